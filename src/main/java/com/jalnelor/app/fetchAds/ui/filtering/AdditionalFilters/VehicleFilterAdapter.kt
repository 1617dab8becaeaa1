/*
 * Shows a single-choice list of vehicle names and icons taken from two resource arrays, with at
 * most one selected row tracked in selectedPosition. A tap toggles the selection, refreshes only
 * the old and new rows, then passes the chosen name, or null, to listener. setSelected lets
 * callers preselect by name, clearSelectedCar resets everything, and bind reads selectedPosition
 * to mark each row.
 */
package com.jalnelor.app.fetchAds.ui.filtering.AdditionalFilters

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.jalnelor.app.R
import com.jalnelor.app.databinding.VehicleTypeItemBinding

class VehicleFilterAdapter(val context: Context) :
    RecyclerView.Adapter<VehicleFilterAdapter.ViewHolder>() {
    /**
     * names and icons are parallel arrays read at the same position, so icons needs at least as
     * many entries as names.
     */
    private val names = context.resources.getStringArray(R.array.vehicle_names)
    private val icons: TypedArray = context.resources.obtainTypedArray(R.array.vehicle_icons)
    var listener:(String?) -> Unit = {}
    /**
     * -1 means nothing is selected; any other value is an index into names.
     */
    private var selectedPosition = -1

    fun getSelectedVehicle(): String? {
        return if (selectedPosition != -1)
            names[selectedPosition]
        else null
    }

    /**
     * Returns the new index, or the unchanged earlier selection (possibly -1) when no name
     * matches, in which case no row is refreshed. Example: selection 2 and the name found at 5
     * refreshes rows 2 and 5 and returns 5.
     */
    fun setSelected(name: String): Int {
        var found = false
        val prev = selectedPosition
        for ((pos, s) in names.withIndex()) {
            if (s == name) {
                selectedPosition = pos
                found = true
                break
            }
        }

        if (found) {
            // Re-selecting the same row refreshes it only once.
            if (prev != -1 && prev != selectedPosition)
                notifyItemChanged(prev)
            notifyItemChanged(selectedPosition)
        }

        return selectedPosition
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val item: VehicleTypeItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.vehicle_type_item,
            parent,
            false
        )
        return ViewHolder(item)
    }

    override fun getItemCount(): Int {
        return names.size
    }

    override fun onBindViewHolder(holder: VehicleFilterAdapter.ViewHolder, position: Int) {
        val name = names[position]
        val icon = icons.getDrawable(position)
        holder.bind(name, icon)
    }

    inner class ViewHolder(val item: VehicleTypeItemBinding) : RecyclerView.ViewHolder(item.root) {
        /**
         * Read once from the freshly inflated layout so a recycled holder can restore it after the
         * special case below.
         */
        private val defaultTopMargin = (item.iconIV.layoutParams as ViewGroup.MarginLayoutParams).topMargin

        init {
            item.root.setOnClickListener {
                val prev = selectedPosition
                // Example: tapping row 3 while 3 is selected clears the selection to -1; tapping
                // row 3 while 1 is selected moves it to 3 and refreshes rows 1 and 3.
                selectedPosition = if (adapterPosition == selectedPosition) -1 else adapterPosition
                if (prev != -1)
                    notifyItemChanged(prev)
                if (selectedPosition != -1)
                    notifyItemChanged(selectedPosition)
                listener(getSelectedVehicle())
            }
        }

        fun bind(name: String, icon: Drawable?) {
            item.name = name
            item.icon = icon
            // executePendingBindings applies the values now, so a recycled row never shows the
            // previous item's state.
            item.isSelected = selectedPosition == adapterPosition
            item.executePendingBindings()

            // The else branch is needed because holders are reused; without it a row bound after
            // one of these two names would keep the margin of 4.
            if(item.name == "تراثية" || item.name == "Traditional car") {
                val params = item.iconIV.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = 4
                item.iconIV.layoutParams = params
            } else {
                val params = item.iconIV.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = defaultTopMargin
                item.iconIV.layoutParams = params
            }
        }
    }

    fun clearSelectedCar() {
        selectedPosition = -1
        // Rebinds every row, since the previously selected row is not looked up.
        notifyDataSetChanged()
    }
}
