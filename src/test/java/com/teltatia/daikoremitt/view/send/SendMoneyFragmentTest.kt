/*
 * Checks the container of the send flow: the pager holding the four steps, the step counter above
 * it, and the abort dialog. Back and the toolbar's up button both ask before leaving; declining
 * keeps the entered amount, while confirming returns to the send tab and clears it.
 */
package com.teltatia.daikoremitt.view.send

import android.content.DialogInterface
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.viewpager2.widget.ViewPager2
import com.teltatia.daikoremitt.R
import com.teltatia.daikoremitt.StandIn
import com.teltatia.daikoremitt.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import params.com.stepview.StatusViewScroller

@RunWith(RobolectricTestRunner::class)
class SendMoneyFragmentTest {

    @get:Rule
    val standIn = StandIn()

    @Test
    fun stepCounterFollowsThePagerAndAbortAsksBeforeClearing() {
        val flow = SendFlow().openFromHome()
        val pager = flow.sendMoneyFragment().requireView().findViewById<ViewPager2>(R.id.vp_send_money)
        val counter = flow.sendMoneyFragment().requireView().findViewById<StatusViewScroller>(R.id.step_counter)
        // Swiping is off, so pages change only through the steps' buttons.
        assertFalse(pager.isUserInputEnabled)
        assertEquals("Step 1 of 4", counter.statusView.text)
        flow.amount("100")
        assertEquals(1, pager.currentItem)
        assertEquals("Step 2 of 4", counter.statusView.text)

        // Back asks first instead of leaving at once.
        flow.activity.onBackPressed()
        assertEquals("Are you sure you want to abort this transaction?", flow.answerDialog(DialogInterface.BUTTON_NEGATIVE))
        assertEquals(R.id.sendMoneyFragment, flow.nav.currentDestination?.id)
        assertEquals("100", flow.activity.mainVM.transactionDetails.sentAmt)

        val toolbar = flow.activity.findViewById<Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        assertEquals("Are you sure you want to abort this transaction?", flow.answerDialog(DialogInterface.BUTTON_POSITIVE))
        waitUntil { flow.nav.currentDestination?.id == R.id.navigation_send }
        // Confirming clears sentAmt and returns the pager to step 0.
        assertNull(flow.activity.mainVM.transactionDetails.sentAmt)
        assertEquals(0, flow.currentPage())
    }
}
