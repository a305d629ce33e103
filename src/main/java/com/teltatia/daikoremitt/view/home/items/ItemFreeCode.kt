/*
 * Renders a promo-code card as a Groupie list row. The coupon code is filled into a string
 * resource and the message is parsed as HTML, while the copy button only calls back to the code
 * that built the item.
 */
package com.teltatia.daikoremitt.view.home.items

import android.view.View
import androidx.core.text.HtmlCompat
import com.teltatia.daikoremitt.R
import com.teltatia.daikoremitt.databinding.ItemFreeCodeBinding
import com.xwray.groupie.viewbinding.BindableItem

class ItemFreeCode(
    private val couponCode: String,
    private val message: String,
    private val onCopyClicked: () -> Unit
) : BindableItem<ItemFreeCodeBinding>() {
    override fun bind(viewBinding: ItemFreeCodeBinding, position: Int) {
        viewBinding.apply {
            tvPromo.text = tvPromo.context.getString(R.string.promo_code, couponCode)
            tvCodeInfo.text = HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY)
            // The listener is set again on every bind, so a recycled view calls this item's
            // callback.
            btnCopy.setOnClickListener {
                onCopyClicked.invoke()
            }
        }
    }

    override fun getLayout(): Int = R.layout.item_free_code

    override fun initializeViewBinding(view: View) = ItemFreeCodeBinding.bind(view)
}
