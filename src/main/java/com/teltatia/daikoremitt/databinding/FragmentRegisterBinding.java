/*
 * Wraps the register-form layout: inflate turns R.layout.fragment_register into a view tree and
 * hands it to bind. bind finds each of 38 child views by resource id and passes them, with the
 * root, to the private constructor. The resulting object exposes every child as a final public
 * field and the root through getRoot, so callers read widgets without their own findViewById
 * calls. An instance is only built when every listed id is present; the first absent one ends bind
 * with a NullPointerException that names it. The root must be a NestedScrollView, because bind
 * casts it to that type.
 */
package com.teltatia.daikoremitt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.teltatia.daikoremitt.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Every field is final and set once in the private constructor, so an instance can only come from
 * bind, directly or through inflate, and always holds non-null views.
 */
public final class FragmentRegisterBinding implements ViewBinding {
  /**
   * Kept private and typed as the concrete root; getRoot returns it with that narrower type
   * instead of plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnRegister;

  @NonNull
  public final MaterialButton btnUpload;

  @NonNull
  public final CheckBox checkboxTerms;

  @NonNull
  public final TextInputEditText etAddress;

  @NonNull
  public final TextInputEditText etCity;

  @NonNull
  public final TextInputEditText etConfirmPassword;

  @NonNull
  public final TextInputEditText etDob;

  @NonNull
  public final TextInputEditText etDocumentNo;

  /**
   * An AutoCompleteTextView rather than a TextInputEditText, as is etStates; code that reads the
   * et* fields as edit texts must treat these two apart.
   */
  @NonNull
  public final AutoCompleteTextView etDocumentsAutocomplete;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etExpireDate;

  @NonNull
  public final TextInputEditText etIssueDate;

  @NonNull
  public final TextInputEditText etIssuedBy;

  @NonNull
  public final TextInputEditText etMobile;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etPostalCode;

  @NonNull
  public final AutoCompleteTextView etStates;

  @NonNull
  public final LinearLayout layoutDates;

  /**
   * Despite its layout prefix this is a MaterialCardView, not a LinearLayout like layoutDates and
   * layoutUpload.
   */
  @NonNull
  public final MaterialCardView layoutLogin;

  @NonNull
  public final LinearLayout layoutUpload;

  /**
   * The fifteen textField* fields are TextInputLayout objects, distinct from the et* views; each
   * has its own text_field_ id and is fetched separately in bind.
   */
  @NonNull
  public final TextInputLayout textFieldAddress;

  @NonNull
  public final TextInputLayout textFieldCity;

  @NonNull
  public final TextInputLayout textFieldConfirmPassword;

  @NonNull
  public final TextInputLayout textFieldDob;

  @NonNull
  public final TextInputLayout textFieldDocumentExpire;

  @NonNull
  public final TextInputLayout textFieldDocumentIssue;

  @NonNull
  public final TextInputLayout textFieldDocumentNo;

  @NonNull
  public final TextInputLayout textFieldDocuments;

  @NonNull
  public final TextInputLayout textFieldEmail;

  @NonNull
  public final TextInputLayout textFieldIssuedBy;

  @NonNull
  public final TextInputLayout textFieldMobile;

  @NonNull
  public final TextInputLayout textFieldName;

  @NonNull
  public final TextInputLayout textFieldPassword;

  @NonNull
  public final TextInputLayout textFieldPostalCode;

  @NonNull
  public final TextInputLayout textFieldStates;

  @NonNull
  public final AppCompatTextView tvImagePath;

  @NonNull
  public final AppCompatTextView tvLogin;

  /**
   * Stores the root and the 38 views exactly as bind found them; it does no lookups or checks of
   * its own, so the non-null guarantee rests entirely on bind, its only caller.
   */
  private FragmentRegisterBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnRegister, @NonNull MaterialButton btnUpload,
      @NonNull CheckBox checkboxTerms, @NonNull TextInputEditText etAddress,
      @NonNull TextInputEditText etCity, @NonNull TextInputEditText etConfirmPassword,
      @NonNull TextInputEditText etDob, @NonNull TextInputEditText etDocumentNo,
      @NonNull AutoCompleteTextView etDocumentsAutocomplete, @NonNull TextInputEditText etEmail,
      @NonNull TextInputEditText etExpireDate, @NonNull TextInputEditText etIssueDate,
      @NonNull TextInputEditText etIssuedBy, @NonNull TextInputEditText etMobile,
      @NonNull TextInputEditText etName, @NonNull TextInputEditText etPassword,
      @NonNull TextInputEditText etPostalCode, @NonNull AutoCompleteTextView etStates,
      @NonNull LinearLayout layoutDates, @NonNull MaterialCardView layoutLogin,
      @NonNull LinearLayout layoutUpload, @NonNull TextInputLayout textFieldAddress,
      @NonNull TextInputLayout textFieldCity, @NonNull TextInputLayout textFieldConfirmPassword,
      @NonNull TextInputLayout textFieldDob, @NonNull TextInputLayout textFieldDocumentExpire,
      @NonNull TextInputLayout textFieldDocumentIssue, @NonNull TextInputLayout textFieldDocumentNo,
      @NonNull TextInputLayout textFieldDocuments, @NonNull TextInputLayout textFieldEmail,
      @NonNull TextInputLayout textFieldIssuedBy, @NonNull TextInputLayout textFieldMobile,
      @NonNull TextInputLayout textFieldName, @NonNull TextInputLayout textFieldPassword,
      @NonNull TextInputLayout textFieldPostalCode, @NonNull TextInputLayout textFieldStates,
      @NonNull AppCompatTextView tvImagePath, @NonNull AppCompatTextView tvLogin) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.btnUpload = btnUpload;
    this.checkboxTerms = checkboxTerms;
    this.etAddress = etAddress;
    this.etCity = etCity;
    this.etConfirmPassword = etConfirmPassword;
    this.etDob = etDob;
    this.etDocumentNo = etDocumentNo;
    this.etDocumentsAutocomplete = etDocumentsAutocomplete;
    this.etEmail = etEmail;
    this.etExpireDate = etExpireDate;
    this.etIssueDate = etIssueDate;
    this.etIssuedBy = etIssuedBy;
    this.etMobile = etMobile;
    this.etName = etName;
    this.etPassword = etPassword;
    this.etPostalCode = etPostalCode;
    this.etStates = etStates;
    this.layoutDates = layoutDates;
    this.layoutLogin = layoutLogin;
    this.layoutUpload = layoutUpload;
    this.textFieldAddress = textFieldAddress;
    this.textFieldCity = textFieldCity;
    this.textFieldConfirmPassword = textFieldConfirmPassword;
    this.textFieldDob = textFieldDob;
    this.textFieldDocumentExpire = textFieldDocumentExpire;
    this.textFieldDocumentIssue = textFieldDocumentIssue;
    this.textFieldDocumentNo = textFieldDocumentNo;
    this.textFieldDocuments = textFieldDocuments;
    this.textFieldEmail = textFieldEmail;
    this.textFieldIssuedBy = textFieldIssuedBy;
    this.textFieldMobile = textFieldMobile;
    this.textFieldName = textFieldName;
    this.textFieldPassword = textFieldPassword;
    this.textFieldPostalCode = textFieldPostalCode;
    this.textFieldStates = textFieldStates;
    this.tvImagePath = tvImagePath;
    this.tvLogin = tvLogin;
  }

  /**
   * Meets ViewBinding.getRoot with a covariant NestedScrollView return, so callers get the scroll
   * container without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root then gets no layout params from a container and is left
   * detached for the caller to place.
   */
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because it is dereferenced
   * for addView.
   */
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent while keeping it detached, so root is the inflated view itself and not the
    // parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    // Attaching happens before bind, so the returned binding already sits in parent; bind only
    // searches root's own subtree and is unaffected by where it is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree carries these ids, such as one inflated elsewhere; findViewById
   * checks rootView itself and its descendants, returning the first match for each id.
   */
  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on a missing one, id holds its resource id.
    int id;
    // Labeled block: each break skips the return and jumps to the error path below, with id still
    // naming the view that was not found, so one throw site serves all 38 lookups.
    missingId: {
      // Lookup order only decides which error is reported: if both btn_register and et_city were
      // absent, the search stops here at btn_register and that name is thrown.
      id = R.id.btn_register;
      MaterialButton btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.btn_upload;
      MaterialButton btnUpload = rootView.findViewById(id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.checkbox_terms;
      CheckBox checkboxTerms = rootView.findViewById(id);
      if (checkboxTerms == null) {
        break missingId;
      }

      id = R.id.et_address;
      TextInputEditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_city;
      TextInputEditText etCity = rootView.findViewById(id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.et_confirm_password;
      TextInputEditText etConfirmPassword = rootView.findViewById(id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_dob;
      TextInputEditText etDob = rootView.findViewById(id);
      if (etDob == null) {
        break missingId;
      }

      id = R.id.et_document_no;
      TextInputEditText etDocumentNo = rootView.findViewById(id);
      if (etDocumentNo == null) {
        break missingId;
      }

      // findViewById's generic result is cast to the declared type on assignment, so a view of
      // another class under this id fails with ClassCastException rather than with the
      // missing-view error.
      id = R.id.et_documents_autocomplete;
      AutoCompleteTextView etDocumentsAutocomplete = rootView.findViewById(id);
      if (etDocumentsAutocomplete == null) {
        break missingId;
      }

      id = R.id.et_email;
      TextInputEditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_expire_date;
      TextInputEditText etExpireDate = rootView.findViewById(id);
      if (etExpireDate == null) {
        break missingId;
      }

      id = R.id.et_issue_date;
      TextInputEditText etIssueDate = rootView.findViewById(id);
      if (etIssueDate == null) {
        break missingId;
      }

      id = R.id.et_issued_by;
      TextInputEditText etIssuedBy = rootView.findViewById(id);
      if (etIssuedBy == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      TextInputEditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_name;
      TextInputEditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_password;
      TextInputEditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_postal_code;
      TextInputEditText etPostalCode = rootView.findViewById(id);
      if (etPostalCode == null) {
        break missingId;
      }

      id = R.id.et_states;
      AutoCompleteTextView etStates = rootView.findViewById(id);
      if (etStates == null) {
        break missingId;
      }

      id = R.id.layout_dates;
      LinearLayout layoutDates = rootView.findViewById(id);
      if (layoutDates == null) {
        break missingId;
      }

      // Read as a MaterialCardView, unlike the two LinearLayout lookups on either side of it.
      id = R.id.layout_login;
      MaterialCardView layoutLogin = rootView.findViewById(id);
      if (layoutLogin == null) {
        break missingId;
      }

      id = R.id.layout_upload;
      LinearLayout layoutUpload = rootView.findViewById(id);
      if (layoutUpload == null) {
        break missingId;
      }

      // From here the fifteen text_field_ lookups fetch TextInputLayout objects, each checked the
      // same way as the edit texts above.
      id = R.id.text_field_address;
      TextInputLayout textFieldAddress = rootView.findViewById(id);
      if (textFieldAddress == null) {
        break missingId;
      }

      id = R.id.text_field_city;
      TextInputLayout textFieldCity = rootView.findViewById(id);
      if (textFieldCity == null) {
        break missingId;
      }

      id = R.id.text_field_confirm_password;
      TextInputLayout textFieldConfirmPassword = rootView.findViewById(id);
      if (textFieldConfirmPassword == null) {
        break missingId;
      }

      id = R.id.text_field_dob;
      TextInputLayout textFieldDob = rootView.findViewById(id);
      if (textFieldDob == null) {
        break missingId;
      }

      id = R.id.text_field_document_expire;
      TextInputLayout textFieldDocumentExpire = rootView.findViewById(id);
      if (textFieldDocumentExpire == null) {
        break missingId;
      }

      id = R.id.text_field_document_issue;
      TextInputLayout textFieldDocumentIssue = rootView.findViewById(id);
      if (textFieldDocumentIssue == null) {
        break missingId;
      }

      id = R.id.text_field_document_no;
      TextInputLayout textFieldDocumentNo = rootView.findViewById(id);
      if (textFieldDocumentNo == null) {
        break missingId;
      }

      id = R.id.text_field_documents;
      TextInputLayout textFieldDocuments = rootView.findViewById(id);
      if (textFieldDocuments == null) {
        break missingId;
      }

      id = R.id.text_field_email;
      TextInputLayout textFieldEmail = rootView.findViewById(id);
      if (textFieldEmail == null) {
        break missingId;
      }

      id = R.id.text_field_issued_by;
      TextInputLayout textFieldIssuedBy = rootView.findViewById(id);
      if (textFieldIssuedBy == null) {
        break missingId;
      }

      id = R.id.text_field_mobile;
      TextInputLayout textFieldMobile = rootView.findViewById(id);
      if (textFieldMobile == null) {
        break missingId;
      }

      id = R.id.text_field_name;
      TextInputLayout textFieldName = rootView.findViewById(id);
      if (textFieldName == null) {
        break missingId;
      }

      id = R.id.text_field_password;
      TextInputLayout textFieldPassword = rootView.findViewById(id);
      if (textFieldPassword == null) {
        break missingId;
      }

      id = R.id.text_field_postal_code;
      TextInputLayout textFieldPostalCode = rootView.findViewById(id);
      if (textFieldPostalCode == null) {
        break missingId;
      }

      id = R.id.text_field_states;
      TextInputLayout textFieldStates = rootView.findViewById(id);
      if (textFieldStates == null) {
        break missingId;
      }

      id = R.id.tv_image_path;
      AppCompatTextView tvImagePath = rootView.findViewById(id);
      if (tvImagePath == null) {
        break missingId;
      }

      // Last check; getting past it means all 38 views were found.
      id = R.id.tv_login;
      AppCompatTextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a NestedScrollView or a subclass of it; any other
      // root throws ClassCastException here, after all lookups have passed.
      return new FragmentRegisterBinding((NestedScrollView) rootView, btnRegister, btnUpload,
          checkboxTerms, etAddress, etCity, etConfirmPassword, etDob, etDocumentNo,
          etDocumentsAutocomplete, etEmail, etExpireDate, etIssueDate, etIssuedBy, etMobile, etName,
          etPassword, etPostalCode, etStates, layoutDates, layoutLogin, layoutUpload,
          textFieldAddress, textFieldCity, textFieldConfirmPassword, textFieldDob,
          textFieldDocumentExpire, textFieldDocumentIssue, textFieldDocumentNo, textFieldDocuments,
          textFieldEmail, textFieldIssuedBy, textFieldMobile, textFieldName, textFieldPassword,
          textFieldPostalCode, textFieldStates, tvImagePath, tvLogin);
    }
    // Only reached through a break; getResourceName turns id into its full name, so a missing
    // et_city gives a message ending in a name of the form package:id/et_city.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing in bind catches this, so the exception, like a ClassCastException from a mistyped
    // view, reaches whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
