/*
 * Turns any failure from post validation into an error status and publishes it on the validation
 * LiveData; setValue must run on the main thread.
 */
package com.jalnelor.app.adPost.data

import androidx.lifecycle.MutableLiveData

import apollo.jalnelor.graphql.api.ValidatePostQuery

import com.jalnelor.common.di.base.EmitUiStatus

internal fun MutableLiveData<EmitUiStatus<ValidatePostQuery.ValidatePost>>.publishValidationError(
    throwable: Throwable
) {
    value = EmitUiStatus.fromThrowable(throwable)
}
