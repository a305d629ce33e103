package com.teltatia.daikoremitt.view.bank

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.teltatia.daikoremitt.domain.model.CompanyBank
import com.teltatia.daikoremitt.repository.RemittanceRepository
import com.teltatia.daikoremitt.utlity.Result
import com.teltatia.daikoremitt.utlity.successLast
import javax.inject.Inject

class BankViewModel @Inject constructor(repository: RemittanceRepository) : ViewModel() {

    /**
     * Collected in viewModelScope's context, so collection stops when the ViewModel is cleared. A
     * finished list stays for the next observer, such as the view made again after a rotation.
     */
    val companyBankList: LiveData<Result<List<CompanyBank>>> =
        repository.companyBank().successLast().asLiveData(viewModelScope.coroutineContext)
}
