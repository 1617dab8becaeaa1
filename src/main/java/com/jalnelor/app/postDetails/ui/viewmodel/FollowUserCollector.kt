package com.jalnelor.app.postDetails.ui.viewmodel

import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the follow toggle outcome and updates contact visibility and progress flags.
 */
internal class FollowUserCollector(private val model: PostDetailsViewModel) : FlowCollector<EmitUiStatus<Boolean>> {
    /** @param value Latest follow action result. */
    override suspend fun emit(value: EmitUiStatus<Boolean>) {
        // Progress clears on every result. Contact stays hidden unless data is exactly true, so
        // null counts as false.
        model.followProgress.postValue(false)
        val contactVisible = value.data
        model.isContactVisible.postValue(contactVisible == true)
    }
}
