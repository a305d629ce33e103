/*
 * Placeholder row for when there are no receipts. Everything comes from the static layout, so bind
 * is empty and the item holds no state.
 */
package com.teltatia.daikoremitt.view.home.items

import android.view.View
import com.teltatia.daikoremitt.R
import com.teltatia.daikoremitt.databinding.ItemHomeReceiptEmptyBinding
import com.xwray.groupie.viewbinding.BindableItem

class ItemHomeReceiptEmpty : BindableItem<ItemHomeReceiptEmptyBinding>() {
    override fun getLayout(): Int = R.layout.item_home_receipt_empty

    override fun initializeViewBinding(view: View) = ItemHomeReceiptEmptyBinding.bind(view)

    override fun bind(viewBinding: ItemHomeReceiptEmptyBinding, position: Int) {}
}
