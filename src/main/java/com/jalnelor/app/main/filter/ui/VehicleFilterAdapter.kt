/*
 * Shows vehicle type names with optional icons in a RecyclerView and tracks at most one selected
 * row by index. setData supplies a names array and a TypedArray of icons that are matched by
 * position. The selection changes through select, clearSelection or a tap on a row, and each path
 * calls notifyItemChanged on the old and new rows so bind repaints them. Only a tap calls
 * onSelect, passing the chosen name or null. clear recycles the icon array.
 */
package com.jalnelor.app.main.filter.ui

import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalnelor.app.R
import com.jalnelor.app.databinding.VehicleTypeItemBinding
import com.jalnelor.common.utils.getColorCompat

class VehicleFilterAdapter : RecyclerView.Adapter<VehicleFilterAdapter.ViewHolder>() {

    private var iconArray: TypedArray? = null
    /**
     * A value of -1 means no row is selected.
     */
    private var selectedIndex = -1
    var onSelect: (String?) -> Unit = {}
    private var names: Array<String> = emptyArray()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(VehicleTypeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val name = names[position]
        val drawable: Drawable? = iconArray?.getDrawable(position)
        holder.bind(name, drawable, position)
    }

    override fun getItemCount(): Int {
        return names.size
    }

    fun setData(namesList: Array<String>, icons: TypedArray?) {
        this.names = namesList
        this.iconArray = icons
    }

    /**
     * Returns the selected index after the call, and an unknown or already selected name changes
     * nothing. For example, with names [A, B] and selectedIndex 0, select("B") repaints rows 0 and
     * 1 and returns 1, while select("C") returns 0.
     */
    fun select(name: String): Int {
        val index = names.indexOf(name)
        if (index != -1 && index != selectedIndex) {
            val old = selectedIndex
            selectedIndex = index
            notifyItemChanged(old)
            notifyItemChanged(index)
        }
        return selectedIndex
    }

    fun clear() {
        names = emptyArray()
        // The field is nulled after recycle so that later binds get a null drawable and never
        // touch the recycled array.
        iconArray?.recycle()
        iconArray = null
    }

    fun clearSelection() {
        if (selectedIndex != -1) {
            val tmp = selectedIndex
            selectedIndex = -1
            notifyItemChanged(tmp)
        }
    }

    inner class ViewHolder(private val item: VehicleTypeItemBinding) : RecyclerView.ViewHolder(item.root) {
        /**
         * Read once from the inflated layout so that a reused holder can restore the margin after
         * the special case has changed it.
         */
        private val defaultTopMargin = (item.image.layoutParams as ViewGroup.MarginLayoutParams).topMargin

        fun bind(name: String, drawable: Drawable?, position: Int) {
            item.text.text = name
            item.image.setImageDrawable(drawable)
            // Either of these two exact names sets the image top margin to 4. Every other name
            // restores the default, because holders are reused across rows.
            if (name == "\u062a\u0631\u0627\u062b\u064a\u0629" || name == "Traditional car") {
                val marginLayout = item.image.layoutParams as ViewGroup.MarginLayoutParams
                marginLayout.topMargin = 4
                item.image.layoutParams = marginLayout
            } else {
                val marginLayout = item.image.layoutParams as ViewGroup.MarginLayoutParams
                marginLayout.topMargin = defaultTopMargin
                item.image.layoutParams = marginLayout
            }
            if (selectedIndex == position) {
                item.root.setBackgroundResource(R.drawable.bg_shape_item_vehicle_filter_selected)
                item.text.setTextColor(item.root.context.getColorCompat(R.color.white))
            } else {
                item.root.setBackgroundResource(R.drawable.bg_shape_item_vehicle_filter_not_selected)
                item.text.setTextColor(item.root.context.getColorCompat(android.R.color.black))
            }
            item.root.setOnClickListener {
                // Tapping the selected item again clears the selection
                val old = selectedIndex
                // For example, with row 2 selected, tapping row 5 sets the index to 5 and repaints
                // rows 2 and 5. Tapping row 2 instead sets -1 and repaints row 2 twice.
                selectedIndex = if (selectedIndex == position) -1 else position
                notifyItemChanged(old)
                notifyItemChanged(position)
                // The name is the one captured when this row was last bound.
                onSelect(if (selectedIndex == -1) null else name)
            }
        }
    }
}
