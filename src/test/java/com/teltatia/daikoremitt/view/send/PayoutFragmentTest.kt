/*
 * Checks the payout step, page 1 of the send flow: the company account shown, the amount to pay,
 * Continue refusing to go on without a receipt, and the receipt upload with storage permission
 * granted or denied. toPayout opens the flow, continues with 100 AUD and waits until the account
 * details have loaded.
 */
package com.teltatia.daikoremitt.view.send

import android.content.Intent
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PayoutFragmentTest {

    @get:Rule
    val standIn = StandIn()

    /**
     * Waits on the bank name because the company account is filled in only after page 1 is shown.
     */
    private fun toPayout() = SendFlow().openFromHome().apply {
        amount("100")
        waitUntil { text(1, R.id.et_bank_name).isNotEmpty() }
    }

    @Test
    fun companyAccountAndTotalShownAndAReceiptLeadsOn() {
        val flow = toPayout()
        assertEquals(
            listOf("Sample Remit Pty Ltd", "062-000", "12345678", "Example Bank of Australia"),
            listOf(R.id.et_account_name, R.id.et_bsb, R.id.et_account_no, R.id.et_bank_name).map { flow.text(1, it) }
        )
        // 100 AUD plus its 5.00 charge gives 105.00.
        assertEquals("Please pay AUD 105.00 into the account below and upload the receipt.", flow.text(1, R.id.tv_msg))
        flow.click(1, R.id.btn_continue)
        assertEquals("Please upload a receipt!", ShadowToast.getTextOfLatestToast())
        // Back returns to page 0, and the amount is still there, since Continue reaches page 1
        // again.
        flow.click(1, R.id.btn_back)
        flow.waitForPage(0)
        flow.click(0, R.id.btn_continue)
        flow.waitForPage(1)

        // The !! fails the test if no GET_CONTENT request was started.
        val gallery = flow.uploadReceipt()!!
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.action)
        assertEquals("image/*", gallery.type)
        assertEquals("receipt.jpg uploaded", flow.text(1, R.id.tv_image_path))
        // The picked JPEG is kept as a non-empty file in the transaction details.
        assertTrue(flow.activity.mainVM.transactionDetails.receiptFile!!.length() > 0)
        flow.click(1, R.id.btn_continue)
        flow.waitForPage(2)
        // The company account's id is stored once Continue passes.
        assertEquals(1, flow.activity.mainVM.transactionDetails.companyBankId)
    }

    @Test
    fun deniedStoragePermissionOpensNoGallery() {
        val flow = toPayout()
        // With permission refused no gallery request is started, so uploadReceipt returns null.
        assertNull(flow.uploadReceipt(grant = false))
        assertEquals("Storage permission denied", ShadowToast.getTextOfLatestToast())
        flow.click(1, R.id.btn_continue)
        assertEquals("Please upload a receipt!", ShadowToast.getTextOfLatestToast())
        // Without a receipt the flow stays on page 1.
        assertEquals(1, flow.currentPage())
    }
}
