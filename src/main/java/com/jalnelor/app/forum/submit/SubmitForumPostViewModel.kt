/*
 * Holds the editable state of a forum-post submission screen and sends the post. Title, body, tags
 * and media are state flows, and the violations list is recomputed from the first three. submit
 * runs the repository call on the IO dispatcher and relays each emitted status into a new LiveData
 * that the caller observes.
 */
package com.jalnelor.app.forum.submit

import android.location.Location
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalnelor.app.backend.HJTag
import com.jalnelor.app.forum.postDetails.domain.models.SubmitForumPostRsm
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
class SubmitForumPostViewModel @Inject constructor(
	private val session: HJSession,
	private val repo: SubmitForumRepo
) : ViewModel() {

	/**
	 * A location lookup either fails or carries the found location.
	 */
	sealed class UserLocationResponse {
		data object Failure : UserLocationResponse()
		data class Success(var location: Location) : UserLocationResponse()
	}

	/**
	 * Null until the user edits it; validation treats null as empty text.
	 */
	val title = MutableStateFlow<String?>(null)
	val body = MutableStateFlow<String?>(null)
	val tags = MutableStateFlow<List<HJTag>>(emptyList())
	val media = MutableStateFlow<List<MediaUri>>(emptyList())
	val isSubmitting = MutableLiveData(false)
	val maxTags = 30
	val counterText = MutableLiveData<String>("0/${maxTags}")

	/**
	 * True while at least one image is attached, so the counter is shown.
	 */
	val progressLive = MutableLiveData(false)

	// Re-validates the trimmed title, body and tag names whenever any of them changes
	val violations: StateFlow<List<SubmitForumPost.Violation>> = combine(title, body, tags) { t, b, ta ->
		SubmitForumPost.validate(
			t?.trim() ?: "",
			b?.trim() ?: "",
			ta.mapNotNull { it.name },
		)
	}
		.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

	fun addVideo(uri: Uri) {
		// Assigning a new list makes the StateFlow emit; a list equal to the old one would not be
		// emitted.
		media.value = media.value.plus(MediaUri(uri, MediaType.VIDEO))
	}

	fun submit(post: SubmitForumPost): LiveData<EmitUiStatus<SubmitForumPostRsm>> {
		// Starts as loading so observers see that state before the repository emits anything.
		val response = MutableLiveData<EmitUiStatus<SubmitForumPostRsm>>(EmitUiStatus.loading())
		viewModelScope.launch(Dispatchers.IO) {
			// Collection runs off the main thread, so postValue is used, and an exception thrown
			// in the flow becomes an error status rather than crashing the coroutine.
			repo.submitForum(post, session.accessToken ?: "").catch { exp ->
				response.postValue(EmitUiStatus.fromThrowable(exp))
			}.collect { response.postValue(it) }
		}
		// Returned at once while the work continues; each call gets its own LiveData.
		return response
	}
}
