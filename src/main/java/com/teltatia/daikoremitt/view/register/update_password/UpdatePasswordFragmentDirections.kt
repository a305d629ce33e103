/*
 * Provides the single navigation action from the password-update screen to login, with no
 * arguments. The class itself cannot be instantiated.
 */
package com.teltatia.daikoremitt.view.register.update_password

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teltatia.daikoremitt.R

class UpdatePasswordFragmentDirections private constructor() {
  public companion object {
    public fun actionUpdatePasswordFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_updatePasswordFragment_to_loginFragment)
  }
}
