/*
 * Shows one marketplace post and its comments, loading the post into PostDetailsViewModel from one
 * of three launch paths: a full Ad in the extras, a bare post id, or a deep-link URL path.
 * onCreate then attaches LiveData observers that fill the images, tags, video, similar posts and
 * comments, and that leave the screen when the post is deleted or turns out to be a forum topic.
 * Clicks from the data-bound layout go to the inner EventHandler. Most of its actions check the
 * network first, and those that need an account call requestLogin, whose SignUpSheet callback
 * replays the action by its request code. The settings dialog and its container views must be
 * built in onCreateOptionsMenu before showSettingDialog can run. The companion object builds the
 * launch intents, and an "Image_Upload" local broadcast reloads the post.
 */
package com.jalnelor.app.postDetails.ui

import android.app.Activity
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import apollo.jalnelor.graphql.api.GetCorrectedTagsQuery
import apollo.jalnelor.graphql.api.PostContactQuery
import apollo.jalnelor.graphql.api.UpdatePostMutation
import apollo.jalnelor.graphql.api.type.PostTypes
import com.jalnelor.common.utils.LoadingDialog
import com.adjust.sdk.AdjustEvent
import com.jalnelor.common.utils.getColorCompat
import com.jalnelor.common.utils.keepDigitsOnly
import com.jalnelor.common.utils.getTrimmedText
import com.jalnelor.common.utils.setViewGone
import com.google.android.material.chip.Chip
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jalnelor.app.Chat.ChatManager
import com.jalnelor.app.Constants
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.app.HJUtilities
import com.jalnelor.common.baseUI.BaseActivity
import com.jalnelor.app.ImagesSlider.ImagesSlideShow
import com.jalnelor.app.R
import com.jalnelor.app.SharedPref
import com.jalnelor.app.WebViewActivity
import com.jalnelor.app.adPost.domain.CorrectedTag
import com.jalnelor.app.adPost.presentation.AdPostActivity
import com.jalnelor.app.adjust.AdjustLog
import com.jalnelor.app.api.GeneralState
import com.jalnelor.app.backend.HJTag
import com.jalnelor.app.campaign.charging.CampaignsChargingActivity
import com.jalnelor.app.databinding.PostDetailsAcitivtyBinding
import com.jalnelor.app.main.ads.model.Ad
import com.jalnelor.app.postDeleted.PostDeletedActivity
import com.jalnelor.app.fetchAds.ui.filtering.FiltersPool
import com.jalnelor.app.forum.postDetails.domain.models.SubmitCommentStatusModelRsm
import com.jalnelor.app.forum.postDetails.presentation.ForumPostDetailsActivity
import com.jalnelor.app.main.MainActivity
import com.jalnelor.app.postDetails.adapters.CommentsAdapter
import com.jalnelor.app.postDetails.adapters.PostImagesAdapter
import com.jalnelor.app.postDetails.adapters.SimilarPostAdapter
import com.jalnelor.app.postDetails.data.models.TranslationState
import com.jalnelor.app.postDetails.data.viewmodel.PostDetailsViewModel
import com.jalnelor.app.postDetails.data.viewmodel.PostStatus
import com.jalnelor.app.postDetails.ui.contact.ContactOptionsDialog
import com.jalnelor.app.postDetails.ui.contact.OnContactListener
import com.jalnelor.app.postDetails.ui.comments.COMMENTS_SOURCE
import com.jalnelor.app.main.search.ui.SearchActivity
import kotlin.jvm.internal.Ref
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.jalnelor.app.profile.ProfileActivity
import com.jalnelor.app.reportDialog.ReportPostsDialog
import com.jalnelor.common.signup.presentation.SignUpSheet
import com.jalnelor.app.util.LanguageConfig
import com.jalnelor.app.videoAds.VideoAdsActivity
import com.jalnelor.common.utils.hideKeyboard
import com.jalnelor.common.utils.isNetworkAvailable
import com.joanzapata.iconify.widget.IconButton
import com.jalnelor.common.utils.setLinearLayout
import com.jalnelor.common.setOnSingleClickListener
import com.garvito.ShareType
import com.garvito.shareContent
import com.jalnelor.common.utils.showSnackbar
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.jalnelor.common.utils.showView
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import java.util.Locale
import kotlin.math.min
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.sdk27.coroutines.onFocusChange

/**
 * The Hilt entry point annotation lets `by viewModels` obtain the injected PostDetailsViewModel.
 * The class also implements OnContactListener, so the contact dialog's choices come back through
 * onCallNumber, onAdContacted and onMessageWithAd.
 */
@AndroidEntryPoint
class PostDetailsActivity : BaseActivity(), OnContactListener {
    /**
     * The dialog is built on first access. That happens in showContactOptions and also in onStop,
     * which reads isShowing and so creates the dialog there if it was never shown.
     */
    private val contactOptionsDialog: ContactOptionsDialog by lazy {
        ContactOptionsDialog(this, this)
    }

    /**
     * Set from the Ad or the postId extra in onCreate and reused by refreshPage. The deep-link
     * branch never assigns it, so after a deep-link launch it stays 0.
     */
    private var AdId: Int = 0
    /**
     * Assigned only in setUpSettingAlertDialog; showSettingDialog toggles its visibility by user
     * role.
     */
    private lateinit var deleteAdContainer: ConstraintLayout
    internal var postImagesAdapter: PostImagesAdapter? = null
    /**
     * Created in setUpSettingAlertDialog from onCreateOptionsMenu. onPause guards with
     * isInitialized before touching it, but showSettingDialog reads it directly and needs the menu
     * to have been built first.
     */
    internal lateinit var alertDialog: AlertDialog
    /**
     * Settings-dialog row that opens or closes comments; shown only to the post's author.
     */
    private lateinit var closeCommentContainer: ConstraintLayout
    internal val RATING_REQUEST_CODE = 2002
    private val TAG = this.javaClass.simpleName
    /**
     * Settings-dialog row for rating the seller; shown only to users who are neither admin nor
     * author.
     */
    private lateinit var rate_seller: ConstraintLayout
    /**
     * Settings-dialog row that opens the report flow; visible under the same rule as rate_seller.
     */
    private lateinit var report: ConstraintLayout
    /**
     * Nullable because onDestroy sets it to null; observers and callbacks that fire later go
     * through `?.` and then do nothing.
     */
    internal var binding: PostDetailsAcitivtyBinding? = null
    internal val viewModel by viewModels<PostDetailsViewModel>()

    /**
     * One dialog is shared by every request observer in this screen: it is shown while a result
     * reports isLoading and dismissed otherwise. onPause cancels it and onStop dismisses it, so it
     * never outlives the visible screen.
     */
    internal val loadingDialog by lazy {
        LoadingDialog(this, false)
    }

    /**
     * Wired up inside the authorId observer, which sets its viewer id, its reply, delete and
     * translate callbacks, and attaches it to the comments RecyclerView.
     */
    internal val commentsAdapter by lazy {
        CommentsAdapter(commentsSource = COMMENTS_SOURCE.POST)
    }
    /**
     * Given its list and click handler each time similarPosts emits.
     */
    private val similarPostAdapter by lazy {
        SimilarPostAdapter()
    }

    /**
     * These codes are only passed to requestLogin and matched in its sign-up callback to choose
     * which action to resume. They are never sent to startActivityForResult here, so
     * onActivityResult does not see them.
     */
    internal val REQUEST_CODE_OPEN_CHAT = 105
    internal val REQUEST_CODE_FAVORITE = 106
    internal val REQUEST_CODE_FOLLOW_POST = 107
    internal val REQUEST_CODE_SUBMIT_COMMENT = 108
    internal val REQUEST_CODE_REPORT_COMMENT = 109
    internal val REQUEST_CODE_REPORT_POST = 110
    internal val REQUEST_CODE_FOLLOW_USER = 111

    /**
     * Sent with the AdPostActivity intent in editPost; onActivityResult reloads the post for this
     * code whatever the result code is.
     */
    val EDIT_AD_REQUEST = 2001

    /**
     * Set only when the post was opened from a URL path. It then makes both back and home go to
     * MainActivity, because there may be no screen of this app beneath.
     */
    private var isFromDeepLink = false

    /**
     * These three fields keep the last reportComment arguments, so that requestLogin can replay
     * the report after sign-in. A value of -1 marks them as unset, and reportComment skips all
     * work unless all three differ from -1.
     */
    internal var commentId = -1
    internal var reportId = -1
    internal var commentPosition = -1

    /**
     * Overwritten in onCreate from LanguageConfig before being passed to setPost.
     */
    private var isArabic = true
    /**
     * Mirrors viewModel.isOwnPost through the observer that onResume registers.
     */
    private var isOwnPost: Boolean = false
    /**
     * The dialog's submit lambda forwards the post id and the typed comment to reportPost, which
     * runs the request and shows the outcome.
     */
    private val reportPostsDialog by lazy {
        ReportPostsDialog(this) { postId, comment -> reportPost(postId, comment) }
    }

    /**
     * Read from the "source" extra and appended to "postDetails-" as the load tag; for example, a
     * launch from the similar-posts list yields "postDetails-similarPosts".
     */
    private var source: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before the layout is set and unregistered in onDestroy, so upload results can
        // reload the post for the whole lifetime of the activity.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(
                broadCastReceiver,
                IntentFilter("Image_Upload")
            );

        // The locale is changed before setContentView, so the inflated layout resolves its strings
        // in the chosen language.
        val languageCode = LanguageConfig.getLanguageCode(this)
        updateLocaleConfig(languageCode)
        binding = DataBindingUtil.setContentView(this, R.layout.post_details_acitivty)
        // The layout's binding expressions read viewModel and call eventHandler; setting
        // lifecycleOwner lets bound LiveData values refresh the views automatically.
        binding!!.viewModel = viewModel

        // EventHandler is an inner class with no fields of its own, so the fresh instances created
        // by click listeners elsewhere behave the same as this bound one.
        binding!!.eventHandler = EventHandler()

        binding!!.lifecycleOwner = this

        setSupportActionBar(binding!!.toolbar)

        isArabic = LanguageConfig.isArabic(this)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            setDisplayShowTitleEnabled(false)
        }

        // Falls back to "" when the extras or the key are missing.
        source = intent.extras?.getString("source", "") ?: ""

        // The launch paths are checked in order: a full Ad under POST_KEY, then a "postId" int,
        // then the intent's URL path.
        if (intent.hasExtra(POST_KEY)) {
            // The cast throws ClassCastException if the extra is not an Ad.
            val ad = intent?.getSerializableExtra(POST_KEY) as Ad
            AdId = ad.id
            viewModel.setPost(ad, true, isArabic, "postDetails-$source")
        } else if (intent.hasExtra("postId")) {
            intent?.extras?.let { extras ->
                val postId = extras.getInt("postId")
                AdId = postId
                viewModel.loadPost(
                    postId, true, "postDetails-$source"
                )
                // When a non-empty post id arrives, the root view is invalidated and re-laid out
                // so the bound fields are redrawn with the loaded post.
                viewModel.postId.observe(this) {
                    if (it.isNotEmpty()) {
                        binding?.root?.invalidate()
                        binding?.root?.requestLayout()
                    }
                }
            }
        } else {
            // The URL path is split on "/". For "/xy12345" the parts are ["", "xy12345"], so it[1]
            // is "xy12345". That part is longer than 4, substring(2) gives "12345", and
            // keepDigitsOnly leaves "12345". Paths without a second part, or whose part has four
            // or fewer characters, load nothing.
            intent.data?.path?.takeIf {
                it.isNotEmpty()
            }?.split("/")?.let {
                if (it.size > 1) {
                    val string = it[1]
                    if (string.length > 4) {
                        val numString = string.substring(2)
                        val adId =
                            numString.keepDigitsOnly()
                        isFromDeepLink = true
                        // toInt throws when no digits remain or when the number exceeds the Int
                        // range; for example, a part of "xyabc" keeps "" and fails. The error is
                        // sent to Crashlytics, and the user is moved to PostDeletedActivity.
                        try {
                            viewModel.loadPost(
                                adId.toInt(),
                                true, "urlFromDeepLink"
                            )
                        } catch (e: Exception) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                            startActivity(
                                Intent(
                                    this,
                                    PostDeletedActivity::class.java
                                )
                            )
                            finish()
                        }


                        // A deep-linked id can belong to a forum topic. In that case the same id
                        // is handed to ForumPostDetailsActivity with the "share" source, and this
                        // screen closes.
                        viewModel.postType.observe(this) {
                            if (it == PostTypes.TOPIC) {
                                startActivity(Intent(this, ForumPostDetailsActivity::class.java).putExtras(ForumPostDetailsActivity.createArgs(
                                    adId.toInt(), "share"
                                )))
                                finish()
                            }
                        }
                    }
                }
            }
        }

        // This check applies to all three launch paths: a post reported as DELETED is replaced by
        // PostDeletedActivity, which receives the current post id.
        viewModel.postStatus.observe(this) {
            if (it == PostStatus.DELETED) {
                startActivity(
                    Intent(
                        this,
                        PostDeletedActivity::class.java
                    ).also { intent ->
                        intent.putExtra("postId", viewModel.postId.value)
                    })
                finish()
            }
        }

        binding?.metaBodyDetails?.postBody?.apply {
            // post{} runs after layout, so lineCount reflects the measured text. The line count is
            // stored first, and then the body starts shrunk only if shrinking is allowed.
            post {
                viewModel.bodyLinesNum.value = lineCount

                viewModel.isBodyShrunk.value = viewModel.isBodyAllowedToShrink.value
            }
        }

        binding?.metaBodyDetails?.postBody?.apply {
            // Hashtags are coloured blue and made clickable, and mentions are disabled, so only
            // hashtag clicks lead to a search.
            this.setHashtagColor(this@PostDetailsActivity.getColorCompat(R.color.hj_color_blue))
            this.setMentionEnabled(false)
            this.setOnHashtagClickListener { _, text ->
                searchForHashTag(text.toString())
            }
        }

        // Every emission of the image list builds a new adapter, attaches it to imagesRecyclerView
        // and then observes isImagesShrunk to choose how many images to submit.
        viewModel.imageUrls.observe(this, Observer { imageList ->
            postImagesAdapter = PostImagesAdapter().apply {
                onImageClicked = { index ->
                    imageClicked(index)
                }
            }

            binding?.root?.findViewById<RecyclerView>(R.id.imagesRecyclerView)?.apply {
                this.setLinearLayout()
                this.adapter = postImagesAdapter
                // Keeps up to 50 off-screen item views cached, so scrolling back through a long
                // image list does not rebind them.
                setItemViewCacheSize(50)
                isDrawingCacheEnabled = true
            }
            // The shrunk state is seeded from the allowed flag before observing it, so the first
            // submit already respects the limit.
            viewModel.isImagesShrunk.value = viewModel.isImageAllowedToShrink.value
            viewModel.isImagesShrunk.observe(this) { isShrunk ->
                if (isShrunk != null) {
                    postImagesAdapter?.submitImages(
                        if (isShrunk) {
                            // While shrunk, at most the first ten images are shown: 15 URLs give
                            // 10, and 4 URLs give all 4 because of min.
                            imageList.subList(0, min(10, imageList.size))
                        } else
                            imageList
                    )
                }
                postImagesAdapter?.notifyDataSetChanged()
            }
        })

        viewModel.authorAvatar.observe(this, Observer {
            binding?.root?.findViewById<ImageView>(R.id.user_avatar)?.setImageBitmap(it)
        })

        // LOADING shows the shared spinner, ERROR only hides it, AVAILABLE (a finished deletion)
        // opens the deleted dialog, and any other state is ignored.
        viewModel.deletePostState.observe(this) {
            when (it) {
                GeneralState.LOADING -> loadingDialog.show()
                GeneralState.ERROR -> loadingDialog.dismiss()
                GeneralState.AVAILABLE -> {
                    showPostDeletedDialog()
                    loadingDialog.dismiss()
                }
                else -> {}
            }
        }

        // Old chips are removed first, so each emission rebuilds the tag row with one "#tag" chip
        // per tag.
        viewModel.tags.observe(this) { tags ->
            binding?.tagsTL?.removeAllViews()
            if (tags != null) {
                tags.forEach { tag ->
                    val chip = Chip(this)
                    chip.text = "#$tag"
                    chip.setTextColor(getColorCompat(R.color.text_color_blue))
                    chip.setRippleColor(ContextCompat.getColorStateList(this, R.color.action_bar_icon_color_selected))
                    chip.setChipBackgroundColor(ColorStateList.valueOf(getColorCompat(android.R.color.transparent)))
                    chip.setBackgroundColor(getColorCompat(android.R.color.transparent))

                    chip.setOnSingleClickListener {
                        // A copy of the list is passed because searchForTag clears and refills the
                        // list it receives.
                        searchForTag(ArrayList(tags), tag)
                    }
                    binding?.tagsTL?.addView(chip)
                }
            }
        }

        viewModel.videoUrl.observe(this) { url ->
            if (url == null) {
                binding?.metaBodyDetails?.videoDetailsView?.setViewGone()
                return@observe
            }
            Log.e(TAG, url)
            val videoContainer = binding?.metaBodyDetails?.videoDetailsView
            val thumbnailView = videoContainer?.findViewById<ImageView>(R.id.thumbnail_view)
            val progressBar = videoContainer?.findViewById<ProgressBar>(R.id.progress_bar)
            val playButton = videoContainer?.findViewById<IconButton>(R.id.image_play)
            val playVideo = {
                startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), "video/*"))
            }
            playButton?.setOnSingleClickListener { playVideo() }
            videoContainer?.setOnSingleClickListener { playVideo() }
            loadThumbnailVideo(videoContainer, playButton, thumbnailView, progressBar)
        }

        viewModel.similarPosts.observe(this) { similarPosts ->
            similarPostAdapter.setSimilarPosts(similarPosts)
            binding?.rvsimilarPostsContainer?.apply {
                setLinearLayout()
                adapter = similarPostAdapter
                // The scroll-to-top button appears once the last similar post becomes visible;
                // with 6 posts, that is when the last visible position reaches 5.
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                        if (layoutManager.findLastVisibleItemPosition() == similarPosts.size - 1) {
                            showFabButton()
                        }
                    }
                })
            }
            // Opens another instance of this screen for the tapped similar post, tagged
            // "similarPosts".
            similarPostAdapter.onPostsClicked = { posts, position ->
                start(this@PostDetailsActivity, posts[position], "similarPosts")
            }
            binding?.let { currentBinding ->
                currentBinding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
                    if (scrollY < oldScrollY && currentBinding.fabScrollToTop.isShown) {
                        hideFavButton()
                    }
                })
                currentBinding.fabScrollToTop.setOnSingleClickListener {
                    currentBinding.scrollView.smoothScrollTo(0, 0)
                }
            }
        }

        // The comment count is compared with the adapter's item count in loadComments; the
        // current CommentsAdapter keeps no count of its own.

        viewModel.authorId.observe(this) { authorId ->
            commentsAdapter.viewerId = authorId
            // Tapping reply stores the author name that isReply later looks for, and focusing the
            // input scrolls it into view.
            commentsAdapter.onReplyClick = { comment ->
                viewModel.replyAuthorName.value = comment.authorName
                binding?.sendCommentET?.requestFocus()
            }
            commentsAdapter.onCommentDeleted = { commentId ->
                viewModel.deleteComment(commentId)
            }
            commentsAdapter.onTranslate = { comment ->
                viewModel.translateComment(comment)
            }
            binding?.commentsRecyclerView?.let { recyclerView ->
                recyclerView.layoutManager = LinearLayoutManager(this@PostDetailsActivity)
                recyclerView.adapter = commentsAdapter
            }

            // The view model calls back with the translated text and the comment's index, and the
            // adapter updates that row.
            viewModel.onCommentTranslated = { newTranslation, index ->
                commentsAdapter.setTranslation(index, newTranslation)
            }
            viewModel.onCommentsLoaded = {
                commentsAdapter.addNewComments(it)
            }

            // A submitted comment is added locally from the session's user id and name (with ""
            // when the name is null), using the id the server returned.
            viewModel.onCommentSubmitted = { commentText, commentId ->
                commentsAdapter.addComment(HJSession.getSession().userId, HJSession.getSession().userName ?: "", commentText, commentId)
            }

        }

        binding?.writeCommentButton?.apply {
            this.onClick {
                binding?.sendCommentET?.requestFocus()
            }
        }

        binding?.sendCommentET?.apply {
            this.onFocusChange { _, hasFocus ->
                if (hasFocus) {
                    // Posted to the scroll view so the full scroll to the bottom runs after layout
                    // settles, keeping the focused input visible.
                    binding?.scrollView?.post { binding?.scrollView?.fullScroll(View.FOCUS_DOWN) }
                }
            }
        }

        binding?.commentTextInputLayout?.setEndIconOnClickListener {
            // Blank or whitespace-only input is ignored; otherwise the keyboard is hidden and the
            // comment is submitted.
            if (binding?.sendCommentET?.getTrimmedText()?.isEmpty() == true) {
                return@setEndIconOnClickListener
            }
            binding?.commentTextInputLayout?.hideKeyboard()
            EventHandler().submitComment()
        }

        binding?.tvPostId?.apply {
            setOnSingleClickListener {
                // Tapping the post id copies the current postId value to the clipboard under the
                // label "postId".
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText("postId", viewModel.postId.value))
            }
        }
        binding?.metaBodyDetails?.btnFollow?.apply {
            setOnSingleClickListener {
                EventHandler().followUser()
            }
        }
    }

    /**
     * Reacts only to broadcasts that carry "is_upload_response". A missing "post_id" reads as 0
     * and missing extras give -1, and neither passes the positive check, so only a real id reloads
     * the post.
     */
    private val broadCastReceiver: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (intent.hasExtra("is_upload_response")) {
                    val postId: Long = intent.extras?.getLong("post_id") ?: -1

                    if (postId > 0) {
                        viewModel.loadPost(
                            postId.toInt(),
                            true, "postDetails-uploadingImage"
                        )
                    }
                }
            }
        }

    fun getBroadCastReceiver(): BroadcastReceiver = broadCastReceiver

    override fun onSaveInstanceState(oldInstanceState: Bundle) {
        oldInstanceState.clear()
    }

    /**
     * Picasso loads the thumbnail URL held by the view model. onlyScaleDown means only images
     * larger than 1024x900 are reduced. On success the container and play button are shown; on
     * error the container is hidden. The progress bar is hidden in both cases.
     */
    internal fun loadThumbnailVideo(
        videoContainer: View?,
        imagePlayButton: IconButton?,
        videoThumbnailView: ImageView?,
        progressBar: ProgressBar?,

        ) {
        Picasso.get()
            .load(viewModel.videoThumbnail.value)
            .resize(1024, 900)
            .onlyScaleDown()
            .into(videoThumbnailView, object : Callback {
                override fun onSuccess() {
                    imagePlayButton?.visibility = View.VISIBLE
                    videoContainer?.visibility = View.VISIBLE
                    progressBar?.visibility = View.GONE
                }

                override fun onError(e: Exception?) {
                    videoContainer?.visibility = View.GONE
                    progressBar?.visibility = View.GONE
                }

            })

    }

    /**
     * Sets the process default Locale and the resources configuration to the given language code.
     * setLocale is used from API 17, and the locale field is assigned directly below that.
     */
    private fun updateLocaleConfig(lang: String) {
        val config: Configuration = resources.configuration
        val locale = Locale(lang)
        Locale.setDefault(locale)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
            config.setLocale(locale)
        else
            config.locale = locale
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            createConfigurationContext(config)
        }

        resources.updateConfiguration(config, resources.displayMetrics)
    }

    internal fun reportComment(commentId: Int, reportId: Int, position: Int) {

        // The arguments are stored before any check, so a login prompt can replay this exact
        // report afterwards.
        this.commentId = commentId
        this.reportId = reportId
        this.commentPosition = position

        if (commentId != -1 && reportId != -1 && position != -1) {
            if (!isNetworkAvailable()) {
                showSnackbar(
                    getString(R.string.check_internet_connection)
                )
                return
            }

            if (!HJSession.getSession().isLoggedIn) {

                requestLogin(REQUEST_CODE_REPORT_COMMENT)
                return
            }
            // The spinner is shown for the duration of the request. When the request answers, it
            // is dismissed and the reported row is redrawn.
            loadingDialog.show()
            viewModel.reportComment(
                commentId,
                reportId
            ) { _, _ ->
                loadingDialog.dismiss()
                commentsAdapter.notifyItemChanged(position)
            }
        }
    }


    /**
     * start search Activity with keyword
     */
    internal fun searchForHashTag(hashTag: String) {

        // Underscores in a hashtag become spaces, so "used_cars" yields the search phrase "used
        // cars". The phrase goes into the filters and the saved search history, while the extras
        // carry the raw hashtag.
        val searchPhrase = if (hashTag.contains("_")) {
            hashTag.replace("_", " ")
        } else hashTag

        // The current search screen reads the keyword from its own bundle.
        val searchIntent = Intent(applicationContext, SearchActivity::class.java)
            .putExtras(SearchActivity.createKeywordBundle(hashTag))
        // The filter object in pool slot 1 is read, given the phrase and a tagMomId of -1, and
        // stored back before the search screen starts, so that screen finds the updated filters
        // there.
        val filters = FiltersPool.getFilters(1)
        searchIntent.putExtra("isFromDetails", true)
        searchIntent.putExtra("searchKeyword", hashTag)
        filters.searchPhrase = searchPhrase
        filters.tagMomId = -1
        FiltersPool.setFilters(
            null,
            1,
            filters
        )
        HJUtilities.saveSearch(this, searchPhrase)
        startActivityForResult(
            searchIntent,
            Constants.HJRequestCodes.OpenSearchActivityRequestCode.ordinal
        )
    }

    internal fun searchForTag(tagsList: ArrayList<String>, tag: String) {
        // Corrected tags are reordered by their position in the caller's list. For ["a","b","c"]
        // and corrected ["c","a"], the indices are 2 and 0, which gives ["a","c"]; names not in
        // the list get -1 and sort first. The search opens with the tapped tag once hasError is
        // non-null, even on error.
        viewModel.getCorrectedTags().observe(
            this@PostDetailsActivity,
            Observer {
                when {
                    it.isLoading -> loadingDialog.show()
                    else -> loadingDialog.dismiss()
                }

                it.hasError?.let { hasError ->
                    if (!hasError) {
                        val correctedTags = ArrayList<CorrectedTag>()
                        (it.data as List<GetCorrectedTagsQuery.Info>?)?.forEach { info ->
                            correctedTags.add(
                                CorrectedTag(
                                    info.id ?: 0,
                                    HJTag(name = info.name ?: "")
                                )
                            )
                        }

                        // sorted correctedTags
                        if (correctedTags.isNotEmpty()) {
                            if (
                                correctedTags.size > 1
                            ) {
                                correctedTags.sortBy { correctedTag -> tagsList.indexOf(correctedTag.tag.name) }
                            }
                            tagsList.clear()

                            correctedTags.forEach { correctedTag ->
                                tagsList.add(correctedTag.tag.name ?: "")
                            }
                        }
                    }
                    startActivity(Intent(this@PostDetailsActivity, SearchActivity::class.java).putExtras(bundleOf("search_keyword" to tag)))
                }
            }
        )
    }

    /**
     * Reloads the post by AdId, tagged "postDetails"; it is used after returning from the edit
     * screen.
     */
    private fun refreshPage() {
        viewModel.loadPost(AdId, true, "postDetails")
    }

    override fun onResume() {
        super.onResume()

        // The screen-view event is logged on every resume, not only on first creation.
        HJUtilities.logScreenEvent(
            this,
            PostDetailsActivity::class.java.simpleName,
            "post_view"
        )
        viewModel.isOwnPost.observe(this) {
            isOwnPost = it
        }
        lifecycleScope.launch {
        // When the "DELETE_VEDIO" preference is reported present, the video block is hidden, the
        // stored thumbnail and URL are cleared, the URL is requested again, and the preference is
        // written back as false.
        val refresh = SharedPref.isExistInPreferences(this@PostDetailsActivity, "DELETE_VEDIO")
        val isAudioDeleted = SharedPref.isExistInPreferences(this@PostDetailsActivity, "DELETE_VEDIO")

        if (refresh) {
            binding?.metaBodyDetails?.videoDetailsView?.setViewGone()
            SharedPref.saveInPreferences(this@PostDetailsActivity, "DELETE_VEDIO", false)
            viewModel.videoThumbnail.value = null
            viewModel.videoUrl.value = null
        }

        if (isAudioDeleted) {
            viewModel.videoThumbnail.value = null
            viewModel.videoUrl.value = null
            viewModel.getPostVideoURL()
            SharedPref.saveInPreferences(this@PostDetailsActivity, "DELETE_VEDIO", false)
        }
        }
    }

    override fun onPause() {
        super.onPause()
        // Open dialogs are closed when the screen pauses, so none is left attached to a window
        // that is no longer in front.
        loadingDialog.let { if (it.isShowing) it.cancel() }
        if (::alertDialog.isInitialized && alertDialog.isShowing) {
            alertDialog.dismiss()
        }
    }

    /**
     * Without a network connection, only a snackbar appears. Otherwise PostDeletedDialog is shown,
     * and its callback closes this screen.
     */
    private fun showPostDeletedDialog() {
        if (!isNetworkAvailable()) {
            showSnackbar(
                getString(R.string.check_internet_connection)
            )
        } else {
            PostDeletedDialog.show(
                supportFragmentManager
            ) { _ ->
                finish()
            }
        }
    }


    internal fun imageClicked(index: Int) {
        // Passes the full image list, not the shrunk subset, together with the tapped index, so
        // the slideshow opens at that image and can page through all images.
        val intent = Intent(this, ImagesSlideShow::class.java)
        intent.putExtra("imagesList", viewModel.imageUrls.value?.toTypedArray())
        intent.putExtra("index", index)
        startActivity(intent)
    }


    companion object {
        const val POST_KEY = "postKey"
        const val FAVOUTITE = "favourite"
        var intentSource = ""

        /**
         * Opens the screen with a full Ad, which onCreate reads back under POST_KEY.
         */
        fun start(context: Context, post: Ad, source: String) {
            context.startActivity(
                getStartIntent(
                    context,
                    post,
                    source
                )
            )
        }

        /**
         * Opens the screen with only an id, so onCreate loads the post through loadPost.
         */
        fun start(context: Context, postId: Int, source: String) {
            context.startActivity(
                getStartIntent(
                    context,
                    postId,
                    source
                )
            )
        }

        fun startForResult(
            context: Activity,
            post: Ad,
            requestCode: Int
        ) {
            // Uses an empty source, so the load tag becomes "postDetails-".
            context.startActivityForResult(getStartIntent(context, post, ""), requestCode)
        }

        private fun getStartIntent(context: Context, post: Ad, source: String): Intent {
            val intent = Intent(context, PostDetailsActivity::class.java)
            // The Ad is stored under both POST_KEY and "post"; onCreate reads the POST_KEY copy.
            intent.putExtra(POST_KEY, post as Serializable)
            intent.putExtra("post", post as Serializable)
            intent.putExtra("source", source);
            return intent
        }

        private fun getStartIntent(context: Context, postId: Int, source: String): Intent {
            val intent = Intent(context, PostDetailsActivity::class.java)
            intent.putExtra("postId", postId)
            intent.putExtra("source", source);
            return intent
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.global_post_details_menu, menu)
        // The settings dialog is built whenever the menu is created. It captures the author id and
        // username present at that moment, so if the post has not loaded yet, the rate action gets
        // "" and null.
        setUpSettingAlertDialog(this)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // After a deep-link launch, home opens MainActivity instead of going back.
            android.R.id.home -> if (isFromDeepLink) {
                goToMain()
            } else {
                onBackPressed()

            }

            R.id.adsetting -> showSettingDialog()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun goToMain() {
        startActivity(
            Intent(
                this@PostDetailsActivity,
                MainActivity::class.java
            )
        )
        finish()
    }

    override fun onBackPressed() {
        // Back follows the same deep-link rule as the home button.
        if (isFromDeepLink) goToMain() else super.onBackPressed()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return super.onSupportNavigateUp()
    }

    private fun logContactInteractionEvent(eventName: String) {
        try {
            // Guests, and sessions without a user id, are logged as "guest". A post id that has
            // not loaded is logged as the string "null". Any failure is sent to Crashlytics
            // instead of interrupting the action.
            val userId = if (HJSession.getSession().isLoggedIn) {
                HJSession.getSession().userId?.toString() ?: "guest"
            } else {
                "guest"
            }
            val bundle = Bundle()
            bundle.putString("post_id", viewModel.postId.value.toString())
            bundle.putString("user_id", userId)
            HJUtilities.logEvent(
                this,
                eventName,
                bundle
            )

        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only EDIT_AD_REQUEST is handled; the post is reloaded whether the edit was saved or
            // cancelled.
            EDIT_AD_REQUEST -> refreshPage()
        }
    }

    private fun setUpSettingAlertDialog(context: Context) {
        val authorId = viewModel.authorId.value
        val authorUsername = viewModel.authorUsername.value
        val builder = AlertDialog.Builder(context, R.style.CustomAlertDialog)
        val inflater = LayoutInflater.from(this)
        val dialogLayout = inflater.inflate(R.layout.dialog_post_detail_setting, null)
        builder.setView(dialogLayout)
        alertDialog = builder.create()
        val closeDialog: ImageView = dialogLayout.findViewById(R.id.close_dialog)
        rate_seller = dialogLayout.findViewById(R.id.rate_seller)
        report = dialogLayout.findViewById(R.id.report_container)
        closeCommentContainer = dialogLayout.findViewById(R.id.close_comment_container)
        deleteAdContainer = dialogLayout.findViewById(R.id.delete_Ad)
        val tvCommentState: TextView = dialogLayout.findViewById(R.id.tvclose_comment)

        // The label follows commentsDisabled: disabled comments offer "open", and enabled ones
        // offer "close".
        viewModel.commentsDisabled.observe(this) {
            if (it) {
                tvCommentState.text = getString(R.string.open_comments)
            } else {
                tvCommentState.text = getString(R.string.close_comments)

            }
        }
        deleteAdContainer.setOnSingleClickListener {
            EventHandler().deletePost()
        }
        closeCommentContainer.setOnSingleClickListener {
            // Does nothing until commentsDisabled has a value. The current value is passed on, and
            // a missing post id falls back to 0.
            viewModel.commentsDisabled.value?.let { commentsDisabled ->
                EventHandler().changeCommentsStatus(commentsDisabled, viewModel.postId.value?.toInt() ?: 0)
            }
        }
        rate_seller.setOnSingleClickListener {
            // The review action is built with the author values captured when the dialog was
            // created and is invoked at once.
            OpenReviewsAction(
                this,
                authorUsername ?: "",
                authorId
            )()
        }
        report.setOnSingleClickListener {
            EventHandler().showReportPost()
        }
        closeDialog.setOnSingleClickListener {
            alertDialog.dismiss()
        }
    }

    private fun showSettingDialog() {
        HJUtilities.logEvent(
            this,
            "post_3dots_clicked"
        )
        // Returns early until the post has loaded, so no roles are computed against a missing
        // author.
        viewModel.post.value ?: return
        if (!alertDialog.isShowing) {
            viewModel.post.value?.let {
                val authorId = it.authorId
                val userId = HJSession.getSession().userId
                val isLoggedInUser = userId != null && authorId == userId.toInt()
                // The admin check comes first, so an admin who is also the author sees only
                // delete. The author sees close-comments and delete, and everyone else sees rate
                // and report.
                if (HJSession.getSession().isAdmin()) {
                    rate_seller.setViewGone()
                    report.setViewGone()
                    deleteAdContainer.showView()
                    closeCommentContainer.setViewGone()
                } else if (isLoggedInUser) {
                    rate_seller.setViewGone()
                    report.setViewGone()
                    closeCommentContainer.showView()
                    deleteAdContainer.showView()
                } else {
                    rate_seller.showView()
                    report.showView()
                    closeCommentContainer.setViewGone()
                    deleteAdContainer.setViewGone()
                }
                alertDialog.show()
                val displayRectangle = Rect()
                val window = window
                window.decorView.getWindowVisibleDisplayFrame(displayRectangle)
                // The width is set after show(). It is 80% of the visible frame, so a 1080 px
                // frame gives 864 px, and the dialog keeps its own height.
                alertDialog.window!!.setLayout(
                    (displayRectangle.width() * 0.8f).toInt(),
                    alertDialog.window!!.attributes.height
                )
            }
        }
    }

    internal fun hideFavButton() {
        binding?.apply {
            // The cast requires the button to sit in a FrameLayout and throws otherwise.
            val layoutParams = fabScrollToTop.layoutParams as FrameLayout.LayoutParams
            val bottomMargin = layoutParams.bottomMargin
            // Slides the button down by its height plus its bottom margin, so a 56 px button with
            // a 16 px margin moves 72 px and leaves the screen entirely.
            fabScrollToTop.animate()
                .translationY((fabScrollToTop.height + bottomMargin).toFloat())
                .setInterpolator(AccelerateInterpolator(2f))
                .start()
        }
    }

    internal fun showFabButton() {
        // Makes the button visible, then animates it back to its resting position with
        // deceleration.
        binding?.fabScrollToTop?.showView()
        binding?.fabScrollToTop?.animate()?.translationY(0f)
            ?.setInterpolator(DecelerateInterpolator(2f))?.start()
    }

    internal fun reportPost(postId: Int, comment: String) {
        viewModel.reportPost(postId, comment).observe(this,
            Observer {
                when {
                    it.isLoading -> loadingDialog.show()
                    else -> loadingDialog.dismiss()
                }

                // An error shows the server message or a default failure text. The success message
                // appears whenever data is a non-null Boolean.
                if (it.hasError == true) {
                    showSnackbar(it.message ?: R.string.common_message_failure)
                } else {
                    (it.data as Boolean?)?.let {
                        showSnackbar(getString(R.string.dg_report_post_sent_successfully))
                    }
                }
            }
        )
    }

    /**
     * Bound to the layout as eventHandler and also created on demand by listeners and by the
     * requestLogin replay. Most actions first check the network and, where an account is needed,
     * route through requestLogin.
     */
    inner class EventHandler {
        fun showReportPost() {
            if (!isNetworkAvailable()) {
                showSnackbar(
                    getString(R.string.check_internet_connection)
                )
            } else {
                // The flag event is logged before the login check, so guests who are sent to sign
                // up are counted too.
                logContactInteractionEvent("post_flag")

                if (!HJSession.getSession().isLoggedIn) {
                    requestLogin(
                        REQUEST_CODE_REPORT_POST
                    )
                } else {
                    viewModel.postId.value?.let {
                        reportPostsDialog.reportPost(it.toInt())
                    }
                }
            }
        }

        fun followPost() {
            if (!isNetworkAvailable()) {
                showSnackbar(
                    getString(R.string.check_internet_connection)
                )
            } else {
                if (!HJSession.getSession().isLoggedIn) {
                    requestLogin(
                        REQUEST_CODE_FOLLOW_POST
                    )
                } else {
                    // Follows when isFollowingPost is false or null, and unfollows only when it is
                    // true.
                    if (viewModel.isFollowingPost.value == true) {
                        logContactInteractionEvent("post_remove_follow")
                        viewModel.unFollowPost()
                    } else {
                        logContactInteractionEvent("post_follow")

                        viewModel.followPost()
                    }
                }
            }
        }

        fun submitComment() {
            if (!isNetworkAvailable()) {
                showSnackbar(
                    getString(R.string.check_internet_connection)
                )
            } else {
                logContactInteractionEvent("post_comment")
                if (!HJSession.getSession().isLoggedIn) {
                    requestLogin(
                        REQUEST_CODE_SUBMIT_COMMENT
                    )
                } else {

                    // The input is trimmed, a reply gets one extra " \n", and every comment ends
                    // with " \n". For example, "@Ali hi" as a reply to Ali becomes "@Ali hi \n
                    // \n".
                    var commentText: String = binding?.sendCommentET?.text?.toString()?.trim() ?: ""
                    val isReply = isReply(commentText)
                    if (isReply) commentText += " \n"

                    commentText += " \n"

                    if (commentText.isNotEmpty()) {
                        // While the request runs, the input is disabled, the send icon hidden and
                        // a progress bar shown, so the same text cannot be sent twice.
                        binding?.let { _binding ->
                            _binding.sendCommentET.isEnabled = false
                            _binding.commentTextInputLayout.isEndIconVisible = false

                            _binding.sendCommentProgressBar.visibility = View.VISIBLE
                            viewModel.submitComment(commentText).observe(this@PostDetailsActivity,
                                Observer {
                                    if (isReply) {
                                        HJUtilities.logEvent(this@PostDetailsActivity, "post_reply_comment")
                                    }

                                    try {
                                        HJUtilities.logEvent(this@PostDetailsActivity, "submit_comment", bundleOf(
                                            "post_id" to viewModel.postId.value,
                                            "post_tags" to viewModel.post.value?.tags.toString(),
                                            "source" to "post"
                                        ))
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }

                                    // The input controls are restored only when the result data is
                                    // a SubmitCommentStatusModelRsm; other emissions leave them
                                    // disabled.
                                    it?.let {
                                        (it.data as SubmitCommentStatusModelRsm?)?.let {
                                            _binding.commentTextInputLayout.isEndIconVisible = true
                                            _binding.sendCommentProgressBar.visibility = View.GONE
                                            _binding.sendCommentET.isEnabled = true

                                            if (it.status == true) {
                                                _binding.sendCommentET.setText("")

                                                // The comment is added locally through the view
                                                // model's callback. When the server returns no id,
                                                // -1 is used.
                                                viewModel.onCommentSubmitted.invoke(
                                                    commentText,
                                                    it.commentId ?: -1
                                                )

                                                // no longer needed, comment submitted
                                                viewModel.replyAuthorName.value = null

                                                _binding.scrollView.post {
                                                    _binding.scrollView.fullScroll(
                                                        View.FOCUS_DOWN
                                                    )
                                                }
                                                showSnackbar(getString(R.string.comment_sent))
                                                // Saves "shouldReloadDataFromApi" as true after a
                                                // successful comment.
                                                lifecycleScope.launch { SharedPref.saveInPreferences(this@PostDetailsActivity, "shouldReloadDataFromApi", true) }
                                            } else {
                                                showSnackbar(
                                                    it.notValidReason
                                                        ?: getString(R.string.common_message_failure)
                                                )
                                            }
                                        }
                                    }
                                }
                            )
                        }
                    }
                }
            }
        }

        private fun isReply(commentText: String): Boolean {
            viewModel.replyAuthorName.value?.let {
                if (it.isNotEmpty() && commentText.length > it.length) {
                    // The reply name is compared with the text starting at the second character.
                    // With name "Ali" and text "@Ali hi", the substring from 1 to 4 is "Ali", so
                    // the comment counts as a reply. An empty name, or text no longer than the
                    // name, is never a reply.
                    if (commentText.substring(1, it.length + 1) == it) {
                        return true
                    }
                }
            }
            return false
        }

        fun payCommission() {
            if (!isNetworkAvailable()) {
                showSnackbar(
                    getString(R.string.check_internet_connection)
                )
            } else {

                // The session's refresh token is placed in the query of the payment page URL,
                // which opens inside WebViewActivity.
                val appToken =
                    HJSession.getSession().refreshToken

                val url =
                    Constants.getWebsiteAddress() +
                            "payment?appSession=" + appToken
                val intent =
                    Intent(
                        this@PostDetailsActivity,
                        WebViewActivity::class.java
                    )
                intent.putExtra("url", url)
                startActivity(intent)
            }
        }

        fun editPost() {
            viewModel.getCorrectedTags().observe(
                this@PostDetailsActivity,
                Observer {
                    when {
                        it.isLoading -> loadingDialog.show()
                        else -> loadingDialog.dismiss()
                    }

                    if (it.hasError == true) {
                        showSnackbar(it.message ?: R.string.common_message_failure)
                    } else {
                        // Tag names are sorted alphabetically here, so ["z","a"] becomes
                        // ["a","z"]. The edit screen opens only if at least one corrected tag came
                        // back; an empty result opens nothing.
                        val correctedTags = ArrayList<CorrectedTag>()
                        (it.data as List<GetCorrectedTagsQuery.Info>?)?.forEach { info ->
                            correctedTags.add(
                                CorrectedTag(
                                    info.id ?: 0,
                                    HJTag(name = info.name ?: "")
                                )
                            )
                        }

                        // sorted correctedTags
                        if (correctedTags.isNotEmpty()) {
                            if (
                                correctedTags.size > 1
                            ) {
                                correctedTags.sortBy { correctedTag -> correctedTag.tag.name }
                            }
                            val correctTags = ArrayList<String>()
                            correctedTags.forEach { correctedTag ->
                                correctTags.add(correctedTag.tag.name ?: "")
                            }

                            // The result returns through onActivityResult with EDIT_AD_REQUEST,
                            // which reloads the post.
                            startActivityForResult(
                                intentFor<AdPostActivity>(
                                    "is_edit" to true,
                                    "post" to viewModel.post.value,
                                    "tags" to correctTags
                                ),
                                EDIT_AD_REQUEST
                            )
                        }
                    }
                }
            )

        }

        fun refreshPost() {
            if (!isNetworkAvailable()) {
                showSnackbar(
                    getString(R.string.check_internet_connection)
                )
            } else {
                viewModel.refreshPost()
                    .observe(this@PostDetailsActivity,
                        Observer {
                            when {
                                it.isLoading -> loadingDialog.show()
                                else -> loadingDialog.dismiss()
                            }

                            // An error shows the API message or a default text. A result with
                            // status false shows "cannot update", plus ", reason" when a reason is
                            // given.
                            if (it.hasError == true) {
                                showSnackbar(
                                    it.apiErrorMessage
                                        ?: getString(R.string.common_message_failure)
                                )
                            } else {
                                (it.data as UpdatePostMutation.UpdatePost?)?.let {
                                    if (it.status) {
                                        showSnackbar(getString(R.string.ad_updated_successfully))
                                    } else {
                                        showSnackbar(
                                            getString(R.string.ad_cannot_update) +
                                                    (it.notValidReason?.let { ", $it" }
                                                        ?: "")
                                        )
                                    }
                                }
                            }
                        }
                    )
            }

        }

        fun deletePost() {
            if (!isNetworkAvailable()) {
                showSnackbar(getString(R.string.check_internet_connection))
            } else {
                val dialog = DeletePostDialog()
                // A null or empty post id string becomes 0. The id is wrapped in an IntRef for
                // DeletePostReasonHandler, which runs once a reason is chosen in the sheet.
                val postId = viewModel.postId.value?.let {
                    if (it.isNullOrEmpty()) 0 else it.toInt()
                } ?: 0
                dialog.onReasonSelected = DeletePostReasonHandler(this@PostDetailsActivity, Ref.IntRef().apply { element = postId })
                dialog.show(supportFragmentManager, "DELETE_SHEET")
            }
        }

        fun showContactOptions() {
            if (!isNetworkAvailable()) {
                showSnackbar(
                    getString(R.string.check_internet_connection)
                )
            } else {

                HJUtilities.logEvent(
                    this@PostDetailsActivity,
                    "post_contact"
                )
                // Observes the contact info and, once it arrives, opens the contact dialog with
                // the WhatsApp flag (false when missing), the contact text and the mobile number
                // ("" when missing). Nothing opens until the post itself has loaded.
                viewModel.contactInfo.observe(this@PostDetailsActivity,
                    Observer {
                        when {
                            it.isLoading -> loadingDialog.show()
                            else -> loadingDialog.dismiss()
                        }

                        if (it.hasError == true) {
                            showSnackbar(it.message ?: R.string.common_message_failure)
                        } else {
                            (it.data as PostContactQuery.PostContact?)?.let {
                                viewModel.post.value?.let { ad ->
                                    contactOptionsDialog.showContactOptions(
                                        it.shouldEnableWhatsApp ?: false,
                                        it.contactText,
                                        it.contactMobile ?: "", ad
                                    )
                                }

                            }
                        }
                    }
                )
            }
        }

        fun showCampaign() {

            viewModel.postId.value?.let {
                viewModel.getPostCampaigns(it.toInt()).observe(this@PostDetailsActivity,
                    Observer {
                        when {
                            it.isLoading -> loadingDialog.show()
                            else -> loadingDialog.dismiss()
                        }

                        // An error while checking campaigns still opens the charging screen. A
                        // running campaign shows a notice instead, and a stopped one opens the
                        // charging screen.
                        if (it.hasError == true) startActivity(
                            intentFor<CampaignsChargingActivity>(
                                "postId" to viewModel.postId.value
                            )
                        ) else {
                            (it.data as Boolean?)?.let { isRunning ->
                                if (isRunning) showSnackbar(R.string.ac_post_details_campaign_is_running)
                                else startActivity(
                                    intentFor<CampaignsChargingActivity>(
                                        "postId" to viewModel.postId.value
                                    )
                                )
                            }
                        }
                    }
                )
            }
        }

        fun openVideoActivity() {
            if (!isNetworkAvailable()) {
                showSnackbar(getString(R.string.check_internet_connection))
            } else {

                HJUtilities.logEvent(this@PostDetailsActivity, "video_add_clicked", bundleOf("source" to "post_details"))
                // Passes the post id (0 when missing) and the current video URL, which may be null
                // when the post has no video.
                startActivity(Intent(this@PostDetailsActivity, VideoAdsActivity::class.java).putExtras(VideoAdsActivity.createArguments(
                    viewModel.postId.value?.toInt() ?: 0, viewModel.videoUrl.value
                )))
            }
        }

        fun loadComments() {
            // More comments are requested before the comparison. If commentCount is null, the `!!`
            // throws, the exception is caught, and commentsHasMore keeps its previous value. With
            // 25 comments and 20 items, it becomes true.
            viewModel.loadMoreComments()
            try {

            viewModel.commentsHasMore.value = viewModel.commentCount.value!! > commentsAdapter.itemCount

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun translatePostBody() {
            // The event is logged before the network check, so taps while offline are counted as
            // well.
            HJUtilities.logEvent(this@PostDetailsActivity, "post_body_translate")
            if (!isNetworkAvailable()) {
                showSnackbar(getString(R.string.check_internet_connection))
            } else {

                // NO_TRANSLATION moves to PROCESSING and fetches the body translation, SHOWN and
                // NOT_SHOWN toggle each other, and any other state, including PROCESSING or null,
                // falls back to NOT_SHOWN.
                when (viewModel.translationState.value) {
                    TranslationState.NO_TRANSLATION -> {
                        viewModel.translationState.value = TranslationState.PROCESSING
                        viewModel.getBodyTranslation()
                    }
                    TranslationState.TRANSLATION_NOT_SHOWN ->
                        viewModel.translationState.value = TranslationState.TRANSLATION_SHOWN
                    TranslationState.TRANSLATION_SHOWN ->
                        viewModel.translationState.value = TranslationState.TRANSLATION_NOT_SHOWN
                    else ->
                        viewModel.translationState.value = TranslationState.TRANSLATION_NOT_SHOWN
                }
            }
        }

        fun openUserProfile() {
            if (!isNetworkAvailable()) {
                showSnackbar(getString(R.string.check_internet_connection))
            } else {

                val authorId = viewModel.authorId.value
                // Logging failures are only printed, so they never block opening the profile.
                try {
                    val bundle = Bundle()
                    bundle.putString("profile_userId", authorId.toString())
                    bundle.putBoolean("is_self_profile", HJSession.getSession().userId == authorId)
                    bundle.putString("source", "post_page")
                    HJUtilities.logEvent(this@PostDetailsActivity, "profile_opened", bundle)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // The profile opens only when a non-empty username is known; the author id is
                // added alongside it.
                viewModel.authorUsername.value?.let {
                    if (it.isNotEmpty()) {

                        val intent =
                            Intent(this@PostDetailsActivity, ProfileActivity::class.java)
                        intent.putExtra("username", viewModel.authorUsername.value)
                        intent.putExtra(ProfileActivity.EXTRAS_USER_ID_KEY, viewModel.authorId.value as Serializable?)
                        intent.putExtra(ProfileActivity.EXTRA_SOURCE, "PostDetailsActivity")
                        startActivity(intent)
                    }
                }
            }

        }

        fun sharePost() {
            // Analytics failures are swallowed silently, and sharing still runs as long as the
            // post has loaded.
            try {
                HJUtilities.logEvent(this@PostDetailsActivity, "post_share", bundleOf(
                    "is_post_owner" to viewModel.isOwnPost.value,
                    "user_id" to HJSession.getSession().userId,
                    "post_id" to viewModel.postId.value,
                    "post_tags" to viewModel.post.value?.tags.toString(),
                    "source" to "post"
                ))

            } catch (e: Exception) {
            }

            viewModel.post.value?.let {
                this@PostDetailsActivity.shareContent(
                    it.id,
                    it.authorName,
                    ShareType.AD
                )
            }
        }

        fun favorite() {
            if (isNetworkAvailable()) {
                if (!HJSession.getSession().isLoggedIn) {
                    requestLogin(
                        REQUEST_CODE_FAVORITE
                    )
                } else {
                    // Saves the "POSTDELETED" preference as true before toggling the like.
                    lifecycleScope.launch {
                        SharedPref.saveInPreferences(this@PostDetailsActivity, "POSTDELETED", true)
                    }
                    // Only an explicit false likes the post; true or null unlikes it.
                    if (viewModel.isFavorited.value == false) {
                        logContactInteractionEvent("post_like")
                        viewModel.likePost()
                    } else {
                        logContactInteractionEvent("post_remove_like")
                        viewModel.unlikePost()
                    }
                }
            } else {
                showSnackbar(getString(R.string.check_internet_connection))
            }
        }

        fun changeCommentsStatus(isDisabled: Boolean, postId: Int) {
            if (!isNetworkAvailable()) {
                showSnackbar(getString(R.string.check_internet_connection))
            } else {
                // A true isDisabled reopens comments, and false closes them. Each result shows a
                // success text, or the server message or a default text on failure.
                if (isDisabled) {
                    viewModel.openComments(postId).observe(this@PostDetailsActivity,
                        Observer {
                            it?.let {
                                if (it.status == true) {
                                    showSnackbar(getString(R.string.ac_post_details_comments_opened))
                                } else {
                                    showSnackbar(it.message ?: getString(R.string.common_message_failure))
                                }
                            }
                        }
                    )
                } else {
                    viewModel.closeComments(postId).observe(this@PostDetailsActivity,
                        Observer {
                            it?.let {
                                if (it.status == true) {
                                    showSnackbar(getString(R.string.ac_post_details_comments_closed))
                                } else {
                                    showSnackbar(it.message ?: getString(R.string.common_message_failure))
                                }
                            }
                        }
                    )
                }
            }
        }

        fun followUser() {
            // Unlike the other actions, this one runs without any network or login check. A
            // missing author id is sent as 0, and only an explicit true unfollows.
            if (viewModel.isFollowing.value == true)
                viewModel.unfollowUser(viewModel.authorId.value ?: 0)
            else
                viewModel.followUser(viewModel.authorId.value ?: 0)
        }
    }

    /**************************Contact Dialog Calls***********************/
    override fun onCallNumber(phoneNumber: String) {
        try {
            // The Adjust event token is sent before the dialer opens. ACTION_DIAL only fills in
            // the number, and the user starts the call. Failures, such as no dialer being present,
            // are printed.
            AdjustLog.logAdjustEvent(
                AdjustEvent("jli7l9")
            )
            logContactInteractionEvent("post_contact_call")

            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:$phoneNumber")
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onAdContacted(ad: Ad?) {
        // Logs both the Adjust event and the analytics event, then opens chat, which may first ask
        // the user to sign in.
        AdjustLog.logAdjustEvent(
            AdjustEvent("rbeesv")
        )
        logContactInteractionEvent("post_contact_message")
        openChat()
    }

    override fun onMessageWithAd(phoneNumber: String, ad: Ad) {

        logContactInteractionEvent("post_contact_whatsapp")

        // The shared link is the website address, then "11", then the post id. It goes into the
        // localized message together with the author name and title.
        val link =
            Constants.getWebsiteAddress() +
                    "11" + ad.id
        val whatsAppExtraText =
            getString(
                R.string.whatsapp_extra_text, ad.authorName,
                ad.title, link
            )
        val url = "https://wa.me/%s?text=%s"
        // The message is URL-encoded with Uri.encode before being placed in the wa.me query, so
        // spaces and line breaks survive. The phone number is inserted unchanged.
        val formattedUrl = String.format(url, phoneNumber, Uri.encode(whatsAppExtraText))
        val whatsAppIntent = Intent(Intent.ACTION_VIEW)
        whatsAppIntent.data = Uri.parse(formattedUrl)
        startActivity(whatsAppIntent)
    }

    override fun onStop() {
        // Dialogs are dismissed before super.onStop(), so no dialog window stays attached to the
        // stopped activity.
        if (contactOptionsDialog.isShowing) contactOptionsDialog.dismiss()
        if (loadingDialog.isShowing) loadingDialog.dismiss()
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding is cleared so nothing holds the destroyed views, and the receiver registered
        // in onCreate is removed.
        binding = null
        LocalBroadcastManager.getInstance(this)
            .unregisterReceiver(broadCastReceiver);
    }

    internal fun openChat() {
        // Guests are sent to sign up first, and the chat opens only once the post has loaded.
        if (!HJSession.getSession().isLoggedIn) {
            requestLogin(REQUEST_CODE_OPEN_CHAT)
            return
        }

        viewModel.post.value?.let {
            ChatManager.getCurrentActivityIntentForAd(this, it)
                .let { startActivity(it) }
        }
    }

    internal fun requestLogin(code: Int) {
        // Each replayed action checks the session again, so a callback that fires while the user
        // is still logged out shows the sheet again. The comment report reuses the stored
        // commentId, reportId and commentPosition, and any unlisted code does nothing.
        SignUpSheet.show({
            // resume the action that required a login
            when (code) {
                REQUEST_CODE_OPEN_CHAT -> openChat()
                REQUEST_CODE_FAVORITE -> EventHandler().favorite()
                REQUEST_CODE_FOLLOW_POST -> EventHandler().followPost()
                REQUEST_CODE_SUBMIT_COMMENT -> EventHandler().submitComment()
                REQUEST_CODE_REPORT_COMMENT -> reportComment(commentId, reportId, commentPosition)
                REQUEST_CODE_REPORT_POST -> EventHandler().showReportPost()
                REQUEST_CODE_FOLLOW_USER -> EventHandler().followUser()
            }
        }, supportFragmentManager)
    }
}
