/*
 * Backs a post's comments screen: it pages through comments, attaches the parent text to replies,
 * and forwards follow, unfollow, delete, translate, report and submit actions to
 * PostDetailsRepository. Each action takes the access token from HJSession and runs on
 * Dispatchers.IO in viewModelScope. Results go out through postValue to LiveData, or to callbacks
 * that switch back to the main dispatcher. Paging state lives in page, _hasMore and _loading,
 * which loadComments checks before it starts and updates once a page arrives. The three
 * follow-related calls write into one shared status, so whichever posts last is what observers
 * see.
 */
package com.jalnelor.app.postDetails.ui.comments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalnelor.app.api.APIError
import com.jalnelor.app.forum.postDetails.domain.models.SubmitCommentStatusModelRsm
import com.jalnelor.app.postDetails.data.models.Comment
import com.jalnelor.app.postDetails.data.models.CommentToReplyOn
import com.jalnelor.app.postDetails.data.models.UserToMention
import com.jalnelor.app.postDetails.data.repository.PostDetailsRepository
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.di.base.EmitUiStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

@HiltViewModel
class CommentsViewModel @Inject constructor(
    private val postDetailsRepository: PostDetailsRepository,
    private val hjSession: HJSession
) :
    ViewModel() {
    /**
     * Holds only the most recently loaded page, because each load posts a new list rather than
     * appending to the old one. A value of null means the load failed.
     */
    val comments = MutableLiveData<ArrayList<Comment>?>()
    /**
     * Next page to request. It advances only after a page has been posted, including when the
     * reply lookup fails.
     */
    private var page = 1
    /**
     * Guards loadComments. It turns false as soon as a response arrives and is restored from the
     * server's has-more flag after the page is posted.
     */
    private var _hasMore = MutableLiveData(true)

    // Placeholder callbacks; translationCallback is invoked when a translation is received
    private val defaultCallback: (String, Int) -> Unit = { _, _ -> }
    /**
     * Called on the main dispatcher with the comment id given to translateComment and the
     * translated text.
     */
    var translationCallback: (Int, String) -> Unit = { _, _ -> }

    init {
        page = 1
    }

    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading

    private val _usersToMention =
        MutableLiveData<EmitUiStatus<List<UserToMention>>>(EmitUiStatus.idle())
    val usersToMention: LiveData<EmitUiStatus<List<UserToMention>>> = _usersToMention

    private val _status = MutableLiveData<EmitUiStatus<Boolean>?>(null)
    val status: LiveData<EmitUiStatus<Boolean>?> = _status

    fun loadComments(postId: Int) {
        // Check if we are currently loading or have no more comments
        if (_hasMore.value == false || _loading.value == true) {
            return
        }
        // Set with value rather than postValue so that a second call made straight away on the
        // same thread already sees it and returns early.
        _loading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val token = hjSession.accessToken
            // On failure, page and _hasMore stay as they were, so a retry asks for the same page
            // again.
            postDetailsRepository.getComments(postId, page, token).catch { error ->
                error.printStackTrace()
                _loading.postValue(false)
                comments.postValue(null)
            }.collectLatest { response ->
                _loading.postValue(false)
                _hasMore.postValue(false)
                response.data?.let { data ->
                    val filteredComments = ArrayList(data.first.filter { it.status == 1 })
                    // A positive replyToCommentId marks a reply. The parent ids are made distinct,
                    // so a parent quoted by several replies is fetched once.
                    val commentsToReply = ArrayList(filteredComments.filter { it.replyToCommentId > 0 })
                    if (commentsToReply.isNotEmpty()) {
                        postDetailsRepository.getCommentsReplies(
                            commentsToReply = commentsToReply.map { it.replyToCommentId }.distinct(),
                            page,
                            token
                        ).catch {
                            // If the parent lookup fails, the replies are shown without a quoted
                            // parent and paging still moves on.
                            comments.postValue(filteredComments)
                            _hasMore.postValue(data.second)
                            page++
                        }.collect { replies ->
                            val filteredReplies = replies.data?.first?.filter { it.status == 1 }
                                ?: emptyList()
                            val updatedComments =
                                filteredComments.map {
                                    if (it.replyToCommentId > 0) {
                                        val repliedOne =
                                            filteredReplies.find { reply -> reply.id == it.replyToCommentId }
                                        if (repliedOne != null) {
                                            return@map it.copy(
                                                commentToReplyOn = CommentToReplyOn(
                                                    commentId = repliedOne.id ?: 0,
                                                    authorName = repliedOne.authorUsername.orEmpty(),
                                                    body = repliedOne.body
                                                )
                                            )
                                        }
                                    }
                                    it
                                }
                            comments.postValue(ArrayList(updatedComments))
                            _hasMore.postValue(data.second)
                            page++
                        }
                        // Returning here stops the plain, unenriched list from being posted a
                        // second time below.
                        return@collectLatest
                    }
                    comments.postValue(filteredComments)
                    _hasMore.postValue(data.second)
                    page++
                }
            }
        }
    }

    fun deleteComment(commentId: Int) {
        // The outcome is not observed and comments are not refreshed afterwards. A missing token
        // is sent as an empty string.
        viewModelScope.launch(Dispatchers.IO) {
            val token = hjSession.accessToken.orEmpty()
            postDetailsRepository.deleteComment(commentId, token)
        }
    }

    fun getPostLikeInfo(postId: Int) {
        // Loading is posted before the request. With no token, or with no data in the response,
        // nothing more is posted, so status stays at loading.
        setStatus(EmitUiStatus.loading())
        viewModelScope.launch(Dispatchers.IO) {
            val token = hjSession.accessToken
            val effect = if (token != null) {
                postDetailsRepository.getPostLikeFollowInfo(postId, token)
            } else null
            effect?.data?.let {
                // A null isFollowing counts as not following.
                setStatus(EmitUiStatus.success(it.isFollowing ?: false))
            }
        }
    }

    fun followPost(postId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            setStatus(EmitUiStatus.loading())
            // No token is passed here. The repository's stream of statuses is forwarded as it
            // comes.
            postDetailsRepository.followPost(postId).catch {
                setStatus(EmitUiStatus.fromThrowable(it))
            }.collectLatest {
                setStatus(it)
            }
        }
    }


    fun unFollowPost(postId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val token = hjSession.accessToken
            if (token == null) {
                // With no token, status is cleared to null rather than set to an error.
                setStatus(null)
                return@launch
            }
            setStatus(EmitUiStatus.loading())
            val effect = postDetailsRepository.unFollowPost(postId, token)
            effect.catch {
                setStatus(EmitUiStatus.fromThrowable(it))
            }.collectLatest {
                @Suppress("UNCHECKED_CAST")
                setStatus(it as EmitUiStatus<Boolean>)
            }
        }
    }

    /**
     * Uses postValue so that it can be called from IO coroutines.
     */
    private fun setStatus(status: EmitUiStatus<Boolean>?) {
        _status.postValue(status)
    }


    fun translateComment(commentId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = postDetailsRepository.translateComment(commentId)
            response.data?.let {
                // Switches to the main dispatcher so that the callback can touch views.
                viewModelScope.launch(Dispatchers.Main) {
                    translationCallback.invoke(commentId, it)
                }
            }
        }
    }

    fun reportComment(commentId: Int, reason: Int, callback: (success: Boolean, error: APIError?) -> Unit) {
        val token = hjSession.accessToken
        if (token == null) {
            // This path calls back synchronously on the caller's thread. The others call back
            // later on the main dispatcher: any failure maps to SERVER_ERROR, and missing data
            // counts as false.
            callback.invoke(false, APIError.TOKEN_NULL)
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            postDetailsRepository.reportComment(token = token, commentId, reason)
                .catch {
                    viewModelScope.launch(Dispatchers.Main) {
                        callback.invoke(false, APIError.SERVER_ERROR)
                    }
                }
                .collectLatest {
                    viewModelScope.launch(Dispatchers.Main) {
                        callback.invoke(it.data ?: false, null)
                    }
                }
        }
    }
    fun submitComment(comment: String, postId: Int,parentId: Int?
    ): LiveData<EmitUiStatus<SubmitCommentStatusModelRsm>> {
        // Each call returns a new LiveData that starts at loading, so the caller has to observe
        // the returned object. A missing token is sent as an empty string.
        val data = MutableLiveData<EmitUiStatus<SubmitCommentStatusModelRsm>>(EmitUiStatus.loading())
        viewModelScope.launch(Dispatchers.IO) {
            val token = hjSession.accessToken.orEmpty()
            postDetailsRepository.sendComment(
                comment,
                postId,
                token,
                parentId,
            )
                .catch {
                    data.postValue(EmitUiStatus.fromThrowable(it))
                }
                .collect {
                    data.postValue(it)
                }
        }
        return data
    }

    private fun getUsersToMention() {
        viewModelScope.launch(Dispatchers.IO) {
            // Repository statuses go straight into _usersToMention, and a thrown error becomes an
            // error status.
            postDetailsRepository.getUserMentionsSuggestions()
                .catch {
                    _usersToMention.postValue(EmitUiStatus.fromThrowable(it))
                }
                .collectLatest {
                    _usersToMention.postValue(it)
                }
        }
    }

    companion object
}
