/*
 * Waits half a second, then navigates the messaging fragment up one step.
 */
package com.jalnelor.nativeandroidchat.presentation.messaging

import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.delay

internal suspend fun blockPeerDelay(fragment: MessagingFragment) {
    delay(500)
    fragment.findNavController().navigateUp()
}
