package com.teltatia.daikoremitt.view.main

import android.content.Context
import android.view.View
import androidx.navigation.findNavController
import com.teltatia.daikoremitt.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private fun launch(token: String?): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences(app.packageName + ".prefs", Context.MODE_PRIVATE).edit()
            .putString("PREFERENCE_TOKEN", token).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        return activity
    }

    @Test
    fun withoutTokenLoginOpensWithBarsHidden() {
        val activity = launch(null)
        assertEquals(R.id.loginFragment, activity.findNavController(R.id.nav_host_fragment).currentDestination?.id)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.toolbar).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.nav_view).visibility)
    }

    @Test
    fun withTokenHomeTabOpensWithBarsShown() {
        val activity = launch("token")
        assertEquals(R.id.navigation_send, activity.findNavController(R.id.nav_host_fragment).currentDestination?.id)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.toolbar).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.nav_view).visibility)
    }
}
