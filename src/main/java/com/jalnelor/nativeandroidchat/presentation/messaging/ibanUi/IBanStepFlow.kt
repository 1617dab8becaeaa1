/*
 * Lists the four steps the IBAN sheet can be in.
 */
package com.jalnelor.nativeandroidchat.presentation.messaging.ibanUi

enum class IBanStepFlow {
    INITIAL_SCREEN_CHAT,
    ADD_NEW_IBAN,
    SAVED_IBAN_LIST,
    VERIFIED_IBAN
}
