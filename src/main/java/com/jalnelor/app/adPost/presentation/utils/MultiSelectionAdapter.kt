/*
 * Shows a list of titled, toggleable MultiSelect items, each styled by its selected flag. A tap
 * flips the item's flag in place and reports the item to the listener together with the AqarObject
 * set through setKey. It then rebinds every row so the styling updates. The caller supplies items
 * with setItems and the key with setKey before the user can tap.
 */
package com.jalnelor.app.adPost.presentation.utils

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalnelor.common.utils.getColorCompat
import com.jalnelor.common.utils.getDrawableCompat
import com.jalnelor.app.R
import com.jalnelor.app.adPost.domain.AqarObject
import com.jalnelor.app.adPost.domain.MultiSelect
import com.jalnelor.app.databinding.ItemMultiSelectBinding

class MultiSelectionAdapter<T>(
    private val listener: OnMultiSelectionListener<T>,
) : RecyclerView.Adapter<MultiSelectionAdapter<T>.ViewHolder>() {

    private val items = mutableListOf<MultiSelect<T>>()
    /**
     * Only read inside a click, so setKey must be called before any row is tapped, or the lateinit
     * read throws.
     */
    private lateinit var aqarObject: AqarObject

    fun setKey(aqarObject: AqarObject) {
        this.aqarObject = aqarObject
    }

    inner class ViewHolder(private val binding: ItemMultiSelectBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: MultiSelect<T>) {
            binding.textView.text = item.title
            binding.root.setOnClickListener {
                // The flag is changed on the shared MultiSelect object, so the caller's list sees
                // the change as well. The listener receives the already flipped value.
                item.selected = !item.selected
                listener.onMultiSelect(aqarObject,item)
                // Rebinds all rows, not just this one, which also reattaches every click listener.
                this@MultiSelectionAdapter.notifyDataSetChanged()
            }

            // Background drawable and text colour are both chosen from the current selected flag,
            // and the flipped state shows after the rebind above.
            if (!item.selected) {
                binding.root.background = itemView.context.getDrawableCompat(R.drawable.bg_multi_selected)
                binding.textView.setTextColor(itemView.context.getColorCompat(R.color.chambray))
            } else {
                binding.root.background = itemView.context.getDrawableCompat(R.drawable.bg_multi_unselected)
                binding.textView.setTextColor(itemView.context.getColorCompat(R.color.white))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultiSelectionAdapter<T>.ViewHolder {
        return ViewHolder(ItemMultiSelectBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: MultiSelectionAdapter<T>.ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    /**
     * Copies the element references into the adapter's own list without notifying the adapter, so
     * new rows appear only after the caller or a later tap triggers a rebind.
     */
    fun setItems(list: ArrayList<MultiSelect<T>>) {
        items.clear()
        items.addAll(list)
    }

    interface OnMultiSelectionListener<T> {
        fun onMultiSelect(aqarObject: AqarObject, item: MultiSelect<T>)
    }
}
