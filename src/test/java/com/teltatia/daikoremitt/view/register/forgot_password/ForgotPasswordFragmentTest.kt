/*
 * Walks the forgot-password screen, opened from login. A known email leads to the shared success
 * screen set up for a verification code, and from there to update password; a malformed, empty or
 * unknown email keeps the user on the screen. The code sent for a known address appears only in
 * the StandIn rule's output, which the first test waits for. text reads any TextView's content as
 * a String, and openForgotPassword leaves the activity on forgotPasswordFragment.
 */
package com.teltatia.daikoremitt.view.register.forgot_password

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.findNavController
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.google.android.material.textfield.TextInputLayout
import com.teltatia.daikoremitt.R
import com.teltatia.daikoremitt.StandIn
import com.teltatia.daikoremitt.destination
import com.teltatia.daikoremitt.launchMain
import com.teltatia.daikoremitt.view.main.MainActivity
import com.teltatia.daikoremitt.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ForgotPasswordFragmentTest {

    @get:Rule
    val standIn = StandIn()

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun openForgotPassword(): MainActivity {
        val activity = launchMain(null)
        activity.findViewById<View>(R.id.tv_forgot_password).performClick()
        waitUntil { activity.destination() == R.id.forgotPasswordFragment }
        return activity
    }

    @Test
    fun knownAddressGetsACodeAndOpensUpdatePassword() {
        val activity = openForgotPassword()
        activity.findViewById<EditText>(R.id.et_email).setText("demo@example.com")
        activity.findViewById<View>(R.id.btn_confirm).performClick()

        // registerSuccessFragment is the destination registration also ends on; here it is filled
        // with the verification text, the update_password button and the email.json animation,
        // with the toolbar hidden.
        waitUntil { activity.destination() == R.id.registerSuccessFragment }
        waitUntil { standIn.output.any { it.startsWith("otp for demo@example.com: ") } }
        assertEquals(activity.getString(R.string.enter_the_verification_code, "demo@example.com"), activity.text(R.id.tv_register_info))
        assertEquals(activity.getString(R.string.update_password), activity.text(R.id.btn_go_to_screen))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.toolbar).visibility)
        val animation = activity.findViewById<LottieAnimationView>(R.id.lottie_view)
        // The composition may be set after the view appears, hence the wait; assertSame then
        // passes only if the view holds the same composition object that loading email.json
        // synchronously returns.
        waitUntil { animation.composition != null }
        assertSame(LottieCompositionFactory.fromAssetSync(activity, "email.json").value, animation.composition)
        activity.findViewById<View>(R.id.btn_go_to_screen).performClick()
        waitUntil { activity.destination() == R.id.updatePasswordFragment }
        // Update password shows the toolbar again, unlike the success screen, and keeps the bottom
        // navigation hidden.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.toolbar).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.nav_view).visibility)
    }

    @Test
    fun badEmptyOrUnknownAddressStays() {
        val activity = openForgotPassword()
        val email = activity.findViewById<EditText>(R.id.et_email)
        val field = activity.findViewById<TextInputLayout>(R.id.text_field_email)
        email.setText("demo@example")
        assertEquals(activity.getString(R.string.enter_valid_email), field.error?.toString())
        email.setText("demo@example.com")
        assertNull(field.error)
        // An empty address submitted through the keyboard's Done action is answered with a toast
        // rather than a field error.
        email.setText("")
        email.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertEquals("Email cannot be empty", ShadowToast.getTextOfLatestToast())

        email.setText("nobody@example.com")
        email.onEditorAction(EditorInfo.IME_ACTION_DONE)
        // The unknown-address message comes back from the server, so the test waits for it before
        // checking that the screen stayed put.
        waitUntil { ShadowToast.getTextOfLatestToast() == "this mail is not found our records" }
        assertEquals(R.id.forgotPasswordFragment, activity.destination())
    }
}
