/*
 * Copies a promo code DTO into the domain PromoCode field by field and keeps nulls.
 * DashboardMapper calls it only when the dashboard JSON carries a promo_code object.
 */
package com.teltatia.daikoremitt.network.model.dashboard

import com.teltatia.daikoremitt.domain.model.PromoCode
import com.teltatia.daikoremitt.domain.util.DomainMapper

class PromoCodeMapper : DomainMapper<PromoCodeDto, PromoCode> {

    override fun mapToDomainModel(model: PromoCodeDto): PromoCode {
        return PromoCode(
            id = model.id,
            promoCode = model.promoCode,
            couponCode = model.couponCode,
            amount = model.amount,
            description = model.description
        )
    }

    override fun mapFromDomainModel(domainModel: PromoCode): PromoCodeDto? {
        return null
    }
}
