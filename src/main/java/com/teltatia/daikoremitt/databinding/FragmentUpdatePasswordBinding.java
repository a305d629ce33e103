/*
 * Holds typed references to the views of the update-password layout: a RelativeLayout root, one
 * button, three text inputs each wrapped in a TextInputLayout, and a card. Callers get a binding
 * from either inflate method, both of which end in bind, or by passing an already inflated view
 * straight to bind. bind looks up all eight children by ID in a fixed order and builds the binding
 * only when every lookup succeeds; otherwise it throws, naming the first absent ID. The fields are
 * final and set once in the private constructor, so a binding stays tied to one inflated tree.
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

public final class FragmentUpdatePasswordBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the passed view to RelativeLayout,
   * so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnUpdatePassword;

  @NonNull
  public final TextInputEditText etConfirmPassword;

  @NonNull
  public final TextInputEditText etOtp;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final MaterialCardView layoutLogin;

  @NonNull
  public final TextInputLayout textFieldConfirmPassword;

  @NonNull
  public final TextInputLayout textFieldOtp;

  @NonNull
  public final TextInputLayout textFieldPassword;

  /**
   * Private so that instances come only from bind, which has already checked every view argument
   * against null.
   */
  private FragmentUpdatePasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnUpdatePassword, @NonNull TextInputEditText etConfirmPassword,
      @NonNull TextInputEditText etOtp, @NonNull TextInputEditText etPassword,
      @NonNull MaterialCardView layoutLogin,
      @NonNull TextInputLayout textFieldConfirmPassword, @NonNull TextInputLayout textFieldOtp,
      @NonNull TextInputLayout textFieldPassword) {
    this.rootView = rootView;
    this.btnUpdatePassword = btnUpdatePassword;
    this.etConfirmPassword = etConfirmPassword;
    this.etOtp = etOtp;
    this.etPassword = etPassword;
    this.layoutLogin = layoutLogin;
    this.textFieldConfirmPassword = textFieldConfirmPassword;
    this.textFieldOtp = textFieldOtp;
    this.textFieldPassword = textFieldPassword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attachToParent is true, so parent only supplies
    // layout params and the root is added by hand below. When attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_update_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdatePasswordBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID so the error can name it.
    int id;
    // Lookups run in the order below. If both et_otp and et_password are missing, id ends as
    // R.id.et_otp and only that name appears in the error. Each lookup searches the whole subtree
    // of rootView, not just its direct children.
    missingId: {
      id = R.id.btn_update_password;
      MaterialButton btnUpdatePassword = rootView.findViewById(id);
      if (btnUpdatePassword == null) {
        break missingId;
      }

      id = R.id.et_confirm_password;
      TextInputEditText etConfirmPassword = rootView.findViewById(id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_otp;
      TextInputEditText etOtp = rootView.findViewById(id);
      if (etOtp == null) {
        break missingId;
      }

      id = R.id.et_password;
      TextInputEditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.layout_login;
      MaterialCardView layoutLogin = rootView.findViewById(id);
      if (layoutLogin == null) {
        break missingId;
      }

      id = R.id.text_field_confirm_password;
      TextInputLayout textFieldConfirmPassword = rootView.findViewById(id);
      if (textFieldConfirmPassword == null) {
        break missingId;
      }

      id = R.id.text_field_otp;
      TextInputLayout textFieldOtp = rootView.findViewById(id);
      if (textFieldOtp == null) {
        break missingId;
      }

      id = R.id.text_field_password;
      TextInputLayout textFieldPassword = rootView.findViewById(id);
      if (textFieldPassword == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast assumes the layout's top element
      // is a RelativeLayout.
      return new FragmentUpdatePasswordBinding((RelativeLayout) rootView, btnUpdatePassword,
          etConfirmPassword, etOtp, etPassword, layoutLogin, textFieldConfirmPassword, textFieldOtp,
          textFieldPassword);
    }
    // Turns the numeric ID into its resource name, in the form package:id/entry, so the exception
    // text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
