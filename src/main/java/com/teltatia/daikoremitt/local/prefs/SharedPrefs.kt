package com.teltatia.daikoremitt.local.prefs

/**
 * Interface for handling shared preferences operations.
 */
interface SharedPrefs {
    /**
     * Both values are nullable; null means nothing is stored yet.
     */
    var token: String?

    var name: String?
}
