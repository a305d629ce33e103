/*
 * Binds the payment result screen's layout, giving typed access to its back-to-home button and
 * message text. Callers either use inflate, which builds the layout and passes its root to bind,
 * or call bind directly. bind looks up both views by id and throws a NullPointerException naming
 * the first one missing, so a returned binding always has both fields set.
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

import com.teltatia.daikoremitt.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentPaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnBackToHome;

  @NonNull
  public final AppCompatTextView tvMessage;

  private FragmentPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnBackToHome, @NonNull AppCompatTextView tvMessage) {
    this.rootView = rootView;
    this.btnBackToHome = btnBackToHome;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment happens separately through addView, so
    // bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentBinding bind(@NonNull View rootView) {
    int id;
    // The button is looked up before the message. If both are absent, the exception names
    // btn_back_to_home, because id still holds that value when the break occurs.
    missingId: {
      id = R.id.btn_back_to_home;
      MaterialButton btnBackToHome = (MaterialButton) rootView.findViewById(id);
      if (btnBackToHome == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView tvMessage = (AppCompatTextView) rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the root has another type, even
      // when both children were found.
      return new FragmentPaymentBinding((RelativeLayout) rootView, btnBackToHome, tvMessage);
    }
    // Turns the failing numeric id into its resource name for the message; an id unknown to these
    // resources would raise Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
