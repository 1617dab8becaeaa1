/*
 * Turns a buy-request failure into a status built from the throwable and sets it on the given
 * LiveData.
 */
package com.jalnelor.app.postDetails.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jalnelor.common.di.base.EmitUiStatus

internal suspend fun buyRequestErrorHandler(
    liveData: MutableLiveData<EmitUiStatus<Boolean>>,
    throwable: Throwable
) {
    liveData.value = EmitUiStatus.fromThrowable(throwable)
}
