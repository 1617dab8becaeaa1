/*
 * Passes each buy-button activation status on to observers, first refreshing the button state when
 * the payload is true.
 */
package com.jalnelor.app.postDetails.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jalnelor.common.di.base.EmitUiStatus

internal fun activateJalnelorBuyButtonCollect(
    vm: PostDetailsViewModel,
    isModerateSale: Boolean,
    data: MutableLiveData<EmitUiStatus<Boolean>>,
    status: EmitUiStatus<Boolean>
) {
    status.data.let {
        // Null or false data skips the refresh.
        if (it == true)
            vm.updateBuyButtonState(null, isModerateSale)
    }
    data.value = status
}
