/*
 * Shows filter options as a list in which each row toggles on and off independently. The selected
 * state lives on the MultiSelect objects themselves. A tap flips that state, reports the change
 * with the current FilterItem to the listener, and redraws just that row. setFilterItem must be
 * called before any row is tapped. setItems does not notify, so the caller has to trigger a
 * refresh after calling it.
 */
package com.jalnelor.app.adPost.presentation.fragments.filters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalnelor.app.R
import com.jalnelor.app.adPost.domain.FilterItem
import com.jalnelor.app.adPost.domain.MultiSelect
import com.jalnelor.app.databinding.ItemMultiSelectBinding
import com.jalnelor.common.utils.getColorCompat
import com.jalnelor.common.utils.getDrawableCompat

class FilterMultiSelectionAdapter<T>(
    private val listener: OnFilterMultiSelectionListener<T>
) :
    RecyclerView.Adapter<FilterMultiSelectionAdapter<T>.ViewHolder>() {

    /**
     * The adapter holds its own list, so later changes to the ArrayList passed to setItems do not
     * change which rows are shown. The MultiSelect objects themselves are still shared with the
     * caller.
     */
    private val items = mutableListOf<MultiSelect<T>>()

    fun setItems(items: ArrayList<MultiSelect<T>>) {
        this.items.clear()
        this.items.addAll(items)
    }

    private lateinit var filterItem: FilterItem

    fun setFilterItem(filterItem: FilterItem) {
        this.filterItem = filterItem
    }

    inner class ViewHolder(val binding: ItemMultiSelectBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: MultiSelect<T>) {
            binding.textView.text = item.title
            binding.root.setOnClickListener {
                // The shared item is changed before the listener is called, so the listener sees
                // the new state and the redraw of this row picks the matching style.
                item.selected = !item.selected
                listener.onItemSelected(filterItem, item)
                notifyItemChanged(bindingAdapterPosition)
            }

            val activity = itemView.context
            // Style depends only on item.selected. Selected rows get the black-stroke background
            // with dark text, and other rows get the grey-stroke background with grey text.
            if (item.selected) {
                binding.root.background = activity.getDrawableCompat(R.drawable.bg_white_strockblack)
                binding.textView.setTextColor(activity.getColorCompat(R.color.dark_grey7))
            } else {
                binding.root.background = activity.getDrawableCompat(R.drawable.bg_white_strockgrey)
                binding.textView.setTextColor(activity.getColorCompat(R.color.grey8))
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemMultiSelectBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    interface OnFilterMultiSelectionListener<T> {
        fun onItemSelected(filterItem: FilterItem, item: MultiSelect<T>)
    }
}
