/*
 * Binds the payout details screen's layout: text inputs for the bank and account fields, an upload
 * button with its image-path text, a message line, and back and continue buttons inside a bottom
 * container. Callers either use inflate, which builds the layout and passes its root to bind, or
 * call bind directly on an existing root. bind resolves all eleven child views in a fixed order
 * and passes them to the private constructor. If any child is missing, it throws a
 * NullPointerException naming the first missing id, so a returned binding never holds a null
 * field.
 */
package com.teltatia.daikoremitt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.teltatia.daikoremitt.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentPayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RelativeLayout looked up by id; the back and continue buttons are found by their own ids, so
   * bind does not depend on them sitting inside it.
   */
  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final MaterialButton btnUpload;

  /**
   * The four TextInputEditText inputs are plain references with no validation or formatting here;
   * reading or checking their text is left to whoever holds the binding.
   */
  @NonNull
  public final TextInputEditText etAccountName;

  @NonNull
  public final TextInputEditText etAccountNo;

  @NonNull
  public final TextInputEditText etBankName;

  @NonNull
  public final TextInputEditText etBsb;

  /**
   * Found separately from btnUpload and tvImagePath; bind does not check how these three views are
   * nested.
   */
  @NonNull
  public final LinearLayout layoutUpload;

  @NonNull
  public final AppCompatTextView tvImagePath;

  @NonNull
  public final AppCompatTextView tvMsg;

  /**
   * Private, so each instance comes from bind after all eleven lookups have succeeded.
   */
  private FragmentPayoutBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bottom,
      @NonNull MaterialButton btnBack, @NonNull MaterialButton btnContinue,
      @NonNull MaterialButton btnUpload, @NonNull TextInputEditText etAccountName,
      @NonNull TextInputEditText etAccountNo, @NonNull TextInputEditText etBankName,
      @NonNull TextInputEditText etBsb, @NonNull LinearLayout layoutUpload,
      @NonNull AppCompatTextView tvImagePath, @NonNull AppCompatTextView tvMsg) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnBack = btnBack;
    this.btnContinue = btnContinue;
    this.btnUpload = btnUpload;
    this.etAccountName = etAccountName;
    this.etAccountNo = etAccountNo;
    this.etBankName = etBankName;
    this.etBsb = etBsb;
    this.layoutUpload = layoutUpload;
    this.tvImagePath = tvImagePath;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it; attachment is always
    // refused here and done explicitly below, so bind gets the same root either way.
    View root = inflater.inflate(R.layout.fragment_payout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from bottom through tv_msg, and the first null breaks out with id still set to
    // that view. For example, if btn_upload and tv_msg are both absent, bottom, btn_back and
    // btn_continue resolve, the break happens at btn_upload, and the message names btn_upload
    // only.
    missingId: {
      id = R.id.bottom;
      // findViewById searches the whole tree under rootView, including rootView itself, so nesting
      // depth does not matter as long as the id is present.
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

      id = R.id.btn_upload;
      MaterialButton btnUpload = (MaterialButton) rootView.findViewById(id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.et_account_name;
      TextInputEditText etAccountName = (TextInputEditText) rootView.findViewById(id);
      if (etAccountName == null) {
        break missingId;
      }

      id = R.id.et_account_no;
      TextInputEditText etAccountNo = (TextInputEditText) rootView.findViewById(id);
      if (etAccountNo == null) {
        break missingId;
      }

      id = R.id.et_bank_name;
      TextInputEditText etBankName = (TextInputEditText) rootView.findViewById(id);
      if (etBankName == null) {
        break missingId;
      }

      id = R.id.et_bsb;
      TextInputEditText etBsb = (TextInputEditText) rootView.findViewById(id);
      if (etBsb == null) {
        break missingId;
      }

      id = R.id.layout_upload;
      LinearLayout layoutUpload = (LinearLayout) rootView.findViewById(id);
      if (layoutUpload == null) {
        break missingId;
      }

      id = R.id.tv_image_path;
      AppCompatTextView tvImagePath = (AppCompatTextView) rootView.findViewById(id);
      if (tvImagePath == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      AppCompatTextView tvMsg = (AppCompatTextView) rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; otherwise this cast throws ClassCastException
      // after all child lookups have succeeded.
      return new FragmentPayoutBinding((RelativeLayout) rootView, bottom, btnBack, btnContinue,
          btnUpload, etAccountName, etAccountNo, etBankName, etBsb, layoutUpload, tvImagePath,
          tvMsg);
    }
    // Maps the failing id to its resource name for the message; this raises
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
