/*
 * Shows the comments of one video story post in a bottom sheet dialog and lets the user add new
 * ones. onCreate reads the post id and starting comment count from the arguments. onResume then
 * asks VideoStoryViewModel to load comments, and LiveData observers push the results into
 * CommentListAdapter. A new comment first goes through AddCommentDialogFragment and a sign-up
 * check, then appears as a loading row while the view model submits it. The host can set the
 * callbacks to follow the sheet's slide, expand and dismiss events.
 */
package com.jalnelor.app.story.ui.videoStory

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jalnelor.app.R
import com.jalnelor.app.databinding.VideoCommentDialogBinding
import com.jalnelor.app.story.ui.viewmodels.VideoStoryViewModel
import com.jalnelor.app.comments.adapter.CommentListAdapter
import com.jalnelor.app.comments.adapter.CommentScreen
import com.jalnelor.app.comments.data.model.Comment
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.signup.presentation.SignUpSheet
import com.jalnelor.common.utils.Analytics
import android.app.ProgressDialog
import com.jalnelor.common.utils.ViewUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VideoCommentDialogFragment : Hilt_VideoCommentDialogFragment() {
    /**
     * Keys for the arguments Bundle that onCreate reads.
     */
    companion object {
        val commentCountKey: String = "commentCount"
        val postIdKey: String = "postId"
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so every access uses ?. and does nothing
     * once the view is gone.
     */
    private var binding: VideoCommentDialogBinding? = null
    /**
     * Built on first use, which needs the fragment to be attached, since it calls requireContext.
     */
    val loadingDialog by lazy { ProgressDialog(requireContext()) }
    private var postId: Int = 0
    /**
     * Copied from viewModel.hasMoreComments and read by the scroll listener to decide whether the
     * show-more button may appear.
     */
    private var hasMoreComments: Boolean? = false
    /**
     * Hooks the host can replace; each one defaults to a no-op.
     */
    var onExpandedCallback: (() -> Unit) = fun() {}
    var onCollapsedCallback: (() -> Unit) = fun() {}
    var onDismissCallback: (() -> Unit) = fun() {}
    var onSlideListener: ((Float) -> Unit) = fun(_: Float) {}
    /**
     * Starts from the argument, rises by one on each submit, and drives both the count label and
     * whether reloadComments fetches anything.
     */
    private val commentCount: MutableLiveData<Int> = MutableLiveData(0)


    private val viewModel: VideoStoryViewModel by viewModels()
    private val adapter: CommentListAdapter by lazy {
        CommentListAdapter(
            activity = requireActivity(),
            screen = CommentScreen.VIDEOSTORY
        )
    }

    // ================ EVENTS
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        setStyle(STYLE_NORMAL, R.style.BaseBottomSheetDialog)
    }

    override fun getTheme() = R.style.CommentBottomSheetDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            postId = it.getInt(postIdKey)
            // A missing count becomes 0, so reloadComments will not load anything for this post.
            commentCount.value = it.getInt(commentCountKey, 0)

        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the comments are fetched again each time the fragment comes
        // back to the front.
        reloadComments()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback()
        // Empties the adapter so the next time the sheet opens it does not show stale rows.
        adapter.comments.clear()
        adapter.notifyDataSetChanged()

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = VideoCommentDialogBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The show listener only fires once the dialog is shown, when the sheet's view can be
        // found.
        setupBottomSheet(dialog)
        observeViewModel()
        setupViews()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        loadingDialog.dismiss()
        binding = null
    }

    // ================ Private Methods Here
    private val screenHeight: Int
        get() {
            // getMetrics fills this object; if the window manager or display is null, heightPixels
            // stays 0 and the sheet gets a height of 0.
            val displayMetrics = DisplayMetrics()
            val windowmanager = requireActivity().windowManager
            windowmanager?.defaultDisplay?.getMetrics(displayMetrics)
            return displayMetrics.heightPixels
        }

    private fun observeViewModel() {
        // Observes with the fragment itself as owner, not the view, so it can fire while binding
        // is null.
        viewModel.comments.observe(this) { list ->
            if (list != null) {
                loadingDialog.hide()
                binding?.pbLoading?.let { ViewUtils.hide(it) }

                // Keeps only comments whose parentId is not 0; comments with parentId 0 are
                // dropped before display.
                val filteredComments = ArrayList<Comment>()
                list.forEach { comment ->
                    if (comment.parentId != 0) {
                        filteredComments.add(comment)
                    }
                }

                // Worked out before updateComments runs. If the adapter already has rows, the
                // target is the filtered count (5 kept comments gives position 5); otherwise it is
                // the old itemCount minus 1.
                val scrollToPosition = if (adapter.comments.size > 0)
                    filteredComments.size
                else adapter.itemCount - 1

                adapter.updateComments(filteredComments)
                binding?.rvComments?.scrollToPosition(scrollToPosition)
            }
        }

        // The add button is re-enabled on every status. When data is present, the last adapter
        // index is passed, because submitComment appended the loading row at the end, and a null
        // id becomes 0.
        ViewUtils.observe(viewModel.submitCommentStatus, this) {
            binding?.btnAddComment?.isEnabled = true
            val submittedComment = it.data
            if (submittedComment != null) {
                val insertPosition = adapter.comments.lastIndex
                val newCommentId = submittedComment.commentId
                adapter.insertComment(false, insertPosition, newCommentId ?: 0)
            }
        }

        // The label is shown only while the count is above 0.
        commentCount.observe(viewLifecycleOwner) {
            binding?.tvCommentCount?.apply {
                text = it.toString()
                ViewUtils.setVisible(this, it > 0)
            }
        }
    }

    private fun submitComment(comment: String) {
        // Any exception is sent to Crashlytics with its message and is not rethrown, so the steps
        // after the failing line are skipped.
        try {
            val userId = HJSession.getSession().userId
            val userName = HJSession.getSession().userName

            onCollapsedCallback()

            binding?.btnAddComment?.let { ViewUtils.disable(it) }
            // The loading row is added before the network call, so itemCount - 1 below points at
            // that new row.
            adapter.addComment(
                userId, userName, comment, isLoading = true
            )
            val scrollToPosition = adapter.itemCount - 1
            binding?.rvComments?.scrollToPosition(scrollToPosition)

            viewModel.submitComment(comment, postId)
            // The count goes up at once rather than waiting for the submit result.
            commentCount.value = commentCount.value?.plus(1)
            context?.let {
                Analytics.logEvent(
                    it, "post_comment_send", bundleOf(
                        "source" to "video story",
                        "post_id" to postId,
                    )
                )
            }

        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(Exception("caught - ${e.message}"))
        }
    }

    private fun setupViews() {
        binding?.apply {
            rvComments.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                    val position = layoutManager?.findLastVisibleItemPosition()

                    // The last visible position is null or -1 when nothing is laid out, so the
                    // button then stays hidden. With last visible 2 and hasMore true the button is
                    // shown; with 7 it is hidden.
                    if (position in 0..3) {
                        hasMoreComments?.let { hasMore ->
                            binding?.btnshowMoreComments?.let { ViewUtils.setVisible(it, hasMore) }
                        }
                    } else {
                        binding?.btnshowMoreComments?.let { ViewUtils.setVisible(it, false) }
                    }

                }
            })
            rvComments.adapter = adapter
            ivClose.setOnClickListener { dismiss() }

            viewModel.hasMoreComments.observe(viewLifecycleOwner) {
                // Null values are ignored, so the last known flag is kept.
                it?.also { hasMoreComments = it }
            }
            // The progress bar stays visible until the comments observer hides it when the new
            // list arrives.
            btnshowMoreComments.setOnClickListener {
                ViewUtils.hide(btnshowMoreComments)
                ViewUtils.show(pbLoading)
                viewModel.loadMoreComments(postId)
            }

            btnAddComment.setOnClickListener {
                val commentDialog = AddCommentDialogFragment()
                commentDialog.show(
                    requireActivity().supportFragmentManager, "commentDialog"
                )
                // The listener is attached right after show is called.
                commentDialog.setSubmitListener { comment ->
                    val userId = HJSession.getSession().userId
                    val userName = HJSession.getSession().userName

                    // && binds tighter than ||, so the user counts as a guest when the name is
                    // null or empty, or when userId is -1; a null userId with a name passes.
                    if (userName.isNullOrEmpty() || userId != null && userId == -1) {
                        SignUpSheet.show(
                            SubmitAfterSignUp(comment, this@VideoCommentDialogFragment),
                            childFragmentManager
                        )
                    } else {
                        // Blank comments are dropped without any message.
                        if (comment.isNotBlank())
                            submitComment(comment)
                    }
                }
            }
        }
    }

    private fun setupBottomSheet(dialog: Dialog?) {
        // Runs every time the dialog is shown, so the size is set again and a new callback is
        // added each time.
        dialog?.setOnShowListener {
            val dialog = it as BottomSheetDialog
            val topBarLayout = dialog.findViewById<View>(R.id.design_bottom_sheet)
            topBarLayout?.apply {

                dialog.setCanceledOnTouchOutside(true)
                val layoutParams = topBarLayout.layoutParams
                // Set to 70% of the screen height, used both as the sheet height and as the peek
                // height. For example, 2000 px gives 1400.
                val peekHeight = (this@VideoCommentDialogFragment.screenHeight * .7f).toInt()
                layoutParams?.height = peekHeight
                topBarLayout.layoutParams = layoutParams

                val behavior = dialog.behavior

                behavior.peekHeight = peekHeight
                // Asks the grandparent to lay out again so the new height takes effect.
                topBarLayout.parent.parent.requestLayout()
            }

            dialog.behavior.apply {
                addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        // Launched in lifecycleScope, so the slide hook stops running once the
                        // fragment's lifecycle is destroyed.
                        this@VideoCommentDialogFragment.lifecycleScope.launch {
                            onSlideListener(slideOffset)
                        }
                    }

                    override fun onStateChanged(bottomSheet: View, newState: Int) {

                        // Only EXPANDED and HIDDEN are forwarded; every other state is ignored.
                        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                            onExpandedCallback.invoke()
                        } else if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                            onDismissCallback.invoke()
                        }
                    }

                })
            }
        }
    }

    private fun reloadComments() {
        // The value starts at 0 and is only set from getInt or plus(1), so it is not null here.
        // Comments load only when the count is above 0, and the list is cleared without a notify
        // because the observer replaces it.
        if (commentCount.value!! > 0) {
            adapter.comments.clear()

            loadingDialog.show()
            viewModel.loadMoreComments(postId)
        }
    }
}
