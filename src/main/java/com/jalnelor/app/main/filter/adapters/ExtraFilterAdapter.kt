/*
 * Shows a list of toggleable extra car filters and reports each toggle to the caller. The adapter
 * holds the list, writes each flipped copy back into it by position, calls the callback, then
 * refreshes that row. clearSelection swaps in a copy with nothing selected and redraws every row.
 */
package com.jalnelor.app.main.filter.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalnelor.app.databinding.ExtraFilterLayoutBinding
import com.jalnelor.app.main.filter.model.ExtraCarFilter

class ExtraFilterAdapter(
    val onExtraCarFilterSelected: (ExtraCarFilter) -> Unit
) : RecyclerView.Adapter<ExtraFilterAdapter.ExtraViewHolder>() {

    private var extraFilters = arrayListOf<ExtraCarFilter>()

    /**
     * Keeps the passed list itself rather than a copy, so later toggles are written into the
     * caller's list.
     */
    fun setExtraFilters(extraFilterList: ArrayList<ExtraCarFilter>) {
        this.extraFilters = extraFilterList
        notifyDataSetChanged()
    }

    inner class ExtraViewHolder(val binding: ExtraFilterLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(extraCarFilter: ExtraCarFilter, position: Int) = with(binding) {
            // Detach the listener first, or setting isChecked on a recycled view would fire the
            // previous item's toggle.
            filtersText.setOnCheckedChangeListener(null)
            filtersText.isChecked = extraCarFilter.isSelected
            // name holds a string resource id, resolved through the row's context.
            filtersText.text = root.context?.getString(extraCarFilter.name)
            filtersText.setOnCheckedChangeListener { _, _ ->
                extraCarFilter.copy(isSelected = !extraCarFilter.isSelected).apply {
                    extraFilters[position] = this
                    onExtraCarFilterSelected(this)
                    // Defer the refresh so the view is not rebound while the check change is dispatched
                    root.post {
                        notifyItemChanged(position)
                    }
                }
            }
        }
    }

    fun clearSelection() {
        // Builds a new list, so a list handed in through setExtraFilters keeps its old flags.
        extraFilters =
            extraFilters.map {
                it.copy(isSelected = false)
            } as ArrayList<ExtraCarFilter>
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExtraViewHolder {
        return ExtraFilterLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ).let { ExtraViewHolder(it) }
    }

    override fun getItemCount(): Int = extraFilters.size

    override fun onBindViewHolder(holder: ExtraViewHolder, position: Int) {
        holder.bind(extraFilters[position], position)
    }
}
