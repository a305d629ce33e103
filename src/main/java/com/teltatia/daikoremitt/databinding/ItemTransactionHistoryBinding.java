/*
 * Gives typed access to the views of the item_transaction_history layout through final fields,
 * which are set once when the binding is built. Both inflate overloads inflate the layout and pass
 * its root to bind. bind looks up each required child by id and throws if one is absent, and it
 * can also be called on a view inflated elsewhere. The root is held privately and returned by
 * getRoot.
 */
package com.teltatia.daikoremitt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltatia.daikoremitt.R;

public final class ItemTransactionHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnHeart;

  @NonNull
  public final ConstraintLayout layoutTransaction;

  @NonNull
  public final AppCompatTextView tvAud;

  @NonNull
  public final AppCompatTextView tvDateSent;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNep;

  private ItemTransactionHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnHeart, @NonNull ConstraintLayout layoutTransaction,
      @NonNull AppCompatTextView tvAud, @NonNull AppCompatTextView tvDateSent,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvNep) {
    this.rootView = rootView;
    this.btnHeart = btnHeart;
    this.layoutTransaction = layoutTransaction;
    this.tvAud = tvAud;
    this.tvDateSent = tvDateSent;
    this.tvName = tvName;
    this.tvNep = tvNep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach and uses parent only for layout params, so the
    // layout's own root reaches bind. Attaching is done by hand below, so a true attachToParent
    // needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.item_transaction_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionHistoryBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Each lookup stores its id first, so a break leaves id naming the first missing view in check
    // order. For example, if tv_aud and tv_name are both absent, the error names tv_aud.
    missingId: {
      id = R.id.btn_heart;
      AppCompatImageButton btnHeart = (AppCompatImageButton) rootView.findViewById(id);
      if (btnHeart == null) {
        break missingId;
      }

      // layoutTransaction is not looked up by id: it is the root itself, so it and getRoot return
      // the same view. A root that is not a ConstraintLayout fails here with ClassCastException,
      // before the remaining lookups run.
      ConstraintLayout layoutTransaction = (ConstraintLayout) rootView;

      id = R.id.tv_aud;
      AppCompatTextView tvAud = (AppCompatTextView) rootView.findViewById(id);
      if (tvAud == null) {
        break missingId;
      }

      id = R.id.tv_date_sent;
      AppCompatTextView tvDateSent = (AppCompatTextView) rootView.findViewById(id);
      if (tvDateSent == null) {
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

      return new ItemTransactionHistoryBinding((ConstraintLayout) rootView, btnHeart, layoutTransaction,
          tvAud, tvDateSent, tvName, tvNep);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
