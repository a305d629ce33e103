/*
 * Bank record whose text form is its name alone.
 */
package com.teltatia.daikoremitt.domain.model

data class Bank(
    val bankLogo: String?,
    val bankName: String?,
    val country: String?,
    val id: Int
) {
    override fun toString(): String {
        // A null name shows as "-".
        return bankName ?: "-"
    }
}
