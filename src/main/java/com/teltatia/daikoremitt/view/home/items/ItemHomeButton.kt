/*
 * Shows the home screen's send-money button as a list row. Bind only wires the click to the
 * callback passed in, so the caller decides what happens next.
 */
package com.teltatia.daikoremitt.view.home.items

import android.view.View
import com.teltatia.daikoremitt.R
import com.teltatia.daikoremitt.databinding.ItemHomeButtonBinding
import com.xwray.groupie.viewbinding.BindableItem

class ItemHomeButton(
    private val onSendMoneyClicked: () -> Unit
) : BindableItem<ItemHomeButtonBinding>() {
    override fun bind(viewBinding: ItemHomeButtonBinding, position: Int) {
        viewBinding.apply {
            btnSendMoney.setOnClickListener {
                onSendMoneyClicked.invoke()
            }

        }
    }

    override fun getLayout(): Int = R.layout.item_home_button

    override fun initializeViewBinding(view: View) = ItemHomeButtonBinding.bind(view)
}
