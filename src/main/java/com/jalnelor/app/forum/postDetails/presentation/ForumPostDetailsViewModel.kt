/*
 * Holds the state of one forum post details screen as LiveData and runs the screen's network
 * actions in viewModelScope. setPost seeds the post, tags, vote and comment counts, the active
 * reaction and the comment flag. The like, vote, comment, deletion and comment-closing actions
 * then read the post id from that stored post and do nothing, or make no request, when it is
 * absent. Most request methods return a new LiveData, then post the repository flow's emissions or
 * its thrown error into it from the IO dispatcher. Likes and votes change their counts before the
 * request runs, and only likes are rolled back when the server reports an error.
 */
package com.jalnelor.app.forum.postDetails.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import apollo.jalnelor.graphql.api.type.closeCommentsEnum
import apollo.jalnelor.graphql.forum.type.AllowedReactions
import com.jalnelor.app.api.APIError
import com.jalnelor.app.backend.hjServices.AppViewApiService
import com.jalnelor.app.backend.hjServices.RetrofitClient
import com.jalnelor.app.core.common.Result
import com.jalnelor.app.forum.list.domain.models.ForumPost
import com.jalnelor.app.forum.list.domain.models.ForumReactions
import com.jalnelor.app.forum.postDetails.data.ForumDetailsRepo
import com.jalnelor.app.forum.postDetails.domain.models.ForumLikesRsm
import com.jalnelor.app.forum.postDetails.domain.models.SubmitCommentStatusModelRsm
import com.jalnelor.app.forum.postDetails.domain.repository.ForumRepository
import com.jalnelor.app.forum.submit.SubmitForumRepo
import com.jalnelor.app.postDetails.data.models.TranslationState
import com.jalnelor.app.postDetails.data.repository.PostDetailsRepository
import com.jalnelor.app.postDetails.domain.TranslateUseCase
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.di.base.EmitUiStatus
import com.jalnelor.common.utils.ConnectivityException
import com.jalnelor.common.utils.LanguageConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt supplies every constructor dependency; appViewAPI is used only by logPostView to build the
 * service that records a post view.
 */
@HiltViewModel
class ForumPostDetailsViewModel @Inject constructor(
    private val forumRepository: ForumRepository,
    private val session: HJSession,
    private val translateUseCase: TranslateUseCase,
    private val postDetailsRepository: PostDetailsRepository,
    private val forumDetailsRepo: ForumDetailsRepo,
    private val submitForumRepo: SubmitForumRepo,
    private val appViewAPI : RetrofitClient
) : ViewModel() {

    private val className = ForumPostDetailsViewModel::class.java.simpleName

    /**
     * Exposes the comment count that setPost seeds, the same LiveData that commentsCount returns.
     */
    val commentsLiveData: MutableLiveData<Int>
        get() = _commentCountLiveData

    val deleteResultLiveData: MutableLiveData<Result<*>>
        get() = _deleteResultLiveData

    /**
     * Used only by _commentCountLive as the threshold subtracted from the tag count.
     */
    val pageSize = 10
    private val _postLiveData = MutableLiveData<ForumPost>()
    private val _postLive: LiveData<ForumPost> = _postLiveData

    val tagsLiveData: MutableLiveData<List<String>?>
        get() = _tagsLiveData

    private val _tagsLiveData = MutableLiveData<List<String>?>()
    /**
     * Filled both by setPost and by loadForumPost, so whichever posts last decides what observers
     * of postDetailsLiveData see.
     */
    private val _postDetailsLiveData = MutableLiveData<ForumPost>()

    val commentCountLive: LiveData<Int>
        get() = _commentCountLive

    val likesCountLiveData: MutableLiveData<Int>
        get() = _likesCountLiveData


    /**
     * Returns whatever setOnCommentAdded stored, which is a no-op lambda until that call.
     */
    fun commentAddedCallback(): (String, Int) -> Unit {
        return firstCallback
    }


    val postLiveData: LiveData<ForumPost>
        get() = _postLive

    /**
     * Evaluated once when the view model is created, so a later language change is not reflected
     * here or in isLanguageNotArabic.
     */
    val isNonArabic: Boolean =
        !LanguageConfig.isArabic()

    /**
     * Written by translatePost with the translation's toString() and by setTranslatedBody.
     */
    val translatedBody = MutableLiveData("")

    /**
     * reactionChanged turns true only when setPost finds an active reaction, and nothing in this
     * class sets it back to false. voteCount is upvotes minus downvotes at that moment.
     */
    private var reactionChanged = false
    private var voteCount = 0

    val voteCountLiveData: MutableLiveData<Int>
        get() = _voteCountLiveData

    private val _voteCountLiveData = MutableLiveData(0)

    val postDetailsLiveData: MutableLiveData<ForumPost>
        get() = _postDetailsLiveData

    var translationState = MutableLiveData(TranslationState.NO_TRANSLATION)
        private set

    private val _reactionLiveData = MutableLiveData<ForumReactions?>()
    val reactionLiveData: MutableLiveData<ForumReactions?>
        get() = _reactionLiveData


    // holds the id of a translated comment together with its translated body
    private val _pendingResultLiveData = MutableLiveData<Pair<Int, String>>()
    val pendingResultLiveData: MutableLiveData<Pair<Int, String>>
        get() = _pendingResultLiveData

    /**
     * Only setPost writes this, so it holds the reaction the post reported when loaded, not the
     * user's latest tap.
     */
    private val reactionSelection = MutableLiveData<ForumReactions?>()


    /**
     * Derives the displayed score from the loaded baseline and the new reaction. With 5 upvotes
     * and 2 downvotes, voteCount is 3. With no prior reaction, UP gives 4, DOWN gives 2 and null
     * gives 3. If the post loaded with DOWN active, UP gives 5, DOWN gives 3 and null gives 4.
     */
    fun updateVoteCount(reaction: ForumReactions?) {
        // No reaction at load time means voteCount excludes the user, so a new vote simply adds or
        // subtracts one.
        if (!reactionChanged) {
            when (reaction) {
                ForumReactions.UP_VOTE -> _voteCountLiveData.value = voteCount + 1
                ForumReactions.DOWN_VOTE -> _voteCountLiveData.value = voteCount - 1
                else -> _voteCountLiveData.value = voteCount
            }
            return
        }
        // The loaded reaction is already inside voteCount, so switching sides moves the score by
        // two and keeping the same side leaves it at voteCount.
        when (reaction) {
            ForumReactions.UP_VOTE -> {
                if (reactionSelection.value == ForumReactions.DOWN_VOTE) {
                    _voteCountLiveData.value = voteCount + 2
                } else {
                    _voteCountLiveData.value = voteCount
                }
            }

            ForumReactions.DOWN_VOTE -> {
                if (reactionSelection.value == ForumReactions.UP_VOTE) {
                    _voteCountLiveData.value = voteCount - 2
                } else {
                    _voteCountLiveData.value = voteCount
                }
            }

            else -> {

                // Removal takes the loaded reaction back out of voteCount; if neither branch
                // matches, the displayed value stays unchanged.
                if (reactionSelection.value == ForumReactions.UP_VOTE)
                    _voteCountLiveData.value = voteCount - 1
                if (reactionSelection.value == ForumReactions.DOWN_VOTE)
                    _voteCountLiveData.value = voteCount + 1
            }
        }


    }

    val loadingLiveData: MutableLiveData<Boolean>
        get() = _loadingLiveData

    private val _loadingLiveData =
        MutableLiveData(false)

    val commentsEnabledLiveData: MutableLiveData<Boolean>
        get() = _commentsEnabledLiveData

    private val _commentsEnabledLiveData =
        MutableLiveData(true)

    private val _commentCountLiveData = MutableLiveData<Int>()

    private val _likedLiveData = MutableLiveData(false)

    private val _likesCountLiveData = MutableLiveData(0)

    /**
     * Receives each comments emission from loadComments.
     */
    private val _commentsLiveData = MutableLiveData<Any?>()

    // offset passed to the repository when loading the next comments
    private val _commentsOffsetLiveData = MutableLiveData(0)

    val commentSubmittedLiveData: MutableLiveData<Boolean>
        get() = _commentSubmittedLiveData

    private val _commentSubmittedLiveData =
        MutableLiveData(false)

    val canReactLiveData: MutableLiveData<Boolean>
        get() = _canReactLiveData

    private val _canReactLiveData =
        MutableLiveData(true)


    /**
     * Derived from the tag count, not from commentsCount. With 13 tags and pageSize 10 it gives 3;
     * with 10 tags or fewer, or null tags, it gives 0.
     */
    private val _commentCountLive: LiveData<Int> = _postLive.map { post ->
        if ((post.tags?.size ?: 0) > pageSize)
            (post.tags?.size ?: 0) - pageSize
        else 0
    }

    private val _deleteResultLiveData = MutableLiveData<Result<*>>()

    val errorLiveData: MutableLiveData<Any?>
        get() = _errorLiveData

    private val _errorLiveData = MutableLiveData<Any?>(null)


    val likedLiveData: MutableLiveData<Boolean>
        get() = _likedLiveData

    /**
     * Stored by setOnCommentAdded and handed out by commentAddedCallback.
     */
    private var firstCallback: (String, Int) -> Unit = { _, _ -> }

    /**
     * Invoked on the main thread by translateComment after pendingResultLiveData is updated.
     */
    var secondCallback: (Int, String) -> Unit = { _, _ -> }
        private set

    fun setOnCommentAdded(t: (String, Int) -> Unit) {
        firstCallback = t
    }

    fun setOnTranslationDone(u: (Int, String) -> Unit) {
        secondCallback = u
    }

    /**
     * Without a stored post id, no request is made and the returned LiveData keeps its loading
     * status. Otherwise the current offset is passed to the repository, and each emission goes to
     * both _commentsLiveData and the result.
     */
    fun loadComments(token: String): LiveData<EmitUiStatus<Any?>> {
        val result = MutableLiveData<EmitUiStatus<Any?>>(EmitUiStatus.loading())
        _postLive.value?.id?.let { postId ->
            viewModelScope.launch(Dispatchers.IO) {
                forumDetailsRepo.getComments(postId, _commentsOffsetLiveData.value ?: 0, token)
                    .catch { throwable ->
                        result.postValue(EmitUiStatus.fromThrowable(throwable))
                    }.collect { comments ->
                        _commentsLiveData.postValue(comments)
                        // Advances by one per emission, so the next call asks for the following
                        // chunk. The value is read back on the IO thread after postValue, so it
                        // reflects only updates already delivered.
                        _commentsOffsetLiveData.postValue((_commentsOffsetLiveData.value ?: 0) + 1)
                        result.postValue(comments)
                    }
            }
        }
        return result
    }

    /**
     * Each emission is handed on the main thread to a ForumLikesCollector built from this view
     * model and the result. A thrown error posts a failure status straight to the result.
     */
    fun loadForumLikes(token: String): LiveData<EmitUiStatus<ForumLikesRsm?>> {
        val result = MutableLiveData<EmitUiStatus<ForumLikesRsm?>>(EmitUiStatus.loading())
        _postLive.value?.id?.let { postId ->
            viewModelScope.launch(Dispatchers.IO) {
                forumDetailsRepo.getForumLike(postId, token)
                    .catch { throwable ->
                        result.postValue(EmitUiStatus.fromThrowable(throwable))
                    }.collect { likes ->
                        withContext(Dispatchers.Main) { ForumLikesCollector(this@ForumPostDetailsViewModel, result).emit(likes) }
                    }
            }
        }
        return result
    }

    /**
     * Unlike the other loaders, this one needs no stored post: it fetches by the given id, and a
     * failure also posts the error message to errorLiveData.
     */
    fun loadForumPost(postId: Int): LiveData<EmitUiStatus<Any?>> {
        val result = MutableLiveData<EmitUiStatus<Any?>>(EmitUiStatus.loading())
        viewModelScope.launch(Dispatchers.IO) {
            submitForumRepo.fetchForumPost(postId, session.accessToken ?: "")
                .catch { throwable ->
                    _errorLiveData.postValue(throwable.message)
                    result.postValue(EmitUiStatus.fromThrowable(throwable))
                }.collect { status ->
                    status.data?.let { _postDetailsLiveData.postValue(it) }
                    // Every emitted status is forwarded, and only statuses that carry data also
                    // update postDetailsLiveData.
                    result.postValue(status)
                }
        }
        return result
    }

    fun likeForum(token: String) {
        // The like state and count change before the post check, so they change even when no post
        // is set. A failed request undoes the optimistic state.
        _likedLiveData.postValue(true)
        // The count is captured before the increment, so the rollback below restores exactly this
        // value; if it is null, null is posted both times.
        val likesCount = _likesCountLiveData.value
        _likesCountLiveData.postValue(likesCount?.plus(1))
        // Both postValue calls above are queued before this check, so they still apply when no
        // post is set.
        val postId = _postLive.value?.id ?: return

        viewModelScope.launch(Dispatchers.IO) {
            forumDetailsRepo.submitLike(postId, token)
                .catch { }
                .collect {
                    // Only an emission whose hasError is true undoes the optimistic like; a thrown
                    // error is swallowed by the empty catch and leaves it in place.
                    if (it.hasError == true) {
                        _likedLiveData.postValue(false)
                        _likesCountLiveData.postValue(likesCount)
                    }
                }
        }
    }

    /**
     * Must run on the main thread because it uses setValue. It must also run before the like,
     * vote, comment, deletion and comment-closing methods, since they read the post id from
     * _postLiveData.
     */
    fun setPost(forumPost: ForumPost) {
        _postLiveData.value = forumPost
        // The tags are kept only when every element is a String, so a single null element makes
        // the whole tag list null.
        @Suppress("UNCHECKED_CAST")
        _tagsLiveData.value = forumPost.tags
            ?.takeIf { it.all { tags -> tags is String } } as List<String>?

        voteCount = (forumPost.reactionUpvote ?: 0) - (forumPost.reactionDownVote ?: 0)
        _voteCountLiveData.value = voteCount

        // The up-vote check runs second, so if both flags are true the post is treated as
        // up-voted.
        if (forumPost.isReactionDownVoteIsActive == true) {
            _reactionLiveData.value = ForumReactions.DOWN_VOTE
            reactionSelection.value = ForumReactions.DOWN_VOTE
            reactionChanged = true
        }
        if (forumPost.isReactionUpVoteIsActive == true)
        {
            _reactionLiveData.value = ForumReactions.UP_VOTE
            reactionSelection.value = ForumReactions.UP_VOTE
            reactionChanged = true
        }

        // A null commentsCount shows as 0, which also makes isCommentsEmpty true.
        _commentCountLiveData.value = forumPost.commentsCount ?: 0

        // A null isCommentEnabled counts as false and disables comments.
        _commentsEnabledLiveData.value = forumPost.isCommentEnabled == true
        logPostView(forumPost)
        // Posted from the IO dispatcher, so postDetailsLiveData updates after setPost returns, not
        // synchronously like the other fields.
        viewModelScope.launch(Dispatchers.IO) { _postDetailsLiveData.postValue(forumPost) }
    }

    fun setTranslatedBody(y1: String) {
        translatedBody.value = y1
    }

    /**
     * Builds the view record from the tags: ["a", "b"] gives the category string "[a __ b]" and
     * the name "a". Null tags send a null category string and an empty name.
     */
    private fun logPostView(post: ForumPost){
        val categoryF = post.tags?.joinToString(
            separator = " __ ",
            prefix = "[",
            postfix = "]"
        )

        val catName: String? = post.tags?.firstOrNull()

        val userId = session.userId
        val systemInfo = session.userAgent
        val postId = post.id

        // The catch runs inside the coroutine, so failures of the request are handled there.
        viewModelScope.launch(Dispatchers.IO) {
            try {

                // The service is created inside the try on every call, so a failure to build it is
                // caught together with request failures.
                val apiServiceNew =
                    appViewAPI.createService(
                        com.jalnelor.common.utils.backendUrl("https://stats.service.example/stapi/"),
                        AppViewApiService::class.java,
                        false,
                        session)

                apiServiceNew.fetchAppView(
                    postId,
                    userId,
                    systemInfo,
                    catName ?: "",
                    categoryF,
                    "forum_detail")

            } catch (ce: ConnectivityException) {
                // Both connectivity and other failures are only printed; nothing is shown to the
                // user or retried.
                ce.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Clears the reaction and recomputes the score before the request; the repository result is
     * not read, so a failed delete leaves the local count changed.
     */
    fun removeUserVote() {
        val post = _postLive.value ?: return
        val postId = post.id ?: return
        _reactionLiveData.value = null
        updateVoteCount(reaction = _reactionLiveData.value)

        viewModelScope.launch(Dispatchers.IO) {
            forumRepository.deletePostReaction(postId)
        }

    }

    /**
     * With no access token, the callback runs at once on the caller's thread. Otherwise it runs
     * from the IO coroutine, so a callback that touches views must switch threads itself.
     */
    fun reportComment(
        commentId: Int,
        reason: Int,
        callback: (Boolean, error: APIError?) -> Unit
    ) {
        val token: String? = session.accessToken
        if (token == null) {
            callback(false, APIError.TOKEN_NULL)
            return
        }
        viewModelScope.launch(Dispatchers.IO) {

            postDetailsRepository.reportComment(token, commentId, reason)
                .catch { _ ->
                    callback(false, APIError.SERVER_ERROR)
                }.collectLatest {
                    if (it.hasError != true) {
                        callback(true, null)
                    } else callback(false, APIError.SERVER_ERROR)
                }
        }


    }

    /**
     * The returned LiveData starts at loading, and the token is checked inside the coroutine.
     */
    fun reportPost(postId: Int, comment: String): LiveData<EmitUiStatus<Any?>> {
        val result = MutableLiveData<EmitUiStatus<Any?>>(EmitUiStatus.loading())
        viewModelScope.launch(Dispatchers.IO) {
            // With no token the coroutine ends here, and the result keeps its loading status.
            val token: String = session.accessToken ?: return@launch

            postDetailsRepository.reportPost(token, postId, comment).catch { throwable ->
                result.postValue(EmitUiStatus.fromThrowable(throwable))
            }.collect {
                result.postValue(it)
            }
        }


        return result
    }

    /**
     * Sets the reaction and score at once, then sends the vote without reading the response, so
     * the displayed vote is not reverted on failure.
     */
    fun sendDownVote() {
        val post = _postLive.value ?: return
        val postId = post.id ?: return
        _reactionLiveData.value = ForumReactions.DOWN_VOTE
        updateVoteCount(reaction = _reactionLiveData.value)

        viewModelScope.launch(Dispatchers.IO) {
            forumRepository.submitPostReaction(
                postId = postId,
                reaction = AllowedReactions.DOWN_VOTE
            )
        }

    }

    /**
     * Mirrors sendDownVote with UP_VOTE.
     */
    fun sendUpVote() {
        val post = _postLive.value ?: return
        val postId = post.id ?: return
        _reactionLiveData.value = ForumReactions.UP_VOTE
        updateVoteCount(reaction = _reactionLiveData.value)

        viewModelScope.launch(Dispatchers.IO) {
            forumRepository.submitPostReaction(
                postId = postId,
                reaction = AllowedReactions.UP_VOTE
            )
        }

    }


    /**
     * The result starts with no value. It is set to status true on the main thread before the
     * request, then to false with no response on error, or to false with each emitted state.
     */
    fun submitComment(comment: String, token: String): LiveData<EmitUiStatus<SubmitCommentStatusModelRsm>> {

        val result: MutableLiveData<EmitUiStatus<SubmitCommentStatusModelRsm>> = MutableLiveData()
        _postLive.value?.id?.let {

            viewModelScope.launch(Dispatchers.IO) {

                withContext(Dispatchers.Main) {
                    setUiStatus(result)
                }
                // The repository may return null, in which case neither branch runs and the result
                // stays at status true.
                forumDetailsRepo.submitComment(it, comment, token)
                    ?.catch { _ ->
                        withContext(Dispatchers.Main) {
                            setUiStatus(result, false)
                        }
                    }?.collect { state ->
                        withContext(Dispatchers.Main) {
                            // Set on every emission, including ones whose state reports a problem.
                            _commentSubmittedLiveData.value = true
                            setUiStatus(result, false, state)
                        }
                    }
            }
        }

        return result
    }

    /**
     * The result stays empty until the flow emits or fails; no post id is needed because the
     * comment id identifies the target.
     */
    fun submitCommentReaction(commentId: Int, reaction: AllowedReactions, token: String): LiveData<EmitUiStatus<Any?>> {
        val result: MutableLiveData<EmitUiStatus<Any?>> = MutableLiveData()


        viewModelScope.launch(Dispatchers.IO) {


            forumDetailsRepo.submitCommentReaction(commentId, reaction, token)
                .catch { throwable ->
                    result.postValue(EmitUiStatus.fromThrowable(throwable))
                }.collect {
                    result.postValue(it)
                }
        }

        return result
    }

    /**
     * Nothing is published when the response has no data.
     */
    fun translateComment(commentId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = postDetailsRepository.translateComment(commentId)
            val htmlAsString = response.data
            htmlAsString?.let {

                // Moves to the main thread because setValue and the callback both expect it; the
                // pending pair is set before the callback runs.
                viewModelScope.launch(Dispatchers.Main) {
                    _pendingResultLiveData.value = commentId to it
                    secondCallback(commentId, it)
                }
            }
        }

    }

    /**
     * Uses setValue, so it must be called on the main thread, unlike likeForum, which posts.
     */
    fun unLikeForum(token: String) {
        _likedLiveData.value = false
        // Decrements whatever count is current; a null count stays null.
        _likesCountLiveData.value = _likesCountLiveData.value?.minus(1)
        val postId = _postLive.value?.id ?: return

        viewModelScope.launch(Dispatchers.IO) {


            forumDetailsRepo.removeLike(postId, token)
                .catch { }
                .collect {
                    if (it.hasError == true) {
                        _likedLiveData.postValue(true)
                        // The rollback adds one to the current value instead of restoring a
                        // captured one, so it depends on the decrement above having been applied.
                        _likesCountLiveData.postValue(_likesCountLiveData.value?.plus(1))
                    }
                }
        }

    }


    /**
     * Runs without a post check and exposes no result to observe.
     */
    fun deleteComment(commentId: Int) {

        viewModelScope.launch(Dispatchers.IO) {
            forumRepository.deleteComment(commentId, false)
        }
    }

    /**
     * Like submitCommentReaction, the result stays empty until the flow emits or fails.
     */
    fun deleteCommentReaction(commentId: Int, token: String): LiveData<EmitUiStatus<Any?>> {
        val result = MutableLiveData<EmitUiStatus<Any?>>()

        viewModelScope.launch(Dispatchers.IO) {
            forumDetailsRepo.deleteCommentReaction(commentId, token)
                .catch { throwable ->
                    result.postValue(EmitUiStatus.fromThrowable(throwable))
                }.collect {
                    result.postValue(it)
                }
        }

        return result
    }

    /**
     * The repository result is posted whether it is a success or not; isPostDeleted turns true
     * only for Result.Success.
     */
    fun deletePost() {

        val post = _postLive.value ?: return
        val postId = post.id ?: return

        viewModelScope.launch(Dispatchers.IO) {
            val resource = forumRepository.deletePost(postId, "")
            deleteResultLiveData.postValue(resource)
        }

    }

    /**
     * viewModelScope runs on the main dispatcher here, so setValue is used directly. Without a
     * post, 0 is passed as the id.
     */
    fun translatePost() {

        viewModelScope.launch {

            translateUseCase.translatePost(postLiveData.value?.id ?: 0)
                .catch { throwable ->
                    _errorLiveData.value = throwable.message
                }.collect { translation ->
                    translatedBody.value = translation.toString()
                }
        }
    }

    /**
     * The result starts at loading; with no post id it gets a false status at once and no request
     * is made.
     */
    fun changeCommentsStatus(status: closeCommentsEnum): LiveData<EmitUiStatus<Any?>> {
        val result: MutableLiveData<EmitUiStatus<Any?>> = MutableLiveData(EmitUiStatus.loading())
        val postId = _postLive.value?.id

        if (postId == null) {
            result.value = EmitUiStatus(false, null, null, null)
            return result
        }

        viewModelScope.launch(Dispatchers.IO) {

            forumDetailsRepo.changeCommentStatus(postId, status)
                .catch { throwable ->
                    result.postValue(EmitUiStatus.fromThrowable(throwable))
                }.collect { changed ->
                    if (changed?.data?.status == true) {
                        // Updated only when the server confirms status true, and the two flags are
                        // written as opposites of each other. The result is posted either way.
                        _commentsEnabledLiveData.postValue(status == closeCommentsEnum.ENABLE)
                        commentsClosed.postValue(status == closeCommentsEnum.DISABLE)
                    }
                    result.postValue(changed)
                }
        }

        return result
    }

    // Read by the forum_post_details layout and by ForumPostDetailsActivity.
    val post: LiveData<ForumPost>
        get() = _postLive
    val likesCount: LiveData<Int>
        get() = _likesCountLiveData
    val isLiked: LiveData<Boolean>
        get() = _likedLiveData
    val userReaction: MutableLiveData<ForumReactions?>
        get() = _reactionLiveData
    val reactionsCount: LiveData<Int>
        get() = _voteCountLiveData
    val commentsCount: LiveData<Int>
        get() = _commentCountLiveData
    /**
     * Inverse of the comment flag that setPost and changeCommentsStatus maintain.
     */
    val commentsDisabled: LiveData<Boolean> = _commentsEnabledLiveData.map { !it }
    /**
     * Turns true when the seeded count is 0, including when the post's count was null.
     */
    val isCommentsEmpty: LiveData<Boolean> = _commentCountLiveData.map { it == 0 }
    val isLanguageNotArabic: Boolean
        get() = isNonArabic

    /**
     * The list shows this many images; the rest open in the slideshow.
     */
    val visibleImagesCount: Int = 4
    /**
     * Null entries are dropped, so an image list of [url, null] counts as one image.
     */
    val images: LiveData<List<String>> = _postLive.map { it.imagesList.orEmpty().filterNotNull() }
    /**
     * Counts the images beyond the visible four: 6 images give 2, and 3 images give 0 instead of
     * -1.
     */
    val imagesMoreSize: LiveData<Int> = images.map { (it.size - visibleImagesCount).coerceAtLeast(0) }
    private val imagesExpanded = MutableLiveData(false)
    // Shrunk while more than visibleImagesCount images exist and the list has not been expanded.
    val isImagesShrunk: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // Recomputed whenever either the image list or the expanded flag changes. With 6 images it
        // is true until expandImages and true again after shrinkImages; with 4 or fewer it is
        // always false.
        val update = { value = (images.value?.size ?: 0) > visibleImagesCount && imagesExpanded.value != true }
        addSource(images) { update() }
        addSource(imagesExpanded) { update() }
    }

    fun expandImages() {
        imagesExpanded.value = true
    }

    fun shrinkImages() {
        imagesExpanded.value = false
    }
    val deletePostResult: LiveData<Result<*>>
        get() = _deleteResultLiveData
    /**
     * Maps each delete result, so any non-success result after a success sets this back to false.
     */
    val isPostDeleted: LiveData<Boolean> = _deleteResultLiveData.map { it is Result.Success }
    /**
     * Stays null until changeCommentsStatus gets a confirmed change, then holds true for DISABLE
     * and false for ENABLE.
     */
    val commentsClosed = MutableLiveData<Boolean?>()
    val replyLiveData = MutableLiveData(false)
    val videoPath = MutableLiveData<String?>()
    var videoThumbnail: String = ""
        private set

    companion object {
        /**
         * Uses setValue, so it must be called on the main thread; submitComment wraps every call
         * in withContext(Dispatchers.Main). The status defaults to true for the in-flight state.
         */
        private fun setUiStatus(
            data: MutableLiveData<EmitUiStatus<SubmitCommentStatusModelRsm>>,
            status: Boolean = true,
            response: SubmitCommentStatusModelRsm? = null,
            code: Int? = null
        ) {
            data.value = EmitUiStatus(status, response, null, code)
        }
    }
}
