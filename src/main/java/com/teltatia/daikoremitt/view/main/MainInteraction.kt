/*
 * Declares the callbacks MainActivity gives its screens: progress display, send-money page steps,
 * transaction, receipt and rate storage, and account status.
 */
package com.teltatia.daikoremitt.view.main

import com.teltatia.daikoremitt.domain.model.ReceiverReceiptInfo
import com.teltatia.daikoremitt.domain.model.Transaction
import com.teltatia.daikoremitt.domain.model.TransactionMoneyDetails
import java.io.File

/**
 * Implemented by MainActivity, mostly by forwarding to its view model; getTransactionDetails may
 * return null.
 */
interface MainInteraction {
    fun progressBarVisibility(show: Boolean)
    fun onTransactionCancelled()
    fun clearSentMoneyData()
    fun updateSentMoney(transactionMoneyDetails: TransactionMoneyDetails)
    fun getTransactionDetails(): Transaction?
    fun updateCompanyBank(companyBankId: Int)
    fun updateReceipt(file: File)
    fun updatePromoCode(promoId: Int)
    fun getAccountVerifiedStatus(): Int
    fun nextPage()
    fun previousPage()
    fun getTodayRate(): Double
    fun updateTodayRate(rate: Double)
    fun setAccountVerifiedStatus(status: Int)
    fun updateReceiverInfo(receiverReceiptInfo: ReceiverReceiptInfo)
}
