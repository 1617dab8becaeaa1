/*
 * Holds the state of one post's detail screen and the calls that fill and change it. setPost is
 * the main entry point. It clears the previous post's state, works out the post's tag category and
 * buy-button kind, builds the displayed body text and, when the network is up, starts separate
 * loads: likes, comments, video, similar posts, follow state, campaign, streams and wasata cost.
 * Each load writes its result into its own LiveData or StateFlow field. Seller actions are kept in
 * one shared StateFlow that addSellerAction and removeSellerAction change, each in its own
 * coroutine. Most network work runs on Dispatchers.IO and reports back with postValue, but
 * setPost, resetState and resolveTagType use setValue and so must run on the main thread.
 */
package com.jalnelor.app.postDetails.ui.viewmodel

import android.content.Context
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apollo.jalnelor.graphql.api.GetPostDisabledReasonsQuery
import apollo.jalnelor.graphql.api.UpdatePostMutation
import apollo.jalnelor.graphql.api.type.BuyButtonStoreNames
import apollo.jalnelor.graphql.api.type.KeyValuePair
import apollo.jalnelor.graphql.api.type.Re_ExtraInfo
import apollo.jalnelor.graphql.api.type.buyButtonNames
import apollo.jalnelor.graphql.api.type.postTypes
import com.jalnelor.app.adPost.domain.AqarTextOrderElement
import com.jalnelor.app.adPost.domain.AqarTextOrderGenerator
import com.jalnelor.app.adPost.domain.EditPost
import com.jalnelor.app.adPost.domain.GeneralExtraInfoMapper
import com.jalnelor.app.adPost.domain.TagType
import com.jalnelor.app.adPost.domain.convertRealStateObjectToMap
import com.jalnelor.app.api.APICalls
import com.jalnelor.app.api.APIError
import com.jalnelor.app.api.VideoUploader.Models.GetPostVideos
import com.jalnelor.app.api.callbacks.GetPostVideosCallback
import com.jalnelor.app.backend.hjServices.RetrofitClient
import com.jalnelor.app.fetchAds.data.Repository
import com.jalnelor.app.fetchAds.domain.models.BuyButton
import com.jalnelor.app.fetchAds.domain.models.PostNote
import com.jalnelor.app.fetchAds.domain.models.SharedPostUrl
import com.jalnelor.app.fetchAds.domain.models.SimilarPosts
import com.jalnelor.app.logPostsImpression.data.LogPostsRepo
import com.jalnelor.app.main.ads.model.Ad
import com.jalnelor.app.main.ads.model.AdsReturnParser
import com.jalnelor.app.postDetails.data.mapper.WasataServiceCost
import com.jalnelor.app.postDetails.data.models.BuyButtonType
import com.jalnelor.app.postDetails.data.models.Comment
import com.jalnelor.app.postDetails.data.models.FollowSimilarPostsState
import com.jalnelor.app.postDetails.data.models.SellerActions
import com.jalnelor.app.postDetails.data.models.SubmitBuyRequest
import com.jalnelor.app.postDetails.data.models.TranslationState
import com.jalnelor.app.postDetails.data.models.mojazNoKey
import com.jalnelor.app.postDetails.data.models.mojazStatusKey
import com.jalnelor.app.postDetails.data.models.mojazYesKey
import com.jalnelor.app.postDetails.data.repository.PostDetailsRepository
import com.jalnelor.app.postDetails.domain.TranslateUseCase
import com.jalnelor.app.profile.data.repository.RemoteRepository
import com.jalnelor.app.story.data.repository.StoryRepository
import com.jalnelor.app.util.HJProperties
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.di.base.EmitUiStatus
import com.jalnelor.common.utils.LanguageConfig
import com.jalnelor.common.utils.SingleLiveEvent
import com.jalnelor.common.utils.isNetworkAvailable
import com.jalnelor.common.utils.logFirebaseEvent
import com.jalnelor.common.utils.reportException
import com.jalnelor.common.utils.toMediaUrl
import com.jalnelor.stream.data.Status
import com.jalnelor.stream.data.StreamRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.nio.charset.Charset
import javax.inject.Inject

/**
 * Hilt supplies every constructor argument. mContext is the application context, used for asset
 * reads, analytics events and the network check, so it can outlive any single screen.
 */
@HiltViewModel
class PostDetailsViewModel @Inject constructor(
    internal val postDetailsRepository: PostDetailsRepository,
    internal val hjSession: HJSession,
    private val streamsRepository: StreamRepository,
    private val translateUseCase: TranslateUseCase,
    private val logPostsRepo: LogPostsRepo,
    private val commonRepository: Repository,
    private val storyRepository: StoryRepository,
    private val remoteRepository: RemoteRepository,
    internal val retrofitClient: RetrofitClient,
    @ApplicationContext private val mContext :Context,
) : ViewModel() {
    private val className = PostDetailsViewModel::class.java.simpleName
    val loadingState = MutableLiveData(false)
    val isFirstLoad = MutableLiveData(true)
    val isRefreshing = MutableLiveData(false)
    /**
     * Set only by setPost. followUser, unFollowUser, submitJalnelorBuyRequest, editPost and
     * updateElapsedTime read it back and do nothing, or stop early, while it is empty.
     */
    internal val currentPost = MutableLiveData<Ad>()
    var pendingPost = MutableLiveData<Ad>()
        private set
    /**
     * Carries the current post id as a string. The like, translation, contact, stream and
     * buy-button calls read its value back and parse it with toInt. setPost clears it through
     * resetState and sets it again straight after.
     */
    internal val postIdEvent = SingleLiveEvent<String>()
    val postTitle = MutableLiveData("")
    /**
     * The text the screen shows: the base body plus extra info and price from updatePostText, or
     * the server translation from getBodyTranslation.
     */
    val translatedPostText = MutableLiveData<String?>()
    /**
     * A copy of the base body text that setPost makes before the extras are added. updatePostText
     * always starts from this copy, so calling it again does not stack extra lines onto text that
     * already has them.
     */
    val postBodyText = MutableLiveData<String?>()
    val videoUrl = MutableLiveData<String>()
    val imageList = MutableLiveData<List<String>>(emptyList())
    val neighbor = MutableLiveData<String?>()
    val tagsList = MutableLiveData<List<String>?>()
    internal val authorName = MutableLiveData<String?>()
    val authorId = MutableLiveData(0)
    internal val authorRating = MutableLiveData<Int?>(0)
    /**
     * Starts at 0 in init, is reset by resetState and is set to the post's count in setPost. It is
     * exposed read-only as commentsCount and writable through getCommentsCount.
     */
    private val addedCommentsCount = MutableLiveData<Int>()
    val commentsCount: LiveData<Int> = addedCommentsCount
    /**
     * Paging state PostsListActivity shares with its post pages: whether several posts are shown
     * and whether there is a post before or after the current one.
     */
    val isPostsList = MutableLiveData(false)
    val hasPreviousPost = MutableLiveData(false)
    val hasNextPost = MutableLiveData(false)
    /**
     * The latest copy of a post a page asked to reload; PostsListActivity puts it into its pager.
     */
    val adUpdate = MutableLiveData<Ad?>()
    /**
     * Campaign state reported back by the campaign screen.
     */
    val campaignInfo = MutableLiveData<CampaignInfo?>()
    internal val commentsFilter = MutableLiveData<Int>()
    val postElapsedTime = MutableLiveData<String>()
    val isCurrentUserPost = MutableLiveData(false)
    val isPostOwnerOrAdmin = MutableLiveData(false)
    val amIEditingPost = MutableLiveData(false)
    val text_length = MutableLiveData(0)
    val isImagesCollapsed = MutableLiveData(false)
    /**
     * A body counts as long only above 30. For example, text_length 31 gives true and 30 gives
     * false.
     */
    val isLongText: LiveData<Boolean> = text_length.map { length ->
        length > 30
    }
    val isBodyExpanded = MutableLiveData(false)
    /**
     * The first six images are treated as the visible set. For example, 9 images give
     * hasMoreImages true and moreImagesCount 3.
     */
    val hasMoreImages: LiveData<Boolean> = imageList.map { images ->
        images.size > 6
    }
    /**
     * For six images or fewer this gives zero or a negative number, so it is read together with
     * hasMoreImages.
     */
    var moreImagesCount: LiveData<Int> = imageList.map { images ->
        images.size - 6
    }
        private set
    val isLiked = MutableLiveData(false)
    val postLikeCount = MutableLiveData(0)
    private val postExtra = MutableLiveData<Any>()
    val authorStars = MutableLiveData<Int?>()
    val similarPosts = MutableLiveData<List<SimilarPosts>>()
    internal val videoLink = MutableLiveData<String?>()
    internal val videoThumbnail = MutableLiveData<String?>()
    /**
     * Worked out once, when the ViewModel is built, from LanguageConfig.language. It does not
     * follow a language change made later.
     */
    val isNotArabic = LanguageConfig.language != "ar"
    /**
     * Starts at NO_TRANSLATION. getBodyTranslation moves it to TRANSLATION_SHOWN when text
     * arrives, and back to NO_TRANSLATION on an error.
     */
    var translationState = MutableLiveData(TranslationState.NO_TRANSLATION)
        private set
    /**
     * The next 1-based page of comments to request. loadComments raises it after each response,
     * and resetState sets it back to 1.
     */
    private var commentsPage = 1
    val commentsDisabled = MutableLiveData(false)
    val commentsEnabled: LiveData<Boolean> = commentsDisabled.map { disabled -> !disabled }
    /**
     * true at start, null after resetState, and false once the server reports no further page.
     * loadComments stops only on false, so both the null and the true state still load.
     */
    var hasMoreComments = MutableLiveData<Boolean?>(true)
        private set
    val isSendingComment = MutableLiveData(false)
    val comments = MutableLiveData<List<Comment>>()
    val isFollowingAuthor = MutableLiveData<Boolean?>(null)
    /**
     * These StateFlows are true while the seller-sheet price and button requests, or the buy
     * request, are in flight. onCompletion sets them back to false.
     */
    internal val sellerSheetLoading = MutableStateFlow(false)
    internal val buyRequestLoading = MutableStateFlow(false)
    val commentReply = MutableLiveData<Any?>()
    var onCommentAction: (String, Int) -> Unit = { _, _ -> }
    /**
     * Stays at LOADING until setPost chooses DELETED or EXISTS. An error in loadPost's flow leaves
     * it at LOADING.
     */
    internal val postStatus = MutableLiveData(PostStatus.LOADING)
    /**
     * Both are filled once in init from the generator's asset data. buildAqarTextOrder looks its
     * elements up by key in the list and changes them in place.
     */
    private val aqarTextOrderList = ArrayList<AqarTextOrderElement>()
    private val aqarTextOrderMap = HashMap<String, AqarTextOrderElement>()
    private val isP_Deleted = MutableLiveData(false)
    /**
     * null at first, true while a follow or unfollow request runs, and false after each response.
     */
    internal val followProgress = MutableLiveData<Boolean?>(null)
    internal val tagType = MutableLiveData<TagType?>(null)
    /**
     * Set to null while checkIsFollowingSimilarPosts runs. While a follow or unfollow request
     * runs, the first argument is true and the second null. Once it answers, the first is false
     * and the second is the following result.
     */
    private val followSimilarPostsState = MutableLiveData<FollowSimilarPostsState?>(null)
    val followSimilarPosts: LiveData<FollowSimilarPostsState?> = followSimilarPostsState
    /**
     * Channel() is a rendezvous channel, so send in loadNextPost and loadPreviousPost suspends
     * until a collector takes the item. receiveAsFlow hands each item to only one collector.
     */
    private val swipeChannel = Channel<SwipingPost>()
    val swipeFlow: Flow<SwipingPost> = swipeChannel.receiveAsFlow()
    internal val postType = MutableLiveData(postTypes.UNKNOWN__)
    val postEvent = SingleLiveEvent<Any>()
    /**
     * Cleared and refilled from post.notesList in setPost for posts that still exist.
     */
    val postNotes: MutableList<PostNote> = ArrayList()
    val buyButton = MutableLiveData<BuyButton?>(null)
    /**
     * Chosen by resolveTagType. updateBuyButtonState uses it to pick the store when the URL alone
     * does not decide.
     */
    private val buyButtonType = MutableLiveData<BuyButtonType?>(null)
    val buyButtonLoading = MutableLiveData(false)
    /**
     * A nullable list kept sorted by toString. addSellerAction also removes duplicates. resetState
     * empties it, so each post starts with no actions.
     */
    internal val sellerActions = MutableStateFlow<List<SellerActions>?>(emptyList())
    private val sellerActionsState: StateFlow<List<SellerActions>?> = sellerActions
    /**
     * Copied from post.buyButton?.canRequestWasataService in setPost and cleared by resetState. At
     * the end of setPost it decides whether getWasataServiceCost runs.
     */
    private var canRequestWasata = MutableStateFlow(false)
    val canRequestWasataService: StateFlow<Boolean> = canRequestWasata.asStateFlow()
    private var wasataEnabled = MutableStateFlow(true)
    val isWasataEnabled: StateFlow<Boolean> = wasataEnabled.asStateFlow()
    /**
     * Holds (0,0) until getWasataServiceCost receives a non-null cost.
     */
    internal var wasataServiceCost = MutableStateFlow(WasataServiceCost(0,0))
    internal val wasataServiceCostState: StateFlow<WasataServiceCost> = wasataServiceCost.asStateFlow()
    val showAqarButton = MutableLiveData(false)
    /**
     * Rental tag labels, Arabic and English, that setPost matches exactly against the post's tags
     * when it decides showAqarButton.
     */
    private val rentTags = listOf("شقق للايجار","Apartments for Rent","استراحات للايجار","Chalets for rent")
    /**
     * The list is new at this point, so the asset load runs once per ViewModel. If two elements
     * share a key, the later one wins in the map.
     */
    init {
        addedCommentsCount.value = 0
        if (aqarTextOrderList.isEmpty()) {
            aqarTextOrderList.addAll(AqarTextOrderGenerator.loadAqarTextOrder(mContext))
            for (item in aqarTextOrderList) {
                aqarTextOrderMap[item.key] = item
            }
        }
    }
    /**
     * Both stay idle until createSharedPostUrl or getSharedPosts runs. Screens watch them through
     * getEmitStatusLive and getSubmitStatusLive.
     */
    internal val sharedPostUrlStatus = MutableLiveData<EmitUiStatus<SharedPostUrl>>(EmitUiStatus.idle())
    private val sharedPostUrlStatusLive: LiveData<EmitUiStatus<SharedPostUrl>> = sharedPostUrlStatus
    private val sharedPostsStatus = MutableLiveData<EmitUiStatus<AdsReturnParser>>(EmitUiStatus.idle())
    private val sharedPostsStatusLive: LiveData<EmitUiStatus<AdsReturnParser>> = sharedPostsStatus

    /**
     * Appends each page to the comments already shown. For example, page 1 with 10 comments and
     * hasNext true leaves 10 comments, and the next call asks for page 2. collectLatest drops the
     * work on an older emission once a newer one arrives.
     */
    private fun loadComments(postId: Int) {
        if (hasMoreComments.value == false) return
        viewModelScope.launch(Dispatchers.IO) {
            val accessToken = hjSession.accessToken
            postDetailsRepository.getComments(postId, commentsPage, accessToken)
                .catch { it.printStackTrace() }
                .collectLatest {
                    // Raised on every emission of the flow, whether or not that emission carries
                    // data.
                    commentsPage++
                    it.data?.let { (list, hasNext) ->
                        comments.postValue(comments.value.orEmpty() + list)
                        hasMoreComments.postValue(hasNext)
                    }
                }
        }
    }

    /**
     * Without an access token no request is made, and isLiked and postLikeCount keep their values.
     * A null isLike counts as not liked, and a null total counts as zero.
     */
    private fun getPostLikeInfo(postId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val accessToken = hjSession.accessToken
            val response = if (accessToken == null) {
                null
            } else {
                postDetailsRepository.getPostLikeFollowInfo(postId, accessToken)
            }
            response?.data?.let { data ->
                isLiked.postValue(data.isLike == true)
                postLikeCount.postValue(data.total ?: 0)
            }
        }
    }

    /**
     * Each call returns a new LiveData that starts at loading and receives every emission of the
     * repository flow. Errors are only printed, so the status keeps its last value.
     */
    fun getPost(postId: Int): LiveData<EmitUiStatus<Ad>> {
        val status = MutableLiveData<EmitUiStatus<Ad>>(EmitUiStatus.loading())
        viewModelScope.launch(Dispatchers.IO) {
            commonRepository.getPost(postId)
                .catch { it.printStackTrace() }
                .collectLatest { status.postValue(it) }
        }
        return status
    }
    /**
     * Reloads the post and hands the fresh copy to adUpdate.
     */
    fun updatePost(postId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // Only emissions that carry data reach adUpdate. Loading and error emissions are
            // dropped.
            commonRepository.getPost(postId)
                .catch { it.printStackTrace() }
                .collect { status -> status.data?.let { adUpdate.postValue(it) } }
        }
    }

    /**
     * Deletes the post with the given reason and reports whether the server deleted it.
     */
    suspend fun deletePost(postId: Int, reason: String): Boolean =
        postDetailsRepository.deletePost(postId, hjSession.accessToken, reason)
            .catch { it.printStackTrace() }
            .firstOrNull { !it.isLoading }?.data?.isPostDeleted == true

    fun getCurrentPost():MutableLiveData<Ad>{
        return currentPost
    }
    /**
     * Both directions go into the same channel; the SwipingPost value says which way. launch runs
     * on the main dispatcher and suspends until a collector receives the item.
     */
    fun loadNextPost(swipingPost: SwipingPost) {
        viewModelScope.launch {
            swipeChannel.send(swipingPost)
        }
    }

    fun getPostDeleted():MutableLiveData<Boolean>{
        return isP_Deleted
    }

    /**
     * The id is posted, and LOADING set, before the fetch starts, so observers know which post is
     * loading. postStatus uses setValue, so the call must come from the main thread.
     */
    fun loadPost(postId: Int, checkDeleted: Boolean, source: String){
        postIdEvent.postValue(postId.toString())
        postStatus.value = PostStatus.LOADING
        viewModelScope.launch(Dispatchers.IO) {
            // Each data emission runs setPost on Main, because setPost writes LiveData with
            // setValue.
            commonRepository.getPost(postId)
                .catch { it.printStackTrace() }
                .collect { status ->
                    status.data?.let { post -> withContext(Dispatchers.Main) { setPost(post, checkDeleted, LanguageConfig.isArabic(), source) } }
                }
        }
    }
    fun getPostIdEvent():SingleLiveEvent<String> {
        return postIdEvent
    }
    fun loadPreviousPost(swipingPost: SwipingPost) {
        viewModelScope.launch {
            swipeChannel.send(swipingPost)
        }
    }
    fun getPostStatus():MutableLiveData<PostStatus>{
        return postStatus
    }
    /**
     * Does nothing when the context or the ad is null. A failing analytics call is printed and
     * ignored.
     */
    fun logPostViewed(context: Context?, ad: Ad?, source: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            if (context == null || ad == null) return@launch
            try {
                context.logFirebaseEvent("view_post", bundleOf("post_id" to ad.id, "source" to source))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The server receives the ids as strings.
     */
    fun logPostsImpression(ids: ArrayList<Int>) {
        viewModelScope.launch(Dispatchers.IO) {
            logPostsRepo.logImpressions(ids.map { it.toString() })
        }
    }

    fun getPostType():MutableLiveData<postTypes>{
        return postType
    }

    fun getTagType():MutableLiveData<TagType?>{
        return tagType
    }

    /**
     * Checks the tag groups in a fixed order: empty tags, then car, real estate, jobs and
     * services, with everything else falling to OTHERS. Each branch sets buyButtonType and adds
     * seller actions based on which store the post's buy button already uses. Any exception falls
     * back to OTHERS with the normal button. Actions are only ever added here, so setPost clears
     * them first through resetState. For example, tags ["Cars","Toyota"] with no buy button give
     * CAR, MOJAZ_BUTTON and addMojaz.
     */
    fun resolveTagType(tags: List<String?>?, buyButton: BuyButton?): TagType {
        var type: TagType
        try {
            if (tags.isNullOrEmpty()) {
                type = TagType.NO_VALUE
                buyButtonType.value = BuyButtonType.NORMAL_BUY_BUTTON
            } else if (tags.contains("سيارات") ||
                tags.contains("حراج السيارات") ||
                tags.contains("Cars")) {
                // && binds tighter than ||. A motorcycle tag therefore needs more than one tag,
                // while a parts or trucks tag is enough on its own next to the car tag. For
                // example, ["Cars","Parts & Accessories"] with no button gives OTHERS with
                // shippingTools and addBuyTools.
                if (tags.size > 1 && (tags.contains("دبابات") || tags.contains("Motorcycles")) ||
                    tags.contains("قطع غيار وملحقات") ||
                    tags.contains("Parts & Accessories") ||
                    tags.contains("شاحنات ومعدات ثقيلة") ||
                    tags.contains("Trucks and heavy equipment")
                ) {
                    type = TagType.OTHERS
                    buyButtonType.value = BuyButtonType.NORMAL_BUY_BUTTON
                    // There is no else branch, so a buy button from any other store adds no
                    // buy-tools action here. The same holds for the later buy-tools when blocks.
                    when {
                        buyButton == null -> {
                            addSellerAction(SellerActions.shippingTools)
                            addSellerAction(SellerActions.addBuyTools)
                        }
                        buyButton.storeName == BuyButtonStoreNames.JALNELOR_BUY_REQUEST -> addSellerAction(SellerActions.removeBuyTools)
                    }
                } else {
                    // Any button that is not MOJAZ, including a missing one, offers addMojaz. Only
                    // an existing MOJAZ button offers removeMojaz.
                    type = TagType.CAR
                    buyButtonType.value = BuyButtonType.MOJAZ_BUTTON
                    when {
                        buyButton == null -> addSellerAction(SellerActions.addMojaz)
                        buyButton.storeName == BuyButtonStoreNames.MOJAZ -> addSellerAction(SellerActions.removeMojaz)
                        else -> addSellerAction(SellerActions.addMojaz)
                    }
                }
            } else if (tags.contains("سكن") ||
                tags.contains("حراج العقار") ||
                tags.contains("Real Estate")
            ) {
                type = TagType.AQAR

                // the last tag decides between sale, rent and other real estate
                val selectedTag = tags.lastOrNull()
                // The sale check matches the Arabic word or "sale" in any case in the last tag.
                // For example, a last tag of "Villas for Sale" gives AYEN_BUTTON.
                if (selectedTag?.contains("للبيع") == true ||
                    selectedTag?.contains("sale", ignoreCase = true) == true ||
                    selectedTag?.contains("sale", ignoreCase = true) == true ||
                    selectedTag?.contains("للبيع") == true
                ) {
                    buyButtonType.value = BuyButtonType.AYEN_BUTTON
                    when {
                        buyButton == null -> addSellerAction(SellerActions.addAyen)
                        buyButton.storeName == BuyButtonStoreNames.AYEN -> addSellerAction(SellerActions.removeAyen)
                        else-> addSellerAction(SellerActions.addAyen)
                    }
                } else if (selectedTag?.contains("Rent", ignoreCase = true) == true ||
                    selectedTag?.contains("للايجار") == true ||
                    tags.contains("للايجار") ||
                    selectedTag?.contains("rent", ignoreCase = true) == true
                ) {
                    // Reached when the last tag contains "rent" in any case or the Arabic rent
                    // word, or when any tag equals that Arabic word exactly. Such posts get
                    // RESERVATION_BUTTON.
                    when {
                        buyButton == null -> addSellerAction(SellerActions.addBuyTools)
                        buyButton.storeName == BuyButtonStoreNames.JALNELOR_BUY_REQUEST -> addSellerAction(SellerActions.removeBuyTools)
                    }
                    buyButtonType.value = BuyButtonType.RESERVATION_BUTTON
                } else {
                    when {
                        buyButton == null -> addSellerAction(SellerActions.addBuyTools)
                        buyButton.storeName == BuyButtonStoreNames.JALNELOR_BUY_REQUEST -> addSellerAction(SellerActions.removeBuyTools)
                    }
                    buyButtonType.value = BuyButtonType.NORMAL_BUY_BUTTON
                }

            } else if (tags.contains("وظائف") ||
                tags.contains("Jobs")
            ) {
                buyButtonType.value = BuyButtonType.NORMAL_BUY_BUTTON
                when {
                    buyButton == null -> addSellerAction(SellerActions.addBuyTools)
                    buyButton.storeName == BuyButtonStoreNames.JALNELOR_BUY_REQUEST -> addSellerAction(SellerActions.removeBuyTools)
                }
                type = TagType.JOBS
            } else if (tags.contains("خدمات") ||
                tags.contains("Services")
            ) {
                // Service posts get the shipping action only and no buy-tools action, whatever
                // button they have.
                buyButtonType.value = BuyButtonType.SERVICES_BUTTON
                addSellerAction(SellerActions.shippingTools)
                type = TagType.SERVICES
            } else {
                buyButtonType.value = BuyButtonType.NORMAL_BUY_BUTTON
                addSellerAction(SellerActions.shippingTools)
                when {
                    buyButton == null -> addSellerAction(SellerActions.addBuyTools)
                    buyButton.storeName == BuyButtonStoreNames.JALNELOR_BUY_REQUEST -> addSellerAction(SellerActions.removeBuyTools)
                }
                type = TagType.OTHERS
            }
        } catch (e: Exception) {
            // The fallback applies the same buy-tools choice as the general OTHERS branch, but
            // without the shipping action.
            e.printStackTrace()
            buyButtonType.value = BuyButtonType.NORMAL_BUY_BUTTON
            type = TagType.OTHERS
            when {
                buyButton == null -> addSellerAction(SellerActions.addBuyTools)
                buyButton.storeName == BuyButtonStoreNames.JALNELOR_BUY_REQUEST -> addSellerAction(SellerActions.removeBuyTools)
            }
        }
        // Set with setValue, so resolveTagType must be called on the main thread.
        tagType.value = type
        return type
    }

    /**
     * Any emission of the repository flow counts as success here. Both the success and the failure
     * paths switch to Main because setCommentStatus uses setValue.
     */
    fun openComments(postId:Int): LiveData<ChangeCommentStatus> {
        val status = MutableLiveData<ChangeCommentStatus>()
        fun setCommentStatus(isSuccess: Boolean?, message: String?) {
            status.value = ChangeCommentStatus(isSuccess, message)
        }
        viewModelScope.launch(Dispatchers.IO) {
            postDetailsRepository.openComments(postId)
                .catch {
                    withContext(Dispatchers.Main) { setCommentStatus(false, it.message) }
                }
                .collect {
                    commentsDisabled.postValue(false)
                    withContext(Dispatchers.Main) { setCommentStatus(true, null) }
                }
        }
        return status
    }

    /**
     * Unlike openComments, the status is written with postValue, so it can be set from the IO
     * thread without switching.
     */
    fun closeComments(postId: Int): LiveData<ChangeCommentStatus> {
        val status = MutableLiveData<ChangeCommentStatus>()
        fun postCommentStatus(isSuccess: Boolean?, message: String?) {
            status.postValue(ChangeCommentStatus(isSuccess, message))
        }
        viewModelScope.launch(Dispatchers.IO) {
            postDetailsRepository.closeComments(postId)
                .catch { postCommentStatus(false, it.message) }
                .collect {
                    commentsDisabled.postValue(true)
                    postCommentStatus(true, null)
                }
        }
        return status
    }

    fun setCommentsFilter(filter: Int) {
        commentsFilter.value = filter
    }

    /**
     * Needs an activity context for formatting. Without a current post it does nothing.
     */
    fun updateElapsedTime(activityContext:Context) {
        currentPost.value?.let {
            postElapsedTime.postValue(it.getElapsedTime(
                activityContext, it.updateDate, it.postDate))
        }
    }

    /**
     * activating the Jalnelor buy new button for the current user post
     * @return a LiveData status
     */
    fun activateJalnelorBuyButton(newPrice:String, isModerateSale: Boolean): LiveData<EmitUiStatus<Boolean>> {
        val resultLiveData = MutableLiveData<EmitUiStatus<Boolean>>(EmitUiStatus.loading())
        // Needs a post id from loadPost or setPost. Without one, nothing runs and the returned
        // LiveData stays at loading.
        val post = postIdEvent.value
        if (post != null) {
            viewModelScope.launch {
                val priceEdit = EditPost(id = post.toInt(), price = newPrice)
                sellerSheetLoading.value = true
                // The seller's price first, then the buy-request button itself. A price that is not
                // saved (a failed or refused request, or no answer) ends here with its error, so the
                // button is not activated at the old price.
                var priceError: EmitUiStatus<Boolean>? = EmitUiStatus.ofErrorRes(null)
                postDetailsRepository.editPost(priceEdit)
                    .catch { it.printStackTrace() }
                    .collect {
                        // The last emission decides. A true status clears the error; anything else
                        // records the message and the server's notValidReason. For example, a
                        // loading emission followed by a success leaves null.
                        priceError = if (it.data?.status == true) null
                        else EmitUiStatus(isLoading = false, hasError = true, message = it.message, apiErrorMessage = it.data?.notValidReason)
                    }
                priceError?.let {
                    resultLiveData.value = it
                    sellerSheetLoading.value = false
                    return@launch
                }
                // onCompletion clears sellerSheetLoading whether the request finishes, fails or is
                // cancelled.
                activateJalnelorBuyButtonRequest(post, isModerateSale)
                    .catch { activateJalnelorBuyButtonError(resultLiveData, it) }
                    .onCompletion { sellerSheetLoading.value = false }
                    .collectLatest { activateJalnelorBuyButtonCollect(this@PostDetailsViewModel, isModerateSale, resultLiveData, it) }
            }
        }
        return resultLiveData
    }

    /**
     * The returned LiveData gets each emission. Errors are only printed, so it may stay at
     * loading.
     */
    fun postMustBuyCampaign(postId: Int): LiveData<EmitUiStatus<Boolean>> {
        val resultLiveData = MutableLiveData<EmitUiStatus<Boolean>>(EmitUiStatus.loading())
        viewModelScope.launch {
            postDetailsRepository.postMustBuyCampaign(postId)
                .catch { it.printStackTrace() }
                .collectLatest { resultLiveData.postValue(it) }
        }
        return resultLiveData
    }

    /**
     * Each emission calls updateBuyButtonState with the link, so the link text and buyButtonType
     * together decide which store's actions are swapped.
     */
    fun addMojazLink(name: String, postId: Int, link: String){
        viewModelScope.launch(Dispatchers.IO) {
            postDetailsRepository.addBuyButton(postId, link, buyButtonNames.BUY)
                .catch { it.printStackTrace() }
                .collectLatest {
                    updateBuyButtonState(link)
                }
        }
    }

    /**
     * combine emits only after both flows have produced a value, and then again whenever either
     * one changes. Each pair goes to a new PostVideoLoader.
     */
    fun getPostVideo(postId: Int): LiveData<EmitUiStatus<Pair<Ad, String>>> {
        val status = MutableLiveData<EmitUiStatus<Pair<Ad, String>>>(EmitUiStatus.loading())
        viewModelScope.launch(Dispatchers.IO) {
            commonRepository.getPost(postId)
                .combine(commonRepository.getPostsVideo(listOf(postId))) { post, videos ->
                    post to videos
                }
                .catch { it.printStackTrace() }
                .collect { (post, videos) ->
                    PostVideoLoader(viewModelScope, status, this@PostDetailsViewModel)(post, videos)
                }
        }
        return status
    }
    /**
     * Without an access token the request is skipped and the event stays at loading.
     */
    fun refreshPost(postId:Int):SingleLiveEvent<EmitUiStatus<UpdatePostMutation.UpdatePost>>{
        val emitUiStatus = SingleLiveEvent<EmitUiStatus<UpdatePostMutation.UpdatePost>>()
        emitUiStatus.postValue(EmitUiStatus.loading())
        viewModelScope.launch {
            val token = hjSession.accessToken ?: return@launch
            postDetailsRepository.refreshPost(token,postId)
                .catch { it.printStackTrace() }
                .collect { emitUiStatus.postValue(it) }
        }
        return emitUiStatus
    }

    /**
     * update may run the lambda more than once under contention, so the new list is built from the
     * old value it is given. Sorting comes before distinct, and distinct keeps first occurrences,
     * so the result stays sorted. For example, adding shippingTools twice leaves a single entry.
     * The change lands after this call returns.
     */
    fun addSellerAction(action: SellerActions) {
        viewModelScope.launch(Dispatchers.Default) {
            sellerActions.update { old ->
                val currentList = (old ?: emptyList()).toMutableList()
                currentList.add(action)
                if (currentList.size > 1) {
                    currentList.sortBy { it.toString() }
                }
                currentList.distinct()
            }
        }
    }

    /**
     * Asks the REST API first, sending an empty token when there is none. An error, or an answer
     * with no video link, falls back to the GraphQL lookup. The thumbnail and URL are posted even
     * when they are null.
     */
    private fun fetchPostVideos(postId: Int){
        val token = hjSession.accessToken
        APICalls.getPostVideos(postId, token ?: "",
            hjSession.userAgent, object : GetPostVideosCallback {
                override fun onError(error: APIError) {
                    getVideoFromGraph(postId)
                }

                override fun onSuccess(data: List<GetPostVideos.Response.Data>) {
                    val link = if (data.isEmpty()) null else data[0].video
                    val th = if (data.isEmpty()) null else data[0].thumb
                    videoThumbnail.postValue(th)
                    videoUrl.postValue(link)
                    if (link == null) {
                        getVideoFromGraph(postId)
                    }
                }
            })
    }
    /**
     * The returned LiveData gets each emission. Errors are only printed.
     */
    fun removeBuyButton(postId: Int): LiveData<EmitUiStatus<Any?>> {
        val status = MutableLiveData<EmitUiStatus<Any?>>(EmitUiStatus.loading())
        viewModelScope.launch {
            postDetailsRepository.removeBuyButton(postId)
                .catch { it.printStackTrace() }
                .collectLatest { status.postValue(it) }
        }
        return status
    }

    /**
     * Uses the id in postIdEvent. Without one, the returned LiveData stays at loading.
     */
    fun checkIfCanStartStream(): LiveData<EmitUiStatus<Any?>> {

        val status = MutableLiveData<EmitUiStatus<Any?>>(EmitUiStatus.loading())

        val post = postIdEvent.value

        if(post != null) {
            viewModelScope.launch(Dispatchers.IO) {
                postDetailsRepository.checkIfCanStartStream(post.toInt())
                    .catch { it.printStackTrace() }
                    .collectLatest { status.postValue(it) }
            }
        }

        return status
    }

    fun getSellerActionsState(): StateFlow<List<SellerActions>?> {
        return sellerActionsState
    }

    /**
     * Updates the screen at once with setValue, so it must run on the main thread. The server
     * call's result is not checked. A null count stays null, and a missing id sends 0.
     */
    fun removeLike() {
        isLiked.value = false
        postLikeCount.value = (postLikeCount.value?.minus(1))

        viewModelScope.launch(Dispatchers.IO) {
            val token = hjSession.accessToken
            val id = postIdEvent.value?.toInt()?:0
            storyRepository.removeLike(token, id )
        }

    }

    /**
     * Only logged-in users check. Both results and errors are handed to helpers on Main, because
     * those helpers update LiveData.
     */
    fun checkIfPostHasActiveStream(post: String?) {
        if (hjSession.isLoggedIn){
            viewModelScope.launch(Dispatchers.IO) {
                streamsRepository.getPostsHasStream(listOf(Integer.parseInt(post)))
                    .catch { withContext(Dispatchers.Main) { checkIfPostHasActiveStreamError(this@PostDetailsViewModel, it) } }
                    .collectLatest {
                        withContext(Dispatchers.Main) { checkIfPostHasActiveStreamCollect(post.orEmpty(), this@PostDetailsViewModel, it) }
                    }
            }
        }
    }

    fun getEmitStatusLive(): LiveData<EmitUiStatus<SharedPostUrl>> {
        return sharedPostUrlStatusLive
    }

    /**
     * Does nothing when the action is absent. Otherwise it removes the action and keeps the sorted
     * order.
     */
    fun removeSellerAction(action: SellerActions) {
        viewModelScope.launch(Dispatchers.Default) {
            sellerActions.update { old ->
                val currentList = (old ?: emptyList()).toMutableList()
                if (currentList.contains(action)) {
                    currentList.remove(action)
                    if (currentList.size > 1) {
                        currentList.sortBy { it.toString() }
                    }
                }
                currentList
            }
        }
    }
    /**
     * SUCCESS with a found stream adds rejoinStream. SUCCESS without one, or ERROR, adds
     * startStream. SUCCESS with null data, and every other status, adds nothing.
     */
    fun checkIfUserHasStream() {
        if (hjSession.isLoggedIn){
            viewModelScope.launch(Dispatchers.IO) {
                val response = streamsRepository.getOpenStream()
                when (response.status) {
                    Status.SUCCESS -> {
                        response.data?.data?.let { responseData ->
                            if (responseData.found && responseData.stream != null) {
                                addSellerAction(SellerActions.rejoinStream)
                            } else {
                                addSellerAction(SellerActions.startStream)
                            }
                        }
                    }

                    Status.ERROR -> {
                        addSellerAction(SellerActions.startStream)
                    }

                    else -> {
                    }
                }
            }
        }

    }

    fun getSubmitStatusLive(): LiveData<EmitUiStatus<AdsReturnParser>> {
        return sharedPostsStatusLive
    }
    /**
     * Without an access token it returns before the request, so the status stays at loading.
     */
    fun reportPost(postId: Int, comment:String): LiveData<EmitUiStatus<Boolean>> {
        val status = MutableLiveData<EmitUiStatus<Boolean>>(EmitUiStatus.loading())
        viewModelScope.launch(Dispatchers.IO) {
            hjSession.accessToken ?: return@launch
            postDetailsRepository.reportPost(hjSession.accessToken ?: "", postId, comment)
                .catch { it.printStackTrace() }
                .collect { status.postValue(it) }
        }
        return status
    }

    /**
     * Clears the state to null first, so the screen shows no answer until the server replies.
     */
    fun checkIsFollowingSimilarPosts(postId:Int){
        viewModelScope.launch(Dispatchers.IO) {
            followSimilarPostsState.postValue(null)
            postDetailsRepository.checkIsFollowingSimilarPosts(postId)
                .catch { it.printStackTrace() }
                .collect { followSimilarPostsState.postValue(FollowSimilarPostsState(false, it.data == true)) }
        }
    }

    /**
     * Marks loading before the request so observers see the change at once.
     */
    fun getSharedPosts(sharedId: String) {
        viewModelScope.launch {
            sharedPostsStatus.postValue(EmitUiStatus.loading())
            postDetailsRepository.getSharedPosts(sharedId)
                .catch { it.printStackTrace() }
                .collectLatest { sharedPostsStatus.postValue(it) }
        }
    }

    /**
     * Called by setPost before each new post. It uses setValue, so it must run on the main thread.
     * hasMoreComments becomes null rather than true, which still lets loadComments fetch page 1.
     * Fields it does not touch, such as isLiked, isFollowingAuthor, buyButton and
     * translationState, keep their values until setPost or their loaders replace them.
     */
    fun resetState(){
        hasMoreComments.value = null
        comments.value = emptyList()
        canRequestWasata.value = false
        postIdEvent.setValue("")
        postTitle.value = ""
        translatedPostText.value = ""
        commentsPage = 1
        isImagesCollapsed.value = false
        videoUrl.value=""
        imageList.value = listOf()
        neighbor.value = ""
        tagsList.value = listOf()
        authorName.value = ""
        authorId.value = 0
        authorRating.value = 0
        addedCommentsCount.value = 0
        videoThumbnail.value = null
        videoLink.value = null
        text_length.value = 0
        isBodyExpanded.value = false
        similarPosts.value = ArrayList()
        commentReply.value = null
        amIEditingPost.value = false
        postLikeCount.value = 0
        followSimilarPostsState.value = null
        sellerActions.value = ArrayList()

    }

    /**
     * Ids below 1 are ignored and the status is left unchanged.
     */
    fun createSharedPostUrl(postId: Int) {
        if (postId < 1) return
        viewModelScope.launch {
            sharedPostUrlStatus.postValue(EmitUiStatus.loading())
            commonRepository.createSharedPostUrl(postId)
                .catch { it.printStackTrace() }
                .collectLatest { sharedPostUrlStatus.postValue(it) }
        }
    }

    /**
     * The order matters. State is cleared before the new post's comments load, and the id is
     * published before anything else reads it. A post counts as deleted only when checkDeleted is
     * set and its status is false; otherwise resolveTagType runs first, because the neighbourhood,
     * the body text and showAqarButton all depend on its result.
     */
    fun setPost(post: Ad, checkDeleted: Boolean, isArabic:Boolean, source: String) {
        HJProperties.INSTANCE.setFlag(post.id)
        resetState()
        loadComments(post.id)
        currentPost.value = post
        postIdEvent.setValue(post.id.toString())
        if (checkDeleted && post.status == false) {
            postStatus.value = PostStatus.DELETED
        } else {
            val postTagType = resolveTagType(post.tags, post.buyButton)
            canRequestWasata.value = post.buyButton?.canRequestWasataService == true
            postStatus.value = PostStatus.EXISTS
            postNotes.clear()
            post.notesList?.let {
                postNotes.addAll(it)
            }
            postTitle.value = post.title
            // Newlines become <br/> because legacy HTML parsing collapses raw newlines. toString
            // then drops the markup. For example, "a\nb" becomes "a<br/>b", which parses back to
            // "a" and "b" on two lines.
            val postText = post.bodyText?.replace("\n", "<br/>")?.let {
                HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim()
            }

            val images = post.imageList
            // A null or empty image list keeps the empty list set by resetState. Null entries are
            // dropped.
            if (images != null && images.isNotEmpty()) {
                imageList.value = images.filterNotNull()
            }
            // Real-estate posts with a neighbourhood show it. Otherwise geoCity is shown when it
            // is non-empty, and city when it is not.
            neighbor.value = if (postTagType == TagType.AQAR && !post.geoNeighborhood.isNullOrEmpty()){
                post.geoNeighborhood
            }
            else{
                if (post.geoCity.isNullOrEmpty()){
                    post.city
                }
                else{
                    post.geoCity
                }
            }
            // Every post that exists gets the payCommission action, whatever its category.
            addSellerAction(SellerActions.payCommission)
            tagsList.value = post.tags?.filterNotNull()
            authorName.value = post.authorName
            commentsDisabled.value = post.commentsEnabled == false

            authorId.value = post.authorId
            isCurrentUserPost.value =
                post.authorId == hjSession.userId && hjSession.isLoggedIn
            // Admins count even when they are not the author. The owner check needs both a
            // matching user id and a logged-in session.
            isPostOwnerOrAdmin.value = hjSession.isAdmin() || (post.authorId == hjSession.userId && hjSession.isLoggedIn)
            buyButton.value = post.buyButton
            addedCommentsCount.value = (post.commentsCount)
            // true when the update date differs from the post date, that is, after the post has
            // been edited.
            amIEditingPost.value = post.postDate != post.updateDate

            when (postTagType) {
                // Real-estate posts add one line per filled field after the body, ordered by
                // element key. With no real-estate data, the body is shown alone.
                TagType.AQAR -> {
                    val aqarData = post.aqarData
                    if (aqarData == null) {
                        translatedPostText.value = postText
                    } else {
                        val stringBuilder = StringBuilder()
                        stringBuilder.append("$postText\n")
                        buildAqarTextOrder(aqarData.toAqarExtraInfo()).sortedBy { it.key }.forEach {
                            stringBuilder.append("\n" + AqarTextOrderGenerator.getTextToDisplay(isArabic, it))
                        }
                        translatedPostText.value = stringBuilder.toString()
                    }
                }
                TagType.CAR -> {
                    val stringBuilder = StringBuilder()
                    post.carDate?.let { carData ->
                        try {
                            val tagsFilter = post.tagsFilters?.firstOrNull() ?: ""
                            val isArabicLanguage = LanguageConfig.isArabic()
                            // The year is the first tag made of exactly four digits. For example,
                            // ["Cars","2019"] gives "2019".
                            val year = post.tags?.firstOrNull { it != null && it.matches(Regex(pattern = "\\d{4}")) }
                            stringBuilder.append(carData.getCarDataText(tagsFilter, isArabicLanguage, year))
                        } catch (e: Exception) {
                            val exception = Exception("getCarDataText for post id ${post.id}, ${e.message}")
                            exception.printStackTrace()
                            exception.reportException()
                        }
                        stringBuilder.append("\n")
                    }
                    stringBuilder.append(postText)
                    translatedPostText.value = stringBuilder.toString()
                }
                else -> {
                    translatedPostText.value = postText
                }
            }

            // This copy is made before updatePostText, which rebuilds from it.
            postBodyText.value = translatedPostText.value

            val extraInfoMap: HashMap<String, String?> = HashMap()
            post.generalExtraInfo?.forEach { entry ->
                extraInfoMap[entry.key] = entry.value
            }

            // real estate posts show the button unless they are a daily rent listing
            showAqarButton.value = if (postTagType == TagType.AQAR) {
                // The button is hidden only when the post has one of the rental tags and also
                // supports daily rent. A rental tag with the flag false or null still shows it.
                !(post.tags?.any { rentTags.contains(it) } == true &&
                        post.aqarData?.re_SupportDailyRentSystem == true)
            } else {
                false
            }

            // updatePostText runs on Default and posts later, so its result replaces the
            // translatedPostText set just above.
            updatePostText(extraInfoMap, isArabic, post.postPrice?.formattedPrice)

            // All follow-up loads need a connection. Offline, the page shows only what the post
            // object carries.
            if (mContext.isNetworkAvailable()) {
                viewModelScope.launch(Dispatchers.IO) { logPostViewed(post, mContext, source, this@PostDetailsViewModel) }
                getUserInformation(post.authorName)
                getVideoUrl(post.id)
                getPostLikeInfo(post.id)
                checkIsFollowingSimilarPosts(post.id)
                getSimilarPosts(post.id)
                showShowCampaign(post.id)
                isFollowingPostAuthor(post.authorName)
                // Owners check whether they have an open stream of their own. Other users check
                // whether this post has a live stream.
                if (isCurrentUserPost.value == true){
                    checkIfUserHasStream()
                }else{
                    checkIfPostHasActiveStream(post.id.toString())
                }
            }
        }

        // This runs after both branches. For a deleted post, resetState has already cleared
        // canRequestWasata, so only existing posts with the flag load the cost.
        if (canRequestWasata.value) {
            getWasataServiceCost(post.id)
        }
    }

    /**
     * Sends an empty token when there is none.
     */
    suspend fun getBranchPosts(postID: String?, posts_branch: Int): Flow<EmitUiStatus<Any?>>{
        val token = hjSession.accessToken
        return postDetailsRepository.getPostsByBranch(posts_branch,
            postID, token?:"")
    }

    /**
     * Skips values that are blank, "0" or "false". For example, a field set to "3" is kept and one
     * set to "false" is dropped. Matching elements are the shared ones from aqarTextOrderList and
     * are changed in place, so an element keeps the value from the last post that set it.
     */
    fun buildAqarTextOrder(extraInfo: Re_ExtraInfo?): List<AqarTextOrderElement> {
        val aqarTextOrder = ArrayList<AqarTextOrderElement>()
        val valuesMap = extraInfo?.convertRealStateObjectToMap().orEmpty()
        for (entry in valuesMap.entries) {
            entry.value?.let { value ->
                if (value.isNotBlank() && value != "0" && value != "false") {
                    aqarTextOrderList.firstOrNull {
                        it.key == entry.key
                    }?.let { element ->
                        element.selectedValueFromUser = value
                        element.valuesKey = entry.key
                        aqarTextOrder.add(element)
                    }
                }
            }
        }
        return aqarTextOrder
    }

    fun editPost(generalExtra: HashMap<String, String?>, isArabic : Boolean) {
        // Requires a current post.
        val postIds = currentPost.value!!.id
        val finalGenralExtraInfo: ArrayList<KeyValuePair> = GeneralExtraInfoMapper.toKeyValuePair(generalExtra)

        val editPost = EditPost(postIds, generalExtraInfo = finalGenralExtraInfo)
        var postText: String? = ""
        for (entry in generalExtra.entries) {
            postText += "\n" + entry.key + " : " + entry.value + " "
        }
        // The shown text changes before the server answers. The edit's result is collected but not
        // used.
        updatePostText(generalExtra, isArabic , editPost.price ?: currentPost.value?.postPrice?.formattedPrice)
        viewModelScope.launch(Dispatchers.IO) {
            postDetailsRepository.editPost(editPost)
                .catch { it.printStackTrace() }
                .collect { }
        }
    }

    /**
     * The commentsCount property already compiles to a getCommentsCount() getter, so this function
     * is renamed on the JVM to avoid the clash.
     */
    @JvmName("getAddedCommentsCount")
    fun getCommentsCount(): MutableLiveData<Int> {
        return addedCommentsCount
    }

    /**
     * Only the post owner's own posts are probed. shouldShowCampaign is shared by the mapper, the
     * error handler and the collector so that they agree on one answer.
     */
    fun showShowCampaign(postId: Int) {
        var campaignShown = false
        if (isCurrentUserPost.value == true) {
            // The probe's answer and the post's campaigns decide the seller's campaign action;
            // campaignInfo is LiveData, so the chain is collected on the main thread.
            val shouldShowCampaign = Ref.BooleanRef()
            viewModelScope.launch {
                // flatMapConcat handles each probe status in turn, waiting for the mapper's flow
                // to finish before it takes the next status.
                postDetailsRepository.getShowCampaign(postId)
                    .onEach { campaignShown = true }
                    .flatMapConcat {
                        @Suppress("UNCHECKED_CAST")
                        ShowCampaignStatusMapper(shouldShowCampaign, this@PostDetailsViewModel, postId)
                            .map(it as EmitUiStatus<Boolean>)
                    }
                    .catch {
                        campaignShown = false
                        ShowCampaignErrorHandler(this@PostDetailsViewModel, shouldShowCampaign).handle(it)
                    }
                    .collect(ShowCampaignCollector(this@PostDetailsViewModel, shouldShowCampaign))
            }
        }
    }

    /**
     * The image grid is expanded even if the analytics call fails.
     */
    fun logLoadMorePics() {
        try {
            mContext.logFirebaseEvent("post_load_more_pics", bundleOf("is_post_owner" to isCurrentUserPost.value))
        }catch (e:Exception){
            e.printStackTrace()
        }

        isImagesCollapsed.postValue(false)
    }

    /**
     * Asks with zero coordinates. A missing or empty result leaves similarPosts as resetState left
     * it. Ids are removed from duplicates across groups before logging, so a post that appears in
     * two groups is logged once. A failed impression log does not stop the list from being posted.
     */
    fun getSimilarPosts(postId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = commonRepository.getSimilarPosts(postId, 0.0, 0.0)

                @Suppress("UNCHECKED_CAST")
                val similarPostsList = result.data as? List<SimilarPosts> ?: return@launch
                if (similarPostsList.isNotEmpty()) {
                    val impressionalPostsList = ArrayList<Ad>()

                    similarPostsList.forEach {
                        impressionalPostsList.addAll(it.posts)
                    }

                    try {
                        val uniqueIds = HashSet<Int>()
                        impressionalPostsList.forEach {
                            uniqueIds.add(it.id)
                        }
                        logPostsImpression(ArrayList(uniqueIds))
                    }catch (e: Exception){
                        e.reportException()
                    }

                    similarPosts.postValue(similarPostsList)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Does nothing without a current post or author name. Only a true answer marks the author as
     * followed, but progress goes back to false after every response.
     */
    fun followUser() {
        viewModelScope.launch(Dispatchers.IO) {
            val user = currentPost.value ?: return@launch
            val username = user.authorName ?: return@launch
            followProgress.postValue(true)
            val token = hjSession.accessToken
            postDetailsRepository.followUser(token ?: "", username)
                .catch { it.printStackTrace() }
                .collect {
                    followProgress.postValue(false)
                    if (it.data == true) isFollowingAuthor.postValue(true)
                }
        }
    }

    fun getFollowProgress(): MutableLiveData<Boolean?> {
        return followProgress
    }

    fun collapseImages() {
        isImagesCollapsed.postValue(true)
    }

    // isBodyExpanded is true while a long body is cut to 35 lines: the screen sets it from
    // isLongText, as it sets isImagesCollapsed from hasMoreImages.
    fun expandBody() {
        // Clears the cut flag, so the full body is shown.
        isBodyExpanded.value = false
    }

    fun shrinkBody() {
        isBodyExpanded.value = true
    }

    fun followingSimilarPosts(postId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            followSimilarPostsState.postValue(FollowSimilarPostsState(true, null))
            // The second argument is true when the server confirms the follow.
            postDetailsRepository.followSimilarPosts(postId)
                .catch { it.printStackTrace() }
                .collect { followSimilarPostsState.postValue(FollowSimilarPostsState(false, it.data == true)) }
        }
    }

    fun submitJalnelorBuyRequest(submitBuyRequest: SubmitBuyRequest): LiveData<EmitUiStatus<Any?>> {
        val liveData = MutableLiveData<EmitUiStatus<Any?>>(EmitUiStatus.loading())
        viewModelScope.launch(Dispatchers.IO) {
            // Without a current post it returns early, so the LiveData stays at loading.
            // StateFlow's value can be set from the IO thread.
            val user = currentPost.value ?: return@launch
            val inputPrice = user.postPrice?.inputPrice.orEmpty()
            buyRequestLoading.value = true
            postDetailsRepository.submitJalnelorBuyRequest(user.id, inputPrice, submitBuyRequest)
                .catch { it.printStackTrace() }
                .onCompletion { buyRequestLoading.value = false }
                .collect { liveData.postValue(it) }
        }
        return liveData
    }

    fun getWasataServiceCostFlow(): StateFlow<WasataServiceCost> {
        return wasataServiceCostState
    }

    fun submitLike() {
        // The same immediate update as removeLike, in the other direction. The server call's
        // result is not checked, and a missing id sends 0.
        isLiked.value = true
        postLikeCount.value = (postLikeCount.value?.plus(1))

        viewModelScope.launch(Dispatchers.IO) {
            val token = hjSession.accessToken
            val id = postIdEvent.value?.toInt() ?: 0
            storyRepository.submitLike(token, id)
        }
    }

    fun getAuthorName(): MutableLiveData<String?> {
        return authorName
    }

    fun unFollowUser() {
        viewModelScope.launch(Dispatchers.IO) {
            val user = currentPost.value ?: return@launch
            val username = user.authorName ?: return@launch
            followProgress.postValue(true)
            val token = hjSession.accessToken
            postDetailsRepository.unfollowUser(token ?: "", username)
                .catch { it.printStackTrace() }
                .collect {
                    followProgress.postValue(false)
                    if (it.data == true) isFollowingAuthor.postValue(false)
                }
        }
    }

    fun unFollowingSimilarPosts(postId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            followSimilarPostsState.postValue(FollowSimilarPostsState(true, null))
            // The server answers true when the unfollow succeeds, and the second argument is the
            // inverse of that. For example, an answer of true gives following false.
            postDetailsRepository.unFollowSimilarPosts(postId)
                .catch { it.printStackTrace() }
                .collect { followSimilarPostsState.postValue(FollowSimilarPostsState(false, it.data != true)) }
        }
    }

    fun updateBuyButtonState(buyButtonUrl: String?, isActivated: Boolean = false) {

        // Checks run top to bottom, and && binds tighter than ||. A booking.com URL therefore wins
        // even when the type is AYEN_BUTTON. A null URL with AYEN_BUTTON gives AYEN. A null or
        // empty URL with any other type gives JALNELOR_BUY_REQUEST.
        val buyButtonStoreName = when {
            buyButtonUrl != null && buyButtonUrl.contains("booking.com") -> BuyButtonStoreNames.BOOKING
            buyButtonUrl != null && buyButtonUrl.contains("ayen.com") || buyButtonType.value == BuyButtonType.AYEN_BUTTON -> BuyButtonStoreNames.AYEN
            buyButtonUrl != null && buyButtonUrl.contains("gathern.co") -> BuyButtonStoreNames.GATHERN
            buyButtonUrl != null && buyButtonUrl.contains("airbnb.com") -> BuyButtonStoreNames.AIRBNB
            buyButtonUrl != null && buyButtonUrl.contains("mojaz") || buyButtonType.value == BuyButtonType.MOJAZ_BUTTON -> BuyButtonStoreNames.MOJAZ
            buyButtonUrl != null && buyButtonUrl.contains("sa.aqar") -> BuyButtonStoreNames.AQAR
            !buyButtonUrl.isNullOrEmpty() -> BuyButtonStoreNames.DEFAULT
            else -> BuyButtonStoreNames.JALNELOR_BUY_REQUEST
        }

        // AYEN and MOJAZ swap their own add action for their remove action. Every other store,
        // including the booking and rental hosts, swaps the buy-tools pair. For example, a URL
        // containing "mojaz" replaces addMojaz with removeMojaz. Each change is launched
        // separately.
        viewModelScope.launch {
            when (buyButtonStoreName) {
                BuyButtonStoreNames.AYEN -> {
                    removeSellerAction(SellerActions.addAyen)
                    addSellerAction(SellerActions.removeAyen)
                }
                BuyButtonStoreNames.MOJAZ -> {
                    removeSellerAction(SellerActions.addMojaz)
                    addSellerAction(SellerActions.removeMojaz)
                }
                else -> {
                    removeSellerAction(SellerActions.addBuyTools)
                    addSellerAction(SellerActions.removeBuyTools)
                }
            }
        }
    }

    fun getBuyButtonTypeState(): MutableLiveData<BuyButtonType?> {
        return buyButtonType
    }
    fun getUserInformation(username: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            // A null username is sent as an empty string. When no data comes back, the rating and
            // stars stay as they were.
            val result = remoteRepository.getUserInformation(username.orEmpty())

            result.data?.let {
                authorRating.postValue(it.rating)
                authorStars.postValue(it.numStar?.toInt())
            }
        }
    }
    /**
     * Rebuilds from postBodyText. For keys containing "mojaz_" with a non-empty value, the status
     * key is shown as a translated yes or no (true only for "true" in any case), and the other
     * keys show their raw value. For other entries, both the key and the value go through
     * translateText, and the line is dropped if either is missing or empty. The price comes last,
     * for example "\n Price 500" in English.
     */
    fun updatePostText(extraInfo: Map<String, String?>?, isArabic:Boolean, price:String?){
        viewModelScope.launch(Dispatchers.Default) {
            val stringBuilder = StringBuilder()
            stringBuilder.append("${postBodyText.value}\n")
            if (extraInfo != null) {
                for (entry in extraInfo.entries) {
                    val key = translateText(entry.key, isArabic)
                    if (entry.key.contains("mojaz_") && !entry.value.isNullOrEmpty()) {
                        if (entry.key.equals(mojazStatusKey, ignoreCase = true)) {
                            stringBuilder.append("$key : " + translateText(
                                if (entry.value.toBoolean()) mojazYesKey else mojazNoKey, isArabic) +"\n")
                            continue
                        }
                        stringBuilder.append("$key : ${entry.value}\n")
                        continue
                    }
                    val value = entry.value?.let {
                        translateText(it, isArabic)
                    }
                    if (key?.isNotEmpty() == true && value?.isNotEmpty() == true) {
                        stringBuilder.append("\n$key" + " : " + value)
                    }
                }
            }
            //appending Price
            price?.let {
                val priceLabel = if (isArabic) "السعر " else  "Price "
                stringBuilder.append("\n "+(priceLabel+it))
            }

            translatedPostText.postValue(stringBuilder.toString())
        }
    }

    fun getBodyTranslation() {
        viewModelScope.launch(Dispatchers.IO) {
            // A missing id sends 0.
            val postId = postIdEvent.value?.toInt() ?:0
            translateUseCase.translatePost(postId)
                .catch { it.printStackTrace() }
                .collect {
                    // Arriving text replaces the shown body. An error resets the state but leaves
                    // the text as it is.
                    it.data?.let { text ->
                        translatedPostText.postValue(text)
                        translationState.postValue(TranslationState.TRANSLATION_SHOWN)
                    }
                    if (it.hasError == true) translationState.postValue(TranslationState.NO_TRANSLATION)
                }
        }
    }

    private fun getVideoFromGraph(post_id: Int) {
        try {
            viewModelScope.launch(Dispatchers.IO) {
                // Takes the first video only. toMediaUrl is applied to the thumbnail and the URL,
                // and a missing value stays null.
                commonRepository.getPostsVideo(listOf(post_id))
                    .catch { it.printStackTrace() }
                    .collect { videos ->
                        videoThumbnail.postValue(videos?.firstOrNull()?.thumbUrl?.toMediaUrl())
                        videoUrl.postValue(videos?.firstOrNull()?.videoUrl?.toMediaUrl())
                    }
            }
        }catch (e:Exception){
            e.toString()
            e.printStackTrace()
        }
    }

    fun getVideoThumbnail(): MutableLiveData<String?> {
        return videoThumbnail
    }

    fun getVideoLink(): MutableLiveData<String?> {
        return videoLink
    }

    /**
     * Only starts the callback-based lookup; the results arrive through fetchPostVideos.
     */
    fun getVideoUrl(post_id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            fetchPostVideos(post_id)
        }
    }

    fun getWasataServiceCost(postId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // Null costs are filtered out, so the StateFlow keeps its last value until a real cost
            // arrives.
            postDetailsRepository.getWasataServiceCost(postId)
                .filterNotNull()
                .catch { it.printStackTrace() }
                .collect { wasataServiceCost.value = it }
        }
    }

    fun getContactInfo(): LiveData<EmitUiStatus<Any?>> {
        val status = MutableLiveData<EmitUiStatus<Any?>>(EmitUiStatus.loading())
        viewModelScope.launch(Dispatchers.IO) {
            // Without a post id it returns early, so the status stays at loading.
            val postId = postIdEvent.value ?: return@launch
            postDetailsRepository.getContactInfo(postId.toInt())
                .catch { it.printStackTrace() }
                .collect { status.postValue(it) }
        }
        return status
    }

    fun getCorrectedTags(tags: List<String>? = null): LiveData<EmitUiStatus<Any?>> {
        val liveData = MutableLiveData<EmitUiStatus<Any?>>(EmitUiStatus.loading())
        viewModelScope.launch(Dispatchers.IO) {
            // A null tag list is sent as an empty list. Each emission is posted to the returned
            // LiveData.
            postDetailsRepository.getCorrectedTags(tags.orEmpty())
                .collect { liveData.postValue(it) }
        }
        return liveData
    }

    fun isFollowingPostAuthor(username: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            val token = hjSession.accessToken
            // Sends empty strings for a missing token or username. A null answer leaves
            // isFollowingAuthor unchanged.
            postDetailsRepository.isFollowingUser(token ?: "", username.orEmpty())
                .catch { it.printStackTrace() }
                .collect {
                    it.data?.let { isFollowing -> isFollowingAuthor.postValue(isFollowing) }
                }
        }
    }

    fun getRatingStars(): MutableLiveData<Int?> {
        return authorRating
    }

    private fun translateText(key: String?, isArabic: Boolean): String? {
        // Every call opens the asset again and parses the whole mapping file, using available() as
        // the buffer size.
        val input = mContext.assets?.open("general_info_mapper.json")
        val size: Int? = input?.available()
        val buffer = ByteArray(size ?: 0)
        input?.read(buffer)
        input?.close()
        val text = String(buffer, Charset.forName("UTF-8"))
        val json = JSONObject(text)
        // Returns the "ar" or "en" field of the key's object. A missing key or language field is
        // caught and gives null, which callers use to skip the line.
        return try {
            json.getJSONObject(key).getString(if (isArabic) "ar" else "en")
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun isPostDisabled(postId: Int): LiveData<EmitUiStatus<List<GetPostDisabledReasonsQuery.GetPostDisabledReason>>> {
        val liveData = MutableLiveData<EmitUiStatus<List<GetPostDisabledReasonsQuery.GetPostDisabledReason>>>(EmitUiStatus.loading())
        viewModelScope.launch(Dispatchers.IO) {
            // The returned LiveData gets each emission with the list of disable reasons. Errors
            // are only printed.
            postDetailsRepository.isPostDisabled(postId)
                .catch { it.printStackTrace() }
                .collectLatest { liveData.postValue(it) }
        }
        return liveData
    }

    companion object
}
