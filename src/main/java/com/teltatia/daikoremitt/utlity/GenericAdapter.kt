/*
 * Shows a fixed list in a RecyclerView. Each item's class maps to a layout id, that id selects the
 * view holder to inflate, and the holder fills itself through Binder. Only Advertisement items
 * have a layout. Any other item makes getItemViewType throw, and a holder that is not a Binder
 * fails the cast in onBindViewHolder.
 */
package com.teltatia.daikoremitt.utlity

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.teltatia.daikoremitt.R
import com.teltatia.daikoremitt.databinding.ItemAdvertisementImageBinding
import com.teltatia.daikoremitt.domain.model.Advertisement
import com.teltatia.daikoremitt.view.viewholder.AdvertisementViewHolder

/**
 * One adapter for lists of any item type: the view type is the item's layout, and each view holder
 * binds its item through Binder.
 */
class GenericAdapter<T>(private val context: Context, private val listItems: List<T>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface Binder<T> {
        fun bind(data: T)
    }

    /**
     * The layout resource id doubles as the view type, so onCreateViewHolder switches on the same
     * constant and needs no separate table.
     */
    override fun getItemViewType(position: Int): Int = when (listItems[position]) {
        is Advertisement -> R.layout.item_advertisement_image
        else -> throw IllegalArgumentException("No layout for ${listItems[position]}")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return when (viewType) {
            R.layout.item_advertisement_image ->
                AdvertisementViewHolder(ItemAdvertisementImageBinding.inflate(inflater, parent, false))
            else -> throw IllegalArgumentException("No view holder for layout $viewType")
        }
    }

    /**
     * The generic argument is erased, so only the Binder part of the cast is checked. Each holder
     * must accept the item type of its own layout.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as Binder<T>).bind(listItems[position])
    }

    override fun getItemCount(): Int = listItems.size
}
