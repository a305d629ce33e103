/*
 * Covers the registration form: filling it in for a passport, switching between passport, licence
 * and photo ID, the order in which the form checks its fields, and returning to login. The helpers
 * act as a user would: pickDate drives the DatePickerDialog, choose picks from an
 * AutoCompleteTextView list and fires its item listener, and pickDocument answers Dexter's storage
 * permission request and returns a generated JPEG from the gallery intent. The fill helpers build
 * on each other, with fillRest calling fillDocument. A successful registration is confirmed by
 * signing in at the daikoremitt.api.url server and reading back the customer record.
 */
package com.teltatia.daikoremitt.view.register.info

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.navigation.findNavController
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.karumi.dexter.DexterActivity
import com.teltatia.daikoremitt.R
import com.teltatia.daikoremitt.StandIn
import com.teltatia.daikoremitt.destination
import com.teltatia.daikoremitt.click
import com.teltatia.daikoremitt.type
import com.teltatia.daikoremitt.launchMain
import com.teltatia.daikoremitt.view.main.MainActivity
import com.teltatia.daikoremitt.waitUntil
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.net.URL
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RegisterFragmentTest {

    @get:Rule
    val standIn = StandIn()

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * shown is true only for VISIBLE, so INVISIBLE and GONE both count as hidden.
     */
    private fun MainActivity.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE
    /**
     * Returns null when the layout has no error, so a field that passed can be checked with
     * assertNull.
     */
    private fun MainActivity.error(id: Int) = findViewById<TextInputLayout>(id).error?.toString()

    private fun openRegister(): MainActivity {
        val activity = launchMain(null)
        activity.click(R.id.tv_register)
        waitUntil { activity.destination() == R.id.registerFragment }
        return activity
    }

    /** Taps the field and sets the date in the picker it opens. */
    private fun MainActivity.pickDate(field: Int, year: Int, month: Int, day: Int) {
        click(field)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // month is 1-based here and is turned into the 0-based month that updateDate takes, so
        // pickDate(field, 1990, 5, 17) sets 17 May and the field then reads 1990-05-17.
        picker.updateDate(year, month - 1, day)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The step ends only once the picker has closed after the positive button.
        waitUntil { !picker.isShowing }
    }

    /** Picks the item from the drop-down list, as a tap on it does. */
    private fun MainActivity.choose(list: Int, item: String) {
        val view = findViewById<AutoCompleteTextView>(list)
        // first throws NoSuchElementException if the item is not in the adapter, so a misspelt
        // choice fails here.
        val position = (0 until view.adapter.count).first { view.adapter.getItem(it) == item }
        // setText with filter false fills the field without starting a filter pass; onItemClick is
        // then called directly with the found index as both position and id, as a tap would do.
        view.setText(item, false)
        view.onItemClickListener.onItemClick(null, view, position, position.toLong())
    }

    /** Upload: the user allows storage in the permission dialog (Dexter's activity) and the gallery returns a photo. */
    private fun MainActivity.pickDocument() {
        click(R.id.btn_upload)
        // The upload tap starts Dexter's activity, so that started intent is built into a real
        // DexterActivity, which receives the permission request.
        val dexter = Robolectric.buildActivity(DexterActivity::class.java, shadowOf(application).nextStartedActivity).setup().get()
        val asked = shadowOf(dexter).lastRequestedPermission
        // Only READ_EXTERNAL_STORAGE is asked for.
        assertEquals(listOf(Manifest.permission.READ_EXTERNAL_STORAGE), asked.requestedPermissions.toList())
        // The permission is granted on the shadow application before the result is delivered, so
        // the permission check and the callback agree.
        shadowOf(application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        dexter.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // After the grant, a content picker for images is expected to be started for a result, and
        // that request is answered below.
        val request = shadowOf(this).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, request.action)
        assertEquals("image/*", request.type)
        val photo = Uri.parse("content://media/external/images/media/7")
        // An 800 by 600 RGB image is encoded as JPEG in memory, so the upload has real image bytes
        // to read.
        val jpeg = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB), "jpg", it) }
        // The content resolver hands out a fresh stream over the same bytes each time the photo
        // Uri is opened.
        shadowOf(contentResolver).registerInputStreamSupplier(photo) { ByteArrayInputStream(jpeg.toByteArray()) }
        // receiveResult delivers RESULT_OK with the photo Uri to the request made above, as the
        // gallery would.
        shadowOf(this).receiveResult(request, Activity.RESULT_OK, Intent().setData(photo))
        waitUntil { true }
    }

    private fun MainActivity.fillPersonal(email: String, mobile: String) {
        type(R.id.et_name, "Asha Gurung")
        type(R.id.et_mobile, mobile)
        type(R.id.et_email, email)
        // fillPersonal leaves the document type unset, so each test chooses it before the document
        // fields; the date uses a 1-based month, as in pickDate.
        pickDate(R.id.et_dob, 1990, 5, 17)
    }

    /**
     * Used by fillRest and also on its own when the check-order test needs the document fields
     * without the state or passwords.
     */
    private fun MainActivity.fillDocument() {
        type(R.id.et_document_no, "N1234567")
        pickDate(R.id.et_expire_date, 2030, 1, 9)
        type(R.id.et_issued_by, "Government of Nepal")
        type(R.id.et_address, "5 Swanston Street")
        type(R.id.et_city, "Melbourne")
    }

    private fun MainActivity.fillRest() {
        fillDocument()
        choose(R.id.et_states, "Victoria")
        type(R.id.et_postal_code, "3000")
        type(R.id.et_password, "namaste1")
        type(R.id.et_confirm_password, "namaste1")
        // The terms checkbox is set directly rather than clicked.
        findViewById<CheckBox>(R.id.checkbox_terms).isChecked = true
    }

    /** The customer's record at the stand-in, as its sign-in returns it. */
    private fun signIn(email: String, password: String): JsonObject {
        val connection = URL(System.getProperty("daikoremitt.api.url") + "sign-in/customer").openConnection() as HttpURLConnection
        connection.doOutput = true
        connection.outputStream.use { it.write("email=$email&password=$password".toByteArray()) }
        // Returns the data object of the sign-in reply, which holds the customer's saved fields
        // such as document_type, document_issue_date and document.
        return JsonParser().parse(connection.inputStream.bufferedReader().readText()).asJsonObject["data"].asJsonObject
    }

    @Test
    fun newCustomerRegistersWithAPassport() {
        val activity = openRegister()
        activity.fillPersonal("asha@example.com", "0498765432")
        assertEquals("1990-05-17", activity.text(R.id.et_dob))
        // Choosing Passport shows both the issue-date and issued-by fields and sets the document
        // number hint to passport_no.
        activity.choose(R.id.et_documents_autocomplete, "Passport")
        assertTrue(activity.shown(R.id.text_field_document_issue) && activity.shown(R.id.text_field_issued_by))
        assertEquals(activity.getString(R.string.passport_no), activity.findViewById<TextInputLayout>(R.id.text_field_document_no).hint)
        activity.pickDocument()
        // The label shown after the upload names the chosen document type.
        assertEquals(activity.getString(R.string.uploaded_passport_jpg), activity.text(R.id.tv_image_path))
        activity.pickDate(R.id.et_issue_date, 2020, 1, 10)
        assertEquals("2020-01-10", activity.text(R.id.et_issue_date))
        activity.fillRest()
        assertEquals("2030-01-09", activity.text(R.id.et_expire_date))
        activity.click(R.id.btn_register)

        // Success lands on registerSuccessFragment with the registration text, a go-to-login
        // button and the done.json animation.
        waitUntil { activity.destination() == R.id.registerSuccessFragment }
        assertEquals("Registration successful. Your account will be verified before you can send money.", ShadowToast.getTextOfLatestToast())
        assertEquals(activity.getString(R.string.registration_successful), activity.text(R.id.tv_register_info))
        assertEquals(activity.getString(R.string.go_to_login), activity.text(R.id.btn_go_to_screen))
        val animation = activity.findViewById<LottieAnimationView>(R.id.lottie_view)
        waitUntil { animation.composition != null }
        assertSame(LottieCompositionFactory.fromAssetSync(activity, "done.json").value, animation.composition)
        activity.click(R.id.btn_go_to_screen)
        waitUntil { activity.destination() == R.id.loginFragment }

        val customer = signIn("asha@example.com", "namaste1")
        assertEquals("Passport", customer["document_type"].asString)
        assertEquals("2020-01-10", customer["document_issue_date"].asString)
        // The document field is a path relative to the daikoremitt.image.host property, and
        // fetching it checks that the uploaded image bytes can be read back.
        val document = URL(System.getProperty("daikoremitt.image.host") + customer["document"].asString).readBytes()
        assertTrue(document.isNotEmpty())
    }

    @Test
    fun licenceAndPhotoIdHideAndClearTheIssueDate() {
        val activity = openRegister()
        activity.fillPersonal("bikash@example.com", "0411222333")
        activity.choose(R.id.et_documents_autocomplete, "Passport")
        activity.pickDate(R.id.et_issue_date, 2020, 1, 10)
        // Switching to License hides the issue date, clears the value picked under Passport and
        // sets the dates row's weightSum to 1, while issued-by stays visible.
        activity.choose(R.id.et_documents_autocomplete, "License")
        assertEquals(View.GONE, activity.findViewById<View>(R.id.text_field_document_issue).visibility)
        assertEquals("", activity.text(R.id.et_issue_date))
        assertEquals(1.0f, activity.findViewById<LinearLayout>(R.id.layout_dates).weightSum)
        assertTrue(activity.shown(R.id.text_field_issued_by))
        assertEquals(activity.getString(R.string.license_no), activity.findViewById<TextInputLayout>(R.id.text_field_document_no).hint)

        // Passport and an issue date are set again so that the switch to Photo ID can be seen to
        // clear the issue date too.
        activity.choose(R.id.et_documents_autocomplete, "Passport")
        activity.pickDate(R.id.et_issue_date, 2020, 1, 10)
        activity.choose(R.id.et_documents_autocomplete, "Photo ID")
        assertEquals("", activity.text(R.id.et_issue_date))
        activity.pickDocument()
        assertEquals(activity.getString(R.string.uploaded_photo_id_jpg), activity.text(R.id.tv_image_path))
        assertEquals(activity.getString(R.string.photo_id_no), activity.findViewById<TextInputLayout>(R.id.text_field_document_no).hint)
        activity.fillRest()
        activity.click(R.id.btn_register)

        waitUntil { activity.destination() == R.id.registerSuccessFragment }
        assertEquals("Photo ID", signIn("bikash@example.com", "namaste1")["document_type"].asString)
    }

    @Test
    fun checksRunInOrderAndAServerErrorIsShown() {
        val activity = openRegister()
        // The first click checks name, mobile, email and date of birth together, so all four
        // errors appear at once: "A" for the name, nine digits for the mobile, "asha@" for the
        // email and no date of birth.
        activity.type(R.id.et_name, "A")
        activity.type(R.id.et_mobile, "041234567")
        activity.type(R.id.et_email, "asha@")
        activity.click(R.id.btn_register)
        assertEquals(activity.getString(R.string.error_full_name), activity.error(R.id.text_field_name))
        assertEquals(activity.getString(R.string.error_mobile), activity.error(R.id.text_field_mobile))
        assertEquals(activity.getString(R.string.enter_valid_email), activity.error(R.id.text_field_email))
        assertEquals(activity.getString(R.string.error_dob), activity.error(R.id.text_field_dob))

        activity.fillPersonal("demo@example.com", "0498765432")
        activity.click(R.id.btn_register)
        // Once the personal fields pass, their errors are cleared and the next check is the
        // document type.
        assertNull(activity.error(R.id.text_field_name))
        assertEquals("You must upload a document!", activity.error(R.id.text_field_documents))

        activity.choose(R.id.et_documents_autocomplete, "Passport")
        activity.click(R.id.btn_register)
        // With a type chosen but no image uploaded, the missing upload is reported as a toast
        // rather than a field error.
        assertEquals("You must provide a verification document!", ShadowToast.getTextOfLatestToast())

        activity.pickDocument()
        activity.click(R.id.btn_register)
        // All six document fields are reported together; the issued-by error text is the issued_by
        // string itself.
        assertEquals(activity.getString(R.string.error_doc_no), activity.error(R.id.text_field_document_no))
        assertEquals(activity.getString(R.string.error_issue_date), activity.error(R.id.text_field_document_issue))
        assertEquals(activity.getString(R.string.error_expire_date), activity.error(R.id.text_field_document_expire))
        assertEquals(activity.getString(R.string.error_issue_address), activity.error(R.id.text_field_address))
        assertEquals(activity.getString(R.string.error_city), activity.error(R.id.text_field_city))
        assertEquals(activity.getString(R.string.issued_by), activity.error(R.id.text_field_issued_by))

        activity.fillDocument()
        activity.pickDate(R.id.et_issue_date, 2020, 1, 10)
        activity.click(R.id.btn_register)
        // The state is checked next and is reported as a toast.
        assertEquals("You must select a state!", ShadowToast.getTextOfLatestToast())

        activity.choose(R.id.et_states, "Victoria")
        activity.click(R.id.btn_register)
        // Postal code and passwords are checked together, and the empty-password error appears on
        // the confirm field rather than on the password field.
        assertEquals(activity.getString(R.string.postal_code), activity.error(R.id.text_field_postal_code))
        assertEquals(activity.getString(R.string.error_password_empty), activity.error(R.id.text_field_confirm_password))

        activity.type(R.id.et_password, "namaste1")
        activity.type(R.id.et_confirm_password, "namaste2")
        activity.click(R.id.btn_register)
        // A mismatch between the two passwords is shown on the confirm field.
        assertEquals(activity.getString(R.string.error_match_password), activity.error(R.id.text_field_confirm_password))

        activity.type(R.id.et_postal_code, "3000")
        activity.type(R.id.et_confirm_password, "namaste1")
        activity.click(R.id.btn_register)
        // The terms checkbox is checked last, after every field has passed.
        assertEquals("You must agree to terms & conditions", ShadowToast.getTextOfLatestToast())

        activity.findViewById<CheckBox>(R.id.checkbox_terms).isChecked = true
        activity.click(R.id.btn_register)
        // Only the server rejects the email that is already taken, and the form stays open.
        waitUntil { ShadowToast.getTextOfLatestToast() == "The email has already been taken." }
        assertEquals(R.id.registerFragment, activity.destination())
    }

    @Test
    fun backAndTheLoginLinkReturnToLogin() {
        val activity = openRegister()
        // Both the system back press and the tv_login link return to loginFragment.
        activity.onBackPressed()
        waitUntil { activity.destination() == R.id.loginFragment }
        activity.click(R.id.tv_register)
        waitUntil { activity.destination() == R.id.registerFragment }
        activity.click(R.id.tv_login)
        waitUntil { activity.destination() == R.id.loginFragment }
    }
}
