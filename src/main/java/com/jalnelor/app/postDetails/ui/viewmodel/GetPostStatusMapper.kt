/*
 * Republishes a post status with loading cleared, keeping only its data. The other fields stay at
 * the constructor's defaults.
 */
package com.jalnelor.app.postDetails.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jalnelor.app.main.ads.model.Ad
import com.jalnelor.common.di.base.EmitUiStatus

internal class GetPostStatusMapper(
    private val liveData: MutableLiveData<EmitUiStatus<Ad>>
) {

    suspend operator fun invoke(status: EmitUiStatus<Ad>) {
        liveData.value = EmitUiStatus(false, data = status.data)
    }
}
