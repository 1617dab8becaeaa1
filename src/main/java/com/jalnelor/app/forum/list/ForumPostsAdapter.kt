/*
 * Shows forum posts in a RecyclerView, with an optional loading row after the last post. Callers
 * push pages through submitPosts, which either appends to the stored list or replaces it, then
 * diffs the old list against the new one by post id and title. Post rows bind the author avatar,
 * an image thumbnail, the score, the comment count and the time. Taps go either to the author's
 * profile or to the listener passed in. The footer row takes its content from adsVisible and
 * errorMessageId, and it exists only while hasLoadingFooter is true.
 */
package com.jalnelor.app.forum.list

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.jalnelor.app.HjUtilities
import com.jalnelor.app.R
import com.jalnelor.app.databinding.AdsLoadingViewBinding
import com.jalnelor.app.databinding.ForumPostItemBinding
import com.jalnelor.app.forum.list.domain.models.ForumPost
import com.jalnelor.app.profile.ProfileActivity
import com.jalnelor.app.util.formatCount
import com.jalnelor.common.loadUserAvatarPlaceholder
import com.jalnelor.common.setOnSingleClickListener
import com.jalnelor.common.setOnSingleClickListeners
import com.jalnelor.common.utils.loadImageTransformed
import com.jalnelor.common.utils.setViewInvisible
import com.jalnelor.common.utils.showView

class ForumPostsAdapter(
    private val onPostSelectedListener: (ForumPost) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Picks the footer's progress value when it binds: 0 when true, 2 when false.
     */
    private var adsVisible = false
    /**
     * String resource shown as the footer's message each time the footer binds.
     */
    private var errorMessageId: Int = R.string.error_wrong
    /**
     * When true, getItemCount counts one extra row past the posts, and getItemViewType maps that
     * row to TYPE_LOADING.
     */
    private var hasLoadingFooter = false

    /**
     * The adapter owns this list and submitPosts changes it in place, so any diff needs a copy
     * taken before the change.
     */
    private var posts = arrayListOf<ForumPost>()

    fun submitPosts(list: List<ForumPost>, reset: Boolean) {
        // Snapshot taken before the change; without the copy the diff would compare the list with
        // itself and find nothing.
        val oldPosts = ArrayList(posts)
        if (reset) posts.clear()

        posts.addAll(list)

        // Rows match by id and compare by title; for example, a reset from [A, B] to [B, C]
        // removes A, keeps B and inserts C.
        DiffUtil.calculateDiff(Differ(oldPosts, posts))
            .dispatchUpdatesTo(this)

        // A full refresh follows the dispatched diff, so every visible row binds again as well.
        notifyDataSetChanged()
    }

    // View

    override fun getItemCount(): Int = posts.size + if (hasLoadingFooter) 1 else 0

    /**
     * Any position at or past posts.size is the footer; with 3 posts and the footer on, the count
     * is 4 and position 3 is TYPE_LOADING.
     */
    override fun getItemViewType(position: Int): Int = if (position < posts.size) TYPE_ITEM else TYPE_LOADING

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_ITEM -> {
                val itemView = LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.forum_post_item, parent, false)
                PostViewHolder(itemView)
            }
            TYPE_LOADING -> {
                val binding = AdsLoadingViewBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                LoadingViewHolder(binding)
            }
            else -> throw IllegalArgumentException("$viewType is not a supported view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // The cast matches the holder that onCreateViewHolder built for this same view type.
            TYPE_ITEM -> (holder as PostViewHolder).bind(posts[position])
            TYPE_LOADING -> (holder as LoadingViewHolder).bind()
        }
    }

    // ViewHolder

    private inner class PostViewHolder(
        val root: View
    ) : RecyclerView.ViewHolder(root) {

        /**
         * Binds to the row view that onCreateViewHolder has already inflated.
         */
        private val binding = ForumPostItemBinding.bind(root)

        fun bind(item: ForumPost) {
            // A null authorId falls back to 0 for the placeholder.
            binding.badgeIcon.loadUserAvatarPlaceholder(root.context, item.authorId ?: 0, item.authorName)
            // Thumbnail URL built from the image key at a fixed 170x170 webp size; the fallback
            // string is never loaded, because only the branch below with an image key uses url.
            val url = if (!item.image.isNullOrEmpty()) "https://thumbcdn.example/${item.image}/170x170/webp" else "invalid-url"
            if (!item.image.isNullOrEmpty()) {
                binding.cardView.showView()
                binding.imageView.showView()
                binding.imageView.loadImageTransformed(url)
            } else {
                // Both branches set visibility, so a recycled row does not keep the image of an
                // earlier post.
                binding.imageView.setViewInvisible()
                binding.cardView.setViewInvisible()
            }
            binding.nameText.text = item.authorName
            // timeText shows the post title, or an empty string when the title is null.
            binding.timeText.text = item.title ?: ""
            // The net score is upvotes minus downvotes, with null counted as 0; for example, 12 up
            // and 5 down shows 7.
            binding.titleText.text = formatCount(root.context, (item.reactionUpvote ?: 0) - (item.reactionDownVote ?: 0))
            binding.countText.text = formatCount(root.context, item.commentsCount ?: 0)
            item.time?.let {
                binding.priceText.text = HjUtilities.formatTimestampAgo(binding.root.context, it.toLong())
            }

            // Clicking the author picture or the name text view opens the author's profile.
            setOnSingleClickListeners(binding.badgeIcon, binding.nameText) {
                // Without both an id and a name, the tap does nothing.
                val authorId = item.authorId ?: return@setOnSingleClickListeners
                val authorUsername = item.authorName ?: return@setOnSingleClickListeners
                val context = binding.root.context
                val bundle = ProfileActivity.createArguments(authorUsername, authorId, "forumsAdapter")
                val intent = Intent(context, ProfileActivity::class.java)
                // createArguments can return null, and the intent then starts with no extras.
                if (bundle != null) intent.putExtras(bundle)
                context.startActivity(intent)
            }

            // A tap on the row itself passes this post to the adapter's listener.
            root.setOnSingleClickListener { onPostSelectedListener(item) }
        }
    }

    private inner class LoadingViewHolder(
        private val binding: AdsLoadingViewBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            binding.setProgress(if (adsVisible) 0 else 2)
            binding.messageText.text = binding.root.context.getString(errorMessageId)
        }
    }

    // Differ

    private class Differ(
        val oldPosts: List<ForumPost>,
        val newPosts: List<ForumPost>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldPosts.size

        override fun getNewListSize(): Int = newPosts.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldPosts[oldItemPosition].id == newPosts[newItemPosition].id

        /**
         * Only the title is compared, so a change to the counts or the image alone does not count
         * as a content change.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldPosts[oldItemPosition].title == newPosts[newItemPosition].title
    }
}
