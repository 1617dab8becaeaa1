/*
 * Lists seller entries, each showing a name, about text and avatar. Tapping the name or avatar
 * opens the seller's profile, and tapping the subtitle sends the contact request id to
 * onContactListener. In limited mode at most three sellers show, followed by a fourth show-more
 * row that opens SellerListActivity. addItems fills items, skipping entries already present, and
 * notifies the change; loading toggles the show-more row's progress bar the next time that row is
 * bound.
 */
package com.jalnelor.app.fetchAds.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jalnelor.app.databinding.SellerListItemLayoutBinding
import com.jalnelor.app.databinding.ShowMoreItemLayoutBinding
import com.jalnelor.app.profile.ProfileActivity
import com.jalnelor.app.sellerList.domain.SellerListItem
import com.jalnelor.app.sellerList.ui.SellerListActivity
import com.jalnelor.common.loadUserAvatar
import com.jalnelor.common.setOnSingleClickListener
import com.jalnelor.common.utils.setVisibleOrHidden

class SellerListAdapter(
    val limited: Boolean = false,
    private var hasMore: Boolean = false,
    val onContactListener: (contactId: String, userId: Int, username: String) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = arrayListOf<SellerListItem>()
    private val typeItem = 1
    private val typeMore = 2
    var loading = false

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val index = if (position > items.size) items.size - 1 else position
        if (getItemViewType(position) == typeItem) {
            val item = items[index]
            if (item != null) {
                val viewHolder = holder as ViewHolder
                viewHolder.bind(item)
            }
        } else if (getItemViewType(position) == typeMore) {
            val viewHolder = holder as ShowMoreViewHolder
            viewHolder.bind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewTy: Int): RecyclerView.ViewHolder {
        return if (viewTy == typeItem) {
            val binding = SellerListItemLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
            ViewHolder(binding = binding, context = parent.context)
        } else {
            val binding = ShowMoreItemLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
            ShowMoreViewHolder(binding = binding, context = parent.context)
        }
    }

    /**
     * The first fill adds newItems as given and refreshes everything; later calls keep only
     * entries not equal to one already in items and notify them as an insertion.
     */
    fun addItems(newItems: List<SellerListItem>, hasMore: Boolean) {
        if (items.isEmpty()) {
            items.addAll(newItems)
            notifyDataSetChanged()
        } else {
            val itemsToAdd = newItems.filter { it !in items }
            // start is itemCount before the add; when not limited, that equals items.size, the
            // index of the first new row.
            val start = itemCount
            items.addAll(itemsToAdd)
            notifyItemRangeInserted(start, itemsToAdd.size)
        }
        this.hasMore = hasMore
    }

    /**
     * Limited mode caps the rows at four: with 10 sellers, positions 0 to 2 are sellers and 3 is
     * the show-more row, while exactly 3 sellers give 3 rows and no show-more row.
     */
    override fun getItemCount(): Int = if (limited) {
        if (items.size > 3) 4 else items.size
    } else {
        items.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 3 && limited) typeMore
        else typeItem
    }

    inner class ViewHolder(
        private val binding: SellerListItemLayoutBinding,
        private val context: Context,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(sellerListItem: SellerListItem) {
            binding.nameText.text = sellerListItem.username
            binding.titleText.apply {
                text = sellerListItem.aboutMe
                setVisibleOrHidden(!sellerListItem.aboutMe.isNullOrEmpty())
            }
            binding.avatar.loadUserAvatar(
                context,
                sellerListItem.userId,
                sellerListItem.username
            )

            // Listeners are set on every bind so a reused holder acts on the item it currently
            // shows.
            binding.nameText.setOnSingleClickListener {
                openProfile(context, sellerListItem)
            }
            binding.avatar.setOnSingleClickListener {
                openProfile(context, sellerListItem)
            }
            binding.subtitleText.setOnSingleClickListener {
                // Nothing is sent when the item has no contactRequestId.
                sellerListItem.contactRequestId?.let {
                    onContactListener(it, sellerListItem.userId, sellerListItem.username)
                }
            }
        }

        fun openProfile(context: Context, sellerListItem: SellerListItem) {
            val args = ProfileActivity.createArguments(
                sellerListItem.username,
                sellerListItem.userId,
                "sellerList"
            )
            val intent = Intent(context, ProfileActivity::class.java)
            // Extras are added only when createArguments returns non-null; the activity starts
            // either way.
            args?.let { intent.putExtras(it) }
            context.startActivity(intent)
        }
    }

    inner class ShowMoreViewHolder(
        private val binding: ShowMoreItemLayoutBinding,
        private val context: Context,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            // getItemViewType creates this row only when limited is true, so the message shows and
            // its click starts SellerListActivity; the progress bar follows loading as it is at
            // bind time.
            binding.showMoreItemMessage.setVisibleOrHidden(limited)
            binding.progressBar.setVisibleOrHidden(loading)
            binding.showMoreItemMessage.setOnClickListener {
                if (limited) {
                    val intent = Intent(
                        context,
                        SellerListActivity::class.java
                    )
                    context.startActivity(intent)
                }
            }
        }
    }
}
