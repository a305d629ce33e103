/*
 * Holds one remittance transaction as mutable fields that all default to null, so an instance can
 * be created empty and filled in piece by piece.
 */
package com.teltatia.daikoremitt.domain.model

import java.io.File

/**
 * Amounts, rate and charge are kept as strings, while promo, banks and province are integer ids.
 */
data class Transaction(

    var promoId: Int? = null,
    var sentAmt: String? = null,
    var receiveNep: String? = null,
    var exchangeRate: String? = null,
    var serviceCharge: String? = null,

    var companyBankId: Int? = null,
    var receiptFile: File? = null,
    var receiverFirstName: String? = null,
    var receiverLastName: String? = null,
    var receiverBankId: Int? = null,
    var receiverBankAddress: String? = null,
    var receiverBankAccNo: String? = null,
    var purpose: String? = null,
    var contactNo : String? = null,
    var provinceId : Int? = null,
    var address : String? = null,
    var city : String? = null,
)
