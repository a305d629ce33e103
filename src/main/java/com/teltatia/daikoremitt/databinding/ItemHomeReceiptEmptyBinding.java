/*
 * Binds an empty-state card that exposes no child views, only its MaterialCardView root through
 * getRoot.
 */
package com.teltatia.daikoremitt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltatia.daikoremitt.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemHomeReceiptEmptyBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Takes only the root because bind looks up no children.
   */
  private ItemHomeReceiptEmptyBinding(@NonNull MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeReceiptEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeReceiptEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_receipt_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeReceiptEmptyBinding bind(@NonNull View rootView) {
    // Needed because there is no findViewById call to fail on null. Casting null succeeds, so
    // without this check bind would return a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than MaterialCardView fails here with ClassCastException.
    return new ItemHomeReceiptEmptyBinding((MaterialCardView) rootView);
  }
}
