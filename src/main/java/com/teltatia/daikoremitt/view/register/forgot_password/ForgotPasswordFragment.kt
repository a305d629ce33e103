/*
 * Takes an email address, checks it as the user types, and asks ForgotPasswordViewModel to start a
 * password reset for it. The text watcher stores the check's result in the view model's
 * isEmailValid flag, and initSendEmail reads that flag before sending. The result stream drives a
 * "Please Wait" dialog held in alert, shows errors as toasts, and on success moves to
 * RegisterSuccessFragment with from set to "forgot_password" and the email. Pressing back always
 * goes to login, and clearView dismisses any dialog still open.
 */
package com.teltatia.daikoremitt.view.register.forgot_password

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.teltatia.daikoremitt.R
import com.teltatia.daikoremitt.databinding.FragmentForgotPasswordBinding
import com.teltatia.daikoremitt.utlity.Result
import com.teltatia.daikoremitt.utlity.isEmailValid
import com.teltatia.daikoremitt.utlity.onActionDonePerformed
import com.teltatia.daikoremitt.utlity.showCustomAlert
import com.teltatia.daikoremitt.utlity.showToast
import dagger.hilt.android.AndroidEntryPoint

/**
 * It is a forgot password fragment to change the password if the user forgets it.
 */
@AndroidEntryPoint
class ForgotPasswordFragment : Hilt_ForgotPasswordFragment(R.layout.fragment_forgot_password) {

    /**
     * The loading dialog currently on screen, kept so a later Loading(false) or clearView can
     * dismiss it.
     */
    private var alert: AlertDialog? = null
    /**
     * Scoped to this fragment, so isEmailValid is kept in the view model and not in the view.
     */
    private val forgotPasswordVM by viewModels<ForgotPasswordViewModel>()

    override fun initializeBinding(view: View): FragmentForgotPasswordBinding {
        return FragmentForgotPasswordBinding.bind(view)
    }

    override fun bindUI() {

        binding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // not needed
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // not needed
            }

            // Runs after each edit. Invalid text shows the error and clears the flag. Null text
            // counts as valid, and the flag is set back to true whenever the text passes.
            override fun afterTextChanged(s: Editable?) {
                if (binding.etEmail.text != null && !isEmailValid(binding.etEmail.text.toString())) {
                    binding.textFieldEmail.error = getString(R.string.enter_valid_email)
                    forgotPasswordVM.isEmailValid = false
                } else {
                    forgotPasswordVM.isEmailValid = true
                    binding.textFieldEmail.error = null
                }
            }
        })

        // The keyboard's done action and the confirm button both go through initSendEmail, so they
        // validate the same way.
        binding.etEmail.onActionDonePerformed {
            initSendEmail()
        }

        binding.btnConfirm.setOnClickListener {
            initSendEmail()
        }

        handleOnBackPressed()
    }

    private fun handleOnBackPressed() {
        // The callback is tied to the view lifecycle, so it is removed with the view. While it is
        // active it replaces normal back navigation with a move to login.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().navigate(
                        ForgotPasswordFragmentDirections.actionForgotPasswordFragmentToLoginFragment()
                    )
                }
            }
        )
    }

    private fun initSendEmail() {
        // The address sent is trimmed, while the watcher's flag was computed on the untrimmed
        // text.
        val email = binding.etEmail.text.toString().trim()
        when {
            // Emptiness is checked first, so an empty field gets a toast and not a request.
            email.isEmpty() -> {
                showToast("Email cannot be empty")
            }
            // When the flag is false nothing happens here, because the field already shows its
            // error.
            forgotPasswordVM.isEmailValid -> {
                // Each send observes a new result from forgotPassword with the view's lifecycle,
                // so repeated taps start separate requests and observers.
                forgotPasswordVM.forgotPassword(email).observe(viewLifecycleOwner) {
                    when (it) {
                        is Result.Error -> {
                            showToast(it.message)
                        }
                        is Result.Loading -> {
                            // Loading(true) shows a dialog and stores it, dismissing the one stored
                            // before; Loading(false) dismisses the last one stored.
                            if (it.loading) {
                                alert?.dismiss()
                                alert = showCustomAlert("Please Wait...")
                            } else {
                                alert?.dismiss()
                            }
                        }
                        is Result.Success -> {
                            // The value is a pair of status and message. For example, (200, "this
                            // mail is not found our records") only shows that message as a toast,
                            // while any other success, such as (200, "sent"), moves on to the
                            // verification screen.
                            if (it.value.first == 200 && it.value.second == "this mail is not found our records") {
                                showToast(it.value.second)
                            } else {
                                findNavController().navigate(
                                    ForgotPasswordFragmentDirections.actionForgotPasswordFragmentToRegisterSuccessFragment(
                                        from = "forgot_password",
                                        email = email
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    override fun subscribeObserversOnLoad() {
        // nothing to do here
    }

    override fun clearView() {
        // Dismisses the dialog and drops the reference when the view is cleared.
        alert?.dismiss()
        alert = null
    }
}
