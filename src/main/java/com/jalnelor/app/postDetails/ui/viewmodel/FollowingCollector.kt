/*
 * Acts as a flow collector that copies each emitted boolean status into the view model's
 * isContactVisible LiveData.
 */
package com.jalnelor.app.postDetails.ui.viewmodel

import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.FlowCollector

private class FollowingCollector(
    private val model: PostDetailsViewModel
) : FlowCollector<EmitUiStatus<Boolean>> {

    private fun handleFollowing(status: EmitUiStatus<Boolean>) {
        // Only data that is exactly true shows it; null or false hides it.
        model.isContactVisible.value = status.data == true
    }

    override suspend fun emit(value: EmitUiStatus<Boolean>) {
        handleFollowing(value)
    }
}
