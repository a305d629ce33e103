/*
 * Binds a section with one RecyclerView for saved transactions under a LinearLayout root. bind
 * finds the list by ID and throws, naming rv_saved_transaction, if it is missing.
 */
package com.teltatia.daikoremitt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltatia.daikoremitt.R;

public final class ItemHomeRecipientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the list is exposed. Nothing here sets its adapter or layout manager, so whoever uses
   * this binding must configure them.
   */
  @NonNull
  public final RecyclerView rvSavedTransaction;

  private ItemHomeRecipientBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSavedTransaction) {
    this.rootView = rootView;
    this.rvSavedTransaction = rvSavedTransaction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRecipientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRecipientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand only when asked. So parent supplies layout params and
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_recipient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRecipientBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID so the error can name it.
    int id;
    missingId: {
      id = R.id.rv_saved_transaction;
      RecyclerView rvSavedTransaction = rootView.findViewById(id);
      if (rvSavedTransaction == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout.
      return new ItemHomeRecipientBinding((LinearLayout) rootView, rvSavedTransaction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
