/*
 * Shows one forum post with its text, tags, images, optional video and comments, and lets the user
 * vote, like, comment, translate, report, edit, delete and share it. onCreate reads the launch
 * intent, which holds a parcelled post, a post id or a deep link whose path starts with "scope". A
 * parcelled post is rendered at once; an id goes through fetchPostDelayed, fetchPost and
 * onPostLoaded, which store the post in the view model, render tags and load comments and likes.
 * Screen state comes from view model LiveData wired up in observeViewModel, and taps go through
 * the inner EventHandler, which checks network and login first. A gated action records a request
 * code and any pending comment, and once the sign-up sheet completes, retryAction replays it.
 */
package com.jalnelor.app.forum.postDetails.presentation

import android.content.Intent
import com.jalnelor.common.utils.logFirebaseEvent
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import apollo.jalnelor.graphql.api.type.closeCommentsEnum
import apollo.jalnelor.graphql.forum.type.AllowedReactions
import coil3.SingletonImageLoader
import coil3.request.ErrorResult
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.request.error
import coil3.request.placeholder
import coil3.request.target
import com.garvito.ShareType
import com.garvito.shareContent
import com.garvito.showMessageNotification
import com.jalnelor.common.utils.showMessage
import com.google.android.material.chip.Chip
import com.jalnelor.app.HjUtilities
import com.jalnelor.app.ImagesSlider.ImagesSlideShow
import com.jalnelor.app.R
import com.jalnelor.app.SharedPref
import com.jalnelor.app.api.APIError
import com.jalnelor.app.core.common.Result
import com.jalnelor.app.databinding.ForumPostDetailsBinding
import com.jalnelor.app.event.OnEvent
import com.jalnelor.app.forum.edit.presentation.EditForumActivity
import com.jalnelor.app.forum.list.domain.models.ForumPost
import com.jalnelor.app.forum.list.domain.models.ForumReactions
import com.jalnelor.app.forum.postDetails.domain.models.CommentReaction
import com.jalnelor.app.forum.postDetails.domain.models.CommentStatusModelRsm
import com.jalnelor.app.forum.postDetails.domain.models.CommentsBaseRsm
import com.jalnelor.app.forum.postDetails.domain.models.SubmitCommentStatusModelRsm
import com.jalnelor.app.forum.postDetails.presentation.settings.ForumSettingRoles
import com.jalnelor.app.forum.postDetails.presentation.settings.ForumSettingsDialog
import com.jalnelor.app.main.MainActivity
import com.jalnelor.app.main.search.ui.SearchActivity
import com.jalnelor.app.postDetails.adapters.CommentsAdapter
import com.jalnelor.app.postDetails.adapters.OnCommentReactionsListener
import com.jalnelor.app.postDetails.adapters.PostImagesAdapter
import com.jalnelor.app.postDetails.data.models.Comment
import com.jalnelor.app.postDetails.data.models.TranslationState
import com.jalnelor.app.postDetails.ui.comments.COMMENTS_SOURCE
import com.jalnelor.app.postDetails.ui.comments.CommentsBottomSheetFragment
import com.jalnelor.app.profile.ProfileActivity
import com.jalnelor.app.reportDialog.ReportPostsDialogFragment
import com.jalnelor.app.story.data.model.StoryItem
import com.jalnelor.app.story.ui.videoStory.VideoParams
import com.jalnelor.app.story.ui.videoStory.VideoSource
import com.jalnelor.app.story.ui.videoStory.VideoStoryPlayer
import com.jalnelor.common.di.base.EmitUiStatus
import com.jalnelor.common.extension.appendMention
import com.jalnelor.common.loadUserAvatar
import com.jalnelor.common.setOnSingleClickListener
import com.jalnelor.common.setOnSingleClickListeners
import com.jalnelor.common.signup.presentation.SignUpSheet
import com.jalnelor.common.utils.HjWindowInsetsHelper
import com.jalnelor.common.utils.hideKeyboard
import com.jalnelor.common.utils.getColorCompat
import com.jalnelor.common.utils.dismissActivityDialog
import com.jalnelor.common.utils.setViewGone
import com.jalnelor.common.utils.isNetworkAvailable
import com.jalnelor.common.utils.loadVideoFrameWithCallbacks
import com.jalnelor.common.utils.logEvent
import com.jalnelor.common.utils.openUrl
import com.jalnelor.common.utils.setLinearLayout
import com.jalnelor.common.utils.showKeyboard
import com.jalnelor.common.utils.showDialog
import com.jalnelor.common.utils.showMessageWithAction
import com.jalnelor.common.utils.showToast
import com.jalnelor.common.utils.showToastRes
import com.jalnelor.common.utils.showView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Implements OnCommentReactionsListener, so the comments adapter (built with this activity as its
 * listener) sends comment votes back to onReactionAdded, onReactionChanged and onReactionRemoved.
 */
@AndroidEntryPoint
class ForumPostDetailsActivity : Hilt_ForumPostDetailsActivity(), OnCommentReactionsListener {

    /**
     * Assigned in onCreate and set to null in onDestroy, so every use goes through safe calls and
     * does nothing once the activity is destroyed.
     */
    private var binding: ForumPostDetailsBinding? = null
    /**
     * When true, the home button and isReadyToDisplay open MainActivity instead of only finishing.
     */
    private var fromShare = false
    /**
     * Read once per creation. It picks a one-column or a two-column grid for the images, and it
     * decides whether the reply box folds back into the fab after a comment is sent.
     */
    private var isLandscape = false
    val imagesAdapter: PostImagesAdapter by lazy { PostImagesAdapter() }
    /**
     * Filled from EXTRA_SOURCE in onCreate and defaults to an empty string when the extra is
     * absent.
     */
    internal var source: String = ""
    /**
     * Stored before the login check in onReactionRemoved, so retryAction can repeat the down-vote
     * on the same comment after sign-up.
     */
    private var pendingDownVoteComment: Comment? = null

    /**
     * Same role as pendingDownVoteComment, for up-votes started from onReactionChanged.
     */
    private var pendingUpVoteComment: Comment? = null

    private val viewModel: ForumPostDetailsViewModel by viewModels()
    /**
     * Lazy, so it is built on first use in onCreate. The adapter gets this activity as its
     * reaction listener and the forum comments source.
     */
    private val commentsAdapter: CommentsAdapter by lazy {
        CommentsAdapter(this, COMMENTS_SOURCE.FORUM, true)
    }

    /**
     * These request codes are only compared inside retryAction, to pick which action to replay
     * after the sign-up sheet. No system API receives them.
     */
    private val REQUEST_LIKE_POST = 100
    private val REQUEST_SUBMIT_COMMENT = 101
    private val REQUEST_UP_VOTE_POST = 102
    private val REQUEST_DOWN_VOTE_POST = 103
    private val REQUEST_UP_VOTE_COMMENT = 104
    private val REQUEST_DOWN_VOTE_COMMENT = 105
    /**
     * -1 means no pending position. It is overwritten on each vote attempt and never reset.
     */
    private var pendingDownVotePosition: Int = -1
    private var pendingUpVotePosition: Int = -1
    private val REQUEST_COMMENT_ACTION = 109
    private val REQUEST_REPORT = 110
    /**
     * The comment id, reply id and position of the last report request. onVoteRequested fills them
     * and onReportComplete resets all three to -1 on success.
     */
    private var pendingCommentId: Int = -1
    private var pendingReplyId: Int = -1
    private var pendingCommentPosition: Int = -1
    /**
     * Stays -1 until the intent, a deep link or an edit result sets it. It is used for analytics,
     * the comments sheet and refetches.
     */
    private var postId: Int = -1
    private var postOwnerId: Int = -1

    /**
     * Lazy, so the dialog is built on the first showSettings or dismissSettingsDialog call. Each
     * callback creates a fresh EventHandler, which holds no state of its own.
     */
    val settingsDialog: ForumSettingsDialog by lazy {
        ForumSettingsDialog(
            this,
            { EventHandler().editPost() },
            { EventHandler().reportPost() },
            {
                // Only an explicit false (comments currently off) turns comments on. A null or
                // true value sends DISABLE.
                if (viewModel.commentsEnabledLiveData.value == false)
                    EventHandler().toggleComments(closeCommentsEnum.ENABLE)
                else
                    EventHandler().toggleComments(closeCommentsEnum.DISABLE)
            },
            { EventHandler().deletePost() }
        )
    }

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity reaches STARTED.
     */
    private val editPostLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // Only a RESULT_OK result with extras is handled. A cancelled edit leaves the
                // screen unchanged.
                result.data?.extras?.let { extras ->
                    if (extras.getBoolean(EXTRA_IS_VIDEO_DELETED)) {
                        // Clearing videoPath makes its observer hide the video block. The view is
                        // also hidden here directly, so it disappears even before the observer
                        // runs.
                        viewModel.videoPath.setValue(null)
                        binding?.videoBinding?.root?.setViewGone()
                        binding?.videoBinding?.root?.invalidate()
                        binding?.videoBinding?.root?.visibility = View.GONE
                    }
                    extras.getString(EXTRA_VIDEO_PATH)?.let { path ->
                        viewModel.videoPath.setValue(path)
                    }
                    // getInt returns 0 when the key is missing, so an edit result without the id
                    // refetches post 0. The refetch is scheduled two seconds later through
                    // fetchPostDelayed.
                    postId = extras.getInt(EXTRA_FORUM_POST_ID)
                    fetchPostDelayed(extras.getInt(EXTRA_FORUM_POST_ID), 2000L)
                }
            }
        }

    companion object {
        val EXTRA_FORUM_POST_ID = "FORUM_POST_ID"
        val EXTRA_FORUM_POST = "forum_post"
        val EXTRA_IS_FROM_SHARE = "isFromShare"
        val EXTRA_IS_VIDEO_DELETED = "is_video_deleted"
        val EXTRA_VIDEO_PATH = "video_path"
        val EXTRA_SOURCE = "source"

        /**
         * Defaults to a no-op, and only this class can replace it. It runs after a successful
         * delete, and on home navigation when the reload flag is stored in preferences.
         */
        var finishCallback: (() -> Unit) = {}
            private set

        /**
         * forumPost is typed Any. A ForumPost is parcelled under EXTRA_FORUM_POST and an Int is
         * stored under EXTRA_FORUM_POST_ID. Any other type stores neither, so onCreate has nothing
         * to show or fetch.
         */
        fun createArgs(
            forumPost: Any,
            source: String = "",
            isFromShare: Boolean = false,
            videoPath: String? = null,
            isVideoDeleted: Boolean = false
        ): Bundle {
            val args = Bundle()

            when (forumPost) {
                is ForumPost -> args.putParcelable(EXTRA_FORUM_POST, forumPost)
                is Int -> args.putInt(EXTRA_FORUM_POST_ID, forumPost)
            }

            // videoPath is written even when null. onCreate reads it back with getString and its
            // null check then skips it.
            args.putString(EXTRA_VIDEO_PATH, videoPath)
            args.putBoolean(EXTRA_IS_VIDEO_DELETED, isVideoDeleted)
            args.putBoolean(EXTRA_IS_FROM_SHARE, isFromShare)
            args.putString(EXTRA_SOURCE, source)
            return args
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A report dialog the system restored with the activity reports to this instance.
        (supportFragmentManager.findFragmentByTag("ReportDialog") as? ReportPostsDialogFragment)?.onSubmitReport = ::submitReport

        // The layout is bound before the toolbar, intent handling and listeners below, because
        // every one of them goes through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.forum_post_details)
        binding?.let { applyWindowInsets(it) }
        // Recomputed on each recreation, so after a rotation the images layout manager is chosen
        // again in observeViewModel.
        isLandscape =
            resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        binding?.setFlagState(isLandscape)
        binding?.setViewModel(viewModel)
        binding?.setEventHandler(EventHandler())
        binding?.lifecycleOwner = this

        // Tells the adapter which comments belong to the signed-in user. The post author is passed
        // separately as viewerId once the post is observed.
        commentsAdapter.currentUserId = hjSession.userId
        setSupportActionBar(binding?.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            setDisplayShowTitleEnabled(false)
        }

        // If the intent has both a parcelled post and a post id, the parcelled post is rendered
        // first and then replaced when the fetch returns.
        intent?.let {
            it.extras?.let { map ->
                if (map.containsKey(EXTRA_FORUM_POST)) {
                    val extras = intent.extras
                    val post: ForumPost? = if (extras != null) {
                        // API 33 added the typed getParcelable overload. Older versions use the
                        // deprecated untyped call with a safe cast, so a wrong type yields null.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            extras.getParcelable(EXTRA_FORUM_POST, ForumPost::class.java)
                        } else {
                            @Suppress("DEPRECATION")
                            extras.getParcelable<Parcelable>(EXTRA_FORUM_POST) as? ForumPost
                        }
                    } else {
                        null
                    }
                    post?.let { post ->
                        postId = post.id ?: -1
                        postOwnerId = post.authorId ?: -1
                        viewModel.setPost(post)
                        renderTags(post)
                        EventHandler().loadComments()
                        // Likes are only loaded here when there is an access token. onPostLoaded
                        // instead passes an empty token.
                        hjSession.accessToken?.let { token -> viewModel.loadForumLikes(token) }
                    }
                }
                // A zero delay still goes through a main-looper post, so the fetch runs after
                // onCreate returns.
                if (map.containsKey(EXTRA_FORUM_POST_ID)) {
                    postId = map.getInt(EXTRA_FORUM_POST_ID)
                    fetchPostDelayed(map.getInt(EXTRA_FORUM_POST_ID), 0L)
                }
                fromShare = map.getBoolean(EXTRA_IS_FROM_SHARE, false)
                source = map.getString(EXTRA_SOURCE, "")
                // The video just submitted with the post, shown from its local copy while it uploads.
                map.getString(EXTRA_VIDEO_PATH)?.let { viewModel.videoPath.value = it }
            }
        }
        // For a deep link path such as "/scope/42", split gives ["", "scope", "42"]: index 1 must
        // be "scope" and index 2 is parsed as the id 42. A non-numeric id throws in toInt, which
        // is caught, so postId keeps its earlier value and nothing is fetched.
        val data = intent.data
        if (data != null) {
            val path = data.path
            if (path != null) {
                val parts = path.split("/")
                if (parts.getOrNull(1) == "scope") {
                    parts.getOrNull(2)?.let { id ->
                        try {
                            postId = id.toInt()
                            fetchPostDelayed(postId, 0L)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
        // Nested scrolling is off so the comments list moves with the outer scroll view rather
        // than scrolling on its own.
        binding?.commentsRecycler?.apply {
            ViewCompat.setNestedScrollingEnabled(this, false)
        }
        // Hashtags, plain links and hyperlinks share one color. Mentions are not highlighted. A
        // hashtag tap opens search only when the tag has text.
        binding?.bodyText?.apply {
            val color = this@ForumPostDetailsActivity.getColorCompat(R.color.forum_mention_blue)
            setHashtagColor(color)
            setLinkTextColor(color)
            setHyperlinkColor(color)
            setMentionEnabled(false)
            setOnHashtagClickListener { _, tag ->
                if (tag.length > 0) {
                    openSearch(tag.toString())
                }
            }
            setLinksClickable(true)
            setOnHyperlinkClickListener { _, url ->
                if (url.isEmpty() || url.isBlank()) return@setOnHyperlinkClickListener
                try {
                    this@ForumPostDetailsActivity.openUrl(url.toString())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // When the reply box gains focus, the keyboard opens and the scroll view moves to the top
        // of the footer over 2000 ms. Nothing scrolls if the footer is missing.
        binding?.replyInput?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding?.replyInput?.showKeyboard()
                val top = binding?.footerLayout?.top
                if (top != null) {
                    binding?.scrollView?.smoothScrollTo(0, top, 2000)
                }
            }
        }
        // Returning true for IME_ACTION_SEND consumes the action. Any other editor action is left
        // to the default handling.
        binding?.replyInput?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                EventHandler().submitComment()
                true
            } else false
        }

        binding?.inputLayout?.setEndIconOnClickListener { EventHandler().submitComment() }
        // The sheet receives the current comment count, or 1 when it is unknown. Comments added in
        // the sheet go through commentAddedCallback, so they also appear in this screen's list.
        binding?.repliesText?.setOnSingleClickListener {
            CommentsBottomSheetFragment.show(
                supportFragmentManager,
                postId,
                postOwnerId,
                COMMENTS_SOURCE.FORUM,
                viewModel.commentsCount.value ?: 1
            ) { commentText, commentId ->
                viewModel.commentAddedCallback().invoke(commentText, commentId)
            }
        }

        binding?.commentsRecycler?.apply {
            setLinearLayout()
            adapter = commentsAdapter

        }

        // Appends "@name " to the reply box. For an author named Ann, the input gains "@Ann ".
        commentsAdapter.onReplyClick = { commentToReply ->
            val mention = "@" + commentToReply.authorName + " "
            binding?.replyInput?.appendMention(mention)
        }

        commentsAdapter.onTranslate = { commentId ->
            viewModel.translateComment(commentId)
        }

        commentsAdapter.onCommentDeleted = { commentId ->
            viewModel.deleteComment(commentId)
        }

        // onVoteChanged is forwarded to onVoteRequested, which in this code sends a report for
        // that comment or reply.
        commentsAdapter.onVoteChanged = { commentId, replyId, position ->
            onVoteRequested(commentId, replyId, position)
        }

        // Observers are attached before the analytics event. postId here is already set for a
        // parcelled post or a numeric deep link, and is otherwise -1.
        observeViewModel()
        logFirebaseEvent(
            "scope_viewed",
            bundleOf("scope_id" to postId)
        )
        assignMessageCallback { showMessageNotification(this, it) }

        // Each event from OnEvent reloads the comments. observeViewModel subscribes to the same
        // stream again to refetch the post.
        lifecycleScope.launch {
            OnEvent.subscribeToLastEvent<Any> {
                EventHandler().loadComments()
            }
        }

        // The fab swaps itself for the reply box. onCommentSubmitted swaps them back in landscape.
        binding?.fab?.setOnSingleClickListener {
            binding?.fab?.setViewGone()
            binding?.replyLayout?.showView()
        }
    }

    /**
     * The sign-up sheet gets a retry block that replays the gated action by request code.
     */
    private fun showSignUpSheet(requestCode: Int) {
        SignUpSheet.show(
            { retryAction(requestCode) },
            supportFragmentManager
        )
    }

    /**
     * The progress dialog follows isLoading. An error shows the server error text, and any
     * non-null Boolean in data counts as a submitted report.
     */
    private fun onReportStatus(status: EmitUiStatus<*>) {
        if (status.isLoading)
            showDialog()
        else
            dismissActivityDialog()
        if (status.hasError == true) {
            val msg = getString(R.string.server_error)
            showToast(msg)
        } else if (status.data as Boolean? != null) {
            val msg = getString(R.string.report_submitted)
            showToast(msg)
        }
    }

    /**
     * A successful down-vote sets the reaction to an up count of 0 and a down count of (total - 1)
     * * -1, with the down flag set. For a total of 3 that gives -2, and a null total gives 0.
     * totalReactionCount itself is left as it was.
     */
    private fun onDownVoteResult(comment: Comment, position: Int, status: EmitUiStatus<*>?) {
        commentsAdapter.loadingState.setValue(false)
        if (status != null) {
            if (status.hasError == true) {
                showToastRes(status.message ?: R.string.server_error)
            } else {
                val responseStatus = status.data as CommentStatusModelRsm?
                if (responseStatus != null) {
                    if (responseStatus.status == true) {
                        val total = comment.totalReactionCount
                        comment.reaction = CommentReaction(
                            0,
                            if (total != null) (total - 1) * -1 else 0,
                            false,
                            true
                        )
                        commentsAdapter.notifyItemChanged(position)
                    } else {
                        val errorMsg = responseStatus.notValidReason ?: getString(R.string.server_error)
                        showToast(errorMsg)
                    }
                }
            }
        }
    }

    /**
     * Comment votes replay only if their pending comment is non-null. Any exception from a
     * replayed action is caught and printed.
     */
    private fun retryAction(requestCode: Int) {
        try {
            when (requestCode) {
                REQUEST_LIKE_POST -> EventHandler().likePost()
                REQUEST_DOWN_VOTE_POST -> EventHandler().downVotePost()
                REQUEST_UP_VOTE_POST -> EventHandler().upVotePost()
                REQUEST_SUBMIT_COMMENT -> EventHandler().submitComment()
                REQUEST_DOWN_VOTE_COMMENT -> pendingDownVoteComment?.let { downVoteComment(it, pendingDownVotePosition) }
                REQUEST_UP_VOTE_COMMENT -> pendingUpVoteComment?.let { upVoteComment(it, pendingUpVotePosition) }
                REQUEST_COMMENT_ACTION -> onVoteRequested(pendingCommentId, pendingReplyId, pendingCommentPosition)
                REQUEST_REPORT -> EventHandler().reportPost()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Calls the view model's deleteCommentReaction with the comment id (0 if null) and the access
     * token (empty if signed out). onCommentReactionResult then updates the row at position.
     */
    override fun onReactionAdded(comment: Comment, position: Int) {
        commentsAdapter.loadingState.setValue(true)
        viewModel.deleteCommentReaction(comment.id ?: 0, hjSession.accessToken ?: "").observe(this) { status ->
            onCommentReactionResult(comment, position, status)
        }
    }

    /**
     * The comment and position are saved before the login check, so a sign-up can resume the
     * up-vote through REQUEST_UP_VOTE_COMMENT.
     */
    override fun onReactionChanged(comment: Comment, position: Int) {
        pendingUpVoteComment = comment
        pendingUpVotePosition = position
        if (!hjSession.isLoggedIn) {
            showSignUpSheet(REQUEST_UP_VOTE_COMMENT)
            return
        }
        upVoteComment(comment, position)
    }

    /**
     * The comment and position are saved before the login check, so retryAction can resume the
     * down-vote after sign-up.
     */
    override fun onReactionRemoved(comment: Comment, position: Int) {
        pendingDownVoteComment = comment
        pendingDownVotePosition = position
        if (!hjSession.isLoggedIn) {
            showSignUpSheet(REQUEST_DOWN_VOTE_COMMENT)
            return
        }
        downVoteComment(comment, position)
    }

    /**
     * createKeywordBundle may return null, in which case the search screen opens without a
     * keyword.
     */
    private fun openSearch(tag: String) {
        val args = SearchActivity.createKeywordBundle(tag)
        val intent = Intent(this, SearchActivity::class.java)
        args?.let { intent.putExtras(it) }
        startActivity(intent)
    }

    /**
     * Passes the full image list as an array together with the start index. A null list puts a
     * null extra.
     */
    private fun openImages(index: Int) {
        val intent = Intent(this, ImagesSlideShow::class.java)
        intent.putExtra("imagesList", viewModel.images.value?.toTypedArray())
        intent.putExtra("index", index)
        startActivity(intent)
    }

    private fun observeViewModel() {
        // Callbacks are registered with the view model, so translation results and newly added
        // comments reach the adapter rows.
        viewModel.setOnTranslationDone { position, translatedText ->
            commentsAdapter.setTranslation(position, translatedText)
        }
        // A new comment is added to the list only when the session has a user name.
        viewModel.setOnCommentAdded { comment, commentId ->
            val userId = hjSession.userId
            val userName = hjSession.userName
            if (userName != null) {
                commentsAdapter.addComment(userId, userName, comment, commentId)
            }
        }
        viewModel.postLiveData.observe(this) { post ->
            if (post != null) {
                // The avatar and the adapter's viewerId update only when the post has an author
                // id.
                post.authorId?.let { authorId ->
                    binding?.avatarImage?.loadUserAvatar(this, authorId, post.authorName)
                    commentsAdapter.viewerId = authorId
                }
                binding?.dateText?.let {
                    it.showView()
                    // A null timestamp becomes 0 before it is formatted as relative time.
                    it.text = HjUtilities.formatTimestampAgo(this, post.time?.toLong() ?: 0L)
                }
            }
        }
        // Built once and reused on every emission, so the RecyclerView keeps the same layout
        // manager instance.
        val imagesLayoutManager: RecyclerView.LayoutManager =
            if (!isLandscape) LinearLayoutManager(this) else GridLayoutManager(this, 2)
        viewModel.images.observe(this) { list ->
            imagesAdapter.onImageClicked = { index -> openImages(index) }
            binding?.recyclerView?.let {
                it.layoutManager = imagesLayoutManager
                it.adapter = imagesAdapter
            }
            // Only the first visibleImagesCount images are submitted. With a count of 3, a list of
            // 5 shows items 0 to 2, and a list of 2 shows both, because the bound is clamped to
            // the list size.
            imagesAdapter.submitImages(list.subList(0, viewModel.visibleImagesCount.coerceAtMost(list.size)))
        }
        // Expanding shows every image; shrinking goes back to the first visibleImagesCount.
        viewModel.isImagesShrunk.observe(this) { shrunk ->
            val list = viewModel.images.value.orEmpty()
            imagesAdapter.submitImages(if (shrunk) list.subList(0, viewModel.visibleImagesCount.coerceAtMost(list.size)) else list)
        }
        // Only a non-null value changes the reply box. true shows it and false hides it.
        viewModel.commentsEnabledLiveData.observe(this) { enabled ->
            if (enabled != null) {
                if (enabled) {
                    binding?.replyLayout?.showView()
                } else {
                    binding?.replyLayout?.setViewGone()
                }
            }
        }
        viewModel.commentsCount.observe(this) { count ->
            if (count != null) {
                binding?.commentCountText?.text = count.toString()
            }
        }
        // Any non-null result closes the progress dialog. Only true hides the reply box, and false
        // does not show it again.
        viewModel.commentsClosed.observe(this) { closed ->
            if (closed != null) {
                dismissActivityDialog()
                if (closed) {
                    binding?.replyLayout?.setViewGone()
                }
            }
        }
        // On success, the reload flag is saved for the list screen, the settings dialog closes,
        // and a message is shown with an action block. That block runs finishCallback, sets
        // RESULT_OK and finishes. An error shows its exception message or a load-failed text, and
        // Loading shows the progress dialog.
        viewModel.deletePostResult.observe(this) { result ->
            if (result != null) {
                when (result) {
                    is Result.Success -> {
                        lifecycleScope.launch {
                            SharedPref.saveInPreferences(this@ForumPostDetailsActivity, "shouldReloadDataFromApi", true)
                        }
                        dismissSettingsDialog()
                        showMessageWithAction(getString(R.string.forum_post_deleted)) {
                            finishCallback()
                            setResult(RESULT_OK)
                            finish()
                        }
                    }

                    is Result.Error -> {
                        dismissActivityDialog()
                        val message = result.exception.message?.toString() ?: getString(R.string.forum_post_load_failed)
                        showToast(message)
                    }

                    Result.Loading -> showDialog()
                }
            }
        }
        // A null path hides the video block. Otherwise taps on the play icon or the block open the
        // player for this path, and the thumbnail load decides whether the play icon is shown.
        viewModel.videoPath.observe(this) { videoPath ->
            if (videoPath == null) {
                binding?.videoBinding?.root?.setViewGone()
                return@observe
            }
            val thumbnail = binding?.videoBinding?.thumbnail
            val root = binding?.videoBinding?.root
            val progress = binding?.videoBinding?.loadingIndicator
            val playIcon = binding?.videoBinding?.playIcon
            setOnSingleClickListeners(playIcon, root) { openVideoPlayer(videoPath) }
            root?.showView()
            // A thumbnail whose path contains "cached_video_media" has a frame read from the video
            // itself. Any other value is loaded with Coil at 800 by 800, with a placeholder and an
            // error drawable.
            if (viewModel.videoThumbnail.contains("cached_video_media")) {
                thumbnail?.loadVideoFrameWithCallbacks(
                    viewModel.videoThumbnail,
                    {
                        root?.showView()
                        progress?.setViewGone()
                        playIcon?.showView()
                    },
                    {
                        progress?.setViewGone()
                        playIcon?.setViewGone()
                    }
                )
            } else if (thumbnail != null) {
                val loader = SingletonImageLoader.get(thumbnail.context)
                val builder = ImageRequest.Builder(thumbnail.context)
                    .data(viewModel.videoThumbnail)
                    .target(thumbnail)
                builder.placeholder(R.drawable.forum_video_placeholder)
                builder.size(800, 800)
                builder.listener(object : ImageRequest.Listener {
                    // On success the spinner is swapped for the play icon. On failure both are
                    // hidden, so the video block stays visible without a play icon.
                    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                        root?.showView()
                        progress?.setViewGone()
                        playIcon?.showView()
                    }

                    override fun onError(request: ImageRequest, result: ErrorResult) {
                        progress?.setViewGone()
                        playIcon?.setViewGone()
                    }
                })
                builder.error(R.drawable.forum_image_error)
                loader.enqueue(builder.build())
            }
        }
        // A second subscription to the same event stream as onCreate. It refetches the post, using
        // postId as it is when the event arrives.
        lifecycleScope.launch {
            OnEvent.subscribeToLastEvent<Any> {
                fetchPostDelayed(postId, 0L)
            }
        }
    }

    /**
     * Builds a StoryItem from the loaded post and its images, with 0 for a missing id or author.
     * Under CLEAR_TOP, an existing player instance above it in the task is reused.
     */
    private fun openVideoPlayer(videoPath: String) {
        val intent = Intent(this, VideoStoryPlayer::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val post = viewModel.postLiveData.value
        val storyId = viewModel.postLiveData.value?.id ?: 0
        val authorId = post?.authorId ?: 0
        val item = StoryItem(
            storyId,
            authorId,
            post?.authorName,
            viewModel.images.value,
            title = post?.title,
            videoUrl = videoPath,
            videoDuration = post?.videoDuration
        )
        intent.putExtra("video_param", VideoParams(VideoSource.POST_VIEW, item))
        startActivity(intent)
    }

    /**
     * An inner class, so its methods use the activity's binding, session and view model. A new
     * instance is created for each call, and the layout also gets one through setEventHandler.
     */
    inner class EventHandler {

        /**
         * Each call observes a new LiveData from changeCommentsStatus, and onCloseCommentsStatus
         * shows progress and the outcome.
         */
        fun toggleComments(closeCommentsEnum: closeCommentsEnum) {
            if (!this@ForumPostDetailsActivity.isNetworkAvailable()) {
                val msg = getString(R.string.failed_to_connect_to_server)
                this@ForumPostDetailsActivity.showToast(msg)
                return
            }
            viewModel.changeCommentsStatus(closeCommentsEnum).observe(
                this@ForumPostDetailsActivity
            ) { status ->
                onCloseCommentsStatus(closeCommentsEnum, status)
            }
        }

        /**
         * Only starts the delete and shows the progress dialog. The result arrives through the
         * deletePostResult observer.
         */
        fun deletePost() {
            if (!this@ForumPostDetailsActivity.isNetworkAvailable()) {
                val msg = getString(R.string.failed_to_connect_to_server)
                this@ForumPostDetailsActivity.showToast(msg)
                return
            }
            this@ForumPostDetailsActivity.showDialog()
            viewModel.deletePost()
        }

        /**
         * Acts as a toggle. If the user's current reaction is already a down-vote it is removed,
         * otherwise a down-vote is sent and logged.
         */
        fun downVotePost() {
            if (!this@ForumPostDetailsActivity.isNetworkAvailable()) {
                val msg = getString(R.string.failed_to_connect_to_server)
                this@ForumPostDetailsActivity.showToast(msg)
                return
            }
            if (!hjSession.isLoggedIn) {
                showSignUpSheet(REQUEST_DOWN_VOTE_POST)
                return
            }
            if (viewModel.reactionLiveData.value == ForumReactions.DOWN_VOTE) {
                viewModel.removeUserVote()
            } else {
                viewModel.sendDownVote()
                this@ForumPostDetailsActivity.logFirebaseEvent(
                    "scopers_voted",
                    bundleOf("down" to true, "scope_id" to postId)
                )
            }
        }

        /**
         * Does nothing until a post is loaded. The edit screen reports back through
         * editPostLauncher.
         */
        fun editPost() {
            if (!this@ForumPostDetailsActivity.isNetworkAvailable()) {
                val msg = getString(R.string.failed_to_connect_to_server)
                this@ForumPostDetailsActivity.showToast(msg)
                return
            }
            val post = viewModel.postLiveData.value ?: return
            val intent = Intent(
                this@ForumPostDetailsActivity,
                EditForumActivity::class.java
            ).apply {
                putExtra(EXTRA_FORUM_POST, post as Parcelable)
            }
            editPostLauncher.launch(intent)
        }

        /**
         * Posts false to replyLiveData and opens the slideshow at index visibleImagesCount, the
         * first image past the shrunk list.
         */
        fun resetReply() {
            viewModel.replyLiveData.postValue(false)
            openImages(viewModel.visibleImagesCount)
        }

        /**
         * Network is checked before login. The reload flag is written on the IO dispatcher, and
         * the like state toggles on likedLiveData. Without an access token nothing is sent.
         */
        fun likePost() {

            if (!this@ForumPostDetailsActivity.isNetworkAvailable()) {
                val msg = getString(R.string.failed_to_connect_to_server)
                this@ForumPostDetailsActivity.showToast(msg)
                return
            }
            if (!hjSession.isLoggedIn) {
                showSignUpSheet(REQUEST_LIKE_POST)
                return
            }
            lifecycleScope.launch(Dispatchers.IO) {
                SharedPref.saveInPreferences(this@ForumPostDetailsActivity, "shouldReloadDataFromApi", true)
            }
            if (viewModel.likedLiveData.value == true) {
                hjSession.accessToken?.let { viewModel.unLikeForum(it) }
            } else {
                hjSession.accessToken?.let { viewModel.likeForum(it) }
            }
        }

        /**
         * Each call observes a new LiveData, and onCommentsLoaded adds the approved comments to
         * the adapter.
         */
        fun loadComments() {
            viewModel.loadComments(hjSession.accessToken ?: "").observe(
                this@ForumPostDetailsActivity
            ) { status ->
                onCommentsLoaded(status)
            }
        }

        /**
         * A missing author name or id falls back to an empty string or -1, and the simple name of
         * EventHandler is passed as the profile's source.
         */
        fun openProfile() {
            if (!this@ForumPostDetailsActivity.isNetworkAvailable()) {
                val msg = getString(R.string.failed_to_connect_to_server)
                this@ForumPostDetailsActivity.showToast(msg)
                return
            }
            this@ForumPostDetailsActivity.dismissSettingsDialog()
            val name = viewModel.postLiveData.value?.authorName ?: ""
            val id = viewModel.postLiveData.value?.authorId ?: -1
            val args = ProfileActivity.createArguments(
                name,
                id,
                EventHandler::class.java.simpleName
            )
            val intent = Intent(
                this@ForumPostDetailsActivity,
                ProfileActivity::class.java
            )
            args?.let { intent.putExtras(it) }
            startActivity(intent)
        }

        /**
         * The dialog is tagged "ReportDialog" so that onCreate can find it again after recreation
         * and reattach submitReport.
         */
        fun reportPost() {
            if (!this@ForumPostDetailsActivity.isNetworkAvailable()) {
                val msg = getString(R.string.failed_to_connect_to_server)
                this@ForumPostDetailsActivity.showToast(msg)
                return
            }
            if (!hjSession.isLoggedIn) {
                showSignUpSheet(REQUEST_REPORT)
                return
            }
            val post = viewModel.postLiveData.value ?: return
            val postId = post.id ?: return
            ReportPostsDialogFragment.newInstance(
                postId,
            ) { id, reason ->
                this@ForumPostDetailsActivity.submitReport(
                    id,
                    reason
                )
            }.show(supportFragmentManager, "ReportDialog")
        }

        /**
         * The keyboard is hidden before the login check, so a signed-out user still loses the
         * keyboard. Input that is blank after trimming sends nothing.
         */
        fun submitComment() {
            if (!this@ForumPostDetailsActivity.isNetworkAvailable()) {
                val msg = getString(R.string.failed_to_connect_to_server)
                this@ForumPostDetailsActivity.showToast(msg)
                return
            }
            binding?.replyInput?.hideKeyboard()
            if (!hjSession.isLoggedIn) {
                showSignUpSheet(REQUEST_SUBMIT_COMMENT)
                return
            }

            val value = binding?.replyInput?.text?.toString().orEmpty().trim()

            if (value.isNotEmpty()) {
                // The input stays disabled until onCommentSubmitted gets a response with data or a
                // finished status without data (a failure), and then it is enabled again.
                binding?.replyInput?.isEnabled = false
                binding?.sendProgress?.visibility = View.VISIBLE
                viewModel.submitComment(value, hjSession.accessToken ?: "").observe(
                    this@ForumPostDetailsActivity
                ) {
                    onCommentSubmitted(value, it)
                }
                // Analytics runs inside a try block, so a logging failure cannot stop the comment
                // from being sent.
                try {
                    this@ForumPostDetailsActivity.logFirebaseEvent(
                        "submit_comment",
                        bundleOf(
                            "post_id" to viewModel.postLiveData.value?.id,
                            "post_tags" to viewModel.postLiveData.value?.tags
                                .toString(),
                            "source" to "scope"
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * NO_TRANSLATION moves to PROCESSING and requests a translation, and the two shown states
         * swap with each other. Any other value, including PROCESSING or null, falls to
         * TRANSLATION_NOT_SHOWN.
         */
        fun toggleTranslation() {
            when (viewModel.translationState.value) {
                TranslationState.NO_TRANSLATION -> {
                    viewModel.translationState.setValue(TranslationState.PROCESSING)
                    viewModel.translatePost()
                }

                TranslationState.TRANSLATION_NOT_SHOWN -> {
                    viewModel.translationState.setValue(TranslationState.TRANSLATION_SHOWN)
                }

                TranslationState.TRANSLATION_SHOWN -> {
                    viewModel.translationState.setValue(TranslationState.TRANSLATION_NOT_SHOWN)
                }

                else -> viewModel.translationState.setValue(TranslationState.TRANSLATION_NOT_SHOWN)
            }
        }

        /**
         * Mirrors downVotePost. An existing up-vote is removed, otherwise an up-vote is sent and
         * logged.
         */
        fun upVotePost() {
            if (!this@ForumPostDetailsActivity.isNetworkAvailable()) {
                val msg = getString(R.string.failed_to_connect_to_server)
                this@ForumPostDetailsActivity.showToast(msg)
                return
            }
            if (!hjSession.isLoggedIn) {
                showSignUpSheet(REQUEST_UP_VOTE_POST)
                return
            }
            if (viewModel.reactionLiveData.value == ForumReactions.UP_VOTE) {
                viewModel.removeUserVote()
            } else {
                viewModel.sendUpVote()
                this@ForumPostDetailsActivity.logFirebaseEvent(
                    "scopers_voted",
                    bundleOf("up" to true, "scope_id" to postId)
                )
            }
        }
    }

    /**
     * After a successful clear, both flags become false. For an up-vote on a total of 5: newUp =
     * 4, newDown = 0, total = 4. For a down-vote on a total of -2: newUp = 0, newDown = -1, total
     * = 0 - (-1) = 1.
     */
    private fun onCommentReactionResult(
        comment: Comment,
        position: Int,
        status: EmitUiStatus<*>?
    ) {
        commentsAdapter.loadingState.setValue(false)
        if (status != null) {
            if (status.hasError == true) {
                showToastRes(status.message ?: R.string.server_error)
            } else {
                val resp = status.data as CommentStatusModelRsm?
                if (resp != null) {
                    if (resp.status == true) {
                        val wasUp = comment.reaction?.hasReactedUpVote == true
                        val wasDown = comment.reaction?.hasReactedDownVote == true
                        val newUp: Int? = if (wasUp) comment.totalReactionCount?.minus(1) else 0
                        val newDown: Int? = if (wasDown) comment.totalReactionCount?.plus(1) else 0

                        comment.reaction = CommentReaction(newUp ?: 0, newDown ?: 0, false, false)
                        comment.totalReactionCount = (newUp ?: 0) - (newDown ?: 0)
                        commentsAdapter.notifyItemChanged(position)
                    } else {
                        val errorMsg = resp.notValidReason ?: getString(R.string.server_error)
                        showToast(errorMsg)
                    }
                }
            }
        }
    }

    /**
     * If the comment is up-voted, its local counts change before the request. down is total + 1
     * only when the comment is also down-voted, otherwise 0, and the total becomes -down. An
     * up-vote alone gives a reaction of (0, 0) and a total of 0. Analytics is logged only in that
     * branch.
     */
    fun downVoteComment(comment: Comment, position: Int) {
        if (comment.reaction?.hasReactedUpVote == true) {
            val down: Int? = if (comment.reaction?.hasReactedDownVote == true) {
                comment.totalReactionCount?.plus(1)
            } else {
                0
            }
            comment.reaction = CommentReaction(0, down ?: 0, false, false)
            comment.totalReactionCount = 0 - (down ?: 0)
            logFirebaseEvent(
                "scopers_voted", bundleOf(
                    "down" to true, "scope_id" to postId
                )
            )
        }
        commentsAdapter.loadingState.setValue(true)
        viewModel.submitCommentReaction(
            comment.id ?: 0,
            AllowedReactions.DOWN_VOTE,
            hjSession.accessToken ?: ""
        ).observe(this) {
            onDownVoteResult(comment, position, it)
        }
    }

    /**
     * Mirror of downVoteComment for a comment that is currently down-voted. upNew is total - 1
     * only when the comment is also up-voted, otherwise 0. No analytics event is logged.
     */
    fun upVoteComment(comment: Comment, position: Int) {
        if (comment.reaction?.hasReactedDownVote == true) {
            val upNew: Int? = if (comment.reaction?.hasReactedUpVote == true) {
                comment.totalReactionCount?.minus(1)
            } else {
                0
            }
            comment.reaction = CommentReaction(upNew ?: 0, 0, false, false)
            comment.totalReactionCount = upNew ?: 0
        }
        commentsAdapter.loadingState.setValue(true)
        viewModel.submitCommentReaction(
            comment.id ?: 0,
            AllowedReactions.UP_VOTE,
            hjSession.accessToken ?: ""
        ).observe(this) {
            onUpVoteResult(comment, position, it)
        }
    }

    /**
     * On success the up count becomes total + 1 with the up flag set: a total of 4 shows 5, and a
     * null total shows 0. totalReactionCount is not changed.
     */
    private fun onUpVoteResult(comment: Comment, position: Int, status: EmitUiStatus<*>?) {
        commentsAdapter.loadingState.setValue(false)
        if (status != null) {
            if (status.hasError == true) {
                showToastRes(status.message ?: R.string.server_error)
            } else {
                val resp = status.data as CommentStatusModelRsm?
                if (resp != null) {
                    if (resp.status == true) {
                        val total = comment.totalReactionCount
                        comment.reaction = CommentReaction(if (total != null) total + 1 else 0, 0, true, false)
                        commentsAdapter.notifyItemChanged(position)
                    } else {
                        val errorMsg = resp.notValidReason ?: getString(R.string.server_error)
                        showToast(errorMsg)
                    }
                }
            }
        }
    }

    /**
     * The ids are stored before validation so REQUEST_COMMENT_ACTION can replay them after
     * sign-up. If any value is -1 the call does nothing.
     */
    private fun onVoteRequested(commentId: Int, replyId: Int, position: Int) {
        pendingCommentId = commentId
        pendingReplyId = replyId
        pendingCommentPosition = position
        if (commentId != -1 && replyId != -1 && position != -1) {
            if (!isNetworkAvailable()) {
                val msg = getString(R.string.failed_to_connect_to_server)
                showToast(msg)
                return
            }
            if (!hjSession.isLoggedIn) {
                showSignUpSheet(REQUEST_COMMENT_ACTION)
                return
            }
            showDialog()
            viewModel.reportComment(commentId, replyId) { isSuccess, apiError ->
                onReportComplete(position, isSuccess, apiError)
            }
        }
    }

    /**
     * Success removes the reported row at position and clears the pending ids. A failure keeps
     * them and shows the error's name or the server error text.
     */
    private fun onReportComplete(
        position: Int,
        isSuccess: Boolean,
        apiError: APIError?
    ) {
        dismissActivityDialog()
        if (isSuccess) {
            val msg = getString(R.string.report_submitted)
            showToast(msg)
            commentsAdapter.removeComment(position)
            pendingCommentId = -1
            pendingReplyId = -1
            pendingCommentPosition = -1
        } else {
            val msg = apiError?.name ?: getString(R.string.server_error)
            showToast(msg)
        }
    }

    /**
     * Only comments with status 1 are passed to addNewComments. A null status or null items leaves
     * the list untouched.
     */
    private fun onCommentsLoaded(status: EmitUiStatus<*>?) {
        if (status != null) {
            val data = status.data as CommentsBaseRsm?
            val items = data?.items
            if (items != null) {
                commentsAdapter.addNewComments(items.filter { it.status == 1 }.toMutableList())
            }
        }
    }

    /**
     * Success shows status.message as a string resource when present, otherwise on or off text
     * matching the requested direction. Failure shows notValidReason, or the server error text
     * when that is empty.
     */
    private fun onCloseCommentsStatus(
        closeComments: closeCommentsEnum,
        status: EmitUiStatus<*>?
    ) {
        if (status != null) {
            if (status.isLoading)
                showDialog()
            else
                dismissActivityDialog()
            val data = status.data as CommentStatusModelRsm?
            if (data != null) {
                if (data.status == true) {
                    if (status.message != null) {
                        showToastRes(status.message ?: R.string.server_error)
                    } else {
                        val msg = if (closeComments == closeCommentsEnum.DISABLE) {
                            getString(R.string.comments_turned_off)
                        } else {
                            getString(R.string.comments_turned_on)
                        }
                        showToast(msg)
                    }
                } else {
                    // isNullOrEmpty rules out null in the first branch, which is what the non-null
                    // assertion below depends on.
                    val msg = if (!data.notValidReason.isNullOrEmpty()) {
                        data.notValidReason
                    } else {
                        getString(R.string.server_error)
                    }
                    showToast(msg!!)
                }
            }
        }
    }

    /**
     * Three outcomes: success clears and re-enables the input, adds the comment and scrolls to the
     * list; a rejection re-enables the input and shows the reason; no data once loading has ended
     * re-enables the input and shows the status message.
     */
    private fun onCommentSubmitted(value: String, status: EmitUiStatus<*>?) {
        if (status != null) {
            val data = status.data as SubmitCommentStatusModelRsm?
            if (data != null) {
                if (data.status == true) {
                    binding?.replyInput?.let {
                        it.isEnabled = true
                        it.setText("")
                        it.hideKeyboard()
                    }
                    binding?.sendProgress?.visibility = View.GONE
                    showToast(getString(R.string.comment_added))
                    viewModel.commentAddedCallback().invoke(value, data.commentId ?: -1)
                    // Posted to the list so that the scroll runs after the new row has been laid
                    // out.
                    binding?.commentsRecycler?.post { scrollToComments() }
                    if (isLandscape) {
                        binding?.replyLayout?.setViewGone()
                        binding?.fab?.showView()
                    }
                } else {
                    binding?.replyInput?.isEnabled = true
                    binding?.sendProgress?.visibility = View.GONE
                    val errorMsg = data.notValidReason ?: getString(R.string.server_error)
                    showToast(errorMsg)
                }
            } else if (!status.isLoading) {
                binding?.replyInput?.isEnabled = true
                binding?.sendProgress?.visibility = View.GONE
                showToastRes(status.message ?: R.string.server_error)
            }
        }
    }

    /**
     * Moves the outer scroll view to the footer, then the list to its first row, where a new
     * comment is expected to appear.
     */
    private fun scrollToComments() {
        binding?.scrollView?.smoothScrollTo(0, binding?.footerLayout?.top ?: 0)
        binding?.commentsRecycler?.scrollToPosition(0)
    }

    /**
     * Each call attaches a new observer to the LiveData returned for that id.
     */
    private fun fetchPost(id: Int) {
        viewModel.loadForumPost(id).observe(this) {
            onPostLoaded(it)
        }
    }

    /**
     * Does not update postId, which callers set before fetching. Likes load with an empty token
     * when the user is signed out.
     */
    private fun onPostLoaded(status: EmitUiStatus<*>) {
        if (status.isLoading)
            showDialog()
        else
            dismissActivityDialog()
        val post = status.data as ForumPost?
        if (post != null) {
            viewModel.setPost(post)
            postOwnerId = post.authorId ?: -1
            renderTags(post)
            EventHandler().loadComments()
            viewModel.loadForumLikes(hjSession.accessToken ?: "")
        }
    }

    /**
     * Without a network connection a toast is shown and nothing is scheduled. The delayed fetch
     * runs on the main looper.
     */
    fun fetchPostDelayed(id: Int, delayMillis: Long) {
        if (!isNetworkAvailable()) {
            val msg = getString(R.string.network_unavailable_message)
            showToast(msg)
            return
        }
        Handler(Looper.getMainLooper()).postDelayed({
            fetchPost(id)
        }, delayMillis)
    }

    /**
     * CLEAR_TOP brings back an existing MainActivity with the tag list, and this screen finishes.
     */
    fun openMainWithTags(tags: ArrayList<String>) {
        val intent = Intent(this, MainActivity::class.java).apply {
            putStringArrayListExtra("tagList", tags)
            putExtra("source", "forum")
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        startActivity(intent)
        finish()
    }

    /**
     * Old chips are removed first so a second render after a refetch does not duplicate tags. Null
     * tags leave the group empty.
     */
    fun renderTags(postArgument: ForumPost) {
        binding?.tagGroup?.removeAllViews()
        postArgument.tags?.forEach { tag ->
            val chip = Chip(this)
            chip.setTextAppearance(R.style.ChipText)
            chip.text = "#${tag}"
            chip.setTextColor(getColorCompat(R.color.black))
            chip.chipBackgroundColor =
                ColorStateList.valueOf(getColorCompat(R.color.chip_background))
            chip.rippleColor =
                ContextCompat.getColorStateList(this, R.color.light_grey_color)
            chip.setOnClickListener {
                onTagClick(postArgument, tag)
            }
            binding?.tagGroup?.addView(chip)
        }
    }

    /**
     * Any chip opens MainActivity with every non-null tag of the post, not only the tapped one. A
     * null tapped tag does nothing.
     */
    private fun onTagClick(
        postArgument: ForumPost,
        tag: String?
    ) {
        val list = ArrayList<String>()
        postArgument.tags?.forEach {
            it?.let { tag -> list.add(tag) }
        }
        if (tag != null) {
            openMainWithTags(list)
        }
    }

    /**
     * Installs inset listeners so the root and the reply box get system bar padding and the fab
     * gets margins.
     */
    fun applyWindowInsets(binding: ForumPostDetailsBinding) {
        HjWindowInsetsHelper.installBarsPaddingListener(binding.root)
        HjWindowInsetsHelper.installBarsPaddingListener(binding.replyLayout, false)
        HjWindowInsetsHelper.installMarginListener(binding.fab, false, false, true, true, true)
    }

    /**
     * The analytics call is wrapped so a failure still lets sharing continue. A post with no id is
     * shared as 0.
     */
    fun shareForumPost() {
        try {
            logFirebaseEvent(
                "post_share", bundleOf(
                    "user_id" to hjSession.userId,
                    "post_id" to viewModel.postLiveData.value?.id,
                    "post_tags" to viewModel.postLiveData.value?.tags.toString(),
                    "source" to "scope",
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        viewModel.postLiveData.value?.let { f ->
            shareContent(
                f.id ?: 0,
                f.authorName,
                ShareType.SCOPE
            )
        }
    }

    /**
     * The role is picked in order: owner, then admin, then normal user. The flag passed with it is
     * true only when comments are explicitly disabled.
     */
    fun showSettings() {
        if (!settingsDialog.isShowing) {
            val post = viewModel.postLiveData.value
            val isOwner = post != null && post.authorId == hjSession.userId
            val admin = hjSession.isAdmin()
            settingsDialog.applyRole(
                when {
                    isOwner -> ForumSettingRoles.FORUM_OWNER
                    admin -> ForumSettingRoles.ADMIN
                    else -> ForumSettingRoles.NORMAL_USER
                },
                viewModel.commentsEnabledLiveData.value == false,
            )
        }
    }

    /**
     * finish runs before the default up handling, so this screen is closed whatever parent
     * navigation does.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return super.onSupportNavigateUp()
    }

    fun openMain() {
        startActivity(Intent(this@ForumPostDetailsActivity, MainActivity::class.java))
        finish()
    }

    private fun dismissSettingsDialog() {
        if (settingsDialog.isShowing) settingsDialog.dismiss()
    }

    /**
     * Always returns true. A shared launch opens MainActivity first, and every path finishes this
     * screen.
     */
    override fun isReadyToDisplay(): Boolean {
        if (fromShare) {
            openMain()
            return true
        }
        finish()
        return true
    }

    /**
     * The share item is forced visible whatever the menu resource declares.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.forum_post_details_menu, menu)
        menu?.findItem(R.id.share)?.isVisible = true
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Unbinding after super.onDestroy releases the binding's references to the views and the view
     * model.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding?.unbind()
        binding = null
    }

    /**
     * On home, the preference check starts on the IO dispatcher before finish is called, so
     * finishCallback runs from that coroutine and not before the screen closes.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                if (fromShare) {
                    openMain()
                } else {
                    lifecycleScope.launch(Dispatchers.IO) {
                        if (SharedPref.isExistInPreferences(
                                this@ForumPostDetailsActivity,
                                "shouldReloadDataFromApi"
                            )
                        ) {
                            finishCallback()
                        }
                    }
                    finish()
                }
            }
            // Settings and share are ignored until a post has been loaded.
            R.id.more -> if (viewModel.postLiveData.value != null) showSettings()
            R.id.share -> if (viewModel.postLiveData.value != null) shareForumPost()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The settings dialog is closed so it is not left showing when the activity leaves the
     * foreground.
     */
    override fun onPause() {
        super.onPause()
        dismissSettingsDialog()
    }

    /**
     * Also reattached in onCreate to a restored report dialog, so a report sent after recreation
     * still reaches this instance.
     */
    private fun submitReport(id: Int, reason: String) {
        viewModel.reportPost(id, reason).observe(
            this,
        ) {
            onReportStatus(it)
        }
    }
}
