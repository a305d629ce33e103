package com.teltatia.daikoremitt.view.send

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ListPopupWindow
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.teltatia.daikoremitt.R
import com.teltatia.daikoremitt.domain.model.ReceiverReceiptInfo
import com.teltatia.daikoremitt.mainController
import com.teltatia.daikoremitt.view.home.HomeFragmentDirections
import com.teltatia.daikoremitt.view.main.MainActivity
import com.teltatia.daikoremitt.waitUntil
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The send-money flow as a user drives it, signed in as the stand-in's verified demo customer:
 * steps are pages 0 (amount), 1 (payout), 2 (receiver) and 3 (payment) of SendMoneyFragment's pager.
 */
class SendFlow {
    val token = signIn()
    val controller = mainController(token, "Demo Customer")
    val activity: MainActivity get() = controller.get()
    val nav get() = activity.findNavController(R.id.nav_host_fragment)

    private fun signIn(): String {
        val body = FormBody.Builder().add("email", "demo@example.com").add("password", "secret123").build()
        val url = System.getProperty("daikoremitt.api.url") + "sign-in/customer"
        OkHttpClient().newCall(Request.Builder().url(url).post(body).build()).execute().use {
            return JSONObject(it.body!!.string()).getJSONObject("data").getString("access_token")
        }
    }

    /** The customer's transactions as the server's history returns them, newest first. */
    fun history(): JSONArray {
        val url = System.getProperty("daikoremitt.api.url") + "transaction/history"
        val request = Request.Builder().url(url).header("Authorization", "Bearer $token").build()
        OkHttpClient().newCall(request).execute().use {
            return JSONObject(it.body!!.string()).getJSONArray("data")
        }
    }

    /** Taps the home tab's send button once the dashboard (today's rate) has loaded. */
    fun openFromHome(): SendFlow {
        waitUntil { activity.getTodayRate() > 0 && activity.findViewById<View>(R.id.rv_home) != null }
        val list = activity.findViewById<RecyclerView>(R.id.rv_home)
        waitUntil {
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            activity.findViewById<View>(R.id.btn_send_money) != null
        }
        activity.findViewById<View>(R.id.btn_send_money).performClick()
        return waitForFlow()
    }

    /** Opens the flow as home's send-again does: receiver preloaded, the nav action with a rate. */
    fun openAsHomeDoes(rate: String, receiver: ReceiverReceiptInfo? = null): SendFlow {
        waitUntil { activity.getTodayRate() > 0 }
        receiver?.let { activity.mainVM.preloadUserInfo(it) }
        val name = receiver?.let { "${it.receiverFirstName} ${it.receiverLastName}" }
        nav.navigate(HomeFragmentDirections.actionNavigationSendToSendMoneyFragment(null, rate, name))
        return waitForFlow()
    }

    private fun waitForFlow(): SendFlow {
        waitUntil { nav.currentDestination?.id == R.id.sendMoneyFragment && page(0)?.view != null }
        // the service charge ranges arrive behind a loading dialog
        waitUntil { activity.mainVM.maxSendThreshold > 0 }
        return this
    }

    fun sendMoneyFragment(): Fragment {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    fun page(index: Int): Fragment? = sendMoneyFragment().childFragmentManager.findFragmentByTag("f$index")

    fun currentPage(): Int = activity.mainVM.currentPage.value!!

    fun waitForPage(index: Int) = waitUntil { currentPage() == index && page(index)?.view?.isShown == true }

    /** The view with this id on the page of the given step. */
    fun <T : View> on(index: Int, id: Int): T = page(index)!!.requireView().findViewById(id)

    fun text(index: Int, id: Int): String = on<TextView>(index, id).text.toString()

    fun error(index: Int, id: Int): String? = on<TextInputLayout>(index, id).error?.toString()

    fun type(index: Int, id: Int, text: String) {
        val field = on<EditText>(index, id)
        field.requestFocus()
        field.setText(text)
        waitUntil { true }
    }

    fun click(index: Int, id: Int) {
        on<View>(index, id).performClick()
        waitUntil { true }
    }

    /** Opens a dropdown and taps the entry at position. */
    fun pick(index: Int, id: Int, position: Int) {
        val field = on<AutoCompleteTextView>(index, id)
        waitUntil { (field.adapter?.count ?: 0) > position }
        field.showDropDown()
        waitUntil { true }
        val popup = AutoCompleteTextView::class.java.getDeclaredField("mPopup").apply { isAccessible = true }
        (popup.get(field) as ListPopupWindow).performItemClick(position)
        waitUntil { true }
    }

    /** Answers the latest dialog's button (DialogInterface.BUTTON_POSITIVE or _NEGATIVE), returning its message. */
    fun answerDialog(button: Int): String {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val message = dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()
        dialog.getButton(button).performClick()
        waitUntil { true }
        return message
    }

    /**
     * Taps upload on the payout step: Dexter's permission screen asks for the storage permission
     * (the first time) and is answered, then the gallery returns a JPEG.
     */
    fun uploadReceipt(grant: Boolean = true): Intent? {
        val permission = Manifest.permission.READ_EXTERNAL_STORAGE
        val asked = activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED
        click(1, R.id.btn_upload)
        if (asked) {
            val prompt = shadowOf(activity).nextStartedActivity
            val screen = Robolectric.buildActivity(
                Class.forName(prompt.component!!.className).asSubclass(Activity::class.java), prompt
            ).setup().get()
            if (grant) shadowOf(activity.application).grantPermissions(permission)
            val request = shadowOf(screen).lastRequestedPermission
            val answer = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
            screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(answer))
            waitUntil { true }
        }
        // Robolectric records the permission request as started too: the gallery is the GET_CONTENT one
        val gallery = generateSequence { shadowOf(activity).nextStartedActivityForResult }
            .firstOrNull { it.intent.action == Intent.ACTION_GET_CONTENT } ?: return null
        val uri = Uri.parse("content://media/external/images/media/7")
        val jpeg = ByteArrayOutputStream().also {
            ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", it)
        }.toByteArray()
        shadowOf(activity.contentResolver).registerInputStreamSupplier(uri) { jpeg.inputStream() }
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(uri))
        waitUntil { true }
        return gallery.intent
    }

    /** Step 1: types the AUD amount and continues. */
    fun amount(aud: String) {
        type(0, R.id.et_aus_price, aud)
        click(0, R.id.btn_continue)
        waitForPage(1)
    }

    /** Step 2: waits for the company account, uploads a receipt and continues. */
    fun payout() {
        waitUntil { text(1, R.id.et_bank_name).isNotEmpty() }
        uploadReceipt()
        click(1, R.id.btn_continue)
        waitForPage(2)
    }

    /** Step 3: fills the receiver's details, picks province, purpose and bank by position. */
    fun fillReceiver(first: String, last: String, province: Int, purpose: Int, bank: Int) {
        type(2, R.id.et_first_name, first)
        type(2, R.id.et_last_name, last)
        type(2, R.id.et_contact, "9800000000")
        type(2, R.id.et_address, "Ward 4")
        type(2, R.id.et_city, "Pokhara")
        pick(2, R.id.et_province, province)
        pick(2, R.id.et_purpose, purpose)
        pick(2, R.id.et_bank, bank)
        type(2, R.id.et_bank_address, "Lakeside")
        type(2, R.id.et_account_no, "0011223344")
    }
}
