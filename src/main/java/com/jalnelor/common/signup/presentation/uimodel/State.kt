/*
 * Names the two signup steps: phone entry and PIN code entry.
 */
package com.jalnelor.common.signup.presentation.uimodel

enum class State {
    PHONE,
    PINCODE
}
