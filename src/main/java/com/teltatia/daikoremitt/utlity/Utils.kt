package com.teltatia.daikoremitt.utlity

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Patterns
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.teltatia.daikoremitt.databinding.LayoutProgressBinding
import java.io.File

fun Fragment.showToast(message: String?) {
    Toast.makeText(requireContext(), message.orEmpty(), Toast.LENGTH_SHORT).show()
}

/**
 * Shows a progress dialog with the message that the user cannot dismiss; the caller keeps it and
 * dismisses it when loading ends.
 */
fun Fragment.showCustomAlert(message: String): AlertDialog {
    val progressBinding = LayoutProgressBinding.inflate(layoutInflater)
    progressBinding.tvLoading.text = message
    return AlertDialog.Builder(requireContext())
        .setView(progressBinding.root)
        .setCancelable(false)
        .show()
}

fun showAlertDialog(
    context: Context,
    title: String,
    message: String,
    positiveText: String,
    negativeText: String,
    positiveCallback: () -> Unit,
    negativeCallback: () -> Unit
) {
    AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(positiveText) { _, _ -> positiveCallback() }
        .setNegativeButton(negativeText) { _, _ -> negativeCallback() }
        .show()
}

fun isEmailValid(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()

/**
 * Runs action when the keyboard's Done key is pressed in this field.
 */
fun EditText.onActionDonePerformed(action: () -> Unit) {
    setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            action()
            true
        } else false
    }
}

fun hideKeyboard(activity: Activity) {
    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    val view = activity.currentFocus ?: View(activity)
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Copies the picked content into the app's cache folder and returns that file's path, so the file
 * can be read and uploaded whatever provider the uri comes from.
 */
fun Fragment.getFilePath(uri: Uri): String {
    val resolver = requireContext().contentResolver
    var name = uri.lastPathSegment ?: "document"
    resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
        if (it.moveToFirst() && !it.isNull(0)) name = it.getString(0)
    }
    val file = File(requireContext().cacheDir, File(name).name)
    resolver.openInputStream(uri)?.use { input ->
        file.outputStream().use { output -> input.copyTo(output) }
    }
    return file.absolutePath
}
