/*
 * Copies a PlaceDto's id and name into the domain Place; converting back always gives null.
 */
package com.teltatia.daikoremitt.network.model.place

import com.teltatia.daikoremitt.domain.model.Place
import com.teltatia.daikoremitt.domain.util.DomainMapper

class PlaceMapper : DomainMapper<PlaceDto, Place> {
    override fun mapToDomainModel(model: PlaceDto): Place {
        // A null name from the server passes through unchanged.
        return Place(
            id = model.id,
            name = model.name
        )
    }

    // Mapping back to the network model is not supported.
    override fun mapFromDomainModel(domainModel: Place): PlaceDto? {
        return null
    }
}
