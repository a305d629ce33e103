/*
 * Robolectric tests for the banks tab of MainActivity. Each test signs in over HTTP against the
 * API at the daikoremitt.api.url system property, launches the activity with the returned token,
 * waits for the expected account status and switches to the banks tab. rows then waits until both
 * company account rows are laid out before a test reads their title and info lines or taps their
 * send button. One test checks that the listed details come back after recreation and that send
 * navigates with the chosen bank. The other signs up a new, unverified customer and expects only a
 * toast.
 */
package com.teltatia.daikoremitt.view.bank

import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.teltatia.daikoremitt.R
import com.teltatia.daikoremitt.StandIn
import com.teltatia.daikoremitt.destination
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
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BankFragmentTest {

    @get:Rule
    val standIn = StandIn()

    private val http = OkHttpClient()

    /**
     * Parses the whole response body as JSON whatever the status code; the body is asserted
     * non-null, and use closes the response.
     */
    private fun post(path: String, body: okhttp3.RequestBody) = http.newCall(
        Request.Builder().url(System.getProperty("daikoremitt.api.url") + path).post(body).build()
    ).execute().use { JSONObject(it.body!!.string()) }

    /**
     * Returns data.access_token; a reply without that object makes org.json throw here, failing
     * the test before any UI is opened.
     */
    private fun signIn(email: String, password: String) =
        post("sign-in/customer", FormBody.Builder().add("email", email).add("password", password).build())
            .getJSONObject("data").getString("access_token")

    /** Opens the app on home, waits until the dashboard gave the account status, then taps the banks tab. */
    private fun openBanks(token: String, status: Int): ActivityController<MainActivity> {
        val controller = mainController(token, "Customer")
        val activity = controller.get()
        // Callers pass 2 for the demo customer and 1 for a just signed-up one, and each test's
        // send-button outcome follows from that status.
        waitUntil { activity.getAccountVerifiedStatus() == status }
        activity.findViewById<View>(R.id.navigation_bank).performClick()
        // The click only starts navigation, so the test waits for the destination to change before
        // looking for the banks list.
        waitUntil { activity.destination() == R.id.navigation_bank }
        return controller
    }

    private fun rows(activity: MainActivity): List<View> {
        val list = activity.findViewById<RecyclerView>(R.id.rv_bank_details)
        // Both checks are needed, because the adapter can report two items before the second row
        // has a view holder, and the !! below would then throw.
        waitUntil { list.adapter?.itemCount == 2 && list.findViewHolderForAdapterPosition(1) != null }
        return (0 until 2).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    /**
     * Reads the two TextViews inside the layout with the given id as "title: info", so a BSB row
     * reads "BSB: " followed by its info text.
     */
    private fun View.line(id: Int) = findViewById<View>(id).let {
        it.findViewById<TextView>(R.id.tv_title).text.toString() + ": " + it.findViewById<TextView>(R.id.tv_info).text
    }

    @Test
    fun eachCompanyAccountIsListedAndSendNowOpensTheSendFlowWithThatBank() {
        val controller = openBanks(signIn("demo@example.com", "secret123"), 2)
        // The test waits for the first load before recreating, so the later checks are about the
        // list coming back rather than the first fetch.
        rows(controller.get())
        // a rotation: the accounts are listed again
        controller.recreate()
        val activity = controller.get()

        // The rows are read again from the recreated activity, because views taken before recreate
        // belong to the destroyed instance.
        val second = rows(activity)[1]
        assertEquals(
            listOf("Account name: Sample Remit Pty Ltd", "Account number: 87654321",
                "Bank name: Demo Savings Bank, Melbourne Central", "BSB: 083-004"),
            listOf(R.id.layout_account_name, R.id.layout_account_no, R.id.layout_bank_branch, R.id.layout_bsb).map { second.line(it) }
        )
        // Row 0 is checked separately to show that the second account's details are not simply
        // repeated in the first row.
        assertEquals("Bank name: Example Bank of Australia, Sydney CBD", rows(activity)[0].line(R.id.layout_bank_branch))

        second.findViewById<View>(R.id.btn_send_money).performClick()
        val navController = activity.findNavController(R.id.nav_host_fragment)
        waitUntil { navController.currentDestination?.id == R.id.sendMoneyFragment }
        val args = navController.currentBackStackEntry!!.arguments!!
        // Send on the second row passes selectedBank "2" and the rate as a string;
        // selectedReceiver stays null because no receiver was chosen.
        assertEquals(listOf("2", "87.5", null),
            listOf(args.getString("selectedBank"), args.getString("today_rate"), args.getString("selectedReceiver")))
    }

    @Test
    fun sendNowForAnUnverifiedCustomerOnlyToasts() {
        // Signs up a new customer with fixed profile fields and a 16-byte image part as the
        // document. The reply is not checked, so a failed sign-up shows up as a failed sign-in
        // below.
        val form = MultipartBody.Builder().setType(MultipartBody.FORM)
        mapOf(
            "full_name" to "Uma Unverified", "mobile" to "0400000201", "email" to "uma.bank@example.com",
            "document_type" to "Passport", "document_number" to "PU1", "dob" to "1995-05-05",
            "postal_code" to "2000", "state" to "NSW", "address" to "3 Test St", "city" to "Sydney",
            "document_issued_by" to "Australia", "document_issue_date" to "2021-01-01",
            "document_expire_date" to "2031-01-01", "password" to "secret123", "password_confirmation" to "secret123"
        ).forEach { (name, value) -> form.addFormDataPart(name, value) }
        form.addFormDataPart("document", "doc.png", ByteArray(16).toRequestBody("image/png".toMediaType()))
        post("signup/customer", form.build())
        val activity = openBanks(signIn("uma.bank@example.com", "secret123"), 1).get()

        rows(activity)[0].findViewById<View>(R.id.btn_send_money).performClick()
        // The toast is read straight after the click, and the destination is still the banks tab,
        // so no navigation took place.
        assertEquals(activity.getString(R.string.unverified_account), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.navigation_bank, activity.destination())
    }
}
