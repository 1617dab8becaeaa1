package com.jalnelor.app.postDetails.ui.viewmodel

import apollo.jalnelor.graphql.api.MEditPostMutation
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.FlowCollector

/** Handles errors while fetching edit-post data. */
internal class EditPostErrorHandler {
    /** Invoked on flow error; no-op. */
    @Suppress("UNUSED_PARAMETER")
    suspend operator fun invoke(
        collector: FlowCollector<EmitUiStatus<MEditPostMutation.EditPost?>>,
        error: Throwable
    ) {
    }
}
