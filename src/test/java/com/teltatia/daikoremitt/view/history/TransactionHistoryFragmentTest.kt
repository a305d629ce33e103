/*
 * Robolectric tests for the history tab. Each test creates its data on the API over HTTP (sign-up,
 * sign-in, two send/money calls), launches MainActivity with the token, waits for today's rate and
 * switches to the history tab. List rows are read by position once the expected count is laid out,
 * and that count includes a trailing totals row. Hearted transactions are kept in the app's Room
 * database, which the @Before step empties and the tests query through checkHistory. The tests
 * cover newest-first order and totals across tab switches and recreation, toggling a saved
 * transaction, opening the send flow from a row, and an empty history.
 */
package com.teltatia.daikoremitt.view.history

import android.content.DialogInterface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.teltatia.daikoremitt.R
import com.teltatia.daikoremitt.StandIn
import com.teltatia.daikoremitt.destination
import com.teltatia.daikoremitt.local.db.RemittanceDatabase
import com.teltatia.daikoremitt.mainController
import com.teltatia.daikoremitt.view.main.MainActivity
import com.teltatia.daikoremitt.waitUntil
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp") // a phone tall enough for the rows and the totals row
class TransactionHistoryFragmentTest {

    @get:Rule
    val standIn = StandIn()

    private val http = OkHttpClient()
    /**
     * This is a getter, so each use builds a new database object and DAO on the application
     * context instead of holding one across tests.
     */
    private val dao get() = RemittanceDatabase(RuntimeEnvironment.getApplication()).remittanceDao()

    // The database is one per process: start each test with nothing saved.
    @Before
    fun clearSaved() = RemittanceDatabase(RuntimeEnvironment.getApplication()).clearAllTables()

    /**
     * The Bearer header is added only when a token is given, so sign-up and sign-in go without
     * one.
     */
    private fun post(path: String, body: okhttp3.RequestBody, token: String? = null): JSONObject {
        val request = Request.Builder().url(System.getProperty("daikoremitt.api.url") + path).post(body)
        token?.let { request.header("Authorization", "Bearer $it") }
        return http.newCall(request.build()).execute().use { JSONObject(it.body!!.string()) }
    }

    private fun signIn(email: String, password: String) =
        post("sign-in/customer", FormBody.Builder().add("email", email).add("password", password).build())
            .getJSONObject("data").getString("access_token")

    /**
     * Every multipart body gets a 16-byte image part named document after the fields, whatever the
     * fields are; send and sign-up both use it.
     */
    private fun multipart(fields: Map<String, String>) = MultipartBody.Builder().setType(MultipartBody.FORM).apply {
        fields.forEach { (name, value) -> addFormDataPart(name, value) }
        addFormDataPart("document", "image.png", ByteArray(16).toRequestBody("image/png".toMediaType()))
    }.build()

    /**
     * Sends money with fixed receiver details, company bank 1 and receiver bank 2. check fails
     * with the whole response when error is true, and getBoolean throws if the field is missing.
     */
    private fun send(token: String, firstName: String, amount: String) = post(
        "send/money", multipart(mapOf(
            "sent_amt" to amount, "purpose" to "Family support", "company_bank_id" to "1",
            "receiver_first_name" to firstName, "receiver_last_name" to "Thapa", "contact_no" to "9800000000",
            "province_id" to "3", "address" to "Baneshwor", "city" to "Kathmandu", "receiver_bank_id" to "2",
            "receiver_bank_address" to "Lalitpur", "receiver_bank_account_no" to "0012"
        )), token
    ).also { check(!it.getBoolean("error")) { it } }

    /** The demo customer with Ram (100 AUD, id 1) and then, a second later, Sita (250.50 AUD, id 2) sent. */
    private fun demoWithTwoTransactions(): String {
        val token = signIn("demo@example.com", "secret123")
        send(token, "Ram", "100")
        Thread.sleep(1100) // the server dates to the second: one second apart so newest-first shows
        send(token, "Sita", "250.50")
        return token
    }

    private fun tab(activity: MainActivity, id: Int) {
        activity.findViewById<View>(id).performClick()
        // The test waits until the destination equals the tapped item's id, which works only where
        // a tab's menu id is also its destination id.
        waitUntil { activity.destination() == id }
    }

    /** Opens the app on home, waits for today's rate, then taps the history tab. */
    private fun openHistory(token: String): ActivityController<MainActivity> {
        val controller = mainController(token, "Demo Customer")
        val activity = controller.get()
        // A non-zero rate shows that home's data has loaded. The NPR amounts checked later equal
        // the AUD amounts times that rate, 87.5.
        waitUntil { activity.getTodayRate() != 0.0 }
        tab(activity, R.id.navigation_activity)
        return controller
    }

    private fun rows(activity: MainActivity, count: Int): List<View> {
        val list = activity.findViewById<RecyclerView>(R.id.rv_history)
        // Checking the view holder at count - 1 makes sure the last row, which is the totals row
        // here, is laid out before every row is read.
        waitUntil { list.adapter?.itemCount == count && list.findViewHolderForAdapterPosition(count - 1) != null }
        return (0 until count).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Uses Robolectric's shadow to return the resource id the heart drawable was created from, so
     * the filled and outlined icons can be told apart.
     */
    private fun View.heart() = shadowOf(findViewById<ImageView>(R.id.btn_heart).drawable).createdFromResId

    @Test
    fun historyListsServerTransactionsNewestFirstWithTotals() {
        val controller = openHistory(demoWithTwoTransactions())
        val activity = controller.get()

        // Three rows: the two transactions plus the totals row.
        val rows = rows(activity, 3)
        assertEquals(listOf("Sita Thapa", "Ram Thapa", "Total"), rows.map { it.text(R.id.tv_name) })
        // 250.50 AUD at 87.5 gives 21918.75 NPR.
        assertEquals(listOf("NPR 21918.75", "AUD 250.50"), listOf(rows[0].text(R.id.tv_nep), rows[0].text(R.id.tv_aud)))
        // The totals add up the two rows: 8750 + 21918.75 = 30668.75 NPR and 100 + 250.50 = 350.50
        // AUD.
        assertEquals(listOf("NPR 30668.75", "AUD 350.50"), listOf(rows[2].text(R.id.tv_nep), rows[2].text(R.id.tv_aud)))
        assertEquals(R.drawable.ic_favorite_border, rows[0].heart())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tv_no_transaction).visibility)

        // Back on the tab after another one, the list is there again.
        tab(activity, R.id.navigation_send)
        tab(activity, R.id.navigation_activity)
        assertEquals(listOf("Sita Thapa", "Ram Thapa", "Total"), rows(activity, 3).map { it.text(R.id.tv_name) })
        // And after a rotation.
        controller.recreate()
        assertEquals(listOf("Sita Thapa", "Ram Thapa", "Total"), rows(controller.get(), 3).map { it.text(R.id.tv_name) })
    }

    @Test
    fun heartSavesATransactionAndOnASavedOneRemovesIt() {
        val activity = openHistory(demoWithTwoTransactions()).get()

        // Hearts the newest row, which is transaction id 2.
        rows(activity, 3)[0].findViewById<View>(R.id.btn_heart).performClick()
        // checkHistory(2) is read as the number of saved rows with that id: 1 after saving and 0
        // after removal.
        waitUntil { dao.checkHistory(2) == 1 }
        assertEquals(activity.getString(R.string.saved_successfully), ShadowToast.getTextOfLatestToast())
        // Saved ones are marked and still sorted with the others, newest first.
        waitUntil { rows(activity, 3)[0].heart() == R.drawable.ic_favorite }
        assertEquals(listOf("Sita Thapa", "Ram Thapa"), rows(activity, 3).take(2).map { it.text(R.id.tv_name) })
        assertEquals(R.drawable.ic_favorite_border, rows(activity, 3)[1].heart())

        // A second tap on the row that is now saved removes it.
        rows(activity, 3)[0].findViewById<View>(R.id.btn_heart).performClick()
        waitUntil { dao.checkHistory(2) == 0 }
        waitUntil { rows(activity, 3)[0].heart() == R.drawable.ic_favorite_border }
    }

    @Test
    fun tappingARowAsksThenOpensTheSendFlowWithThatReceiver() {
        val activity = openHistory(demoWithTwoTransactions()).get()
        // Saves the older transaction, id 1, first, so the final toast count can show that the
        // later steps did not save it again.
        rows(activity, 3)[1].findViewById<View>(R.id.btn_heart).performClick()
        waitUntil { dao.checkHistory(1) == 1 }
        // The toast count is taken after the save, so the comparison at the end covers only the
        // send-flow round trip.
        val toasts = ShadowToast.shownToastCount()

        rows(activity, 3)[1].performClick()
        // The row tap opens a confirmation dialog, and only its positive button moves on to the
        // send screen.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Are you sure you want to send money to Ram Thapa?", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        val navController = activity.findNavController(R.id.nav_host_fragment)
        waitUntil { navController.currentDestination?.id == R.id.sendMoneyFragment }
        val args = navController.currentBackStackEntry!!.arguments!!
        // From history the receiver is passed by name and selectedBank stays null, the reverse of
        // the banks tab.
        assertEquals(listOf(null, "87.5", "Ram Thapa"),
            listOf(args.getString("selectedBank"), args.getString("today_rate"), args.getString("selectedReceiver")))
        // The row's receiver details are placed in the activity's view model. Bank id 2, account
        // 0012 and province 3 match what send() posted.
        val receiver = activity.mainVM.receiverReceiptInfo
        assertEquals(listOf("Ram", "Thapa", 2, "0012", "9800000000", 3, "Kathmandu"), listOf(
            receiver.receiverFirstName, receiver.receiverLastName, receiver.receiverBankId,
            receiver.receiverBankAccNo, receiver.contactNo, receiver.provinceId, receiver.city
        ))

        // Aborting returns to the list, with no second "saved" for the earlier heart.
        activity.onBackPressedDispatcher.onBackPressed()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { navController.currentDestination?.id == R.id.navigation_activity }
        assertEquals(listOf("Sita Thapa", "Ram Thapa", "Total"), rows(activity, 3).map { it.text(R.id.tv_name) })
        // An unchanged toast count shows that showing the list again did not repeat the save for
        // the hearted row.
        assertEquals(toasts, ShadowToast.shownToastCount())
    }

    @Test
    fun aCustomerWithNoTransactionsSeesTheNoTransactionText() {
        // The sign-up reply is not checked, so a failure surfaces at the sign-in below.
        post("signup/customer", multipart(mapOf(
            "full_name" to "Nina New", "mobile" to "0400000101", "email" to "nina.history@example.com",
            "document_type" to "Passport", "document_number" to "PN1", "dob" to "1995-05-05",
            "postal_code" to "2000", "state" to "NSW", "address" to "2 Test St", "city" to "Sydney",
            "document_issued_by" to "Australia", "document_issue_date" to "2021-01-01",
            "document_expire_date" to "2031-01-01", "password" to "secret123", "password_confirmation" to "secret123"
        )))
        val activity = openHistory(signIn("nina.history@example.com", "secret123")).get()

        // The test waits on the empty text because the list loads asynchronously; once it shows,
        // the transaction card must be hidden.
        waitUntil { activity.findViewById<View>(R.id.tv_no_transaction).visibility == View.VISIBLE }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.cv_transaction).visibility)
    }
}
