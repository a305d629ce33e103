/*
 * Wraps repository flows as LiveData collected in the ViewModel's coroutine context, so collection
 * ends when the ViewModel is cleared. The province and bank lists are built once and passed
 * through successLast. The per-id lists and sendMoney build a new LiveData on each call. The
 * selected* fields only hold the screen's choices.
 */
package com.teltatia.daikoremitt.view.send.receipt

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.teltatia.daikoremitt.domain.model.Bank
import com.teltatia.daikoremitt.domain.model.BankBranch
import com.teltatia.daikoremitt.domain.model.Place
import com.teltatia.daikoremitt.domain.model.Transaction
import com.teltatia.daikoremitt.repository.RemittanceRepository
import com.teltatia.daikoremitt.utlity.Result
import com.teltatia.daikoremitt.utlity.successLast
import javax.inject.Inject

class ReceiptViewModel @Inject constructor(
    private val repository: RemittanceRepository,
) : ViewModel() {
    val provinceList: LiveData<Result<List<Place>>> =
        repository.provinceList().successLast().asLiveData(viewModelScope.coroutineContext)

    /**
     * Each call returns a separate LiveData, so observe the returned instance rather than calling
     * again for the same province.
     */
    fun districtList(provinceId: Int): LiveData<Result<List<Place>>> =
        repository.districtsList(provinceId).asLiveData(viewModelScope.coroutineContext)

    var selectedProvince: Int = 0
    val bankList: LiveData<Result<List<Bank>>> =
        repository.bankList().successLast().asLiveData(viewModelScope.coroutineContext)

    fun bankBranchList(bankId: Int): LiveData<Result<List<BankBranch>>> =
        repository.bankBranchList(bankId).asLiveData(viewModelScope.coroutineContext)

    /**
     * The send flow is collected only while the returned LiveData has an active observer.
     */
    fun sendMoney(transaction: Transaction): LiveData<Result<Pair<Int, String>>> =
        repository.sendMoney(transaction).asLiveData(viewModelScope.coroutineContext)

    var selectedBank:Int=0
    var selectedPurpose:String=""
}
