/*
 * Starts fetching a post's videos in the view model's coroutine scope and hands the results to a
 * VideoCallback bound to this view model.
 */
package com.jalnelor.app.forum.postDetails.presentation

import androidx.lifecycle.viewModelScope
import com.jalnelor.app.api.APICalls
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal fun ForumPostDetailsViewModel.getVideo(id: Int, accessToken: String, userAgent: String) {
    viewModelScope.launch {
        // Waits one second first, and if the scope is cancelled during the wait, the request is
        // never sent.
        delay(1000)
        APICalls.getPostVideos(id, accessToken, userAgent, VideoCallback(this@getVideo))
    }
}
