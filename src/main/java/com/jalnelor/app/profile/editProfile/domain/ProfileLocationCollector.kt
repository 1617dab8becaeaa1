/*
 * Collects location lookup results and writes a readable description into the edit-profile state.
 * The id and coordinates come from the location given to the constructor, not from the query
 * result. Statuses without data change nothing, so locationLoading stays set until data arrives.
 */
package com.jalnelor.app.profile.editProfile.domain

import apollo.jalnelor.graphql.api.LocationInfoQuery
import com.jalnelor.app.profile.models.ProfileLocation
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class ProfileLocationCollector(
    private val model: EditProfileViewModel,
    private val location: ProfileLocation
) : FlowCollector<EmitUiStatus<LocationInfoQuery.Location>> {
    override suspend fun emit(value: EmitUiStatus<LocationInfoQuery.Location>) {
        value.data?.let { location ->
            val description = buildString {
                location.nearestGeoNeighborhood?.let(this::append)
                location.nearestGeoCity?.let {
                    append(" - $it")
                }
            }

            model.state.update {
                it.copy(
                    location = ProfileLocation(
                        id = this.location.id,
                        latitude = this.location.latitude,
                        longitude = this.location.longitude,
                        description = description
                    ),
                    locationLoading = false
                )
            }
        }
    }
}
