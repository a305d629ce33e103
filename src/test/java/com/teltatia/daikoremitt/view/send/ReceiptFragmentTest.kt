/*
 * Checks the receiver step, page 2 of the send flow: its dropdown lists, the order in which its
 * fields are checked, filling it from a preloaded receiver, and a refusal by the server. Sent
 * transactions are read back through history, newest first, so index 0 is the one just made.
 */
package com.teltatia.daikoremitt.view.send

import android.widget.AutoCompleteTextView
import com.teltatia.daikoremitt.R
import com.teltatia.daikoremitt.StandIn
import com.teltatia.daikoremitt.domain.model.ReceiverReceiptInfo
import com.teltatia.daikoremitt.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ReceiptFragmentTest {

    @get:Rule
    val standIn = StandIn()

    /**
     * Counts the entries of a page-2 dropdown; 0 while its adapter is not yet set.
     */
    private fun SendFlow.listSize(id: Int) = on<AutoCompleteTextView>(2, id).adapter?.count ?: 0

    @Test
    fun receiverDetailsSendTheTransaction() {
        val flow = SendFlow().openFromHome()
        flow.amount("250")
        flow.payout()
        // Province and bank lists are waited for; purpose is checked after them.
        waitUntil { flow.listSize(R.id.et_province) == 7 && flow.listSize(R.id.et_bank) == 3 }
        assertEquals(6, flow.listSize(R.id.et_purpose))
        flow.fillReceiver("Sita", "Sharma", province = 3, purpose = 1, bank = 1)
        flow.click(2, R.id.btn_continue)
        flow.waitForPage(3)
        assertEquals(
            "Transaction submitted: NPR 21,875.00 to Sita Sharma once your payment of AUD 255.00 is confirmed.",
            ShadowToast.getTextOfLatestToast()
        )
        val sent = flow.history().getJSONObject(0)
        // Picks are sent as ids, not positions: province position 3 gives 4 and bank position 1
        // gives 2, while purpose is sent as its text.
        assertEquals(listOf(4, "Education", 2, "0011223344", "9800000000"),
            listOf("receiver_province", "purpose", "receiver_bank", "receiver_bank_account", "receiver_connect").map { sent.get(it) })
    }

    @Test
    fun checksRunInOrderWithTheirErrors() {
        val flow = SendFlow().openFromHome()
        flow.amount("100")
        flow.payout()
        waitUntil { flow.listSize(R.id.et_province) == 7 && flow.listSize(R.id.et_bank) == 3 }
        // Each entry is a field's layout, the error it shows while empty, and the step that fills
        // it, in the order the checks run.
        val checks = listOf<Triple<Int, Int, () -> Unit>>(
            Triple(R.id.text_field_first_name, R.string.error_first_name) { flow.type(2, R.id.et_first_name, "Sita") },
            Triple(R.id.text_field_last_name, R.string.error_last_name) { flow.type(2, R.id.et_last_name, "Sharma") },
            Triple(R.id.text_field_contact, R.string.error_contact) { flow.type(2, R.id.et_contact, "98000") },
            Triple(R.id.text_field_address, R.string.error_issue_address) { flow.type(2, R.id.et_address, "Ward 4") },
            Triple(R.id.text_field_city, R.string.error_city) { flow.type(2, R.id.et_city, "Pokhara") },
            Triple(R.id.text_field_province, R.string.error_province) { flow.pick(2, R.id.et_province, 0) },
            Triple(R.id.text_field_purpose, R.string.error_purpose) { flow.pick(2, R.id.et_purpose, 0) },
            Triple(R.id.text_field_bank, R.string.error_bank) { flow.pick(2, R.id.et_bank, 0) },
            Triple(R.id.text_field_bank_address, R.string.error_bank_address) { flow.type(2, R.id.et_bank_address, "Main Road") },
            Triple(R.id.text_field_account_no, R.string.error_account_no) { flow.type(2, R.id.et_account_no, "5566") },
        )
        // Only one error shows at a time: the field filled in the previous round must have lost
        // its error.
        var previous: Int? = null
        for ((layout, message, fix) in checks) {
            // Each Continue stops at the first unfilled field, so the errors appear one by one in
            // list order.
            flow.click(2, R.id.btn_continue)
            assertEquals(flow.activity.getString(message), flow.error(2, layout))
            previous?.let { assertEquals(null, flow.error(2, it)) }
            fix()
            previous = layout
        }
        // The last field is filled but Continue is not pressed again, so the flow is still on page
        // 2.
        assertEquals(2, flow.currentPage())
    }

    @Test
    fun receiverPreloadedFromSendAgainFillsTheFormAndKeepsTheLists() {
        val receiver = ReceiverReceiptInfo("Hari", "Bahadur", 2, "Pulchowk", "777", "9822222222", 4, "Ward 2", "Pokhara", "Gift")
        // Goes through the nav action with a receiver, as home's send-again does.
        val flow = SendFlow().openAsHomeDoes("87.5", receiver)
        flow.amount("300")
        flow.payout()
        // Waits until the preloaded province and bank show as names.
        waitUntil { flow.text(2, R.id.et_province) == "Gandaki" && flow.text(2, R.id.et_bank) == "Valley Demo Bank" }
        assertEquals(listOf("Hari", "Bahadur", "9822222222", "Ward 2", "Pokhara", "Pulchowk", "777"),
            listOf(R.id.et_first_name, R.id.et_last_name, R.id.et_contact, R.id.et_address, R.id.et_city,
                R.id.et_bank_address, R.id.et_account_no).map { flow.text(2, it) })
        // the other banks and provinces can still be picked
        assertEquals(listOf(7, 3), listOf(flow.listSize(R.id.et_province), flow.listSize(R.id.et_bank)))
        // Changing purpose and bank by hand before recreation checks that such picks survive it.
        flow.pick(2, R.id.et_purpose, 4)
        flow.pick(2, R.id.et_bank, 2)
        // a rotation: the framework makes the pages again from their saved state
        flow.controller.recreate()
        flow.waitForPage(2)
        // After recreation the lists are still full, not cut down to the preloaded entries.
        assertEquals(listOf(7, 3), listOf(flow.listSize(R.id.et_province), flow.listSize(R.id.et_bank)))
        flow.click(2, R.id.btn_continue)
        flow.waitForPage(3)
        val sent = flow.history().getJSONObject(0)
        // Bank position 2 is sent as id 3 and purpose position 4 as Gift; name, province and
        // account come from the preloaded receiver.
        assertEquals(listOf("Hari", 4, "Gift", 3, "777"),
            listOf("first_name", "receiver_province", "purpose", "receiver_bank", "receiver_bank_account").map { sent.get(it) })
    }

    @Test
    fun aRefusedTransactionIsToasted() {
        // opened with a rate the server no longer has
        val flow = SendFlow().openAsHomeDoes("80.0")
        flow.amount("100")
        flow.payout()
        flow.fillReceiver("Sita", "Sharma", province = 0, purpose = 0, bank = 0)
        flow.click(2, R.id.btn_continue)
        // The refusal names the current rate, and the toast shows it.
        waitUntil { ShadowToast.getTextOfLatestToast() == "The exchange rate has changed to 87.5. Please try again." }
        // The flow stays on page 2, and no transaction is recorded.
        assertEquals(2, flow.currentPage())
        assertEquals(0, flow.history().length())
    }
}
