/*
 * Builds the navigation actions that leave the profile screen. The info action puts its type
 * string in a Bundle under the key "type", and the my-profile action has no arguments. The
 * constructor is private, so callers use the companion factories.
 */
package com.teltatia.daikoremitt.view.profile

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teltatia.daikoremitt.R

class ProfileFragmentDirections private constructor() {
  private data class ActionNavigationProfileToInfoFragment(
    val type: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_navigation_profile_to_infoFragment

    override val arguments: Bundle
      get() {
        // A new Bundle is built each time arguments is read.
        val result = Bundle()
        result.putString("type", this.type)
        return result
      }
  }

  companion object {
    fun actionNavigationProfileToInfoFragment(type: String): NavDirections =
        ActionNavigationProfileToInfoFragment(type)

    fun actionNavigationProfileToMyProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_profile_to_myProfileFragment)
  }
}
