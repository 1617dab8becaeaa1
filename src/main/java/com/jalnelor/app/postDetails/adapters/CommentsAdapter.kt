/*
 * Backs a RecyclerView list of comments, binding each Comment into a data-bound row with an
 * avatar, a reply preview, a translation toggle, an overflow menu, a reply action and, for forum
 * sources, vote reactions. The adapter owns the comments list and two SparseArrays keyed by
 * comment id that hold translated text and each comment's translation state. Click handlers update
 * that state and ask RecyclerView to rebind. Work done elsewhere is requested through the callback
 * properties and the reactions listener, and results come back through setTranslation, addComment,
 * addNewComments and removeComment. With isLimited set, at most three comments are shown, and
 * every list change triggers a full refresh instead of a positional notify.
 */
package com.jalnelor.app.postDetails.adapters

import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.jalnelor.app.HjUtilities
import com.jalnelor.app.R
import com.jalnelor.app.databinding.CommentItemLayoutBinding
import com.jalnelor.app.postDetails.adapters.CommentTranslationStatus.SHOW_ORIGINAL
import com.jalnelor.app.postDetails.adapters.CommentTranslationStatus.TRANSLATED
import com.jalnelor.app.postDetails.adapters.CommentTranslationStatus.TRANSLATING
import com.jalnelor.app.postDetails.data.models.Comment
import com.jalnelor.app.postDetails.data.models.CommentToReplyOn
import com.jalnelor.app.postDetails.ui.comments.COMMENTS_SOURCE
import com.jalnelor.app.profile.ProfileActivity
import com.jalnelor.common.loadUserAvatarPlaceholder
import com.jalnelor.common.setOnSingleClickListener
import com.jalnelor.common.setOnSingleClickListeners
import com.jalnelor.common.utils.LanguageConfig
import com.jalnelor.common.utils.Util
import com.jalnelor.common.utils.getColorCompat
import com.jalnelor.common.utils.logFirebaseEvent
import com.jalnelor.common.utils.reportException
import com.jalnelor.common.utils.setAppTextViewColor
import com.jalnelor.common.utils.setImageTint
import com.jalnelor.common.utils.setViewGone
import com.jalnelor.common.utils.setViewInvisible
import com.jalnelor.common.utils.setVisibleOrHidden
import com.jalnelor.common.utils.showView
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * isLimited caps the visible rows at three and switches every list change to notifyDataSetChanged;
 * onLoginRequired runs when a guest taps an author, an avatar or the row itself.
 */
class CommentsAdapter(
    private val reactionsListener: OnCommentReactionsListener? = null,
    private var commentsSource: COMMENTS_SOURCE,
    private var isLoggedIn: Boolean = false,
    private var onLoginRequired: (() -> Unit)? = null,
    private val isLimited: Boolean = false
) : RecyclerView.Adapter<CommentsAdapter.ViewHolder>() {

    /**
     * Compared with each comment's authorId to highlight the author name, passed to the layout as
     * its position variable, and compared with currentUserId to decide whether the menu offers
     * delete.
     */
    var viewerId: Int = 0
    /**
     * Setting this rebinds every row because the ownership checks in bind read it; with null, a
     * comment whose authorId is also null counts as owned.
     */
    var currentUserId: Int? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    private val tag = CommentsAdapter::class.java.simpleName
    /**
     * Adapter positions are indexes into this list, so changes should go through the adapter
     * methods that also notify RecyclerView.
     */
    val comments = mutableListOf<Comment>()
    /**
     * Keyed by comment id; bind reads it with id ?: 0, so a comment without an id looks up key 0.
     */
    val translations = SparseArray<String>()
    /**
     * A missing key is read as SHOW_ORIGINAL everywhere in this adapter.
     */
    val translationStatuses = SparseArray<CommentTranslationStatus>()
    var onReplyClick: (comment: CommentToReplyOn) -> Unit = {}
    var onTranslate: (commentId: Int) -> Unit = {}
    /**
     * The comment menu passes 2 from its upVote option and 3 from its downVote option.
     */
    var onVoteChanged: (commentId: Int, vote: Int, position: Int) -> Unit =
        { commentId, vote, position -> }
    var onCommentDeleted: (commentId: Int) -> Unit = { }

    val loadingState = MutableLiveData(false)

    inner class ViewHolder(val binding: CommentItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        private val context = binding.root.context

        @SuppressLint("SetTextI18n")
        fun bind(comment: Comment) {
            // The URL is used only to pick the branch; the avatar itself is loaded from authorId
            // and authorUsername.
            val avatarPath = comment.authorId?.let { Util.getAvatarUrl(it) }
            if (avatarPath != null) {
                binding.avatar
                    .loadUserAvatarPlaceholder(
                        context,
                        comment.authorId,
                        comment.authorUsername,
                        R.drawable.profile_placeholder
                    )
            } else {
                binding.avatar.setImageResource(R.drawable.profile_placeholder)
            }
            // Navigation happens only when both username and authorId are present; otherwise the
            // tap does nothing.
            val openProfile: () -> Unit = {
                val username = comment.authorUsername
                val authorId = comment.authorId
                if ((username != null) && (authorId != null)) {
                    openProfile(authorId, username)
                }
            }

            if (comment.commentToReplyOn != null) {
                binding.card.showView()
                binding.footerText.text = comment.commentToReplyOn?.body?.trim()
                binding.replyLabel.text = comment.commentToReplyOn?.authorName
            } else {
                binding.card.setViewGone()
            }
            // Tapping toggles between two lines with an end ellipsis and unlimited lines; any
            // maxLines other than 2 collapses it back to 2.
            binding.footerText.setOnSingleClickListener {
                if (binding.footerText.maxLines == 2) {
                    binding.footerText.maxLines = Int.MAX_VALUE
                    binding.footerText.ellipsize = null
                } else {
                    binding.footerText.maxLines = 2
                    binding.footerText.ellipsize = TextUtils.TruncateAt.END
                }
            }

            // The author name takes the postVerified color only when a non-null authorId equals
            // viewerId.
            binding.authorName.setAppTextViewColor(
                if (comment.authorId != null && comment.authorId == viewerId) context.getColorCompat(
                    R.color.postVerified
                ) else {
                    context.getColorCompat(R.color.labelTextColor)
                },
            )

            setOnSingleClickListeners(binding.avatar, binding.authorName) {
                if (isLoggedIn) {
                    openProfile.invoke()
                } else
                    onLoginRequired?.invoke()
            }

            // The binding shows TRANSLATING at once, then one of three paths runs: TRANSLATED
            // reverts to SHOW_ORIGINAL and rebinds; a cached translation is marked TRANSLATED and
            // rebinds; otherwise the status stays TRANSLATING and onTranslate asks for text, which
            // later arrives through setTranslation.
            binding.translateButton.setOnSingleClickListener {
                binding.translationStatus = TRANSLATING
                // A null comment id yields a null status, so the toggle-back branch is skipped.
                val translationStatus = comment.id?.let { translationStatuses.get(it, SHOW_ORIGINAL) }
                if (translationStatus == TRANSLATED) {
                    translationStatuses.put(comment.id!!, SHOW_ORIGINAL)
                    notifyItemChanged(this.bindingAdapterPosition)
                    return@setOnSingleClickListener
                }
                // With a null id the lookup uses key 0, but the following let blocks do nothing,
                // so no status is stored and no request is sent.
                val id = comment.id ?: 0
                if (translations.indexOfKey(id) >= 0) {
                    comment.id?.let {
                        translationStatuses.put(it, TRANSLATED)
                    }
                    notifyItemChanged(this.bindingAdapterPosition)
                } else {
                    comment.id?.let {
                        translationStatuses.put(it, TRANSLATING)
                        onTranslate(it)
                    }
                }
            }

            binding.menuLabel.setOnSingleClickListener {
                try {
                    // The position is read when the click happens; bindingAdapterPosition can be
                    // NO_POSITION (-1) while the list is changing, and the catch reports the
                    // resulting index error.
                    val commentId = comments[this.bindingAdapterPosition].id
                    commentId?.let { it ->
                        this.showCommentMenu(
                            it,
                            this.bindingAdapterPosition
                        )
                    }
                } catch (e: Exception) {
                    e.reportException()
                }
            }

            binding.actionLabel.setOnSingleClickListener {
                // The comment is read again from the list at click time; the reply is silently
                // skipped unless id, username and body are all present.
                val comment = comments[this.bindingAdapterPosition]
                val id = comment.id ?: return@setOnSingleClickListener
                val username = comment.authorUsername ?: return@setOnSingleClickListener
                val body = comment.body ?: return@setOnSingleClickListener

                onReplyClick.invoke(
                    CommentToReplyOn(
                        commentId = id,
                        authorName = username,
                        body = body
                    )
                )
            }

            binding.comment = comment
            // The layout's likes variable receives currentUserId, or 0 when it is unknown, and
            // heading receives the cached translation or an empty string.
            binding.likes = currentUserId ?: 0
            binding.heading = translations[comment.id ?: 0] ?: ""

            // Dates are stored in seconds and converted to milliseconds, so 90 becomes 90000; a
            // missing date gives 0 ms.
            val date = comment.date?.let {
                TimeUnit.SECONDS.toMillis(it.toLong())
            } ?: 0L
            binding.subheading = HjUtilities.formatDateOrTimeAgo(context, Date(date), false)

            binding.position = viewerId

            // Guests lose the menu, translate and reply actions, any tap on the row asks for
            // login, and the time label is clamped to two lines; the else branch restores
            // unlimited lines because rows are recycled.
            if (!isLoggedIn) {
                binding.menuLabel.setViewGone()
                binding.translateButton.setViewGone()
                binding.actionLabel.setViewGone()
                binding.root.setOnSingleClickListener {
                    onLoginRequired?.invoke()
                }
                binding.timeLabel.maxLines = 2
                binding.timeLabel.ellipsize = TextUtils.TruncateAt.END
            } else {
                // Ownership compares the comment author with currentUserId; the menu and reply
                // action are hidden on the user's own comments, and translate is hidden when
                // LanguageConfig reports Arabic.
                val isCommentBelongsToMe = (comment.authorId == currentUserId)
                binding.translateButton.setVisibleOrHidden(!LanguageConfig.isArabic())
                binding.menuLabel.setVisibleOrHidden(!isCommentBelongsToMe)
                binding.actionLabel.setVisibleOrHidden(!isCommentBelongsToMe)
                binding.timeLabel.maxLines = Int.MAX_VALUE
                binding.timeLabel.ellipsize = null
            }

            // Re-read after the click handlers are set, so a rebind shows the stored status rather
            // than the TRANSLATING set by a tap.
            binding.translationStatus =
                comment.id?.let { translationStatuses.get(it, SHOW_ORIGINAL) }

            // Reactions are bound and the action row is shown only for FORUM sources.
            if (commentsSource == COMMENTS_SOURCE.FORUM) {
                bindReactions(comment, bindingAdapterPosition)
                binding.actionRow.showView()
            } else {
                binding.actionRow.setViewGone()
            }

            // isLoading marks comments inserted locally through addComment before the server
            // confirms them.
            if (comment.isLoading) {
                binding.loadingBar.showView()
            } else binding.loadingBar.setViewInvisible()

            // Applies the binding variables now, so a recycled row does not briefly show the
            // previous comment's values.
            binding.executePendingBindings()
        }

        // The net score is upVoteCount minus downVoteCount (5 up and 2 down give 3). It is stored
        // in totalReactionCount and shown in shareLabel. The current vote picks the tints and
        // which listener callback the icon and avatar views fire. The position is captured at bind
        // time, so later list shifts need a rebind to keep it current.
        @SuppressLint("SetTextI18n")
        private fun bindReactions(comment: Comment, position: Int) {
            val reaction = comment.reaction
            if (reaction != null) {
                val mTotal = reaction.upVoteCount - (comment.reaction?.downVoteCount ?: 0)
                comment.totalReactionCount = mTotal

                binding.shareLabel.text =
                    (reaction.upVoteCount - reaction.downVoteCount).toString()
                if (reaction.hasReactedUpVote) {
                    binding.shareLabel.setAppTextViewColor(context.getColorCompat(R.color.appColor))
                    binding.icon.setImageTint(context.getColorCompat(R.color.appColor))
                    binding.icon.setOnSingleClickListener {
                        reactionsListener?.onReactionAdded(comment, position)
                    }
                    binding.avatar.setImageTint(context.getColorCompat(R.color.darkYellow3))
                    binding.avatar.setOnSingleClickListener {
                        reactionsListener?.onReactionRemoved(comment, position)
                    }
                } else if (reaction.hasReactedDownVote) {
                    binding.shareLabel.setAppTextViewColor(context.getColorCompat(R.color.darkColor1))
                    binding.avatar.setImageTint(context.getColorCompat(R.color.darkColor1))
                    binding.avatar.setOnSingleClickListener {
                        reactionsListener?.onReactionAdded(comment, position)
                    }
                    binding.icon.setImageTint(context.getColorCompat(R.color.darkYellow3))
                    binding.icon.setOnSingleClickListener {
                        reactionsListener?.onReactionChanged(comment, position)
                    }
                } else {
                    binding.shareLabel.setAppTextViewColor(context.getColorCompat(R.color.darkYellow3))
                    binding.avatar.setImageTint(context.getColorCompat(R.color.darkYellow3))
                    binding.avatar.setOnSingleClickListener {
                        reactionsListener?.onReactionRemoved(comment, position)
                    }
                    binding.icon.setImageTint(context.getColorCompat(R.color.darkYellow3))
                    binding.icon.setOnSingleClickListener {
                        reactionsListener?.onReactionChanged(comment, position)
                    }
                }
            } else {
                // With no reaction data the score is 0, shown in the translucent color.
                comment.totalReactionCount = 0

                binding.shareLabel.setAppTextViewColor(context.getColorCompat(R.color.translucentColor))
                binding.shareLabel.text = "0"
                binding.avatar.setImageTint(context.getColorCompat(R.color.darkYellow3))
                binding.avatar.setOnSingleClickListener {
                    reactionsListener?.onReactionRemoved(comment, position)
                }
                binding.icon.setImageTint(context.getColorCompat(R.color.darkYellow3))
                binding.icon.setOnSingleClickListener {
                    reactionsListener?.onReactionChanged(comment, position)
                }
            }
        }

        // Passes this adapter's class name as the source; if createArguments returns null, the
        // activity starts without extras.
        private fun openProfile(id: Int, username: String) {
            val bundle = ProfileActivity.createArguments(
                username = username,
                userId = id,
                source = this@CommentsAdapter.javaClass.simpleName
            )
            context.startActivity(Intent(context, ProfileActivity::class.java).apply {
                bundle?.let { putExtras(it) }
            })
        }

        // Logs an analytics event with the comment id, then builds a dialog from
        // comment_menu_layout. The upVote option is hidden for FORUM sources, and delete appears
        // only when isCommentMine. Each option dismisses the dialog after calling its callback.
        private fun showCommentMenu(commentId: Int, position: Int) {
            context.logFirebaseEvent("post_comment_3dots", bundleOf("comment_id" to commentId))
            // Computed from viewerId and currentUserId alone.
            val isCommentMine = viewerId == currentUserId

            val dialog = AlertDialog.Builder(context, R.style.MyDialogTheme)
            val view = LayoutInflater.from(context).inflate(R.layout.comment_menu_layout, null)
            dialog.setView(view)
            val commentDialog = dialog.create()

            val backIcon = view.findViewById<ImageView>(R.id.backIcon)
            val upVote = view.findViewById<ConstraintLayout>(R.id.upVote)
            val downVote = view.findViewById<ConstraintLayout>(R.id.downVote)
            val delete = view.findViewById<ConstraintLayout>(R.id.deleteLabel)
            if (commentsSource == COMMENTS_SOURCE.FORUM) {
                upVote.setViewGone()
            } else {
                upVote.showView()
            }
            if (isCommentMine) {
                delete.showView()
            } else {
                delete.setViewGone()
            }

            backIcon.setOnSingleClickListener { commentDialog.dismiss() }
            upVote.setOnSingleClickListener {
                onVoteChanged(commentId, 2, position)
                commentDialog.dismiss()
            }
            downVote.setOnSingleClickListener {
                onVoteChanged(commentId, 3, position)
                commentDialog.dismiss()
            }

            // The callback runs first, then the comment is removed locally at the position
            // captured when the menu opened. Limited mode refreshes fully because a fourth comment
            // moves up into the three visible slots.
            delete.setOnSingleClickListener {
                onCommentDeleted(commentId)
                comments.removeAt(position)
                if (isLimited) notifyDataSetChanged()
                else
                    notifyItemRemoved(position)
                commentDialog.dismiss()
            }
            commentDialog.show()
        }
    }

    /**
     * The binding is inflated without attaching, since RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            CommentItemLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    /**
     * In limited mode only the last of exactly three visible rows gets the bottom_glow foreground
     * and 60 px of bottom padding. For example, five comments give three rows and row 2 glows,
     * while two comments give no glow. Other rows are reset to no foreground and 12 px because the
     * views are recycled.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val comment = comments[position]
        if (isLimited) {
            if (position == itemCount - 1 && itemCount == 3) {
                holder.itemView.foreground = ContextCompat.getDrawable(
                    holder.itemView.context, R.drawable.bottom_glow
                )
                holder.itemView.setPadding(
                    holder.itemView.paddingLeft,
                    holder.itemView.paddingTop,
                    holder.itemView.paddingRight,
                    60
                )
            } else {
                holder.itemView.foreground = null
                holder.itemView.setPadding(
                    holder.itemView.paddingLeft,
                    holder.itemView.paddingTop,
                    holder.itemView.paddingRight,
                    12
                )
            }

        }
        holder.bind(comment)
    }

    /**
     * Limited mode shows min(size, 3): 7 comments give 3 rows, 2 give 2.
     */
    override fun getItemCount(): Int {
        return if (isLimited) {
            comments.size.coerceAtMost(3)
        } else {
            comments.size
        }
    }

    /**
     * Builds a local Comment, inserts it at the top and notifies. The id defaults to -1 until the
     * caller has a real one, and isLoading shows the row's progress bar.
     */
    fun addComment(
        authorId: Int,
        authorUsername: String,
        comment: String,
        id: Int = -1,
        isLoading: Boolean = false,
        commentToReplyOn: CommentToReplyOn? = null
    ) {
        val myComment = Comment(
            id,
            authorUsername,
            authorId,
            0,
            comment,
            false,
            1,
            "",
            0,
            (Date().time / 1000).toInt(),
            isLoading = isLoading,
            commentToReplyOn = commentToReplyOn
        )
        comments.add(0, myComment)
        if (isLimited) notifyDataSetChanged()
        else
            notifyItemInserted(0)
    }

    fun removeComment(position: Int) {
        try {
            // A position equal to size still reaches removeAt, and the catch prints the
            // IndexOutOfBoundsException it throws.
            if (position > comments.size) return
            comments.removeAt(position)
            if (isLimited) notifyDataSetChanged()
            else
                notifyItemRemoved(position)
            // Rebinds the rows after the removed one so that listeners holding a captured
            // position, such as those in bindReactions, get the shifted positions.
            notifyItemRangeChanged(position, comments.size)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stores the text, marks the comment TRANSLATED and refreshes every row, since the adapter
     * keeps no map from id to position.
     */
    fun setTranslation(commentId: Int, translatedText: String) {
        translations.put(commentId, translatedText)
        translationStatuses.put(commentId, TRANSLATED)
        notifyDataSetChanged()
    }

    /**
     * Keeps only incoming comments whose id matches no existing comment. Two null ids count as a
     * match, so an incoming comment without an id is dropped if any existing one also lacks an id.
     * Incoming items are not compared with each other, so duplicates within data are all kept.
     */
    fun addNewComments(data: MutableList<Comment>) {
        val tempList = mutableListOf<Comment>()
        data.forEach {
            var isFound = false
            comments.forEach { comment ->
                if (it.id == comment.id) {
                    isFound = true
                    // This label targets the inner forEach, so it only ends the current comparison
                    // and the scan goes on; the result is the same.
                    return@forEach
                }
            }
            if (!isFound) {
                tempList.add(it)
            }
        }
        // New comments are appended; with 10 existing and 4 new, notifyItemRangeInserted covers
        // positions 10 to 13.
        val oldSize = comments.size
        comments.addAll(tempList)
        if (isLimited) notifyDataSetChanged()
        else
            notifyItemRangeInserted(oldSize, tempList.size)
    }

    companion object
}
