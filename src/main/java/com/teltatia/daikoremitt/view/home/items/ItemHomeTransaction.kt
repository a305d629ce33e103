/*
 * Hosts a nested list inside one home row by attaching an adapter owned by the caller to the inner
 * list view. The caller fills and updates that adapter, and each bind reattaches the same
 * instance.
 */
package com.teltatia.daikoremitt.view.home.items

import android.view.View
import com.teltatia.daikoremitt.R
import com.teltatia.daikoremitt.databinding.ItemHomeRecipientBinding
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.viewbinding.BindableItem

class ItemHomeTransaction(private val adapter: GroupAdapter<GroupieViewHolder>) :
    BindableItem<ItemHomeRecipientBinding>() {
    override fun bind(viewBinding: ItemHomeRecipientBinding, position: Int) {
        viewBinding.apply {
            rvSavedTransaction.adapter = adapter
        }
    }

    override fun getLayout(): Int = R.layout.item_home_recipient

    override fun initializeViewBinding(view: View) = ItemHomeRecipientBinding.bind(view)
}
