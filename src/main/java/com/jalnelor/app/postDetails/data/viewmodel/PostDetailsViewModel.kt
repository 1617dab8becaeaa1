/*
 * Holds the state of one post details screen as LiveData fields that layouts and the activity
 * observe, and runs the screen's backend calls. setPost is the main entry: it clears the previous
 * post, fills the fields from an Ad, and picks a TagType and buy button type from the tags. It
 * then formats the body from real estate or car data and appends general extra info labels read
 * from a bundled JSON asset. Backend calls go through a lazily built PostDetailsRepository and a
 * TranslateRepository that shares its Apollo client, and their results come back as LiveData or
 * are collected into fields. originalBody must be set before buildDetailsText runs, so setPost
 * sets it first and updateGeneralExtraInfo relies on an earlier setPost. Swipe requests pass
 * through a Channel read as swipeFlow, and the real estate text order is loaded once in init.
 */
package com.jalnelor.app.postDetails.data.viewmodel

import android.app.Application
import android.content.Context
import android.content.res.AssetManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jalnelor.app.MapPosts.CircleTransform
import com.jalnelor.app.adPost.domain.AqarData
import com.jalnelor.app.adPost.domain.AqarTextOrderElement
import com.jalnelor.app.adPost.domain.AqarTextOrderGenerator
import com.jalnelor.app.adPost.domain.CarData
import com.jalnelor.app.adPost.domain.EditPost
import com.jalnelor.app.adPost.domain.GeneralExtraInfoMapper
import com.jalnelor.app.adPost.domain.TagType
import com.jalnelor.app.adPost.domain.convertRealStateObjectToMap
import com.jalnelor.app.api.APIError
import apollo.jalnelor.graphql.api.GetCorrectedTagsQuery
import apollo.jalnelor.graphql.api.UpdatePostMutation
import apollo.jalnelor.graphql.api.type.PostTypes
import androidx.lifecycle.asLiveData
import com.jalnelor.app.api.APICalls
import com.jalnelor.app.api.GeneralState
import com.jalnelor.app.api.VideoUploader.Models.GetPostVideos
import com.jalnelor.app.api.callbacks.GetPostVideosCallback
import com.jalnelor.app.postDetails.data.TranslateRepository
import com.jalnelor.app.postDetails.data.repository.PostDetailsRepository
import com.jalnelor.common.di.ApolloClientModule
import com.jalnelor.common.di.CookiesPreferencesHelper
import kotlinx.coroutines.flow.map
import com.jalnelor.app.api.PostsApi
import com.jalnelor.app.main.ads.model.Ad
import com.jalnelor.app.fetchAds.domain.models.BuyButton
import com.jalnelor.app.fetchAds.domain.models.GeneralExtraInfo
import com.jalnelor.app.fetchAds.domain.models.PostNote
import com.jalnelor.app.fetchAds.domain.models.SimilarPosts
import com.jalnelor.app.forum.postDetails.domain.models.SubmitCommentStatusModelRsm
import com.jalnelor.app.postDetails.data.models.BuyButtonType
import com.jalnelor.app.postDetails.data.models.mojazNoKey
import com.jalnelor.app.postDetails.data.models.mojazStatusKey
import com.jalnelor.app.postDetails.data.models.mojazYesKey
import com.jalnelor.app.postDetails.data.models.Comment
import com.jalnelor.app.postDetails.data.models.TranslationState
import com.jalnelor.app.profile.util.Util
import com.jalnelor.app.util.LocaleUtils
import com.jalnelor.app.util.RecentlyViewed
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.di.base.EmitUiStatus
import com.jalnelor.common.utils.Analytics
import com.jalnelor.common.utils.SingleLiveEvent
import com.jalnelor.common.utils.ViewUtils
import apollo.jalnelor.graphql.api.PostContactQuery.PostContact
import apollo.jalnelor.graphql.api.type.Re_ExtraInfo
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.io.InputStream
import java.nio.charset.Charset

/**
 * Takes the Application rather than an Activity, so it can open assets, check the network and
 * build the cookie helper for the lifetime of the ViewModel.
 */
class PostDetailsViewModel(
    private val mContext: Application
) : AndroidViewModel(mContext) {

    companion object {
        /**
         * The check is strictly greater than: a body of 5 lines cannot shrink, but one of 6 lines
         * can.
         */
        const val SHRUNK_BODY_LINES = 5
        const val SHRUNK_IMAGES = 10
    }

    private val className: String = PostDetailsViewModel::class.java.simpleName
    val isLoading = MutableLiveData(false)
    val isLoadingDone = MutableLiveData(true)
    val isEnabledFlag = MutableLiveData(false)
    val currentPost = MutableLiveData<Ad>()
    /**
     * The private setter only stops the reference from being reassigned from outside; the LiveData
     * value can still be changed by anyone holding it.
     */
    var loadedPost = MutableLiveData<Ad>()
        private set
    /**
     * Holds the post id as text; currentPostId, checkPostStatus, refreshPostDetails and
     * loadPostExtras parse it back to an Int.
     */
    val postId = SingleLiveEvent<String>()
    val title = MutableLiveData("")
    val body = MutableLiveData<String>()
    /**
     * The body after type-specific formatting but before general extra info is appended;
     * buildDetailsText always starts from it, so repeated calls replace the extra info lines
     * instead of stacking them.
     */
    private val originalBody = MutableLiveData<String>()
    val infoText = MutableLiveData<String>()
    val images = MutableLiveData<List<String>>(emptyList())
    val location = MutableLiveData<String>()
    val tags = MutableLiveData<List<String>>()
    val authorUsername = MutableLiveData<String>()
    val authorId = MutableLiveData(0)
    val viewCount = MutableLiveData(0)
    val commentsCount = MutableLiveData<Int>()
    private val currentPosition = MutableLiveData<Int>()
    val elapsedTime = MutableLiveData<String>()
    val isPostOwner = MutableLiveData(false)
    val isEdited = MutableLiveData(false)
    val imageIndex = MutableLiveData(0)
    val canLoadMorePics = MutableLiveData(false)
    /**
     * False on the first image (index 0) and true for any later one.
     */
    val isImageSelected: LiveData<Boolean> = imageIndex.map { it > 0 }
    val isSaved = MutableLiveData(false)
    val hasImages: LiveData<Boolean> = images.map { it.isNotEmpty() }
    var imagesCount: LiveData<Int> = images.map { it.size }
        private set
    val isLiked = MutableLiveData(false)
    val likesCount = MutableLiveData(0)
    val isBlocked = MutableLiveData(false)
    val authorAvatar = MutableLiveData<Bitmap>()
    private val statusMessage = MutableLiveData<String>()
    val rating = MutableLiveData<Float>()
    val similarPosts = MutableLiveData<ArrayList<SimilarPosts>>()
    val translatedTitle = MutableLiveData<String>()
    val translatedBody = MutableLiveData<String>()
    /**
     * Computed once when the ViewModel is built, so a locale change afterwards is not reflected
     * until a new instance is created.
     */
    val isNonArabicLocale: Boolean = LocaleUtils.LocaleProvider.get() != "ar"
    var translationState = MutableLiveData(TranslationState.NO_TRANSLATION)
        private set
    /**
     * Reset to 1 by resetState whenever a new post is set.
     */
    var commentsPage = 1
    val isCommentsDisabled = MutableLiveData(false)
    /**
     * loadMoreComments stops only when this is false; resetState sets it to null, which still lets
     * the first page load.
     */
    var hasMoreComments = MutableLiveData(true)
        private set
    val isLoadingMore = MutableLiveData(false)
    /**
     * Callback properties default to no-ops, so calling them before the screen assigns its
     * handlers has no effect.
     */
    var onCommentsLoaded: (ArrayList<Comment>) -> Unit = {}
    val comments = MutableLiveData<ArrayList<Comment>>()
    var onUserClick: (String, Int) -> Unit = { _, _ -> }
    var onCommentAction: (Int, String) -> Unit = { _, _ -> }
    val shareUrl = MutableLiveData<String>()
    val postState = MutableLiveData(PostStatus.LOADING)
    /**
     * Filled once in init; mapAqarElements hands out these same element objects after writing the
     * post's values into them.
     */
    private val aqarTextOrder = ArrayList<AqarTextOrderElement>()
    private val aqarTextOrderByKey = HashMap<String, AqarTextOrderElement>()
    val isReported = MutableLiveData(false)
    /**
     * The nullable Boolean fields use null for "not known yet", as distinct from a known true or
     * false.
     */
    val isAvailable = MutableLiveData<Boolean?>(null)
    val tagType = MutableLiveData<TagType?>(null)
    val isSubscribed = MutableLiveData<Boolean?>(null)
    val hasNotifications = MutableLiveData<Boolean?>(null)

    // Names the post details layouts and PostDetailsActivity read; each points at the field above.
    val post: MutableLiveData<Ad> get() = currentPost
    val commentCount: MutableLiveData<Int> get() = commentsCount
    val time: MutableLiveData<String> get() = elapsedTime
    val city: MutableLiveData<String> get() = location
    val isOwnPost: MutableLiveData<Boolean> get() = isPostOwner
    val commentsDisabled: MutableLiveData<Boolean> get() = isCommentsDisabled
    val commentsHasMore: MutableLiveData<Boolean> get() = hasMoreComments
    val isFavorited: MutableLiveData<Boolean> get() = isSaved
    val favoriteCount: MutableLiveData<Int> get() = likesCount
    val numStars: MutableLiveData<Float> get() = rating
    val postStatus: MutableLiveData<PostStatus> get() = postState
    val imageUrls: MutableLiveData<List<String>> get() = images
    val totalRatings = MutableLiveData(0)
    val isFollowing = MutableLiveData(false)
    val loadIsFollowing = MutableLiveData(false)
    val isFollowingPost = MutableLiveData(false)
    val isRefreshedBefore = MutableLiveData(false)
    val isCommentsEmpty = MutableLiveData(true)
    val videoUrl = MutableLiveData<String>()
    val shouldShowCampaign = SingleLiveEvent<Boolean>()
    val isLanguageNotArabic: Boolean get() = isNonArabicLocale
    /**
     * Compared against SHRUNK_BODY_LINES by isBodyAllowedToShrink.
     */
    val bodyLinesNum = MutableLiveData(0)
    // A body longer than SHRUNK_BODY_LINES lines and more than SHRUNK_IMAGES images start collapsed.
    val isBodyAllowedToShrink: LiveData<Boolean> = bodyLinesNum.map { it > SHRUNK_BODY_LINES }
    val isBodyShrunk = MutableLiveData(false)
    /**
     * With 12 images this is true and shrankImagesCount is 2.
     */
    val isImageAllowedToShrink: LiveData<Boolean> = images.map { it.size > SHRUNK_IMAGES }
    val isImagesShrunk = MutableLiveData(false)
    /**
     * maxOf keeps the hidden count at 0 for 10 images or fewer; for example, 7 images give 0
     * rather than -3.
     */
    val shrankImagesCount: LiveData<Int> = images.map { maxOf(0, it.size - SHRUNK_IMAGES) }

    /**
     * The shrink flags only record the chosen collapsed state; whether collapsing is offered comes
     * separately from isBodyAllowedToShrink and isImageAllowedToShrink.
     */
    fun expandBody() {
        isBodyShrunk.value = false
    }

    fun shrinkBody() {
        isBodyShrunk.value = true
    }

    fun expandImages() {
        isImagesShrunk.value = false
    }

    fun shrinkImages() {
        isImagesShrunk.value = true
    }

    // Backend calls of PostDetailsActivity, through the same repository as the current screen.
    private val repository by lazy {
        // Built on first use, with the session and cookie helper read at that moment.
        PostDetailsRepository(
            ApolloClientModule.provideAndroidApolloClient(HJSession.getSession(), CookiesPreferencesHelper(mContext)),
            HJSession.getSession()
        )
    }
    /**
     * Reuses the repository's Apollo client, so the first translation call also forces the
     * repository to be created.
     */
    private val translateRepository by lazy { TranslateRepository(repository.apolloClient) }
    val replyAuthorName = MutableLiveData("")
    val postType = MutableLiveData<PostTypes>()
    val avatar: MutableLiveData<Bitmap> get() = authorAvatar
    val videoThumbnail = MutableLiveData<String?>()
    /**
     * Stays IDLE until deletePost(postId, reason) moves it through LOADING to AVAILABLE or ERROR.
     */
    val deletePostState = MutableLiveData(GeneralState.IDLE)
    var onCommentTranslated: (String, Int) -> Unit = { _, _ -> }
    var onCommentSubmitted: (String, Int) -> Unit = { _, _ -> }
    /**
     * Each read of this property calls getContactInfo again with the current post id and wraps the
     * result in a new LiveData.
     */
    val contactInfo: LiveData<EmitUiStatus<PostContact>>
        get() = repository.getContactInfo(currentPostId()).asLiveData()

    /**
     * Falls back to 0 when the id is missing or not numeric: "123" gives 123, while "" gives 0.
     */
    private fun currentPostId(): Int = postId.value?.toIntOrNull() ?: 0

    /**
     * Sends the current tags, or an empty list when none are set.
     */
    fun getCorrectedTags(): LiveData<EmitUiStatus<List<GetCorrectedTagsQuery.Info>>> =
        repository.getCorrectedTags(tags.value.orEmpty()).asLiveData()

    /**
     * Passes the session access token as it is, even when it is null.
     */
    fun refreshPost(): LiveData<EmitUiStatus<UpdatePostMutation.UpdatePost>> =
        repository.refreshPost(HJSession.getSession().accessToken, currentPostId()).asLiveData()

    // A post counts as running a campaign when the server lists any campaign for it.
    fun getPostCampaigns(postId: Int): LiveData<EmitUiStatus<Boolean>> =
        repository.getPostCampaigns(postId).map { status ->
            EmitUiStatus(isLoading = status.isLoading, data = status.data?.items?.isNotEmpty(), hasError = status.hasError, message = status.message)
        }.asLiveData()

    /**
     * openComments and closeComments return the repository's status flow as LiveData for the
     * caller to observe.
     */
    fun openComments(postId: Int) = repository.openComments(postId).asLiveData()

    fun closeComments(postId: Int) = repository.closeComments(postId).asLiveData()

    /**
     * isFollowingPost becomes true only on an emission whose data is exactly true; loading, error
     * or false emissions leave it unchanged.
     */
    fun followPost() {
        viewModelScope.launch {
            repository.followPost(currentPostId()).collect { if (it.data == true) isFollowingPost.value = true }
        }
    }

    /**
     * Sends an empty token when the session has none; only a true result clears isFollowingPost.
     */
    fun unFollowPost() {
        viewModelScope.launch {
            repository.unFollowPost(currentPostId(), HJSession.getSession().accessToken ?: "")
                .collect { if (it.data == true) isFollowingPost.value = false }
        }
    }

    fun reportPost(postId: Int, comment: String): LiveData<EmitUiStatus<Boolean>> =
        repository.reportPost(HJSession.getSession().accessToken ?: "", postId, comment).asLiveData()

    /**
     * The callback fires for every non-loading emission. Success means hasError is not true, so a
     * null hasError also counts as success.
     */
    fun reportComment(commentId: Int, reasonCode: Int, callback: (Boolean, String?) -> Unit) {
        viewModelScope.launch {
            repository.reportComment(HJSession.getSession().accessToken ?: "", commentId, reasonCode).collect {
                if (!it.isLoading) callback(it.hasError != true, it.apiErrorMessage)
            }
        }
    }

    /**
     * LOADING is set synchronously, before the coroutine starts. Any finished emission whose
     * isPostDeleted is not exactly true, including an error or a null result, ends in ERROR.
     */
    fun deletePost(postId: Int, reason: String?) {
        deletePostState.value = GeneralState.LOADING
        viewModelScope.launch {
            repository.deletePost(postId, HJSession.getSession().accessToken, reason).collect {
                if (!it.isLoading) {
                    deletePostState.value = if (it.data?.isPostDeleted == true) GeneralState.AVAILABLE else GeneralState.ERROR
                }
            }
        }
    }

    /**
     * translateComment returns its status directly instead of a flow; the callback runs only when
     * translated text is present, and nothing happens on failure.
     */
    fun translateComment(commentId: Int) {
        viewModelScope.launch {
            repository.translateComment(commentId).data?.let { onCommentTranslated(it, commentId) }
        }
    }

    /**
     * Loading emissions with no data change nothing, an error falls back to NO_TRANSLATION, and
     * data replaces translatedBody and marks the translation as shown. translatedTitle is not
     * touched here.
     */
    fun getBodyTranslation() {
        viewModelScope.launch {
            translateRepository.translatePost(currentPostId()).collect {
                if (it.hasError == true) {
                    translationState.value = TranslationState.NO_TRANSLATION
                } else if (it.data != null) {
                    translatedBody.value = it.data
                    translationState.value = TranslationState.TRANSLATION_SHOWN
                }
            }
        }
    }

    // The first video of the post and its thumbnail, or null for both when it has none.
    fun getPostVideoURL() {
        // Uses a callback API, so the results are delivered with postValue, which may be called
        // from any thread. An empty list sets both fields to null, and onError leaves the previous
        // values in place.
        APICalls.getPostVideos(currentPostId(), HJSession.getSession().accessToken ?: "",
            HJSession.getSession().userAgent, object : GetPostVideosCallback {
                override fun onError(error: APIError) {}

                override fun onSuccess(data: List<GetPostVideos.Response.Data>) {
                    videoThumbnail.postValue(data.firstOrNull()?.thumb)
                    videoUrl.postValue(data.firstOrNull()?.video)
                }
            })
    }

    /**
     * Builds the lookup map from the loaded order; if two elements share a key, the later one wins
     * in the map.
     */
    init {
        // commentsCount is declared without an initial value, so it is set to 0 here.
        commentsCount.value = 0
        if (aqarTextOrder.isEmpty()) {
            aqarTextOrder.addAll(AqarTextOrderGenerator.loadAqarTextOrder(mContext))
            for (element in aqarTextOrder) {
                aqarTextOrderByKey[element.key] = element
            }
        }
    }

    /**
     * A default Channel has no buffer, so each send in swipeNext or swipePrevious suspends until a
     * collector of swipeFlow takes the item, and receiveAsFlow gives each item to only one
     * collector.
     */
    private val swipeChannel = Channel<SwipingPost>()
    val swipeFlow: Flow<SwipingPost> = swipeChannel.receiveAsFlow()
    val postVisibility = MutableLiveData(PostVisibility.`$UNKNOWN`)
    val events = SingleLiveEvent<PostEvent>()
    /**
     * A plain list rather than LiveData; setPost replaces its contents, but observers are not
     * notified.
     */
    val postNotes: MutableList<PostNote> = ArrayList()
    val buyButton = MutableLiveData<BuyButton?>(null)
    val buyButtonType = MutableLiveData<BuyButtonType?>(null)

    // Rebuilds the body from the original text followed by the translated extra info entries
    private fun buildDetailsText(generalExtraMapper: Map<String, String?>?, isArabic: Boolean) {
        val originalText = originalBody.value
        val sb = StringBuilder()
        sb.append(originalText + "\n")
        if (generalExtraMapper != null) {
            // Entries follow the map's own iteration order; setPost passes a HashMap, so this is
            // not the order in which the server listed them.
            for (entry in generalExtraMapper.entries) {
                val key = translateKey(entry.key, isArabic)
                // Keys containing "mojaz_" keep their raw value. For mojazStatusKey, the value is
                // parsed as a boolean, ignoring case, so "TRUE" shows the label of mojazYesKey and
                // any other text shows mojazNoKey.
                if (entry.key.contains("mojaz_") && !entry.value.isNullOrEmpty()) {
                    if (entry.key.equals(mojazStatusKey, ignoreCase = true)) {
                        val boolKey = if (java.lang.Boolean.parseBoolean(entry.value)) mojazYesKey else mojazNoKey
                        sb.append(key + " : " + translateKey(boolKey, isArabic) + "\n")
                        continue
                    }
                    sb.append(key + " : " + entry.value + "\n")
                    continue
                }
                // Other values are also looked up in the mapper, so an entry is dropped when
                // either its key or its value has no label; for example, a known key with an
                // unlisted value is skipped.
                val value = entry.value?.let { translateKey(it, isArabic) }
                if (key.isNullOrEmpty() || value.isNullOrEmpty()) continue
                // These lines start with a newline, while the "mojaz_" lines end with one.
                sb.append("\n" + key + " : " + value)
            }
        }
        body.value = sb.toString()
    }

    private fun loadSimilarPosts() {
        viewModelScope.launch(Dispatchers.IO) { }
    }

    private fun loadPostExtrasFallback(postId: Int) {
        try {
            viewModelScope.launch(Dispatchers.IO) { }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun loadAuthorProfile(username: String) {
        viewModelScope.launch(Dispatchers.IO) { }
    }

    private fun loadBuyButton(postId: Int) {
        viewModelScope.launch { }
    }

    // Looks the key up in the bundled general info mapper and returns its Arabic or English label
    private fun translateKey(key: String, isArabic: Boolean): String? {
        // Reads and parses the whole asset on every call, and buildDetailsText can call this twice
        // per entry. Only the lookup below is guarded, so a missing key or a missing language
        // field returns null.
        val assets: AssetManager? = mContext.assets
        var result: String? = null
        val inputStream: InputStream? = assets?.open("general_info_mapper.json")
        val size = inputStream?.available()
        val buffer = ByteArray(size ?: 0)
        inputStream?.read(buffer)
        inputStream?.close()
        val json = String(buffer, Charset.forName("UTF-8"))
        val jsonObject = JSONObject(json)
        try {
            // The asset is expected to map each key to an object with "ar" and "en" fields;
            // isArabic picks which field is read.
            result = jsonObject.getJSONObject(key).getString(if (isArabic) "ar" else "en")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * Tags are joined inside brackets with " __ " between them, so Cars and Toyota become "[Cars
     * __ Toyota]". With no tags the value is null, and the same string is sent under both tag
     * keys.
     */
    private fun trackPostViewed(context: Context, post: Ad, source: String) {
        val tagsString: String? = if (!post.tags.isNullOrEmpty()) {
            post.tags?.joinToString(separator = " __ ", prefix = "[", postfix = "]") ?: post.tags.toString()
        } else {
            null
        }
        Analytics.logEvent(
            context, "post_viewed", bundleOf(
                "post_id" to post.id.toString(), "post_tags" to tagsString,
                "source" to source, "tags" to tagsString,
                "user_id" to HJSession.getSession().userId, "userAgent" to HJSession.getSession().userAgent
            )
        )
        val lastTag = if (!post.tags.isNullOrEmpty()) post.tags?.last() ?: "" else ""
        val userId = HJSession.getSession().userId ?: 0
        val userAgent = HJSession.getSession().userAgent
        viewModelScope.launch { }
    }

    /**
     * Clears per-post fields so values from the previous post do not show while the new one is
     * filled in. Fields not listed here, such as isLiked or authorAvatar, keep their values until
     * something else sets them.
     */
    private fun resetState() {
        hasMoreComments.value = null
        // Until setPost assigns the real id, currentPostId returns 0 for this empty string.
        postId.value = ""
        title.value = ""
        body.value = ""
        commentsPage = 1
        canLoadMorePics.value = false
        infoText.value = ""
        images.value = emptyList()
        location.value = ""
        tags.value = emptyList()
        authorUsername.value = ""
        authorId.value = 0
        viewCount.value = 0
        commentsCount.value = 0
        translatedBody.value = null
        translatedTitle.value = null
        imageIndex.value = 0
        isSaved.value = false
        similarPosts.value = ArrayList()
        comments.value = null
        isEdited.value = false
        likesCount.value = 0
        isSubscribed.value = null
    }

    /**
     * toInt throws on non-numeric text; setPost calls this only after it has stored a numeric id.
     */
    private fun refreshPostDetails() {
        if (postId.value != null) {
            val id = postId.value!!.toInt()
            viewModelScope.launch(Dispatchers.IO) { }
        }
    }

    // Picks the tag type and the matching buy button from the post's tags
    private fun determineTagType(tags: List<String>): TagType {
        // Branches are tested in order and the first match wins, so tags containing both Cars and
        // Jobs are treated as cars. Each branch also sets buyButtonType as a side effect.
        val result = try {
            when {
                tags.isEmpty() -> {
                    buyButtonType.value = BuyButtonType.NORMAL_BUY_BUTTON
                    TagType.NO_VALUE
                }
                tags.contains("حراج السيارات") || tags.contains("Cars") -> {
                    // && binds tighter than ||, so the size check guards only the motorcycle test:
                    // Cars with Motorcycles gives OTHERS, Cars with parts or trucks tags gives
                    // OTHERS too, and Cars alone gives CAR with MOJAZ_BUTTON.
                    if (tags.size > 1 && (tags.contains("دبابات") || tags.contains("Motorcycles")) ||
                        tags.contains("قطع غيار وملحقات") || tags.contains("Parts & Accessories") ||
                        tags.contains("شاحنات ومعدات ثقيلة") || tags.contains("Trucks and heavy equipment")
                    ) {
                        buyButtonType.value = BuyButtonType.NORMAL_BUY_BUTTON
                        TagType.OTHERS
                    } else {
                        buyButtonType.value = BuyButtonType.MOJAZ_BUTTON
                        TagType.CAR
                    }
                }
                tags.contains("حراج العقار") || tags.contains("Real Estate") -> {
                    // The list cannot be empty here because the first branch handles an empty
                    // list, so last() does not throw.
                    val lastTag = tags.last().toString()
                    when {
                        // Sale is checked before rent, so a last tag that mentions both gets
                        // AYEN_BUTTON.
                        lastTag.contains("للبيع") || lastTag.contains("sale", true) -> {
                            buyButtonType.value = BuyButtonType.AYEN_BUTTON
                            TagType.AQAR
                        }
                        // This branch also matches when any tag in the list, not just the last
                        // one, is the Arabic rent tag.
                        lastTag.contains("Rent", true) || lastTag.contains("للايجار") ||
                                tags.contains("للايجار") || lastTag.contains("rent", true) -> {
                            buyButtonType.value = BuyButtonType.RESERVATION_BUTTON
                            TagType.AQAR
                        }
                        else -> {
                            buyButtonType.value = BuyButtonType.NORMAL_BUY_BUTTON
                            TagType.AQAR
                        }
                    }
                }
                tags.contains("وظائف") || tags.contains("Jobs") -> {
                    buyButtonType.value = BuyButtonType.NORMAL_BUY_BUTTON
                    TagType.JOBS
                }
                tags.contains("خدمات") || tags.contains("Services") -> {
                    buyButtonType.value = BuyButtonType.SERVICES_BUTTON
                    TagType.SERVICES
                }
                else -> {
                    buyButtonType.value = BuyButtonType.NORMAL_BUY_BUTTON
                    TagType.OTHERS
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            buyButtonType.value = BuyButtonType.NORMAL_BUY_BUTTON
            TagType.OTHERS
        }
        // The result is published to observers and also returned, so setPost can use it right
        // away.
        tagType.value = result
        return result
    }

    // Keeps the real estate fields that have a meaningful value, in the known text order entries
    private fun mapAqarElements(realEstate: Re_ExtraInfo): List<AqarTextOrderElement> {
        // Values that are null, "0" or "false" are skipped, and keys with no entry in
        // aqarTextOrder are dropped. The returned elements are the shared objects from
        // aqarTextOrder, not copies, so the values written into them stay on those objects for
        // later posts.
        val elements = ArrayList<AqarTextOrderElement>()
        for (entry in realEstate.convertRealStateObjectToMap().entries) {
            val value = entry.value
            if (value != null && value != "0" && value != "false") {
                val element = aqarTextOrder.firstOrNull { it.key == entry.key }
                if (element != null) {
                    element.selectedValueFromUser = value
                    element.valuesKey = entry.key
                    elements.add(element)
                }
            }
        }
        return elements
    }

    // Only the post owner gets these stats
    private fun loadOwnerStats(postId: Int) {
        // Depends on isPostOwner, which setPost sets before it calls this.
        if (isPostOwner.value == true) {
            viewModelScope.launch { }
        }
    }

    private fun loadAuthorInfo() {
        viewModelScope.launch(Dispatchers.IO) { }
    }

    /**
     * Picasso keeps only a weak reference to a Target, so this field keeps the target alive until
     * the load finishes.
     */
    private var avatarTarget: Target? = null

    private fun loadAuthorAvatar(userId: Int, context: Context) {
        val url = Util.getAvatarUrl(userId)
        val target = object : Target {
            override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                // Picasso calls this on the main thread, so value can be set directly. On failure,
                // authorAvatar keeps whatever bitmap it already held.
                authorAvatar.value = bitmap
            }

            override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {}

            override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
        }
        avatarTarget = target
        Picasso.get().load(url).transform(CircleTransform()).into(target)
    }

    /**
     * Requires currentPost to be set, because the !! throws otherwise. The body is rebuilt from
     * originalBody with the new map, so this depends on an earlier setPost.
     */
    fun updateGeneralExtraInfo(generalExtra: HashMap<String, String>, isArabic: Boolean) {
        val id = currentPost.value!!.id
        val keyValues = GeneralExtraInfoMapper.toKeyValuePair(generalExtra)
        val post = EditPost(id, generalExtraInfo = keyValues)
        val sb = StringBuilder()
        for (entry in generalExtra.entries) {
            sb.append("\n" + entry.key + " : " + entry.value + " ")
        }
        buildDetailsText(generalExtra, isArabic)
        viewModelScope.launch(Dispatchers.IO) { }
    }

    /**
     * Matches by substring in a fixed order and takes the first match; a null link or one with no
     * match becomes DEFAULT.
     */
    fun onExternalLinkClicked(link: String?) {
        val source = when {
            link != null && link.contains("booking.com") -> LinkSource.BOOKING
            link != null && link.contains("ayen.com") -> LinkSource.AYEN
            link != null && link.contains("gathern.co") -> LinkSource.GATHERN
            link != null && link.contains("airbnb.com") -> LinkSource.AIRBNB
            link != null && link.contains("mojaz.com") -> LinkSource.MOJAZ
            link != null && link.contains("sa.aqar") -> LinkSource.AQAR
            else -> LinkSource.DEFAULT
        }
        viewModelScope.launch { }
    }

    /**
     * Analytics failures are swallowed, so the button is hidden even if logging fails.
     */
    fun onLoadMorePicsClicked() {
        try {
            Analytics.logEvent(mContext, "post_load_more_pics", bundleOf("is_post_owner" to isPostOwner.value))
        } catch (e: Exception) {
        }
        canLoadMorePics.postValue(false)
    }

    fun loadFollowStatus() {
        viewModelScope.launch(Dispatchers.IO) { }
    }

    fun toggleFollow() {
        viewModelScope.launch(Dispatchers.IO) { }
    }

    fun deleteComment(commentId: Int) {
        viewModelScope.launch { }
    }

    fun checkPostStatus() {
        val id = postId.value
        // A null id becomes 0; an id that is not an integer, including the empty string set by
        // resetState, makes toInt throw NumberFormatException.
        PostsApi.checkPost(if (id != null) id.toInt() else 0) { }
    }

    fun loadUserInfo(): LiveData<EmitUiStatus<UserInfo>> {
        // Returns immediately a LiveData that already holds a loading status; the caller observes
        // it for later values. The other methods that return a result LiveData follow the same
        // pattern.
        val result = MutableLiveData<EmitUiStatus<UserInfo>>(EmitUiStatus.loading())
        viewModelScope.launch(Dispatchers.IO) { }
        return result
    }

    fun loadRelatedPosts(list: List<String>? = null): LiveData<EmitUiStatus<List<RelatedPost>>> {
        val result = MutableLiveData<EmitUiStatus<List<RelatedPost>>>(EmitUiStatus.loading())
        viewModelScope.launch(Dispatchers.IO) { }
        return result
    }

    fun loadAuthorPosts(userId: Int): LiveData<EmitUiStatus<List<AuthorPost>>> {
        val result = MutableLiveData<EmitUiStatus<List<AuthorPost>>>(EmitUiStatus.loading())
        viewModelScope.launch { }
        return result
    }

    // Stops when the last page said there are no more comments
    fun loadMoreComments() {
        // Only an explicit false stops the load; null and true both continue.
        if (hasMoreComments.value == false) {
            return
        }
        viewModelScope.launch(Dispatchers.IO) { }
    }

    /**
     * swipeNext and swipePrevious send to the same channel, so the direction has to travel inside
     * the SwipingPost value.
     */
    fun swipeNext(swipingPost: SwipingPost) {
        viewModelScope.launch { swipeChannel.send(swipingPost) }
    }

    fun loadPost(id: Int, checkDeleted: Boolean, source: String) {
        // postValue applies the id later on the main thread, while postState changes immediately,
        // so right after this call postId may still hold the old id.
        postId.postValue(id.toString())
        postState.value = PostStatus.LOADING
        viewModelScope.launch { }
    }

    fun swipePrevious(swipingPost: SwipingPost) {
        viewModelScope.launch { swipeChannel.send(swipingPost) }
    }

    fun loadPostsByIds(ids: ArrayList<Int>) {
        viewModelScope.launch(Dispatchers.IO) { }
    }

    fun followUser(userId: Int): LiveData<ActionResult> {
        val result = MutableLiveData<ActionResult>()
        viewModelScope.launch(Dispatchers.IO) { }
        return result
    }

    /**
     * The loading status is posted, not set, so observers receive it asynchronously.
     */
    fun loadPostContact(id: Int): SingleLiveEvent<EmitUiStatus<PostContact>> {
        val event = SingleLiveEvent<EmitUiStatus<PostContact>>()
        event.postValue(EmitUiStatus.loading())
        viewModelScope.launch { }
        return event
    }

    /**
     * The count is updated before any server reply. A null count stays null, and a count of 0
     * becomes -1.
     */
    fun unlikePost() {
        isLiked.value = false
        val count = likesCount.value
        likesCount.value = if (count != null) count - 1 else null
        viewModelScope.launch(Dispatchers.IO) { }
    }

    /**
     * Without an access token, the callback runs synchronously with TOKEN_NULL and nothing is
     * launched.
     */
    fun refreshPostAt(id: Int, position: Int, callback: (Boolean, APIError) -> Unit) {
        val accessToken = HJSession.getSession().accessToken
        if (accessToken == null) {
            callback(false, APIError.TOKEN_NULL)
            return
        }
        viewModelScope.launch(Dispatchers.IO) { }
    }

    fun fetchAd(id: Int): LiveData<EmitUiStatus<Ad>> {
        val result = MutableLiveData<EmitUiStatus<Ad>>(EmitUiStatus.loading())
        viewModelScope.launch { }
        return result
    }

    fun replyToComment(commentId: Int, comment: String): LiveData<EmitUiStatus<Boolean>> {
        val result = MutableLiveData<EmitUiStatus<Boolean>>(EmitUiStatus.loading())
        viewModelScope.launch(Dispatchers.IO) { }
        return result
    }

    fun updateCurrentPosition(position: Int) {
        currentPosition.value = position
    }

    /**
     * Records the view, clears the old state and then fills the fields in order. The tag type
     * decides how the body is formatted, and the body must be stored in originalBody before
     * buildDetailsText runs.
     */
    fun setPost(post: Ad, checkDeleted: Boolean, isArabic: Boolean, source: String) {
        RecentlyViewed.add(post.id)
        resetState()
        currentPost.value = post
        postId.value = post.id.toString()

        // A status of false or null marks the post as DELETED when checkDeleted is set; the other
        // fields stay as resetState left them.
        if (checkDeleted && post.status != true) {
            postState.value = PostStatus.DELETED
        } else {
            val type = determineTagType(post.tags.orEmpty())
            postState.value = PostStatus.EXISTS

            postNotes.clear()
            postNotes.addAll(post.notesList.orEmpty())

            title.value = post.title

            // Newlines are turned into <br/> before HTML parsing so line breaks survive; toString
            // then drops the markup and trim removes outer whitespace.
            var bodyStr = HtmlCompat.fromHtml(post.bodyText.orEmpty().replace("\n", "<br/>"), HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim()
            // With no images, the empty list from resetState remains.
            if (!post.imageList.isNullOrEmpty()) {
                images.value = post.imageList
            }

            // Real estate posts show the neighborhood and fall back to the city when the
            // neighborhood is null or empty.
            location.value = if (type == TagType.AQAR) {
                if (!post.geoNeighborhood.isNullOrEmpty()) post.geoNeighborhood else post.geoCity
            } else {
                post.geoCity
            }
            tags.value = post.tags
            postType.value = PostTypes.safeValueOf(post.postTypes?.rawValue)
            authorUsername.value = post.authorName
            // Comments count as disabled unless commentsEnabled is exactly true, so null also
            // disables them.
            isCommentsDisabled.value = post.commentsEnabled != true
            authorId.value = post.authorId

            val userId = HJSession.getSession().userId
            // Ownership needs a logged-in session whose user id matches the author id.
            isPostOwner.value = userId != null && post.authorId == userId && HJSession.getSession().isLoggedIn
            buyButton.value = post.buyButton
            commentsCount.value = post.commentsCount
            // The post counts as edited whenever its update date differs from its post date.
            isEdited.value = post.postDate != post.updateDate

            if (type == TagType.AQAR) {
                // Real estate body: the text, then one line for each meaningful field, sorted by
                // the element's order value.
                if (post.aqarData == null) {
                    body.value = bodyStr
                } else {
                    val aqarData: AqarData? = post.aqarData
                    if (aqarData != null) {
                        val sb = StringBuilder()
                        sb.append(bodyStr + "\n")
                        val sorted = mapAqarElements(aqarData.toAqarExtraInfo()).sortedBy { it.order }
                        for (element in sorted) {
                            sb.append("\n" + AqarTextOrderGenerator.getTextToDisplay(isArabic, element))
                        }
                        body.value = sb.toString()
                    }
                }
            } else if (type == TagType.CAR) {
                // Only the text before the separator is kept. The car data text goes first, then
                // the body.
                if (bodyStr.contains("-**********-")) {
                    bodyStr = bodyStr.split("-**********-")[0]
                }
                val sb = StringBuilder()
                val carData: CarData? = post.carDate
                if (carData != null) {
                    try {
                        sb.append(
                            carData.getCarDataText(
                                post.tagsFilters?.firstOrNull() ?: "",
                                isArabic,
                                post.tags?.firstOrNull { it.matches(Regex("\\d{4}")) }
                            )
                        )
                    } catch (e: Exception) {
                        // A failure is reported to Crashlytics and the body is still built,
                        // without the car text.
                        val exception = Exception("getCarDataText for post id " + post.id + ", " + e.message)
                        exception.printStackTrace()
                        FirebaseCrashlytics.getInstance().recordException(exception)
                    }
                    sb.append("\n")
                }
                sb.append(bodyStr)
                body.value = sb.toString()
            } else {
                body.value = bodyStr
            }

            // Taken after the type-specific formatting and before extra info is added;
            // buildDetailsText starts from this value.
            originalBody.value = body.value

            // If the same key appears more than once, the last value wins.
            val generalExtraMapper = HashMap<String, String?>()
            val generalExtraInfo = post.generalExtraInfo
            if (generalExtraInfo != null) {
                for (item: GeneralExtraInfo in generalExtraInfo) {
                    generalExtraMapper[item.key] = item.value
                }
            }
            buildDetailsText(generalExtraMapper, isArabic)

            // Follow-up loads start only when a network is available; offline, the screen shows
            // only the data carried by the Ad.
            if (ViewUtils.isNetworkAvailable(mContext)) {
                trackPostViewed(mContext, post, source)
                loadSimilarPosts()
                loadAuthorAvatar(post.authorId, mContext)
                loadPostExtras()
                refreshPostDetails()
                loadBuyButton(post.id)
                loadAuthorInfo()
                loadMoreComments()
                loadOwnerStats(post.id)
                loadAuthorProfile(post.authorName)
            }
        }
    }

    /**
     * Uses the activity context passed in to compute the text and posts it, so it can be called
     * off the main thread.
     */
    fun updateElapsedTime(activityContext: Context) {
        val ad = currentPost.value
        if (ad != null) {
            elapsedTime.postValue(ad.getElapsedTime(activityContext, ad.postDate, ad.updateDate))
        }
    }

    fun openAuthorLink(name: String, userId: Int, link: String) {
        viewModelScope.launch { }
    }

    /**
     * An empty id is skipped. A parse failure or a failure thrown synchronously by fetchPostExtras
     * is reported to Crashlytics and then handed to loadPostExtrasFallback.
     */
    fun loadPostExtras() {
        val id = postId.value
        if (id != null) {
            try {
                if (id.isNotEmpty()) {
                    PostsApi.fetchPostExtras(id.toInt()) { }
                }
            } catch (e: Exception) {
                val exception = Exception("caught - " + e.message)
                FirebaseCrashlytics.getInstance().recordException(exception)
                loadPostExtrasFallback(id.toInt())
            }
        }
    }

    fun showLoadMorePics() {
        canLoadMorePics.postValue(true)
    }

    fun unfollowUser(userId: Int): LiveData<ActionResult> {
        val result = MutableLiveData<ActionResult>()
        viewModelScope.launch(Dispatchers.IO) { }
        return result
    }

    fun submitComment(comment: String): LiveData<EmitUiStatus<SubmitCommentStatusModelRsm>> {
        val result = MutableLiveData<EmitUiStatus<SubmitCommentStatusModelRsm>>(EmitUiStatus.loading())
        val ad = currentPost.value
        if (ad != null) {
            val id = ad.id
            viewModelScope.launch(Dispatchers.IO) { }
        }
        return result
    }

    /**
     * The count is updated before any server reply; a null count stays null.
     */
    fun likePost() {
        isLiked.value = true
        val count = likesCount.value
        likesCount.value = if (count != null) count + 1 else null
        viewModelScope.launch(Dispatchers.IO) { }
    }

    fun reportPost(reasonId: Int) {
        viewModelScope.launch(Dispatchers.IO) { }
    }

    fun blockUser(userId: Int) {
        viewModelScope.launch(Dispatchers.IO) { }
    }

    fun savePost() {
        viewModelScope.launch(Dispatchers.IO) { }
    }

    /**
     * Converts the reason text to a code, so "7" becomes 7 and non-numeric text becomes 0, and
     * wraps each status into a ReportResult that carries the data and the API error message.
     */
    suspend fun reportComment(reason: String, commentId: Int): Flow<EmitUiStatus<ReportResult>> {
        // The reason is the report reason code as text.
        return repository.reportComment(HJSession.getSession().accessToken ?: "", commentId, reason.toIntOrNull() ?: 0)
            .map { EmitUiStatus(it.isLoading, ReportResult(it.data, it.apiErrorMessage), it.hasError, it.message) }
    }

    fun removeSavedPost() {
        viewModelScope.launch(Dispatchers.IO) { }
    }

    fun deletePost(postId: Int) {
        viewModelScope.launch { }
    }
}
