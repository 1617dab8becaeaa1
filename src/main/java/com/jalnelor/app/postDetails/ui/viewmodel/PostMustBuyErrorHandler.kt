package com.jalnelor.app.postDetails.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.jalnelor.common.di.base.EmitUiStatus

/**
 * Posts a failure of the must-buy request to the live data as a status built from the throwable.
 */
internal suspend fun handlePostMustBuyError(
    data: MutableLiveData<EmitUiStatus<Boolean?>>,
    e: Throwable
) {
    data.postValue(EmitUiStatus.fromThrowable(e))
}
