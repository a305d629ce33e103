/*
 * Names the animation asset file that the register result screen plays for each of its two states.
 */
package com.teltatia.daikoremitt.view.register

enum class RegisterAnimationJson(val fileName: String) {
    DONE("done.json"), EMAIL("email.json")
}
