/*
 * Binds the my-profile screen's layout to typed fields so callers can reach its views without
 * repeated lookups. Callers use one of two entry points: either inflate, which builds the layout
 * and passes its root to bind, or bind directly on an already-built root. bind finds each required
 * child by id and hands them all to the private constructor. If any child is absent it throws a
 * NullPointerException naming that view's id, so a returned binding always has every field filled.
 * getRoot returns the NestedScrollView that bind received.
 */
package com.teltatia.daikoremitt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.teltatia.daikoremitt.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentMyProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as NestedScrollView
   * rather than as a plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The eight TextInputEditText fields hold the editable inputs; each is non-null whenever a
   * binding exists, because bind throws before construction if any lookup comes back empty.
   */
  @NonNull
  public final TextInputEditText etAddress;

  @NonNull
  public final TextInputEditText etDob;

  @NonNull
  public final TextInputEditText etDocumentNo;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etExpireDate;

  @NonNull
  public final TextInputEditText etIssueDate;

  @NonNull
  public final TextInputEditText etMobile;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final LinearLayout layoutDates;

  /**
   * The TextInputLayout fields are found by their own ids, independently of the edit texts above;
   * bind does not check how these views are nested relative to one another.
   */
  @NonNull
  public final TextInputLayout textFieldAddress;

  @NonNull
  public final TextInputLayout textFieldDob;

  @NonNull
  public final TextInputLayout textFieldDocumentExpire;

  @NonNull
  public final TextInputLayout textFieldDocumentIssue;

  @NonNull
  public final TextInputLayout textFieldDocumentNo;

  @NonNull
  public final TextInputLayout textFieldEmail;

  @NonNull
  public final TextInputLayout textFieldMobile;

  @NonNull
  public final TextInputLayout textFieldName;

  /**
   * Private, so bind is the only way to create an instance, and every argument reaching here has
   * already passed its null check.
   */
  private FragmentMyProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull TextInputEditText etAddress, @NonNull TextInputEditText etDob,
      @NonNull TextInputEditText etDocumentNo, @NonNull TextInputEditText etEmail,
      @NonNull TextInputEditText etExpireDate, @NonNull TextInputEditText etIssueDate,
      @NonNull TextInputEditText etMobile, @NonNull TextInputEditText etName,
      @NonNull LinearLayout layoutDates, @NonNull TextInputLayout textFieldAddress,
      @NonNull TextInputLayout textFieldDob, @NonNull TextInputLayout textFieldDocumentExpire,
      @NonNull TextInputLayout textFieldDocumentIssue, @NonNull TextInputLayout textFieldDocumentNo,
      @NonNull TextInputLayout textFieldEmail, @NonNull TextInputLayout textFieldMobile,
      @NonNull TextInputLayout textFieldName) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etDob = etDob;
    this.etDocumentNo = etDocumentNo;
    this.etEmail = etEmail;
    this.etExpireDate = etExpireDate;
    this.etIssueDate = etIssueDate;
    this.etMobile = etMobile;
    this.etName = etName;
    this.layoutDates = layoutDates;
    this.textFieldAddress = textFieldAddress;
    this.textFieldDob = textFieldDob;
    this.textFieldDocumentExpire = textFieldDocumentExpire;
    this.textFieldDocumentIssue = textFieldDocumentIssue;
    this.textFieldDocumentNo = textFieldDocumentNo;
    this.textFieldEmail = textFieldEmail;
    this.textFieldMobile = textFieldMobile;
    this.textFieldName = textFieldName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so the root gets layout params suited to it;
    // attachment is always refused here and done by addView below, so bind receives the layout's
    // own root in both cases.
    View root = inflater.inflate(R.layout.fragment_my_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyProfileBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed and the throw below can name it.
    int id;
    // Seventeen lookups run in this fixed order, and the first one that returns null breaks out of
    // the block. For example, if both et_dob and et_email are missing, the break happens at
    // et_dob, so the exception names et_dob and et_email is never searched.
    missingId: {
      id = R.id.et_address;
      // findViewById searches the whole tree under rootView, including rootView itself, so a view
      // found here need not be a direct child.
      TextInputEditText etAddress = (TextInputEditText) rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_dob;
      TextInputEditText etDob = (TextInputEditText) rootView.findViewById(id);
      if (etDob == null) {
        break missingId;
      }

      id = R.id.et_document_no;
      TextInputEditText etDocumentNo = (TextInputEditText) rootView.findViewById(id);
      if (etDocumentNo == null) {
        break missingId;
      }

      id = R.id.et_email;
      TextInputEditText etEmail = (TextInputEditText) rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_expire_date;
      TextInputEditText etExpireDate = (TextInputEditText) rootView.findViewById(id);
      if (etExpireDate == null) {
        break missingId;
      }

      id = R.id.et_issue_date;
      TextInputEditText etIssueDate = (TextInputEditText) rootView.findViewById(id);
      if (etIssueDate == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      TextInputEditText etMobile = (TextInputEditText) rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_name;
      TextInputEditText etName = (TextInputEditText) rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.layout_dates;
      LinearLayout layoutDates = (LinearLayout) rootView.findViewById(id);
      if (layoutDates == null) {
        break missingId;
      }

      id = R.id.text_field_address;
      TextInputLayout textFieldAddress = (TextInputLayout) rootView.findViewById(id);
      if (textFieldAddress == null) {
        break missingId;
      }

      id = R.id.text_field_dob;
      TextInputLayout textFieldDob = (TextInputLayout) rootView.findViewById(id);
      if (textFieldDob == null) {
        break missingId;
      }

      id = R.id.text_field_document_expire;
      TextInputLayout textFieldDocumentExpire = (TextInputLayout) rootView.findViewById(id);
      if (textFieldDocumentExpire == null) {
        break missingId;
      }

      id = R.id.text_field_document_issue;
      TextInputLayout textFieldDocumentIssue = (TextInputLayout) rootView.findViewById(id);
      if (textFieldDocumentIssue == null) {
        break missingId;
      }

      id = R.id.text_field_document_no;
      TextInputLayout textFieldDocumentNo = (TextInputLayout) rootView.findViewById(id);
      if (textFieldDocumentNo == null) {
        break missingId;
      }

      id = R.id.text_field_email;
      TextInputLayout textFieldEmail = (TextInputLayout) rootView.findViewById(id);
      if (textFieldEmail == null) {
        break missingId;
      }

      id = R.id.text_field_mobile;
      TextInputLayout textFieldMobile = (TextInputLayout) rootView.findViewById(id);
      if (textFieldMobile == null) {
        break missingId;
      }

      id = R.id.text_field_name;
      TextInputLayout textFieldName = (TextInputLayout) rootView.findViewById(id);
      if (textFieldName == null) {
        break missingId;
      }

      // Reached only when all seventeen views were found. The cast still throws ClassCastException
      // if the view given to bind is not a NestedScrollView.
      return new FragmentMyProfileBinding((NestedScrollView) rootView, etAddress, etDob,
          etDocumentNo, etEmail, etExpireDate, etIssueDate, etMobile, etName, layoutDates,
          textFieldAddress, textFieldDob, textFieldDocumentExpire, textFieldDocumentIssue,
          textFieldDocumentNo, textFieldEmail, textFieldMobile, textFieldName);
    }
    // getResourceName turns the numeric id into a readable package:type/entry string for the
    // message. It throws Resources.NotFoundException instead if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
