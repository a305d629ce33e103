package com.teltatia.daikoremitt.utlity

/**
 * Which document date field the shared date picker writes to.
 */
enum class DocumentDateType {
    ISSUE_DATE, EXPIRE_DATE
}
