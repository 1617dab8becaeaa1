/*
 * Turns a location-update result into a profile location, using the picked coordinates, and passes
 * it to callLoadProfileLocation.
 */
package com.jalnelor.app.profile.editProfile.domain

import com.jalnelor.app.profile.editProfile.domain.models.UpdateLocationModel
import com.jalnelor.app.profile.editProfile.domain.models.UpdateLocationModel.Companion.toProfileLocation
import com.jalnelor.common.di.base.EmitUiStatus
import com.jalnelor.common.presentation.pickLocationFromMap.models.LatLng

internal suspend fun EditProfileViewModel.handleUpdateLocationResult(
    uiStatus: EmitUiStatus<UpdateLocationModel>,
    location: LatLng
) {
    // When the status carries no data, null is passed on instead of a location.
    callLoadProfileLocation(uiStatus.data?.toProfileLocation(location))
}
