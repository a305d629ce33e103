/*
 * Binds the fragment_forgot_password layout to typed fields: a confirm button, an email input with
 * its TextInputLayout, and a MaterialCardView, under a RelativeLayout root. Either inflate
 * overload builds the tree from that layout and passes the root to bind. bind looks up the four
 * children in order and builds the binding only if all are found. Otherwise it throws an exception
 * naming the first missing id.
 */
package com.teltatia.daikoremitt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltatia.daikoremitt.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final MaterialCardView layoutLogin;

  @NonNull
  public final TextInputLayout textFieldEmail;

  /**
   * The constructor is private; bind is its only caller, so every field is non-null in any binding
   * a caller receives.
   */
  private FragmentForgotPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnConfirm, @NonNull TextInputEditText etEmail,
      @NonNull MaterialCardView layoutLogin, @NonNull TextInputLayout textFieldEmail) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etEmail = etEmail;
    this.layoutLogin = layoutLogin;
    this.textFieldEmail = textFieldEmail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. Attaching happens below, and only
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      // The lookup order decides which id is reported. If btn_confirm and et_email are both
      // absent, the message names btn_confirm.
      id = R.id.btn_confirm;
      MaterialButton btnConfirm = (MaterialButton) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_email;
      TextInputEditText etEmail = (TextInputEditText) rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      // layoutLogin is cast to MaterialCardView. An element of another type under this id throws
      // ClassCastException rather than the missing-view error.
      id = R.id.layout_login;
      MaterialCardView layoutLogin = (MaterialCardView) rootView.findViewById(id);
      if (layoutLogin == null) {
        break missingId;
      }

      id = R.id.text_field_email;
      TextInputLayout textFieldEmail = (TextInputLayout) rootView.findViewById(id);
      if (textFieldEmail == null) {
        break missingId;
      }

      // The root is cast, not looked up, so the layout's top element must be a RelativeLayout.
      return new FragmentForgotPasswordBinding((RelativeLayout) rootView, btnConfirm, etEmail,
          layoutLogin, textFieldEmail);
    }
    // id holds the failed lookup's id; a missing text_field_email gives a message ending in
    // com.teltatia.daikoremitt:id/text_field_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
