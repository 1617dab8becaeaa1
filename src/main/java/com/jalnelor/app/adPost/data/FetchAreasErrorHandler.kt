/*
 * Reports a failed neighborhood-list flow by posting EmitUiStatus.fromThrowable of the error to a
 * LiveData of HJLocation lists.
 */
package com.jalnelor.app.adPost.data

import androidx.lifecycle.MutableLiveData
import apollo.jalnelor.graphql.api.ListNeighborhoodsQuery
import com.jalnelor.app.backend.HJLocation
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.FlowCollector

internal class FetchAreasErrorHandler(
    private val liveData: MutableLiveData<EmitUiStatus<List<HJLocation>>>
) : suspend (FlowCollector<EmitUiStatus<List<ListNeighborhoodsQuery.ListNeighborhood>>>, Throwable) -> Unit {
    override suspend fun invoke(
        e: FlowCollector<EmitUiStatus<List<ListNeighborhoodsQuery.ListNeighborhood>>>,
        throwable: Throwable
    ) {
        // The flow carries raw neighborhoods, but the error status is built directly for the
        // LiveData's HJLocation list type.
        liveData.postValue(EmitUiStatus.fromThrowable(throwable))
    }
}
