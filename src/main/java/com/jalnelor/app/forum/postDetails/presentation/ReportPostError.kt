/*
 * Publishes a failure status built from the throwable into the post report LiveData, and postValue
 * lets callers run off the main thread.
 */
package com.jalnelor.app.forum.postDetails.presentation

import androidx.lifecycle.MutableLiveData
import com.jalnelor.common.di.base.EmitUiStatus

internal fun ForumPostDetailsViewModel.reportPostError(
    data: MutableLiveData<EmitUiStatus<Boolean>>,
    it: Throwable
) {
    data.postValue(EmitUiStatus.fromThrowable(it))
}
