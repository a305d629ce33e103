// Stand-in for Groupie's com.xwray.groupie.Item (Groupie is not served by any registry here): one
// row of a GroupAdapter, which names its layout, makes its view holder and binds it.
package com.xwray.groupie

import android.view.View
import androidx.annotation.LayoutRes

abstract class Item {
    @LayoutRes
    abstract fun getLayout(): Int

    abstract fun createViewHolder(itemView: View): GroupieViewHolder

    abstract fun bind(viewHolder: GroupieViewHolder, position: Int)
}
