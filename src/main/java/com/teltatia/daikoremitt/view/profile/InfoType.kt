/*
 * Info page kinds whose text value becomes the navigation "type" argument.
 */
package com.teltatia.daikoremitt.view.profile

enum class InfoType(val value: String) {
    HELP("Help & Support"),
    ABOUT("About")
}
