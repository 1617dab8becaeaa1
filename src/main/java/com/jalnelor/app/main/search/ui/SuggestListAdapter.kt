/*
 * Shows autocomplete results in a RecyclerView list and picks a row layout per item from its type:
 * suggestions get a data-bound row, and every other type gets a history row with a text view. New
 * lists go through ListAdapter, which diffs them with DIFF_CALLBACK. One highlighted history row
 * is tracked in selectedPosition. Tapping a history row updates it through updateSelection, and
 * onCurrentListChanged carries it across list submissions. Taps on either kind of row pass the
 * item to onItemSelected.
 */
package com.jalnelor.app.main.search.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.jalnelor.app.databinding.HistoryItemLayoutBinding
import com.jalnelor.app.databinding.SearchAutocompleteItemBinding
import com.jalnelor.common.domain.search.AutoCompleteItem
import com.jalnelor.common.domain.search.TypeAutoComplete

class SuggestListAdapter(
    private val onItemSelected: (AutoCompleteItem) -> Unit,
) : ListAdapter<AutoCompleteItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        private const val VIEW_TYPE_SUGGESTION = 0
        private const val VIEW_TYPE_HISTORY = 1

        /**
         * Rows match only when the whole items are equal. Contents count as unchanged when
         * searchTerm and type agree.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<AutoCompleteItem>() {
            override fun areItemsTheSame(
                oldItem: AutoCompleteItem,
                newItem: AutoCompleteItem,
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: AutoCompleteItem,
                newItem: AutoCompleteItem,
            ): Boolean {
                return oldItem.searchTerm == newItem.searchTerm &&
                       oldItem.type == newItem.type
            }
        }
    }

    /**
     * Adapter position of the last tapped history row, or NO_POSITION when there is none. When a
     * new list is submitted it moves to the index of the same item, or NO_POSITION if it is gone.
     */
    private var selectedPosition = RecyclerView.NO_POSITION

    override fun onCurrentListChanged(
        previousList: MutableList<AutoCompleteItem>,
        currentList: MutableList<AutoCompleteItem>,
    ) {
        // getOrNull returns null for NO_POSITION (-1) or for an index past the old list, and
        // either case clears the selection. Example: old list [a, b, c] with 1 selected and new
        // list [b, c] gives indexOf(b) = 0. If b is gone, indexOf returns -1, which is the same
        // value as NO_POSITION.
        val selected = previousList.getOrNull(selectedPosition)
        selectedPosition = if (selected == null) RecyclerView.NO_POSITION else currentList.indexOf(selected)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        // History rows also get the position, which they compare with selectedPosition to set
        // their highlight.
        when (holder) {
            is SuggestionViewHolder -> holder.bind(item)
            is HistoryViewHolder -> holder.bind(item, position)
        }
    }

    /**
     * Any view type other than VIEW_TYPE_SUGGESTION gets the history layout, which matches the
     * else branch of getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_SUGGESTION -> {
                val binding = SearchAutocompleteItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                SuggestionViewHolder(binding)
            }
            else -> {
                val binding = HistoryItemLayoutBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                HistoryViewHolder(binding)
            }
        }
    }

    /**
     * Both the old and the new row are rebound, so the old one loses its highlight and the new one
     * gains it. Passing NO_POSITION clears the highlight without marking a new row.
     */
    fun updateSelection(position: Int) {
        val oldPosition = selectedPosition
        selectedPosition = position

        // Notify changes to update UI
        if (oldPosition != RecyclerView.NO_POSITION) {
            notifyItemChanged(oldPosition)
        }

        if (position != RecyclerView.NO_POSITION) {
            notifyItemChanged(position)
        }
    }

    override fun getItemId(position: Int): Long {
        return try {
            getItem(position).searchTerm.hashCode()
            super.getItemId(position)
        } catch (e: Exception) {
            super.getItemId(position)
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item.type) {
            TypeAutoComplete.SUGGESTION -> VIEW_TYPE_SUGGESTION
            else -> VIEW_TYPE_HISTORY
        }
    }

    inner class SuggestionViewHolder(private val binding: SearchAutocompleteItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: AutoCompleteItem) {
            // executePendingBindings applies the item to the views right away instead of at the
            // next frame.
            binding.setItem(item)
            binding.executePendingBindings()
            // The listener is set on every bind because holders are recycled and must report the
            // item they currently show.
            binding.root.setOnClickListener {
                onItemSelected(item)
            }
        }
    }

    inner class HistoryViewHolder(private val binding: HistoryItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: AutoCompleteItem, position: Int) {
            binding.queryText.text = item.searchTerm
            // The highlight depends on the position given at bind time, so it changes only when
            // the row is rebound, which updateSelection triggers.
            binding.queryText.isSelected = selectedPosition == position

            binding.queryText.setOnClickListener {
                // The highlight moves before the caller is notified, using the row's current
                // adapter position.
                updateSelection(bindingAdapterPosition)
                onItemSelected(item)
            }
        }
    }
}
