package com.teltatia.daikoremitt.network.data

/**
 * MIME pattern that matches any image subtype.
 */
const val IMAGE = "image/*"

/**
 * MIME type for plain text.
 */
const val TEXT_PLAIN = "text/plain"
