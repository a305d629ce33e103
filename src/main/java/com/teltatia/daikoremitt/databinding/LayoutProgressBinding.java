/*
 * Binds the layout_progress layout, a ConstraintLayout holding a ProgressBar and a loading text
 * view. The inflate overloads inflate without attaching, add the root to parent when
 * attachToParent is true, and hand it to bind. bind looks up circular_progress_loading and then
 * tv_loading. It stops at the first absent one and throws a NullPointerException with that id's
 * resource name.
 */
package com.teltatia.daikoremitt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltatia.daikoremitt.R;

public final class LayoutProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar circularProgressLoading;

  @NonNull
  public final AppCompatTextView tvLoading;

  private LayoutProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar circularProgressLoading, @NonNull AppCompatTextView tvLoading) {
    this.rootView = rootView;
    this.circularProgressLoading = circularProgressLoading;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_progress, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.circular_progress_loading;
      // Lookups run in this order, so when both views are missing the error reports
      // circular_progress_loading.
      ProgressBar circularProgressLoading = (ProgressBar) rootView.findViewById(id);
      if (circularProgressLoading == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      AppCompatTextView tvLoading = (AppCompatTextView) rootView.findViewById(id);
      if (tvLoading == null) {
        break missingId;
      }

      return new LayoutProgressBinding((ConstraintLayout) rootView, circularProgressLoading,
          tvLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
