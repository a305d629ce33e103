/*
 * Copies a BankDto's logo, name, country and id into the domain Bank; the reverse mapping returns
 * null for any input.
 */
package com.teltatia.daikoremitt.network.model.bank

import com.teltatia.daikoremitt.domain.model.Bank
import com.teltatia.daikoremitt.domain.util.DomainMapper

class BankMapper : DomainMapper<BankDto, Bank> {
    override fun mapToDomainModel(model: BankDto): Bank {
        return Bank(
            bankLogo = model.bankLogo,
            bankName = model.bankName,
            country = model.country,
            id = model.id,
        )
    }

    override fun mapFromDomainModel(domainModel: Bank): BankDto? {
        return null
    }
}
