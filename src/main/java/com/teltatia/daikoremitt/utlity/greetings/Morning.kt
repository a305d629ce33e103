/*
 * Supplies the good-morning string resource id as this TimeOfDay's greeting.
 */
package com.teltatia.daikoremitt.utlity.greetings

import com.teltatia.daikoremitt.R

class Morning: TimeOfDay {
    override fun greetId(): Int { return R.string.good_morning }
}
