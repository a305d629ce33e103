/*
 * Keeps the login screen's field-validity flags and turns the repository's login flow into
 * LiveData; saveUserInfo copies a returned token and name onto the repository.
 */
package com.teltatia.daikoremitt.view.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.teltatia.daikoremitt.domain.model.Login
import com.teltatia.daikoremitt.repository.RemittanceRepository
import com.teltatia.daikoremitt.utlity.Result
import javax.inject.Inject

class LoginViewModel @Inject constructor(private val repository: RemittanceRepository) :
    ViewModel() {
    var isEmailValid = false
    var isPasswordValid = false

    /**
     * Collection runs in viewModelScope's context and only while the LiveData has an active
     * observer.
     */
    fun loginUser(email: String, password: String): LiveData<Result<Login>> =
        repository.loginUser(email, password).asLiveData(viewModelScope.coroutineContext)

    fun saveUserInfo(token: String, name: String) {
        repository.token = token
        repository.name = name
    }
}
