/*
 * Converts a parsed company bank account into the domain CompanyBank by copying fields one to one,
 * and conversion only runs in that direction.
 */
package com.teltatia.daikoremitt.network.model.company

import com.teltatia.daikoremitt.domain.model.CompanyBank
import com.teltatia.daikoremitt.domain.util.DomainMapper

class CompanyBankMapper : DomainMapper<CompanyBankDto, CompanyBank> {

    override fun mapToDomainModel(model: CompanyBankDto): CompanyBank {
        // status is not passed on, so the domain object keeps six of the DTO's seven values.
        return CompanyBank(
            accountName = model.accountName,
            accountNumber = model.accountNumber,
            bankName = model.bankName,
            branch = model.branch,
            bsb = model.bsb,
            id = model.id,
        )
    }

    override fun mapFromDomainModel(domainModel: CompanyBank): CompanyBankDto? {
        return null
    }
}
