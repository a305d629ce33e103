package com.teltatia.daikoremitt

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.Gson
import com.teltatia.daikoremitt.network.responses.LoginResponse
import java.io.File
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): `mvn -q test -Dtest=Start [-Dstart.user=EMAIL -Dstart.password=PASSWORD]` starts
 * the API stand-in, signs that customer in at it if given (as the login screen does) and stores the token,
 * launches MainActivity against it, prints the texts on the screen and writes target/start.png.
 * Not a test: its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {

    @get:Rule
    val standIn = StandIn()

    @Test
    fun start() {
        val login = System.getProperty("start.user")?.let { user ->
            val form = FormBody.Builder().add("email", user).add("password", System.getProperty("start.password", "")).build()
            val reply = OkHttpClient().newCall(
                Request.Builder().url(System.getProperty("daikoremitt.api.url") + "sign-in/customer").post(form).build()
            ).execute().body!!.string()
            Gson().fromJson(reply, LoginResponse::class.java).data
        }
        val activity = launchMain(login?.accessToken, login?.name)
        val started = System.currentTimeMillis()
        waitUntil { System.currentTimeMillis() - started > 3000 }
        val root = activity.window.decorView
        println("Screen: " + activity.supportActionBar?.title)
        printTexts(root)
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Picture: target/start.png")
    }

    private fun printTexts(view: View) {
        if (!view.isShown) return
        if (view is TextView && (view.text.isNotBlank() || !view.hint.isNullOrBlank())) {
            println("  " + view.text.ifBlank { "[" + view.hint + "]" })
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
