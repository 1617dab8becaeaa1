package com.jalnelor.app.profile.editProfile.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalnelor.app.profile.editProfile.domain.EditProfileEvents
import com.jalnelor.app.profile.editProfile.domain.EditProfileState
import com.jalnelor.app.profile.editProfile.presentation.components.ProfileDescription
import com.jalnelor.app.profile.editProfile.presentation.components.ProfileImages
import com.jalnelor.app.profile.editProfile.presentation.components.profileContacts
import com.jalnelor.app.profile.editProfile.presentation.components.profileLocation
import com.jalnelor.app.profile.editProfile.presentation.components.profileUsername
import com.jalnelor.app.profile.editProfile.presentation.components.contactNumbers.EditContactSheet
import com.jalnelor.app.profile.models.ProfileContact
import com.jalnelor.app.profile.models.ProfileLocation
import com.jalnelor.app.profile.models.ProfileToEdit

/**
 * Editable data comes from state, and changes are reported through onEvent. Only the contact
 * sheet's open state and selection are held here.
 */
@Composable
internal fun ProfileScreen(
    modifier: Modifier = Modifier,
    profile: ProfileToEdit,
    state: EditProfileState,
    onEvent: (EditProfileEvents) -> Unit,
    onOpenLocation: (ProfileLocation) -> Unit
) {
    // Both use remember, not rememberSaveable, so an open contact sheet is lost on a configuration
    // change. The flag controls visibility. A null contact with the flag set means the sheet adds
    // a new contact.
    val isNewContactSelectedForEdit = remember { mutableStateOf(false) }
    val selectedContactForEdit = remember { mutableStateOf<ProfileContact?>(null) }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ProfileImages(
            bannerUri = state.bannerUri,
            avatarUri = state.avatarUri,
            isNewBannerSelected = state.isNewBannerSelected,
            isNewAvatarSelected = state.isNewAvatarSelected,
            onEvent = { event ->
                onEvent(event)
            }
        )

        // Read from profile rather than state, unlike the editable sections below.
        profileUsername(
            username = profile.username,
            handler = profile.handler,
            isVerified = profile.isVerified
        )

        // Taps go to onOpenLocation, not onEvent. Only deletion is sent as an event.
        profileLocation(
            modifier = Modifier.padding(horizontal = 10.dp),
            location = state.location,
            isLoading = state.locationLoading,
            onLocationClicked = {
                onOpenLocation(it)
            },
            onDeleteLocation = {
                onEvent(EditProfileEvents.DeleteLocation(it))
            }
        )

        ProfileDescription(
            modifier = Modifier.padding(horizontal = 10.dp),
            description = state.description,
            isLoading = state.descriptionLoading,
            onChangeDescription = {
                onEvent(EditProfileEvents.ChangeDescription(it))
            }
        )

        // The add handler clears the selected contact before showing the sheet, so the sheet opens
        // empty rather than prefilled with the last contact tapped.
        profileContacts(
            modifier = Modifier.padding(
                start = 10.dp,
                end = 10.dp,
                bottom = 30.dp
            ),
            contactNumbers = state.contacts,
            onContactNumberClicked = { contactNumber ->
                isNewContactSelectedForEdit.value = true
                selectedContactForEdit.value = contactNumber
            },
            onDeleteContactNumber = {
                onEvent(EditProfileEvents.DeleteContactNumber(it))
            },
            onAddContactClicked = {
                selectedContactForEdit.value = null
                isNewContactSelectedForEdit.value = true
            }
        )
    }

    // Dismiss, add and update all clear the flag. The selected contact stays set until the add
    // button replaces it with null.
    if (isNewContactSelectedForEdit.value)
        EditContactSheet(
            onDismissRequest = { isNewContactSelectedForEdit.value = false },
            contactToEdit = selectedContactForEdit.value,
            onAddContact = {
                onEvent(EditProfileEvents.AddContactNumber(it))
                isNewContactSelectedForEdit.value = false
            },
            onUpdateClick = {
                isNewContactSelectedForEdit.value = false
                onEvent(EditProfileEvents.UpdateContactNumber(it))
            }
        )
}
