/*
 * Pairs a numeric id with an optional name.
 */
package com.teltatia.daikoremitt.domain.model

data class Place(
    val id: Int,
    val name: String?
){
    /**
     * A null name renders as "-", never as "null".
     */
    override fun toString(): String {
        return name?:"-"
    }
}
