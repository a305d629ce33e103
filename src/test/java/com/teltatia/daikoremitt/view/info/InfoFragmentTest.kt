/*
 * Drives the profile tab's About and Help & Support entries under Robolectric. For each entry it
 * checks that the info screen shows the description held under that entry's key in
 * stubs/api/data.json, and that the action bar shows the right title. The JSON is read from disk
 * when the test class is built, so the expected text comes from the same file and is not copied
 * into the test. One loop covers both entries and goes back to the profile tab after each.
 */
package com.teltatia.daikoremitt.view.info

import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import com.teltatia.daikoremitt.R
import com.teltatia.daikoremitt.StandIn
import com.teltatia.daikoremitt.launchMain
import com.teltatia.daikoremitt.waitUntil
import java.io.File
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InfoFragmentTest {

    @get:Rule
    val standIn = StandIn()

    private val data = JSONObject(File("stubs/api/data.json").readText())

    @Test
    fun aboutAndHelpShowTheServersTextForThatType() {
        val activity = launchMain("token", "Demo Customer")
        val navController = activity.findNavController(R.id.nav_host_fragment)
        activity.findViewById<View>(R.id.navigation_profile).performClick()
        // Each triple is the entry's view id, the expected action bar title and the top-level key
        // in data.json.
        for ((entry, title, key) in listOf(
            Triple(R.id.about, "About", "about"),
            Triple(R.id.help_support, "Help & Support", "help_and_support")
        )) {
            // On the second pass this waits for the back press from the first pass to land on the
            // profile tab before the next tap.
            waitUntil { navController.currentDestination?.id == R.id.navigation_profile }
            activity.findViewById<View>(entry).performClick()
            val text = data.getJSONObject(key).getString("description")
            // The view is looked up as nullable inside the wait, since tv_info can be found only
            // once the info screen is showing.
            waitUntil { activity.findViewById<TextView?>(R.id.tv_info)?.text.toString() == text }
            assertEquals(title, activity.supportActionBar?.title)
            activity.onBackPressedDispatcher.onBackPressed()
        }
    }
}
