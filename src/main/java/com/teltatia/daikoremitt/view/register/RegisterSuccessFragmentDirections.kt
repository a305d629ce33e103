/*
 * Builds the two ways out of the success screen, to login or to password update. Each one wraps a
 * navigation action id in ActionOnlyNavDirections, so it carries no arguments. The private
 * constructor means callers use only the companion functions.
 */
package com.teltatia.daikoremitt.view.register

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teltatia.daikoremitt.R

class RegisterSuccessFragmentDirections private constructor() {
  companion object {
    fun actionRegisterSuccessFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_registerSuccessFragment_to_loginFragment)

    fun actionRegisterSuccessFragmentToUpdatePasswordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_registerSuccessFragment_to_updatePasswordFragment)
  }
}
