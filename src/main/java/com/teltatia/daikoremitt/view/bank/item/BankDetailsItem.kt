/*
 * Shows one company bank account as a Groupie list row. Groupie inflates getLayout, turns the view
 * into a binding through initializeViewBinding, then calls bind, which fills four title/value rows
 * from the CompanyBank and wires the send button to pass the bank's id back through the caller's
 * callback.
 */
package com.teltatia.daikoremitt.view.bank.item

import android.view.View

import com.teltatia.daikoremitt.R
import com.teltatia.daikoremitt.databinding.ItemBankDetailsBinding
import com.teltatia.daikoremitt.domain.model.CompanyBank
import com.xwray.groupie.viewbinding.BindableItem

class BankDetailsItem(
    private val companyBank: CompanyBank,
    private val onSendMoneyClicked: (Int) -> Unit
) :
    BindableItem<ItemBankDetailsBinding>() {
    override fun bind(viewBinding: ItemBankDetailsBinding, position: Int) {
        // The listener is set again on every bind, so a recycled row reports the id of the bank it
        // currently shows.
        viewBinding.btnSendMoney.setOnClickListener {
            onSendMoneyClicked(companyBank.id)
        }
        with(viewBinding.layoutAccountName) {
            tvTitle.text = tvTitle.context.getString(R.string.account_name)
            tvInfo.text = companyBank.accountName
        }

        with(viewBinding.layoutAccountNo) {
            tvTitle.text = tvTitle.context.getString(R.string.account_number)
            tvInfo.text = companyBank.accountNumber
        }
        with(viewBinding.layoutBankBranch) {
            tvTitle.text = tvTitle.context.getString(R.string.bank_name)
            // With no branch only the bank name is shown; otherwise the name and branch are both
            // formatted into the bank_branch_acc string.
            if (companyBank.branch == null) {
                tvInfo.text = companyBank.bankName
            } else {
                tvInfo.text =
                    tvTitle.context.getString(
                        R.string.bank_branch_acc,
                        companyBank.bankName,
                        companyBank.branch
                    )
            }

        }
        with(viewBinding.layoutBsb) {
            tvTitle.text = tvTitle.context.getString(R.string.bsb)
            tvInfo.text = companyBank.bsb
        }


    }

    override fun getLayout(): Int = R.layout.item_bank_details

    override fun initializeViewBinding(view: View): ItemBankDetailsBinding {
        return ItemBankDetailsBinding.bind(view)
    }
}
