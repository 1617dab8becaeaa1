/*
 * Handles a failed location deletion by clearing the location-specific loading flag, then printing
 * the stack trace; no status is emitted.
 */
package com.jalnelor.app.profile.editProfile.domain

import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class DeleteLocationErrorHandler(private val model: EditProfileViewModel) : suspend FlowCollector<EmitUiStatus<Boolean>>.(Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<EmitUiStatus<Boolean>>, throwable: Throwable) {
        // Only `isLocationLoading` is reset. The general loading flag set through `setIsLoading`
        // is left as it was.
        model.mutableState.update {
            it.copy(
                isLocationLoading = false
            )
        }

        throwable.printStackTrace()
    }
}
