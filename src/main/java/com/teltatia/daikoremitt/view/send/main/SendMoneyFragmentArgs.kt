/*
 * Carries the send-money screen's three string arguments and converts them to and from a Bundle
 * under fixed keys. toBundle writes each value, and fromBundle requires all three keys to be
 * present but rejects a null value only for the rate.
 */
package com.teltatia.daikoremitt.view.send.main

import android.os.Bundle
import androidx.navigation.NavArgs

data class SendMoneyFragmentArgs(
    val selectedBank: String?,
    val todayRate: String,
    val selectedReceiver: String?
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("selectedBank", this.selectedBank)
        // The rate is stored under today_rate, not its property name, so toBundle and fromBundle
        // must use the same key.
        result.putString("today_rate", this.todayRate)
        result.putString("selectedReceiver", this.selectedReceiver)
        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): SendMoneyFragmentArgs {
            // Setting the class loader before reading lets the bundle unparcel its contents with
            // this app's classes.
            bundle.classLoader = SendMoneyFragmentArgs::class.java.classLoader
            // Presence is checked separately from the value, so a key stored with null passes here
            // and gives a null selectedBank.
            if (!bundle.containsKey("selectedBank")) {
                throw IllegalArgumentException("Required argument \"selectedBank\" is missing and does not have an android:defaultValue")
            }
            val selectedBank = bundle.getString("selectedBank")
            if (!bundle.containsKey("today_rate")) {
                throw IllegalArgumentException("Required argument \"today_rate\" is missing and does not have an android:defaultValue")
            }
            // A bundle whose today_rate maps to null passes the containsKey check but fails here.
            val todayRate = bundle.getString("today_rate") ?: throw IllegalArgumentException("Argument \"today_rate\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("selectedReceiver")) {
                throw IllegalArgumentException("Required argument \"selectedReceiver\" is missing and does not have an android:defaultValue")
            }
            val selectedReceiver = bundle.getString("selectedReceiver")
            return SendMoneyFragmentArgs(
                selectedBank,
                todayRate,
                selectedReceiver
            )
        }
    }
}
