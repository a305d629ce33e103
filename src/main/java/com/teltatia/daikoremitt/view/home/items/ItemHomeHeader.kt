/*
 * Displays the home header row with a greeting that is already styled and today's rate, both
 * supplied by the caller when the item is built.
 */
package com.teltatia.daikoremitt.view.home.items

import android.text.SpannedString
import android.view.View
import com.teltatia.daikoremitt.R
import com.teltatia.daikoremitt.databinding.ItemHomeHeaderBinding
import com.xwray.groupie.viewbinding.BindableItem

class ItemHomeHeader(private val name: SpannedString, private val rate: String) :
    BindableItem<ItemHomeHeaderBinding>() {
    override fun bind(viewBinding: ItemHomeHeaderBinding, position: Int) {
        viewBinding.apply {
            tvGreetings.text = name
            // rate must parse as a Double, or bind throws NumberFormatException. The parsed number
            // is then handed to the today_rate format string.
            tvRate.text = tvRate.context.getString(
                R.string.today_rate, rate.toDouble()
            )
        }
    }

    override fun getLayout(): Int = R.layout.item_home_header

    override fun initializeViewBinding(view: View) = ItemHomeHeaderBinding.bind(view)

}
