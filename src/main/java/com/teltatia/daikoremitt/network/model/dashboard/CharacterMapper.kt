/*
 * Builds the domain CustomerProfile from the customer profile JSON object by copying active, name,
 * profileActive and profilePic as they are. DashboardMapper calls it for customer_profile only
 * when that field is present.
 */
package com.teltatia.daikoremitt.network.model.dashboard

import com.teltatia.daikoremitt.domain.model.CustomerProfile
import com.teltatia.daikoremitt.domain.util.DomainMapper

class CharacterMapper : DomainMapper<CustomerProfileDto, CustomerProfile> {

    override fun mapToDomainModel(model: CustomerProfileDto): CustomerProfile {
        return CustomerProfile(
            active = model.active,
            name = model.name,
            profileActive = model.profileActive,
            profilePic = model.profilePic
        )
    }

    override fun mapFromDomainModel(domainModel: CustomerProfile): CustomerProfileDto? {
        return null
    }
}
