/*
 * Supplies the navigation actions that leave the home screen. One action goes to the send-money
 * destination and carries the chosen bank, today's rate and the chosen receiver in a Bundle. The
 * other goes to notifications and carries no arguments.
 */
package com.teltatia.daikoremitt.view.home

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teltatia.daikoremitt.R

/**
 * The private constructor means the holder is never instantiated, so callers use only the
 * companion factories.
 */
class HomeFragmentDirections private constructor() {
    private data class ActionNavigationSendToSendMoneyFragment(
        val selectedBank: String?,
        val todayRate: String,
        val selectedReceiver: String?

    ) : NavDirections {
        override val actionId: Int = R.id.action_navigation_send_to_sendMoneyFragment

        /**
         * A new Bundle is built on every read. The destination looks up its arguments by these
         * keys, including the snake_case today_rate. A null bank or receiver is stored under its
         * key as a null string.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("selectedBank", this.selectedBank)
                result.putString("today_rate", this.todayRate)
                result.putString("selectedReceiver", this.selectedReceiver)
                return result
            }
    }
    companion object {
        fun actionNavigationSendToSendMoneyFragment(
            selectedBank: String?,
            todayRate: String,
            selectedReceiver: String?

        ): NavDirections =
            ActionNavigationSendToSendMoneyFragment(selectedBank, todayRate, selectedReceiver)

        fun actionNavigationSendToNotificationFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_navigation_send_to_notificationFragment)


    }
}
