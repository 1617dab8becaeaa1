/*
 * After a location update, asks the model to reload location details for a location built from the
 * response and the picked coordinates.
 */
package com.jalnelor.app.profile.editProfile.domain

import com.jalnelor.app.profile.editProfile.domain.models.UpdateLocationModel
import com.jalnelor.app.profile.models.ProfileLocation
import com.jalnelor.common.di.base.EmitUiStatus
import com.jalnelor.common.presentation.pickLocationFromMap.models.LatLng

internal class UpdateLocationStatusHandler(
    private val model: EditProfileViewModel,
    private val latLng: LatLng,
    private val profileLocation: ProfileLocation
) {
    /**
     * Each status goes through here; any with null data, whatever its state, reloads the
     * profileLocation given to the constructor instead.
     */
    suspend fun handle(status: EmitUiStatus<UpdateLocationModel>) {
        (status.data
            ?.let {
                UpdateLocationModel.toProfileLocation(it, latLng)
            }
            ?: profileLocation)
            .let {
                model.callLoadProfileLocation(it)
            }
    }
}
