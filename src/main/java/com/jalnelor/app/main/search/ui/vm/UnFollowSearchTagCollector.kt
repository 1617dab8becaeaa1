/*
 * Copies every Boolean a flow emits into the loading LiveData, so the latest emission decides the
 * flag.
 */
package com.jalnelor.app.main.search.ui.vm

import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.flow.FlowCollector

internal class UnFollowSearchTagCollector(
    private val loading: MutableLiveData<Boolean>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        loading.value = value
    }
}
