/*
 * Robolectric tests for the home tab as seen by a signed-in customer. Tokens come from HTTP calls
 * to the API at daikoremitt.api.url, launchMain starts the activity, and launchHome waits until
 * the dashboard rows, the saved-transactions row and a hidden progress bar are all in place. The
 * StandIn rule's output lines are read as a request log, so tests can count dashboard GETs or
 * check an image fetch. Texts are gathered by walking view trees. Saved transactions are seeded
 * straight into Room, which is emptied before each test. The cases cover greeting, rate and promo,
 * an unverified send, confirm-before-send for a saved receiver, pull to refresh, a dashboard error
 * and the notification menu.
 */
package com.teltatia.daikoremitt.view.home

import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.graphics.Typeface
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.teltatia.daikoremitt.R
import com.teltatia.daikoremitt.StandIn
import com.teltatia.daikoremitt.destination
import com.teltatia.daikoremitt.domain.model.ReceiverReceiptInfo
import com.teltatia.daikoremitt.domain.model.db.TransactionHistory
import com.teltatia.daikoremitt.launchMain
import com.teltatia.daikoremitt.local.db.RemittanceDatabase
import com.teltatia.daikoremitt.view.main.MainActivity
import com.teltatia.daikoremitt.waitUntil
import java.time.LocalTime
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The home tab as a signed-in customer sees it, against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    @get:Rule
    val standIn = StandIn()

    /** The app's Room database outlives a test in this JVM: start each test with no saved transactions. */
    @Before
    fun noSavedTransactions() = RemittanceDatabase(RuntimeEnvironment.getApplication()).clearAllTables()

    /**
     * Uses a new OkHttpClient for each call and parses the body as JSON whatever the status code;
     * use closes the response.
     */
    private fun post(path: String, body: RequestBody): JSONObject {
        val request = Request.Builder().url(System.getProperty("daikoremitt.api.url") + path).post(body).build()
        return OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }
    }

    /**
     * The default password is the one used for both the demo account and the signed-up accounts in
     * this class.
     */
    private fun signIn(email: String, password: String = "secret123") =
        post("sign-in/customer", FormBody.Builder().add("email", email).add("password", password).build())
            .getJSONObject("data").getString("access_token")

    /** A new customer signs up through the stand-in: unverified (active 1) until the company checks them. */
    private fun signUpNew(email: String, mobile: String): String {
        // Posts fixed profile fields plus a three-byte image as the document, then signs in. The
        // sign-up reply itself is not checked.
        val form = MultipartBody.Builder().setType(MultipartBody.FORM)
        mapOf(
            "full_name" to "Nita Rai", "mobile" to mobile, "email" to email, "document_type" to "Passport",
            "document_number" to "PA1234567", "dob" to "1990-01-01", "postal_code" to "2000", "state" to "NSW",
            "address" to "1 George St", "city" to "Sydney", "document_issued_by" to "Australia",
            "document_issue_date" to "2020-01-01", "document_expire_date" to "2030-01-01",
            "password" to "secret123", "password_confirmation" to "secret123"
        ).forEach { (name, value) -> form.addFormDataPart(name, value) }
        form.addFormDataPart("document", "doc.png", byteArrayOf(1, 2, 3).toRequestBody("image/png".toMediaType()))
        post("signup/customer", form.build())
        return signIn(email)
    }

    /**
     * Collects the text of every TextView under the view, depth first and in child order. TextView
     * subclasses such as Button count too, and other leaf views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Expected greeting by hour: 0 to 11 gives morning, 12 to 16 afternoon and 17 to 23 evening,
     * so hour 16 gives afternoon and hour 17 gives evening.
     */
    private fun greetingAt(hour: Int) = when (hour) {
        in 12..16 -> "Good afternoon"
        in 17..23 -> "Good evening"
        else -> "Good morning"
    }

    private fun MainActivity.home() = findViewById<RecyclerView>(R.id.rv_home)
    private fun MainActivity.destinationArgs() =
        findNavController(R.id.nav_host_fragment).currentBackStackEntry?.arguments!!
    /**
     * The trailing space in the prefix keeps requests to longer paths that start with the
     * dashboard path out of the count.
     */
    private fun MainActivity.dashboardCalls() = standIn.output.count { it.startsWith("GET /api/v1/dashboard ") }

    /** Launches home and waits until the dashboard's rows and the saved-transactions row are shown. */
    private fun launchHome(token: String): MainActivity {
        val activity = launchMain(token, "name")
        // All three conditions must hold. The send button shows the dashboard rows are bound, a
        // child in the saved list shows that row is drawn (its empty text counts), and a gone
        // progress bar shows loading has ended.
        waitUntil {
            activity.findViewById<View>(R.id.btn_send_money) != null &&
                activity.findViewById<RecyclerView>(R.id.rv_saved_transaction).childCount > 0 &&
                activity.findViewById<View>(R.id.progress).visibility == View.GONE
        }
        return activity
    }

    @Test
    fun verifiedCustomerSeesTheDashboardCopiesThePromoCodeAndOpensTheSendFlow() {
        // The hour is read on both sides of the launch, so a launch that crosses an hour boundary
        // still matches one of the two greetings.
        val hourBefore = LocalTime.now().hour
        val activity = launchHome(signIn("demo@example.com"))
        val hourAfter = LocalTime.now().hour

        val greeting = activity.findViewById<TextView>(R.id.tv_greetings).text as Spanned
        // The greeting has the form greeting, comma, newline, name; destructuring throws if the
        // split gives fewer than two parts.
        val (hello, name) = greeting.toString().split(",\n")
        assertTrue(hello, hello in setOf(greetingAt(hourBefore), greetingAt(hourAfter)))
        assertEquals("Demo Customer", name)
        // single requires exactly one bold span, and the next line requires that span to cover
        // exactly the name.
        val bold = greeting.getSpans(0, greeting.length, StyleSpan::class.java).single { it.style == Typeface.BOLD }
        assertEquals(name, greeting.subSequence(greeting.getSpanStart(bold), greeting.getSpanEnd(bold)).toString())
        assertEquals("1 AUD = 87.50 NPR", activity.findViewById<TextView>(R.id.tv_rate).text.toString())

        assertEquals("Promo code: WELCOME5", activity.findViewById<TextView>(R.id.tv_promo).text.toString())
        assertEquals("AUD 5 off the service charge of your transfer",
            activity.findViewById<TextView>(R.id.tv_code_info).text.toString())
        activity.findViewById<View>(R.id.btn_copy).performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("WELCOME5", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("Promo code WELCOME5 copied!", ShadowToast.getTextOfLatestToast())

        // Three pages in the pager, with one tab for each page.
        assertEquals(3, activity.findViewById<ViewPager2>(R.id.vp_home).adapter!!.itemCount)
        assertEquals(3, activity.findViewById<TabLayout>(R.id.tabs).tabCount)
        waitUntil { activity.findViewById<ImageView>(R.id.iv_advertisement).drawable != null }
        // The request log must show the ad image fetched with status 200.
        assertTrue(standIn.output.any { it.startsWith("GET /images/ad1.png -> 200") })

        // With nothing saved, the saved list shows only its empty text.
        assertEquals(listOf("No saved receivers yet"), texts(activity.findViewById(R.id.rv_saved_transaction)))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.progress).visibility)

        activity.findViewById<View>(R.id.btn_send_money).performClick()
        waitUntil { activity.destination() == R.id.sendMoneyFragment }
        // The rate reaches the send screen as a string, and no receiver is chosen from home.
        assertEquals("87.5", activity.destinationArgs().getString("today_rate"))
        assertEquals(null, activity.destinationArgs().getString("selectedReceiver"))
    }

    @Test
    fun unverifiedCustomerIsToldTheAccountIsNotVerifiedOnSend() {
        // A fresh sign-up is unverified, so send must only toast.
        val activity = launchHome(signUpNew("nita.home@example.com", "0411000001"))
        assertTrue(activity.findViewById<TextView>(R.id.tv_greetings).text.endsWith(",\nNita Rai"))

        activity.findViewById<View>(R.id.btn_send_money).performClick()
        assertEquals("Your account is not verified yet", ShadowToast.getTextOfLatestToast())
        waitUntil { true }
        // After launch home is at navigation_send, so this shows no navigation happened.
        assertEquals(R.id.navigation_send, activity.destination())
    }

    @Test
    fun savedTransactionAsksFirstThenOpensTheSendFlowWithTheReceiverPreloaded() {
        val saved = TransactionHistory(
            id = 7, date = "2024-03-01 10:00:00", receiverAmount = 100.0, receiverAmountNp = 8750.0,
            city = "Pokhara", firstName = "Ram", lastName = "Thapa", purpose = "Family support",
            receiverAddress = "Lakeside", receiverBank = 2, receiverBankAccount = "0011223344",
            receiverBankAddress = "Lalitpur", receiverConnect = "9800000000", receiverProvince = 4
        )
        // runBlocking holds the test until the row is inserted, so home finds it on its first
        // load.
        runBlocking { RemittanceDatabase(RuntimeEnvironment.getApplication()).remittanceDao().insertTransactionHistory(saved) }
        val activity = launchHome(signIn("demo@example.com"))
        val rows = activity.findViewById<RecyclerView>(R.id.rv_saved_transaction)
        assertTrue(texts(rows).toString(), texts(rows).any { "Ram Thapa" in it })

        activity.findViewById<View>(R.id.layout_transaction).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Are you sure you want to send money to Ram Thapa?",
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The negative button dismisses the dialog without navigating.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        waitUntil { true }
        assertEquals(R.id.navigation_send, activity.destination())

        activity.findViewById<View>(R.id.layout_transaction).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { activity.destination() == R.id.sendMoneyFragment }
        assertEquals("Ram Thapa", activity.destinationArgs().getString("selectedReceiver"))
        assertEquals("87.5", activity.destinationArgs().getString("today_rate"))
        // The saved row becomes the view model's receiver info. Its id, date and both amounts are
        // not carried over.
        assertEquals(
            ReceiverReceiptInfo("Ram", "Thapa", 2, "Lalitpur", "0011223344", "9800000000", 4, "Lakeside",
                "Pokhara", "Family support"),
            activity.mainVM.receiverReceiptInfo
        )
    }

    @Test
    fun pullToRefreshLoadsTheDashboardAgain() {
        val activity = launchHome(signIn("demo@example.com"))
        val loaded = activity.dashboardCalls()
        val refresh = activity.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
        // A pull sets the spinner going and calls the listener when its view animation ends, which never
        // happens under Robolectric: do both as the layout does.
        refresh.isRefreshing = true
        // Reflection reads SwipeRefreshLayout's private mListener, the listener that was
        // registered on the layout, so it can be called directly.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The progress bar shows as soon as the refresh starts.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.progress).visibility)
        // Waits for a new dashboard GET beyond the count taken after launch and for loading to
        // end.
        waitUntil { activity.dashboardCalls() > loaded && activity.findViewById<View>(R.id.progress).visibility == View.GONE }
        assertEquals(false, refresh.isRefreshing)
        // Exactly one promo row shows that the reload replaced the rows rather than appending to
        // them.
        assertEquals(1, texts(activity.home()).count { it.startsWith("Promo code:") })
    }

    @Test
    fun dashboardErrorIsToastedAndProgressHidden() {
        // The token is rejected, so the dashboard reply's message is toasted and no rows are
        // listed.
        val activity = launchMain("expired-token", "name")
        // The test waits for both, since the toast and the hidden progress bar need not arrive in
        // the same pass.
        waitUntil { ShadowToast.getTextOfLatestToast() != null && activity.findViewById<View>(R.id.progress).visibility == View.GONE }
        assertEquals("Unauthenticated.", ShadowToast.getTextOfLatestToast())
        assertEquals(0, activity.home().adapter!!.itemCount)
    }

    @Test
    fun notificationItemOpensTheNotificationScreen() {
        val activity = launchHome(signIn("demo@example.com"))
        // performIdentifierAction runs the menu item's action as a tap on it would.
        activity.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.menu_notification, 0)
        waitUntil { activity.destination() == R.id.notificationFragment }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.toolbar).visibility)
        // The notification screen keeps the toolbar but hides the bottom navigation.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.nav_view).visibility)
        assertEquals("Notifications", activity.supportActionBar!!.title)
        assertTrue(texts(activity.findViewById(R.id.nav_host_fragment)).contains("No notifications yet"))
    }
}
