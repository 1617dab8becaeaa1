/*
 * Publishes each stream-start check status unchanged; setting value requires the main thread.
 */
package com.jalnelor.app.postDetails.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jalnelor.common.di.base.EmitUiStatus

internal fun checkIfCanStartStreamCollect(
    data: MutableLiveData<EmitUiStatus<Boolean>>,
    status: EmitUiStatus<Boolean>
) {
    data.value = status
}
