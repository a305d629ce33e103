/*
 * Checks logout from the profile tab. It expects a confirmation dialog, no change on the negative
 * answer, and on the positive answer the token and name removed from the app's preferences, the
 * activity finishing, and a fresh start of MainActivity landing on login. A real token comes from
 * signIn, which posts the demo credentials to the sign-in endpoint with HttpURLConnection and
 * reads data.access_token with Gson. logOut serves both answers and expects the profile tab to be
 * showing when it is called.
 */
package com.teltatia.daikoremitt.view.profile

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonParser
import com.teltatia.daikoremitt.R
import com.teltatia.daikoremitt.StandIn
import com.teltatia.daikoremitt.destination
import com.teltatia.daikoremitt.launchMain
import com.teltatia.daikoremitt.view.main.MainActivity
import com.teltatia.daikoremitt.waitUntil
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LogoutTest {

    @get:Rule
    val standIn = StandIn()

    /** Signs the demo customer in at the stand-in, as the login screen does, and returns the token. */
    private fun signIn(): String {
        val connection = URL(System.getProperty("daikoremitt.api.url") + "sign-in/customer").openConnection() as HttpURLConnection
        // With doOutput set, writing a body turns the request into a POST; the body is written and
        // its stream closed before the reply is read.
        connection.doOutput = true
        connection.outputStream.use { it.write("email=demo@example.com&password=secret123".toByteArray()) }
        val reply = connection.inputStream.bufferedReader().readText()
        // Throws if data or access_token is missing, so a failed sign-in stops the test here.
        return JsonParser().parse(reply).asJsonObject["data"].asJsonObject["access_token"].asString
    }

    private fun MainActivity.stored(key: String) =
        getSharedPreferences(packageName + ".prefs", Context.MODE_PRIVATE).getString(key, null)

    private fun MainActivity.logOut(button: Int) {
        findViewById<View>(R.id.log_out).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Are you sure you want to log out?", dialog.findViewById<TextView>(android.R.id.message)?.text)
        dialog.getButton(button).performClick()
        waitUntil { true }
    }

    @Test
    fun logOutAsksThenClearsAndRestartsOnLogin() {
        val activity = launchMain(signIn(), "Demo Customer")
        // The tab is switched by setting the bottom navigation's selected item instead of tapping
        // it.
        activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_profile
        waitUntil { activity.destination() == R.id.navigation_profile }

        activity.logOut(DialogInterface.BUTTON_NEGATIVE)
        assertEquals("Demo Customer", activity.stored("PREFERENCE_NAME"))
        assertFalse(activity.isFinishing)

        activity.logOut(DialogInterface.BUTTON_POSITIVE)
        assertNull(activity.stored("PREFERENCE_TOKEN"))
        assertNull(activity.stored("PREFERENCE_NAME"))
        assertTrue(activity.isFinishing)
        // The restart Intent is taken from what the finishing activity started and is built into a
        // new MainActivity, which reads the now-cleared preferences and opens login.
        val restart = shadowOf(activity).nextStartedActivity
        val restarted = Robolectric.buildActivity(MainActivity::class.java, restart).setup().get()
        assertEquals(R.id.loginFragment, restarted.destination())
        assertEquals(View.GONE, restarted.findViewById<View>(R.id.nav_view).visibility)
    }
}
