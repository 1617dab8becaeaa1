/*
 * Handles a failed contact deletion by printing the stack trace only; view-model state, including
 * loading, is not touched.
 */
package com.jalnelor.app.profile.editProfile.domain

import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.FlowCollector

internal class DeleteContactErrorHandler : suspend (FlowCollector<EmitUiStatus<Boolean>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<EmitUiStatus<Boolean>>, throwable: Throwable) {
        throwable.printStackTrace()
    }
}
