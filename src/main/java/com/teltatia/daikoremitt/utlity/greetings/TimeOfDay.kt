/*
 * Returns the string resource id of a greeting, as Morning, Afternoon and Evening do.
 */
package com.teltatia.daikoremitt.utlity.greetings

interface TimeOfDay {
    fun greetId(): Int
}
