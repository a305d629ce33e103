/*
 * Checks the amount step, page 0 of the send flow, through the SendFlow driver. The tests type
 * into either currency field and read back all four amount fields through amounts, check the
 * messages Continue gives before it leaves page 0, and apply promo codes. Values carried forward
 * are read from mainVM.transactionDetails once the pager has reached page 1.
 */
package com.teltatia.daikoremitt.view.send

import com.teltatia.daikoremitt.R
import com.teltatia.daikoremitt.StandIn
import com.teltatia.daikoremitt.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AmountFragmentTest {

    @get:Rule
    val standIn = StandIn()

    /**
     * Reads the AUD, NPR, service charge and total fields of page 0 in that order, so one
     * assertion covers the whole conversion.
     */
    private fun SendFlow.amounts() =
        listOf(text(0, R.id.et_aus_price), text(0, R.id.et_nep_price), text(0, R.id.et_service), text(0, R.id.et_total))

    @Test
    fun audAndNprConvertAtTodaysRateWithTheChargeOfTheirRange() {
        val flow = SendFlow().openFromHome()
        // a rotation: the framework makes the page again from its saved state
        flow.controller.recreate()
        // Page 0 is rebuilt after recreation, so wait for it before reading; the rate and typing
        // must still work on the new page.
        flow.waitForPage(0)
        assertEquals("1 AUD = 87.50 NPR", flow.text(0, R.id.tv_today_rate))
        flow.type(0, R.id.et_aus_price, "100")
        // 100 AUD × 87.50 = 8750.00 NPR; with a charge of 5.00 the total is 105.00.
        assertEquals(listOf("100", "8750.00", "5.00", "105.00"), flow.amounts())
        // 1000 AUD is the end of the range 500.01 to 1000, charged 8
        flow.type(0, R.id.et_nep_price, "87500")
        // Typing NPR converts backwards: 87500 / 87.5 = 1000.00 AUD, plus 8.00 gives 1008.00; the
        // typed field keeps the user's text unformatted.
        assertEquals(listOf("1000.00", "87500", "8.00", "1008.00"), flow.amounts())

        flow.click(0, R.id.btn_continue)
        flow.waitForPage(1)
        with(flow.activity.mainVM.transactionDetails) {
            // The details keep the formatted AUD, the NPR as typed, the rate as 87.5 rather than
            // 87.50, and the charge.
            assertEquals(listOf("1000.00", "87500", "87.5", "8.00"), listOf(sentAmt, receiveNep, exchangeRate, serviceCharge))
        }
        // The total is a Double, so it is compared with a tolerance.
        assertEquals(1008.0, flow.activity.mainVM.totalSendAmount.value!!, 0.001)
    }

    @Test
    fun continueRefusesAnEmptyOrZeroAmountAndTheLimitIsShown() {
        val flow = SendFlow().openFromHome()
        // Every Continue below is refused, which the final page check confirms.
        flow.click(0, R.id.btn_continue)
        assertEquals("Field cannot be empty!", flow.error(0, R.id.text_field_you_send))
        flow.type(0, R.id.et_aus_price, "0")
        flow.click(0, R.id.btn_continue)
        assertEquals("Enter a value greater than 0!", flow.error(0, R.id.text_field_you_send))
        // A lone dot converts as zero: NPR shows 0.00 and Continue refuses it like 0.
        flow.type(0, R.id.et_aus_price, ".")
        assertEquals("0.00", flow.text(0, R.id.et_nep_price))
        flow.click(0, R.id.btn_continue)
        assertEquals("Enter a value greater than 0!", flow.error(0, R.id.text_field_you_send))
        // 500.005 lies between the ranges ending at 500 and starting at 500.01
        flow.type(0, R.id.et_aus_price, "100")
        flow.type(0, R.id.et_aus_price, "500.005")
        flow.click(0, R.id.btn_continue)
        assertEquals("No service charge applies to this amount!", flow.error(0, R.id.text_field_you_send))
        val overLimit = "You cannot send money greater than AUD 10000.0 at one time."
        // Over the limit the error shows as soon as the amount is typed, before Continue.
        flow.type(0, R.id.et_aus_price, "10000.01")
        assertEquals(overLimit, flow.error(0, R.id.text_field_you_send))
        flow.click(0, R.id.btn_continue)
        assertEquals(overLimit, flow.error(0, R.id.text_field_you_send))
        // 875001 / 87.5 = 10000.0114…, shown as 10000.01 AUD, so the limit also applies when
        // typing on the NPR side.
        flow.type(0, R.id.et_nep_price, "875001")
        assertEquals("10000.01", flow.text(0, R.id.et_aus_price))
        flow.click(0, R.id.btn_continue)
        assertEquals(overLimit, flow.error(0, R.id.text_field_you_send))
        assertEquals(0, flow.currentPage())
    }

    @Test
    fun couponEmptyInvalidThenValidLowersChargeAndTotal() {
        val flow = SendFlow().openFromHome()
        flow.type(0, R.id.et_aus_price, "200")
        // With no code typed the toast shows at once, so there is no wait here.
        flow.click(0, R.id.btn_use_code)
        assertEquals("Code cannot be empty!", ShadowToast.getTextOfLatestToast())
        flow.type(0, R.id.et_code, "NOPE")
        flow.click(0, R.id.btn_use_code)
        waitUntil { ShadowToast.getTextOfLatestToast() == "Invalid promo code." }
        // A refused code leaves the 5.00 charge for 200 AUD in place.
        assertEquals(5.0, flow.text(0, R.id.et_service).toDouble(), 0.001)

        flow.type(0, R.id.et_code, "welcome5")
        flow.click(0, R.id.btn_use_code)
        waitUntil { ShadowToast.getTextOfLatestToast() == "Promo code applied." }
        // The lower-case welcome5 is accepted; the charge drops to 0.00 and the total to the bare
        // 200.
        assertEquals(0.0, flow.text(0, R.id.et_service).toDouble(), 0.001)
        assertEquals(200.0, flow.text(0, R.id.et_total).toDouble(), 0.001)
        // Once a code is applied, its field and button are disabled, so a second code cannot be
        // entered.
        assertFalse(flow.on<android.view.View>(0, R.id.et_code).isEnabled)
        assertFalse(flow.on<android.view.View>(0, R.id.btn_use_code).isEnabled)
        // The promo id is kept in the transaction details.
        assertEquals(1, flow.activity.mainVM.transactionDetails.promoId)
        // the discount stays on a new amount
        flow.type(0, R.id.et_aus_price, "300")
        // 300 × 87.5 = 26250.00 NPR, with the charge still 0.00.
        assertEquals(listOf("300", "26250.00", "0.00", "300.00"), flow.amounts())
    }

    @Test
    fun aCodeAppliedBeforeAnyAmountLowersTheChargeOnceTyped() {
        val flow = SendFlow().openFromHome()
        flow.type(0, R.id.et_code, "WELCOME5")
        flow.click(0, R.id.btn_use_code)
        waitUntil { ShadowToast.getTextOfLatestToast() == "Promo code applied." }
        flow.type(0, R.id.et_aus_price, "100")
        // A code applied before any amount already gives the discounted charge for the first
        // amount typed: 100 AUD with 0.00 charge totals 100.00.
        assertEquals(listOf("100", "8750.00", "0.00", "100.00"), flow.amounts())
    }
}
