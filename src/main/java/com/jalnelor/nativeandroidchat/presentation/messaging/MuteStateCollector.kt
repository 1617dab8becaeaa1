/*
 * Collects a nullable mute flag; when it is true, the fragment's audio record view is hidden and
 * the blocked text shows a string resource.
 */
package com.jalnelor.nativeandroidchat.presentation.messaging

import com.jalnelor.common.utils.setViewInvisible
import com.jalnelor.nativeandroidchat.R
import kotlinx.coroutines.flow.FlowCollector

class MuteStateCollector(private val fragment: MessagingFragment) : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        handleMuteState(value)
    }

    private fun handleMuteState(value: Boolean?) {
        // False and null leave the views as they are, so this collector never restores them.
        if (value == true) {
            fragment.binding?.audioRecordView?.let { it.setViewInvisible() }
            fragment.binding?.blockedText?.text = fragment.resources.getText(R.string.k0)
        }
    }
}
