/*
 * Shows the user's profile in read-only fields. bindUI turns off editing for the five inputs.
 * subscribeObserversOnLoad collects the view model's profile flow and handles each result: an
 * error shows a toast, loading toggles the host's progress bar, and success fills the fields
 * through loadMyProfile.
 */
package com.teltatia.daikoremitt.view.myprofile

import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.teltatia.daikoremitt.R
import com.teltatia.daikoremitt.databinding.FragmentMyProfileBinding
import com.teltatia.daikoremitt.domain.model.MyProfile
import com.teltatia.daikoremitt.utlity.Result
import com.teltatia.daikoremitt.utlity.showToast

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MyProfileFragment : Hilt_MyProfileFragment(R.layout.fragment_my_profile) {
    private val viewModel: MyProfileViewModel by viewModels()

    override fun initializeBinding(view: View) = FragmentMyProfileBinding.bind(view)

    override fun bindUI() {
        disableAll()
    }

    private fun disableAll() {
        binding.etName.isEnabled = false
        binding.etMobile.isEnabled = false
        binding.etEmail.isEnabled = false
        binding.etDob.isEnabled = false
        binding.etAddress.isEnabled = false
    }

    override fun subscribeObserversOnLoad() {
        // The collection runs on the view lifecycle's scope, so it is cancelled when the
        // fragment's view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.myProfile.collect {
                when (it) {
                    is Result.Error -> showToast(message = it.message)
                    is Result.Loading -> interaction?.progressBarVisibility(it.loading)
                    is Result.Success -> loadMyProfile(it.value)
                }
            }
        }
    }

    private fun loadMyProfile(profile: MyProfile) = binding.run {
        etName.setText(profile.fullName)
        etMobile.setText(profile.mobile)
        etEmail.setText(profile.email)
        etDob.setText(profile.dob)
        // The address field is filled from profile.city.
        etAddress.setText(profile.city)
    }

    override fun clearView() {

    }
}
