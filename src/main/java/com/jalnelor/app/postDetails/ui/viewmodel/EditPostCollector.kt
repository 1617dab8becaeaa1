package com.jalnelor.app.postDetails.ui.viewmodel

import apollo.jalnelor.graphql.api.MEditPostMutation
import com.jalnelor.app.SharedPref
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects edit-post status and flags the app to reload post data after edit completes.
 */
internal class EditPostCollector(private val model: PostDetailsViewModel) : FlowCollector<EmitUiStatus<MEditPostMutation.EditPost>?> {
    override suspend fun emit(value: EmitUiStatus<MEditPostMutation.EditPost>?) {
        // The flag is written on every emission, even a null or error status, because value is
        // never inspected.
        SharedPref.saveInPreferences(model.context, "shouldReloadDataFromApi", true)
    }
}
