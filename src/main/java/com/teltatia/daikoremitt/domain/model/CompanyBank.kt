/*
 * Account record whose fields all have defaults, so it can be built with no arguments.
 */
package com.teltatia.daikoremitt.domain.model

data class CompanyBank(
    val id: Int = 0,
    val accountName: String? = null,
    val accountNumber: String? = null,
    val bankName: String? = null,
    val branch: String? = null,
    val bsb: String? = null
) {
    override fun toString(): String {
        // Shows the account name, or "-" when it is null.
        return accountName ?: "-"
    }
}
