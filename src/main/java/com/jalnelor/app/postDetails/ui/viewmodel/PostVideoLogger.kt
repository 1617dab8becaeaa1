/*
 * Collects the post-video flow's Unit values and logs one error-level line per emission under the
 * view model's tag.
 */
package com.jalnelor.app.postDetails.ui.viewmodel

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector

internal class PostVideoLogger(
    private val viewModel: PostDetailsViewModel
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        Log.e(viewModel.tag, "getPostVideo: collect ")
    }
}
