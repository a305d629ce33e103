/*
 * Supplies the three argument-free navigation actions that leave the login screen, each wrapping
 * only an action id.
 */
package com.teltatia.daikoremitt.view.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teltatia.daikoremitt.R

/**
 * The private constructor leaves the companion functions as the only entry point.
 */
class LoginFragmentDirections private constructor() {
  companion object {
    fun actionLoginFragmentToRegisterFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_registerFragment)

    fun actionLoginFragmentToNavigationSend(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_navigation_send)

    fun actionLoginFragmentToForgotPasswordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_forgotPasswordFragment)
  }
}
