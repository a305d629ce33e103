/*
 * Binds the views of the fragment_amount layout to typed fields: text inputs, their wrapping
 * layouts, buttons and text views under a NestedScrollView root. Either inflate overload builds
 * the tree and hands its root to bind. bind resolves seventeen children in a fixed order, then
 * passes them with the root to the private constructor. If any lookup returns null, bind stops at
 * once and throws an exception naming that view's id, so a returned binding always has every field
 * set.
 */
package com.teltatia.daikoremitt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.teltatia.daikoremitt.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentAmountBinding implements ViewBinding {
  /**
   * The top of the layout, which must be a NestedScrollView. getRoot returns this view so a
   * fragment can use it as its content view.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final AppCompatTextView btnUseCode;

  /**
   * etAusPrice, etNepPrice, etService, etServiceStatic and etTotal are all TextInputEditText. Each
   * is bound separately from the TextInputLayout fields further down.
   */
  @NonNull
  public final TextInputEditText etAusPrice;

  /**
   * Unlike the other et fields, etCode is typed as AppCompatEditText, so the layout element with
   * id et_code must be of that type or a subclass.
   */
  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final TextInputEditText etNepPrice;

  @NonNull
  public final TextInputEditText etService;

  @NonNull
  public final TextInputEditText etServiceStatic;

  @NonNull
  public final TextInputEditText etTotal;

  @NonNull
  public final LinearLayout serviceLayout;

  @NonNull
  public final TextInputLayout textFieldService;

  @NonNull
  public final TextInputLayout textFieldServiceStatic;

  @NonNull
  public final TextInputLayout textFieldTheySend;

  @NonNull
  public final TextInputLayout textFieldTotal;

  @NonNull
  public final TextInputLayout textFieldYouSend;

  @NonNull
  public final AppCompatTextView tvTodayRate;

  /**
   * The constructor is private, so the only instances are the ones bind builds after all seventeen
   * children have been found.
   */
  private FragmentAmountBinding(@NonNull NestedScrollView rootView, @NonNull RelativeLayout bottom,
      @NonNull MaterialButton btnBack, @NonNull MaterialButton btnContinue,
      @NonNull AppCompatTextView btnUseCode, @NonNull TextInputEditText etAusPrice,
      @NonNull AppCompatEditText etCode, @NonNull TextInputEditText etNepPrice,
      @NonNull TextInputEditText etService, @NonNull TextInputEditText etServiceStatic,
      @NonNull TextInputEditText etTotal, @NonNull LinearLayout serviceLayout,
      @NonNull TextInputLayout textFieldService, @NonNull TextInputLayout textFieldServiceStatic,
      @NonNull TextInputLayout textFieldTheySend, @NonNull TextInputLayout textFieldTotal,
      @NonNull TextInputLayout textFieldYouSend, @NonNull AppCompatTextView tvTodayRate) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnBack = btnBack;
    this.btnContinue = btnContinue;
    this.btnUseCode = btnUseCode;
    this.etAusPrice = etAusPrice;
    this.etCode = etCode;
    this.etNepPrice = etNepPrice;
    this.etService = etService;
    this.etServiceStatic = etServiceStatic;
    this.etTotal = etTotal;
    this.serviceLayout = serviceLayout;
    this.textFieldService = textFieldService;
    this.textFieldServiceStatic = textFieldServiceStatic;
    this.textFieldTheySend = textFieldTheySend;
    this.textFieldTotal = textFieldTotal;
    this.textFieldYouSend = textFieldYouSend;
    this.tvTodayRate = tvTodayRate;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so the root has no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only so it can create matching layout params; attaching is done
    // by hand below so that bind gets the layout root. Passing true for attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAmountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, and the first null breaks out. If both bottom and btn_back are
      // missing, only bottom is reported.
      id = R.id.bottom;
      RelativeLayout bottom = (RelativeLayout) rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btn_back;
      MaterialButton btnBack = (MaterialButton) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      MaterialButton btnContinue = (MaterialButton) rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_use_code;
      // btnUseCode is cast to AppCompatTextView, not to a button class. If the element with id
      // btn_use_code were of an unrelated type, this cast would throw ClassCastException instead
      // of the missing-view error.
      AppCompatTextView btnUseCode = (AppCompatTextView) rootView.findViewById(id);
      if (btnUseCode == null) {
        break missingId;
      }

      id = R.id.et_aus_price;
      TextInputEditText etAusPrice = (TextInputEditText) rootView.findViewById(id);
      if (etAusPrice == null) {
        break missingId;
      }

      id = R.id.et_code;
      // If the et_code element is not an AppCompatEditText, the cast throws ClassCastException,
      // which escapes bind. It is not turned into the missing-id message.
      AppCompatEditText etCode = (AppCompatEditText) rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_nep_price;
      TextInputEditText etNepPrice = (TextInputEditText) rootView.findViewById(id);
      if (etNepPrice == null) {
        break missingId;
      }

      id = R.id.et_service;
      TextInputEditText etService = (TextInputEditText) rootView.findViewById(id);
      if (etService == null) {
        break missingId;
      }

      id = R.id.et_service_static;
      TextInputEditText etServiceStatic = (TextInputEditText) rootView.findViewById(id);
      if (etServiceStatic == null) {
        break missingId;
      }

      id = R.id.et_total;
      TextInputEditText etTotal = (TextInputEditText) rootView.findViewById(id);
      if (etTotal == null) {
        break missingId;
      }

      // The only LinearLayout lookup. Changing the element type in the layout means changing both
      // this cast and the field type.
      id = R.id.service_layout;
      LinearLayout serviceLayout = (LinearLayout) rootView.findViewById(id);
      if (serviceLayout == null) {
        break missingId;
      }

      id = R.id.text_field_service;
      TextInputLayout textFieldService = (TextInputLayout) rootView.findViewById(id);
      if (textFieldService == null) {
        break missingId;
      }

      id = R.id.text_field_service_static;
      TextInputLayout textFieldServiceStatic = (TextInputLayout) rootView.findViewById(id);
      if (textFieldServiceStatic == null) {
        break missingId;
      }

      id = R.id.text_field_they_send;
      TextInputLayout textFieldTheySend = (TextInputLayout) rootView.findViewById(id);
      if (textFieldTheySend == null) {
        break missingId;
      }

      id = R.id.text_field_total;
      TextInputLayout textFieldTotal = (TextInputLayout) rootView.findViewById(id);
      if (textFieldTotal == null) {
        break missingId;
      }

      id = R.id.text_field_you_send;
      TextInputLayout textFieldYouSend = (TextInputLayout) rootView.findViewById(id);
      if (textFieldYouSend == null) {
        break missingId;
      }

      // The last lookup. Once it succeeds, every local holds a non-null view and control falls
      // through to the constructor call.
      id = R.id.tv_today_rate;
      AppCompatTextView tvTodayRate = (AppCompatTextView) rootView.findViewById(id);
      if (tvTodayRate == null) {
        break missingId;
      }

      // The root is cast, not looked up, so the layout's top element must be a NestedScrollView or
      // this throws ClassCastException.
      return new FragmentAmountBinding((NestedScrollView) rootView, bottom, btnBack, btnContinue,
          btnUseCode, etAusPrice, etCode, etNepPrice, etService, etServiceStatic, etTotal,
          serviceLayout, textFieldService, textFieldServiceStatic, textFieldTheySend,
          textFieldTotal, textFieldYouSend, tvTodayRate);
    }
    // id still holds the id of the failed lookup. For example, a missing tv_today_rate yields a
    // message ending in com.teltatia.daikoremitt:id/tv_today_rate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
