/*
 * Checks that TimeOfDayGreeting maps each of Morning, Afternoon and Evening to its own string
 * resource id through getGreetingFromTimeOfDay.
 */
package com.teltatia.daikoremitt.view.home

import com.teltatia.daikoremitt.R
import com.teltatia.daikoremitt.utlity.greetings.Afternoon
import com.teltatia.daikoremitt.utlity.greetings.Evening
import com.teltatia.daikoremitt.utlity.greetings.Morning
import com.teltatia.daikoremitt.utlity.greetings.TimeOfDayGreeting
import org.junit.Assert.assertEquals
import org.junit.Test

/** The home header's greeting for each part of the day, through TimeOfDayGreeting as HomeFragment uses it. */
class TimeOfDayGreetingTest {

    @Test
    fun eachTimeOfDayGivesItsOwnGreeting() {
        // Each assertion builds a fresh TimeOfDayGreeting, so no state carries from one time of
        // day to the next, and the comparison is on resource ids, not on translated text.
        assertEquals(R.string.good_morning, TimeOfDayGreeting(Morning()).getGreetingFromTimeOfDay())
        assertEquals(R.string.good_afternoon, TimeOfDayGreeting(Afternoon()).getGreetingFromTimeOfDay())
        assertEquals(R.string.good_evening, TimeOfDayGreeting(Evening()).getGreetingFromTimeOfDay())
    }
}
