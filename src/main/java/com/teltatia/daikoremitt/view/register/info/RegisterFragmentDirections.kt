/*
 * Builds the navigation actions that leave the registration screen. One goes to login with no
 * arguments. The other is a private data class for the register-success action, which carries
 * "from" and "email" in a Bundle.
 */
package com.teltatia.daikoremitt.view.register.info

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teltatia.daikoremitt.R

class RegisterFragmentDirections private constructor() {
  private data class ActionRegisterFragmentToRegisterSuccessFragment(
    public val from: String,
    public val email: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_registerFragment_to_registerSuccessFragment

    public override val arguments: Bundle
      get() {
        // The Bundle is rebuilt on every read, so the data class fields stay the single source of
        // these arguments.
        val result = Bundle()
        result.putString("from", this.from)
        result.putString("email", this.email)
        return result
      }
  }

  public companion object {
    public fun actionRegisterFragmentToRegisterSuccessFragment(from: String, email: String):
        NavDirections = ActionRegisterFragmentToRegisterSuccessFragment(from, email)

    public fun actionRegisterFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_registerFragment_to_loginFragment)
  }
}
