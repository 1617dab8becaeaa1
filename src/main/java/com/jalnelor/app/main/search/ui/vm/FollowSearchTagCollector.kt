/*
 * Writes each boolean result of following a search tag to the given LiveData, with the latest
 * value replacing earlier ones.
 */
package com.jalnelor.app.main.search.ui.vm

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.FlowCollector

class FollowSearchTagCollector(
    private val liveData: MutableLiveData<Boolean>
): FlowCollector<Boolean>{

    suspend fun postBoolean(result: Boolean) {
        liveData.value = result
    }

    override suspend fun emit(value: Boolean) {
        postBoolean(value)
    }

}
