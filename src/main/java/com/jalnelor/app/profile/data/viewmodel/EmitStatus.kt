/*
 * Sets the LiveData status synchronously, which LiveData only allows on the main thread.
 */
package com.jalnelor.app.profile.data.viewmodel

import androidx.lifecycle.MutableLiveData

import com.jalnelor.common.di.base.EmitUiStatus

internal fun emitStatus(data: MutableLiveData<EmitUiStatus<Boolean>>, status: EmitUiStatus<Boolean>) {
    data.value = status
}
