package com.teltatia.daikoremitt

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.navigation.findNavController
import com.teltatia.daikoremitt.view.main.MainActivity
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/** Starts the API stand-in (stubs/api/server.py) on a free port and points the app's settings at it. */
class StandIn : ExternalResource() {
    private lateinit var process: Process
    /** What the stand-in printed, such as the one-time password-reset codes. */
    val output = CopyOnWriteArrayList<String>()

    override fun before() {
        process = ProcessBuilder("python3", "stubs/api/server.py", "--port", "0").redirectErrorStream(true).start()
        val reader = process.inputStream.bufferedReader()
        val url = reader.readLine().removePrefix("listening on ").trim()
        Thread { reader.forEachLine { output.add(it) } }.apply { isDaemon = true }.start()
        System.setProperty("daikoremitt.api.url", url + "api/v1/")
        System.setProperty("daikoremitt.image.host", url.trimEnd('/'))
    }

    override fun after() {
        process.destroy()
    }
}

/** Runs the main looper, its clock following real time, until the condition holds. */
fun waitUntil(timeoutMs: Long = 15000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (condition()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
    }
}

/** Launches MainActivity as the launcher does, with the given token (and name) stored. */
fun launchMain(token: String? = null, name: String? = null): MainActivity = mainController(token, name).get()

/** As launchMain, keeping the controller that can recreate the activity as a rotation does. */
fun mainController(token: String? = null, name: String? = null): ActivityController<MainActivity> {
    val app = RuntimeEnvironment.getApplication()
    app.getSharedPreferences(app.packageName + ".prefs", Context.MODE_PRIVATE).edit()
        .putString("PREFERENCE_TOKEN", token).putString("PREFERENCE_NAME", name).commit()
    return Robolectric.buildActivity(MainActivity::class.java).setup()
}

/** The nav graph destination that the screen shows. */
fun MainActivity.destination() = findNavController(R.id.nav_host_fragment).currentDestination?.id

fun MainActivity.click(id: Int) = findViewById<View>(id).performClick()

fun MainActivity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
