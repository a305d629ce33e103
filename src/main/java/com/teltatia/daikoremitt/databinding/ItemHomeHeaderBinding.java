/*
 * Binds the home header, a ConstraintLayout holding a card, an image view and three text views.
 * inflate always passes through bind. bind looks up all five children by ID in a fixed order,
 * returns a binding only when every lookup succeeds, and otherwise throws, naming the first absent
 * ID.
 */
package com.teltatia.daikoremitt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltatia.daikoremitt.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemHomeHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up directly from the root like the other fields, so ivUserImage is found whether or not
   * it sits inside this card.
   */
  @NonNull
  public final MaterialCardView cvUser;

  @NonNull
  public final AppCompatImageView ivUserImage;

  @NonNull
  public final AppCompatTextView tvGreetings;

  /**
   * tvRate and tvTodayExchangeRate are separate views. Nothing here sets their text, so callers
   * fill each one.
   */
  @NonNull
  public final AppCompatTextView tvRate;

  @NonNull
  public final AppCompatTextView tvTodayExchangeRate;

  private ItemHomeHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvUser, @NonNull AppCompatImageView ivUserImage,
      @NonNull AppCompatTextView tvGreetings, @NonNull AppCompatTextView tvRate,
      @NonNull AppCompatTextView tvTodayExchangeRate) {
    this.rootView = rootView;
    this.cvUser = cvUser;
    this.ivUserImage = ivUserImage;
    this.tvGreetings = tvGreetings;
    this.tvRate = tvRate;
    this.tvTodayExchangeRate = tvTodayExchangeRate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation, not by the inflater. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_home_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHeaderBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID so the error can name it.
    int id;
    missingId: {
      // Checks run cv_user, iv_user_image, tv_greetings, tv_rate, tv_today_exchange_rate. If only
      // the last two are missing, the exception names tv_rate.
      id = R.id.cv_user;
      MaterialCardView cvUser = rootView.findViewById(id);
      if (cvUser == null) {
        break missingId;
      }

      id = R.id.iv_user_image;
      AppCompatImageView ivUserImage = rootView.findViewById(id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.tv_greetings;
      AppCompatTextView tvGreetings = rootView.findViewById(id);
      if (tvGreetings == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      AppCompatTextView tvRate = rootView.findViewById(id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_today_exchange_rate;
      AppCompatTextView tvTodayExchangeRate = rootView.findViewById(id);
      if (tvTodayExchangeRate == null) {
        break missingId;
      }

      return new ItemHomeHeaderBinding((ConstraintLayout) rootView, cvUser, ivUserImage,
          tvGreetings, tvRate, tvTodayExchangeRate);
    }
    // Reached only after a break, when id still holds the failing lookup's ID; getResourceName
    // turns it into its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
