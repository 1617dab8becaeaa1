package com.jalnelor.app.story.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import apollo.jalnelor.graphql.api.PostLikeInfoQuery

import com.jalnelor.app.fetchAds.data.Repository
import com.jalnelor.app.logPostsImpression.data.LogPostsRepo
import com.jalnelor.app.logPostsImpression.domain.model.WatchVideoStoryParams
import com.jalnelor.app.postDetails.data.repository.PostDetailsRepository
import com.jalnelor.app.profile.models.Response
import com.jalnelor.app.story.data.model.StoryItem
import com.jalnelor.app.story.data.repository.StoryRepository
import com.jalnelor.app.story.data.repository.VideoRepository
import com.jalnelor.app.story.domain.Location
import com.jalnelor.common.data.prefs.DataStoreManager
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.di.base.EmitUiStatus

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class VideoStoryViewModel @Inject constructor(
    private val logPostsRepo: LogPostsRepo,
    private val similarVideoRepo: VideoRepository,
    internal val hjSession: HJSession,
    internal val postDetailsRepository: PostDetailsRepository,
    private val dataStoreManager: DataStoreManager,
    private val commonRepository: Repository,
    private val storyRepository: StoryRepository
) : ViewModel() {

    internal var currentIndex = 1
    var postLiveData = MutableLiveData<Any?>(null)
    internal val followingLiveData: MutableLiveData<Boolean?> = MutableLiveData(false)

    private var storyItems = arrayListOf<StoryItem>()

    fun addStoryItems(storyList: List<StoryItem>) {
        storyItems.addAll(storyList)
    }

    /**
     * Out-of-range positions give an empty StoryItem instead of throwing.
     */
    fun getStoryItem(currentPosition: Int): StoryItem {
        return storyItems.getOrNull(currentPosition) ?: StoryItem()
    }

    var storyListCallback: (ArrayList<StoryItem>) -> Unit = {}

    var indexEventCallback: (Int, String) -> Unit = { _, _ -> }
    val itemsLiveData = MutableLiveData<ArrayList<StoryItem>>()
    val followStateLiveData = MutableLiveData(false)
    internal val loadingLiveData = MutableLiveData<Boolean?>(null)



    /**
     * Like State Like Count live Data
     */
    private val _isLikedFlow = MutableStateFlow(false)

    private val _likeActionFlow = MutableStateFlow(false)
    val likeActionState: StateFlow<Boolean?> = _likeActionFlow.asStateFlow()


    private val _likeCountFlow = MutableStateFlow(0)

    val positionLiveData = MutableLiveData(0)
    private val locationFlow = MutableStateFlow(Location())


    private val _videoReadyFlow = MutableStateFlow(false)
    val videoReadyState: StateFlow<Boolean> = _videoReadyFlow.asStateFlow()

    /**
     * This is a rendezvous channel, so send suspends until a collector receives. Events aren't
     * replayed, unlike videoReadyState, and each value reaches only one collector.
     */
    private val _videoReadyChannel = Channel<Boolean>()
    val videoReadyEvents = _videoReadyChannel.receiveAsFlow()

    internal val visibleLiveData = MutableLiveData(false)
    val visibleLiveDataView: LiveData<Boolean> = visibleLiveData

    private val _uiStatusFlow =
        MutableStateFlow(EmitUiStatus<Any>(false))
    val uiStatusState: StateFlow<EmitUiStatus<Any>> = _uiStatusFlow.asStateFlow()

    /**
     * The fourth constructor argument is always 0. WhileSubscribed(500) keeps the upstream alive
     * for 500 ms after the last collector leaves, so a quick resubscribe reuses the current state.
     */
    val postInfoState = combine(
        _isLikedFlow,
        _likeActionFlow,
        _likeCountFlow,
        locationFlow
    ) { isLiked, likeAction, likeCount, location ->
        PostsInfoState(isLiked, likeAction, likeCount, 0, location)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(500), PostsInfoState())

    internal val videoListLiveData = MutableLiveData<ArrayList<StoryItem>>()
    val videoListLiveDataView: LiveData<ArrayList<StoryItem>> = videoListLiveData
    private val pipChannel = Channel<Boolean>()
    val pipFlow = pipChannel.receiveAsFlow()
    fun enterPipMode() {
        viewModelScope.launch { pipChannel.send(true) }
    }

    fun followUser(username: String) {
        viewModelScope.launch(Dispatchers.IO) {
            loadingLiveData.postValue(true)
            postDetailsRepository.followUser(hjSession.accessToken.orEmpty(), username)
                .catch { }
                .collect {
                    loadingLiveData.postValue(false)
                    if (it is Response.Success) {
                        // Only an explicit true counts as following; false or null data both post
                        // false.
                        followStateLiveData.postValue(it.data == true)
                    }
                }
        }
    }

    fun getPostLikeInfo(postId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val likeInfoResponse =
                postDetailsRepository.getPostLikeFollowInfo(postId, hjSession.accessToken.orEmpty())
            // When data is null, the earlier like values stay as they were. isFollowing feeds
            // _isLikedFlow and isLike feeds _likeActionFlow.
            val data: PostLikeInfoQuery.PostLikeInfo? = likeInfoResponse.data
            if (data != null) {
                _isLikedFlow.value = data.isFollowing == true
                _likeActionFlow.value = data.isLike == true
                _likeCountFlow.value = data.total ?: 0
            }
        }
    }


    /**
     * The video and the similar videos all go into one rowItemList, and that same list instance is
     * posted. Nothing clears it, so every later emission of any source flow adds to the list that
     * was already posted.
     */
    fun getPostVideo(postId: Int) {
        val rowItemList = arrayListOf<StoryItem>()
        viewModelScope.launch(Dispatchers.IO) {
            // The outer combine waits for both the post/video pair and the similar videos before
            // emitting. On the first emission the video sits at index 0, ahead of the similar
            // items.
            combine(
                combine(
                    commonRepository.getPost(postId),
                    commonRepository.getPostsVideo(listOf(postId)),
                ) { postResult, videoResult ->
                    VideoStoryPostVideoInserter(rowItemList, postId).insert(postResult.data, videoResult)
                    // The lambda returns only the post; the video reaches the UI through
                    // rowItemList.
                    postResult.data
                },
                similarVideoRepo.getSimilarVideo(postId)
            ) { post, similarVideos ->
                if (similarVideos.size > 0) {
                    VideoStoryPostVideoMapper(rowItemList).convert(similarVideos)
                }
                post
            }.collectLatest { post ->
                postLiveData.postValue(post)
                videoListLiveData.postValue(rowItemList)
                visibleLiveData.postValue(true)
            }
        }
    }


    fun getSimilarVideo(postId: Int) {
        val rowItemList = arrayListOf<StoryItem>()
        viewModelScope.launch {
            similarVideoRepo.getSimilarVideo(postId)
                .catch { }
                .collect(VideoStorySimilarVideoCollector(this@VideoStoryViewModel, rowItemList))
        }

    }

    fun isFollowing(username: String) {
        viewModelScope.launch(Dispatchers.IO) {
            postDetailsRepository.isFollowingUser(hjSession.accessToken.orEmpty(), username)
                .catch { }
                .collect {
                    if (it is Response.Success) {
                        followingLiveData.postValue(it.data)
                    }
                }
        }
    }

    fun removeLike(postId: Int) {
        // This is an optimistic update made before the request. The request result isn't read, so
        // the local values stay as they are whatever the server returns. For example, a count of 5
        // becomes 4, and a count of 0 becomes -1.
        _likeActionFlow.value = false
        _likeCountFlow.value = _likeCountFlow.value - 1
        viewModelScope.launch(Dispatchers.IO) {
            storyRepository.removeLike(hjSession.accessToken, postId)
        }
    }

    fun sendUserVideoDurationWatch(postId: Int, watchedDuration: Int, videoDuration: Int) {
        viewModelScope.launch {
            val watchVideoStory = WatchVideoStoryParams(
                postId,
                watchedDuration,
                videoDuration
            )
            logPostsRepo.logVideoWatchDuration(postId, watchVideoStory)
        }
    }

    fun updatePosition(position: Int) {
        // This uses setValue, unlike the postValue calls elsewhere, so it must run on the main
        // thread.
        positionLiveData.value = position
    }

    fun setVideoReadyState(isReady: Boolean) {
        _videoReadyFlow.value = (isReady)
    }

    fun setVideoReady(isReady: Boolean) {
        // send runs in a coroutine so the caller never suspends while waiting for a collector.
        viewModelScope.launch {
            _videoReadyChannel.send(isReady)
        }
    }

    fun submitLike(postId: Int) {
        // This is an optimistic update: a count of 5 becomes 6 before the request runs, and the
        // request result isn't read.
        _likeActionFlow.value = true
        _likeCountFlow.value = _likeCountFlow.value + 1
        viewModelScope.launch(Dispatchers.IO) {
            storyRepository.submitLike(hjSession.accessToken, postId)
        }
    }


    fun unFollowUser(username: String) {
        viewModelScope.launch(Dispatchers.IO) {
            loadingLiveData.postValue(true)
            postDetailsRepository.unfollowUser(hjSession.accessToken.orEmpty(), username)
                .catch { }
                .collect {
                    loadingLiveData.postValue(false)
                    if (it is Response.Success) {
                        followStateLiveData.postValue(it.data == true)
                    }
                }
        }
    }
}
