/*
 * Wraps a single Dexter permission check so that a fragment passes two callbacks instead of
 * writing a listener. The fragment must be attached, because requireContext throws otherwise.
 */
package com.teltatia.daikoremitt.utlity

import androidx.fragment.app.Fragment
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

/**
 * Asks for one runtime permission through Dexter and runs onGranted or onDenied with the answer.
 */
fun Fragment.dexterCheckPermission(
    permission: String,
    onDenied: () -> Unit,
    onGranted: () -> Unit
) {
    Dexter.withContext(requireContext())
        .withPermission(permission)
        .withListener(object : PermissionListener {
            override fun onPermissionGranted(response: PermissionGrantedResponse?) = onGranted()

            override fun onPermissionDenied(response: PermissionDeniedResponse?) = onDenied()

            override fun onPermissionRationaleShouldBeShown(
                request: PermissionRequest?,
                token: PermissionToken?
            ) {
                // Continuing at the rationale step goes straight on to the system request, so the
                // app never shows a rationale of its own.
                token?.continuePermissionRequest()
            }
        })
        .check()
}
