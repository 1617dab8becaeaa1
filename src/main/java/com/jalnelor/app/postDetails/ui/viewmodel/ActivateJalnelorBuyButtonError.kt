/*
 * Turns a failed buy-button activation into an error status with EmitUiStatus.fromThrowable and
 * publishes it.
 */
package com.jalnelor.app.postDetails.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jalnelor.common.di.base.EmitUiStatus

internal fun activateJalnelorBuyButtonError(data: MutableLiveData<EmitUiStatus<Boolean>>, it: Throwable) {
    data.value = EmitUiStatus.fromThrowable(it)

}
