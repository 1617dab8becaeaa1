/*
 * Applies the result of a location deletion in a single state update that sets the error message,
 * possibly clears the location, and stops location loading.
 */
package com.jalnelor.app.profile.editProfile.domain

import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.update

internal class DeleteLocationSuccessHandler(private val model: EditProfileViewModel) : suspend (EmitUiStatus<Boolean>) -> Unit {
    override suspend fun invoke(emitUiStatus: EmitUiStatus<Boolean>) {
        model.mutableState.update {
            // Example: data true clears location, while false or null keeps it. `hasError` true
            // copies `apiErrorMessage`; false or null sets `errorMessage` to null.
            it.copy(
                errorMessage = if (emitUiStatus.hasError == true) emitUiStatus.apiErrorMessage else null,
                    location =  if (emitUiStatus.data == true)  {
                    null
                } else{ it.location},
                isLocationLoading = false)
        }
    }
}
