/*
 * Shows a searchable list of checkable items and reports each toggle through onItemSelected. Two
 * lists are kept: allItems holds every item, and filteredItems holds what the search currently
 * shows, which is what the rows bind to. A toggle writes its new copy into both lists, matching
 * allItems by id. setItems and setAllSelected rebuild both lists, while getFilter rebuilds only
 * the shown one. The language flag from setItems decides whether name or enName is shown and
 * searched.
 */
package com.jalnelor.app.main.filter.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.jalnelor.app.databinding.FilterListItemBinding
import com.jalnelor.app.main.filter.model.MultiSelectionItem

class FilterSelectionAdapter(val onItemSelected: (MultiSelectionItem) -> Unit) :
    RecyclerView.Adapter<FilterSelectionAdapter.CustomViewHolder>(), Filterable {
    /**
     * Public and mutable, so outside code can read the full selection, including items hidden by
     * the current search.
     */
    val allItems = arrayListOf<MultiSelectionItem>()
    private val filteredItems = arrayListOf<MultiSelectionItem>()
    private var arabicEnabled = false

    /**
     * Counts only the items the search currently shows; e.g. three selected items with a query
     * that shows one of them gives 1.
     */
    fun countSelected(): Int =
        if (filteredItems.isNullOrEmpty()) 0 else filteredItems.count { it.selected }

    inner class CustomViewHolder(val binding: FilterListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: MultiSelectionItem, position: Int): CheckBox = with(binding) {
            checkBox.text = if (arabicEnabled) item.name else item.enName
            checkBox.isChecked = item.selected
            // A click listener rather than a checked-change listener, so setting isChecked during
            // binding never reports a toggle.
            checkBox.setOnClickListener {
                if (filteredItems.isNullOrEmpty()) return@setOnClickListener
                try {
                    item.copy(selected = !item.selected).apply {
                        // position is the one captured at bind time; notifyItemChanged rebinds the
                        // row after each toggle, so the next click uses the new copy.
                        filteredItems[position] = this
                        // Keep the unfiltered list in sync with the toggled item
                        val primeIndex = allItems.indexOfFirst { it.id == item.id }
                        allItems[primeIndex] = this
                        onItemSelected(this)
                        notifyItemChanged(position)
                    }
                } catch (ex: IndexOutOfBoundsException) {
                    ex.printStackTrace()
                }
            }
            checkBox
        }
    }

    /**
     * Rebuilds the shown list from every item and drops any query, and allItems takes the same
     * flags.
     */
    fun setAllSelected(selected: Boolean) {
        val updated = allItems.map { it.copy(selected = selected) }
        allItems.clear()
        allItems.addAll(updated)
        filteredItems.clear()
        filteredItems.addAll(
            updated
        )
        notifyDataSetChanged()
    }

    fun setItems(items: List<MultiSelectionItem>, arabicEnabled: Boolean) {
        allItems.clear()
        allItems.addAll(items)
        filteredItems.clear()
        filteredItems.addAll(items)
        this.arabicEnabled = arabicEnabled
        notifyDataSetChanged()
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(sequence: CharSequence?): FilterResults {
                val sequenceText = sequence?.toString()?.trim() ?: ""
                // A blank or whitespace-only query returns allItems itself, so every item is
                // shown.
                val results = if (sequenceText.isEmpty()) {
                    allItems
                } else {
                    // Case-insensitive substring match on the name in the shown language; e.g. the
                    // query "ro" matches "Road".
                    allItems.filter { item ->
                        (if (arabicEnabled) item.name else item.enName ?: "")
                            .contains(sequenceText, ignoreCase = true)
                    }
                }
                return FilterResults().apply {
                    values = results
                }
            }

            override fun publishResults(sequence: CharSequence?, results: FilterResults?) {
                filteredItems.clear()
                (results?.values as? List<MultiSelectionItem>)?.let {
                    filteredItems.addAll(it)
                }
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        return FilterListItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ).let { CustomViewHolder(it) }
    }

    override fun getItemCount(): Int = filteredItems.size

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        holder.bind(filteredItems[position], position)
    }
}
