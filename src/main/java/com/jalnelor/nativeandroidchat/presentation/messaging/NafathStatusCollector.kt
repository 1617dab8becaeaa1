package com.jalnelor.nativeandroidchat.presentation.messaging

import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.FlowCollector

// Stores whether the user is linked via Nafath on every emitted status
class NafathStatusCollector(private  val viewModel: MessagingViewModel) : FlowCollector<EmitUiStatus<Boolean>> {
    /**
     * Every emitted status is stored, so an error or loading status overwrites an earlier linked
     * result.
     */
    override suspend fun emit(status: EmitUiStatus<Boolean>) {
        handleStatus(status)
    }

    private  suspend fun handleStatus(status: EmitUiStatus<Boolean>) {
        // Null data counts as not linked; only an explicit true sets the flag.
        val isLinked = status.data == true
        viewModel.session.isLoginViaNafath = isLinked
    }
}
