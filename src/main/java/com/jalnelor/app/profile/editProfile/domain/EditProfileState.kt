/*
 * Edit-profile screen state: current and previous banner and avatar images, flags for newly picked
 * images, load status for each section, and the description, contacts, location and error message.
 */
package com.jalnelor.app.profile.editProfile.domain

import android.net.Uri

import androidx.compose.runtime.Immutable

import com.jalnelor.app.profile.models.ProfileContact
import com.jalnelor.app.profile.models.ProfileLocation
import com.jalnelor.common.di.base.EmitUiStatus

@Immutable
data class EditProfileState(
    val bannerUri: Uri? = null,
    val avatarUri: Uri? = null,
    val isNewBannerSelected: Boolean = false,
    val isNewAvatarSelected: Boolean = false,
    val prevBannerUri: Uri? = null,
    val prevAvatarUri: Uri? = null,
    val bannerLoading: EmitUiStatus<Boolean>? = null,
    val avatarLoading: EmitUiStatus<Boolean>? = null,
    val description: String? = null,
    val descriptionLoading: Boolean = false,
    val contacts: List<ProfileContact> = emptyList(),
    val location: ProfileLocation? = null,
    val locationLoading: Boolean = false,
    val errorMessage: String? = null,
)
