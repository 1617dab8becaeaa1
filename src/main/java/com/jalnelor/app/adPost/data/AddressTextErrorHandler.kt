/*
 * Handles a failed location lookup by posting an empty location name, ignoring both the collector
 * and the error.
 */
package com.jalnelor.app.adPost.data

import apollo.jalnelor.graphql.api.LocationInfoQuery
import kotlinx.coroutines.flow.FlowCollector

internal class AddressTextErrorHandler(
    private val viewModel: AdPostViewModel
) : suspend (FlowCollector<LocationInfoQuery.Location>, Throwable) -> Unit {
    override suspend fun invoke(e: FlowCollector<LocationInfoQuery.Location>, throwable: Throwable) {
        viewModel.locationName.postValue("")
    }
}
