/*
 * Converts a network branch DTO into the domain BankBranch by copying its five fields one to one.
 */
package com.teltatia.daikoremitt.network.model.bank

import com.teltatia.daikoremitt.domain.model.BankBranch
import com.teltatia.daikoremitt.domain.util.DomainMapper

class BankBranchMapper : DomainMapper<BankBranchDto, BankBranch> {
    override fun mapToDomainModel(model: BankBranchDto): BankBranch {
        return BankBranch(
            address = model.address,
            branchName = model.branchName,
            contactNo = model.contactNo,
            email = model.email,
            id = model.id,
        )
    }

    /**
     * Returns null for any input, so domain branches cannot be turned back into DTOs through this
     * mapper.
     */
    override fun mapFromDomainModel(domainModel: BankBranch): BankBranchDto? {
        return null
    }
}
