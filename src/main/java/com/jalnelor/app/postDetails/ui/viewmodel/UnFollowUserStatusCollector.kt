/*
 * Applies each unfollow-user status to the view model, and every emission clears the follow
 * progress flag.
 */
package com.jalnelor.app.postDetails.ui.viewmodel

import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.FlowCollector

class UnFollowUserStatusCollector(private val model: PostDetailsViewModel) :
    FlowCollector<EmitUiStatus<Boolean>> {

    override suspend fun emit(value: EmitUiStatus<Boolean>) = applyUnFollowStatus(value)

    private suspend fun applyUnFollowStatus(status: EmitUiStatus<Boolean>) {
        model.followProgress.value = false
        // Contact is visible only when data is exactly false; null data hides it.
        model.isContactVisible.value = status.data == false
    }
}
