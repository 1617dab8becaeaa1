/*
 * Handles a failed contact edit by printing the throwable's stack trace, without emitting anything
 * or changing view-model state, including loading.
 */
package com.jalnelor.app.profile.editProfile.domain

import com.jalnelor.app.profile.editProfile.domain.models.UpdateProfileContact
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.FlowCollector

internal class EditContactErrorHandler : suspend (FlowCollector<EmitUiStatus<UpdateProfileContact>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<EmitUiStatus<UpdateProfileContact>>, throwable: Throwable) {
        throwable.printStackTrace()
    }
}
