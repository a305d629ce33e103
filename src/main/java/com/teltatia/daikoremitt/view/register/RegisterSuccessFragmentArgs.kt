/*
 * Converts the success screen's two required string arguments to and from a Bundle. toBundle
 * writes them under the keys "from" and "email". fromBundle reads those same keys back and throws
 * IllegalArgumentException when either key is absent or holds null. Because of this check, a
 * caller that leaves out email, even in the register flow, makes this screen fail when it reads
 * its arguments.
 */
package com.teltatia.daikoremitt.view.register

import android.os.Bundle
import androidx.navigation.NavArgs

data class RegisterSuccessFragmentArgs(
  val from: String,
  val email: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("from", this.from)
    result.putString("email", this.email)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RegisterSuccessFragmentArgs {
      // The class loader is set on the bundle before any values are read from it.
      bundle.classLoader = RegisterSuccessFragmentArgs::class.java.classLoader
      val __from : String?
      if (bundle.containsKey("from")) {
        __from = bundle.getString("from")
        if (__from == null) {
          throw IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"from\" is missing and does not have an android:defaultValue")
      }
      val __email : String?
      if (bundle.containsKey("email")) {
        __email = bundle.getString("email")
        if (__email == null) {
          throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      // Values reach here only after both of the checks above pass, so the non-null properties
      // always hold real strings.
      return RegisterSuccessFragmentArgs(__from, __email)
    }
  }
}
