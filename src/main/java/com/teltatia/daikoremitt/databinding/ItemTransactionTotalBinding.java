/*
 * Gives typed access to the views of the item_transaction_total layout: a top_barrier view and
 * three text views. The inflate overloads inflate the layout without attaching, add it to parent
 * when asked, and pass the root to bind. bind checks each required id in turn and throws a
 * NullPointerException naming the first one missing. The root is cast to ConstraintLayout only
 * after every lookup has succeeded.
 */
package com.teltatia.daikoremitt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltatia.daikoremitt.R;

public final class ItemTransactionTotalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View topBarrier;

  @NonNull
  public final AppCompatTextView tvAud;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNep;

  private ItemTransactionTotalBinding(@NonNull ConstraintLayout rootView, @NonNull View topBarrier,
      @NonNull AppCompatTextView tvAud, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvNep) {
    this.rootView = rootView;
    this.topBarrier = topBarrier;
    this.tvAud = tvAud;
    this.tvName = tvName;
    this.tvNep = tvNep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation, so a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_transaction_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionTotalBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.top_barrier;
      // top_barrier is kept as a plain View with no cast, so this check only requires that some
      // view with this id exists, whatever its type.
      View topBarrier = rootView.findViewById(id);
      if (topBarrier == null) {
        break missingId;
      }

      id = R.id.tv_aud;
      AppCompatTextView tvAud = (AppCompatTextView) rootView.findViewById(id);
      if (tvAud == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = (AppCompatTextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nep;
      AppCompatTextView tvNep = (AppCompatTextView) rootView.findViewById(id);
      if (tvNep == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout throws
      // ClassCastException only after all four ids were found.
      return new ItemTransactionTotalBinding((ConstraintLayout) rootView, topBarrier, tvAud, tvName,
          tvNep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
