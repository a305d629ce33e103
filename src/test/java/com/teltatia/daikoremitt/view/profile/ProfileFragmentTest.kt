/*
 * Checks that the profile tab's name line shows the name passed to launchMain, or a single dash
 * when that name is null.
 */
package com.teltatia.daikoremitt.view.profile

import android.view.View
import android.widget.TextView
import com.teltatia.daikoremitt.R
import com.teltatia.daikoremitt.StandIn
import com.teltatia.daikoremitt.destination
import com.teltatia.daikoremitt.launchMain
import com.teltatia.daikoremitt.view.main.MainActivity
import com.teltatia.daikoremitt.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfileFragmentTest {

    @get:Rule
    val standIn = StandIn()

    /**
     * Each call launches its own MainActivity, so the two assertions below run against separate
     * activities with different names.
     */
    private fun openProfile(name: String?): MainActivity {
        val activity = launchMain("token", name)
        activity.findViewById<View>(R.id.navigation_profile).performClick()
        waitUntil { activity.destination() == R.id.navigation_profile }
        return activity
    }

    @Test
    fun profileShowsTheStoredNameOrADash() {
        assertEquals("Demo Customer", openProfile("Demo Customer").findViewById<TextView>(R.id.tv_name).text.toString())
        // A null name must render as "-", not as empty text or as the word null.
        assertEquals("-", openProfile(null).findViewById<TextView>(R.id.tv_name).text.toString())
    }
}
