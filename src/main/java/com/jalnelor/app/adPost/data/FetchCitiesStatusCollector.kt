/*
 * Maps each city-list status from a flow to one holding HJLocation items made by
 * HJLocation.fromCity and posts it.
 */
package com.jalnelor.app.adPost.data

import androidx.lifecycle.MutableLiveData
import apollo.jalnelor.graphql.api.ListCitiesQuery
import com.jalnelor.app.backend.HJLocation
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.FlowCollector

internal class FetchCitiesStatusCollector<T>(
    private val liveData: MutableLiveData<EmitUiStatus<List<HJLocation>>>
) : FlowCollector<EmitUiStatus<List<ListCitiesQuery.ListCity>>> {

    override suspend fun emit(status: EmitUiStatus<List<ListCitiesQuery.ListCity>>) {

        // Convert raw data to HJLocation list
        val list = mutableListOf<HJLocation>()
        // Null data gives an empty list, so observers never receive null data from this collector.
        status.data?.also { data ->
            data.forEach { location ->
                list += HJLocation.fromCity(location)
            }
        }

        // Only isLoading is carried over; hasError is set to false whatever the incoming status
        // says.
        val finalStatus = EmitUiStatus(
            isLoading = status.isLoading,
            data = list.toList(),
            hasError = false
        )

        liveData.postValue(finalStatus)
    }
}
