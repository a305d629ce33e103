/*
 * Room row for one remittance record, stored in a table named after the class and keyed by an id
 * the caller supplies.
 */
package com.teltatia.daikoremitt.domain.model.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class TransactionHistory(
    @PrimaryKey(autoGenerate = false)
    val id: Int = 0,
    val date: String? = null,
    @ColumnInfo(defaultValue = "0")
    val receiverAmount: Double? = null,
    @ColumnInfo(defaultValue = "0")
    val receiverAmountNp: Double? = null,
    val city: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val purpose: String? = null,
    val receiverAddress: String? = null,
    val receiverBank: Int? = null,
    val receiverBankAccount: String? = null,
    val receiverBankAddress: String? = null,
    val receiverConnect: String? = null,
    val receiverProvince: Int? = null,

    ) {
    /**
     * Declared outside the constructor, so Room sets it after construction, and the data class's
     * equals, hashCode and copy ignore it; a copy starts with it false.
     */
    @ColumnInfo(defaultValue = "0")
    var isLiked: Boolean = false

}
