/*
 * Drives the password-reset screen. The button checks that the code has exactly six characters and
 * that both password fields are filled and equal, then calls the ViewModel and observes the
 * LiveData it returns. Loading states show or dismiss a progress dialog held in a field, errors
 * show a toast, and a success whose first value is 200 moves to the login screen. clearView
 * dismisses and drops that dialog so it does not outlive the view.
 */
package com.teltatia.daikoremitt.view.register.update_password

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.teltatia.daikoremitt.R
import com.teltatia.daikoremitt.databinding.FragmentUpdatePasswordBinding
import com.teltatia.daikoremitt.utlity.Result
import com.teltatia.daikoremitt.utlity.showCustomAlert
import com.teltatia.daikoremitt.utlity.showToast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UpdatePasswordFragment : Hilt_UpdatePasswordFragment(
    R.layout.fragment_update_password
) {

    private val updatePasswordVM: UpdatePasswordViewModel by viewModels()

    private var alert: AlertDialog? = null

    override fun initializeBinding(view: View) =
        FragmentUpdatePasswordBinding.bind(view)

    override fun subscribeObserversOnLoad() = Unit

    override fun bindUI() {
        binding.btnUpdatePassword.setOnClickListener {
            initUpdatePassword()
        }
    }

    private fun initUpdatePassword() {
        val otp = binding.etOtp.text
        val password = binding.etPassword.text
        val confirmPassword = binding.etConfirmPassword.text

        // The code must be exactly six characters, so "12345" fails. On failure the password
        // fields are not checked at all.
        if (otp.isNullOrEmpty() || otp.length != 6) {
            binding.etOtp.error = getString(R.string.otp_6_digits_only)
            return
        }
        binding.etOtp.error = null

        // The text is compared before trimming, so "abc " and "abc" do not match here, even though
        // the trimmed values sent later would be equal.
        if (password.isNullOrEmpty() || confirmPassword.isNullOrEmpty() ||
            password.toString() != confirmPassword.toString()
        ) {
            binding.textFieldConfirmPassword.error = getString(R.string.error_match_password)
        } else {
            binding.textFieldConfirmPassword.error = null

            val updatePassword = updatePasswordVM.updatePassword(
                otp.toString().trim(), password.toString().trim()
            )

            updatePassword.removeObservers(viewLifecycleOwner)
            // The observer is tied to the view lifecycle, so updates stop once the view is
            // destroyed.
            updatePassword.observe(viewLifecycleOwner, Observer {
                when (it) {
                    is Result.Error -> showToast(it.message)
                    is Result.Loading -> {
                        if (it.loading) alert = showCustomAlert("Please Wait...")
                        else alert?.dismiss()
                    }
                    is Result.Success -> {
                        // Any other first value is ignored and shows nothing, so the user stays on
                        // this screen.
                        if (it.value.first == 200) {
                            findNavController().navigate(
                                UpdatePasswordFragmentDirections
                                    .actionUpdatePasswordFragmentToLoginFragment()
                            )
                            showToast(it.value.second)
                        }
                    }
                }
            })
        }
    }

    override fun clearView() {
        alert?.dismiss()
        alert = null
    }
}
