/*
 * Builds the list row that shows summed Nepali and Australian amounts for the transaction history,
 * putting each total into its own formatted string when the list binds the row.
 */
package com.teltatia.daikoremitt.view.history.items

import android.view.View
import com.teltatia.daikoremitt.R
import com.teltatia.daikoremitt.databinding.ItemTransactionTotalBinding
import com.xwray.groupie.viewbinding.BindableItem

class TotalItem(
    private val nepSum: Double?,
    private val audSum: Double?
) :
    BindableItem<ItemTransactionTotalBinding>() {
    override fun initializeViewBinding(view: View): ItemTransactionTotalBinding {
        return ItemTransactionTotalBinding.bind(view)
    }

    override fun getLayout() = R.layout.item_transaction_total

    /**
     * Each sum is passed to its string resource as the format argument, and each text view is
     * overwritten on every bind.
     */
    override fun bind(viewBinding: ItemTransactionTotalBinding, position: Int) = with(viewBinding) {
        tvNep.text = tvName.context.getString(R.string.transaction_nep, nepSum)
        tvAud.text = tvAud.context.getString(R.string.transaction_aus, audSum)

    }
}
