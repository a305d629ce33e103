/*
 * Sends the reset code and new password to the repository and returns its result as LiveData tied
 * to the ViewModel's coroutine context.
 */
package com.teltatia.daikoremitt.view.register.update_password

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.teltatia.daikoremitt.repository.RemittanceRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class UpdatePasswordViewModel @Inject constructor(
    private val repository: RemittanceRepository
) : ViewModel() {

    /**
     * The same password fills the second and third slots of the Triple, and the screen has already
     * required the confirmation field to match.
     */
    fun updatePassword(
        otpCode: String,
        password: String,
    ) = repository.updatePassword(
        Triple(
            otpCode,
            password,
            password
        )
    ).asLiveData(viewModelScope.coroutineContext)
}
