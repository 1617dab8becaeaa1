/*
 * Turns a reverse-geocoded location into a display address and pushes it into the ad-post view
 * model. Each emitted location is joined as province, city, neighborhood; the text is written to
 * both locationName and location, and the neighborhood is also passed to setNeighborhood.
 */
package com.jalnelor.app.adPost.data

import apollo.jalnelor.graphql.api.LocationInfoQuery
import com.jalnelor.app.backend.HJLocation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class AddressTextCollector<T>(
    private val viewModel: AdPostViewModel,
    private val latitude: Double,
    private val longitude: Double
) : FlowCollector<LocationInfoQuery.Location> {
    override suspend fun emit(status: LocationInfoQuery.Location) {
        // Runs on the main dispatcher because the value setters below require the main thread.
        withContext(Dispatchers.Main) {

            val data = StringBuilder()

            status.nearestGeoProvince?.also { province ->
                data.append(province)
            }

            // Later parts get a ", " prefix, so a null province with a city present gives text
            // starting with ", ".
            status.nearestGeoCity?.also { province ->
                data.append(", $province")
            }

            status.nearestGeoNeighborhood?.also { province ->
                data.append(", $province")
                viewModel.setNeighborhood(
                    neighborhood = province
                )
            }

            viewModel.locationName.value = data.toString()

            // The coordinates come from the constructor, not from the query result.
            viewModel.location.value = HJLocation(
                name = data.toString(),
                latitude = latitude,
                longitude = longitude,
            )
        }
    }
}
