/*
 * Applies a successful add-contact result to the edit-profile view model. It first switches
 * loading off, then appends the contact given at construction to the state's contact list, using
 * the id carried in the emitted data.
 */
package com.jalnelor.app.profile.editProfile.domain

import com.jalnelor.app.profile.editProfile.domain.models.UpdateProfileContact
import com.jalnelor.app.profile.models.ProfileContact
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.update

internal class AddContactSuccessHandler(
    private val model: EditProfileViewModel,
    private val contact: ProfileContact,
) : suspend (EmitUiStatus<UpdateProfileContact>) -> Unit {
    override suspend fun invoke(emitUiStatus: EmitUiStatus<UpdateProfileContact>) {
        model.setIsLoading(false)
        model.mutableState.update {
            // `plus` always appends and never merges, so adding a contact with an existing id
            // leaves two entries.
            it.copy(
                contacts = it.contacts.plus(
                    contact.copy(
                        id = emitUiStatus.data?.id ?: ""
                    )
                )
            )
        }
    }
}
