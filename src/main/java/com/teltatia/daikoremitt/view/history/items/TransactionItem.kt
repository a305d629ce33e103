/*
 * Renders one transaction history row by formatting the name, both amounts and the send date from
 * a TransactionHistory record. An optional heart button reports saves through onSaveClicked, and a
 * tap on the row calls onHistoryClicked.
 */
package com.teltatia.daikoremitt.view.history.items

import android.view.View
import com.teltatia.daikoremitt.R
import com.teltatia.daikoremitt.databinding.ItemTransactionHistoryBinding
import com.teltatia.daikoremitt.domain.model.db.TransactionHistory
import com.xwray.groupie.viewbinding.BindableItem

class TransactionItem(
    private val transaction: TransactionHistory,
    private val showSave: Boolean = false,
    private val onSaveClicked: () -> Unit,
    private val onHistoryClicked: () -> Unit
) :
    BindableItem<ItemTransactionHistoryBinding>() {
    override fun initializeViewBinding(view: View): ItemTransactionHistoryBinding {
        return ItemTransactionHistoryBinding.bind(view)
    }

    override fun getLayout() = R.layout.item_transaction_history

    override fun bind(viewBinding: ItemTransactionHistoryBinding, position: Int) = with(viewBinding) {
        // When showSave is false the heart uses GONE, so it takes no space. Its icon is still set
        // from isLiked either way.
        btnHeart.visibility = if (showSave) View.VISIBLE else View.GONE
        if (transaction.isLiked) {
            btnHeart.setImageResource(R.drawable.ic_favorite)
        }else {
            btnHeart.setImageResource(R.drawable.ic_favorite_border)
        }

        // The first and last names are joined with one space, so "A" and "B" give "A B". The
        // result then fills the transaction_name resource.
        val fullName = transaction.firstName + " " + transaction.lastName
        tvName.text = tvName.context.getString(R.string.transaction_name, fullName)
        tvNep.text = tvName.context.getString(R.string.transaction_nep, transaction.receiverAmountNp)
        tvAud.text = tvAud.context.getString(R.string.transaction_aus, transaction.receiverAmount)
        tvDateSent.text = tvDateSent.context.getString(R.string.transaction_sent, transaction.date)


        // A tap always switches to the filled icon before the callback runs, whatever isLiked was.
        // The listeners are set again on each bind, so a reused view calls only the callbacks of
        // the item bound last.
        btnHeart.setOnClickListener {
            btnHeart.setImageResource(R.drawable.ic_favorite)
            onSaveClicked.invoke()
        }

        layoutTransaction.setOnClickListener {
            onHistoryClicked.invoke()
        }
    }
}
