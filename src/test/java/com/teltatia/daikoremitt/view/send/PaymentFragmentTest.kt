/*
 * Runs a whole transfer through the SendFlow driver, then checks the payment page's closing
 * message, the return to the send tab and the transfer's entry in the activity tab's history list.
 */
package com.teltatia.daikoremitt.view.send

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.teltatia.daikoremitt.R
import com.teltatia.daikoremitt.StandIn
import com.teltatia.daikoremitt.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaymentFragmentTest {

    @get:Rule
    val standIn = StandIn()

    /**
     * Collects the text of every TextView under a view, depth first, so a RecyclerView's rows can
     * be searched without knowing their layout; other leaf views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun finalMessageThenBackHomeAndTheTransferIsInHistory() {
        val flow = SendFlow().openFromHome()
        flow.amount("120")
        flow.payout()
        flow.fillReceiver("Sita", "Sharma", province = 3, purpose = 1, bank = 1)
        flow.click(2, R.id.btn_continue)
        flow.waitForPage(3)
        // 120 AUD × 87.5 = 10500.00 NPR.
        assertEquals("Thank you! NPR 10500.00 will be sent to your receiver once your payment is verified.",
            flow.text(3, R.id.tv_message))

        flow.click(3, R.id.btn_back_to_home)
        waitUntil { flow.nav.currentDestination?.id == R.id.navigation_send }
        // Going home clears the transaction details and resets the pager to step 0.
        assertNull(flow.activity.mainVM.transactionDetails.sentAmt)
        assertEquals(0, flow.currentPage())

        flow.activity.findViewById<View>(R.id.navigation_activity).performClick()
        // The history list fills after the tab opens, so wait until the receiver's name is among
        // its texts.
        waitUntil { flow.activity.findViewById<View>(R.id.rv_history)?.let { "Sita Sharma" in texts(it) } == true }
        val history = texts(flow.activity.findViewById(R.id.rv_history))
        // containsAll ignores order and the texts of other rows.
        assertTrue(history.containsAll(listOf("AUD 120.00", "NPR 10500.00")))
    }
}
