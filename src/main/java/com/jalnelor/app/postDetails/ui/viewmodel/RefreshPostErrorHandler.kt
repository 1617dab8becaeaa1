package com.jalnelor.app.postDetails.ui.viewmodel

import apollo.jalnelor.graphql.api.UpdatePostMutation

import com.jalnelor.common.di.base.EmitUiStatus
import com.jalnelor.common.utils.SingleLiveEvent

/**
 * Turns a failure of the post update mutation into a status built from the throwable and posts it
 * to that same single live event.
 */
internal suspend fun handleRefreshPostError(
    event: SingleLiveEvent<EmitUiStatus<UpdatePostMutation.UpdatePost?>>,
    e: Throwable
) {
    event.postValue(EmitUiStatus.fromThrowable(e))
}
