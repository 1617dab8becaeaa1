/*
 * Shows one classified post in detail and handles the actions on it: contact, chat, likes,
 * following, comments, translation, sharing, editing, seller buy tools, campaigns and live
 * streams. The fragment reads the post from its arguments and hands it to a PostDetailsViewModel
 * owned by the fragment. From then on it mostly reacts to that model's LiveData and flows,
 * rebinding views, RecyclerView adapters and Compose sheets as values arrive. Data binding calls
 * into the inner EventHandler, whose methods either act at once or, for a guest, open a sign-up
 * sheet keyed by a request code that onLoginResult replays after login. Seller sheets and dialogs
 * share one Compose header view and are shown or hidden through mutableStateOf flags, while the
 * activity-scoped view model handles list-level work such as paging between posts.
 */
package com.jalnelor.app.postDetails.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import apollo.jalnelor.graphql.api.GetCorrectedTagsQuery
import apollo.jalnelor.graphql.api.PostContactQuery
import apollo.jalnelor.graphql.api.type.BuyButtonStoreNames
import coil3.request.CachePolicy
import coil3.size.Size
import com.amazonaws.ivs.broadcast.BroadcastSession
import com.garvito.ShareType
import com.garvito.shareContent
import com.google.android.material.chip.Chip
import com.hanggrian.socialview.SocialTextView
import com.hanggrian.socialview.SocialView
import com.jalnelor.app.ImagesSlider.ImagesSlideShow
import com.jalnelor.app.R
import com.jalnelor.app.WebViewActivity
import com.jalnelor.app.adPost.domain.TagType
import com.jalnelor.app.adPost.presentation.AdPostActivity
import com.jalnelor.app.campaign.charging.CampaignsChargingActivity
import com.jalnelor.app.campaign.history.UserCampaignsActivity
import com.jalnelor.app.databinding.FragmentPostsItemDetailsBinding
import com.jalnelor.app.event.OnEvent
import com.jalnelor.app.event.PostUpdatedEvent
import com.jalnelor.app.event.UserLoggedInEvent
import com.jalnelor.app.fetchAds.domain.models.BuyButton
import com.jalnelor.app.fetchAds.domain.models.SharedPostUrl
import com.jalnelor.app.fetchAds.domain.models.SimilarPosts
import com.jalnelor.app.main.ads.model.Ad
import com.jalnelor.app.main.search.ui.SearchActivity
import com.jalnelor.app.postDetails.adapters.CommentsAdapter
import com.jalnelor.app.postDetails.adapters.OnPostNoteClickListener
import com.jalnelor.app.postDetails.adapters.PostImagesAdapter
import com.jalnelor.app.postDetails.adapters.SimilarPostAdapter
import com.jalnelor.app.postDetails.data.models.BuyButtonType
import com.jalnelor.app.postDetails.data.models.Comment
import com.jalnelor.app.postDetails.data.models.FollowSimilarPostsState
import com.jalnelor.app.postDetails.data.models.SellerActions
import com.jalnelor.app.postDetails.data.models.SubmitBuyRequest
import com.jalnelor.app.postDetails.data.models.TranslationState
import com.jalnelor.app.postDetails.data.models.getHasValidWarrantyKey
import com.jalnelor.app.postDetails.data.models.getLastOdometerReadingKey
import com.jalnelor.app.postDetails.data.models.getTotalOwnersKey
import com.jalnelor.app.postDetails.ui.comments.COMMENTS_SOURCE
import com.jalnelor.app.postDetails.ui.comments.CommentsBottomSheetFragment
import com.jalnelor.app.postDetails.ui.contact.ContactOptionsDialog
import com.jalnelor.app.postDetails.ui.contact.OnContactListener
import com.jalnelor.app.postDetails.ui.sellerTools.OnBuyButtonActionListener
import com.jalnelor.app.postDetails.ui.sellerTools.buyButton.ManageBuyLinkFragment
import com.jalnelor.app.postDetails.ui.sellerTools.buyButton.domain.model.MojazResponse
import com.jalnelor.app.postDetails.ui.sellerTools.buyButton.shippingTools.ShippingToolsSheet
import com.jalnelor.app.postDetails.ui.sellerTools.buyButton.ui.buyTools.BuyToolsSheet
import com.jalnelor.app.postDetails.ui.sellerTools.buyButton.ui.jalnelorBuyButton.JalnelorBuyRequestForSeller
import com.jalnelor.app.postDetails.ui.sellerTools.buyButton.ui.jalnelorBuyButton.MultiContentBottomSheet
import com.jalnelor.app.postDetails.ui.sellerTools.buyButton.ui.seller.ActionsButtonsList
import com.jalnelor.app.postDetails.ui.viewmodel.CampaignInfo
import com.jalnelor.app.postDetails.ui.viewmodel.PostDetailsViewModel
import com.jalnelor.app.postDetails.ui.viewmodel.SwipingPost
import com.jalnelor.app.profile.ProfileActivity
import com.jalnelor.app.profile.jalnelorBuyRequests.JalnelorBuyRequestsActivity
import com.jalnelor.app.profile.reviews.UserReviewsActivity
import com.jalnelor.app.story.data.model.StoryItem
import com.jalnelor.app.story.ui.videoStory.VideoParams
import com.jalnelor.app.story.ui.videoStory.VideoSource
import com.jalnelor.app.story.ui.videoStory.VideoStoryPlayer
import com.jalnelor.app.videoAds.VideoAdsActivity
import com.jalnelor.common.composeComponentsUtils.LogEvent
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.di.HjCustomImageRequest
import com.jalnelor.common.di.base.EmitUiStatus
import com.jalnelor.common.domain.entity.message.PinnedAd
import com.jalnelor.common.jalnelorAlertDialog.ALERT_TYPE
import com.jalnelor.common.jalnelorAlertDialog.showInFragment
import com.jalnelor.common.loadUserAvatarPlaceholder
import com.jalnelor.common.presentation.ui.theme.JalnelorTheme
import com.jalnelor.common.setOnSingleClickListener
import com.jalnelor.common.setOnSingleClickListeners
import com.jalnelor.common.signup.presentation.SignUpSheet
import com.jalnelor.common.utils.HjWindowInsetsHelper
import com.jalnelor.common.utils.LanguageConfig
import com.jalnelor.common.utils.baseUrl
import com.jalnelor.common.utils.collectInViewLifecycle
import com.jalnelor.common.utils.collectStateFlowWithFragment
import com.jalnelor.common.utils.dismissFragmentDialog
import com.jalnelor.common.utils.getColorCompat
import com.jalnelor.common.utils.hasPermissions
import com.jalnelor.common.utils.setViewGone
import com.jalnelor.common.utils.setLinearLayout
import com.jalnelor.common.utils.invalidatePostCache
import com.jalnelor.common.utils.isNetworkAvailable
import com.jalnelor.common.utils.logFirebaseEvent
import com.jalnelor.common.utils.markPostAsViewed
import com.jalnelor.common.utils.mediaPermissions
import com.jalnelor.common.utils.openUrl
import com.jalnelor.common.utils.printLog
import com.jalnelor.common.utils.reportException
import com.jalnelor.common.utils.reportThrowable
import com.jalnelor.common.utils.setVisibleOrHidden
import com.jalnelor.common.utils.showAlerterFragmentMessage
import com.jalnelor.common.utils.showAlerterFragmentWithResId
import com.jalnelor.common.utils.showAlerterWithResId
import com.jalnelor.common.utils.showFragmentDialog
import com.jalnelor.common.utils.showView
import com.jalnelor.nativeandroidchat.domain.model.ChatParams
import com.jalnelor.nativeandroidchat.domain.model.ChatSource
import com.jalnelor.nativeandroidchat.presentation.ChatActivity
import com.jalnelor.stream.domain.models.Stream
import com.jalnelor.stream.ui.StreamViewModel
import com.jalnelor.stream.ui.ViewStreamUiState
import com.jalnelor.stream.ui.broadcast.LiveStreamActivity
import com.jalnelor.stream.ui.join.JoinStreamActivity
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The host activity must implement OnPostChange, because onAttach casts to it; tag clicks and post
 * updates are reported through that interface. The contact dialog reports back through
 * OnContactListener, and the layout receives this fragment as its noteClickListener.
 */
@AndroidEntryPoint
@ExperimentalMaterial3Api
class PostsItemDetailsFragment : Hilt_PostsItemDetailsFragment(), OnContactListener,
    OnPostNoteClickListener {

    /**
     * Set once in onViewCreated from the post in the arguments. Delegates.notNull has no initial
     * value, so reading it before then throws.
     */
    var postId: Int by Delegates.notNull()
        private set

    @Inject
    lateinit var hjSession: HJSession

    @Inject
    lateinit var hjCustomImageRequest: HjCustomImageRequest

    /**
     * Non-null only between onCreateView and onDestroyView. Every view access goes through
     * binding?., so outside that window it quietly does nothing.
     */
    var binding: FragmentPostsItemDetailsBinding? = null
    var postChangeListener: OnPostChange? = null

    /**
     * Created on first use, and only when the fragment has a context. It reports the chosen
     * contact method back to this fragment through OnContactListener.
     */
    private val contactDialog: ContactOptionsDialog? by lazy {
        context?.let { ContactOptionsDialog(it, this) }
    }
    private val imagesAdapter: PostImagesAdapter by lazy { PostImagesAdapter() }
    /**
     * Two instances of the same view model type. sharedViewModel is scoped to the activity and is
     * used for list-level work: next and previous post, updatePost and isPostsList. viewModel
     * belongs to this fragment and holds the state of this post.
     */
    private val sharedViewModel: PostDetailsViewModel by activityViewModels()
    private val viewModel: PostDetailsViewModel by viewModels()
    private val streamViewModel: StreamViewModel by viewModels()
    /**
     * Comments added from the bottom sheet are inserted into this adapter by onCommentPosted.
     */
    private val commentsAdapter: CommentsAdapter by lazy {
        CommentsAdapter(
            commentsSource = COMMENTS_SOURCE.POST,
            isLimited = true
        )
    }
    private val similarPostAdapter: SimilarPostAdapter by lazy {
        SimilarPostAdapter()
    }

    /**
     * Distinct keys passed to requireSignIn and matched in onLoginResult to choose which action to
     * repeat once the user has signed in. They are not passed to any activity result API.
     */
    private val messageSellerRequestCode = 105
    private val favoriteRequestCode = 106
    private val followRequestCode = 110
    private val sellerActionRequestCode = 111
    private val contactRequestCode = 112
    private val buyRequestRequestCode = 113
    /**
     * Read once when the fragment instance is built, then forwarded to setPost and editPost.
     */
    private val isRtl = LanguageConfig.isArabic()
    /**
     * Set in onViewCreated from the current orientation. It picks the image list layout: one
     * column in portrait, a two-column grid in landscape.
     */
    private var isLandscape = false
    /**
     * Mirrors streamViewModel.globalState. Together with lastViewedPostId, it decides in
     * startLiveStream whether to launch directly or first ask to stop another stream.
     */
    private var hasOpenStream = false

    /**
     * Receives the result of VideoAdsActivity, which onVideoAddClicked launches. It is registered
     * as a field initializer, since activity result registration has to happen before the fragment
     * is created.
     */
    private var videoResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::onVideoResult
    )

    // Post id of the stream the user already has open, -1 when none
    private var lastViewedPostId = -1

    /**
     * Asks for mediaPermissions when startLiveStream finds any of them missing.
     * onPermissionsResult then continues the stream launch.
     */
    private val permissionLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        ::onPermissionsResult
    )

    /**
     * Compose snapshot state read inside the composeHeader content. Setting a flag to false
     * recomposes that content without the sheet, which is how each sheet is dismissed.
     */
    var shippingToolsVisible by mutableStateOf(false)
    var buyToolsVisible by mutableStateOf(false)
    var buyerRequestSheetVisible by mutableStateOf(false)
    /**
     * Keeps what the buyer last entered, so the buy request sheet reopens with it. It is replaced
     * by an empty request after a successful submission.
     */
    var submitBuyRequest by mutableStateOf(SubmitBuyRequest())
    var sellerRequestSheetVisible by mutableStateOf(false)
    var requestActivatedVisible by mutableStateOf(false)
    var buyRequestSentVisible by mutableStateOf(false)

    /**
     * EventHandler.editPost launches AdPostActivity through this. On RESULT_OK, onPostEditResult
     * reloads the post.
     */
    val postEditLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::onPostEditResult
    )
    /**
     * Opens CampaignsChargingActivity and reports back through onCampaignResult.
     */
    private val campaignLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::onCampaignResult
    )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host does not implement OnPostChange.
        postChangeListener = context as OnPostChange
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Holds back this fragment's enter transition until startPostponedEnterTransition is
        // called.
        postponeEnterTransition()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPostsItemDetailsBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let {
            HjWindowInsetsHelper.installPaddingListener(it.root)
            HjWindowInsetsHelper.installBarsPaddingListener(it.metaBodyBinding.background, false)
        }

        isLandscape =
            resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        // The layout binds to both view models and to a new EventHandler. Setting lifecycleOwner
        // lets bound LiveData expressions update the views on their own.
        binding?.viewModel = viewModel
        binding?.secondaryViewModel = sharedViewModel
        binding?.eventHandler = EventHandler()
        binding?.lifecycleOwner = this
        binding?.noteClickListener = this

        // The post must be stored under "ad", as newInstance does. On API 33 and up the typed
        // getParcelable is used; older versions use the deprecated untyped call with a safe cast.
        // A missing or non-Ad argument makes the final "as Ad" cast throw.
        val currentPost = arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                args.getParcelable("ad", Ad::class.java)
            else
                @Suppress("DEPRECATION")
                args.getParcelable("ad") as? Ad
        } as Ad

        // postId is set before setPost and before any observer is registered, so everything below
        // sees this post's id.
        postId = currentPost.id
        viewModel.setPost(currentPost, false, isRtl, "postItemDetails")

        // Starts the open-stream check, whose result arrives through globalState below.
        streamViewModel.checkIfUserHasOpenStream()

        collectInViewLifecycle {
            streamViewModel.globalState.collect { state ->
                hasOpenStream = state.hasOpenStream
                // The elvis keeps the previous id when the state carries no open stream. An id set
                // by handleLiveStreamStatus therefore survives later emissions that have none.
                lastViewedPostId = state.userHasOpenStream?.stream?.id ?: lastViewedPostId
            }
        }

        observeViewModel()
        // executePendingBindings applies the bound values now instead of waiting for the next
        // frame.
        binding?.executePendingBindings()

        binding?.composeFooter?.let { composeView ->
            composeView.setContent {
                JalnelorTheme {
                    // DisposeOnViewTreeLifecycleDestroyed ties the footer composition to the view
                    // lifecycle, so it is disposed together with the view.
                    composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                    SellerActionsComposable(viewModel)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        context?.let {
            lifecycleScope.launch(Dispatchers.IO) {
                // Runs on the IO dispatcher so the call stays off the main thread. It runs again
                // on every resume, not only the first.
                it.markPostAsViewed(postId)
            }
        }
        // The avatar, the price and the host's OnPostChange are refreshed whenever currentPost changes.
        viewModel.currentPost.observe(viewLifecycleOwner) { ad ->
            bindAuthorAvatar(ad)
            // The price text is hidden when the post has no formatted price.
            binding?.priceText?.apply {
                text = ad.postPrice?.formattedPrice
                setVisibleOrHidden(ad.postPrice?.formattedPrice != null)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.pendingPost.removeObservers(viewLifecycleOwner)
        // Cleared after super, so the fragment no longer holds the destroyed view hierarchy; later
        // binding?. accesses become no-ops.
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        // Dropped so the detached fragment keeps no reference to its host.
        postChangeListener = null
    }

    override fun onPause() {
        // Dismisses the contact dialog when the fragment pauses so it does not stay on screen past
        // this point. Any failure while dismissing is only printed.
        try {
            if (context != null && contactDialog?.isShowing == true)
                contactDialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Empties the bundle it receives and does not call super; nothing from this fragment is
        // written into it here.
        outState.clear()
    }

    @Composable
    fun SellerActionsComposable(viewModel: PostDetailsViewModel) {
        // Collected with the lifecycle, so collection pauses while the view is below STARTED.
        val sellerActions by viewModel.sellerActions.collectAsStateWithLifecycle()
        // The footer animates in only when the list of seller actions is non-null and non-empty.
        // Buttons are ordered by each action's order field, and a tap goes to
        // onSellerActionSelected.
        AnimatedVisibility(visible = !sellerActions.isNullOrEmpty()) {
            ActionsButtonsList(
                Modifier.fillMaxWidth(),
                sellerActions.orEmpty().sortedBy { it.order }
            ) { action -> onSellerActionSelected(action) }
        }
    }

    private fun observeViewModel() {
        // Carries SharedPostUrl results, which EventHandler.share requests through
        // createSharedPostUrl. handleEmitStatus turns each result into a share sheet.
        viewModel.getEmitStatusLive().observe(viewLifecycleOwner) { status -> handleEmitStatus(status) }
        // Both event subscriptions run in lifecycleScope, so they follow the fragment's lifecycle
        // rather than the view's.
        lifecycleScope.launch {
            // A post update reloads the post, and a login passes the new user id to the
            // comments adapter.
            OnEvent.subscribeToLastEvent<PostUpdatedEvent> {
                viewModel.loadPost(postId, false, "itemInListFromHome")
            }
        }
        lifecycleScope.launch {
            OnEvent.subscribeToLastEvent<UserLoggedInEvent> {
                // After a login the adapter receives the new user id. The id is also set once
                // further below, before the comments list is bound.
                commentsAdapter.currentUserId = hjSession.userId
            }
        }
        viewModel.followSimilarPosts.observe(viewLifecycleOwner) { state -> onFollowStateChanged(state) }
        context?.let { viewModel.updateElapsedTime(it) }
        // isPostsList from the activity view model decides whether the share and favorite icons
        // are shown.
        sharedViewModel.isPostsList.observe(viewLifecycleOwner) { isVisible ->
            updateLikeIcons(isVisible)
        }

        val bodyTextView = binding?.metaBodyBinding?.postBody
        // post defers the read until after layout, because lineCount is 0 on a TextView that has
        // not been laid out yet.
        bodyTextView?.post { updateLineCountState(bodyTextView) }
        // Hashtags, web links and hyperlinks share one link color, and mentions are turned off. A
        // hashtag tap opens a search; a hyperlink tap opens the URL.
        if (bodyTextView != null) {
            bodyTextView.context?.let {
                val linkColor = it.getColorCompat(R.color.link_text_color)
                bodyTextView.setHashtagColor(linkColor)
                bodyTextView.setLinkTextColor(linkColor)
                bodyTextView.setHyperlinkColor(linkColor)
            }
            bodyTextView.setMentionEnabled(false)
            bodyTextView.setOnHashtagClickListener { view, text -> onHashtagClicked(view, text) }
            bodyTextView.linksClickable = true
            bodyTextView.setOnHyperlinkClickListener { view, text ->
                onHyperlinkClicked(bodyTextView, view, text)
            }
        }

        // One layout manager instance is built here and handed to every updateImagesList call.
        val layoutManager: RecyclerView.LayoutManager =
            if (!isLandscape) LinearLayoutManager(context) else GridLayoutManager(context, 2)
        viewModel.imageList.observe(viewLifecycleOwner) { list -> updateImagesList(layoutManager, list) }
        viewModel.tagsList.observe(viewLifecycleOwner) { tags -> updateTagChips(tags) }
        viewModel.videoUrl.observe(viewLifecycleOwner) { url -> updateVideoPlayer(url) }
        viewModel.similarPosts.observe(viewLifecycleOwner) { list -> updateSimilarPostsList(list) }
        // Set before updateCommentsList attaches the adapter to the comments list.
        commentsAdapter.currentUserId = hjSession.userId
        viewModel.authorId.observe(viewLifecycleOwner) { authorId -> updateCommentsList(authorId) }
        // Called for comments submitted through the bottom sheet that commentsOpened shows; the
        // sheet forwards each one to this callback.
        viewModel.onCommentAction = { comment, position -> onCommentPosted(comment, position) }
        // A guest is sent to sign-up keyed with sellerActionRequestCode. After login,
        // onLoginResult replays onSellerActionClicked, which toggles following the author.
        binding?.metaBodyBinding?.btnFollow?.setOnSingleClickListener {
            if (!hjSession.isLoggedIn) {
                requireSignIn(sellerActionRequestCode)
            } else {
                EventHandler().onSellerActionClicked()
            }
        }
        viewModel.buyButton.observe(viewLifecycleOwner) { buyButton -> updateBuyButton(buyButton) }
        // Tapping the location opens a search filtered to the post's city. Tapping any part of the
        // rating opens the author's reviews.
        binding?.metaBodyBinding?.locationText?.setOnSingleClickListener { onSearchCityClicked() }
        binding?.metaBodyBinding?.let {
            setOnSingleClickListeners(it.ratingBar, it.ratingStars, it.ratingTotal) { EventHandler().onReviewsClicked() }
        }
    }

    private fun handleEmitStatus(status: EmitUiStatus<SharedPostUrl>) {
        // A loading dialog is shown while the URL is created and dismissed on any other status.
        if (status.isLoading) showFragmentDialog(true) else dismissFragmentDialog()
        // On error the post is still shared, with a null link. On success an empty URL is also
        // passed as null. Without a current post nothing is shared.
        if (status.hasError == true) {
            viewModel.currentPost.value?.let { ad ->
                activity?.shareContent(ad.id, ad.authorName, ShareType.AD, null)
            }
        } else {
            status.data?.let { sharedUrl ->
                viewModel.currentPost.value?.let { ad ->
                    activity?.shareContent(
                        ad.id,
                        ad.authorName,
                        ShareType.AD,
                        sharedUrl.postUrl.ifEmpty { null }
                    )
                }
            }
        }
    }

    private fun updateSimilarPostsList(similarPosts: List<SimilarPosts>) {
        // The list is copied into a new ArrayList before it reaches the adapter. On every emission
        // the RecyclerView is set up again, item animations are turned off and the adapter
        // callbacks are reassigned.
        similarPostAdapter.setSimilarPosts(ArrayList(similarPosts))
        binding?.itemList?.let {
            it.setLinearLayout()
            it.adapter = similarPostAdapter
            it.itemAnimator = null
        }
        similarPostAdapter.onTagClicked = { tag, city -> onSimilarTagClicked(tag, city) }
        similarPostAdapter.onPostsClicked = { posts, position -> onSimilarPostClicked(posts, position) }
        similarPostAdapter.onFollowClicked = { EventHandler().followSimilar() }
    }

    private fun updateCommentsList(authorId: Int) {
        // viewerId receives the post author's id; the signed-in user's id stays in currentUserId.
        commentsAdapter.viewerId = authorId
        binding?.commentsList?.let {
            it.setLinearLayout()
            it.adapter = commentsAdapter
        }
        // Earlier comment observers are removed first, so a new authorId emission leaves only one
        // observer on comments.
        viewModel.comments.removeObservers(viewLifecycleOwner)
        viewModel.comments.observe(viewLifecycleOwner) { list: List<Comment>? ->
            if (list != null) {
                // Comments whose status is 0 are dropped before they reach the adapter. A null
                // list is ignored.
                commentsAdapter.addNewComments(list.filter { it.status != 0 }.toMutableList())
            }
        }
    }

    private fun onCommentPosted(comment: String, position: Int) {
        // Increments the shared comment count; a null count stays null. The comment is added, and
        // the sending flag cleared, only when the session has a user name.
        viewModel.getCommentsCount().value = viewModel.getCommentsCount().value?.plus(1)
        val userId = hjSession.userId
        val userName = hjSession.userName
        if (userName != null) {
            commentsAdapter.addComment(userId, userName, comment, position)
            viewModel.isSendingComment.postValue(false)
        }
    }

    private fun handleLiveStreamStatus(state: ViewStreamUiState) {
        // Once the other stream has ended, this post becomes lastViewedPostId. The next
        // startLiveStream then skips the alert and goes straight to the launch check.
        if (state.isStreamEnded) {
            hasOpenStream = false
            lastViewedPostId = postId
        }
    }

    private fun onPermissionsResult(permissions: Map<String, Boolean>) {
        // A single denied permission shows the alert and stops. When every entry is granted,
        // including an empty result map, the stream launch check runs.
        for (entry in permissions.entries) {
            if (!entry.value) {
                activity?.showAlerterWithResId(R.string.req_permission)
                return
            }
        }
        observeStreamLaunch()
    }

    fun observeStreamLaunch() {
        // Each call registers a new observer on the LiveData returned by checkIfCanStartStream.
        // The live stream screen opens only when the data is true. False data or an error shows
        // the failure alert, and null data does nothing.
        viewModel.checkIfCanStartStream().observe(viewLifecycleOwner) { status ->
            if (status.isLoading) showFragmentDialog() else dismissFragmentDialog()
            if (status.hasError == true) {
                showAlerterFragmentWithResId(R.string.buy_tools_update_failed)
            } else {
                status.data?.let { canStream ->
                    if (canStream == true) {
                        // The broadcast screen receives this post's id and title under "postId"
                        // and "postTitle".
                        val args = bundleOf(
                            "postId" to postId,
                            "postTitle" to viewModel.postTitle.value
                        )
                        if (context != null) {
                            val intent = Intent(context, LiveStreamActivity::class.java)
                            intent.putExtras(args)
                            startActivity(intent)
                        }
                    } else {
                        showAlerterFragmentWithResId(R.string.buy_tools_update_failed)
                    }
                }
            }
        }
    }

    private fun onPostEditResult(result: ActivityResult) {
        // Only RESULT_OK reloads. A cancelled edit leaves the shown post as it was.
        if (result.resultCode == Activity.RESULT_OK) {
            // After a successful edit, the post is reloaded here and the shared view model
            // updates the list's copy.
            viewModel.loadPost(
                postId,
                false,
                "itemInListFromHome"
            )
            sharedViewModel.updatePost(postId)
        }
    }

    private fun onCampaignResult(result: ActivityResult) {
        // hasCampaign is null when the activity returns no intent. This runs for every result code
        // and always marks the campaign info with true.
        val hasCampaign = result.data?.getBooleanExtra("campaign", false)
        viewModel.campaignInfo.value = CampaignInfo(true, hasCampaign)
    }

    override fun onCallNumber(number: String) {
        try {
            logPostEvent("post_contact_call")
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call,
            // so no call permission is needed. A failure, such as having no dialer app, is only
            // printed.
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:$number")
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same as onCallNumber, under another name.
     */
    fun onContactCall(phoneNumber: String) = onCallNumber(phoneNumber)

    override fun onMessageWithAd(phoneNumber: String, ad: Ad) {
        logPostEvent("post_contact_whatsapp")
        // The shared link is baseUrl, then the literal "11", then the post id.
        val adLink = baseUrl + "11" + ad.id
        val message = getString(
            R.string.contact_message,
            ad.authorName,
            ad.title,
            adLink
        )
        // The message is URL-encoded so that spaces and non-ASCII text survive in the wa.me query
        // string.
        val uri = String.format(
            "https://wa.me/%s?text=%s",
            phoneNumber,
            Uri.encode(message)
        )
        val sendIntent = Intent(Intent.ACTION_VIEW)
        sendIntent.data = Uri.parse(uri)
        startActivity(sendIntent)
    }

    override fun onAdContacted(ad: Ad?) {
        logPostEvent("post_contact_message")
        // A null ad is still logged but opens nothing.
        ad?.let { openChatWithAd(it) }
    }

    override fun onNoteLinkClicked(url: String) {
        // Note links open inside the app's WebViewActivity.
        val bundle = WebViewActivity.createArguments(url)
        if (context != null) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    private fun logPostEvent(event: String) {
        try {
            // Guests are logged with user_id "guest". Any failure while building or logging the
            // event is reported rather than thrown.
            val userId = if (hjSession.isLoggedIn) hjSession.userId.toString() else "guest"
            val bundle = Bundle()
            bundle.putString("post_id", viewModel.postIdEvent.value.toString())
            bundle.putString("user_id", userId)
            context?.logFirebaseEvent(event, bundle)
        } catch (e: Exception) {
            e.reportException()
        }
    }

    fun openChatWithAd(ad: Ad) {
        // Guests get the sign-up sheet. After login, onLoginResult calls this again with the
        // current post.
        if (!hjSession.isLoggedIn) {
            requireSignIn(messageSellerRequestCode)
            return
        }
        if (activity != null) {
            // A missing body text or thumbnail becomes an empty string, so PinnedAd always
            // receives non-null values.
            val pinnedAd = PinnedAd(
                ad.authorId,
                ad.bodyText ?: "",
                ad.id,
                ad.thumbUrl ?: "",
                ad.title,
                ad.authorName
            )
            val chatData = ChatParams(
                pinnedAd = pinnedAd,
                source = ChatSource.POSTVIEW
            )
            val args = ChatActivity.createBundle(chatData)
            if (context != null) {
                val intent = Intent(context, ChatActivity::class.java)
                intent.putExtras(args)
                startActivity(intent)
            }
        }
    }

    private fun requireSignIn(action: Int) {
        // The lambda passed to SignUpSheet calls onLoginResult with the given key and this
        // fragment.
        SignUpSheet.show(
            { onLoginResult(action, this) },
            childFragmentManager
        )
    }

    private fun onLoginResult(key: Int, fragment: PostsItemDetailsFragment) {
        try {
            // Each key replays the action that needed a login. An unknown key does nothing, and
            // any exception is printed.
            when (key) {
                fragment.messageSellerRequestCode -> fragment.viewModel.currentPost.value?.let {
                    fragment.openChatWithAd(it)
                }
                fragment.favoriteRequestCode -> fragment.EventHandler().favorite()
                fragment.sellerActionRequestCode -> fragment.EventHandler().onSellerActionClicked()
                fragment.followRequestCode -> fragment.EventHandler().followSimilar()
                fragment.contactRequestCode -> fragment.EventHandler().contact()
                fragment.buyRequestRequestCode -> fragment.showJalnelorBuyerBuyRequestSheet()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun startLiveStream() {
        val context = context
        // With media permissions granted, there are three cases. No open stream, or an open stream
        // for this same post, goes to the launch check. An open stream for another post first
        // shows the stop-stream alert. Without the permissions, or without a context, the
        // permission request is launched and its result resumes the flow.
        if (context != null && context.hasPermissions(mediaPermissions)) {
            if (hasOpenStream && lastViewedPostId == postId) {
                observeStreamLaunch()
                return
            }
            if (hasOpenStream && lastViewedPostId != postId) {
                showLiveStreamAlert()
                return
            }
            observeStreamLaunch()
            return
        }
        permissionLauncher.launch(mediaPermissions)
    }

    fun openSearch(keyword: String) {
        // Opens the search screen with the hashtag text as the keyword.
        val bundle = SearchActivity.createKeywordBundle(keyword)
        if (context != null) {
            val intent = Intent(context, SearchActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    fun openCampaignsCharging() {
        val campaignInfo = viewModel.campaignInfo.value
        // A running campaign opens the campaign history for this post. Otherwise the charging
        // screen is launched for a result, which onCampaignResult stores. Nothing opens when
        // postIdEvent is null.
        if (campaignInfo?.hasRunningCampaign == true) {
            val intent = Intent(context, UserCampaignsActivity::class.java)
            intent.putExtra("postId", postId)
            startActivity(intent)
            return
        }
        if (activity != null) {
            viewModel.postIdEvent.value?.let { id ->
                val intent = Intent(activity, CampaignsChargingActivity::class.java)
                intent.putExtras(CampaignsChargingActivity.postIdBundle(id))
                campaignLauncher.launch(intent)
            }
        }
    }

    fun showImageSlideshow(position: Int) {
        val intent = Intent(context, ImagesSlideShow::class.java)
        val imagesList = viewModel.imageList.value
        // The whole image list goes to the slideshow, not only the six shown inline. That is why
        // index 6 in onLoadMorePicsClicked is the first image not on screen.
        intent.putExtra("imagesList", imagesList?.toTypedArray())
        intent.putExtra("index", position)
        startActivity(intent)
    }

    /**
     * Returns false only when touching BroadcastSession throws, which is then reported.
     */
    private fun isBroadcastSdkAvailable(): Boolean {
        return try {
            // Reading this static field loads the broadcast SDK classes. Catching Throwable covers
            // Errors raised while loading them as well as exceptions.
            BroadcastSession.defaultFlags
            true
        } catch (e: Throwable) {
            e.reportThrowable()
            false
        }
    }

    fun showBuyTools() {
        val buyButton = viewModel.buyButton.value
        // A null type is treated as NORMAL_BUY_BUTTON.
        val type = viewModel.getBuyButtonTypeState().value ?: BuyButtonType.NORMAL_BUY_BUTTON
        // A buy request can be added when the post has no button yet or already has a Jalnelor buy
        // request. Links can be added unless the type is Mojaz or Ayen or the store is a Jalnelor
        // buy request. For example, no button and a null type allow both.
        val canAddBuyRequest =
            buyButton == null || buyButton.storeName == BuyButtonStoreNames.JALNELOR_BUY_REQUEST
        val canAddBuyLinks = type != BuyButtonType.MOJAZ_BUTTON && type != BuyButtonType.AYEN_BUTTON &&
            buyButton?.storeName != BuyButtonStoreNames.JALNELOR_BUY_REQUEST
        buyToolsVisible = true
        // The composeHeader content is replaced on each show call, so only the last sheet shown
        // lives there. Each action callback hides the sheet before acting.
        binding?.composeHeader?.let { view ->
            view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            view.setContent {
                JalnelorTheme {
                    if (buyToolsVisible) {
                        BuyToolsSheet(
                            { buyToolsVisible = false },
                            buyButton,
                            type,
                            canAddBuyRequest,
                            canAddBuyLinks,
                            {
                                buyToolsVisible = false
                                showJalnelorSellerBuyRequestSheet()
                            },
                            {
                                buyToolsVisible = false
                                handleBuyLinks()
                            },
                            {
                                buyToolsVisible = false
                                removeBuyLinks()
                            }
                        )
                    }
                }
            }
        }
    }

    fun showBuyRequestSentDialog(requestWasataService: Boolean) {
        buyRequestSentVisible = true
        // requestWasataService is passed as hasDetails, so it decides whether the sent dialog
        // shows details.
        binding?.composeHeader?.let { view ->
            view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            view.setContent {
                JalnelorTheme {
                    if (buyRequestSentVisible) {
                        BuyRequestsSentDialog(hasDetails = requestWasataService) {
                            buyRequestSentVisible = false
                        }
                    }
                }
            }
        }
    }

    fun showBuyRequestsActivatedDialog() {
        requestActivatedVisible = true
        binding?.composeHeader?.let { view ->
            view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            view.setContent {
                JalnelorTheme {
                    if (requestActivatedVisible) {
                        BuyRequestsActivatedDialog {
                            requestActivatedVisible = false
                        }
                    }
                }
            }
        }
    }

    fun showShippingTools() {
        shippingToolsVisible = true
        binding?.composeHeader?.let { view ->
            view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            view.setContent {
                JalnelorTheme {
                    if (shippingToolsVisible) {
                        ShippingToolsSheet(Modifier.fillMaxWidth(), { shippingToolsVisible = false })
                    }
                }
            }
        }
    }

    fun showJalnelorSellerBuyRequestSheet() {
        // The sheet is prefilled with the post's input price, or with empty text when there is
        // none. Submitting hides it and activates the buy request.
        sellerRequestSheetVisible = true
        binding?.composeHeader?.let { view ->
            view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            view.setContent {
                JalnelorTheme {
                    // Collected before the visibility check, so the loading state is collected
                    // even while the sheet is hidden.
                    val isLoading by viewModel.sellerSheetLoading.collectAsStateWithLifecycle()
                    if (sellerRequestSheetVisible) {
                        val inputPrice = viewModel.currentPost.value?.postPrice?.inputPrice ?: ""
                        JalnelorBuyRequestForSeller(
                            isLoading,
                            inputPrice,
                            { sellerRequestSheetVisible = false },
                            { price, isInstallmentSupported ->
                                onSellerBuyRequestSubmitted(price, isInstallmentSupported)
                            }
                        )
                    }
                }
            }
        }
    }

    fun showJalnelorBuyerBuyRequestSheet() {
        buyerRequestSheetVisible = true
        binding?.composeHeader?.let { view ->
            view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            view.setContent {
                JalnelorTheme {
                    if (buyerRequestSheetVisible) {
                        LogEvent(
                            "buy_request_clicked",
                            bundleOf(
                                "post_id" to postId,
                                "tags" to viewModel.currentPost.value?.tags
                            ),
                            true
                        )
                        val isLoading by viewModel.buyRequestLoading.collectAsStateWithLifecycle()
                        val wasataServiceCost by viewModel.wasataServiceCost.collectAsStateWithLifecycle()
                        val price = viewModel.currentPost.value?.postPrice?.inputPrice?.toInt()
                        // The sheet is fed the saved submitBuyRequest. A submission goes to
                        // onBuyRequestSubmitted; dismissing only clears the flag.
                        MultiContentBottomSheet(
                            viewModel.canRequestWasataService.value,
                            wasataServiceCost,
                            { buyRequest, requestWasataService ->
                                onBuyRequestSubmitted(buyRequest, requestWasataService)
                            },
                            buyRequest = submitBuyRequest,
                            paymobIntegrationId = price,
                            onDismiss = { buyerRequestSheetVisible = false }
                        )
                    }
                }
            }
        }
    }

    private fun onSellerActionSelected(action: SellerActions) {
        // Campaign actions open campaigns, and Mojaz and Ayen actions add or remove buy links.
        // Stream actions start the live stream flow. Actions not listed do nothing.
        when (action) {
            SellerActions.viewCampaign, SellerActions.addCampaign -> openCampaignsCharging()
            SellerActions.payCommission -> EventHandler().payment()
            SellerActions.addMojaz, SellerActions.addAyen -> handleBuyLinks()
            SellerActions.removeMojaz, SellerActions.removeAyen -> removeBuyLinks()
            SellerActions.shippingTools -> showShippingTools()
            SellerActions.addBuyTools -> showBuyTools()
            SellerActions.removeBuyTools -> removeBuyLinks()
            SellerActions.startStream, SellerActions.rejoinStream -> startLiveStream()
            else -> {}
        }
    }

    fun handleBuyLinks() {
        // type and tags are captured once here and reused by the events logged from the listener.
        val type = viewModel.getBuyButtonTypeState().value
        val tags = viewModel.currentPost.value?.tags
        context?.logFirebaseEvent(
            "buy_button_clicked",
            bundleOf("post_id" to postId, "tags" to tags)
        )
        // Opens the link manager for the current type, or NORMAL_BUY_BUTTON when there is none,
        // and handles its outcome in the listener below.
        ManageBuyLinkFragment.newInstance(
            viewModel.getBuyButtonTypeState().value ?: BuyButtonType.NORMAL_BUY_BUTTON,
            postId,
            object : OnBuyButtonActionListener {
                override fun onActionDone(
                    isSuccess: Boolean,
                    type: BuyButtonType,
                    link: String?,
                    response: MojazResponse?
                ) {
                    // On success the post cache is invalidated. With a Mojaz response, the report
                    // link is added and up to three vehicle fields are sent with editPost. Success
                    // without a response shows the edit-failed alert. In both cases the button
                    // state is then updated with the returned link.
                    if (isSuccess) {
                        context?.logFirebaseEvent(
                            "buy_button_request_activated",
                            bundleOf("post_id" to postId, "tags" to tags)
                        )
                        context?.let {
                            lifecycleScope.launch { it.invalidatePostCache() }
                        }
                        if (response != null) {
                            response.mojazBuyFullReportUrl?.let { reportUrl ->
                                viewModel.addMojazLink(getString(R.string.buy_button_vehicle_report), postId, reportUrl)
                            }
                            val mojazData = HashMap<String, String?>()
                            response.totalOwners?.let {
                                // Numeric readings pass through toInt before becoming text, so any
                                // fractional part is dropped.
                                mojazData[getTotalOwnersKey()] = it.toInt().toString()
                            }
                            response.lastOdometerReading?.let {
                                mojazData[getLastOdometerReadingKey()] = it.toInt().toString()
                            }
                            response.hasValidWarranty?.let {
                                // The warranty flag is written as one of two fixed string keys,
                                // not as true or false.
                                mojazData[getHasValidWarrantyKey()] =
                                    if (it) "mojaz_warrantyRunning" else "mojaz_warrantyExpired"
                            }
                            viewModel.editPost(mojazData, isRtl)
                            showAlerterFragmentMessage(getString(R.string.post_edit_sent))
                        } else {
                            showAlerterFragmentWithResId(R.string.post_edit_failed)
                        }
                        viewModel.updateBuyButtonState(link)
                    } else {
                        context?.logFirebaseEvent(
                            "buy_button_request_deactivated",
                            bundleOf("post_id" to postId, "tags" to tags)
                        )
                        showAlerterFragmentMessage(getString(R.string.something_wrong_error))
                    }
                    // The success or failure event also carries the post's last tag. Logging
                    // errors are reported and never escape the callback.
                    try {
                        context?.logFirebaseEvent(
                            if (isSuccess) "seller_button_added" else "seller_button_failed",
                            bundleOf(
                                "type" to type,
                                "post_id" to postId,
                                "tag" to viewModel.tagsList.value?.lastOrNull()
                            )
                        )
                    } catch (e: Exception) {
                        e.reportException()
                    }
                }
            },
            childFragmentManager
        )
        // Logged right after the sheet is opened, regardless of its outcome.
        try {
            context?.logFirebaseEvent(
                "seller_button_owner_clicked",
                bundleOf(
                    "type" to type,
                    "post_id" to postId,
                    "tag" to viewModel.tagsList.value?.lastOrNull()
                )
            )
        } catch (e: Exception) {
            e.reportException()
        }
    }

    fun removeBuyLinks() {
        // Type and button are read before removal starts, so onBuyButtonStatus sees the values
        // from before the change.
        val type = viewModel.getBuyButtonTypeState().value
        val buyButton = viewModel.buyButton.value
        viewModel.removeBuyButton(postId).observe(viewLifecycleOwner) { status ->
            onBuyButtonStatus(type, buyButton, status)
        }
    }

    private fun showLiveStreamAlert() {
        val title = resources.getString(R.string.live_stream_alert_title)
        val message = resources.getString(R.string.live_stream_alert_message)
        val negativeButtonText = resources.getString(R.string.live_stream_alert_not_now)
        val positiveButtonText = resources.getString(R.string.live_stream_alert_start)
        // The positive button stops the stream recorded in lastViewedPostId; the negative button
        // does nothing.
        showInFragment(
            title,
            message,
            positiveButtonText,
            negativeButtonText,
            true,
            ALERT_TYPE.ERROR,
            R.color.brand_highlight,
            { streamViewModel.stopLiveStream(lastViewedPostId) },
            { }
        )
        // Watches the state of that other stream. handleLiveStreamStatus clears the open-stream
        // flag once the stream ends.
        collectStateFlowWithFragment(
            streamViewModel.getStreamState(lastViewedPostId),
            this
        ) { state -> handleLiveStreamStatus(state) }
    }

    private fun openVideoStoryPlayer(videoUrl: String) {
        val intent = Intent(activity, VideoStoryPlayer::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // A missing author id becomes 0. The other values are passed as the view model holds them,
        // possibly null.
        val storyItem = StoryItem(
            postId,
            viewModel.authorId.value ?: 0,
            viewModel.authorName.value,
            viewModel.imageList.value,
            title = viewModel.postTitle.value,
            videoUrl = videoUrl,
            commentsCount = viewModel.commentsCount.value,
            city = viewModel.neighbor.value
        )
        intent.putExtra("video_param", VideoParams(VideoSource.POST_VIEW, storyItem))
        startActivity(intent)
    }

    private fun updateVideoPlayer(url: String?) {
        // Without a video URL the whole video block is hidden.
        if (url == null) {
            binding?.metaBodyBinding?.videoDetailsView?.root?.setViewGone()
            return
        }
        val playIcon = binding?.metaBodyBinding?.videoDetailsView?.playIcon
        val root = binding?.metaBodyBinding?.videoDetailsView?.root
        val progressBar = binding?.metaBodyBinding?.videoDetailsView?.loadingIndicator
        val thumbnail = binding?.metaBodyBinding?.videoDetailsView?.thumbnail

        // Reveals the block and hides the spinner once the bitmap arrives.
        fun showVideoBitmap(bitmap: Bitmap) {
            root?.showView()
            progressBar?.setViewGone()
            thumbnail?.showView()
            playIcon?.setImageBitmap(bitmap)
        }
        // Both the thumbnail and the container open the story player.
        setOnSingleClickListeners(thumbnail, root) {
            openVideoStoryPlayer(url)
        }
        root?.showView()
        // The thumbnail is loaded at 400 by 400 with the memory cache enabled. A missing thumbnail
        // URL is passed as empty text, and any load error hides the block, the spinner and the
        // thumbnail.
        hjCustomImageRequest.loadImageEfficiently(
            imageUrl = viewModel.videoThumbnail.value ?: "",
            size = Size(400, 400),
            onSuccess = { showVideoBitmap(it) },
            onError = {
                root?.setViewGone()
                progressBar?.setViewGone()
                thumbnail?.setViewGone()
            },
            memoryCachePolicy = CachePolicy.ENABLED
        )
    }

    private fun updateImagesList(
        layoutManager: RecyclerView.LayoutManager,
        imagesList: List<String>
    ) {
        imagesAdapter.onImageClicked = { position -> showImageSlideshow(position) }
        val rvProductImages = binding?.metaBodyBinding?.imagesRecyclerView
        rvProductImages?.apply {
            this.layoutManager = layoutManager
            adapter = imagesAdapter
            setItemViewCacheSize(6)
        }
        // At most six images are shown inline: nine images give the first six, and four give all
        // four. The collapsed flag is then copied from hasMoreImages.
        imagesAdapter.submitImages(imagesList.subList(0, if (imagesList.size > 6) 6 else imagesList.size))
        viewModel.isImagesCollapsed.value = viewModel.hasMoreImages.value
    }

    private fun updateTagChips(tags: List<String>?) {
        val chipGroup = binding?.tagGroup ?: return
        // The group is cleared first, so each emission rebuilds the chips instead of adding to the
        // old ones. A null list leaves the group empty.
        chipGroup.removeAllViews()
        tags?.forEach {
            val context = chipGroup.context ?: return@forEach
            val chip = Chip(context)
            chip.setTextAppearance(R.style.HjChipTextAppearance)
            chip.text = "#$it"
            chip.setTextColor(context.getColorCompat(R.color.gray_4d))
            chip.chipBackgroundColor = ColorStateList.valueOf(
                context.getColorCompat(R.color.white_100)
            )
            chip.rippleColor = ContextCompat.getColorStateList(context, R.color.gray_99)
            // A tap passes the whole tag list, not only the tapped tag, to the host.
            chip.setOnClickListener { view ->
                onTagChipClicked(context, tags, view)
            }
            chipGroup.addView(chip)
        }
    }

    private fun onTagChipClicked(context: Context, tags: List<String>, v: View) {
        context.logFirebaseEvent(
            "tag_clicked",
            bundleOf("user_id" to hjSession.userId, "source" to "post")
        )
        postChangeListener?.onPostListUpdated(tags)
    }

    private fun updateLikeIcons(isFavorite: Boolean) {
        // Both icons follow the same flag, which here comes from isPostsList.
        binding?.shareIcon?.setVisibleOrHidden(isFavorite)
        binding?.favoriteIcon?.setVisibleOrHidden(isFavorite)
    }

    private fun updateBuyButton(buyButton: BuyButton?) {
        // With no buy button, the call button is hidden. Otherwise it is shown and restyled for
        // the store.
        if (buyButton == null) {
            binding?.callButton?.setViewGone()
            return
        }
        binding?.callButton?.showView()

        // Sets text, icon and tint together. The tint is null when there is no context.
        fun applyButtonStyle(text: String, iconRes: Int, colorRes: Int) {
            binding?.callButton?.text = text
            binding?.callButton?.setIconResource(iconRes)
            binding?.callButton?.backgroundTintList =
                context?.let { ColorStateList.valueOf(it.getColorCompat(colorRes)) }
        }

        // Stores not listed fall to the default style, whose text depends on whether the tag type
        // is SERVICES.
        when (buyButton.storeName) {
            BuyButtonStoreNames.MOJAZ ->
                applyButtonStyle(getString(R.string.buy_button_vehicle_report), R.drawable.buy_button_report_background, R.color.brand_highlight)
            BuyButtonStoreNames.AYEN ->
                applyButtonStyle(getString(R.string.buy_button_request_inspection), R.drawable.buy_button_store_background, R.color.buy_button_inspection_color)
            BuyButtonStoreNames.BOOKING ->
                applyButtonStyle(getString(R.string.buy_button_book_now), R.drawable.buy_button_store_background, R.color.buy_button_book_now_color)
            BuyButtonStoreNames.JALNELOR_BUY_REQUEST -> {
                // Ownership is checked first, so the post owner always sees the view-requests
                // text, even when the mediator service is available.
                val textRes = when {
                    viewModel.isCurrentUserPost.value == true -> R.string.buy_request_view_requests
                    buyButton.canRequestWasataService == true -> R.string.buy_request_through_mediator
                    else -> R.string.buy_request_send
                }
                applyButtonStyle(getString(textRes), R.drawable.buy_request_button_background, R.color.link_text_color)
            }
            BuyButtonStoreNames.AIRBNB ->
                applyButtonStyle(getString(R.string.buy_button_book_stay), R.drawable.buy_button_store_background, R.color.buy_button_book_stay_color)
            BuyButtonStoreNames.GATHERN ->
                applyButtonStyle(getString(R.string.buy_button_book_place), R.drawable.buy_button_store_background, R.color.buy_button_book_place_color)
            BuyButtonStoreNames.AQAR ->
                applyButtonStyle(getString(R.string.buy_button_real_estate), R.drawable.buy_button_store_background, R.color.buy_button_real_estate_color)
            else ->
                applyButtonStyle(
                    if (viewModel.tagType.value == TagType.SERVICES) getString(R.string.buy_button_request_service)
                    else getString(R.string.buy_button_buy_now),
                    R.drawable.buy_button_default_background,
                    R.color.buy_button_default_color
                )
        }
    }

    private fun onHashtagClicked(view: SocialView, item: CharSequence) {
        // Empty hashtags are ignored.
        if (item.isNotEmpty())
            openSearch(item.toString())
    }

    private fun onHyperlinkClicked(view: SocialTextView, item: SocialView, content: CharSequence) {
        // Empty or blank link text is ignored. Errors while opening the URL are printed.
        if (content.isEmpty()) return
        if (content.isBlank()) return
        try {
            view.context.openUrl(content.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun updateLineCountState(view: SocialTextView) {
        // text_length receives the measured line count, then isBodyExpanded is copied from
        // isLongText.
        viewModel.text_length.value = view.lineCount
        viewModel.isBodyExpanded.value = viewModel.isLongText.value
    }

    private fun onSimilarTagClicked(tag: String, city: String?) {
        // A null or empty city falls back to the current post's city.
        val searchCity =
            if (city.isNullOrEmpty()) viewModel.currentPost.value?.geoCity
            else city
        val args = bundleOf(
            "search_city" to searchCity,
            "search_keyword" to tag
        )
        if (context != null) {
            val intent = Intent(context, SearchActivity::class.java)
            intent.putExtras(args)
            startActivity(intent)
        }
    }

    private fun onSimilarPostClicked(posts: List<Ad>, position: Int) {
        printLog("Similar posts clicked at position: $position")
        val postsList = ArrayList<Ad>(posts)
        if (activity != null) {
            try {
                // Lists of more than 15 posts are cut to a window of up to 15 that starts three
                // posts before the tapped one. For a tap at position 10 in 20 posts, start is 7,
                // the window covers indices 7 to 19 (13 posts) and selected is 3, which is still
                // post 10. Positions up to 3 start at 0 and keep their index. Shorter lists are
                // passed whole with the original position.
                val start = if (position > 3) position - 3 else 0
                val selected = if (position > 3) 3 else position
                val args = if (postsList.size > 15) {
                    val subList = postsList.subList(start, (start + 15).coerceAtMost(postsList.size))
                    PostsListActivity.createPostsBundle(
                        ArrayList(subList),
                        selected,
                        null,
                        null,
                        null,
                        null
                    )
                } else
                    PostsListActivity.createPostsBundle(
                        postsList,
                        position,
                        null,
                        null,
                        null,
                        null
                    )
                if (context != null) {
                    val intent = Intent(context, PostsListActivity::class.java)
                    intent.putExtras(args)
                    startActivity(intent)
                }
            } catch (t: Throwable) {
                // Any failure while building or launching is reported rather than thrown.
                t.reportThrowable()
            }
        }
    }

    private fun onSearchCityClicked() {
        val post = viewModel.currentPost.value
        // geoCity may be null; the bundle is sent either way.
        val args = bundleOf("search_city" to post?.geoCity)
        if (context != null) {
            val intent = Intent(context, SearchActivity::class.java)
            intent.putExtras(args)
            startActivity(intent)
        }
    }

    private fun bindAuthorAvatar(ad: Ad) {
        // If loading the avatar throws, the default avatar drawable is shown instead. The host is
        // notified of the post afterward in both cases.
        try {
            context?.let {
                binding?.metaBodyBinding?.userAvatar?.loadUserAvatarPlaceholder(
                    it,
                    ad.authorId,
                    ad.authorName,
                    R.drawable.ic_avatar
                )
            }
        } catch (e: Exception) {
            val defaultDrawable = R.drawable.ic_avatar
            binding?.metaBodyBinding?.userAvatar?.setImageResource(defaultDrawable)
        }
        postChangeListener?.onPostUpdated(ad)
    }

    private fun onBuyButtonStatus(
        type: BuyButtonType?,
        buyButton: BuyButton?,
        status: EmitUiStatus<Any?>
    ) {
        // Failure text prefers the API message, then the status's resource id, then generic text.
        if (status.isLoading) {
            showFragmentDialog()
        } else {
            dismissFragmentDialog()
        }
        if (status.hasError == true) {
            val message = if (!status.apiErrorMessage.isNullOrEmpty()) status.apiErrorMessage
            else getString(status.message ?: R.string.buy_request_action_failed)
            showAlerterFragmentMessage(message ?: getString(R.string.something_wrong_error))
        } else {
            // Any value other than false counts as removed, including non-Boolean data; null data
            // does nothing. For Mojaz, the three vehicle fields are written back as empty strings.
            status.data?.let { isRemoved ->
                if (isRemoved != false) {
                    val isMojaz = type == BuyButtonType.MOJAZ_BUTTON
                    context?.let {
                        lifecycleScope.launch { it.invalidatePostCache() }
                    }
                    if (isMojaz) {
                        // Reset Mojaz data
                        val data = hashMapOf<String, String?>(
                            getTotalOwnersKey() to "",
                            getHasValidWarrantyKey() to "",
                            getLastOdometerReadingKey() to ""
                        )
                        viewModel.editPost(data, isRtl)
                    }
                    // Mojaz and Ayen show the buy_tools_added text. A removed Jalnelor buy request
                    // shows buy_tools_removed and swaps the seller action back to addBuyTools. Any
                    // other store shows the add-failed text.
                    if (type == BuyButtonType.MOJAZ_BUTTON || type == BuyButtonType.AYEN_BUTTON) {
                        showAlerterFragmentMessage(getString(R.string.buy_tools_added))
                    } else if (buyButton?.storeName == BuyButtonStoreNames.JALNELOR_BUY_REQUEST) {
                        showAlerterFragmentMessage(getString(R.string.buy_tools_removed))
                        viewModel.removeSellerAction(SellerActions.removeBuyTools)
                        viewModel.addSellerAction(SellerActions.addBuyTools)
                    } else {
                        showAlerterFragmentMessage(getString(R.string.buy_tools_add_failed))
                    }
                } else {
                    showAlerterFragmentMessage(getString(R.string.buy_tools_change_failed))
                }
            }
        }
    }

    private fun onFollowStateChanged(state: FollowSimilarPostsState?) =
        state?.let { similarPostAdapter.updateFollowState(it) }

    private fun onSellerBuyRequestSubmitted(price: String, isInstallmentSupported: Boolean) {
        sellerRequestSheetVisible = false
        activateJalnelorBuyRequest(price, isInstallmentSupported)
    }

    fun activateJalnelorBuyRequest(price: String, isInstallmentSupported: Boolean) {
        // Any result other than false counts as activated and opens the activated dialog. Null
        // data does nothing.
        viewModel.activateJalnelorBuyButton(price, isInstallmentSupported).observe(viewLifecycleOwner) { status ->
            if (status.isLoading) showFragmentDialog() else dismissFragmentDialog()
            if (status.hasError == true) {
                val message = if (!status.apiErrorMessage.isNullOrEmpty()) status.apiErrorMessage
                else getString(status.message ?: R.string.buy_request_failed)
                showAlerterFragmentMessage(message ?: getString(R.string.something_wrong_error))
            } else {
                status.data?.let { isActivated ->
                    if (isActivated != false) {
                        context?.logFirebaseEvent(
                            "buy_button_request_activated",
                            bundleOf(
                                "post_id" to postId,
                                "tags" to viewModel.currentPost.value?.tags
                            )
                        )
                        showBuyRequestsActivatedDialog()
                    } else {
                        showAlerterFragmentMessage(getString(R.string.buy_request_failed))
                    }
                }
            }
        }
    }

    private fun onBuyRequestSubmitted(buyRequest: SubmitBuyRequest, requestWasataService: Boolean) {
        // The request that is sent carries the chosen mediator flag. The copy kept for reopening
        // the sheet is the one the sheet returned.
        sendBuyRequest(buyRequest.copy(requestWasataService = requestWasataService))
        submitBuyRequest = buyRequest
        buyerRequestSheetVisible = false
    }

    fun sendBuyRequest(request: SubmitBuyRequest) {
        // Unlike the activation and removal handlers, only true counts as submitted here. False
        // shows the failure text and null does nothing. Success shows the sent dialog and clears
        // the saved request.
        viewModel.submitJalnelorBuyRequest(request).observe(viewLifecycleOwner) { status ->
            if (status.isLoading) showFragmentDialog() else dismissFragmentDialog()
            // Built as a lambda, so the tags are read at the moment each event is logged.
            val eventParams = { bundleOf("post_id" to postId, "tags" to viewModel.currentPost.value?.tags) }
            if (status.hasError == true) {
                val message = if (!status.apiErrorMessage.isNullOrEmpty()) status.apiErrorMessage
                else getString(status.message ?: R.string.buy_request_submit_failed)
                context?.logFirebaseEvent("buy_request_submit_failed", eventParams())
                showAlerterFragmentMessage(message ?: getString(R.string.something_wrong_error))
            } else {
                status.data?.let { isSubmitted ->
                    if (isSubmitted == true) {
                        showBuyRequestSentDialog(request.requestWasataService)
                        submitBuyRequest = SubmitBuyRequest()
                        context?.logFirebaseEvent("buy_request_submitted_successfully", eventParams())
                    } else {
                        context?.logFirebaseEvent("buy_request_submit_failed", eventParams())
                        showAlerterFragmentMessage(getString(R.string.buy_request_submit_failed))
                    }
                }
            }
        }
    }

    private fun onVideoResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // "video-title-key" set to true clears the video and hides its block. A returned path
            // becomes both the thumbnail and the URL. When both extras are present, the path is
            // posted after the clear and is the value that stays.
            if (result.data?.getBooleanExtra("video-title-key", false) == true) {
                viewModel.videoThumbnail.postValue(null)
                viewModel.videoUrl.postValue(null)
                binding?.metaBodyBinding?.videoDetailsView?.root?.setViewGone()
            }
            result.data?.getStringExtra("video-path-key")?.let {
                viewModel.videoThumbnail.postValue(it)
                viewModel.videoUrl.postValue(it)
            }
        }
    }

    companion object {
        /**
         * Key for the post handed to AdPostActivity in editPost. The fragment's own arguments use
         * "ad".
         */
        private const val EXTRA_POST = "post"

        fun newInstance(post: Ad): PostsItemDetailsFragment {
            val fragment = PostsItemDetailsFragment()
            val bundle = Bundle()
            // Stored under "ad", the key onViewCreated reads.
            bundle.putParcelable("ad", post)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Holds no state of its own, so a new instance is created wherever one is needed. Each method
     * reads the enclosing fragment's view models and session.
     */
    inner class EventHandler {

        fun contact() {
            // The offline check can stop here only when a context exists. A guest is sent to
            // sign-up, and contact runs again after login.
            context?.let {
                if (!it.isNetworkAvailable()) {
                    showAlerterFragmentMessage(getString(R.string.internet_connection_error))
                    return
                }
            }
            if (hjSession.isLoggedIn.not()) {
                requireSignIn(contactRequestCode)
                return
            }
            context?.logFirebaseEvent("post_contact")
            // The status is cast, unchecked, to the contact query type.
            @Suppress("UNCHECKED_CAST")
            viewModel.getContactInfo().observe(viewLifecycleOwner) { onContactStatus(it as EmitUiStatus<PostContactQuery.PostContact?>) }
        }

        private fun onContactStatus(status: EmitUiStatus<PostContactQuery.PostContact?>) {
            if (status.isLoading) showFragmentDialog() else dismissFragmentDialog()
            if (status.hasError == true)
                this@PostsItemDetailsFragment.showAlerterFragmentWithResId(
                    status.message ?: R.string.something_wrong_error
                )
            else status.data?.let { info ->
                val currentPost = viewModel.currentPost.value ?: return
                contactDialog?.showContactOptions(
                    info.shouldEnableWhatsApp == true,
                    info.contactText,
                    info.contactMobile ?: "",
                    currentPost
                )
            }
        }

        fun onPostDateClicked() {
            try {
                // postDate is in seconds and is multiplied by 1000, because Date takes
                // milliseconds. Locale.ENGLISH keeps the digits Western. The result is shown as a
                // non-cancelable alert with an empty title.
                val post = viewModel.currentPost.value ?: return
                val message = getString(
                    R.string.original_post_date_label,
                    SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(
                        Date(post.postDate.toLong() * 1000)
                    )
                )
                showInFragment(
                    "",
                    message,
                    cancelable = false
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun onTranslateClicked() {
            context?.logFirebaseEvent("post_body_translate")
            val context = context
            if (context != null && !context.isNetworkAvailable()) {
                showAlerterFragmentMessage(getString(R.string.internet_connection_error))
                return
            }
            // NO_TRANSLATION moves to PROCESSING and fetches the translation. The two shown states
            // flip into each other. Any other value, including PROCESSING or null, becomes
            // TRANSLATION_NOT_SHOWN.
            when (viewModel.translationState.value) {
                TranslationState.NO_TRANSLATION -> {
                    viewModel.translationState.value = TranslationState.PROCESSING
                    viewModel.getBodyTranslation()
                }
                TranslationState.TRANSLATION_NOT_SHOWN -> {
                    viewModel.translationState.value = TranslationState.TRANSLATION_SHOWN
                }
                TranslationState.TRANSLATION_SHOWN -> {
                    viewModel.translationState.value = TranslationState.TRANSLATION_NOT_SHOWN
                }
                else -> {
                    viewModel.translationState.value = TranslationState.TRANSLATION_NOT_SHOWN
                }
            }
        }

        fun buyButtonClicked() {
            try {
                // The event is logged before the button is checked, so it fires even when no
                // button exists.
                context?.logFirebaseEvent(
                    "seller_button_user_clicked",
                    bundleOf(
                        "type" to viewModel.getBuyButtonTypeState().value?.name,
                        "post_id" to postId,
                        "tag" to viewModel.tagsList.value?.lastOrNull()
                    )
                )
            } catch (e: Exception) {
                e.reportException()
            }
            val buyButton = viewModel.buyButton.value ?: return
            // For Jalnelor buy requests there are three paths. The owner opens their request list.
            // A guest signs up and then gets the sheet through buyRequestRequestCode. Anyone else
            // gets the sheet directly. Other stores open the button link when it is non-empty.
            if (buyButton.storeName == BuyButtonStoreNames.JALNELOR_BUY_REQUEST) {
                if (viewModel.isCurrentUserPost.value == true) {
                    context?.let {
                        startActivity(Intent(it, JalnelorBuyRequestsActivity::class.java))
                    }
                } else if (!hjSession.isLoggedIn) {
                    requireSignIn(buyRequestRequestCode)
                } else {
                    showJalnelorBuyerBuyRequestSheet()
                }
                return
            }
            val postLink = buyButton.link
            if (postLink.isNullOrEmpty()) return
            activity?.openUrl(postLink)
        }

        fun editPost() {
            // The intent is built before the network check but launched only after the corrected
            // tags arrive.
            val intent = Intent(context, AdPostActivity::class.java)
            intent.putExtra("is_edit", true)
            intent.putExtra(EXTRA_POST, viewModel.currentPost.value as Parcelable)
            val context = context
            if (context != null && !context.isNetworkAvailable()) {
                showAlerterFragmentMessage(getString(R.string.internet_connection_error))
                return
            }
            viewModel.getCorrectedTags().observe(viewLifecycleOwner) { status ->
                if (status.isLoading) showFragmentDialog() else dismissFragmentDialog()
                // A null hasError does nothing, and an error shows an alert. Otherwise the tags
                // are ordered by level and null names are dropped. The list is attached only when
                // non-empty, and then the editor opens.
                status.hasError?.let { hasError ->
                    if (hasError) {
                        showAlerterFragmentWithResId(status.message ?: R.string.buy_tools_status_failed)
                    } else {
                        @Suppress("UNCHECKED_CAST")
                        val tagsInfo = status.data as List<GetCorrectedTagsQuery.Info>?
                        if (!tagsInfo.isNullOrEmpty()) {
                            val tags = tagsInfo.sortedBy { it.level }.mapNotNull { it.name }
                            intent.putExtra("tags", ArrayList(tags))
                        }
                        postEditLauncher.launch(intent)
                    }
                }
            }
        }

        fun onLoadMorePicsClicked() {
            try {
                context?.logFirebaseEvent(
                    "post_load_more_pics",
                    bundleOf("is_post_owner" to viewModel.isCurrentUserPost.value)
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Index 6 is the first image beyond the six shown inline.
            viewModel.isImagesCollapsed.postValue(false)
            showImageSlideshow(6)
        }

        fun favorite() {
            val context = context
            // Being offline, or having no context, shows the connection error. isLiked false
            // submits a like, while true or null removes it. The post cache is invalidated before
            // either.
            if (context != null && context.isNetworkAvailable()) {
                if (!hjSession.isLoggedIn) {
                    requireSignIn(favoriteRequestCode)
                    return
                }
                lifecycleScope.launch {
                    context.invalidatePostCache()
                }
                if (viewModel.isLiked.value == false) {
                    logPostEvent("post_like")
                    viewModel.submitLike()
                    return
                }
                logPostEvent("post_remove_like")
                viewModel.removeLike()
                return
            }
            showAlerterFragmentMessage(getString(R.string.internet_connection_error))
        }

        fun onSellerActionClicked() {
            // Toggles following the author based on isFollowingAuthor; a null value leads to a
            // follow.
            if (viewModel.isFollowingAuthor.value == true) {
                viewModel.unFollowUser()
                return
            }
            viewModel.followUser()
        }

        fun followSimilar() {
            if (!hjSession.isLoggedIn) {
                requireSignIn(followRequestCode)
                return
            }
            // A null followSimilarPosts state counts as not following. The unfollow event logs the
            // neighbor value as the city, while the follow event logs the post's city.
            val isFollowing = viewModel.followSimilarPosts.value?.isFollowing == true
            if (isFollowing) {
                viewModel.unFollowingSimilarPosts(postId)
                try {
                    context?.logFirebaseEvent(
                        "unfollow_similar_post",
                        bundleOf(
                            "tag" to viewModel.tagsList.value?.firstOrNull(),
                            "city" to viewModel.neighbor.value
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return
            }
            try {
                context?.logFirebaseEvent(
                    "follow_similar_post",
                    bundleOf(
                        "tag" to viewModel.tagsList.value?.firstOrNull(),
                        "city" to viewModel.currentPost.value?.city
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            viewModel.followingSimilarPosts(postId)
        }

        fun joinStream() {
            // Without a loadable broadcast SDK the user sees a message and no stream opens.
            if (!isBroadcastSdkAvailable()) {
                showAlerterFragmentMessage(getString(R.string.live_stream_not_available))
                return
            }
            val ad = viewModel.currentPost.value ?: return
            // The stream is built from the post's author, id, title and thumbnail. A missing
            // thumbnail becomes empty text.
            val stream = Stream.getStreamFromPost(
                ad.authorName,
                ad.authorId,
                ad.id,
                ad.title,
                ad.thumbUrl ?: ""
            )
            if (context != null) {
                val args = JoinStreamActivity.bundleForStream(stream)
                if (context != null) {
                    val intent = Intent(context, JoinStreamActivity::class.java)
                    intent.putExtras(args)
                    startActivity(intent)
                }
            }
        }

        fun onNextPostClicked() {
            context?.logFirebaseEvent("post_viewed", bundleOf("action" to "button_next"))
            // Paging is delegated to the activity-scoped view model.
            sharedViewModel.loadNextPost(SwipingPost.Next)
        }

        fun commentsOpened() {
            val post = viewModel.currentPost.value ?: return
            // A null comment count is passed as 1. New comments are forwarded to
            // viewModel.onCommentAction, which observeViewModel set to onCommentPosted.
            CommentsBottomSheetFragment.show(
                childFragmentManager,
                postId,
                post.authorId,
                COMMENTS_SOURCE.POST,
                viewModel.commentsCount.value ?: 1
            ) { commentText, position ->
                viewModel.onCommentAction.invoke(commentText, position)
            }
        }

        fun onCreateRequestClicked() {
            // Opens a fixed external URL. Failures are printed.
            try {
                context?.openUrl(
                    "https://deals.example/create_request_intro?utm_source=app&utm_medium=banner&utm_campaign=real_estate_requests"
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun onProfileClicked() {
            val context = context
            if (context != null && !context.isNetworkAvailable()) {
                showAlerterFragmentMessage(getString(R.string.internet_connection_error))
                return
            }
            val authorId = viewModel.authorId.value
            val bundle = Bundle()
            // The id is written as text, so a null author id becomes "null". is_self_profile is
            // true only for a non-null id equal to the session user. The event is logged even when
            // no profile opens; opening one needs a non-empty author name.
            bundle.putString("profile_userId", authorId.toString())
            val currentUserId = hjSession.userId
            bundle.putBoolean("is_self_profile", authorId != null && currentUserId == authorId)
            bundle.putString("source", "post_page")
            this@PostsItemDetailsFragment.context?.logFirebaseEvent("profile_opened", bundle)
            val userName = viewModel.authorName.value
            if (!userName.isNullOrEmpty()) {
                val intent = Intent(activity, ProfileActivity::class.java)
                intent.putExtra("username", viewModel.authorName.value)
                intent.putExtra("userId", viewModel.authorId.value as Serializable?)
                intent.putExtra("source", this@PostsItemDetailsFragment.javaClass.simpleName)
                startActivity(intent)
            }
        }

        fun onReviewsClicked() {
            val authorId = viewModel.authorId.value
            // Nothing opens without an author name. Missing ranks and rating default to 0.
            val userName = viewModel.authorName.value ?: return
            val upRank = viewModel.currentPost.value?.upRank ?: 0
            val downRank = viewModel.currentPost.value?.downRank ?: 0
            val rating = (viewModel.authorRating.value ?: 0).toFloat()
            val args = UserReviewsActivity.createArgs(userName, authorId, upRank, downRank, rating)
            if (context != null) {
                val intent = Intent(context, UserReviewsActivity::class.java)
                intent.putExtras(args)
                startActivity(intent)
            }
        }

        fun onVideoAddClicked() {
            val context = context
            if (context != null && !context.isNetworkAvailable()) {
                showAlerterFragmentMessage(getString(R.string.internet_connection_error))
                return
            }
            this@PostsItemDetailsFragment.context?.logFirebaseEvent(
                "video_add_clicked",
                bundleOf("source" to "post_details")
            )
            val id = viewModel.postIdEvent.value
            // A null post id becomes 0. The current video URL is passed as it is, possibly null.
            val bundle = VideoAdsActivity.createArguments(
                if (id != null) id.toInt() else 0,
                viewModel.videoUrl.value
            )
            val intent = Intent(this@PostsItemDetailsFragment.context, VideoAdsActivity::class.java)
                .putExtras(bundle)
            // Launched for a result, which onVideoResult handles.
            videoResultLauncher.launch(intent)
        }

        fun payment() {
            val context = context
            if (context != null && !context.isNetworkAvailable()) {
                showAlerterFragmentMessage(getString(R.string.internet_connection_error))
                return
            }
            // The payment page takes the post id as the postid query parameter. A null id appears
            // as "null".
            val url = baseUrl + "payment?postid=" + viewModel.postIdEvent.value
            val args = WebViewActivity.createArguments(url)
            if (this@PostsItemDetailsFragment.context != null) {
                val intent = Intent(this@PostsItemDetailsFragment.context, WebViewActivity::class.java)
                intent.putExtras(args)
                startActivity(intent)
            }
        }

        fun onPreviousPostClicked() {
            context?.logFirebaseEvent("post_viewed", bundleOf("action" to "button_previous"))
            sharedViewModel.loadPreviousPost(SwipingPost.Previous)
        }

        fun onRefreshClicked() {
            val context = context
            if (context != null && !context.isNetworkAvailable()) {
                // When offline, an attached fragment shows an alerter. Otherwise a toast is shown
                // if a context is still available.
                if (isAdded) {
                    showAlerterFragmentMessage(getString(R.string.internet_connection_error))
                    return
                }
                if (this@PostsItemDetailsFragment.context != null) {
                    Toast.makeText(
                        this@PostsItemDetailsFragment.context,
                        getString(R.string.internet_connection_error),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                return
            }
            logPostEvent("refresh_post")
            viewModel.refreshPost(postId).observe(viewLifecycleOwner) { status ->
                if (status.isLoading) showFragmentDialog() else dismissFragmentDialog()
                if (status.hasError == true) {
                    showAlerterFragmentMessage(
                        status.apiErrorMessage ?: getString(R.string.something_wrong_error)
                    )
                } else {
                    status.data?.let { result ->
                        if (result.status) {
                            showAlerterFragmentMessage(getString(R.string.post_refreshed))
                        } else {
                            val errorCode = result.notValidReasonCode
                            if (errorCode != null &&
                                errorCode.contains("YOU_MUST_HAVE_AT_LEAST_1400", true)
                            ) {
                                val title = getString(R.string.balance_not_enough)
                                val message = result.notValidReason ?: getString(R.string.charge_balance)
                                val buttonText = getString(R.string.charge_balance)
                                showInFragment(
                                    title,
                                    message,
                                    buttonText,
                                    cancelable = true,
                                    alertType = ALERT_TYPE.ERROR,
                                    action = { openCampaignsChargingPage() }
                                )
                            } else {
                                val builder = StringBuilder()
                                builder.append(getString(R.string.balance_not_enough))
                                result.notValidReason?.let { builder.append(", $it") }
                                showAlerterFragmentMessage(builder.toString())
                            }
                        }
                    }
                }
            }
        }

        private fun openCampaignsChargingPage() {
            // Opens the charging screen with the balance arguments.
            val args = CampaignsChargingActivity.balanceBundle()
            if (context != null) {
                val intent = Intent(context, CampaignsChargingActivity::class.java)
                intent.putExtras(args)
                startActivity(intent)
            }
        }

        fun share() {
            context?.logFirebaseEvent(
                "post_share",
                bundleOf(
                    "is_post_owner" to viewModel.isCurrentUserPost.value,
                    "user_id" to hjSession.userId,
                    "post_id" to viewModel.postIdEvent.value,
                    "post_tags" to viewModel.currentPost.value?.tags.toString(),
                    "source" to "post"
                )
            )
            // The URL result arrives through getEmitStatusLive, and handleEmitStatus opens the
            // share sheet.
            viewModel.createSharedPostUrl(postId)
        }
    }
}
