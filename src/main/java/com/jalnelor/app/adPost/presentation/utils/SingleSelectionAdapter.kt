/*
 * Shows a list of strings as a RecyclerView with one highlighted row, and reports clicks by
 * position through a function listener. A click goes through select, which stores the position,
 * calls the listener and then calls notifyDataSetChanged so every row restyles. Unlike
 * binding-time reporting, the listener runs only on clicks, so the default selection at position 0
 * is never reported. Set items and listener before the list is bound or clicked.
 */
package com.jalnelor.app.adPost.presentation.utils

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalnelor.app.R
import com.jalnelor.app.databinding.ItemSingleSelectBinding
import com.jalnelor.common.utils.getColorCompat
import com.jalnelor.common.utils.getDrawableCompat
import com.jalnelor.common.utils.setAppTextViewColor

class SingleSelectionAdapter():
    RecyclerView.Adapter<SingleSelectionAdapter.ViewHolder>() {

    lateinit var items: List<String>
    var selectedPosition: Int = 0
     /**
      * Holds only the most recently created holder, since each onCreateViewHolder call overwrites
      * it.
      */
     var viewHolder: SingleSelectionAdapter.ViewHolder ?= null
    lateinit var listener:(Int) -> Unit
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        viewHolder = ViewHolder(ItemSingleSelectBinding.inflate(LayoutInflater.from(parent.context), parent,false))
        return viewHolder as ViewHolder
    }



    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    inner class ViewHolder(
        private val binding: ItemSingleSelectBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The click handler captures this bind's position and passes it to select.
         */
        fun bind(item: String, position: Int) {
            binding.textView.text = item
            binding.root.setOnClickListener {
                select(position)
            }
            val selectedPosition = selectedPosition
            if (selectedPosition == position) {
                binding.textView.setAppTextViewColor(binding.root.context.getColorCompat(R.color.white_smoke))
                // The first row gets top-rounded corners and the last row bottom-rounded corners.
                // With one item, position 0 takes the top branch because a when picks its first
                // match.
                when (position) {
                    0 -> {
                        binding.root.background = binding.root.context.getDrawableCompat(R.drawable.shape_top_left_top_right_item)
                    }
                    items.size - 1 -> {
                        binding.root.background = binding.root.context.getDrawableCompat(R.drawable.shape_bottom_left_bottom_right_item)
                    }
                    else -> {
                        binding.root.background = binding.root.context.getDrawableCompat(R.drawable.shape_item)
                    }
                }
            } else {
                binding.textView.setAppTextViewColor(binding.root.context.getColorCompat(R.color.jalnelorBlue))
                // Unselected rows use selector drawables chosen by the same first, last or middle
                // rule.
                when (position) {
                    0 -> {
                        binding.root.background = binding.root.context.getDrawableCompat(R.drawable.selector_item_top_left_top_right)
                    }
                    items.size - 1 -> {
                        binding.root.background = binding.root.context.getDrawableCompat(R.drawable.selector_item_bottom_left_bottom_right)
                    }
                    else -> {
                        binding.root.background = binding.root.context.getDrawableCompat(R.drawable.selector_item)
                    }
                }
            }
        }

    }

    /**
     * The position is stored before the listener runs, so the listener already sees the new
     * selectedPosition. The rebind that follows moves the highlight.
     */
    private fun select(position: Int){
        selectedPosition = position
        listener(position)
        notifyDataSetChanged()
    }
}
