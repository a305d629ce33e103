/*
 * Turns an advertisement DTO into the domain Advertisement by copying image, title and url
 * unchanged, nulls included; DashboardMapper applies it to each entry of the advertisement list.
 */
package com.teltatia.daikoremitt.network.model.dashboard

import com.teltatia.daikoremitt.domain.model.Advertisement
import com.teltatia.daikoremitt.domain.util.DomainMapper

class AdvertisementMapper : DomainMapper<AdvertisementDto, Advertisement> {

    override fun mapToDomainModel(model: AdvertisementDto): Advertisement {
        return Advertisement(
            image = model.image,
            title = model.title,
            url = model.url,
        )
    }

    override fun mapFromDomainModel(domainModel: Advertisement): AdvertisementDto? {
        return null
    }
}
