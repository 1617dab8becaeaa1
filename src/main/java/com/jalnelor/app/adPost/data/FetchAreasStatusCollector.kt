/*
 * Maps each neighborhood-list status from a flow to one holding HJLocation items and posts it to
 * the given LiveData.
 */
package com.jalnelor.app.adPost.data

import androidx.lifecycle.MutableLiveData
import apollo.jalnelor.graphql.api.ListNeighborhoodsQuery
import com.jalnelor.app.backend.HJLocation
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.FlowCollector

internal class FetchAreasStatusCollector<T>(
    private val liveData: MutableLiveData<EmitUiStatus<List<HJLocation>>>
) : FlowCollector<EmitUiStatus<List<ListNeighborhoodsQuery.ListNeighborhood>>> {
    override suspend fun emit(status: EmitUiStatus<List<ListNeighborhoodsQuery.ListNeighborhood>>) {

        // Convert raw data to HJLocation list
        val list = mutableListOf<HJLocation>()
        // Null data gives an empty list, so a loading status without data posts an empty list
        // rather than null.
        status.data?.also { data ->
            data.forEach { location ->
                list += HJLocation.fromNeighborhood(location)
            }
        }

        // Only isLoading and hasError are copied; omitted fields such as message take their
        // constructor defaults.
        val finalStatus = EmitUiStatus(
            isLoading = status.isLoading,
            data = list.toList(),
            hasError = status.hasError
        )

        liveData.postValue(finalStatus)
    }
}
