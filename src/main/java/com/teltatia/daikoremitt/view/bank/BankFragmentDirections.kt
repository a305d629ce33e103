/*
 * Builds the navigation action from the bank screen to the send-money screen, packing its three
 * string arguments into a Bundle under fixed keys.
 */
package com.teltatia.daikoremitt.view.bank

import android.os.Bundle
import androidx.navigation.NavDirections
import com.teltatia.daikoremitt.R

/**
 * The private constructor means actions are created only through the companion factory.
 */
class BankFragmentDirections private constructor() {
  private data class ActionNavigationBankToSendMoneyFragment(
    val selectedBank: String?,
    val todayRate: String,
    val selectedReceiver: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_navigation_bank_to_sendMoneyFragment

    /**
     * A new Bundle is built on every read. The rate uses the key "today_rate" while the others are
     * camel case, so the destination must read these exact keys.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("selectedBank", this.selectedBank)
      result.putString("today_rate", this.todayRate)
      result.putString("selectedReceiver", this.selectedReceiver)
      return result
    }
  }

  companion object {
    fun actionNavigationBankToSendMoneyFragment(
      selectedBank: String?,
      todayRate: String,
      selectedReceiver: String?
    ): NavDirections =
        ActionNavigationBankToSendMoneyFragment(selectedBank, todayRate, selectedReceiver)
  }
}
