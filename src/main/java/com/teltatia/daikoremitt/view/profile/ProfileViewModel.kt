/*
 * Exposes the repository's name, read once when the view model is built, and clears both token and
 * name on logout.
 */
package com.teltatia.daikoremitt.view.profile

import androidx.lifecycle.ViewModel
import com.teltatia.daikoremitt.repository.RemittanceRepository
import javax.inject.Inject

class ProfileViewModel @Inject constructor(
    private val repository: RemittanceRepository
) : ViewModel() {

    val name: String? = repository.name

    fun clearUserInfo() {
        repository.token = null
        repository.name = null
    }
}
