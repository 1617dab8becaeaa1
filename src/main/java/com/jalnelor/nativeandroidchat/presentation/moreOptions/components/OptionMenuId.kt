/*
 * Identifies the tapped option-sheet entry; MoreOptionItem passes it back through onMenuClicked.
 */
package com.jalnelor.nativeandroidchat.presentation.moreOptions.components

enum class OptionMenuId {
    DOCUMENT, CAMERA, IMAGES, VIDEO, LOCATION, CONTACT, IBAN
}
