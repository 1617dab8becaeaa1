/*
 * Forwards the selected items list unchanged to the fragment's update handler.
 */
package com.jalnelor.nativeandroidchat.presentation.messaging

internal fun observeSelectedImages(fragment: MessagingFragment,it: List<Any>) {
    fragment.onItemsUpdated(it)
}
