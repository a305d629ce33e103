// Stand-in for Groupie's com.xwray.groupie.viewbinding.BindableItem (Groupie is not served by any
// registry here): an Item whose row is bound through the ViewBinding made from its view.
package com.xwray.groupie.viewbinding

import android.view.View
import androidx.viewbinding.ViewBinding
import com.xwray.groupie.Item

abstract class BindableItem<T : ViewBinding> : Item() {

    abstract fun bind(viewBinding: T, position: Int)

    protected abstract fun initializeViewBinding(view: View): T

    override fun createViewHolder(itemView: View): com.xwray.groupie.GroupieViewHolder =
        GroupieViewHolder(initializeViewBinding(itemView))

    @Suppress("UNCHECKED_CAST")
    override fun bind(viewHolder: com.xwray.groupie.GroupieViewHolder, position: Int) {
        bind((viewHolder as GroupieViewHolder<T>).binding, position)
    }
}
