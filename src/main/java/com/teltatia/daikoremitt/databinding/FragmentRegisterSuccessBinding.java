/*
 * Binds the register-success layout, whose RelativeLayout root holds a MaterialButton, a
 * LottieAnimationView and a text view. inflate builds the tree from
 * R.layout.fragment_register_success and passes it to bind. bind fetches the three children by id
 * in order and builds the object only when all are present; otherwise it throws a
 * NullPointerException that names the first missing id. Callers then use the final fields and
 * getRoot instead of looking views up themselves.
 */
package com.teltatia.daikoremitt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.teltatia.daikoremitt.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentRegisterSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnGoToScreen;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final AppCompatTextView tvRegisterInfo;

  private FragmentRegisterSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnGoToScreen, @NonNull LottieAnimationView lottieView,
      @NonNull AppCompatTextView tvRegisterInfo) {
    this.rootView = rootView;
    this.btnGoToScreen = btnGoToScreen;
    this.lottieView = lottieView;
    this.tvRegisterInfo = tvRegisterInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout params can be made; attaching waits for the check below, and
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_register_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterSuccessBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on a missing one, id holds its resource id.
    int id;
    missingId: {
      id = R.id.btn_go_to_screen;
      MaterialButton btnGoToScreen = rootView.findViewById(id);
      if (btnGoToScreen == null) {
        break missingId;
      }

      // If btn_go_to_screen was found but lottie_view is absent, id now holds R.id.lottie_view and
      // the break reports that name.
      id = R.id.lottie_view;
      LottieAnimationView lottieView = rootView.findViewById(id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.tv_register_info;
      AppCompatTextView tvRegisterInfo = rootView.findViewById(id);
      if (tvRegisterInfo == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a root of another type throws ClassCastException here.
      return new FragmentRegisterSuccessBinding((RelativeLayout) rootView, btnGoToScreen,
          lottieView, tvRegisterInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
