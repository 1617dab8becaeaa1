/*
 * Publishes the profile's coordinates as the latest location, with an address joined from the
 * looked-up neighborhood and city.
 */
package com.jalnelor.app.profile.data.viewmodel

import apollo.jalnelor.graphql.api.LocationInfoQuery

import com.jalnelor.app.backend.HJLocation
import com.jalnelor.app.profile.models.ProfileLocation

internal fun ProfileViewModel.emitLocation(
    profileLocation: ProfileLocation,
    location: LocationInfoQuery.Location,
) {
    // Neighborhood "N" and city "C" give "N - C"; city alone leaves a leading " - ".
    val address = buildString {
        location.nearestGeoNeighborhood?.let { append(it) }
        location.nearestGeoCity?.let { append(" - $it") }
    }
    lastLocation.value = HJLocation(
        latitude = profileLocation.latitude,
        longitude = profileLocation.longitude,
        address = address,
    )
}
