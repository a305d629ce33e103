/*
 * Wraps the advertisement-image layout, whose root is itself the single image view. bind therefore
 * needs no child lookup, and getRoot and ivAdvertisement return the same AppCompatImageView
 * object.
 */
package com.teltatia.daikoremitt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.teltatia.daikoremitt.R;

public final class ItemAdvertisementImageBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView ivAdvertisement;

  private ItemAdvertisementImageBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView ivAdvertisement) {
    this.rootView = rootView;
    this.ivAdvertisement = ivAdvertisement;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvertisementImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvertisementImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_advertisement_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvertisementImageBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass both casts silently, since casting null succeeds,
    // and the binding would hold nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root. A root that is not an AppCompatImageView fails here with
    // ClassCastException.
    AppCompatImageView ivAdvertisement = (AppCompatImageView) rootView;

    return new ItemAdvertisementImageBinding((AppCompatImageView) rootView, ivAdvertisement);
  }
}
