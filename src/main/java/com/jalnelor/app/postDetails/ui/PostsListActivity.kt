/*
 * Shows one or more posts (Ad objects) as horizontally swiped pages in a ViewPager2, and handles
 * the actions a user takes on the post being viewed. onCreate reads the launch intent, which may
 * hold a parcelled post, a post id, a list of posts with paging filters, or a deep-link path.
 * Every Ad it gets goes to the pager adapter through updateAdsList. The page-change callback keeps
 * currentPosition and the view model's previous/next flags current, and asks adsViewModel for
 * another page when the user nears the end. appendAds merges each returned page and drops ids
 * already in postIds. currentAd is set by the loaders and by onPostUpdated, and the menu,
 * settings, report, delete, share and disabled-reasons flows all act on it.
 */
package com.jalnelor.app.postDetails.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import apollo.jalnelor.graphql.api.GetPostDisabledReasonsQuery
import apollo.jalnelor.graphql.api.type.PostDisabledReasonCodes
import apollo.jalnelor.graphql.api.type.postTypes
import com.amazonaws.ivs.broadcast.BroadcastSession
import com.garvito.ShareType
import com.garvito.shareContent
import com.garvito.showMessageNotification
import com.jalnelor.app.R
import com.jalnelor.app.SharedPref
import com.jalnelor.app.WebViewActivity
import com.jalnelor.app.api.callbacks.AdsFetchCallback
import com.jalnelor.app.campaign.charging.CampaignsChargingActivity
import com.jalnelor.app.congratulationsDialog.CongratulationsDialog
import com.jalnelor.app.databinding.ActivityPostsListBinding
import com.jalnelor.app.event.OnEvent
import com.jalnelor.app.forum.postDetails.presentation.ForumPostDetailsActivity
import com.jalnelor.app.inAppRating.InAppRatingHelper
import com.jalnelor.app.main.MainActivity
import com.jalnelor.app.main.ads.model.Ad
import com.jalnelor.app.main.ads.model.AdsReturnParser
import com.jalnelor.app.main.ads.ui.vm.AdsViewModel
import com.jalnelor.app.main.filter.model.Filters
import com.jalnelor.app.postDeleted.PostDeletedActivity
import com.jalnelor.app.postDetails.adapters.ViewPagerAdapter
import com.jalnelor.app.postDetails.ui.disabledReasons.PostDisabledReasonsDialog
import com.jalnelor.app.postDetails.ui.settings.PostSettingRoles
import com.jalnelor.app.postDetails.ui.settings.PostSettingsDialog
import com.jalnelor.app.postDetails.ui.viewmodel.CampaignInfo
import com.jalnelor.app.postDetails.ui.viewmodel.PostDetailsViewModel
import com.jalnelor.app.postDetails.ui.viewmodel.SwipingPost
import com.jalnelor.app.profile.ProfileActivity
import com.jalnelor.app.profile.reviews.UserReviewsActivity
import com.jalnelor.app.refreshToken.RefreshToken
import com.jalnelor.app.refreshToken.RefreshTokenViewModel
import com.jalnelor.app.refreshToken.isTokenExpired
import com.jalnelor.app.reportDialog.ReportPostsDialogFragment
import com.jalnelor.app.story.data.model.StoryItem
import com.jalnelor.app.story.ui.videoStory.VideoParams
import com.jalnelor.app.story.ui.videoStory.VideoSource
import com.jalnelor.app.story.ui.videoStory.VideoStoryPlayer
import com.jalnelor.app.videoAds.VideoAdsActivity
import com.jalnelor.common.domain.dto.MessageDto
import com.jalnelor.common.jalnelorAlertDialog.ALERT_TYPE
import com.jalnelor.common.jalnelorAlertDialog.showInActivity
import com.jalnelor.common.signup.presentation.SignUpSheet
import com.jalnelor.common.signup.presentation.reLoginByNafath.ReLoginByNafathBottomSheet
import com.jalnelor.common.utils.collectStateFlowWithActivity
import com.jalnelor.common.utils.dpToPx
import com.jalnelor.common.utils.baseUrl
import com.jalnelor.common.utils.dismissActivityDialog
import com.jalnelor.common.utils.isNetworkAvailable
import com.jalnelor.common.utils.keepDigitsOnly
import com.jalnelor.common.utils.logFirebaseEvent
import com.jalnelor.common.utils.reportException
import com.jalnelor.common.utils.reportThrowable
import com.jalnelor.common.utils.showAlerterMessage
import com.jalnelor.common.utils.showAlerterWithDismiss
import com.jalnelor.common.utils.showAlerterWithResId
import com.jalnelor.common.utils.showDialog
import com.jalnelor.stream.domain.models.Stream
import com.jalnelor.stream.ui.join.JoinStreamActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.abs

@AndroidEntryPoint
class PostsListActivity : Hilt_PostsListActivity(), AdsFetchCallback, OnPostChange {
    /**
     * Pager index of the page last reported as selected. onCreate seeds it from initialPosition,
     * and the swipe collector moves the pager one step from it.
     */
    internal var currentPosition: Int = 0
    /**
     * Nullable because onDestroy clears it, so every use goes through safe calls and does nothing
     * after destruction.
     */
    internal var binding: ActivityPostsListBinding? = null
    /**
     * Set to the wall-clock time each time the activity reaches RESUMED; see the repeatOnLifecycle
     * block in onCreate.
     */
    internal var timeStamp: Long = 0

    /**
     * The post that menu, report, delete, share, campaign and disabled-reason actions apply to. It
     * is set by the loaders and by onPostUpdated.
     */
    private var currentAd: Ad? = null
    /**
     * Written only by onPostUpdated. Its value is emitted through OnEvent when the user leaves, so
     * it stays 0 if no page ever reported a post.
     */
    private var currentAdId = 0
    /**
     * Value of the "current_post_position" extra (default 0); the pager jumps to it once the first
     * adapter additions have run.
     */
    private var initialPosition = 0

    /**
     * Page key passed to getAds/searchAds. appendAds advances it only when a response reports
     * hasNextPage == true.
     */
    private var pageNumber = 0
    /**
     * Chooses searchAds instead of getAds in loadAdsWithFilters.
     */
    private var isSearchQuery = false
    private var filters: Filters? = null
    /**
     * Only checked for null before paging. getLongExtra returns a primitive with 0L as default, so
     * this is non-null once onCreate has read it.
     */
    private var filterTimeStamp: Long? = null
    /**
     * Despite its name, it holds the latest ViewPager2 scroll state, not a page index.
     */
    private var lastPosition = 0
    private var selectedPosition = 0
    /**
     * Set for deep links. Together with isPostAddedNow, it makes back navigation open another
     * screen instead of just finishing.
     */
    private var isSharedPost: Boolean = false
    /**
     * True only when the intent carried isPostAddedNow=true with a postId. It triggers the
     * campaign check and the profile redirect on back.
     */
    private var isPostAddedNow: Boolean = false
    /**
     * Request code for the seller reviews screen opened from the settings dialog.
     */
    private val userReviewsRequestCode = 2002
    private val refreshTokenViewModel by viewModels<RefreshTokenViewModel>()
    private val postDetailsViewModel by viewModels<PostDetailsViewModel>()
    private val adsViewModel by viewModels<AdsViewModel>()
    /**
     * Created on the first showReLoginByNafath call and reused afterwards. onResume checks
     * isInitialized before touching it.
     */
    private lateinit var reLoginByNafathBottomSheet: ReLoginByNafathBottomSheet
    /**
     * Lazy, so the adapter is built on first access in onCreate, when the activity can already
     * serve as its argument.
     */
    private val viewPagerAdapter: ViewPagerAdapter by lazy { createViewPagerAdapter() }
    /**
     * Written by refreshAds with the index of currentAd in posts, or -1 when it is absent.
     */
    private var adIndex = -1
    /**
     * The activity's own copy of the shown posts. hasNextPost and the paging trigger use its size,
     * while the adapter keeps its own list filled through addAds.
     */
    private val posts: MutableList<Ad> = mutableListOf()
    /**
     * Ids of every post in posts. appendAds uses it to skip ads a later page returns again.
     */
    private val postIds: ArrayList<Int> = arrayListOf()
    /**
     * Value of the "source" extra, or an empty string when missing.
     */
    private var source = ""
    /**
     * Lazy, so the dialog is only built when first used. Note that reading isShowing in onStop
     * also builds it.
     */
    private val disabledReasonsDialog: PostDisabledReasonsDialog by lazy {
        createDisabledReasonsDialog()
    }
    private val settingsDialog: PostSettingsDialog by lazy {
        createSettingsDialog()
    }
    /**
     * Registered as a field initializer because AndroidX requires result callbacks to be
     * registered before the activity is started. Results are routed to handleCampaignResult.
     */
    private val campaignLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleCampaignResult(result)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        postponeEnterTransition()
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_posts_list)
        setSupportActionBar(binding?.toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
        // The two-argument getString already returns the default, and the elvis covers a missing
        // extras bundle.
        source = intent.extras?.getString("source", "") ?: ""
        // Fades and shrinks neighbouring pages by their offset; see applyPageTransform for the
        // numbers.
        val pageTransformer: ViewPager2.PageTransformer =
            ViewPager2.PageTransformer { page: View, position: Float ->
                applyPageTransform(
                    page, position
                )
            }
        // The 10dp margin between pages is converted to pixels for this screen's density.
        val nextItemVisibleMargin = dpToPx(10f, this).toInt()
        val pageTransformerMargin = MarginPageTransformer(nextItemVisibleMargin)

        // The composite applies the fade/scale transform first and then the margin, on every
        // scroll frame.
        val composite = CompositePageTransformer()
        composite.addTransformer(pageTransformer)
        composite.addTransformer(pageTransformerMargin)
        binding?.viewPager?.apply {
            setPageTransformer(composite)
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            adapter = viewPagerAdapter
            // The callback is unregistered in onDestroy before the binding is dropped.
            registerOnPageChangeCallback(callback)
        }

        //region Show Alerter
        showAlerterMessageHandler()
        //endregion

        //region Handle Intent
        try {
            // Exactly one of three sources is used to find the first post: a parcelled "post", a
            // "postId" to load, or the path of intent.data. The "posts" list further down is read
            // in addition to whichever branch ran.
            if (intent.hasExtra("post")) {
                // API 33 added the typed getParcelableExtra, and older versions use the deprecated
                // untyped form with a safe cast. The outer "as Ad" throws when the value is null
                // or of another type, and the outer catch swallows that.
                val currentPost = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra("post", Ad::class.java)
                } else {
                    @Suppress("DEPRECATION") intent.getParcelableExtra<Parcelable>("post") as? Ad
                }) as Ad
                currentAd = currentPost
                updateAdsList(arrayListOf(currentPost))
                // A single post is shown, so the view model is told this is not a list.
                postDetailsViewModel.isPostsList.value = false
            } else if (intent.hasExtra("postId")) {
                // hasExtra is checked first, but getBooleanExtra with a false default already
                // gives false when the extra is absent.
                isPostAddedNow =
                    intent.hasExtra("isPostAddedNow") && intent.getBooleanExtra(
                        "isPostAddedNow", false
                    )
                postDetailsViewModel.isPostsList.value = false
                intent?.extras?.let { extras ->
                    val postId = extras.getInt("postId")
                    // The post arrives asynchronously. loadAdById only calls back for a live post
                    // and otherwise opens the deleted screen or shows an error.
                    loadAdById(postId) {
                        showAdFromId(postId, it)
                    }
                }
            } else {
                // A path such as "/shared-post/abc" splits into ["", "shared-post", "abc"]. Index
                // 1 is therefore the first real segment and index 2 the second.
                intent.data?.path?.let { path ->
                    if (path.isNotEmpty()) {
                        val pathSegments = path.split("/")
                        // The return leaves onCreate entirely. For this link and the video link,
                        // the posts extra, observers, paging check, swipe collector and resume
                        // timestamp below are not set up.
                        if (pathSegments.getOrNull(1) == "shared-post") {
                            pathSegments.getOrNull(2)?.let { sharedPostUrl ->
                                isSharedPost = true
                                postDetailsViewModel.getSharedPosts(sharedPostUrl)
                                return
                            }
                        }

                        if (pathSegments.getOrNull(1) == "video") {
                            pathSegments.getOrNull(2)?.let { adId ->
                                isSharedPost = true
                                // toInt throws NumberFormatException when the segment is not a
                                // number, and the outer catch only prints it.
                                loadVideoStory(adId.toInt())
                                return
                            }
                        }

                        if (pathSegments.size > 1) {
                            val postIdUrl = pathSegments[1]
                            // Matches "stream" in any letter case.
                            if (postIdUrl.equals("stream", true)) {
                                // region create stream
                                if (!isBroadcastSdkAvailable()) {
                                    this.showAlerterWithResId(R.string.stream_not_working_please_update
                                    )
                                    return
                                }
                                // pathSegments[2] throws IndexOutOfBoundsException when the link
                                // has no third segment, and the outer catch swallows it.
                                val adId = (pathSegments[2]).keepDigitsOnly()

                                loadAdById(adId.toInt()) {
                                    openStreamFromAd(it)
                                }
                                // endregion create stream
                            } else if (postIdUrl.length > 4) {
                                val adId = postIdUrl.substring(2).keepDigitsOnly()
                                isSharedPost = true
                                //region Get Ad By ID
                                try {
                                    loadAdById(adId.toInt()) {
                                        openAdDetails(it)
                                    }
                                } catch (e: Exception) {
                                    Exception(e.message + " - adId: " + adId).reportException()
                                    openPostDeletedScreen(adId)
                                    finish()
                                }
                                // Whenever the view model publishes a post type, openTopicPost
                                // switches to the forum screen if the post is a topic.
                                postDetailsViewModel.postType.observe(this) {
                                    openTopicPost(adId, it)
                                }
                                //endregion
                            }
                        }
                    } else {
                        // An empty path gives no post to show. The non-cancelable error alert's
                        // only action finishes the activity.
                        showInActivity(
                            title = "",
                            message = getString(R.string.error),
                            actionText = getString(R.string.connection_error),
                            cancelable = false,
                            alertType = ALERT_TYPE.ERROR,
                            action = { finishActivity() })
                    }
                }
            }

            // The list is inserted at the front of posts, and postIds is rebuilt from the whole of
            // posts, so the duplicate filter in appendAds knows every shown id.
            if (intent.hasExtra("posts")) {
                postDetailsViewModel.isPostsList.value = true
                val adsList: ArrayList<Ad>? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableArrayListExtra("posts", Ad::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.getParcelableArrayListExtra("posts")
                }
                val list = adsList as ArrayList<Ad>
                posts.addAll(0, list)
                postIds.clear()
                posts.forEach { postIds.add(it.id) }
                updateAdsList(list)
            }
            // The elvis defaults cannot be reached after intent.hasExtra above, because
            // getIntExtra already returns its default for a missing key.
            initialPosition = intent?.getIntExtra("current_post_position", 0) ?: 0
            pageNumber = intent?.getIntExtra("current_page_number", 0) ?: -1
            filters = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("filter", Filters::class.java)
            } else {
                @Suppress("DEPRECATION") intent.getParcelableExtra<Parcelable>("filter") as? Filters
            }
            filterTimeStamp =
                intent.getLongExtra("timeStamp", 0L)
            isSearchQuery =
                intent.getBooleanExtra(
                    "isSearchQueryCalled",
                    false
                )

            // For example, opening at index 3 sets hasPreviousPost true, and opening at 0 sets it
            // false.
            currentPosition = initialPosition
            postDetailsViewModel.hasPreviousPost.value = currentPosition > 0

            try {
                // updateAdsList posts its addAds runnables to this same view queue earlier, and
                // posted runnables run in order. The scroll therefore happens after the adapter
                // has the items, so the target index exists.
                binding?.viewPager?.post {
                    scrollToInitialPosition()
                }
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
        //endregion

        //region Init Observers

        postDetailsViewModel.adUpdate.observe(
            this
        ) { item ->
            item?.let { viewPagerAdapter.updateAd(it) }
        }
        // The observers are registered here. onResume registers them again only if they have no
        // observers.
        observeAdsStatus()
        observeShareStatus()

        //endregion

        if (posts.size - 1 == initialPosition && filters != null && filterTimeStamp != null) {
            loadAdsWithFilters(filters!!)
        }

        handleAdsStatusFlow()

        lifecycleScope.launch {
            // The pages' next and previous buttons move the pager by one post.
            postDetailsViewModel.swipeFlow.collect { swipe ->
                val step = if (swipe == SwipingPost.Next) 1 else -1
                // ViewPager2 clamps the index to the adapter range. The jump is not animated, and
                // the resulting onPageSelected updates currentPosition.
                binding?.viewPager?.setCurrentItem(currentPosition + step, false)
            }
        }

        lifecycleScope.launch {
            // The block ends at once, but repeatOnLifecycle runs it again on every entry into
            // RESUMED, so timeStamp always holds the latest resume time.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                timeStamp = System.currentTimeMillis()
            }
        }
    }

    /**
     * position is the page's offset from the centre. At 0, alpha is 1.25 and scaleY is 1.0. At
     * 0.5, alpha is 0.75 and scaleY is 0.925. At ±1, alpha is 0.25 and scaleY is 0.85.
     */
    private fun applyPageTransform(page: View, position: Float) {
        val visibleFraction = 1 - abs(position)
        page.alpha = 0.25f + visibleFraction
        page.scaleY = visibleFraction * 0.15f + 0.85f
    }

    private fun handleAdsStatusFlow() {
        // Each emitted state carrying fetched ads is merged into the pager; states without data
        // are ignored.
        collectStateFlowWithActivity(adsViewModel.adsStateFlow, this) { uiState ->
            (uiState.fetchAds.data)?.let {
                appendAds(it)
            }
        }
    }

    /**
     * Two sources call this: the adsViewModel state flow and postDetailsViewModel.getSubmitStatusLive(). The
     * postIds check drops ads already seen, so a repeated page adds nothing.
     */
    private fun appendAds(ads: AdsReturnParser) {
        // On a last page the key stays the same, so a later request asks for that page again and
        // the postIds filter discards what it returns.
        if (ads.hasNextPage == true) {
            pageNumber += 1
        }
        val postList = ads.ads
        val tempAds = ArrayList<Ad>()
        for (ad in postList) {
            if (!postIds.contains(ad.id)) {
                tempAds.add(ad)
                postIds.add(ad.id)
            }
        }
        // The adapter add is deferred to the view queue while posts grows at once, so posts can
        // briefly be ahead of the pager.
        updateAdsList(tempAds)
        posts.addAll(tempAds)
    }

    private fun showAlerterMessageHandler() {
        // Incoming messages are cast to MessageDto before being shown as a notification; any other
        // type makes the cast throw.
        assignMessageCallback { messageDto ->
            showMessageNotification(this, messageDto as MessageDto)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_post_details, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Unregistering the callback and nulling the binding means later posted runnables and
     * observers reach nothing through their safe calls.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding?.viewPager?.unregisterOnPageChangeCallback(callback)
        binding = null
        currentAd = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home goes to another screen for shared or just-created posts. Otherwise it goes through
        // isReadyToDisplay, which emits currentAdId and finishes.
        when (item.itemId) {
            android.R.id.home -> {
                if (isSharedPost || isPostAddedNow) {
                    navigateToActivity()
                } else {
                    isReadyToDisplay()
                }
            }

            R.id.menu_settings -> {
                showPostSettings()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun isBroadcastSdkAvailable(): Boolean {
        // Throwable is caught instead of Exception so that linkage errors raised when the SDK
        // classes are missing are also turned into false and reported.
        return try {
            // Touches the broadcast SDK so a missing SDK surfaces here
            val flags = BroadcastSession.defaultFlags
            true
        } catch (e: Throwable) {
            e.reportThrowable()
            false
        }
    }

    /**
     * Asks the server to re-evaluate the current post while a progress dialog is shown. On
     * success, the post's disabled reasons are checked again once the alert is dismissed. On
     * failure, the message gets any notValidReason appended, giving "<failed text>, <reason>".
     */
    private fun updatePostStatus() {
        disabledReasonsDialog.dismiss()
        currentAd?.let { ad ->
            postDetailsViewModel.refreshPost(ad.id).observe(this) { status ->
                if (status.isLoading) {
                    showDialog()
                } else {
                    dismissActivityDialog()
                }
                status.data?.let { data ->
                    if (data.status) {
                        this.showAlerterWithDismiss(getString(R.string.post_updated_successfully)
                        ) {
                            checkDisabledReasons(ad.id, ad.authorId == hjSession.userId)
                        }
                    } else {
                        val builder = StringBuilder()
                        builder.append(getString(R.string.post_update_failed))
                        data.notValidReason?.let {
                            builder.append(", $it")
                        }
                        this.showAlerterMessage(builder.toString())
                    }
                }
            }
        }
    }

    private fun logPostEvent(eventName: String) {
        try {
            //region Log Event
            val uid = if (hjSession.isLoggedIn) hjSession.userId.toString()
            else "guest"

            val bundle = Bundle()
            bundle.putString("post_id", postDetailsViewModel.postIdEvent.value.toString())
            bundle.putString("user_id", uid)
            logFirebaseEvent(eventName, bundle)
            //endregion
        } catch (e: Exception) {
            e.reportException()
        }
    }

    override fun onResume() {
        super.onResume()
        // Observers may have been removed while the activity was away. Adding them only when none
        // remain avoids duplicate callbacks.
        if (!postDetailsViewModel.getSubmitStatusLive().hasObservers()) {
            observeAdsStatus()
        }
        if (!postDetailsViewModel.sharedPostUrlStatus.hasObservers()) {
            observeShareStatus()
        }

        // A null expiry counts as 0, which is handed to isTokenExpired. The refreshed token is
        // stored by handleRefreshToken.
        if (isTokenExpired(hjSession.acValidUntil ?: 0)) {
            refreshTokenViewModel.refreshToken().observe(this) { handleRefreshToken(it) }
        }
        // The return skips the disabled-reasons check while the Nafath sheet's dialog is up. A
        // just-created post is not checked here because checkPostCampaign handles it.
        currentAd?.let {
            if (::reLoginByNafathBottomSheet.isInitialized) {
                val dialog = reLoginByNafathBottomSheet.dialog
                if (dialog != null && dialog.isShowing) return
            }
            if (!isPostAddedNow) {
                checkDisabledReasons(it.id, it.authorId == hjSession.userId)
            }
        }
    }

    private fun handleRefreshToken(token: RefreshToken?) {
        // A null result leaves the stored token and expiry unchanged.
        token?.let {
            hjSession.accessToken = it.accessToken
            hjSession.acValidUntil = it.acValidUntil
        }
    }

    override fun onSaveInstanceState(oldInstanceState: Bundle) {
        oldInstanceState.clear()
    }

    override fun onStop() {
        super.onStop()
        // Both dialogs are dismissed so that none outlives the visible activity.
        if (settingsDialog.isShowing) settingsDialog.dismiss()
        if (disabledReasonsDialog.isShowing) disabledReasonsDialog.dismiss()
    }

    /**
     * Keeps the acted-on post and the id emitted on exit in step with the post reported through
     * OnPostChange.
     */
    override fun onPostUpdated(ad: Ad) {
        currentAd = ad
        currentAdId = ad.id
    }

    override fun onPostListUpdated(tagsList: List<String>) {
        // Passes the tags as a list to a fresh main screen; this activity then finishes.
        openMainWithTags(ArrayList(tagsList))
    }

    /**
     * Returns true on both paths. Shared or just-created posts navigate elsewhere, and others emit
     * currentAdId through OnEvent on lifecycleScope and finish.
     */
    override fun isReadyToDisplay(): Boolean {
        return if (isPostAddedNow || isSharedPost) {
            navigateToActivity()
            true
        } else {
            lifecycleScope.launch {
                OnEvent.emitEvent(currentAdId)
            }
            finish()
            true
        }
    }

    private val callback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            setLastPosition(state)
        }

        // The direction is logged by comparing with currentPosition before it is overwritten, so
        // this order must stay. Reselecting the same index logs nothing.
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            if (currentPosition < position) {
                this@PostsListActivity.logFirebaseEvent(
                    "post_viewed",
                    bundleOf("action" to "swipe_next")
                )
            } else if (currentPosition > position) {
                this@PostsListActivity.logFirebaseEvent(
                    "post_viewed",
                    bundleOf("action" to "swipe_previous")
                )
            }
            setCurrentPosition(position)
            setSelectedPosition(position)
            postDetailsViewModel.hasPreviousPost.value = position > 0
            // With 10 posts and position 7, hasNextPost is 9 > 7 = true and the paging check below
            // gives 10 - 7 == 3, so the next page is requested.
            postDetailsViewModel.hasNextPost
                .value = posts.size - 1 > position
            // Fetch the next page when three posts are left
            if (posts.size - position
                == 3 && filters != null && filterTimeStamp != null
            ) {
                loadAdsWithFilters(filters!!)
            }
        }
    }

    private fun setLastPosition(state: Int) {
        lastPosition = state
    }

    private fun setCurrentPosition(position: Int) {
        currentPosition = position
    }

    private fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    //region Functions
    private fun loadAdById(adId: Int, callback: (Ad) -> Unit) {
        postDetailsViewModel.getPost(adId).observe(this) { status ->
            if (status.isLoading) {
                showDialog()
            } else {
                dismissActivityDialog()
            }
            // hasError is compared with true because it is nullable. The server's message is
            // preferred over the local string resource.
            if (status.hasError == true) {
                val message = status.apiErrorMessage
                    ?: getString(status.message ?: R.string.error_happened)
                this.showAlerterMessage(message)
            } else if (!status.isLoading && status.data == null) {
                openPostDeletedScreen(adId)
                finish()
            } else {
                status.data?.let { ad ->
                    if (ad.status == false) {
                        openPostDeletedScreen(adId)
                        finish()
                    } else {
                        callback.invoke(ad)
                    }
                }
            }
        }
    }

    /**
     * The result pairs the Ad with a video URL. Unlike loadAdById, this requires status == true,
     * so a null status also opens the deleted screen. The story item takes its image list, body,
     * comment count and city from the view model's current values.
     */
    private fun loadVideoStory(adId: Int) {
        postDetailsViewModel.getPostVideo(adId).observe(this) { status ->
            if (status.isLoading) {
                showDialog()
            } else {
                dismissActivityDialog()
            }
            if (status.hasError == true) {
                this.showAlerterMessage(getString(status.message ?: R.string.error_happened))
            } else if (!status.isLoading && status.data == null) {
                openPostDeletedScreen(adId)
                finish()
            } else {
                status.data?.let { data ->
                    val ad = data.first
                    if (ad.status == true) {
                        currentAd = ad
                        updateAdsList(arrayListOf(ad))
                        val intent = Intent(this, VideoStoryPlayer::class.java)
                        val item = StoryItem(
                            adId,
                            ad.authorId,
                            ad.authorName,
                            postDetailsViewModel.imageList.value,
                            description = postDetailsViewModel.postBodyText.value,
                            videoUrl = data.second,
                            commentsCount = postDetailsViewModel.commentsCount.value,
                            city = postDetailsViewModel.neighbor.value
                        )
                        intent.putExtra("video_param", VideoParams(VideoSource.POST_VIEW, item))
                        startActivity(intent)
                    } else {
                        openPostDeletedScreen(adId)
                        finish()
                    }
                }
            }
        }
    }

    /**
     * For a just-created post: true shows a cancelable alert that opens the campaign purchase, and
     * false shows the congratulations dialog with the "postTags" extra.
     */
    private fun checkPostCampaign(adId: Int) {
        postDetailsViewModel.postMustBuyCampaign(adId).observe(this) { status ->
            if (status.isLoading) {
                showDialog()
            } else {
                dismissActivityDialog()
            }
            status.data?.let { needsCampaign ->
                if (needsCampaign) {
                    showInActivity(
                        title = getString(R.string.campaign_required_title),
                        message = getString(R.string.campaign_required_message),
                        actionText = getString(R.string.campaign_required_button),
                        cancelable = true,
                        alertType = ALERT_TYPE.ERROR,
                        action = { openCampaignsCharging(adId) })
                } else {
                    showCongratulationsDialog(adId, intent.extras?.getString("postTags", null))
                }
            }
        }
    }

    /**
     * Sends the report text and shows a success or a generic error alert; a state with neither
     * error nor data shows nothing.
     */
    private fun observeCommentPost(adId: Int, comment: String) {
        postDetailsViewModel.reportPost(adId, comment).observe(this) { status ->
            if (status.isLoading) {
                showDialog()
            } else {
                dismissActivityDialog()
            }
            if (status.hasError == true) {
                this.showAlerterMessage(getString(R.string.error_happened))
            } else if (status.data != null) {
                this.showAlerterMessage(getString(R.string.report_sent_successfully))
            }
        }
    }

    internal fun showReportPost() {
        if (!this.isNetworkAvailable()) {
            this.showAlerterMessage(getString(R.string.no_network_connection))
            return
        }
        if (!hjSession.isLoggedIn) {
            // The sign-up sheet's dismiss callback re-runs this method once the user is logged in,
            // so the network and login checks are repeated.
            showSignUpSheet {
                if (hjSession.isLoggedIn) showReportPost()
            }
            return
        }
        // Reached only when online and logged in, so the report dialog always acts for a signed-in
        // user.
        logPostEvent("post_flag")
        currentAd?.let { ad ->
            ReportPostsDialogFragment.newInstance(ad.id) { postId, comment ->
                observeCommentPost(postId, comment)
            }.show(supportFragmentManager, "ReportDialog")
        }
    }

    /**
     * Started without expecting a result, unlike openCampaignsChargingForResult, whose return goes
     * through handleCampaignResult.
     */
    private fun openCampaignsCharging(adId: Int) {
        val data = CampaignsChargingActivity.postIdBundle(adId)
        val intent = Intent(this, CampaignsChargingActivity::class.java)
        data?.let {
            intent.putExtras(it)
        }
        startActivity(intent)
    }

    /**
     * Launched through campaignLauncher so the outcome updates campaignInfo and triggers a new
     * disabled-reasons check.
     */
    private fun openCampaignsChargingForResult() {
        disabledReasonsDialog.dismiss()
        currentAd?.let { ad ->
            val intent = Intent(this, CampaignsChargingActivity::class.java)
            intent.putExtras(CampaignsChargingActivity.postIdBundle(ad.id))
            campaignLauncher.launch(intent)
        }
    }

    private fun showPostSettings() {
        logFirebaseEvent("post_3dots_clicked")
        if (currentAd != null && !settingsDialog.isShowing) {
            currentAd?.let { ad: Ad ->
                val role = when {
                    hjSession.isAdmin() -> PostSettingRoles.ADMIN
                    ad.authorId == hjSession.userId -> PostSettingRoles.POST_OWNER
                    else -> PostSettingRoles.NORMAL_USER
                }
                // The second argument is true only when commentsDisabled is exactly false, so an
                // unknown (null) state counts as comments not open.
                settingsDialog.updateRoleState(
                    role,
                    postDetailsViewModel.commentsDisabled.value == false
                )
            }
        }
    }

    private fun createViewPagerAdapter(): ViewPagerAdapter = ViewPagerAdapter(this)

    /**
     * Each disabled reason chooses how to resolve it: identity re-verification, the license page,
     * or buying a views campaign. Any other code asks the server to re-check the post.
     */
    private fun createDisabledReasonsDialog(): PostDisabledReasonsDialog =
        PostDisabledReasonsDialog(this) { reason: GetPostDisabledReasonsQuery.GetPostDisabledReason ->
            when (reason.reasonCode) {
                PostDisabledReasonCodes.AUTHOR_IDENTITY_MUST_BE_CHECKED -> showReLoginByNafath()
                PostDisabledReasonCodes.MUST_HAVE_REGA_POST_LICENSE -> openRegaLicensePage()
                PostDisabledReasonCodes.MUST_BUY_POST_VIEWS_CAMPAIGN -> openCampaignsChargingForResult()
                else -> updatePostStatus()
            }
        }

    private fun createSettingsDialog(): PostSettingsDialog = PostSettingsDialog(
        context = this,
        onRateSeller = {
            try {
                // A failure while building or logging the event is printed and does not stop the
                // reviews screen from opening.
                logFirebaseEvent(
                    "post_3dots_report",
                    bundleOf(
                        "is_post_owner" to postDetailsViewModel.isCurrentUserPost.value,
                        "user_id" to hjSession.userId
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            currentAd?.let { adObject: Ad ->
                val intent = Intent(this, UserReviewsActivity::class.java)
                // Missing up and down ranks and a missing star rating are passed as 0.
                intent.putExtras(
                    UserReviewsActivity.createArgs(
                        adObject.authorName,
                        adObject.authorId,
                        adObject.upRank ?: 0,
                        adObject.downRank ?: 0,
                        postDetailsViewModel.authorStars.value?.toFloat() ?: 0f
                    )
                )
                // Uses the request code held in userReviewsRequestCode.
                startActivityForResult(intent, userReviewsRequestCode)
            }
        },
        onReport = {
            reportPostAndLog()
        },
        onCloseComments = {
            if (postDetailsViewModel.commentsDisabled.value == false) {
                currentAd?.let { changeCommentStatus(true, it.id) }
            } else {
                currentAd?.let { changeCommentStatus(false, it.id) }
            }
        },
        onDeletePost = {
            deletePost()
        }
    )

    /**
     * isChecked true closes comments and false opens them. A failed response shows its own message
     * when it is not empty, and a generic error otherwise.
     */
    private fun changeCommentStatus(isChecked: Boolean, id: Int) {
        if (!this.isNetworkAvailable()) {
            this.showAlerterMessage(getString(R.string.no_network_connection))
            return
        }
        if (isChecked) {
            postDetailsViewModel.closeComments(id).observe(this) { status ->
                if (status != null) {
                    if (status.status == true) {
                        this.showAlerterMessage(getString(R.string.comments_hidden_successfully))
                    } else {
                        val message = if (!status.message.isNullOrEmpty()) {
                            status.message
                        } else {
                            getString(R.string.error_happened)
                        }
                        this.showAlerterMessage(message!!)
                    }
                }
            }
            return
        }
        postDetailsViewModel.openComments(id).observe(this) { status ->
            if (status != null) {
                if (status.status == true) {
                    this.showAlerterMessage(getString(R.string.comments_enabled_successfully))
                } else {
                    val message = if (!status.message.isNullOrEmpty()) {
                        status.message
                    } else {
                        getString(R.string.error_happened)
                    }
                    this.showAlerterMessage(message!!)
                }
            }
        }
    }

    /**
     * Any reason already on screen is dismissed first. The server is asked only for the post's
     * owner and a non-zero id, and the first non-null reason returned is bound into the dialog.
     */
    private fun checkDisabledReasons(adId: Int, isPostOwner: Boolean) {
        if (disabledReasonsDialog.isShowing) {
            disabledReasonsDialog.dismiss()
        }
        if (adId != 0 && isPostOwner) {
            postDetailsViewModel.isPostDisabled(adId).observe(this) { status ->
                val reasons = status.data
                if (reasons != null && reasons.isNotEmpty()) {
                    disabledReasonsDialog.bindReason(reasons.filterNotNull().first())
                }
            }
        }
    }

    private fun deletePost() {
        if (!this.isNetworkAvailable()) {
            this.showAlerterMessage(getString(R.string.no_network_connection))
            return
        }
        val sheet = DeletePostDialog()
        // With no current post the id is 0, which is then sent with the delete request.
        val postId = currentAd?.id ?: 0
        sheet.onReasonSelected = { reason ->
            val reasonText = when (reason) {
                DeletePostDialog.DeleteReasons.NO_INTEREST -> getString(R.string.no_interest)
                DeletePostDialog.DeleteReasons.SOLD_ON_JALNELOR -> getString(R.string.sold_on_jalnelor)
                else -> getString(R.string.sold_outside_jalnelor)
            }
            lifecycleScope.launch {
                // deletePost suspends and reports success as a Boolean. The deleted dialog appears
                // only when it returns true.
                if (postDetailsViewModel.deletePost(postId, reasonText)) {
                    showPostDeletedDialog(postId)
                }
            }
        }
        // Confirming the deletion only recomputes adIndex; see refreshAds.
        sheet.onDeleteConfirmed = {
            refreshAds()
        }

        sheet.show(supportFragmentManager, "DELETE_SHEET")
    }

    private fun showPostDeletedDialog(adId: Int) {
        if (!this.isNetworkAvailable()) {
            this.showAlerterMessage(getString(R.string.no_network_connection))
            return
        }
        lifecycleScope.launch(Dispatchers.IO) {
            // The flag is written on the IO dispatcher. The activity finishes without waiting for
            // the write.
            SharedPref.saveInPreferences(this@PostsListActivity, "shouldReloadDataFromApi", true)
        }
        // Whichever choice is made, the activity returns RESULT_OK and finishes. Choosing payment
        // also opens the payment page for this post id in a web view first.
        PostDeletedDialog.show(supportFragmentManager) { openPayment: Boolean ->
            if (openPayment) {
                val url = baseUrl + "payment?postid=" + adId
                val data = WebViewActivity.createArguments(url)
                val intent = Intent(this, WebViewActivity::class.java)
                data?.let {
                    intent.putExtras(it)
                }
                startActivity(intent)
            }
            setResult(RESULT_OK)
            finish()
        }
    }

    private fun openMainWithTags(tagsList: ArrayList<String>) {
        startActivity(
            Intent(this, MainActivity::class.java).apply {
                putStringArrayListExtra("tagList", tagsList)
                putExtra("source", "post")
                // CLEAR_TOP with NEW_TASK brings the main screen to the front with the tags,
                // clearing activities above it.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        finish()
    }

    /**
     * The parameter shadows the posts field, and only the adapter gets these ads. The add is
     * posted to the pager's queue and does nothing once binding is null.
     */
    private fun updateAdsList(posts: ArrayList<Ad>) {
        binding?.viewPager?.post {
            viewPagerAdapter.addAds(posts)
        }
    }

    private fun scrollToInitialPosition() {
        binding?.viewPager?.setCurrentItem(initialPosition, false)
    }

    /**
     * Requires a connection. indexOf compares with equals, so adIndex becomes -1 when currentAd is
     * not in posts.
     */
    private fun refreshAds() {
        if (this.isNetworkAvailable().not()) {
            this.showAlerterMessage(getString(R.string.no_network_connection))
            return
        }
        currentAd?.let { ad ->
            adIndex = posts.indexOf(ad)
        }
    }

    /**
     * Both calls send the current pageNumber; the results arrive through adsStateFlow.
     */
    private fun loadAdsWithFilters(filters: Filters) {
        if (isSearchQuery) {
            adsViewModel.searchAds(filters, pageNumber)
            return
        }
        adsViewModel.getAds(filters, pageNumber)
    }

    /**
     * The event is logged before the report flow. A failure in logging is reported and does not
     * block the report.
     */
    private fun reportPostAndLog() {
        try {
            logFirebaseEvent(
                "post_3dots_report",
                bundleOf(
                    "is_post_owner" to postDetailsViewModel.isCurrentUserPost.value,
                    "user_id" to hjSession.userId
                )
            )
        } catch (e: Throwable) {
            e.reportThrowable()
        }

        showReportPost()
    }

    /**
     * Both the login action and a dismissal without login call dismiss, so callers must check the
     * login state themselves.
     */
    private fun showSignUpSheet(dismiss: () -> Unit) {
        SignUpSheet.show(
            action = { dismiss.invoke() },
            onDismissedWithoutLogin = { dismiss.invoke() }, fragmentManager = supportFragmentManager
        )
    }

    private fun navigateToActivity() {
        // For a just-created post, the signed-in user's profile opens. If userName is null nothing
        // happens and the activity stays open.
        if (isPostAddedNow) {
            (hjSession.userName)?.let {
                val data = ProfileActivity.createArguments(
                    it,
                    hjSession.userId,
                    "MainActivity menu_profile"
                )
                val intent = Intent(this, ProfileActivity::class.java)
                data?.let { bundle ->
                    intent.putExtras(bundle)
                }
                startActivity(intent)
                finish()
            }
        } else {
            // Otherwise the exit is announced through OnEvent and the main screen is started as
            // this activity finishes.
            lifecycleScope.launch {
                OnEvent.emitEvent(currentAdId)
            }
            finish()
            startActivity(Intent(this, MainActivity::class.java))
        }
    }

    /**
     * When the data requires login, the page is appended only after the sign-up sheet closes,
     * whether or not the user logged in. All three flags follow the size of this one page: one ad
     * sets them false, two or more set them true.
     */
    private fun observeAdsStatus() {
        postDetailsViewModel.getSubmitStatusLive().observe(this) { status ->
            if (status.isLoading) {
                showDialog(false)
            } else {
                dismissActivityDialog()
            }
            if (status.hasError == true) {
                // A local string resource takes precedence over the server's message; with
                // neither, no alert is shown.
                val message = status.message?.let { getString(it) } ?: status.apiErrorMessage
                message?.let {
                    this.showAlerterMessage(it)
                }
            } else {
                status.data?.let { data ->
                    if (data.mustLoginToView == true) {
                        showSignUpSheet {
                            appendAds(data)
                        }
                    } else {
                        appendAds(data)
                    }
                    postDetailsViewModel.hasNextPost.value = data.ads.size > 1
                    postDetailsViewModel.hasPreviousPost.value = data.ads.size > 1
                    postDetailsViewModel.isPostsList.value = data.ads.size > 1
                }
            }
        }
    }

    private fun observeShareStatus() {
        // Sharing still happens when creating the link fails, just without a URL. An empty postUrl
        // is also passed as null.
        postDetailsViewModel.sharedPostUrlStatus.observe(this) { shareStatus ->
            if (shareStatus.isLoading) {
                showDialog(true)
            } else {
                dismissActivityDialog()
            }
            if (shareStatus.hasError == true) {
                currentAd?.let { ad ->
                    shareContent(ad.id, ad.authorName, ShareType.AD, null)
                }
            } else {
                shareStatus.data?.let { data ->
                    currentAd?.let { ad ->
                        val postUrl = data.postUrl
                        shareContent(
                            ad.id,
                            ad.authorName,
                            ShareType.AD,
                            if (postUrl.isNotEmpty()) postUrl else null
                        )
                    }
                }
            }
        }
    }

    private fun handleCampaignResult(result: ActivityResult) {
        // hasCampaign is null when the campaign screen returned no data intent.
        val hasCampaign = result.data?.getBooleanExtra("campaign", false)
        postDetailsViewModel.campaignInfo.value = CampaignInfo(true, hasCampaign)
        currentAd?.let {
            checkDisabledReasons(it.id, currentAd?.authorId == hjSession.userId)
        }
    }

    /**
     * The same sheet instance is reused, and isAdded stops a second show while it is attached. On
     * success, the disabled reasons are re-checked after the confirmation alert is dismissed.
     */
    private fun showReLoginByNafath() {
        disabledReasonsDialog.dismiss()
        if (!::reLoginByNafathBottomSheet.isInitialized) {
            reLoginByNafathBottomSheet = ReLoginByNafathBottomSheet()
        }
        if (reLoginByNafathBottomSheet.isAdded) return
        reLoginByNafathBottomSheet.setCallbackListener { isVerified ->
            if (isVerified) {
                reLoginByNafathBottomSheet.dismiss()
                this.showAlerterWithDismiss(getString(R.string.nafath_verified_successfully)) {
                    currentAd?.let {
                        checkDisabledReasons(it.id, currentAd?.authorId == hjSession.userId)
                    }
                }
            }
        }
        reLoginByNafathBottomSheet.show(supportFragmentManager, "ReLoginByNafathBottomSheet")
    }

    private fun openRegaLicensePage() {
        disabledReasonsDialog.dismiss()
        // The post id is sent as text; with no current post, Kotlin's null-safe toString yields
        // "null".
        val data = WebViewActivity.createArguments(
            "https://rega.example",
            hashMapOf(
                "postId" to currentAd?.id.toString(),
                "clientId" to hjSession.appId.toString()
            )
        )
        val intent = Intent(this, WebViewActivity::class.java)
        data?.let {
            intent.putExtras(it)
        }
        startActivity(intent)
    }

    /**
     * Each call adds another observer on postIdEvent. A non-empty id forces the whole screen to
     * redraw and lay out again.
     */
    private fun showAdFromId(adId: Int, ad: Ad) {
        currentAd = ad
        updateAdsList(arrayListOf(ad))
        postDetailsViewModel.postIdEvent.observe(this) { id ->
            if (id.isNotEmpty()) {
                binding?.root?.invalidate()
                binding?.root?.requestLayout()
            }
        }
        if (isPostAddedNow) {
            checkPostCampaign(adId)
        }
    }

    private fun openStreamFromAd(ad: Ad) {
        currentAd = ad
        updateAdsList(arrayListOf(ad))
        // A missing thumbnail is passed as an empty string.
        val stream = Stream.getStreamFromPost(
            ad.authorName,
            ad.authorId,
            ad.id,
            ad.title,
            ad.thumbUrl ?: ""
        )
        val data = JoinStreamActivity.bundleForStream(stream)
        val intent = Intent(this, JoinStreamActivity::class.java)
        data?.let {
            intent.putExtras(it)
        }
        startActivity(intent)
    }

    private fun openAdDetails(ad: Ad) {
        currentAd = ad
        updateAdsList(arrayListOf(ad))
        postDetailsViewModel.postIdEvent.observe(this) { id ->
            if (id.isNotEmpty()) {
                binding?.root?.invalidate()
                binding?.root?.requestLayout()
            }
        }
    }

    /**
     * adId comes from the deep-link path. Any type other than TOPIC leaves the current screen in
     * place.
     */
    private fun openTopicPost(adId: String, type: postTypes?) {
        if (type == postTypes.TOPIC) {
            val data = ForumPostDetailsActivity.createArgs(adId.toInt(), "post_details", true)
            val intent = Intent(this, ForumPostDetailsActivity::class.java)
            data?.let {
                intent.putExtras(it)
            }
            startActivity(intent)
            finish()
        }
    }

    /**
     * Takes Any so that both the numeric ids and the text id from deep links can be passed.
     */
    private fun openPostDeletedScreen(adIdKey: Any) {
        val data = PostDeletedActivity.createBundle(adIdKey)
        startActivity(Intent(this, PostDeletedActivity::class.java).apply {
            data?.let { bundle ->
                this.putExtras(bundle)
            }
        })
    }

    private fun finishActivity() {
        finish()
    }

    private fun showCongratulationsDialog(adId: Int?, postTags: String?) {
        // Nothing is shown without a non-empty tag string, so a post created without tags skips
        // the dialog.
        if (adId != null && postTags != null && postTags.isNotEmpty()) {
            CongratulationsDialog(
                context = this,
                tags = postTags,
                listener = object : CongratulationsDialog.OnCongratulationsActionsListener {
                    override fun onAddVideoClicked() {
                        this@PostsListActivity.logFirebaseEvent(
                            "video_add_clicked",
                            bundleOf("source" to "popup_after_posting")
                        )
                        val intent = Intent(this@PostsListActivity, VideoAdsActivity::class.java)
                        intent.putExtra("ad-id-key", adId)
                        // Opens the video screen for this post with request code 2001.
                        this@PostsListActivity.startActivityForResult(intent, 2001)
                    }

                    override fun onShareAdClicked() {
                        this@PostsListActivity.logFirebaseEvent(
                            "post_share",
                            bundleOf("source" to "popup_after_posting")
                        )
                        // The link is created in the view model, and observeShareStatus opens the
                        // share sheet when it arrives.
                        postDetailsViewModel.createSharedPostUrl(adId)
                    }

                    override fun onConfirmAccountClicked() {
                        this@PostsListActivity.logFirebaseEvent(
                            "popup_after_posting_verification",
                            bundleOf("source" to "popup_after_posting")
                        )
                    }

                    override fun onIncreaseViewsClicked() {
                        // A zero id does not open the campaign screen.
                        if (adId != 0) {
                            val data = CampaignsChargingActivity.postIdBundle(adId)
                            val intent = Intent(
                                this@PostsListActivity, CampaignsChargingActivity::class.java
                            )
                            data?.let {
                                intent.putExtras(it)
                            }
                            this@PostsListActivity.startActivity(intent)
                        }
                    }

                }) {
                // The trailing lambda is the dialog's last constructor argument; here it requests
                // an in-app review.
                InAppRatingHelper(this).requestReview()
            }.show()
        }
    }

    /**
     * The builders write the same keys onCreate reads. In createPostsBundle, a null page key or
     * timestamp is stored as null, and getIntExtra/getLongExtra then return their defaults of 0
     * and 0L. A null filter means no further pages are fetched.
     */
    companion object {
        /**
         * Creates the arguments for opening a single post, given either the post or its id.
         *
         * @param post ad object or adId
         * @param source String
         * @return Bundle
         */
        fun createPostBundle(post: Any, source: String) = Bundle().apply {
            // Any other type, such as a String id, stores only the source. onCreate then finds
            // neither key and falls through to the intent.data branch.
            if (post is Ad) {
                putParcelable("post", post)
            }
            if (post is Int) {
                putInt("postId", post)
            }
            putString("source", source)
        }

        /**
         * Creates the arguments for opening a list of posts at a given position.
         *
         * @return Bundle
         */
        fun createPostsBundle(
            posts: ArrayList<Ad>,
            currentPostPosition: Int,
            currentPageKey: Int?,
            filters: Filters? = null,
            timeStamp: Long? = null,
            isSearchQueryCalled: Boolean? = null,
        ) = bundleOf(
            "current_page_number" to currentPageKey,
            "current_post_position" to currentPostPosition,
            "posts" to posts,
            "filter" to filters,
            "timeStamp" to timeStamp,
            "isSearchQueryCalled" to isSearchQueryCalled
        )

        /**
         * Setting isPostAddedNow makes onCreate run the campaign check after loading and sends
         * back navigation to the user's profile. postTags feeds the congratulations dialog.
         */
        fun createPostIdBundle(postId: Int, source: String, tags: String?) =
            bundleOf(
                "isPostAddedNow" to true,
                "postTags" to tags,
                "postId" to postId,
                "source" to source
            )
    }
    //endregion

}
