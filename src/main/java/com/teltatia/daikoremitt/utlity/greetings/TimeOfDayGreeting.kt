/*
 * Asks the injected TimeOfDay for its greeting resource id, adding no further logic.
 */
package com.teltatia.daikoremitt.utlity.greetings

class TimeOfDayGreeting(private val timeOfDay: TimeOfDay) {
    fun getGreetingFromTimeOfDay(): Int = timeOfDay.greetId()

}
