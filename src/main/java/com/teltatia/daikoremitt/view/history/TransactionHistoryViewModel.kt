/*
 * Gives the history screens access to transaction data through RemittanceRepository. The history
 * list is a repository Flow turned into LiveData bound to the ViewModel's scope, saved
 * transactions are exposed as a Flow, and checkHistory writes a repository lookup into
 * isTransactionSaved.
 */
package com.teltatia.daikoremitt.view.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.teltatia.daikoremitt.domain.model.db.TransactionHistory
import com.teltatia.daikoremitt.repository.RemittanceRepository
import com.teltatia.daikoremitt.utlity.Result
import com.teltatia.daikoremitt.utlity.successLast

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class TransactionHistoryViewModel @Inject constructor(private val repository: RemittanceRepository) :
    ViewModel() {

    /**
     * Stays null until checkHistory runs for some id.
     */
    private val _isTransactionSaved = MutableLiveData<Int?>(null)
    val isTransactionSaved: LiveData<Int?> = _isTransactionSaved

    val transactionHistoryList: LiveData<Result<List<TransactionHistory>>> =
        repository.transactionHistory().successLast().asLiveData(viewModelScope.coroutineContext)

    var transactionHistory: TransactionHistory? = null

    /**
     * Saving runs in a viewModelScope coroutine and is cancelled if the ViewModel is cleared;
     * removeTransaction and checkHistory call the repository directly on the caller's thread.
     */
    fun saveTransaction(transactionHistory: TransactionHistory) {
        viewModelScope.launch {
            repository.saveTransaction(transactionHistory)
        }
    }

    val savedList: Flow<List<TransactionHistory>> = repository.getSavedTransaction()

    fun removeTransaction(id: Int) {
        repository.removeTransaction(id)
    }

    fun checkHistory(id: Int) {
        // Setting value directly means this must be called on the main thread.
        _isTransactionSaved.value = repository.checkHistory(id)
    }
}
