/*
 * Binds the send-money layout: a RelativeLayout root with a StatusViewScroller under
 * R.id.step_counter and a ViewPager2 under R.id.vp_send_money. inflate builds the tree and
 * delegates to bind, which finds both views by id. If either is absent, bind throws a
 * NullPointerException carrying its resource name; if both are present, it returns an object whose
 * final fields hold them.
 */
package com.teltatia.daikoremitt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.teltatia.daikoremitt.R;

import params.com.stepview.StatusViewScroller;

public final class FragmentSendMoneyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StatusViewScroller stepCounter;

  @NonNull
  public final ViewPager2 vpSendMoney;

  private FragmentSendMoneyBinding(@NonNull RelativeLayout rootView,
      @NonNull StatusViewScroller stepCounter, @NonNull ViewPager2 vpSendMoney) {
    this.rootView = rootView;
    this.stepCounter = stepCounter;
    this.vpSendMoney = vpSendMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the returned root is the layout's own view;
    // addView follows only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_send_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendMoneyBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on a missing one, id holds its resource id.
    int id;
    missingId: {
      id = R.id.step_counter;
      StatusViewScroller stepCounter = rootView.findViewById(id);
      if (stepCounter == null) {
        break missingId;
      }

      // Reached only after step_counter was found, so a layout lacking both views reports
      // step_counter, not this id.
      id = R.id.vp_send_money;
      ViewPager2 vpSendMoney = rootView.findViewById(id);
      if (vpSendMoney == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new FragmentSendMoneyBinding((RelativeLayout) rootView, stepCounter, vpSendMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
