package com.teltatia.daikoremitt.view.viewholder

import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.teltatia.daikoremitt.databinding.ItemAdvertisementImageBinding
import com.teltatia.daikoremitt.domain.model.Advertisement
import com.teltatia.daikoremitt.utlity.GenericAdapter

class AdvertisementViewHolder(private val binding: ItemAdvertisementImageBinding) :
    RecyclerView.ViewHolder(binding.root), GenericAdapter.Binder<Advertisement> {
    override fun bind(data: Advertisement) {
        val view = binding.ivAdvertisement
        // No separator is inserted here, so data.image must start with "/" or it merges into the
        // host name.
        // The system property daikoremitt.image.host points it at another server.
        val imageUrl = System.getProperty("daikoremitt.image.host", "https://cdn.example") + data.image
        val request = ImageRequest.Builder(view.context)
            .data(imageUrl)
            .target(view)
            .build()
        // enqueue returns at once, and the image is set on the view only when loading finishes.
        Coil.imageLoader(view.context).enqueue(request)
    }
}
