/*
 * Binds the bank-details card: one send-money button plus four rows, each an included layout with
 * its own ItemBankInfoBinding. bind checks the button and then each row container by ID. For every
 * row it finds, it immediately delegates to ItemBankInfoBinding.bind, which checks that row's
 * title and info text views. Either level can throw, so a successful bind means the button and all
 * eight text views exist. getRoot returns the card itself.
 */
package com.teltatia.daikoremitt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltatia.daikoremitt.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ItemBankDetailsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnSendMoney;

  /**
   * Nested bindings rather than views: callers reach a row's text through fields such as
   * layoutBsb.tvInfo. Each nested root is the row container found by its include ID.
   */
  @NonNull
  public final ItemBankInfoBinding layoutAccountName;

  @NonNull
  public final ItemBankInfoBinding layoutAccountNo;

  @NonNull
  public final ItemBankInfoBinding layoutBankBranch;

  @NonNull
  public final ItemBankInfoBinding layoutBsb;

  private ItemBankDetailsBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnSendMoney, @NonNull ItemBankInfoBinding layoutAccountName,
      @NonNull ItemBankInfoBinding layoutAccountNo,
      @NonNull ItemBankInfoBinding layoutBankBranch, @NonNull ItemBankInfoBinding layoutBsb) {
    this.rootView = rootView;
    this.btnSendMoney = btnSendMoney;
    this.layoutAccountName = layoutAccountName;
    this.layoutAccountNo = layoutAccountNo;
    this.layoutBankBranch = layoutBankBranch;
    this.layoutBsb = layoutBsb;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added manually. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.item_bank_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankDetailsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID so the error can name it.
    int id;
    missingId: {
      id = R.id.btn_send_money;
      MaterialButton btnSendMoney = rootView.findViewById(id);
      if (btnSendMoney == null) {
        break missingId;
      }

      id = R.id.layout_account_name;
      // Typed as a plain View because only the nested binding's bind needs to know the row's root
      // type.
      View layoutAccountName = rootView.findViewById(id);
      if (layoutAccountName == null) {
        break missingId;
      }
      // Bound before the next row is looked up. So a row missing tv_title throws from
      // ItemBankInfoBinding with that inner ID, even if later rows are also absent.
      ItemBankInfoBinding binding_layoutAccountName = ItemBankInfoBinding.bind(layoutAccountName);

      id = R.id.layout_account_no;
      View layoutAccountNo = rootView.findViewById(id);
      if (layoutAccountNo == null) {
        break missingId;
      }
      ItemBankInfoBinding binding_layoutAccountNo = ItemBankInfoBinding.bind(layoutAccountNo);

      id = R.id.layout_bank_branch;
      View layoutBankBranch = rootView.findViewById(id);
      if (layoutBankBranch == null) {
        break missingId;
      }
      ItemBankInfoBinding binding_layoutBankBranch = ItemBankInfoBinding.bind(layoutBankBranch);

      id = R.id.layout_bsb;
      View layoutBsb = rootView.findViewById(id);
      if (layoutBsb == null) {
        break missingId;
      }
      ItemBankInfoBinding binding_layoutBsb = ItemBankInfoBinding.bind(layoutBsb);

      // The root cast requires the layout's top element to be a MaterialCardView.
      return new ItemBankDetailsBinding((MaterialCardView) rootView, btnSendMoney,
          binding_layoutAccountName, binding_layoutAccountNo, binding_layoutBankBranch,
          binding_layoutBsb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
