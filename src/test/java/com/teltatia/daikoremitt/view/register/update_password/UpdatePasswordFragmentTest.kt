/*
 * Drives the forgot-password screens of MainActivity under Robolectric, with the StandIn rule
 * answering the app's calls and recording output lines. openUpdatePassword walks forgot password,
 * the success screen and on to the update screen, then reads the one-time code from the newest
 * matching output line, and both tests start from there. One test checks that the code changes the
 * password so that only the new one signs in; the other checks the on-screen errors for a short
 * code and for unequal passwords, and the refusal of a wrong code.
 */
package com.teltatia.daikoremitt.view.register.update_password

import android.view.View
import android.widget.EditText
import androidx.navigation.findNavController
import com.google.android.material.textfield.TextInputLayout
import com.teltatia.daikoremitt.R
import com.teltatia.daikoremitt.StandIn
import com.teltatia.daikoremitt.destination
import com.teltatia.daikoremitt.click
import com.teltatia.daikoremitt.type
import com.teltatia.daikoremitt.launchMain
import com.teltatia.daikoremitt.view.main.MainActivity
import com.teltatia.daikoremitt.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class UpdatePasswordFragmentTest {

    /**
     * JUnit makes a new test instance, and so a new StandIn, for each test; its output list is
     * where openUpdatePassword finds the code.
     */
    @get:Rule
    val standIn = StandIn()

    /** Forgot password for the demo customer, through to the update screen; returns the code the stand-in sent. */
    private fun openUpdatePassword(): Pair<MainActivity, String> {
        val activity = launchMain(null)
        activity.click(R.id.tv_forgot_password)
        waitUntil { activity.destination() == R.id.forgotPasswordFragment }
        activity.type(R.id.et_email, "demo@example.com")
        activity.click(R.id.btn_confirm)
        waitUntil { activity.destination() == R.id.registerSuccessFragment }
        activity.click(R.id.btn_go_to_screen)
        waitUntil { activity.destination() == R.id.updatePasswordFragment }
        // The code line may be written after the update screen is reached, so wait for it before
        // reading.
        waitUntil { standIn.output.any { it.startsWith("otp for demo@example.com: ") } }
        return activity to standIn.output.last { it.startsWith("otp for demo@example.com: ") }.takeLast(6)
    }

    /**
     * Only fills and submits the login form; callers wait for the outcome with waitUntil.
     */
    private fun MainActivity.signIn(password: String) {
        type(R.id.et_email_or_phone, "demo@example.com")
        type(R.id.et_password, password)
        click(R.id.btn_login)
    }

    @Test
    fun codeChangesThePasswordAndOnlyTheNewOneSignsIn() {
        val (activity, code) = openUpdatePassword()
        activity.type(R.id.et_otp, code)
        activity.type(R.id.et_password, "himalaya9")
        activity.type(R.id.et_confirm_password, "himalaya9")
        activity.click(R.id.btn_update_password)

        waitUntil { activity.destination() == R.id.loginFragment }
        assertEquals("Your password has been updated. Please sign in.", ShadowToast.getTextOfLatestToast())
        // The old password must now be refused.
        activity.signIn("secret123")
        waitUntil { ShadowToast.getTextOfLatestToast() == "These credentials do not match our records." }
        activity.signIn("himalaya9")
        waitUntil { activity.destination() == R.id.navigation_send }
    }

    @Test
    fun shortCodeDifferentPasswordsOrWrongCodeStay() {
        val (activity, code) = openUpdatePassword()
        activity.type(R.id.et_otp, "12345")
        activity.click(R.id.btn_update_password)
        // Five digits are refused on the screen itself: the error is set on the EditText, not on
        // its layout.
        assertEquals(activity.getString(R.string.otp_6_digits_only), activity.findViewById<EditText>(R.id.et_otp).error?.toString())

        // One more than the real code, wrapped to six digits (999999 becomes 000000), so it always
        // differs from the sent code yet passes the length check.
        activity.type(R.id.et_otp, "%06d".format((code.toInt() + 1) % 1_000_000))
        activity.type(R.id.et_password, "himalaya9")
        activity.type(R.id.et_confirm_password, "himalaya8")
        activity.click(R.id.btn_update_password)
        // The mismatch error sits on the confirm field's TextInputLayout.
        assertEquals(activity.getString(R.string.error_match_password), activity.findViewById<TextInputLayout>(R.id.text_field_confirm_password).error?.toString())

        activity.type(R.id.et_confirm_password, "himalaya9")
        activity.click(R.id.btn_update_password)
        waitUntil { ShadowToast.getTextOfLatestToast() == "The code is invalid or has expired." }
        // A refused code leaves the user on the update screen.
        assertEquals(R.id.updatePasswordFragment, activity.destination())
    }
}
