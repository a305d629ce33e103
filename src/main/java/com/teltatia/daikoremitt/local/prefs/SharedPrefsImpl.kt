/*
 * Keeps the session token and a name in a private preferences file named after the app package.
 * Each get reads the current stored value, and each set writes it back asynchronously through
 * apply.
 */
package com.teltatia.daikoremitt.local.prefs

import android.content.Context
import android.content.SharedPreferences

/**
 * Implementation of SharedPrefs interface for managing shared preferences.
 *
 * @param context Context used to open the preferences file.
 */
class SharedPrefsImpl(context: Context) : SharedPrefs {
    private val prefs: SharedPreferences =
        context.getSharedPreferences(context.packageName + ".prefs", Context.MODE_PRIVATE)

    /**
     * Assigning null stores null under the key, which SharedPreferences treats as removing it, so
     * the getter then returns null again.
     */
    override var token: String?
        get() = prefs.getString(PREFERENCE_TOKEN, null)
        set(token) {
            with(prefs.edit()) {
                putString(PREFERENCE_TOKEN, token)
                apply()
            }
        }

    override var name: String?
        get() = prefs.getString(PREFERENCE_NAME, null)
        set(name) {
            with(prefs.edit()) {
                putString(PREFERENCE_NAME, name)
                apply()
            }
        }

    companion object {
        const val PREFERENCE_TOKEN = "PREFERENCE_TOKEN"
        const val PREFERENCE_NAME = "PREFERENCE_NAME"
    }
}
