/*
 * Binds the transaction-history layout, a RelativeLayout root with a card, a RecyclerView, a plain
 * View under top_barrier and two text views. inflate creates the tree from
 * R.layout.fragment_trasaction_history and passes it to bind. bind looks up the five children in
 * the order of its code and builds the object only when each lookup returns non-null. The first
 * absent id stops the lookups and becomes the message of a NullPointerException, so a layout that
 * matches only in part never yields a binding.
 */
package com.teltatia.daikoremitt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltatia.daikoremitt.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentTrasactionHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView cvTransaction;

  @NonNull
  public final RecyclerView rvHistory;

  /**
   * Typed only as View, so any view class under top_barrier is accepted, and callers get no
   * subtype methods without a cast.
   */
  @NonNull
  public final View topBarrier;

  @NonNull
  public final AppCompatTextView tvAmt;

  @NonNull
  public final AppCompatTextView tvNoTransaction;

  private FragmentTrasactionHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView cvTransaction, @NonNull RecyclerView rvHistory,
      @NonNull View topBarrier, @NonNull AppCompatTextView tvAmt,
      @NonNull AppCompatTextView tvNoTransaction) {
    this.rootView = rootView;
    this.cvTransaction = cvTransaction;
    this.rvHistory = rvHistory;
    this.topBarrier = topBarrier;
    this.tvAmt = tvAmt;
    this.tvNoTransaction = tvNoTransaction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrasactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrasactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attachment happens just below, and it needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_trasaction_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrasactionHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on a missing one, id holds its resource id.
    int id;
    missingId: {
      id = R.id.cv_transaction;
      MaterialCardView cvTransaction = rootView.findViewById(id);
      if (cvTransaction == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = rootView.findViewById(id);
      if (rvHistory == null) {
        break missingId;
      }

      // Because the target type is plain View, this lookup can fail only by the id being absent,
      // never with a ClassCastException.
      id = R.id.top_barrier;
      View topBarrier = rootView.findViewById(id);
      if (topBarrier == null) {
        break missingId;
      }

      id = R.id.tv_amt;
      AppCompatTextView tvAmt = rootView.findViewById(id);
      if (tvAmt == null) {
        break missingId;
      }

      id = R.id.tv_no_transaction;
      AppCompatTextView tvNoTransaction = rootView.findViewById(id);
      if (tvNoTransaction == null) {
        break missingId;
      }

      // All five views are present at this point; the cast still fails with ClassCastException if
      // the root is not a RelativeLayout.
      return new FragmentTrasactionHistoryBinding((RelativeLayout) rootView, cvTransaction,
          rvHistory, topBarrier, tvAmt, tvNoTransaction);
    }
    // For a missing tv_amt, the message ends with its full resource name, of the form
    // package:id/tv_amt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
