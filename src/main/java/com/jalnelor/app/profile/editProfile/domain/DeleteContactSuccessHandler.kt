/*
 * Applies a successful contact deletion. Loading is switched off, and every contact whose id
 * equals the id given at construction is removed from the state.
 */
package com.jalnelor.app.profile.editProfile.domain

import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.update

internal class DeleteContactSuccessHandler(
    private val model: EditProfileViewModel,
    private val contactId: String,
) : suspend (EmitUiStatus<Boolean>) -> Unit {
    override suspend fun invoke(emitUiStatus: EmitUiStatus<Boolean>) {
        model.setIsLoading(false)
        model.mutableState.update {
            // The emitted data is ignored. If no contact has that id, the list is unchanged.
            it.copy(
                contacts = it.contacts.filter { contact -> contact.id != contactId }
            )
        }
    }
}
