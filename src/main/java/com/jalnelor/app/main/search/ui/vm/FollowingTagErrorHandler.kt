/*
 * Reports any failed following-tag check as false on the LiveData, whatever the error was.
 */
package com.jalnelor.app.main.search.ui.vm

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.FlowCollector

class FollowingTagErrorHandler(
    private val liveData: MutableLiveData<Boolean>
) {
    suspend operator fun invoke (
        collector: FlowCollector<Boolean>,
        e: Throwable
    ) {
        liveData.value = false
    }
}
