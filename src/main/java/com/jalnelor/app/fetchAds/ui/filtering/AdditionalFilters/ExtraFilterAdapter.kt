/*
 * Shows ExtraCarFilter entries as checkable rows and writes each user toggle back into the item's
 * isSelected. Every bind reports the item's current state through onExtraCarFilterSelected. A
 * selectedItem of -1, set by clearSelection, forces every row to display unchecked.
 */
package com.jalnelor.app.fetchAds.ui.filtering.AdditionalFilters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalnelor.app.databinding.ExtraFilterLayoutBinding
import com.jalnelor.app.fetchAds.domain.models.ExtraCarFilter

class ExtraFilterAdapter(var extraFilterList: List<ExtraCarFilter>) :
    RecyclerView.Adapter<ExtraFilterAdapter.ExtraViewHolder>() {

    var onExtraCarFilterSelected: (ExtraCarFilter, Boolean) -> Unit = { extraFilter, status -> }
    /**
     * Starts at 0 so rows show their own flags; only -1 changes how rows display.
     */
    var selectedItem = 0
    fun clearSelection() {
        selectedItem = -1
        extraFilterList.forEach {
            it.isSelected = false
        }
        notifyDataSetChanged()
    }

    inner class ExtraViewHolder(val binding: ExtraFilterLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(extraCarFilter: ExtraCarFilter, position: Int) = with(binding) {
            // Detaching first stops a recycled view's old listener from firing on the programmatic
            // isChecked change and overwriting another item's flag.
            filtersText.setOnCheckedChangeListener(null)
            filtersText.isChecked =
                if (selectedItem == -1) false else extraCarFilter.isSelected
            filtersText.text = extraCarFilter.name
            // Fires on every bind, including the rebind that notifyItemChanged below triggers, so
            // listeners get repeated reports rather than only user changes.
            if (extraCarFilter.isSelected) onExtraCarFilterSelected(extraCarFilter, true)
            else onExtraCarFilterSelected(extraCarFilter, false)

            filtersText.setOnCheckedChangeListener { _, isChecked ->
                extraCarFilter.isSelected = isChecked
                // Any real position ends the cleared state, so the remaining rows show their flags
                // again when they are rebound.
                selectedItem = position
                notifyItemChanged(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExtraViewHolder {
        val binding = ExtraFilterLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ExtraViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ExtraViewHolder, position: Int) {
        holder.bind(extraFilterList[position], position)
    }

    override fun getItemCount(): Int {
        return extraFilterList.size
    }


}
