/*
 * Holds the state of a multi-step send-money flow. Each step writes its inputs into one shared
 * transactionDetails object through the update methods, so the object fills up as the user moves
 * along. A page counter runs from 0 to 3 and tracks which step is showing. Bank and service-charge
 * data come from repository streams, and useCoupon makes one repository request per call. The
 * rate, account status and preloaded receiver details are plain values that stay here between
 * steps until a caller replaces them.
 */
package com.teltatia.daikoremitt.view.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.teltatia.daikoremitt.domain.model.CompanyBank
import com.teltatia.daikoremitt.domain.model.Coupon
import com.teltatia.daikoremitt.domain.model.ReceiverReceiptInfo
import com.teltatia.daikoremitt.domain.model.ServiceCharge
import com.teltatia.daikoremitt.domain.model.Transaction
import com.teltatia.daikoremitt.domain.model.TransactionMoneyDetails
import com.teltatia.daikoremitt.repository.RemittanceRepository
import com.teltatia.daikoremitt.utlity.Result

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class MainViewModel @Inject constructor(private val repository: RemittanceRepository) : ViewModel() {
    val companyBankList: Flow<Result<List<CompanyBank>>> = repository.companyBank()

    /**
     * Account verification status
     */
    private var isAccountVerified: Int = 0

    /**
     * This is a public var with no checks here, so whatever a caller stores is read back
     * unchanged.
     */
    var maxSendThreshold: Double = 0.0

    private var todayRate: Double = 0.0
    /**
     * Each entry pairs an amount range with its charge, or null for no charge. Nothing in this
     * class adds entries, so the list stays empty until a caller fills it.
     */
    val serviceChargeRange : ArrayList<Pair<ClosedRange<Double>, Double?>> = arrayListOf()
    /**
     * The update methods write single fields into this one instance, so it builds up the whole
     * transaction. Assigning a new Transaction throws away every earlier step.
     */
    var transactionDetails = Transaction()
    var receiverReceiptInfo = ReceiverReceiptInfo()
        /**
         * Only preloadUserInfo and clearLoadedUserInfo replace this; updateReceiverInfo copies
         * into transactionDetails and leaves this property as it is.
         */
        private set

    /**
     * asLiveData collects the repository flow only while the LiveData has active observers, and it
     * runs in viewModelScope's context.
     */
    val serviceCharge: LiveData<Result<List<ServiceCharge>>> = repository.serviceCharge().asLiveData(viewModelScope.coroutineContext)

    /**
     * Total Send amount
     */
    private val _totalSendAmount: MutableLiveData<Double?> = MutableLiveData(0.0)
    /**
     * This is the same object as _totalSendAmount, so updateTotalSendAmt reaches observers of this
     * property. It starts at 0.0.
     */
    val totalSendAmount: MutableLiveData<Double?> = _totalSendAmount

    /**
     * coupon
     * @see repository call to usecoupon
     */
    fun useCoupon(code: String): LiveData<Result<Coupon>> {
        // Each call builds a new LiveData, so every code gets its own repository request.
        return repository.useCoupon(code)
            .asLiveData(viewModelScope.coroutineContext)
    }


    fun updateTotalSendAmt(amt: Double) {
        // This assigns value, so it must be called on the main thread.
        _totalSendAmount.value = amt
    }

    /**
     * Holds the index of the step being shown, starting at 0.
     */
    private val _currentPage = MutableLiveData(0)
    val currentPage: LiveData<Int> = _currentPage

    var companyList = listOf<CompanyBank>()

    fun clearPage() {
        _currentPage.value = 0
    }

    fun increaseCurrentPage() {
        _currentPage.value?.let {
            // The page is capped at 3, so a call made on page 3 does nothing and forward moves go
            // 0→1→2→3.
            if (it < 3) {
                _currentPage.value = it + 1
            }
        }
    }

    fun decreaseCurrentPage() {
        _currentPage.value?.let {
            // The value is lowered whenever one is present. No range is checked here, so callers
            // must keep the page within its bounds.
            _currentPage.value = it - 1
        }
    }

    // Renamed on the JVM so it does not clash with the currentPage property getter
    @JvmName("getCurrentPageValue")
    fun getCurrentPage(): Int? {
        return currentPage.value
    }

    fun updatePromoCode(promoId: Int) {
        transactionDetails.promoId = promoId
    }

    fun updateSentMoney(transactionMoneyDetails: TransactionMoneyDetails) {
        // The four money fields are copied one by one. sendAmt lands in sentAmt and nepAmt lands
        // in receiveNep.
        transactionDetails.sentAmt = transactionMoneyDetails.sendAmt
        transactionDetails.receiveNep = transactionMoneyDetails.nepAmt
        transactionDetails.exchangeRate = transactionMoneyDetails.exchangeRate
        transactionDetails.serviceCharge =transactionMoneyDetails.serviceCharge
    }

    fun updateCompanyBank(companyBankId: Int) {
        transactionDetails.companyBankId = companyBankId
    }

    fun updateReceipt(file: File) {
        transactionDetails.receiptFile = file
    }

    fun updateReceiverInfo(receiverReceiptInfo: ReceiverReceiptInfo) {
        // Ten receiver fields are copied by value, so later reassignments on the argument do not
        // reach transactionDetails.
        transactionDetails.receiverFirstName = receiverReceiptInfo.receiverFirstName
        transactionDetails.receiverLastName = receiverReceiptInfo.receiverLastName
        transactionDetails.receiverBankId = receiverReceiptInfo.receiverBankId
        transactionDetails.receiverBankAddress = receiverReceiptInfo.receiverBankAddress
        transactionDetails.receiverBankAccNo = receiverReceiptInfo.receiverBankAccNo
        transactionDetails.contactNo = receiverReceiptInfo.contactNo
        transactionDetails.provinceId = receiverReceiptInfo.provinceId
        transactionDetails.address = receiverReceiptInfo.address
        transactionDetails.city = receiverReceiptInfo.city
        transactionDetails.purpose = receiverReceiptInfo.purpose
    }

    fun updateTodayRate(rate: Double) {
        todayRate = rate
    }

    fun showTodayRate(): Double {
        return todayRate
    }

    fun updateAccountStatus(status: Int) {
        isAccountVerified = status
    }

    /**
     * Returns the raw Int last passed to updateAccountStatus, or 0 if it was never called.
     */
    fun getAccountStatus(): Int {
        return isAccountVerified
    }

    fun preloadUserInfo(receiverReceiptInfo: ReceiverReceiptInfo) {
        // The reference itself is stored, not a copy, so later edits to the argument show through
        // this property.
        this.receiverReceiptInfo = receiverReceiptInfo
    }

    fun clearLoadedUserInfo(): ReceiverReceiptInfo {
        // Resets the stored receiverReceiptInfo to a fresh empty instance and returns it.
        receiverReceiptInfo = ReceiverReceiptInfo()
        return receiverReceiptInfo
    }
}
