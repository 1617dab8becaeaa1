package com.jalnelor.app.profile.editProfile.domain

import com.jalnelor.app.profile.models.ProfileContact
import com.jalnelor.common.presentation.pickLocationFromMap.models.LatLng

/**
 * What the edit-profile screen asks for. The image events are handled by the activity (pickers,
 * uploads); the others go to EditProfileViewModel.handleEvent, which handles only those, so the
 * type is left open rather than sealed.
 */
interface EditProfileEvents {
    object ChangeAvatar : EditProfileEvents
    object ChangeBanner : EditProfileEvents
    object SaveAvatar : EditProfileEvents
    object SaveBanner : EditProfileEvents
    object CancelAvatar : EditProfileEvents
    object CancelBanner : EditProfileEvents
    data class ChangeDescription(val description: String) : EditProfileEvents
    data class AddContactNumber(val contact: ProfileContact) : EditProfileEvents
    data class UpdateContactNumber(val contact: ProfileContact) : EditProfileEvents
    data class DeleteContactNumber(val contactNumber: String) : EditProfileEvents
    data class DeleteLocation(val id: String) : EditProfileEvents
    data class UpdateLocation(val latLng: LatLng) : EditProfileEvents
}
