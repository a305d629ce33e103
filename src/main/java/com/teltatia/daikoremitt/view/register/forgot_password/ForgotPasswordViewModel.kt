/*
 * Keeps the forgot-password screen's email flag and turns the repository's forgot-password stream
 * into LiveData tied to the ViewModel's coroutine context.
 */
package com.teltatia.daikoremitt.view.register.forgot_password

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.teltatia.daikoremitt.repository.RemittanceRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ForgotPasswordViewModel @Inject constructor(
    private val repository: RemittanceRepository
) : ViewModel() {

    /**
     * Survives configuration changes because it lives in the ViewModel, but it is a plain field
     * and notifies no observer.
     */
    var isEmailValid = false

    fun forgotPassword(email: String) = repository.forgotPassword(email)
        .asLiveData(viewModelScope.coroutineContext)
}
