/*
 * Lists mention suggestions in a RecyclerView, using UsersToMentionDiffCallback for list updates.
 * Each row shows "@username" as its subtitle and the user's handler as its title. Tapping a row
 * passes that user to onMentionSelected, which must be assigned before any row is clicked.
 */
package com.jalnelor.app.postDetails.ui.mentionPopup

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.jalnelor.app.databinding.ItemMentionSuggestionBinding
import com.jalnelor.app.postDetails.data.models.UserToMention
import com.jalnelor.common.utils.setVisibleOrHidden

class MentionSuggestionsAdapter : ListAdapter<UserToMention, MentionSuggestionsAdapter.MentionViewHolder>(UsersToMentionDiffCallback) {

    lateinit var onMentionSelected: (UserToMention) -> Unit

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MentionViewHolder {
        val binding = ItemMentionSuggestionBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MentionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MentionViewHolder, position: Int) {
        // The item comes from the list most recently given to submitList.
        holder.bind(getItem(position))
    }

    inner class MentionViewHolder(private val binding: ItemMentionSuggestionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(user: UserToMention) {
            with(binding) {
                subtitleText.text = "@${user.username}"
                titleText.text = user.handler

                //hide title if it is blank
                titleText.setVisibleOrHidden(!user.handler.isNullOrBlank())

                // Each bind replaces the click listener, so a recycled row reports the user it now
                // shows.
                root.setOnClickListener {
                    onMentionSelected(user)
                }
            }
        }
    }


}
