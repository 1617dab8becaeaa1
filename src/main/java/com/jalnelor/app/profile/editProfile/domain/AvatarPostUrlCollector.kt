/*
 * Runs as the body of a Boolean flow: it first stores a failure built from a new, message-less
 * Exception in the view-model state, then emits a status whose data is true.
 */
package com.jalnelor.app.profile.editProfile.domain

import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class AvatarPostUrlCollector(
    private val model: EditProfileViewModel,
) : suspend FlowCollector<EmitUiStatus<Boolean>>.() -> Unit {
    override suspend fun invoke(flowCollector: FlowCollector<EmitUiStatus<Boolean>>) {
        model.mutableState.update {
            it.copy(
                failure =  EmitUiStatus.fromException(Exception())
            )
        }
        // Collectors receive true only after the failure field has already been written.
        return flowCollector.emit(EmitUiStatus(data = true))
    }
}
