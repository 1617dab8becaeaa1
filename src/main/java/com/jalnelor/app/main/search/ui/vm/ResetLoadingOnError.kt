/*
 * Sets the given loading LiveData back to false; the throwable passed in is not read.
 */
package com.jalnelor.app.main.search.ui.vm

import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Boolean>.resetLoadingOnError(
    loading: MutableLiveData<Boolean>,
    e: Throwable
) {
    loading.value = false
}
