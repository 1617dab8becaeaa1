/*
 * On a location update failure, prints the throwable and clears locationLoading in the
 * edit-profile state.
 */
package com.jalnelor.app.profile.editProfile.domain

import kotlinx.coroutines.flow.update

internal class UpdateLocationErrorHandler(
    private val model: EditProfileViewModel
) {
    suspend fun handle(throwable: Throwable) {
        println(throwable)
        model.state.update {
            it.copy(locationLoading = false)
        }
    }
}
