/*
 * Builds navigation actions from the transaction history screen. One goes to the filter screen
 * with no arguments; the other goes to the send-money screen with a selected bank, today's rate
 * and a selected receiver. Callers get both from the companion factories, since the constructor is
 * private.
 */
package com.teltatia.daikoremitt.view.history

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.teltatia.daikoremitt.R

class TransactionHistoryFragmentDirections private constructor() {
  private data class ActionNavigationActivityToSendMoneyFragment(
    val selectedBank: String?,
    val todayRate: String,
    val selectedReceiver: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_navigation_activity_to_sendMoneyFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("selectedBank", this.selectedBank)
      // The destination reads arguments by these keys, so they must match its argument names; the
      // rate is stored under today_rate, not the property name.
      result.putString("today_rate", this.todayRate)
      result.putString("selectedReceiver", this.selectedReceiver)
      return result
    }
  }

  companion object {
    fun actionNavigationActivityToFilterFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_activity_to_filterFragment)

    fun actionNavigationActivityToSendMoneyFragment(
      selectedBank: String?,
      todayRate: String,
      selectedReceiver: String?
    ): NavDirections = ActionNavigationActivityToSendMoneyFragment(selectedBank, todayRate,
        selectedReceiver)
  }
}
