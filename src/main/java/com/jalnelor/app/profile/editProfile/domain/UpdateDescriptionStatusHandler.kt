/*
 * Maps each status of a description update onto the edit-profile state, tracking loading and error
 * with each emission.
 */
package com.jalnelor.app.profile.editProfile.domain

import com.jalnelor.app.profile.editProfile.domain.models.UpdateDescriptionModel
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.update

internal class UpdateDescriptionStatusHandler(
    private val model: EditProfileViewModel,
    private val description: String
) {
    suspend fun handle(status: EmitUiStatus<UpdateDescriptionModel>) {
        model.state.update {
            // While data is null the description passed in is kept; errorMessage is set only on
            // error and cleared for every other status.
            it.copy(
                description = status.data?.description ?: description,
                descriptionLoading = status.isLoading,
                errorMessage = if (status.hasError == true) status.apiErrorMessage else null
            )
        }
    }
}
