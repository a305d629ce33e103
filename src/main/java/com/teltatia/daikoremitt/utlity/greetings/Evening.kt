/*
 * Supplies the good-evening string resource id as this TimeOfDay's greeting.
 */
package com.teltatia.daikoremitt.utlity.greetings

import com.teltatia.daikoremitt.R

class Evening: TimeOfDay {
    override fun greetId(): Int { return R.string.good_evening }
}
