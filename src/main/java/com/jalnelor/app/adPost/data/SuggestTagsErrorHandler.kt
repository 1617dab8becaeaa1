/*
 * Turns any failure from tag suggestion into an error status and publishes it on the suggestion
 * LiveData; setValue must run on the main thread.
 */
package com.jalnelor.app.adPost.data

import androidx.lifecycle.MutableLiveData

import apollo.jalnelor.graphql.api.TagSuggestQuery

import com.jalnelor.common.di.base.EmitUiStatus

internal fun MutableLiveData<EmitUiStatus<TagSuggestQuery.TagSuggest>>.publishSuggestError(
    throwable: Throwable
) {
    value = EmitUiStatus.fromThrowable(throwable)
}
