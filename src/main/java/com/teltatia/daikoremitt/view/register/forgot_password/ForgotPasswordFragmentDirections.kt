/*
 * Builds the navigation actions that leave the forgot-password screen. The login action carries no
 * arguments. The register-success action is a private data class that packs its two strings into a
 * Bundle, so callers reach it only through the companion factory, which returns it as plain
 * NavDirections.
 */
package com.teltatia.daikoremitt.view.register.forgot_password

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teltatia.daikoremitt.R

class ForgotPasswordFragmentDirections private constructor() {
  private data class ActionForgotPasswordFragmentToRegisterSuccessFragment(
    public val from: String,
    public val email: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_forgotPasswordFragment_to_registerSuccessFragment

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on each read, so the receiving screen must read the same "from"
        // and "email" keys.
        val result = Bundle()
        result.putString("from", this.from)
        result.putString("email", this.email)
        return result
      }
  }

  public companion object {
    public fun actionForgotPasswordFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_forgotPasswordFragment_to_loginFragment)

    public fun actionForgotPasswordFragmentToRegisterSuccessFragment(from: String, email: String):
        NavDirections = ActionForgotPasswordFragmentToRegisterSuccessFragment(from, email)
  }
}
