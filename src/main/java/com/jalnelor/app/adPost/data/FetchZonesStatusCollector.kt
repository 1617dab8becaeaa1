/*
 * Maps each province-list status from a flow to one holding HJLocation items made by
 * HJLocation.fromProvince and posts it.
 */
package com.jalnelor.app.adPost.data

import androidx.lifecycle.MutableLiveData
import apollo.jalnelor.graphql.api.ListProvincesQuery
import com.jalnelor.app.backend.HJLocation
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.FlowCollector

internal class FetchZonesStatusCollector<T>(
    private val liveData: MutableLiveData<EmitUiStatus<List<HJLocation>>>
) : FlowCollector<EmitUiStatus<List<ListProvincesQuery.ListProvince>>> {
    override suspend fun emit(status: EmitUiStatus<List<ListProvincesQuery.ListProvince>>) {

        // Convert raw data to HJLocation list
        val list = mutableListOf<HJLocation>()
        // Null data gives an empty list, e.g. a loading status with no data posts loading with an
        // empty list.
        status.data?.also { data ->
            data.forEach { location ->
                list += HJLocation.fromProvince(location)
            }
        }

        // Only isLoading is carried over; hasError is forced to false and message to null
        // regardless of the incoming status.
        val finalStatus = EmitUiStatus(
            isLoading = status.isLoading,
            data = list.toList(),
            hasError = false,
            message = null
        )

        liveData.postValue(finalStatus)
    }
}
