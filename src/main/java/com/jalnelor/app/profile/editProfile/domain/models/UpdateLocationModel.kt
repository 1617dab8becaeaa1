/*
 * Converts the results of the add-location and update-location mutations into one shared model.
 * That model, combined with picked map coordinates, then becomes a ProfileLocation. A missing id
 * or description becomes an empty string, so callers never see null in those fields.
 */
package com.jalnelor.app.profile.editProfile.domain.models

import apollo.jalnelor.graphql.profile.AddProfileLocationMutation
import apollo.jalnelor.graphql.profile.UpdateProfileLocationMutation
import com.jalnelor.app.profile.models.ProfileLocation
import com.jalnelor.common.presentation.pickLocationFromMap.models.LatLng

data class UpdateLocationModel(
    val id: String,
    val description: String,
    val value: String?
) {
    companion object {

        fun AddProfileLocationMutation.AddLocation.fromAddMutation(): UpdateLocationModel {
            return UpdateLocationModel(
                id = id ?: "",
                description = description ?: "",
                value = value.toString()
            )
        }

        /**
         * Same mapping as fromAddMutation, applied to the update response.
         */
        fun UpdateProfileLocationMutation.UpdateLocation.fromUpdateMutation(): UpdateLocationModel {
            return UpdateLocationModel(
                id = id ?: "",
                description = description ?: "",
                value = value.toString()
            )
        }

        /**
         * Takes latitude and longitude from the given LatLng; the id and description come from
         * this model.
         */
        fun UpdateLocationModel.toProfileLocation(location: LatLng): ProfileLocation {
            return ProfileLocation(
                id = id ?: "",
                description = description ?: "",
                latitude = location.latitude,
                longitude = location.longitude
            )
        }
    }
}
