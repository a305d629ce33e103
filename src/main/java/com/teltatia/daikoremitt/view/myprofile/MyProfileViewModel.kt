/*
 * Passes the repository's profile stream to MyProfileFragment, which collects it. The Flow is
 * obtained once at construction, and the same object goes to every collector.
 */
package com.teltatia.daikoremitt.view.myprofile

import androidx.lifecycle.ViewModel

import com.teltatia.daikoremitt.domain.model.MyProfile
import com.teltatia.daikoremitt.repository.RemittanceRepository
import com.teltatia.daikoremitt.utlity.Result

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class MyProfileViewModel @Inject constructor(repository: RemittanceRepository) : ViewModel() {
    val myProfile: Flow<Result<MyProfile>> = repository.myProfile()
}
