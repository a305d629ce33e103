package com.teltatia.daikoremitt.utlity

/**
 * The verification documents a customer can register with. Each label is the text of its entry in
 * R.array.documents_type, which is what the register form compares against.
 */
enum class DocumentType(val label: String) {
    PASSPORT("Passport"),
    LICENSE("License"),
    PHOTO_ID("Photo ID")
}
