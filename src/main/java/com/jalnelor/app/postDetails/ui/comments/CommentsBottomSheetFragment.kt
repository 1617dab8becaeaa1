/*
 * Shows a post's comments in a full-screen bottom sheet, with a comment input bar pinned to the
 * bottom of the dialog window. Callers open it through show, which sets the post id, source id,
 * source and callbacks as plain fields before the dialog appears. The sheet's list and observers
 * are set up in onViewCreated. The input bar is inflated later in the dialog's show listener, and
 * bindViews wires its send, reply and error handling. Sending goes through submitComment and the
 * view model's LiveData, and a success adds the comment to the adapter and clears the reply
 * target. The follow toggle, translation, reporting and mention lookups also go through
 * CommentsViewModel.
 */
package com.jalnelor.app.postDetails.ui.comments

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jalnelor.app.R
import com.jalnelor.app.databinding.FragmentCommentsBottomSheetBinding
import com.jalnelor.app.postDetails.adapters.CommentsAdapter
import com.jalnelor.app.postDetails.data.models.Comment
import com.jalnelor.app.postDetails.data.models.UserToMention
import com.jalnelor.app.postDetails.data.models.CommentToReplyOn
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.extension.appendMention
import com.jalnelor.common.jalnelorAlertDialog.ALERT_TYPE
import com.jalnelor.common.jalnelorAlertDialog.showInFragment
import com.jalnelor.common.setOnSingleClickListener
import com.jalnelor.common.signup.presentation.SignUpSheet
import com.jalnelor.common.utils.dismissFragmentDialog
import com.jalnelor.common.utils.focusAndShowKeyboard
import com.jalnelor.common.utils.getDrawableCompat
import com.jalnelor.common.utils.hideKeyboard
import com.jalnelor.common.utils.isNetworkAvailable
import com.jalnelor.common.utils.logFirebaseEvent
import com.jalnelor.common.utils.reportException
import com.jalnelor.common.utils.setAppTextViewColor
import com.jalnelor.common.utils.setLinearLayout
import com.jalnelor.common.utils.setOnLoadMoreListener
import com.jalnelor.common.utils.setViewGone
import com.jalnelor.common.utils.setVisibleOrHidden
import com.jalnelor.common.utils.showAlerterFragmentMessage
import com.jalnelor.common.utils.showFragmentDialog
import com.jalnelor.common.utils.log
import com.jalnelor.common.utils.showView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * A bottom-sheet DialogFragment for a post's comments. It is given its ids and callbacks through
 * fields, not arguments, so an instance that is rebuilt has postId and sourceId back at 0 and
 * closes itself in onViewCreated.
 */
@AndroidEntryPoint
class CommentsBottomSheetFragment : Hilt_CommentsBottomSheetFragment() {

    /**
     * Holds the view binding between onCreateView and onDestroyView, and is null outside that
     * window. Every use goes through ?. so late callbacks do nothing.
     */
    private var _binding: FragmentCommentsBottomSheetBinding? = null
    /**
     * Built in onCreateView so it can capture the login state and source at that moment.
     * setupViews later attaches its callbacks.
     */
    private var adapter: CommentsAdapter? = null
    private val viewModel: CommentsViewModel by viewModels()

    /**
     * A value of 0 means unset, and onViewCreated dismisses the sheet if this or sourceId is 0.
     */
    private var postId: Int = 0
    private var sourceId: Int = 0
    private var commentSource: COMMENTS_SOURCE? = null
    /**
     * Decides whether setupObservers asks for the first page. Above 0 it loads; at 0 it only shows
     * the empty-count text.
     */
    private var commentCount: Int = 0
    /**
     * True only when the last mention-user result had hasError explicitly false. A null hasError
     * counts as a failure.
     */
    private var lastLoadSucceeded = false
    /**
     * The comment being replied to. Its commentId becomes parentId in submitComment, and null
     * sends a top-level comment. The UI is updated separately through setReplyTarget, so both are
     * changed together.
     */
    private var replyTarget: CommentToReplyOn? = null
    /**
     * While true, the loading state shows the blocking dialog instead of the load-more bar. The
     * first comments emission sets it to false.
     */
    private var isInitialLoad = true
    /**
     * Holds the latest users from usersToMention. A result with null data keeps the previous list.
     */
    private var comments = emptyList<UserToMention>()

    var slideCallback: ((Float) -> Unit)? = null
    var onExpanded: (() -> Unit)? = null
    var onDismiss: (() -> Unit)? = null
    var onHalfExpanded: (() -> Unit)? = null
    /**
     * Private, so it can only be set through show or showSheet. It receives the trimmed text and
     * the new comment id, or -1 if the server gave none.
     */
    private var onCommentSubmitted: ((String, Int) -> Unit)? = null
    /**
     * Used as BottomSheetBehavior.halfExpandedRatio, so 0.8 opens the sheet at 80% of the parent's
     * height. The library requires a value strictly between 0 and 1.
     */
    var peekRatio = 0.8f

    /**
     * These fields point into the input bar that createSheetView inflates. They stay null until
     * the dialog's show listener has run.
     */
    private var sheetView: View? = null
    private var commentInput: TextInputEditText? = null
    private var inputLayout: TextInputLayout? = null
    private var progressBar: ProgressBar? = null
    private var replyCard: CardView? = null
    private var replyAuthorText: AppCompatTextView? = null
    private var replyBodyText: AppCompatTextView? = null
    private var clearReplyButton: AppCompatImageView? = null

    @Inject
    lateinit var hjSession: HJSession

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenBottomSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The adapter falls back to the POST source when none was set. Its login state is read
        // once here, so signing in later does not update it.
        _binding = FragmentCommentsBottomSheetBinding.inflate(inflater, container, false)
        adapter = CommentsAdapter(
            commentsSource = commentSource ?: COMMENTS_SOURCE.POST,
            isLoggedIn = hjSession.isLoggedIn,
            onLoginRequired = ::showSignUp
        )
        return _binding?.root
    }

    /**
     * Turns sheet states into caller callbacks. Collapsed is reported as a dismissal as well as
     * hidden, and the close button and onDismiss(dialog) also call onDismiss, so callers can get
     * it more than once.
     */
    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            log("$newState")
            when (newState) {
                BottomSheetBehavior.STATE_HALF_EXPANDED -> onHalfExpanded?.invoke()
                BottomSheetBehavior.STATE_EXPANDED -> onExpanded?.invoke()
                BottomSheetBehavior.STATE_HIDDEN, BottomSheetBehavior.STATE_COLLAPSED -> onDismiss?.invoke()
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            slideCallback?.invoke(slideOffset)
        }
    }

    /**
     * The window is made to draw behind the system bars, so the bars' space must be handled by
     * hand. applyInsets does that with bottom padding on the input bar.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        dialog.window?.let { window ->
            WindowCompat.setDecorFitsSystemWindows(window, false)
            val controller = WindowCompat.getInsetsController(window, window.decorView)
            controller.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            // A transparent navigation bar lets the sheet's content show through behind it.
            @Suppress("DEPRECATION")
            window.navigationBarColor = android.graphics.Color.TRANSPARENT
        }

        // The sheet view exists only once the dialog is shown, so the behavior is set up and the
        // input bar attached here. This runs after onViewCreated.
        dialog.setOnShowListener {
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet) ?: return@setOnShowListener

            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.addBottomSheetCallback(bottomSheetCallback)
            // Fit-to-contents must be off for the half-expanded state and halfExpandedRatio to
            // apply.
            behavior.isFitToContents = false
            behavior.halfExpandedRatio = peekRatio
            behavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
            // With skipCollapsed on, dragging down from half-expanded hides the sheet instead of
            // stopping at a collapsed height.
            behavior.skipCollapsed = true
            behavior.isHideable = true
            behavior.isDraggable = true

            // Adds the input bar as a sibling of the sheet in the window content, so it stays at
            // the bottom while the sheet is dragged.
            createSheetView(dialog)
            // Asks the layout two levels up to lay out again so the newly added bar is measured.
            bottomSheet.parent.parent.requestLayout()
        }

        return dialog
    }

    /**
     * Only the binding and sheetView are released here. The other input-bar fields keep their
     * views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        sheetView = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss?.invoke()
    }

    /**
     * Closes the progress dialog opened by showFragmentDialog so it does not outlive a stopped
     * screen.
     */
    override fun onStop() {
        super.onStop()
        dismissFragmentDialog()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Closes at once if the ids were never set, before any observer or load is started.
        if (sourceId == 0 || postId == 0) {
            dismiss()
            return
        }
        setupViews()
        setupObservers()
    }

    /**
     * Inflates the input bar with no parent and adds it to the window's android.R.id.content with
     * bottom gravity and full width. If that root is missing, the bar is not attached, but its
     * views are still bound and insets applied.
     */
    fun createSheetView(dialog: BottomSheetDialog) {

        val inflater = LayoutInflater.from(requireContext())

        val inputSheet = inflater
            .inflate(R.layout.layout_comment_sheet_anchor, null, false)

        // actual dialog window content root
        val contentRoot = dialog.window
            ?.decorView
            ?.findViewById<ViewGroup>(android.R.id.content)

        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.BOTTOM
        }

        contentRoot?.addView(inputSheet, params)
        sheetView = inputSheet

        bindViews(inputSheet)
        applyInsets(inputSheet)
    }

    /**
     * Looks up the input-bar views and wires them. The send icon and the keyboard's Send action
     * both call submitComment, and clearing the reply resets both the field and the card.
     */
    fun bindViews(view: View) {
        commentInput = view.findViewById(R.id.commentInput)
        inputLayout = view.findViewById(R.id.inputLayout)
        progressBar = view.findViewById(R.id.progressBar)
        replyCard = view.findViewById(R.id.replyCard)
        replyAuthorText = view.findViewById(R.id.replyAuthorText)
        replyBodyText = view.findViewById(R.id.replyBodyText)
        clearReplyButton = view.findViewById(R.id.clearReplyButton)

        inputLayout?.setEndIconOnClickListener {
            submitComment()
        }
        clearReplyButton?.setOnSingleClickListener {
            replyTarget = null
            setReplyTarget(null)
        }
        replyBodyText?.setOnSingleClickListener {
            // Toggles the reply preview between two lines ending in an ellipsis and unlimited
            // lines. If the layout starts at a count other than 2, the first tap collapses it to
            // 2.
            if (replyBodyText?.maxLines == 2) {
                replyBodyText?.maxLines = Int.MAX_VALUE
                replyBodyText?.ellipsize = null
            } else {
                replyBodyText?.maxLines = 2
                replyBodyText?.ellipsize = TextUtils.TruncateAt.END
            }

        }

        // Only IME_ACTION_SEND is consumed. Other actions return false so the keyboard handles
        // them normally.
        commentInput?.setOnEditorActionListener { _, actionId, _ ->
            return@setOnEditorActionListener if (actionId == EditorInfo.IME_ACTION_SEND) {
                submitComment()
                true
            } else {
                false
            }
        }

        commentInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Clears a server error shown under the field as soon as the user edits the text. Only
            // a non-empty error is reset.
            override fun afterTextChanged(s: Editable?) {

                if (inputLayout?.error != null) {
                    if (inputLayout?.error?.isNotEmpty() == true) {
                        inputLayout?.error = null
                    }
                }
            }
        })
    }

    /**
     * Sets the bottom padding to the larger of the system-bar and keyboard insets each time insets
     * change and keeps the other padding as is. The insets are returned unconsumed, so children
     * still receive them.
     */
    fun applyInsets(view: View) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val ime = insets.getInsets(WindowInsetsCompat.Type.ime())

            // For example, with a 48px navigation bar and a 300px keyboard, the bottom padding
            // becomes 300, and it drops back to 48 when the keyboard closes.
            v.setPadding(
                v.paddingLeft,
                v.paddingTop,
                v.paddingRight,
                maxOf(systemBars.bottom, ime.bottom)
            )

            val height = v.height

            insets
        }
    }

    /**
     * Wires the header, the list and the adapter callbacks. The input-bar fields it touches are
     * filled by bindViews, which runs only when the dialog is shown.
     */
    private fun setupViews() {

        _binding?.apply {

            // Header
            closeButton.setOnSingleClickListener {
                // Dismissing also reaches onDismiss(dialog), which invokes onDismiss as well.
                dismiss()
                onDismiss?.invoke()
            }
            // The follow toggle in the title appears only for the POST source.
            sheetTitle.setVisibleOrHidden(commentSource == COMMENTS_SOURCE.POST)
            sheetTitle.setOnSingleClickListener {
                toggleFollow()
            }

            commentList.apply {
                setLinearLayout()
                adapter = this@CommentsBottomSheetFragment.adapter
                itemAnimator = null
                // Tells RecyclerView that content changes never change its own size, so it can
                // skip relayout on updates.
                setHasFixedSize(true)
                isNestedScrollingEnabled = true
                // Each load-more request asks the view model for the next comments of this post.
                // The results come back through the comments observer.
                setOnLoadMoreListener {
                    viewModel.loadComments(postId = postId)
                }
            }
            inputLayout?.setEndIconOnClickListener {
                submitComment()
            }
            clearReplyButton?.setOnSingleClickListener {
                replyTarget = null
                setReplyTarget(null)
            }
            replyBodyText?.setOnSingleClickListener {
                if (replyBodyText?.maxLines == 2) {
                    replyBodyText?.maxLines = Int.MAX_VALUE
                    replyBodyText?.ellipsize = null
                } else {
                    replyBodyText?.maxLines = 2
                    replyBodyText?.ellipsize = TextUtils.TruncateAt.END
                }
            }

            commentInput?.setOnEditorActionListener { _, actionId, _ ->
                return@setOnEditorActionListener if (actionId == EditorInfo.IME_ACTION_SEND) {
                    inputLayout?.hideKeyboard()
                    submitComment()
                    true
                } else {
                    false
                }
            }

            commentInput?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {

                    if (inputLayout?.error != null) {
                        if (inputLayout?.error?.isNotEmpty() == true) {
                            inputLayout?.error = null
                        }
                    }
                }
            })
        }

        adapter?.apply {

            currentUserId = hjSession.userId
            viewerId = sourceId

            // The adapter's onVoteChanged is routed to deleteComment, which reports the comment
            // and removes it at the given position on success.
            onVoteChanged = { commentId, commentSessionId, position ->
                deleteComment(
                    commentId = commentId,
                    commentSessionId = commentSessionId,
                    adapterPos = position
                )
            }

            // For FORUM, a reply only inserts an @name mention into the text, so no parentId is
            // sent. Otherwise the comment becomes the reply target and the input is focused.
            onReplyClick = setOnReplyListener@{ item ->
                if (commentSource == COMMENTS_SOURCE.FORUM) {
                    val txt = "@${item.authorName} "
                    commentInput?.appendMention(txt)
                    return@setOnReplyListener
                }
                replyTarget = item
                setReplyTarget(item)
                commentInput?.apply {
                    requestFocus()
                    // The keyboard request runs 100 ms later on the main looper, after
                    // requestFocus has been issued.
                    Handler(Looper.getMainLooper()).postDelayed({
                        this.focusAndShowKeyboard()
                    }, 100)
                }
            }

            onCommentDeleted = { commentId ->
                viewModel.deleteComment(commentId)
            }
            // The translated text comes back through translationCallback, which setupObservers
            // sets up.
            onTranslate = { pos ->
                viewModel.translateComment(pos)
            }
        }
    }

    /**
     * The connection check comes first, and a logged-out user is then ignored without a message.
     * The current state is read from status.data, so null or false counts as not following and
     * sends a follow.
     */
    fun toggleFollow() {

        if (context?.isNetworkAvailable() == false) {
            showAlerterFragmentMessage(message = getString(R.string.no_internet_connection))
            return
        }
        if (hjSession.isLoggedIn.not()) return
        val isFollowing = viewModel.status.value?.data == true
        if (isFollowing) {
            logEvent("post_remove_follow")
            viewModel.unFollowPost(postId = postId)
        } else {
            logEvent("post_follow")
            viewModel.followPost(postId = postId)
        }
    }

    /**
     * Only updates the input hint, the reply card and its texts. The replyTarget field has to be
     * set by the caller, as every shown caller does.
     */
    fun setReplyTarget(value: CommentToReplyOn?) {
        commentInput?.setHint(
            if (value == null) {
                R.string.write_a_comment
            } else {
                R.string.replying_into_comment
            }
        )
        replyCard?.setVisibleOrHidden(value != null)
        replyAuthorText?.text = value?.authorName
        replyBodyText?.text = value?.body
    }

    private fun setupObservers() {

        // With no known comments, nothing is loaded and the empty-count text is shown instead.
        if (commentCount > 0) {
            viewModel.loadComments(postId = postId)
        } else {
            _binding?.commentsSizeText?.showView()
        }
        viewModel.translationCallback = { index, translatedText ->
            adapter?.setTranslation(index, translatedText)
        }

        // Each emission closes the blocking dialog and ends the initial-load phase. A null or
        // empty list stops there, so the empty state stays. Otherwise, comments with status 0 are
        // dropped before they are passed on. For example, statuses 1, 0 and 2 give two rows.
        viewModel.comments.observe(viewLifecycleOwner) { comments ->

            dismissFragmentDialog()
            isInitialLoad = false

            if (comments.isNullOrEmpty()) return@observe

            updateEmptyState()
            val list = comments.filter { it.status != 0 }
            adapter?.addNewComments(list.toMutableList())
        }

        // During the initial load, the blocking dialog is shown. After that, loading only switches
        // the load-more bar between visible and invisible, which keeps its space.
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            if (isInitialLoad && isLoading == true) {
                showFragmentDialog(true)
            } else {
                _binding?.loadMoreBar?.visibility =
                    if (isLoading == true) View.VISIBLE else View.INVISIBLE
            }
        }
        viewModel.usersToMention.observe(viewLifecycleOwner) { status ->
            if (status == null) return@observe
            lastLoadSucceeded = status.hasError == false
            status.data?.let { comments = it }
        }

        // The follow state is fetched and observed only for posts, matching the title that is
        // shown only for posts.
        if (commentSource == COMMENTS_SOURCE.POST) {
            viewModel.getPostLikeInfo(postId = postId)
            viewModel.status.observe(viewLifecycleOwner) { status ->

                _binding?.sheetTitle?.isInvisible = status?.isLoading == true

                _binding?.loading?.setVisibleOrHidden(
                    status?.isLoading == true && adapter?.itemCount!! > 0
                )
                // Only a true result shows the following style. False, null or a pending result
                // show the follow style.
                if (status?.data == true) {
                    _binding?.sheetTitle?.apply {
                        background = context.getDrawableCompat(R.drawable.rounded_outline_blue)
                        setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0, 0, R.drawable.following_icon, 0
                        )
                        this.text = getString(R.string.following)
                        setAppTextViewColor(context.getColor(R.color.blue_700))
                    }
                } else {
                    _binding?.sheetTitle?.apply {
                        background =
                            context.getDrawableCompat(R.drawable.rounded_oval_bright_orange_bg)
                        setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0, 0, R.drawable.follow_icon, 0
                        )
                        this.text = getString(R.string.follow)
                        setAppTextViewColor(context.getColor(R.color.black_50))
                    }
                }
            }
        }
    }

    /**
     * Checks the connection, then shows the blocking dialog while viewModel.reportComment runs. On
     * success, the row at adapterPos is removed. On failure, the error's name is shown, or a
     * generic message if there is no error.
     */
    fun deleteComment(commentId: Int, commentSessionId: Int, adapterPos: Int) {
        if (context?.isNetworkAvailable() == false) {
            showAlerterFragmentMessage(message = getString(R.string.no_internet_connection))
            return
        }
        showFragmentDialog()
        viewModel.reportComment(commentId, commentSessionId) { success, error ->
            dismissFragmentDialog()

            if (success) {
                showAlerterFragmentMessage(message = getString(R.string.congratulations))
                adapter?.removeComment(position = adapterPos)
            } else {
                val errorMsg = error?.name ?: getString(R.string.something_went_wrong)
                showAlerterFragmentMessage(message = errorMsg)
            }
        }
    }

    /**
     * Login is checked before anything else, so a logged-out user gets the sign-up sheet even with
     * an empty field. After sign-up, showSignUp calls this again.
     */
    fun submitComment() {
        if (hjSession.isLoggedIn.not()) {
            showSignUp()
            return
        }

        val text = commentInput?.text?.toString()?.trim() ?: ""

        if (text.isEmpty()) return

        if (context?.isNetworkAvailable() == false) {
            showAlerterFragmentMessage(message = getString(R.string.no_internet_connection))
            return
        }
        if (text.isNotEmpty()) {
            val binding = _binding ?: return

            // The field and send icon are disabled and the progress bar shown until a result with
            // data arrives. This blocks a second send.
            commentInput?.isEnabled = false
            inputLayout?.isEndIconVisible = false
            progressBar?.visibility = View.VISIBLE

            val isReply = replyTarget != null

            if (isReply) {
                context?.logFirebaseEvent("post_reply_comment")
            }
            context?.logFirebaseEvent(
                event = "submit_comment",
                bundleOf("post_id" to postId, "source" to "post")
            )
            // parentId is the reply target's commentId, or null for a top-level comment.
            val resultLiveData =
                viewModel.submitComment(text, postId, parentId = replyTarget?.commentId)
            // A null result or a result without data returns before re-enabling, so the input
            // stays disabled until a result with data comes.
            resultLiveData.observe(viewLifecycleOwner) { result ->
                if (result == null) return@observe
                val data = result.data ?: return@observe

                inputLayout?.isEndIconVisible = true
                progressBar?.visibility = View.GONE
                commentInput?.isEnabled = true

                if (data.status == true) {

                    val userId = hjSession.userId
                    // The local row is added only when the session has a user name. A missing
                    // comment id becomes -1.
                    hjSession.userName?.let { userName ->
                        adapter?.addComment(
                            userId,
                            userName,
                            text,
                            data.commentId ?: -1,
                            commentToReplyOn = replyTarget,
                        )
                    }

                    commentInput?.setText("")

                    commentInput?.clearFocus()
                    commentInput?.hideKeyboard()
                    updateEmptyState()

                    // The scroll is posted so it runs after the adapter change has been laid out.
                    binding.commentList.post {
                        binding.commentList.scrollToPosition(0)
                    }


                    onCommentSubmitted?.invoke(text, data.commentId ?: -1)
                    // the next comment is a new one unless a reply is picked again
                    replyTarget = null
                    setReplyTarget(null)
                } else {
                    val logicError = data.notValidReasonCode
                    // A NOT_LOGGED_IN reason code opens an alert whose action starts sign-up. Any
                    // other failure is shown as the field's error and cleared by the next edit.
                    if (logicError != null && logicError.contains("NOT_LOGGED_IN")) {
                        val title = getString(R.string.whoops)
                        val description =
                            data.notValidReason ?: getString(R.string.you_are_not_logged_in)
                        val okButton = getString(R.string.login_m1)

                        showInFragment(
                            title = title,
                            message = description,
                            actionText = okButton,
                            cancelable = true,
                            alertType = ALERT_TYPE.ERROR,
                            action = { showSignUp() },
                        )
                    } else {
                        val error = data.notValidReason ?: getString(R.string.something_went_wrong)
                        inputLayout?.error = error
                    }
                }
            }
        }
    }

    /**
     * The sheet uses childFragmentManager, so it belongs to this fragment. A completed sign-up
     * runs submitComment again, which sends any text still in the field.
     */
    private fun showSignUp() {
        SignUpSheet.show(
            action = {
                // re-submit automatically
                submitComment()
            },
            fragmentManager = childFragmentManager
        )
    }

    /**
     * Hides the empty-count text on the next frame, and only if it is visible at that point.
     */
    fun updateEmptyState() {
        val countText = _binding?.commentsSizeText ?: return

        if (countText.isVisible) {
            countText.post {
                _binding?.commentsSizeText?.setViewGone()
            }
        }
    }

    /**
     * Logs with the post id and the user id, or "guest" when logged out. Any exception is reported
     * instead of thrown, so analytics never breaks the follow toggle.
     */
    private fun logEvent(event: String) {
        try {
            val id = if (hjSession.isLoggedIn) hjSession.userId.toString() else "guest"
            val postIdStr = postId.toString()
            val bundle = Bundle()
            bundle.putString("post_id", postIdStr)
            bundle.putString("user_id", id)
            context?.let { it.logFirebaseEvent(event, bundle) }
        } catch (e: Exception) {
            e.reportException()
        }
    }

    /**
     * Builds and shows a new instance with the same fields as the companion show. The instance it
     * is called on is not changed.
     */
    fun showSheet(
        fragmentManager: FragmentManager,
        postId: Int,
        sourceId: Int,
        commentSource: COMMENTS_SOURCE,
        commentCount: Int,
        slideCallback: ((Float) -> Unit)?,
        onExpanded: (() -> Unit)?,
        onDismiss: (() -> Unit)?,
        onHalfExpanded: (() -> Unit)?,
        peekRatio: Float,
        onCommentSubmitted: (String, Int) -> Unit,
    ) {
        val fragment = CommentsBottomSheetFragment()
        fragment.postId = postId
        fragment.sourceId = sourceId
        fragment.commentSource = commentSource
        fragment.peekRatio = peekRatio
        fragment.slideCallback = slideCallback
        fragment.onExpanded = onExpanded
        fragment.onDismiss = onDismiss
        fragment.onHalfExpanded = onHalfExpanded
        fragment.onCommentSubmitted = onCommentSubmitted
        fragment.commentCount = commentCount
        fragment.show(fragmentManager, "CommentsBottomSheetFragment")
    }

    companion object {

        /**
         * The main entry point: it sets every field before show, which onViewCreated and
         * onCreateDialog rely on. The optional callbacks default to null and peekRatio defaults to
         * 0.8.
         */
        fun show(
            fragmentManager: FragmentManager,
            postId: Int,
            sourceId: Int,
            commentSource: COMMENTS_SOURCE,
            commentCount: Int,
            slideCallback: ((Float) -> Unit)? = null,
            onExpanded: (() -> Unit)? = null,
            onDismiss: (() -> Unit)? = null,
            onHalfExpanded: (() -> Unit)? = null,
            peekRatio: Float = 0.8f,
            onCommentSubmitted: (String, Int) -> Unit,
        ) {
            CommentsBottomSheetFragment().apply {
                this.postId = postId
                this.sourceId = sourceId
                this.commentSource = commentSource
                this.peekRatio = peekRatio

                this.slideCallback = slideCallback
                this.onExpanded = onExpanded
                this.onDismiss = onDismiss
                this.onHalfExpanded = onHalfExpanded
                this.onCommentSubmitted = onCommentSubmitted
                this.commentCount = commentCount
            }.show(fragmentManager, "CommentsBottomSheetFragment")
        }

    }
}
