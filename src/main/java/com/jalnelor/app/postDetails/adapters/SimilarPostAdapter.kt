/*
 * Shows groups of similar posts, each with a tag title above a three-column grid of child ads, and
 * a follow control only in the first group. The follow state and the callbacks live on the adapter
 * and are read at bind time. updateFollowState stores the state and rebinds row 0. setSimilarPosts
 * only swaps the list reference and sends no notification, so rows change only on a later notify
 * or rebind.
 */
package com.jalnelor.app.postDetails.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalnelor.app.HjUtilities
import com.jalnelor.app.R
import com.jalnelor.app.databinding.SimilarPostItemLayoutBinding
import com.jalnelor.app.fetchAds.domain.models.SimilarPosts
import com.jalnelor.app.main.ads.model.Ad
import com.jalnelor.app.postDetails.data.models.FollowSimilarPostsState
import com.jalnelor.common.setOnSingleClickListener
import com.jalnelor.common.utils.setViewInvisible
import com.jalnelor.common.utils.setVisibleOrHidden
import com.jalnelor.common.utils.showView

class SimilarPostAdapter : RecyclerView.Adapter<SimilarPostAdapter.SimilarPostViewHolder>() {

    /**
     * Each callback defaults to a no-op from the companion, so binding and clicks work before the
     * owner assigns real handlers.
     */
    var onPostsClicked: (List<Ad>, Int) -> Unit = ::noOpPostsAction
    var onTagClicked: (String, String?) -> Unit = ::noOpTagAction
    var onFollowClicked: () -> Unit = ::noOpFollowAction

    private var followState: FollowSimilarPostsState? = null
    private var similarPosts = ArrayList<SimilarPosts>()

    inner class SimilarPostViewHolder(
        private val binding: SimilarPostItemLayoutBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        private val context = binding.root.context
        fun bindItem(item: SimilarPosts, isFirstItem: Boolean) {
            // These dp values are converted to pixels on each bind.
            val padding4 = HjUtilities.dpToPx(4, context).toInt()
            val paddingHorizontal8 = HjUtilities.dpToPx(8, context).toInt()
            binding.apply {
                // The follow card is visible only in the first row, and only once a follow state
                // has been set.
                cardView.setVisibleOrHidden(isFirstItem && followState != null)
                cardView.setOnSingleClickListener {
                    onFollowClicked()

                }
                // Only the first row updates the progress bar and the follow label.
                if (isFirstItem) {
                    progressBar.setVisibleOrHidden(followState?.isLoading == true)
                    tvViewAllSimilar.apply {
                        // The label is hidden only when loading has finished and isFollowing is
                        // unknown. With a null followState, isLoading == false is false, so the
                        // label is shown.
                        if (followState?.isLoading == false && followState?.isFollowing == null) setViewInvisible()
                        else showView()
                        // True shows "unfollow"; false or null shows "follow".
                        text = when (followState?.isFollowing) {
                            true -> context.getString(R.string.unfollow)
                            else -> context.getString(R.string.follow)
                        }
                    }
                }
                tvTitleSimilar.setPadding(
                    paddingHorizontal8 + padding4,
                    padding4,
                    paddingHorizontal8 + padding4,
                    padding4)
                // A null tag leaves tvTitleSimilar's text and listener untouched on this bind.
                item.tag?.let {
                    // A non-empty city uses the template. For example, tag "x" with a null city
                    // gives "#x".
                    if (item.city.isNullOrEmpty().not()) {
                        binding.tvTitleSimilar.text = "#" + context.getString(R.string.tag_in_city_template,
                            it,
                            item.city)
                    } else binding.tvTitleSimilar.text = "#$it"
                    tvTitleSimilar.setOnSingleClickListener { onTagClicked(item.tag, item.city) }
                }
                rvSimilarPosts.apply {
                    // Setting child RecyclerView
                    layoutManager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
                    adapter =
                        ChildSimilarPostAdapter(item.posts, onItemCLicked = { posts, pos ->
                            onPostsClicked(posts, pos)
                        })
                }
            }
        }
    }

    override fun onBindViewHolder(holder: SimilarPostViewHolder, position: Int) {
        // The follow UI is tied to position 0 only.
        holder.bindItem(similarPosts[position], position == 0)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimilarPostViewHolder {
        return SimilarPostViewHolder(SimilarPostItemLayoutBinding.inflate(LayoutInflater.from(
            parent.context), parent, false))
    }

    override fun getItemCount(): Int = similarPosts.size

    fun setSimilarPosts(similarPostsList: ArrayList<SimilarPosts>) {
        this.similarPosts = similarPostsList
    }

    fun updateFollowState(isFollowing: FollowSimilarPostsState) {
        this.followState = isFollowing
        // With rows present, only row 0 is rebound. An empty list falls back to a full refresh.
        if (similarPosts.isNotEmpty()) notifyItemChanged(0)
        else notifyDataSetChanged()
    }

    companion object {
        private fun noOpFollowAction() = Unit
        private fun noOpPostsAction(posts: List<Ad>, pos: Int) = Unit
        private fun noOpTagAction(tag: String, city: String?) = Unit
    }
}
