/*
 * Binds the fragment_home layout to typed fields: two RecyclerViews inside a SwipeRefreshLayout
 * root. The inflate overloads build the tree and call bind, which looks up both lists by id and
 * throws an exception naming the first one missing. The root is stored twice, as rootView and as
 * swipeRefresh, so the layout's top element must be a SwipeRefreshLayout.
 */
package com.teltatia.daikoremitt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.teltatia.daikoremitt.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvHome;

  @NonNull
  public final RecyclerView rvSavedTransaction;

  /**
   * swipeRefresh is the same object as rootView. Calls made through either field act on the one
   * root view.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentHomeBinding(@NonNull SwipeRefreshLayout rootView, @NonNull RecyclerView rvHome,
      @NonNull RecyclerView rvSavedTransaction, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.rvHome = rvHome;
    this.rvSavedTransaction = rvSavedTransaction;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      // rv_home is checked first, so if both lists are missing the message names rv_home.
      id = R.id.rv_home;
      RecyclerView rvHome = (RecyclerView) rootView.findViewById(id);
      if (rvHome == null) {
        break missingId;
      }

      id = R.id.rv_saved_transaction;
      RecyclerView rvSavedTransaction = (RecyclerView) rootView.findViewById(id);
      if (rvSavedTransaction == null) {
        break missingId;
      }

      // No id lookup and no null check: the root itself is the refresh layout. A root of another
      // type throws ClassCastException here.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentHomeBinding((SwipeRefreshLayout) rootView, rvHome, rvSavedTransaction,
          swipeRefresh);
    }
    // Reached only by break; id names whichever RecyclerView lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
