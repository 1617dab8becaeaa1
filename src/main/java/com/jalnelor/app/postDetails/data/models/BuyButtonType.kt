/*
 * Names five kinds of buy button as plain constants.
 */
package com.jalnelor.app.postDetails.data.models

enum class BuyButtonType {
    NORMAL_BUY_BUTTON,
    MOJAZ_BUTTON,
    AYEN_BUTTON,
    RESERVATION_BUTTON,
    SERVICES_BUTTON
}
