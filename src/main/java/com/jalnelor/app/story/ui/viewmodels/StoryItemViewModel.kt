/*
 * Holds the state for a single story page: the story item, follow and like status, like and
 * comment counts, and batched prefetching of the story's images. Setting a story item through
 * setStoryItem fills storyItemLiveData, which imageCount, loadImagesBatch and the like calls read.
 * Each change to pageIndex goes to an observer registered in init, which decides whether to launch
 * the next image batch. Network calls go through the post-details, common and story repositories
 * with the session access token. Their results land in LiveData fields or in the state flow.
 */
package com.jalnelor.app.story.ui.viewmodels

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apollo.jalnelor.graphql.api.PostLikeInfoQuery
import apollo.jalnelor.graphql.api.type.postTypes
import coil3.ImageLoader
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.request.transformations
import coil3.size.Scale
import com.jalnelor.app.fetchAds.data.Repository
import com.jalnelor.app.postDetails.data.repository.PostDetailsRepository
import com.jalnelor.app.profile.models.Response
import com.jalnelor.app.story.custom.StoryImageTransformations
import com.jalnelor.app.story.data.model.StoryItem
import com.jalnelor.app.story.data.repository.StoryRepository
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.utils.SingleLiveEvent
import com.jalnelor.common.utils.reportException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch

@HiltViewModel
class StoryItemViewModel @Inject constructor(private val context: Context,
    val hjSession: HJSession,
    private val postDetailsRepository: PostDetailsRepository,
    private val imageRequest: ImageRequest,
    private val imageLoader: ImageLoader,
    private val commonRepository: Repository,
    private val storyRepository: StoryRepository
) : ViewModel() {

    /**
     * The story currently shown; the size of its imagesList sets imageCount, and its id is used by
     * the like calls.
     */
    var storyItemLiveData = MutableLiveData<StoryItem>()

    /**
     * 0 when no item or no image list is set, which leaves the batch range in loadImagesBatch
     * empty.
     */
    private val imageCount: Int
        get() = storyItemLiveData.value?.imagesList?.size ?: 0
    /**
     * Index of the last image whose request has been launched; -1 means none, so the first batch
     * starts at index 0.
     */
    private var lastLoadedIndex = -1
    private val batchSize = 3 // Number of images to load at a time

    val pageIndex = MutableLiveData<Int>(0)
    val isLoading = MutableLiveData<Boolean>(false)
    val isFollowing = MutableLiveData<Boolean>(false)
    val isFavored = MutableLiveData<Boolean>(false)
    var commentsCountEvent = SingleLiveEvent<Int>()
    var postTypes = MutableLiveData<postTypes?>()
    var likeCount = MutableLiveData<Int>(0)
    var isOwnStory = MutableLiveData(false)
    private val aspectRatio = 0.98f
    var screenWidth = context.resources.displayMetrics.widthPixels
        private set
    /**
     * A float of 98% of the screen height, passed as maxRatio to StoryImageTransformations.
     */
    var screenHeight = (context.resources.displayMetrics.heightPixels * aspectRatio)
        private set

    /**
     * Holds the result of the last deleteBroadCast call; state exposes it read-only.
     */
    private var mutableState = MutableStateFlow(false)
    val state = mutableState.asStateFlow()

    init {
        // With lastLoadedIndex 2, nextBatchStart is 0, so moving to page 1 loads the next batch
        // unless all images are already loaded (lastLoadedIndex + 1 equals imageCount).
        pageIndex.observeForever { index ->
            val nextBatchStart = lastLoadedIndex + 1 - batchSize
            if (index > nextBatchStart && lastLoadedIndex + 1 != imageCount) {
                loadImagesBatch()
            }
        }

        checkIsFavored()
    }

    fun setStoryItem(storyItem: StoryItem) {
        storyItemLiveData.value = storyItem
        // Marks the story as the user's own when its author id matches the session user id.
        isOwnStory.value = storyItem.authorId == hjSession.userId
    }

    fun deleteBroadCast(broadcastId: String) {
        viewModelScope.launch {
            val result = storyRepository.deleteBroadCast(broadcastId)
            mutableState.value = result
        }
    }
    fun followUser(username: String) {
        // The empty catch swallows flow errors and leaves isFollowing as it was; postValue is used
        // because the collection runs on the IO dispatcher.
        viewModelScope.launch(Dispatchers.IO) {
            postDetailsRepository.followUser(
                token = hjSession.accessToken ?: "", otherUserId = username
            ).catch {
            }.collect {
                isFollowing.postValue(it.data == true)
            }
        }
    }

    fun unFollowUser(username: String) {
        viewModelScope.launch {
            postDetailsRepository.unfollowUser(
                token = hjSession.accessToken ?: "", otherUserId = username
            ).catch {
            }.collect {
                isFollowing.postValue(it.data == false)
            }
        }
    }

    fun checkIsFollowing(username: String) {
        viewModelScope.launch {
             postDetailsRepository.isFollowingUser(
                token = hjSession.accessToken ?: "", otherUserId = username
            ).catch {
            }.collect {
                isFollowing.postValue(it.data == true)
            }
        }
    }

    fun getPostLikeInfo(postId: Int) {
        viewModelScope.launch {
            postDetailsRepository.getPostLikeFollowInfo(
                postId = postId, token = hjSession.accessToken ?: ""
            ).let {
                when (it) {
                    is Response<*> -> {
                        // If the response data is null, isFavored and likeCount keep their values;
                        // missing fields inside it fall back to false and 0.
                        val postLikeInfo = it.data as PostLikeInfoQuery.PostLikeInfo?
                        postLikeInfo?.let {
                            isFavored.value = postLikeInfo.isLike ?: false
                            likeCount.value = postLikeInfo.total ?: 0
                        }
                    }
                }
            }
        }
    }

    fun loadImagesBatch() {
        val startIndex = lastLoadedIndex + 1
        // With lastLoadedIndex -1 and 5 images, the range is 0..2, and the next call gives
        // 3..min(5,4) = 3..4. With no images, endIndex is -1 and the loop does not run.
        val endIndex = min(lastLoadedIndex + batchSize, imageCount - 1) // Load next batch of images
        for (i in startIndex..endIndex) {
            // Updated before the coroutine runs, so a following call starts after this index even
            // if the request has not finished.
            lastLoadedIndex = i
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    // getOrNull skips an index that is no longer in the list; any exception is
                    // reported and not rethrown.
                    storyItemLiveData.value?.imagesList?.getOrNull(i)?.let { url ->
                        val newRequest = imageRequest.newBuilder()
                            .data(toHttpsUrl(url))
                            .scale(Scale.FIT)
                            .crossfade(true)
                            .transformations(
                                StoryImageTransformations(
                                    size = screenWidth, maxRatio = screenHeight
                                )
                            )
                            .build()
                        // The request is handed to the image loader without waiting for or keeping
                        // its result.
                        imageLoader.enqueue(newRequest)
                    }
                } catch (ex: Exception) {
                    ex.reportException()
                }
            }
        }
    }

    fun loadPost(adId: Int) {
        viewModelScope.launch {
            commonRepository.getPost(
                id = adId,
            ).catch { }
                .collect {
                    // Switches to the main thread because LiveData.value may only be set there.
                    withContext(Dispatchers.Main) {
                        val ad = it?.data
                        ad?.let {
                            this@StoryItemViewModel.postTypes.value = ad.postTypes
                            // A null comments count is sent as 0; SingleLiveEvent carries the
                            // value as a one-off event.
                            commentsCountEvent.value = ad.commentsCount ?: 0
                        }
                    }
                }
        }
    }

    fun showLoading() {
        isLoading.value = true
    }

    fun hideLoading() {
        isLoading.value = false
    }

    fun toHttpsUrl(url: String): String {
        return url.replace("http://", "https://")
    }

    fun submitLike() {
        // isFavored is set before the request is sent, and the request's result is not read back.
        isFavored.value = true
        val count = likeCount.value
        viewModelScope.launch(Dispatchers.IO) {
            // Nothing is sent when no story item has been set.
            storyItemLiveData.value?.let { storyItem ->
                storyRepository.submitLike(
                    token = hjSession.accessToken, id = storyItem.id
                )
            }
        }
    }

    fun submitViewBroadcastEvent(storyId: String, broadcastId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            storyRepository.submitStoryViewEvent(
                storyId, broadcastId
            )
        }
    }

    fun checkIsFavored() {
        viewModelScope.launch(Dispatchers.IO) {
            storyItemLiveData.value?.id?.let {
                val result =  storyRepository.isPostFavored(
                    token = hjSession.accessToken, postId =it
                )

                val data = result.data
                // A null result leaves isFavored unchanged; postValue is used because this runs on
                // the IO dispatcher.
                if(data != null)  isFavored.postValue(data)
            }
        }
    }

    fun removeLike() {
        // Clears isFavored before the request, the same way submitLike sets it; nothing is sent
        // when no story item has been set.
        isFavored.value = false
        val count = likeCount.value
        viewModelScope.launch(Dispatchers.IO) {
            storyItemLiveData.value?.let { storyItem ->
                storyRepository.removeLike(
                    token = hjSession.accessToken, postId = storyItem.id
                )
            }
        }
    }
}
