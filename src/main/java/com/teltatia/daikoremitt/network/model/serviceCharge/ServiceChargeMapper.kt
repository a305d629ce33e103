/*
 * Converts a Gson-parsed ServiceChargeDto into the domain ServiceCharge field by field, with nulls
 * passed through unchanged; the reverse direction yields no DTO.
 */
package com.teltatia.daikoremitt.network.model.serviceCharge

import com.teltatia.daikoremitt.domain.model.ServiceCharge
import com.teltatia.daikoremitt.domain.util.DomainMapper

class ServiceChargeMapper : DomainMapper<ServiceChargeDto, ServiceCharge> {
    override fun mapToDomainModel(model: ServiceChargeDto): ServiceCharge {
        return ServiceCharge(
            charge = model.charge,
            from = model.from,
            id = model.id,
            to = model.to
        )
    }

    /**
     * Always returns null, so any caller of this direction gets no DTO back.
     */
    override fun mapFromDomainModel(domainModel: ServiceCharge): ServiceChargeDto? {
        return null
    }
}
