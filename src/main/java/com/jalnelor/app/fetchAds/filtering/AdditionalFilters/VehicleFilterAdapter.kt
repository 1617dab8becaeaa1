/*
 * Shows a selectable list of vehicle types, taking names and icons from two resource arrays that
 * share the same positions, so the icon array needs at least as many entries as the name array.
 * Only one row can be selected at a time. selectedPosition is the single piece of state shared by
 * taps, setSelected and bind. Each change calls notifyItemChanged on the old and new rows so that
 * bind recomputes their highlight. Taps, but not setSelected, pass the new selection to listener.
 */
package com.jalnelor.app.fetchAds.filtering.AdditionalFilters

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.jalnelor.app.R
import com.jalnelor.app.databinding.VehicleTypeItemBinding

class VehicleFilterAdapter(val context: Context): RecyclerView.Adapter<VehicleFilterAdapter.ViewHolder>() {

    private lateinit var names: Array<String>
    private lateinit var icons: TypedArray
    /**
     * A value of -1 means nothing is selected, and getSelectedVehicle then returns null.
     */
    private var selectedPosition = -1
    var listener: (String?) -> Unit = {}

    fun getSelectedVehicle(): String? {
        return if(selectedPosition != -1) {
            names[selectedPosition]
        } else null
    }

    /**
     * Selects the first name equal to value and returns its index. With no match, the selection is
     * left as it was and its current index, possibly -1, is returned.
     */
    fun setSelected(value: String): Int {
        names.forEachIndexed { index, name ->
            if(name == value) {
                val previous = selectedPosition
                selectedPosition = index
                // The old row is redrawn only if it differs from the new one, so reselecting the
                // same name refreshes a single row.
                if(previous != -1 && previous != index) {
                    notifyItemChanged(previous)
                }
                notifyItemChanged(index)
                return selectedPosition
            }
        }
        return selectedPosition
    }

    init {
        names = context.resources.getStringArray(R.array.vehicle_names)
        icons = context.resources.obtainTypedArray(R.array.vehicle_icons)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: VehicleTypeItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.vehicle_type_item,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return names.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val name = names[position]
        // A slot in the icon array with no drawable yields null, which bind accepts.
        val icon: Drawable? = icons.getDrawable(position)
        holder.bind(name, icon)
    }

    inner class ViewHolder(val item: VehicleTypeItemBinding): RecyclerView.ViewHolder(item.root) {

        init {
            // Tapping the selected item clears the selection; tapping another selects it
            item.root.setOnClickListener {
                val previous = selectedPosition
                selectedPosition = if(adapterPosition == selectedPosition) {
                    -1
                } else {
                    adapterPosition
                }
                // For example, with row 2 selected, tapping row 2 sets -1 and redraws row 2;
                // tapping row 5 instead redraws rows 2 and 5.
                if(previous != -1) {
                    notifyItemChanged(previous)
                }
                if(selectedPosition != -1) {
                    notifyItemChanged(selectedPosition)
                }
                listener(getSelectedVehicle())
            }
        }

        fun bind(name: String, icon: Drawable?) {
            item.name = name
            item.icon = icon
            // The highlight is worked out at bind time from the shared selection, so recycled
            // holders never keep a stale highlight.
            item.isSelected = selectedPosition == adapterPosition
            item.executePendingBindings()
        }

    }
}
