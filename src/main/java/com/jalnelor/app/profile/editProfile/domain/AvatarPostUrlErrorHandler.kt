/*
 * Handles an error in the avatar flow by switching loading off and storing a failure status built
 * from the caught throwable in the view-model state; nothing is emitted downstream.
 */
package com.jalnelor.app.profile.editProfile.domain

import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class AvatarPostUrlErrorHandler(private val model: EditProfileViewModel) : suspend FlowCollector<EmitUiStatus<Boolean>>.(Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<EmitUiStatus<Boolean>>, throwable: Throwable) {
        model.setIsLoading(false)
        println()
        // `fromThrowable` receives the caught throwable itself, so the stored failure reflects the
        // actual error.
        model.mutableState.update {
            it.copy(
                failure = EmitUiStatus.fromThrowable(throwable)
            )
        }
    }
}
