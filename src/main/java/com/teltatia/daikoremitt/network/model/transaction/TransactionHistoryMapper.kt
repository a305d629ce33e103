/*
 * Turns TransactionHistoryDto objects from the network layer into TransactionHistory domain
 * objects, one at a time or as a list. mapToDomainModel copies all fourteen properties unchanged,
 * domainModelList applies it to each element, and mapFromDomainModel returns null.
 */
package com.teltatia.daikoremitt.network.model.transaction

import com.teltatia.daikoremitt.domain.model.db.TransactionHistory
import com.teltatia.daikoremitt.domain.util.DomainMapper

class TransactionHistoryMapper : DomainMapper<TransactionHistoryDto, TransactionHistory> {
    override fun mapToDomainModel(model: TransactionHistoryDto): TransactionHistory {
        // Named arguments keep this copy independent of the constructor's parameter order; no
        // value is converted, so a null amount or city stays null.
        return TransactionHistory(
            id = model.id,
            date = model.date,
            receiverAmount = model.receiverAmount,
            receiverAmountNp = model.receiverAmountNp,
            city = model.city,
            firstName = model.firstName,
            lastName = model.lastName,
            purpose = model.purpose,
            receiverAddress = model.receiverAddress,
            receiverBank = model.receiverBank,
            receiverBankAccount = model.receiverBankAccount,
            receiverBankAddress = model.receiverBankAddress,
            receiverConnect = model.receiverConnect,
            receiverProvince = model.receiverProvince
        )

    }

    override fun mapFromDomainModel(domainModel: TransactionHistory): TransactionHistoryDto? {
        return null
    }

    /**
     * Order is preserved: an empty list gives an empty list, and three DTOs give three domain
     * objects in the same order.
     */
    fun domainModelList(list: List<TransactionHistoryDto>): List<TransactionHistory> {
        return list.map { mapToDomainModel(it) }

    }
}
