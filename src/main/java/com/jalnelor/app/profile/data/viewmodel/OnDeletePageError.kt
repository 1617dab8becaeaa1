/*
 * Turns a delete-page failure into an error status set on the given LiveData.
 */
package com.jalnelor.app.profile.data.viewmodel

import androidx.lifecycle.MutableLiveData

import com.jalnelor.common.di.base.EmitUiStatus

internal fun onDeletePageError(data: MutableLiveData<EmitUiStatus<Boolean>>, error: Throwable) {
    data.value = EmitUiStatus.fromThrowable(error)
}
