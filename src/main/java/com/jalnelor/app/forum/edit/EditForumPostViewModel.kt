/*
 * Holds the editable state of a forum post for an edit screen and sends the edit to the server.
 * Title, body and tags are state flows combined into a live list of validation violations, which
 * is only computed while something collects it. editPost runs the repository edit on the IO
 * dispatcher and reports through a LiveData that starts in loading. loadPostVideos fetches the
 * post's existing video and appends it to the media list.
 */
package com.jalnelor.app.forum.edit

import android.location.Location
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalnelor.app.api.APICalls
import com.jalnelor.app.api.APIError
import com.jalnelor.app.api.VideoUploader.Models.GetPostVideos
import com.jalnelor.app.api.callbacks.GetPostVideosCallback
import com.jalnelor.app.backend.HJTag
import com.jalnelor.app.forum.edit.domain.EditForumPost
import com.jalnelor.app.forum.edit.domain.EditForumRsm
import com.jalnelor.app.forum.list.domain.models.ForumPost
import com.jalnelor.app.forum.submit.MediaType
import com.jalnelor.app.forum.submit.MediaUri
import com.jalnelor.app.forum.submit.SubmitForumRepo
import com.jalnelor.app.forum.submit.models.SubmitForumPost
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.di.base.EmitUiStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class EditForumPostViewModel @Inject constructor(
    private val session: HJSession,
    private val submitRepo: SubmitForumRepo,
) : ViewModel() {
    val title = MutableStateFlow<String?>(null)
    val body = MutableStateFlow<String?>(null)
    val tags = MutableStateFlow<List<HJTag>>(emptyList())
    var mediaUris = MutableStateFlow<List<MediaUri>>(emptyList())
    var videoUri = MutableLiveData<Uri?>(null)
    val maxTagCount: Int = 30
    /**
     * Built from maxTagCount, so it starts as "0/30".
     */
    val tagCounter = MutableLiveData("0/$maxTagCount")

    val busy = MutableLiveData(false)

    /**
     * A null title or body becomes an empty string, and both are trimmed before validation. Tags
     * with a null name are dropped, so they are never passed to validate.
     */
    val violations: StateFlow<List<SubmitForumPost.Violation>> = combine(
        title, body, tags
    ) { t, b, ts ->
        SubmitForumPost.validate(t?.trim() ?: "", b?.trim() ?: "", ts.mapNotNull { it.name })
    }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = emptyList()
        )

    sealed class SubmitResponse {
        data class Success(val post: ForumPost?) : SubmitResponse()

        data class ServerError(val message: String?) : SubmitResponse()

        data object NotConnected : SubmitResponse()
    }

    fun editPost(post: EditForumPost):  LiveData<EmitUiStatus<EditForumRsm>> {
        // This is returned before the coroutine runs, so observers see loading first. postValue is
        // used below because the updates come from the IO thread.
        val ret = MutableLiveData<EmitUiStatus<EditForumRsm>>(EmitUiStatus.loading())

        viewModelScope.launch(Dispatchers.IO) {
            val token = session.accessToken
            // With no access token nothing is posted, so the returned LiveData stays in loading.
            if (token != null) {
                submitRepo.editForum(post, token)
                    .catch {
                        ret.postValue(EmitUiStatus.fromThrowable(it))
                    }
                    .collect {
                        // Each value the edit flow emits is posted with its data, while an
                        // exception from the flow is turned into a status by the catch above.
                        ret.postValue(EmitUiStatus(false, it.data))
                    }
            }
        }
        return ret
    }
    /**
     * Location response
     */
    sealed class UserLocationResponse {
        data class Success(val location: Location) : UserLocationResponse()
        object Failure : UserLocationResponse()
    }


    fun loadPostVideos(postId: Int, token: String, userAgent: String) {
        APICalls.getPostVideos(postId, token, userAgent, object : GetPostVideosCallback {
            override fun onSuccess(data: List<GetPostVideos.Response.Data>) {
                // Only the first entry's video is used. An empty list gives a null URI, which
                // clears videoUri and adds nothing to mediaUris.
                val  videos = if (data.isEmpty()) null else data[0].video
                val uri = videos?.let { Uri.parse(videos) }
                // LiveData.value may only be set on the main thread, so this callback must arrive
                // there.
                videoUri.value = uri
                uri?.let {
                    // This appends rather than replaces, so loading the same post twice adds its
                    // video twice.
                    mediaUris.value = mediaUris.value + MediaUri(it, MediaType.VIDEO)
                }
            }

            override fun onError(error: APIError) {
            }

        })
    }

}
