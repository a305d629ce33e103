/*
 * Converts a DetailDto into the domain Detail for use outside the network layer.
 */
package com.teltatia.daikoremitt.network.model.detail

import com.teltatia.daikoremitt.domain.model.Detail
import com.teltatia.daikoremitt.domain.util.DomainMapper

class DetailMapper : DomainMapper<DetailDto, Detail> {
    override fun mapToDomainModel(model: DetailDto): Detail {
        // A missing description becomes an empty string, while a null status is kept as null.
        return Detail(
            description = model.description ?: "",
            id = model.id,
            status = model.status
        )
    }

    override fun mapFromDomainModel(domainModel: Detail): DetailDto? {
        return null
    }
}
