/*
 * Holds typed references to every view in the receipt form layout, so callers can reach each one
 * without repeated id lookups. The inflate overloads build the view tree from
 * R.layout.fragment_receipt, optionally add it to a parent, and pass its root to bind. bind looks
 * up each required child by id in a fixed order. It builds the binding only when all of them are
 * found, and otherwise throws with the resource name of the first missing id. Every field is final
 * and is set once in the private constructor, so a binding never holds a partial set of views.
 */
package com.teltatia.daikoremitt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.teltatia.daikoremitt.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The constructor is private and is called only from bind, so an instance exists only after every
 * lookup in bind has returned a non-null view.
 */
public final class FragmentReceiptBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final TextInputEditText etAccountNo;

  @NonNull
  public final TextInputEditText etAddress;

  /**
   * etBank, etProvince and etPurpose are declared as AutoCompleteTextView rather than
   * TextInputEditText, so code that changes these three must use that type's API.
   */
  @NonNull
  public final AutoCompleteTextView etBank;

  @NonNull
  public final TextInputEditText etBankAddress;

  @NonNull
  public final TextInputEditText etCity;

  @NonNull
  public final TextInputEditText etContact;

  @NonNull
  public final TextInputEditText etFirstName;

  @NonNull
  public final TextInputEditText etLastName;

  @NonNull
  public final AutoCompleteTextView etProvince;

  @NonNull
  public final AutoCompleteTextView etPurpose;

  @NonNull
  public final NestedScrollView scroll;

  /**
   * Each TextInputLayout field pairs by name with one of the et fields above (for example
   * textFieldCity with etCity). Code that needs the layout rather than the inner input must use
   * the textField reference.
   */
  @NonNull
  public final TextInputLayout textFieldAccountNo;

  @NonNull
  public final TextInputLayout textFieldAddress;

  @NonNull
  public final TextInputLayout textFieldBank;

  @NonNull
  public final TextInputLayout textFieldBankAddress;

  @NonNull
  public final TextInputLayout textFieldCity;

  @NonNull
  public final TextInputLayout textFieldContact;

  @NonNull
  public final TextInputLayout textFieldFirstName;

  @NonNull
  public final TextInputLayout textFieldLastName;

  @NonNull
  public final TextInputLayout textFieldProvince;

  @NonNull
  public final TextInputLayout textFieldPurpose;

  @NonNull
  public final AppCompatTextView tvMessage;

  /**
   * Several parameters share a type, such as the twelve TextInputLayout and TextInputEditText
   * arguments. Swapping two of them in the call from bind would still compile but would wire a
   * field to the wrong view, so the argument order must match this parameter list.
   */
  private FragmentReceiptBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bottom,
      @NonNull MaterialButton btnBack, @NonNull MaterialButton btnContinue,
      @NonNull TextInputEditText etAccountNo, @NonNull TextInputEditText etAddress,
      @NonNull AutoCompleteTextView etBank, @NonNull TextInputEditText etBankAddress,
      @NonNull TextInputEditText etCity, @NonNull TextInputEditText etContact,
      @NonNull TextInputEditText etFirstName, @NonNull TextInputEditText etLastName,
      @NonNull AutoCompleteTextView etProvince, @NonNull AutoCompleteTextView etPurpose,
      @NonNull NestedScrollView scroll, @NonNull TextInputLayout textFieldAccountNo,
      @NonNull TextInputLayout textFieldAddress, @NonNull TextInputLayout textFieldBank,
      @NonNull TextInputLayout textFieldBankAddress, @NonNull TextInputLayout textFieldCity,
      @NonNull TextInputLayout textFieldContact, @NonNull TextInputLayout textFieldFirstName,
      @NonNull TextInputLayout textFieldLastName, @NonNull TextInputLayout textFieldProvince,
      @NonNull TextInputLayout textFieldPurpose, @NonNull AppCompatTextView tvMessage) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnBack = btnBack;
    this.btnContinue = btnContinue;
    this.etAccountNo = etAccountNo;
    this.etAddress = etAddress;
    this.etBank = etBank;
    this.etBankAddress = etBankAddress;
    this.etCity = etCity;
    this.etContact = etContact;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etProvince = etProvince;
    this.etPurpose = etPurpose;
    this.scroll = scroll;
    this.textFieldAccountNo = textFieldAccountNo;
    this.textFieldAddress = textFieldAddress;
    this.textFieldBank = textFieldBank;
    this.textFieldBankAddress = textFieldBankAddress;
    this.textFieldCity = textFieldCity;
    this.textFieldContact = textFieldContact;
    this.textFieldFirstName = textFieldFirstName;
    this.textFieldLastName = textFieldLastName;
    this.textFieldProvince = textFieldProvince;
    this.textFieldPurpose = textFieldPurpose;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // For a binding made through inflate, this is the inflated layout root, not the parent passed
    // in. That holds even when attachToParent is true.
    return rootView;
  }

  @NonNull
  public static FragmentReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no LayoutParams from a container for the root
    // element, and nothing is attached. The caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here because, with true, LayoutInflater returns the parent
    // instead of the layout root, and bind would then search and cast the wrong view. The parent
    // is still passed so the root's LayoutParams can be created for that container.
    View root = inflater.inflate(R.layout.fragment_receipt, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException after the layout has already been inflated.
      parent.addView(root);
    }
    // Any missing child id makes this call throw, so inflate either returns a complete binding or
    // fails.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, or the cast at the final return throws ClassCastException.
   * That cast runs only after all lookups succeed. findViewById searches rootView and its
   * descendants.
   */
  @NonNull
  public static FragmentReceiptBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every null check breaks out of this labeled block, skipping the return and falling through
    // to the throw with id still holding the failed lookup. For example, if bottom is found but
    // btn_back is not, id equals R.id.btn_back when the break runs.
    missingId: {
      id = R.id.bottom;
      // Lookups run in constructor-argument order and stop at the first null, so only the first
      // missing view is reported. Views after it are never checked.
      RelativeLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btn_back;
      MaterialButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      MaterialButton btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.et_account_no;
      TextInputEditText etAccountNo = rootView.findViewById(id);
      if (etAccountNo == null) {
        break missingId;
      }

      id = R.id.et_address;
      TextInputEditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_bank;
      AutoCompleteTextView etBank = rootView.findViewById(id);
      if (etBank == null) {
        break missingId;
      }

      id = R.id.et_bank_address;
      TextInputEditText etBankAddress = rootView.findViewById(id);
      if (etBankAddress == null) {
        break missingId;
      }

      id = R.id.et_city;
      TextInputEditText etCity = rootView.findViewById(id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.et_contact;
      TextInputEditText etContact = rootView.findViewById(id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.et_first_name;
      TextInputEditText etFirstName = rootView.findViewById(id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.et_last_name;
      TextInputEditText etLastName = rootView.findViewById(id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.et_province;
      AutoCompleteTextView etProvince = rootView.findViewById(id);
      if (etProvince == null) {
        break missingId;
      }

      id = R.id.et_purpose;
      AutoCompleteTextView etPurpose = rootView.findViewById(id);
      if (etPurpose == null) {
        break missingId;
      }

      // scroll is a required child like the form fields, so a layout variant without R.id.scroll
      // cannot be bound by this class.
      id = R.id.scroll;
      NestedScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.text_field_account_no;
      TextInputLayout textFieldAccountNo = rootView.findViewById(id);
      if (textFieldAccountNo == null) {
        break missingId;
      }

      id = R.id.text_field_address;
      TextInputLayout textFieldAddress = rootView.findViewById(id);
      if (textFieldAddress == null) {
        break missingId;
      }

      id = R.id.text_field_bank;
      TextInputLayout textFieldBank = rootView.findViewById(id);
      if (textFieldBank == null) {
        break missingId;
      }

      id = R.id.text_field_bank_address;
      TextInputLayout textFieldBankAddress = rootView.findViewById(id);
      if (textFieldBankAddress == null) {
        break missingId;
      }

      id = R.id.text_field_city;
      TextInputLayout textFieldCity = rootView.findViewById(id);
      if (textFieldCity == null) {
        break missingId;
      }

      id = R.id.text_field_contact;
      TextInputLayout textFieldContact = rootView.findViewById(id);
      if (textFieldContact == null) {
        break missingId;
      }

      id = R.id.text_field_first_name;
      TextInputLayout textFieldFirstName = rootView.findViewById(id);
      if (textFieldFirstName == null) {
        break missingId;
      }

      id = R.id.text_field_last_name;
      TextInputLayout textFieldLastName = rootView.findViewById(id);
      if (textFieldLastName == null) {
        break missingId;
      }

      id = R.id.text_field_province;
      TextInputLayout textFieldProvince = rootView.findViewById(id);
      if (textFieldProvince == null) {
        break missingId;
      }

      id = R.id.text_field_purpose;
      TextInputLayout textFieldPurpose = rootView.findViewById(id);
      if (textFieldPurpose == null) {
        break missingId;
      }

      // tv_message is the last lookup, so it is reported only when every earlier id was found.
      id = R.id.tv_message;
      AppCompatTextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      // This line is reached only when all lookups returned non-null views, which is what lets
      // every field carry @NonNull.
      return new FragmentReceiptBinding((RelativeLayout) rootView, bottom, btnBack, btnContinue,
          etAccountNo, etAddress, etBank, etBankAddress, etCity, etContact, etFirstName,
          etLastName, etProvince, etPurpose, scroll, textFieldAccountNo, textFieldAddress,
          textFieldBank, textFieldBankAddress, textFieldCity, textFieldContact, textFieldFirstName,
          textFieldLastName, textFieldProvince, textFieldPurpose, tvMessage);
    }
    // getResourceName gives the full resource name in "package:type/entry" form, for example
    // "com.teltatia.daikoremitt:id/btn_back". It throws Resources.NotFoundException if the id is not
    // a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as NullPointerException rather than a more specific type, so a caller
    // that wants to handle a layout missing one of these views has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
