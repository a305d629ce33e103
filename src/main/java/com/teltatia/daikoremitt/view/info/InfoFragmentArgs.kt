/*
 * Carries the one required "type" string between destinations, writing it into a Bundle under
 * "type" and reading it back.
 */
package com.teltatia.daikoremitt.view.info

import android.os.Bundle
import androidx.navigation.NavArgs

data class InfoFragmentArgs(
  val type: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("type", this.type)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): InfoFragmentArgs {
      bundle.setClassLoader(InfoFragmentArgs::class.java.classLoader)
      val __type : String?
      if (bundle.containsKey("type")) {
        __type = bundle.getString("type")
        // A missing key and a null value both throw IllegalArgumentException, so fromBundle never
        // builds args without a type.
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      return InfoFragmentArgs(__type)
    }
  }
}
