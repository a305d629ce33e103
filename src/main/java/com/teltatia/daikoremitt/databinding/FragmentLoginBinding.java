/*
 * Binds the fragment_login layout to typed fields: a login button, two text inputs with their
 * layouts, a logo, a card and two text views, under a ConstraintLayout root. Either inflate
 * overload builds the tree and passes its root to bind. bind resolves the nine children in a fixed
 * order and calls the private constructor only when all are found. Otherwise it throws an
 * exception naming the first id that returned null.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * The top view of the tree; getRoot returns it for use as a fragment's content view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnLogin;

  /**
   * etEmailOrPhone and textFieldEmail are two separate fields, each found by its own id in bind.
   */
  @NonNull
  public final TextInputEditText etEmailOrPhone;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final MaterialCardView layoutLogin;

  @NonNull
  public final TextInputLayout textFieldEmail;

  @NonNull
  public final TextInputLayout textFieldPassword;

  @NonNull
  public final AppCompatTextView tvForgotPassword;

  @NonNull
  public final AppCompatTextView tvRegister;

  /**
   * The constructor is private, so instances come only from bind, after every one of the nine
   * lookups has succeeded.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnLogin, @NonNull TextInputEditText etEmailOrPhone,
      @NonNull TextInputEditText etPassword, @NonNull AppCompatImageView ivLogo,
      @NonNull MaterialCardView layoutLogin, @NonNull TextInputLayout textFieldEmail,
      @NonNull TextInputLayout textFieldPassword, @NonNull AppCompatTextView tvForgotPassword,
      @NonNull AppCompatTextView tvRegister) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etEmailOrPhone = etEmailOrPhone;
    this.etPassword = etPassword;
    this.ivLogo = ivLogo;
    this.layoutLogin = layoutLogin;
    this.textFieldEmail = textFieldEmail;
    this.textFieldPassword = textFieldPassword;
    this.tvForgotPassword = tvForgotPassword;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, leaving the root unattached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes the parent only to create matching layout params; attachment is manual
    // and happens only for a true flag, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      // The lookup order fixes which id is reported. If btn_login and iv_logo are both absent, the
      // message names btn_login.
      id = R.id.btn_login;
      MaterialButton btnLogin = (MaterialButton) rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_email_or_phone;
      TextInputEditText etEmailOrPhone = (TextInputEditText) rootView.findViewById(id);
      if (etEmailOrPhone == null) {
        break missingId;
      }

      id = R.id.et_password;
      TextInputEditText etPassword = (TextInputEditText) rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      // ivLogo is cast to AppCompatImageView. An element of another type under iv_logo throws
      // ClassCastException, which bind does not turn into the missing-id message.
      id = R.id.iv_logo;
      AppCompatImageView ivLogo = (AppCompatImageView) rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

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

      id = R.id.text_field_password;
      TextInputLayout textFieldPassword = (TextInputLayout) rootView.findViewById(id);
      if (textFieldPassword == null) {
        break missingId;
      }

      // tvForgotPassword and tvRegister are both bound as AppCompatTextView, so their layout
      // elements must be of that type or a subclass.
      id = R.id.tv_forgot_password;
      AppCompatTextView tvForgotPassword = (AppCompatTextView) rootView.findViewById(id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tv_register;
      AppCompatTextView tvRegister = (AppCompatTextView) rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the layout's top element must be a
      // ConstraintLayout.
      return new FragmentLoginBinding((ConstraintLayout) rootView, btnLogin, etEmailOrPhone,
          etPassword, ivLogo, layoutLogin, textFieldEmail, textFieldPassword, tvForgotPassword,
          tvRegister);
    }
    // id holds the last id tried. A missing tv_register yields a message ending in
    // com.teltatia.daikoremitt:id/tv_register.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
