/*
 * Turns any failure from post submission into an error status and publishes it on the submit-post
 * LiveData; setValue must run on the main thread.
 */
package com.jalnelor.app.adPost.data

import androidx.lifecycle.MutableLiveData

import apollo.jalnelor.graphql.api.PostAdMutation

import com.jalnelor.common.di.base.EmitUiStatus

internal fun MutableLiveData<EmitUiStatus<PostAdMutation.SubmitPost>>.publishSubmitError(
    throwable: Throwable
) {
    value = EmitUiStatus.fromThrowable(throwable)
}
