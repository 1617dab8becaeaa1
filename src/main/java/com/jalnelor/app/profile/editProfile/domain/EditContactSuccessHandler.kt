/*
 * Applies a successful contact edit to the view model. Loading is switched off, then the stored
 * contact replaces the entry with the same id in the state's contact list.
 */
package com.jalnelor.app.profile.editProfile.domain

import com.jalnelor.app.profile.editProfile.domain.models.UpdateProfileContact
import com.jalnelor.app.profile.models.ProfileContact
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.update

internal class EditContactSuccessHandler(
    private val model: EditProfileViewModel,
    private val contact: ProfileContact,
) : suspend (EmitUiStatus<UpdateProfileContact>) -> Unit {
    override suspend fun invoke(emitUiStatus: EmitUiStatus<UpdateProfileContact>) {
        model.setIsLoading(false)
        model.mutableState.update {
            // Matching is by id and order is kept. The emitted data is ignored, and if no id
            // matches, nothing is added and the list stays the same.
            it.copy(
                contacts = it.contacts.map { item ->
                    if (item.id == contact.id) contact else item
                }
            )
        }
    }
}
