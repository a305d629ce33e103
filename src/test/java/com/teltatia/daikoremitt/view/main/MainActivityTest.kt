/*
 * Checks how MainActivity starts with and without a saved token, and how it handles back on the
 * home tab. Without a token it opens loginFragment with the toolbar and bottom navigation gone;
 * with a token it opens navigation_send with both shown. Back on home opens an exit confirmation,
 * and only its positive button finishes the activity.
 */
package com.teltatia.daikoremitt.view.main

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.teltatia.daikoremitt.R
import com.teltatia.daikoremitt.StandIn
import com.teltatia.daikoremitt.destination
import com.teltatia.daikoremitt.launchMain
import com.teltatia.daikoremitt.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @get:Rule
    val standIn = StandIn()

    private fun launch(token: String?) = launchMain(token).also { waitUntil { true } }

    @Test
    fun withoutTokenLoginOpensWithBarsHidden() {
        val activity = launch(null)
        assertEquals(R.id.loginFragment, activity.destination())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.toolbar).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.nav_view).visibility)
    }

    @Test
    fun withTokenHomeTabOpensWithBarsShown() {
        val activity = launch("token")
        assertEquals(R.id.navigation_send, activity.destination())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.toolbar).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.nav_view).visibility)
    }

    @Test
    fun backOnHomeAsksAndLeavesOnlyOnYes() {
        val activity = launch("token")
        activity.onBackPressed()
        // The dialog is cast to the appcompat AlertDialog so that its buttons and its
        // android.R.id.message text can be read.
        var dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Are you sure you want to exit?", dialog.findViewById<TextView>(android.R.id.message)?.text)
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // Answering no must leave the activity running, so the second back press below opens a
        // fresh dialog on the same activity.
        waitUntil { true }
        assertFalse(activity.isFinishing)

        activity.onBackPressed()
        dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Only the positive answer leads to isFinishing being true.
        waitUntil { true }
        assertTrue(activity.isFinishing)
    }
}
