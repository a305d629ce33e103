/*
 * Branch record whose text form is its branch name alone.
 */
package com.teltatia.daikoremitt.domain.model

data class BankBranch(
    val address: String?,
    val branchName: String?,
    val contactNo: String?,
    val email: String?,
    val id: Int
) {
    override fun toString(): String {
        // A null branch name shows as "-".
        return branchName ?: "-"
    }
}
