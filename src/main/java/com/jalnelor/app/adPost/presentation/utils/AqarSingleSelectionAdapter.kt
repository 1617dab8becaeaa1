/*
 * Shows a list of titled options as a RecyclerView where exactly one row is highlighted, and
 * reports the highlighted option together with a stored AqarObject to a listener. A row click
 * stores its position in selectedPosition and calls notifyDataSetChanged, so every row is bound
 * again and restyled. While binding, the selected row fires onSingleSelected. That means the
 * listener also runs at the first layout for the default position 0, and again on every later
 * rebind of that row. Set items, listener and setAqarObject before the list is first bound.
 */
package com.jalnelor.app.adPost.presentation.utils

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalnelor.app.R
import com.jalnelor.app.adPost.domain.AqarObject
import com.jalnelor.app.adPost.domain.SingleSelect
import com.jalnelor.app.databinding.ItemSingleSelectBinding
import com.jalnelor.common.utils.getColorCompat
import com.jalnelor.common.utils.getDrawableCompat
import com.jalnelor.common.utils.setAppTextViewColor

class AqarSingleSelectionAdapter<T>():
    RecyclerView.Adapter<AqarSingleSelectionAdapter<T>.ViewHolder>() {

    lateinit var items: List<SingleSelect<T>>
    /**
     * Starts at 0, so the first item shows as selected and is reported without any click.
     */
    var selectedPosition: Int = 0
    lateinit var listener: OnAqarSingleSelectionListener<T>
    private lateinit var aqarObject:AqarObject
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemSingleSelectBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }


    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    @SuppressLint("NotifyDataSetChanged")
    inner class ViewHolder(
        private val binding: ItemSingleSelectBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The click handler captures this bind's position, so a click on the third row stores 2.
         */
        fun bind(item: SingleSelect<T>, position: Int) {
            binding.textView.text = item.title
            binding.root.setOnClickListener {
                selectedPosition = position
                notifyDataSetChanged()
            }
            // Copies the current field value for this bind; the click lambda above still writes
            // the field.
            val selectedPosition = selectedPosition
            if (selectedPosition == position) {
                binding.textView.setAppTextViewColor(binding.root.context.getColorCompat(R.color.white_smoke))
                // This runs on each bind of the selected row, not just on a click, so the listener
                // can get the same item several times.
                listener.onSingleSelected(aqarObject, item)

                // The first row gets top-rounded corners, the last row bottom-rounded, and the
                // rest a plain shape. With 3 items, position 2 matches items.size - 1. With a
                // single item, position 0 matches the first branch.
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
                // Unselected rows use selector drawables with the same corner choice as the
                // selected branch.
                binding.textView.setAppTextViewColor(binding.root.context.getColorCompat(R.color.jalnelorBlue))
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
     * Must be called before the selected row is bound, because bind passes aqarObject to the
     * listener.
     */
    fun setAqarObject(aqarObject_:AqarObject){
        aqarObject = aqarObject_
    }
    interface OnAqarSingleSelectionListener<T> {
        fun onSingleSelected(aqarObject: AqarObject, item: SingleSelect<T>)
    }


}
