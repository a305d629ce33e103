/*
 * Keeps the registration form's choices and the picked document across configuration changes. It
 * forwards a Register object to the repository and exposes the result stream as LiveData tied to
 * the ViewModel's coroutine context.
 */
package com.teltatia.daikoremitt.view.register.info

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.teltatia.daikoremitt.domain.model.Register
import com.teltatia.daikoremitt.repository.RemittanceRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RegisterViewModel @Inject constructor(
    private val repository: RemittanceRepository
) : ViewModel() {

    /**
     * An empty string means nothing has been chosen yet, and these plain fields have no observers.
     */
    var selectedUploadOption = ""
    var selectedState = ""
    var selectedDateType = ""

    private var _documentUploaded: MutableLiveData<Uri> = MutableLiveData()
    val documentUploaded: LiveData<Uri> = _documentUploaded

    /**
     * Assigning value sets the LiveData directly, so this must be called on the main thread.
     */
    fun updateDocument(uri: Uri) {
        _documentUploaded.value = uri
    }

    fun registerUser(
        registerData: Register,
    ) = repository.registerUser(registerData)
        .asLiveData(viewModelScope.coroutineContext)
}
