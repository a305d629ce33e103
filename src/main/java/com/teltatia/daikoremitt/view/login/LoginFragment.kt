/*
 * Drives the login screen: two text watchers check the email-or-phone and password fields as the
 * user types, showing errors and storing validity flags on the view model. Tapping the button or
 * the keyboard's done action calls signInUser, which reads those flags, trims the input and
 * observes the LiveData returned by the view model's loginUser. Loading results show and dismiss a
 * dialog held in alert, and errors become toasts. A success carrying both a token and a name is
 * saved through the view model before navigating to the send screen. clearView dismisses any
 * dialog still open.
 */
package com.teltatia.daikoremitt.view.login

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import coil.load
import com.teltatia.daikoremitt.R
import com.teltatia.daikoremitt.databinding.FragmentLoginBinding
import com.teltatia.daikoremitt.domain.model.SignInCredentials
import com.teltatia.daikoremitt.utlity.Result
import com.teltatia.daikoremitt.utlity.isEmailValid
import com.teltatia.daikoremitt.utlity.onActionDonePerformed
import com.teltatia.daikoremitt.utlity.showCustomAlert
import com.teltatia.daikoremitt.utlity.showToast
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment(R.layout.fragment_login) {
    /**
     * Holds isEmailValid and isPasswordValid, which the watchers write and signInUser reads; both
     * start false, so a field that is never edited keeps sign-in blocked.
     */
    private val loginVM by viewModels<LoginViewModel>()
    /**
     * The last loading dialog shown, or null before the first one and after clearView.
     */
    private var alert: AlertDialog? = null

    override fun initializeBinding(view: View): FragmentLoginBinding = FragmentLoginBinding.bind(
        view
    )

    /**
     * Nothing is observed at load; the only observation starts in signInUser.
     */
    override fun subscribeObserversOnLoad() {}

    override fun bindUI() {
        with(binding) {
            ivLogo.load(R.drawable.splash)
            etEmailOrPhone.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Reads the field's current text instead of s; a null text skips validation
                    // and leaves the flag as it was.
                    etEmailOrPhone.text?.let {
                        // Input starting with "0" is treated as a 10-digit phone number
                        if (it.trim().startsWith("0")) {
                            // For example, "0712345678" has 10 characters and passes, while
                            // "07123" shows the phone error.
                            if (it.trim().length != 10) {
                                textFieldEmail.error = getString(R.string.enter_valid_phone)
                                loginVM.isEmailValid = false

                            } else {
                                loginVM.isEmailValid = true
                                clearError(textFieldEmail)
                            }
                        } else if (isEmailValid(it.toString())) {
                            loginVM.isEmailValid = true
                            clearError(textFieldEmail)
                        } else {
                            textFieldEmail.error = getString(R.string.enter_valid_email)
                            loginVM.isEmailValid = false
                        }
                    }

                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

            })
            etPassword.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Only emptiness is checked here, so a password made of spaces passes, though
                    // signInUser later trims it to empty.
                    if (s.toString().isEmpty()) {
                        textFieldPassword.error = getString(R.string.enter_valid_password)
                        loginVM.isPasswordValid = false
                    } else {
                        loginVM.isPasswordValid = true
                        clearError(textFieldPassword)
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

            })
            // The keyboard's done action goes down the same path as the button.
            etPassword.onActionDonePerformed {
                signInUser()
            }
            btnLogin.setOnClickListener { signInUser() }
            tvRegister.setOnClickListener { goToRegisterFragment() }
            tvForgotPassword.setOnClickListener { goToForgotPassword() }
        }
    }

    private fun clearError(textField: TextInputLayout) {
        // Disabling the error, besides nulling the message, removes the error view from the
        // layout.
        textField.isErrorEnabled = false
        textField.error = null
    }

    private fun goToForgotPassword() {
        val action = LoginFragmentDirections.actionLoginFragmentToForgotPasswordFragment()
        findNavController().navigate(action)
    }

    private fun goToRegisterFragment() {
        val action = LoginFragmentDirections.actionLoginFragmentToRegisterFragment()
        findNavController().navigate(action)
    }

    private fun signInUser() {
        val emailOrPhone = binding.etEmailOrPhone.text.toString()
        val password = binding.etPassword.text.toString()
        // The empty check uses untrimmed text and shows a toast, while a failed validity check
        // returns with no message.
        if (emailOrPhone.isNotEmpty() && password.isNotEmpty()) {
            if (loginVM.isEmailValid && loginVM.isPasswordValid) {
                val user = SignInCredentials(
                    binding.etEmailOrPhone.text.toString().trim(),
                    binding.etPassword.text.toString().trim()
                )
                // Each call starts a new request and a new LiveData, observed with the view's
                // lifecycle so the observer ends when the view is destroyed.
                loginVM.loginUser(user.emailOrPhone, user.password)
                    .observe(viewLifecycleOwner) {
                        it?.let { result ->
                            when (result) {
                                is Result.Error -> showToast(result.message)
                                is Result.Loading -> {
                                    if (result.loading) {
                                        // The dialog is kept so that a later loading=false result
                                        // can dismiss it; one left by an earlier request goes.
                                        alert?.dismiss()
                                        alert = showCustomAlert(getString(R.string.logging_in))
                                    } else {
                                        alert?.dismiss()
                                    }
                                }
                                is Result.Success -> {
                                    val accessToken = result.value.accessToken
                                    // Both token and name must be non-null, or a success result
                                    // does nothing; user info is saved before navigating away.
                                    if (accessToken != null) {
                                        val name = result.value.name
                                        if (name != null) {
                                            loginVM.saveUserInfo(accessToken, name)
                                            goToHomeScreen()
                                            showToast(getString(R.string.login_successful))
                                        }

                                    }
                                }
                            }
                        }
                    }

            }
        } else showToast(getString(R.string.fields_empty))
    }

    /**
     * Reached only after a successful login has stored the token and name.
     */
    private fun goToHomeScreen() {
        val action = LoginFragmentDirections.actionLoginFragmentToNavigationSend()
        findNavController().navigate(action)
    }

    override fun clearView() {
        // An open dialog goes with the view; its observer is removed with it.
        alert?.dismiss()
        alert = null
    }

}
