/*
 * Binds a section holding a TabLayout and a ViewPager2 under a LinearLayout root. bind looks up
 * the tabs first and the pager second, and builds the binding only if both exist. This class only
 * exposes the two views, so linking tabs to pages is left to callers.
 */
package com.teltatia.daikoremitt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.teltatia.daikoremitt.R;
import com.google.android.material.tabs.TabLayout;

public final class ItemHomeViewPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 vpHome;

  private ItemHomeViewPagerBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabs,
      @NonNull ViewPager2 vpHome) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.vpHome = vpHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView below does so when requested, and needs a non-null
    // parent then.
    View root = inflater.inflate(R.layout.item_home_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeViewPagerBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID so the error can name it.
    int id;
    missingId: {
      // If both views are missing, the error names tabs, since the block is left at the first
      // failed lookup.
      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.vp_home;
      ViewPager2 vpHome = rootView.findViewById(id);
      if (vpHome == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout. A different top element fails with
      // ClassCastException.
      return new ItemHomeViewPagerBinding((LinearLayout) rootView, tabs, vpHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
