/*
 * Shows a paged list of campaigns drawn from one of two view-model streams: campaigns for a post
 * when the launching intent carries a "postId" extra, or user campaigns otherwise. onCreate binds
 * the list to a lazily built CampaignsAdapter, starts the chosen request, then observeViewModel
 * collects both the userCampaigns and postCampaigns flows. Each emission toggles the loading
 * dialog and either shows an alert or updates the hasMore flags and the adapter rows. Reaching the
 * end of the list calls loadNextPage, which reads those flags and the page counters, and tapping a
 * row opens PostsListActivity.
 */
package com.jalnelor.app.campaign.history

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import apollo.jalnelor.graphql.api.GetPostCampaignDetailsQuery
import apollo.jalnelor.graphql.api.GetUserCampaignDetailsQuery
import com.jalnelor.app.R
import com.jalnelor.app.campaign.CampaignViewModel
import com.jalnelor.app.databinding.ActivityUserCampaignsBinding
import com.jalnelor.app.postDetails.ui.PostsListActivity
import com.jalnelor.common.setOnSingleClickListener
import com.jalnelor.common.utils.HjWindowInsetsHelper
import com.jalnelor.common.utils.collectFlowWithActivity
import com.jalnelor.common.utils.dismissActivityDialog
import com.jalnelor.common.utils.logActivityScreenView
import com.jalnelor.common.utils.setLinearLayout
import com.jalnelor.common.utils.setOnLoadMoreListener
import com.jalnelor.common.utils.setupEdgeToEdge
import com.jalnelor.common.utils.setViewGone
import com.jalnelor.common.utils.showAlerterWithResId
import com.jalnelor.common.utils.showDialog
import com.jalnelor.common.utils.showView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UserCampaignsActivity : Hilt_UserCampaignsActivity() {

    /**
     * Set in onCreate and cleared in onDestroy, so every access goes through safe calls and does
     * nothing once the activity is destroyed.
     */
    var binding: ActivityUserCampaignsBinding? = null
    private val viewModel: CampaignViewModel by viewModels()

    /**
     * Starts at 1 to match the first request; only loadNextPage changes it.
     */
    var userPage: Int = 1
    /**
     * Written by the postCampaigns observer and read by loadNextPage.
     */
    var postPage: Int = 1

    /**
     * Built on first access in onCreate; the value the adapter reports for a tapped row goes to
     * openPostsList as its postId.
     */
    val adapter: CampaignsAdapter by lazy {
        CampaignsAdapter { index ->
            openPostsList(index)
        }
    }

    /**
     * Both start false, so scrolling to the end requests nothing until a response reports
     * hasNextPage; a missing data or pageInfo also yields false.
     */
    var hasMoreUserCampaigns = false
    var hasMorePostCampaigns = false

    // --- Lifecycle ----------------------------------------------------------

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation just finishes this activity, and returning true marks the event as
        // handled.
        finish()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The inset helpers are installed on the inflated views before they are attached with
        // setContentView.
        binding = ActivityUserCampaignsBinding.inflate(layoutInflater).also { inflated ->
            HjWindowInsetsHelper.enableMotionEventSplitting(inflated.root)
            HjWindowInsetsHelper.installMarginListener(inflated.campaignsList)
        }

        setupEdgeToEdge()
        setContentView(binding?.root)

        binding?.backIcon?.setOnSingleClickListener { closeScreen() }

        logActivityScreenView("UserCampaignsActivity")

        binding?.campaignsList?.apply {
            setLinearLayout()
            adapter = this@UserCampaignsActivity.adapter

            setOnLoadMoreListener { loadNextPage() }
        }

        // The extra picks the mode: with it, only the post campaign request is started, and
        // without it, setUserId(1) starts the user request.
        if (intent.hasExtra("postId")) {
            intent.extras?.getInt("postId")?.let {
                viewModel.updatePostCampaignsIndex(it)
            }
        } else {
            viewModel.setUserId(1)
        }

        observeViewModel()
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    // --- Observers ----------------------------------------------------------

    private fun observeViewModel() {
        viewModel.userCampaigns.collectFlowWithActivity(this) { status ->
            status.apply {
                if (isLoading) {
                    showDialog()
                } else {
                    dismissActivityDialog()
                }

                if (hasError == true) {
                    // Falls back to the generic error string when the status has no message id; on
                    // error the flags and the list keep their previous values.
                    showAlerterWithResId(message ?: R.string.error_status)
                } else {
                    // For example, a response whose pageInfo is null sets the flag to false, so
                    // later load-more calls skip the user stream.
                    hasMoreUserCampaigns =
                        (data as GetUserCampaignDetailsQuery.GetPostViewsCampaignsByUserId?)?.pageInfo?.hasNextPage ?: false
                    (data as GetUserCampaignDetailsQuery.GetPostViewsCampaignsByUserId?)?.apply {
                        items?.let {
                            // An empty result while userId holds 1 shows titleText and leaves the
                            // adapter unchanged; any other result hides titleText.
                            if (it.isEmpty() && viewModel.userId.value == 1) {
                                binding?.titleText?.showView()
                            } else {
                                binding?.titleText?.setViewGone()
                                // The list is only used when every entry could be mapped
                                @Suppress("UNCHECKED_CAST")
                                val items =
                                    it.map { item ->
                                        item?.let { data -> CampaignModel.fromUserDetails(data) }
                                    }.takeIf {
                                        items ->
                                            items.all { it is CampaignModel }
                                    } as List<CampaignModel>?
                                items?.let {
                                    // The second argument is true only when viewModel.userId holds
                                    // 1, the value onCreate sets.
                                    adapter.replaceItems(
                                        it,
                                        viewModel.userId.value == 1,
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }

        viewModel.postCampaigns.collectFlowWithActivity(this) { status ->
            status.apply {
                if (isLoading) {
                    showDialog()
                } else {
                    dismissActivityDialog()
                }

                if (hasError == true) {
                    showAlerterWithResId(message ?: R.string.error_status)
                } else {
                    // A null hasNextPage also counts as false, so postPage stays where it is.
                    hasMorePostCampaigns =
                        (data as GetPostCampaignDetailsQuery.GetPostViewsCampaignsByPostId?)?.pageInfo?.hasNextPage ?: false

                    if (hasMorePostCampaigns) {
                        // postPage advances on every non-error emission that reports a next page,
                        // so it holds the page that loadNextPage asks for next.
                        postPage++
                    }

                    (data as GetPostCampaignDetailsQuery.GetPostViewsCampaignsByPostId?)?.apply {
                        items?.let {
                            // Uses the page stored in postCampaignsState rather than the local
                            // postPage counter to detect the first page.
                            if (it.isEmpty() && viewModel.postCampaignsState.value.page == 1) {
                                binding?.titleText?.showView()
                            } else {
                                binding?.titleText?.setViewGone()
                                // The list is only used when every entry could be mapped
                                @Suppress("UNCHECKED_CAST")
                                val items =
                                    it.map { item ->
                                        item?.let { data -> CampaignModel.fromPostDetails(data) }
                                    }.takeIf {
                                        items ->
                                            items.all { it is CampaignModel }
                                    } as List<CampaignModel>?
                                items?.let {
                                    // Passes true only while postCampaignsState is on page 1.
                                    adapter.replaceItems(
                                        it,
                                        viewModel.postCampaignsState.value.page == 1,
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // --- Actions ------------------------------------------------------------

    private fun closeScreen() {
        finish()
    }

    private fun loadNextPage() {
        // The two flags are checked separately, so one load-more call requests from both streams
        // when both report a next page.
        if (hasMoreUserCampaigns) {
            // Prefix increment: onCreate loaded page 1, so with userPage at 1 this requests 2.
            viewModel.setUserId(++userPage)
        }
        if (hasMorePostCampaigns) {
            // postPage was already advanced by the observer, so it is passed unchanged: after page
            // 1 reports a next page, postPage is 2 and page 2 is requested.
            viewModel.updatePostCampaignsTotal(postPage)
        }
    }

    fun openPostsList(postId: Int) {
        val bundle = PostsListActivity.createPostBundle(postId, "UserCampaigns")
        // When createPostBundle returns null, the activity is started with no extras.
        val intent = Intent(this, PostsListActivity::class.java).also { intent ->
            bundle?.let { bundle ->
                intent.putExtras(bundle)
            }
        }
        startActivity(intent)
    }

    companion object
}
