/*
 * Exercises the login screen under Robolectric with the StandIn rule in place: a good sign-in,
 * field validation, a rejection from the server, and the links to the register and forgot-password
 * screens. Each test launches MainActivity with no token, so it starts on login, types with the
 * shared type helper, and then waits for navigation or a toast before asserting. A successful
 * sign-in is read back from the app's private SharedPreferences file, which is named after the
 * package plus ".prefs" and is opened by the stored helper.
 */
package com.teltatia.daikoremitt.view.login

import android.content.Context
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.findNavController
import com.google.android.material.textfield.TextInputLayout
import com.teltatia.daikoremitt.R
import com.teltatia.daikoremitt.StandIn
import com.teltatia.daikoremitt.destination
import com.teltatia.daikoremitt.type
import com.teltatia.daikoremitt.launchMain
import com.teltatia.daikoremitt.view.main.MainActivity
import com.teltatia.daikoremitt.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginFragmentTest {

    @get:Rule
    val standIn = StandIn()

    /**
     * Returns the TextInputLayout's error as a String, or null when no error is set, so a valid
     * field can be checked with assertNull.
     */
    private fun MainActivity.error(id: Int) = findViewById<TextInputLayout>(id).error?.toString()
    /**
     * Reads a key from the preferences file the session is written to; null means the key was
     * never stored or has been removed.
     */
    private fun MainActivity.stored(key: String) =
        getSharedPreferences(packageName + ".prefs", Context.MODE_PRIVATE).getString(key, null)

    @Test
    fun customerSignsInAndHomeOpens() {
        val activity = launchMain(null)
        activity.type(R.id.et_email_or_phone, "demo@example.com")
        activity.type(R.id.et_password, "secret123")
        activity.findViewById<View>(R.id.btn_login).performClick()

        // The loading dialog is checked straight after the click and before any wait, because it
        // is expected to be showing while the sign-in is still in flight.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(activity.getString(R.string.logging_in), dialog.findViewById<TextView>(R.id.tv_loading).text)
        waitUntil { activity.destination() == R.id.navigation_send }
        assertFalse(dialog.isShowing)
        assertEquals(activity.getString(R.string.login_successful), ShadowToast.getTextOfLatestToast())
        // Only the token's non-emptiness is checked, since its value comes from the server, while
        // the name is compared exactly.
        assertTrue(activity.stored("PREFERENCE_TOKEN")!!.isNotEmpty())
        assertEquals("Demo Customer", activity.stored("PREFERENCE_NAME"))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.nav_view).visibility)
    }

    @Test
    fun fieldsShowTheirErrorsAndEmptyFieldsAreNotSent() {
        val activity = launchMain(null)
        // A nine-digit number gives the phone error and ten digits clears it; demo@example gives
        // the email error and adding .com clears it.
        activity.type(R.id.et_email_or_phone, "041234567")
        assertEquals(activity.getString(R.string.enter_valid_phone), activity.error(R.id.text_field_email))
        activity.type(R.id.et_email_or_phone, "0412345678")
        assertNull(activity.error(R.id.text_field_email))
        activity.type(R.id.et_email_or_phone, "demo@example")
        assertEquals(activity.getString(R.string.enter_valid_email), activity.error(R.id.text_field_email))
        activity.type(R.id.et_email_or_phone, "demo@example.com")
        assertNull(activity.error(R.id.text_field_email))
        // The password is first set to x and then emptied, so the empty value arrives as an edit,
        // which is when its error is expected.
        activity.type(R.id.et_password, "x")
        activity.type(R.id.et_password, "")
        assertEquals(activity.getString(R.string.enter_valid_password), activity.error(R.id.text_field_password))

        // With the password empty, the click only shows the fields_empty toast, and the screen
        // stays on loginFragment.
        activity.findViewById<View>(R.id.btn_login).performClick()
        assertEquals(activity.getString(R.string.fields_empty), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.loginFragment, activity.destination())
    }

    @Test
    fun wrongPasswordShowsTheServerMessageAndStays() {
        val activity = launchMain(null)
        activity.type(R.id.et_email_or_phone, "0412345678")
        activity.type(R.id.et_password, "secret124")
        // Submitting through the keyboard's Done action on the password field, instead of the
        // button, is expected to start the same sign-in.
        activity.findViewById<EditText>(R.id.et_password).onEditorAction(EditorInfo.IME_ACTION_DONE)

        // The toast text is the server's own message, so the wait matches it exactly; after the
        // failure no token is stored.
        waitUntil { ShadowToast.getTextOfLatestToast() == "These credentials do not match our records." }
        assertEquals(R.id.loginFragment, activity.destination())
        assertNull(activity.stored("PREFERENCE_TOKEN"))
    }

    @Test
    fun registerAndForgotPasswordLinksOpenTheirScreens() {
        val activity = launchMain(null)
        activity.findViewById<View>(R.id.tv_register).performClick()
        waitUntil { activity.destination() == R.id.registerFragment }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.toolbar).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.nav_view).visibility)

        // Both the register and forgot-password screens show the toolbar and hide the bottom
        // navigation.
        activity.onBackPressed()
        waitUntil { activity.destination() == R.id.loginFragment }
        activity.findViewById<View>(R.id.tv_forgot_password).performClick()
        waitUntil { activity.destination() == R.id.forgotPasswordFragment }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.toolbar).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.nav_view).visibility)
    }
}
