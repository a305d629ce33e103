/*
 * Covers the My profile screen with a real session from the server at the daikoremitt.api.url
 * property. The first test checks that the customer's details appear in disabled fields. The
 * second ends the session from outside the app and checks that the server's "Unauthenticated."
 * message reaches the user as a toast. The post helper sends form-encoded requests with OkHttp and
 * parses the reply as JSON; signIn uses it to get an access token before launch, and openMyProfile
 * is called after launch and leaves the activity on myProfileFragment.
 */
package com.teltatia.daikoremitt.view.myprofile

import android.view.View
import android.widget.EditText
import androidx.navigation.findNavController
import com.teltatia.daikoremitt.R
import com.teltatia.daikoremitt.StandIn
import com.teltatia.daikoremitt.launchMain
import com.teltatia.daikoremitt.view.main.MainActivity
import com.teltatia.daikoremitt.waitUntil
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MyProfileFragmentTest {

    @get:Rule
    val standIn = StandIn()

    private val http = OkHttpClient()

    /**
     * The URL is the daikoremitt.api.url property with path appended, so the property is expected
     * to end with a slash. The response is closed by use once its body has been read.
     */
    private fun post(path: String, vararg fields: Pair<String, String>) = http.newCall(
        Request.Builder().url(System.getProperty("daikoremitt.api.url") + path)
            .post(FormBody.Builder().apply { fields.forEach { (name, value) -> add(name, value) } }.build()).build()
    ).execute().use { JSONObject(it.body!!.string()) }

    /**
     * Reads data.access_token from the sign-in reply; getJSONObject and getString throw if either
     * is absent, which fails the test before launch.
     */
    private fun signIn() =
        post("sign-in/customer", "email" to "demo@example.com", "password" to "secret123")
            .getJSONObject("data").getString("access_token")

    /** From the profile tab, taps "My profile". */
    private fun openMyProfile(activity: MainActivity) {
        val navController = activity.findNavController(R.id.nav_host_fragment)
        activity.findViewById<View>(R.id.navigation_profile).performClick()
        waitUntil { navController.currentDestination?.id == R.id.navigation_profile }
        activity.findViewById<View>(R.id.my_profile).performClick()
        waitUntil { navController.currentDestination?.id == R.id.myProfileFragment }
    }

    @Test
    fun myProfileShowsTheCustomersDetailsInFieldsThatCannotBeEdited() {
        val activity = launchMain(signIn(), "Demo Customer")
        openMyProfile(activity)

        val fields = listOf(R.id.et_name, R.id.et_mobile, R.id.et_email, R.id.et_dob, R.id.et_address)
            .map { activity.findViewById<EditText>(it) }
        // The wait watches only the name field, and the other four fields are read as soon as it
        // becomes non-empty.
        waitUntil { fields[0].text.isNotEmpty() }
        assertEquals(listOf("Demo Customer", "0412345678", "demo@example.com", "1990-01-15", "Sydney"),
            fields.map { it.text.toString() })
        // All five fields must be disabled, so the screen shows the details without letting them
        // be edited.
        assertEquals(listOf(false, false, false, false, false), fields.map { it.isEnabled })
    }

    @Test
    fun aSessionEndedByAPasswordChangeShowsTheServersMessage() {
        val activity = launchMain(signIn(), "Demo Customer")
        waitUntil { activity.getTodayRate() != 0.0 } // home has loaded
        // The password is changed elsewhere, which ends the app's session.
        post("forgot/password", "email" to "demo@example.com")
        // The one-time code is in no HTTP reply; it is taken from the StandIn rule's output by
        // reading the last matching line and keeping the text after its final space.
        waitUntil { standIn.output.any { it.startsWith("otp for demo@example.com: ") } }
        val otp = standIn.output.last { it.startsWith("otp for demo@example.com: ") }.substringAfterLast(' ')
        post("update/new/password", "otp" to otp, "password" to "secret456", "password_confirmation" to "secret456")

        // The toast count is taken before navigating, so the wait below reacts only to a toast
        // shown after My profile is opened and not to an earlier one.
        val toasts = ShadowToast.shownToastCount()
        openMyProfile(activity)
        waitUntil { ShadowToast.shownToastCount() > toasts }
        assertEquals("Unauthenticated.", ShadowToast.getTextOfLatestToast())
    }
}
