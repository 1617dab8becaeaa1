/*
 * Shows a user's received reviews as a paged list and lets the viewer add, reply to, object to or
 * delete reviews. Screen arguments come from the intent extras that createArgs builds. onCreate
 * wires the list, a vote-summary header and a dialog footer, both hosted in Compose views. Pages
 * are requested through the view model's LiveData, and onReviewsLoaded advances the page counter
 * when more pages exist. Deletion has two paths: on the user's own profile, deleteReview first
 * gets delete info and shows a confirm dialog; otherwise it deletes directly. Both paths end in
 * loadRatings, whose result removes the row from the adapter.
 */
package com.jalnelor.app.profile.reviews

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import apollo.jalnelor.graphql.api.GetUserReviewsQuery
import com.jalnelor.app.R
import com.jalnelor.app.databinding.ActivityUserReviewsBinding
import com.jalnelor.app.inAppRating.InAppRatingHelper
import com.jalnelor.app.profile.reviews.component.DeleteReviewConfirmDialog
import com.jalnelor.app.profile.reviews.component.MenuOption
import com.jalnelor.app.profile.reviews.component.ShowReviewMenuSheet
import com.jalnelor.app.profile.reviews.component.UserReviewHeader
import com.jalnelor.app.profile.reviews.component.UserHeader
import com.jalnelor.app.profile.reviews.models.Review
import com.jalnelor.app.profile.reviews.models.SubmittedReview
import com.jalnelor.common.di.base.EmitUiStatus
import com.jalnelor.common.jalnelorAlertDialog.ALERT_TYPE
import com.jalnelor.common.jalnelorAlertDialog.showInActivity
import com.jalnelor.common.presentation.ui.theme.JalnelorTheme
import com.jalnelor.common.setOnSingleClickListener
import com.jalnelor.common.signup.presentation.SignUpSheet
import com.jalnelor.common.utils.HjWindowInsetsHelper
import com.jalnelor.common.utils.collectStateFlowWithActivity
import com.jalnelor.common.utils.dismissActivityDialog
import com.jalnelor.common.utils.getAvatarUrl
import com.jalnelor.common.utils.logEvent
import com.jalnelor.common.utils.logFirebaseEvent
import com.jalnelor.common.utils.setOnScrolledToEnd
import com.jalnelor.common.utils.setViewGone
import com.jalnelor.common.utils.log
import com.jalnelor.common.utils.showAlerterMessage
import com.jalnelor.common.utils.showAlerterWithDismiss
import com.jalnelor.common.utils.showDialog
import com.jalnelor.common.utils.showView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UserReviewsActivity : Hilt_UserReviewsActivity() {

    /**
     * Filled from intent extras in onCreate; when username is absent, no reviews are fetched and
     * the list gets no adapter.
     */
    private var username: String? = null
    /**
     * Kept as a string; it may arrive later from viewModel.getUserId when the extra is missing or
     * empty.
     */
    private var userId: String? = null
    private var upRank: Int = 0
    private var downRank: Int = 0
    private var numStars: Float = 0f
    /**
     * Next page to request, starting at 1; onReviewsLoaded increments it only when the server
     * reports another page.
     */
    private var page = 1
    private var binding: ActivityUserReviewsBinding? = null
    private val viewModel: UserReviewsViewModel by viewModels()

    /**
     * The adapter is attached to the list only inside onCreate's username check, so username is
     * non-null whenever callNextPage runs.
     */
    private val adapter: UserReviewsAdapter by lazy {
        UserReviewsAdapter(
            onMenuActionClicked = { menuState ->
                viewModel.setReviewMenuState(menuState)
            },
            callNextPage = {
                if (hasNextPage) {
                    // Unlike the scroll-to-end listener in onCreate, this path checks only
                    // hasNextPage and not loading.
                    fetchReviews(username!!, page)
                }
            }
        )
    }

    /**
     * Lazily built; onStop reads isShowing, which creates the dialog if it did not exist yet.
     */
    private val addReviewDialog: AddReviewDialog by lazy {
        AddReviewDialog(this) { text, isRecommended, isBuyFrom ->
            userId?.takeIf { it.isNotEmpty() }?.let {
                submitAddReview(
                    SubmittedReview(
                        it.toInt(),
                        text,
                        isRecommended,
                        isBuyFrom
                    )
                )
            }
        }
    }

    /**
     * The callback writes the reply text onto the passed review before the request is sent,
     * whatever the request's outcome.
     */
    private val replyDialog: ReplyToReviewDialog by lazy {
        ReplyToReviewDialog(this) { review, text ->
            review.sellerFeedback = text
            logEvent("rating_reply_clicked")
            submitReply(review, text)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    private val objectionDialog: ObjectionOnReviewDialog by lazy {
        ObjectionOnReviewDialog(this) { review, text ->
            logEvent("rating_objection_clicked")
            submitObjection(review, text)
        }
    }
    /**
     * Set from the last page's pageInfo; false until the first page arrives, which blocks paging
     * until then.
     */
    private var hasNextPage: Boolean = false
    /**
     * Mirrors the isLoading flag of the latest reviews emission so the scroll listener does not
     * start overlapping page requests.
     */
    private var loading: Boolean = false
    /**
     * Decides in deleteReview whether deletion goes through the delete-info and confirm step.
     */
    private var isOwnProfile: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserReviewsBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        setSupportActionBar(binding?.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(true)
            setDisplayShowHomeEnabled(true)
            this@UserReviewsActivity.title = getString(R.string.my_rates)
        }
        // Every setup step that needs the username runs only when the extras include one.
        intent.extras?.let { it ->
            username = it.getString("username")
            userId = it.getString("user_id")
            upRank = it.getInt("upRank")
            downRank = it.getInt("downRank")
            numStars = it.getFloat("numStars")
            username?.let { username ->
                fetchReviews(username, page)
                binding?.reviewsList?.apply {
                    adapter = this@UserReviewsActivity.adapter
                    setOnScrolledToEnd {
                        // Both checks are needed: hasNextPage stops requests past the last page,
                        // and loading stops a second request for the page already in flight.
                        if (hasNextPage && !loading) {
                            fetchReviews(this@UserReviewsActivity.username!!, page)
                        }
                    }
                }
                // backButton opens the add-review flow, so it is hidden when the viewer is looking
                // at their own reviews.
                if (username == hjSession.userName) {
                    binding?.backButton?.setViewGone()
                } else {
                    binding?.backButton?.showView()
                }

                adapter.setOwnProfile(username == hjSession.userName)
                // When the id was not passed, it is fetched by username; until that arrives,
                // userId stays null or empty and add-review submissions are ignored.
                if (userId.isNullOrEmpty()) {
                    viewModel.getUserId(username).observe(this) { id ->
                        userId = id
                    }
                }
            }
        }

        // Passes the logged-in user's name to the adapter whenever a session name exists, even if
        // the screen has no username.
        hjSession.userName?.let {
            adapter.setBuyerFilter(it)
        }


        binding?.backButton?.setOnSingleClickListener {
            if (hjSession.isLoggedIn) {
                username?.let {
                    logEvent("add_rating_clicked")
                    addReviewDialog.showForUsername(it)
                }
            } else {
                // Guests see the sign-up sheet first; its action opens the same add-review dialog
                // after signing up.
                SignUpSheet.show(
                    action = {
                        username?.let {
                            addReviewDialog.showForUsername(it)
                        }
                    },
                    fragmentManager = supportFragmentManager
                )

            }
        }

        // Computed once, from userId as it is at this point; a value that getUserId delivers later
        // does not update it.
        isOwnProfile = userId?.toInt() == hjSession.userId

        binding?.summaryView?.apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, not when the
            // view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                RatingsContent()
            }
        }




        binding?.footerView?.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                DialogsContent()
            }
        }

        // Delete-info results drive both the progress dialog and, on success, the confirm dialog
        // via viewModel.setLoading(true).
        collectStateFlowWithActivity(viewModel.deleteRatingInfo, this@UserReviewsActivity) {
            onDeleteRateInfoReceive(it)
        }
    }

    /**
     * Handles the delete-info result: canDeleteRate opens the confirm dialog in DialogsContent,
     * otherwise an error alert shows the server's reason.
     */
    private fun onDeleteRateInfoReceive(it: EmitUiStatus<DeleteRateInfo>) {
        if (it.isLoading) {
            showDialog()
        } else {
            this.dismissActivityDialog()
        }
         it.data?.let {
            if(it.canDeleteRate){
                viewModel.setLoading(true)
            }else{
                showInActivity(
                    title = getString(R.string.reject_delete_reviews),
                    message = it.notValidReason ?: "",
                    actionText = getString(R.string.sure),
                    cancelable = false,
                    alertType = ALERT_TYPE.ERROR,
                )
            }

        }
    }

    @Composable
    fun RatingsContent() {
        JalnelorTheme {
            UserHeaderContent()
        }
    }

    /**
     * Filters the already loaded rows by the chosen vote counts and scrolls back to the first row
     * so the filtered list starts at the top.
     */
    private fun onRatingsChanged(upRank: Int, downRank: Int) {
        adapter.filterByVote(upRank, downRank)
        binding?.reviewsList?.layoutManager?.scrollToPosition(0)
    }

    @Composable
    private fun UserHeaderContent() {
        // Remembered so the URL is built once per composition; a missing userId falls back to 0.
        val avatar = remember {
            getAvatarUrl(userId?.toInt() ?: 0)
        }

        UserReviewHeader(
            UserHeader(
                username ?: "",
                avatar,
                upRank,
                downRank,
                numStars,
            ),
            onClick = { upRank, downRank ->
                onRatingsChanged(upRank, downRank)
            },
        )
    }

    /**
     * Renders the review action sheet and the delete confirm dialog from view-model state, so both
     * reappear from state rather than being shown imperatively.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun DialogsContent() {
        JalnelorTheme {
            val state = viewModel.reviewMenuState.value

            if (state.showSheet) {
                ShowReviewMenuSheet(
                    review = state,
                    onMenuOptionSelected = { option, review ->
                        when (option) {
                            MenuOption.DELETE -> {
                                logEvent("delete_rating_clicked")
                                // The review's id goes to deleteReview, which picks between the
                                // confirm flow and a direct delete.
                                review?.id?.let { deleteReview(it) }
                            }

                            MenuOption.REPLY -> {
                                // The sheet is expected to pass a non-null review for REPLY; a
                                // null review throws here.
                                replyDialog.showForReview(review!!)
                            }

                            MenuOption.OBJECTION -> {
                                review?.let { objectionDialog.showForReview(it) }
                            }
                        }
                    },
                    onDismiss = {
                        viewModel.setMenuVisible(false)
                    },
                )
            }

            // viewModel.loading is used here as the confirm dialog's visibility flag, set true by
            // onDeleteRateInfoReceive and false on dismiss or confirm.
            val isDeleteDialogVisible = viewModel.loading.collectAsState().value
            val deleteRateInfo =
                viewModel.deleteRatingInfo.collectAsState().value.data
            if (isDeleteDialogVisible) {
                // Shows the number of up-votes that deleting will remove, 0 when no delete info
                // exists yet.
                DeleteReviewConfirmDialog(
                    deleteRateInfo?.totalUpRatingToBeDeleted ?: 0,
                    onDismissRequest = { viewModel.setLoading(false) },
                    onConfirm = {
                        loadRatings(
                            deleteRateInfo?.operationTicket ?: 0,
                            viewModel.page
                        )
                        viewModel.setLoading(false)
                    },
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding is cleared after unbinding so later callbacks that use binding?. do nothing
        // instead of touching dead views.
        binding?.unbind()
        binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home finishes the activity through onSupportNavigateUp, and the item is still passed on
        // to super.
        if (item.itemId == android.R.id.home) {
            onSupportNavigateUp()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onStop() {
        super.onStop()
        // Only the objection and add-review dialogs are dismissed here; the reply dialog is left
        // as it is.
        if (objectionDialog.isShowing) {
            objectionDialog.dismiss()
        }
        if (addReviewDialog.isShowing) {
            addReviewDialog.dismiss()
        }
    }


    /**
     * Makes sure deleteRatingState gets a single collector, however many deletes are started.
     */
    private var isCollectingDeleteState = false

    /**
     * ratingId identifies the rating to delete; operationTicket is 0 on the direct path from
     * deleteReview.
     */
    private fun loadRatings(operationTicket: Int, ratingId: Int) {
        viewModel.deleteRating(operationTicket, ratingId)
        // Collection starts on the first delete only; later deletes reuse it and receive results
        // through the same state flow.
        if (!isCollectingDeleteState) {
            isCollectingDeleteState = true
            collectStateFlowWithActivity(viewModel.deleteRatingState, this@UserReviewsActivity) {
                onDeleteRateResult(it)
            }
        }
    }
    /**
     * A successful delete removes the row by the rating id that the state reports, not by the id
     * the caller passed.
     */
    private fun onDeleteRateResult(it: EmitUiStatus<DeleteRateState>) {
        if (it.isLoading) {
            showDialog()
        } else {
            this.dismissActivityDialog()
        }
        it.data?.let { deleteRateState ->
            if (deleteRateState.isDeleted) {
                adapter.removeReviewById(deleteRateState.ratingId)
                this@UserReviewsActivity.showAlerterMessage(getString(R.string.review_deleted)
                )
            }
        }
    }

    /**
     * Example: on the user's own profile, deleting rating 42 stores 42 in viewModel.page and
     * fetches info; elsewhere it calls loadRatings(0, 42) at once.
     */
    private fun deleteReview(ratingId: Int) {
        if (isOwnProfile) {
            viewModel.page = ratingId
            viewModel.fetchDeleteRatingInfo(ratingId)
        } else {
            loadRatings(0, ratingId)
        }
    }

    /**
     * The request uses the activity's current page, while the page parameter is forwarded to
     * onReviewsLoaded to pick first-page behaviour.
     */
    private fun fetchReviews(username: String, page: Int) {
        viewModel.getUserReviews(username, this.page).observe(this@UserReviewsActivity) {
            onReviewsLoaded(page, it)
        }
        // Installs the insets listeners again on each page request.
        binding?.applyWindowInsets()
    }

    /**
     * Padding goes to the root, bottom-only bar padding to the list so its top edge stays under
     * the toolbar, and a margin to the floating backButton.
     */
    private fun ActivityUserReviewsBinding.applyWindowInsets() {
        HjWindowInsetsHelper.installPaddingListener(root)
        HjWindowInsetsHelper.installBarsPaddingListener(reviewsList, applyTop = false)
        HjWindowInsetsHelper.installMarginListener(backButton)
    }

    /**
     * page is the page that was requested and decides the first-page-only behaviour: the blocking
     * dialog and the empty state.
     */
    private fun onReviewsLoaded(
        page: Int,
        it: EmitUiStatus<GetUserReviewsQuery.Ratings>
    ) {
        loading = it.isLoading
        log("isLoading: $loading")
        // Only the first page blocks the screen; later pages load while the list stays usable.
        if (it.isLoading && page == 1) {
            showDialog()
        } else {
            this@UserReviewsActivity.dismissActivityDialog()
        }
        if (it.hasError == true) {
            this@UserReviewsActivity.showAlerterMessage(getString(R.string.error_occurred)
            )
        } else {
            it.data?.let { data ->
                data.pageInfo?.let { pageInfo ->
                    this@UserReviewsActivity.hasNextPage = pageInfo.hasNextPage ?: false
                    // Example: page is 1, and a response with hasNextPage true sets it to 2, so
                    // the next scroll requests page 2; a false value keeps it and stops paging.
                    if (this@UserReviewsActivity.hasNextPage) {
                        this@UserReviewsActivity.page++
                    }
                }
                // The adapter's retry/footer state follows whether more pages remain.
                adapter.updateShowRetry(hasNextPage)
                data.items?.let { items ->
                    if (page == 1 && items.isEmpty()) {
                        binding?.apply {
                            titleText.showView()
                            reviewsList.setViewGone()
                        }
                    } else {
                        binding?.titleText?.setViewGone()
                        // Drops null entries from the response list before mapping them to Review
                        // models.
                        val nonNullItems =
                            items.filterIsInstance<GetUserReviewsQuery.Item>()
                        nonNullItems.let { with(Review) { it.toReviewList() } }
                            ?.let { reviews ->
                                adapter.appendReviews(reviews)
                            }
                    }
                }
            }
        }
    }

    /**
     * Logs the comment, then submits it; a status false result shows the server's reason or a
     * generic error.
     */
    private fun submitObjection(review: Review, comment: String) {
        logFirebaseEvent(
            "rating_objection_submitted", bundleOf(
                "comment" to comment
            )
        )
        viewModel.submitObjectionOnReview(review, comment)
            .observe(this@UserReviewsActivity) {
                if (it.isLoading) {
                    showDialog()
                } else {
                    this@UserReviewsActivity.dismissActivityDialog()
                }
                it.data?.let { report ->
                    if (report.status) {
                        this@UserReviewsActivity.showAlerterMessage(getString(R.string.report_sent)
                        )
                    } else {
                        this@UserReviewsActivity.showAlerterMessage(report.notValidReason ?: getString(R.string.error_occurred)
                        )
                    }
                }
            }

    }

    /**
     * On success, the adapter row is replaced with a copy carrying the reply text, so the reply
     * shows without reloading.
     */
    private fun submitReply(review: Review, comment: String) {
        logFirebaseEvent(
            "rating_reply_submitted",
            bundleOf(
                "userId" to userId,
                "comment" to comment
            )
        )
        viewModel.submitReplyOnReview(review, comment)
            .observe(this@UserReviewsActivity) {
                if (it.isLoading) {
                    showDialog()
                } else {
                    this@UserReviewsActivity.dismissActivityDialog()
                }
                it.data?.let { reply ->
                    if (reply.status) {
                        val review = review.copy(sellerFeedback = comment)
                        adapter.replaceReview(review)
                    } else {
                        this@UserReviewsActivity.showAlerterMessage(reply.notValidReason ?: getString(R.string.error_occurred)
                        )
                    }
                }
            }

    }

    /**
     * After a successful submit, the in-app rating prompt waits until the success alert is
     * dismissed.
     */
    private fun submitAddReview(review: SubmittedReview) {
        logFirebaseEvent(
            "add_rating_submitted",
            bundleOf(
                "isBuyFrom" to review.isBuyFrom,
                "isRecommended" to review.isRecommended,
                "comment" to review.text
            )
        )
        viewModel.submitRating(review).observe(this@UserReviewsActivity) {
            if (it.isLoading) {
                showDialog()
            } else {
                this@UserReviewsActivity.dismissActivityDialog()
            }
            it.data?.let { rating ->
                if (rating.status) {
                    this@UserReviewsActivity.showAlerterWithDismiss(getString(R.string.review_submitted_message)
                    ) {
                        promptInAppRating(review)
                    }
                } else {
                    this@UserReviewsActivity.showAlerterMessage(rating.notValidReason ?: getString(R.string.error_occurred)
                    )
                }
            }
        }
    }

    private fun promptInAppRating(review: SubmittedReview) {
        // Only recommending reviews lead to the store rating prompt.
        if (review.isRecommended) {
            InAppRatingHelper(this).promptForRating()
        }
    }

    companion object {
        /**
         * Builds the extras onCreate reads; userId is stored as a string or null, matching
         * getString("user_id").
         */
        fun createArgs(
            username: String,
            userId: Any?,
            upRank: Int,
            downRank: Int,
            numStars: Float
        ): Bundle {
            return bundleOf(
                "username" to username,
                "user_id" to userId?.toString(),
                "upRank" to upRank,
                "downRank" to downRank,
                "numStars" to numStars.toString().toFloat()
            )
        }
    }
}
