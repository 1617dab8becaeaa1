/*
 * Shows a paged list of reviews in a RecyclerView, with a load-more footer after the last row.
 * allReviews holds every fetched review, and visibleReviews holds the vote-filtered subset that
 * positions index into. appendReviews, filterByVote, removeReviewById and replaceReview update
 * both lists and send the matching notify call. The footer exists only when visibleReviews is
 * non-empty, at position visibleReviews.size, and it renders from loading and showRetry. Each row
 * works out its menu actions from ownProfile, canModerate and buyerFilter, which are read only at
 * bind time, so changing them shows only on rows bound afterwards.
 */
package com.jalnelor.app.profile.reviews

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.jalnelor.app.HjUtilities
import com.jalnelor.app.R
import com.jalnelor.app.databinding.ItemUserReviewBinding
import com.jalnelor.app.databinding.LoadMoreViewBinding
import com.jalnelor.app.profile.reviews.models.Review
import com.jalnelor.common.setOnSingleClickListener
import com.jalnelor.common.utils.getDrawableCompat
import com.jalnelor.common.utils.setVisibleOrHidden
import com.jalnelor.common.utils.setViewGone
import com.jalnelor.common.utils.showView

class UserReviewsAdapter(
    val onMenuActionClicked: (ReviewMenuState) -> Unit,
    private val callNextPage: () -> (Unit),
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        @JvmField
        val differCallback: DiffUtil.ItemCallback<Review> = object : DiffUtil.ItemCallback<Review>() {
            override fun areItemsTheSame(oldItem: Review, newItem: Review): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Review, newItem: Review): Boolean {
                return oldItem == newItem
            }
        }
    }

    private val reviewViewType = 1
    /**
     * Only this value makes onCreateViewHolder build a footer, and any other view type gets a
     * review row.
     */
    private var loadMoreViewType = 0

    // All fetched reviews (appended when pagination occurs)
    private val allReviews = mutableListOf<Review>()

    // Currently visible reviews (filtered by UI selection such as voteFilter)
    private var visibleReviews = mutableListOf<Review>()

    private var totalCount = 0
    private var showRetry = false

    private var voteFilter: Int = -1 // -1 = show all

    /**
     * The retry tap sets this to true, and appendReviews and filterByVote clear it. While it is
     * true, the footer shows the progress bar instead of text.
     */
    private var loading = false

    private var ownProfile = false
    private var canModerate = false
    private var buyerFilter: String? = null

    inner class UserReviewsViewHolder(private val binding: ItemUserReviewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val ctx = binding.root.context

        fun bind(review: Review) {
            // Show/hide reply section based on ownership
            if (ownProfile) {
                binding.container.showView()
            } else {
                binding.container.setViewGone()
            }

            binding.nameView.text = review.buyerName
            binding.dateView.text = HjUtilities.formatTimestampAgo(binding.root.context, review.date)
            binding.ratingView.text = review.ratingText.trim()

            // Only vote 1 counts as positive, so any other vote gets the negative badge and allows
            // an objection.
            val isPositive = review.vote == 1

            binding.badge.setBackgroundResource(if (isPositive) R.drawable.bg_profile_shape else R.drawable.rect_radius_shape)
            val iconResource = if (isPositive) R.drawable.complete else R.drawable.close
            val icon = if (isPositive) ctx.getDrawableCompat(iconResource) else ctx.getDrawableCompat(iconResource)
            binding.badge.setImageDrawable(icon)

            // Text is still set when the feedback is null or empty, but the view is hidden then.
            binding.commentView.setVisibleOrHidden(!(review.sellerFeedback.isNullOrEmpty()))
            binding.commentView.text = ctx.getString(R.string.seller_feedback_label, review.sellerFeedback)

            // Determine permissions
            val isBuyerAccount = review.buyerName == buyerFilter
            // A review can be deleted by its author, found by exact name match with buyerFilter,
            // or by a moderator when vote is 0. For example, canModerate true with vote 0 allows
            // deleting someone else's review, while vote 1 does not.
            val canDelete = isBuyerAccount || (canModerate && review.vote == 0)

            // A reply is offered only on the owner's profile and only while no seller feedback
            // exists yet.
            val canReplay = review.sellerFeedback.isNullOrEmpty() && ownProfile

            val canObjection = ownProfile && (!isPositive)

            // Hide the popup menu button if no actions are available
            if (canDelete || canObjection || canReplay) {
                // The menu button shows when at least one of the three actions is allowed.
                binding.avatar.showView()
            } else {
                binding.avatar.setViewGone()
            }



            // Menu button: passes the available actions to the callback
            binding.avatar.setOnClickListener { v ->
                onMenuActionClicked(ReviewMenuState(review, canReplay, canObjection, canDelete, true))
            }

        }
    }

    inner class LoadMoreViewHolder(private val binding: LoadMoreViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(loadMoreCallback: () -> (Unit)) {
            if (loading) {
                binding.messageText.setViewGone()
                binding.progressBar.showView()
            } else {
                binding.progressBar.setViewGone()
                binding.messageText.showView()
                if (showRetry) {
                    binding.messageText.text = binding.root.context.getString(R.string.retry)
                    // The steps run in order: set loading, clear retry, rebind the footer so it
                    // shows the spinner, then request the next page. The footer sits at
                    // visibleReviews.size, and the 0 branch covers an empty list.
                    binding.messageText.setOnSingleClickListener {
                        loading = true
                        showRetry = false
                        try {
                            notifyItemChanged(if (visibleReviews.isNotEmpty()) visibleReviews.size else 0)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        loadMoreCallback()
                    }
                } else {
                    // This branch attaches no click listener.
                    binding.messageText.text = binding.root.context.getString(R.string.txt_load_more)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LoadMoreViewHolder) {
            holder.bind(callNextPage)
        } else if (holder is UserReviewsViewHolder) {
            // The footer is always last, so review positions map straight onto visibleReviews.
            holder.bind(visibleReviews[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == loadMoreViewType) {
            LoadMoreViewHolder(LoadMoreViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            UserReviewsViewHolder(ItemUserReviewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    fun appendReviews(list: List<Review>) {
        loading = false
        // Always keep pagination data in allReviews
        allReviews.addAll(list)

        // If there are no visible items yet, apply current filter to compute visible list
        if (visibleReviews.isEmpty()) {
            // The visible list is rebuilt from allReviews, not just the new page. For example,
            // with filter 1 and three earlier vote-0 reviews, visible is empty. A page bringing
            // two vote-1 reviews makes visible those two, and the full rebind also adds the
            // footer.
            visibleReviews = if (voteFilter == -1) allReviews.toMutableList() else allReviews.filter { it.vote == voteFilter }.toMutableList()
            // Full rebind for initial population
            notifyDataSetChanged()
            return
        }

        // Compute how many new items should be appended for the current visibleReviews
        val start = visibleReviews.size
        // Otherwise only the new page is filtered. For example, with 10 visible and a page of 5
        // where 2 match, 2 rows are inserted at 10, and the footer moves from 10 to 12.
        val toAppend = if (voteFilter == -1) list else list.filter { it.vote == voteFilter }
        visibleReviews.addAll(toAppend)
        if (toAppend.isNotEmpty()) notifyItemRangeInserted(start, toAppend.size)
    }

    /**
     * Returns the adapter's own list, so changes made through it trigger no notify call.
     */
    fun getVisibleReviews(): MutableList<Review> = visibleReviews

    fun removeReviewById(id: Int) {
        try {
            // indexOf(null) gives -1 when no id matches, so the range check skips the removal.
            val removeIndex = visibleReviews.indexOf(visibleReviews.find { it.id == id })
            if (removeIndex in visibleReviews.indices) {
                visibleReviews.removeAt(removeIndex)
                notifyItemRemoved(removeIndex)
                // Keep allReviews in sync
                allReviews.removeAll { it.id == id }
            }
        } catch (e: Exception) {
            // The fallback removes the review from both lists and rebinds everything.
            visibleReviews.removeAll { it.id == id }
            allReviews.removeAll { it.id == id }
            notifyDataSetChanged()
        }
    }

    fun updateShowRetry(show: Boolean) {
        val old = showRetry
        showRetry = show
        // Only update the load-more footer when necessary. Update only if
        // there is a load-more item by checking the current visible list size.
        if (visibleReviews.isNotEmpty() && old != show) {
            try {
                notifyItemChanged(visibleReviews.size)
            } catch (e: Exception) {
                notifyDataSetChanged()
            }
        }
    }

    fun filterByVote(vote: Int, total: Int) {
        voteFilter = vote
        // Recompute visibleReviews from allReviews using the new filter and full rebind
        visibleReviews = if (vote == -1) allReviews.toMutableList() else allReviews.filter { it.vote == vote }.toMutableList()
        notifyDataSetChanged()
        totalCount = total
        loading = false
    }

    fun setOwnProfile(valid: Boolean) {
        ownProfile = valid
        // One flag grants both ownership features and moderation.
        canModerate = valid
    }

    fun replaceReview(newReview: Review) {
        val allIndex = allReviews.indexOfFirst { it.id == newReview.id }
        // The review is replaced in allReviews even if it is not visible. A visible review stays
        // shown even when its new vote no longer matches voteFilter.
        if (allIndex >= 0) allReviews[allIndex] = newReview
        val index = visibleReviews.indexOf(visibleReviews.find { it.id == newReview.id })
        if (index in visibleReviews.indices) {
            visibleReviews[index] = newReview
            try {
                notifyItemChanged(index)
            } catch (e: Exception) {
                notifyDataSetChanged()
            }
        }
    }

    fun setBuyerFilter(name: String) {
        buyerFilter = name
    }

    override fun getItemCount(): Int {
        // One extra item is counted for the footer. For example, 5 reviews give 6 items, and 0
        // reviews give 0 items with no footer.
        return if (visibleReviews.isNotEmpty()) visibleReviews.size + 1 else visibleReviews.size
    }

    override fun getItemViewType(position: Int): Int {
        // Only the slot just past the last review is the footer.
        if (position == visibleReviews.size && visibleReviews.isNotEmpty()) return loadMoreViewType
        return reviewViewType
    }
}
