/*
 * When a description update fails, restores the description passed in and clears
 * descriptionLoading, leaving errorMessage as it was.
 */
package com.jalnelor.app.profile.editProfile.domain

import kotlinx.coroutines.flow.update

internal class UpdateDescriptionErrorHandler(
    private val model: EditProfileViewModel,
    private val description: String
) {
    suspend fun handle(e: Throwable) {
        model.state.update {
            it.copy(
                description = description,
                descriptionLoading = false
            )
        }
    }
}
