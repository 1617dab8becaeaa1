/*
 * Forwards every session-validation status from a flow to the given LiveData, first disabling
 * blocking for each emission.
 */
package com.jalnelor.app.profile.data.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jalnelor.app.validateSession.domain.SessionValidation
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.FlowCollector

class SessionStatusCollector(
    private val viewModel: ProfileViewModel,
    private val liveData: MutableLiveData<EmitUiStatus<SessionValidation>>,
) : FlowCollector<EmitUiStatus<SessionValidation>> {
    override suspend fun emit(value: EmitUiStatus<SessionValidation>) {
        handleStatus(value)
    }

    private suspend fun handleStatus(status: EmitUiStatus<SessionValidation>) {
        // canBlock is cleared for every status, including success, before the status is published.
        viewModel.canBlock.value = false

        liveData.value = status
    }
}
