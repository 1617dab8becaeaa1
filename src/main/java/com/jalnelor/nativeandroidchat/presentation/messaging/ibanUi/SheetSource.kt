/*
 * Tells the IBAN sheet what opened it; InitialScreen picks its prompt and buttons from this value.
 */
package com.jalnelor.nativeandroidchat.presentation.messaging.ibanUi

enum class SheetSource {
    Chat,
    BUY_REQUEST
}
