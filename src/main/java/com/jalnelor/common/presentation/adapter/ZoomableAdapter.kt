/*
 * Shows each number in the list as a text row and highlights one selected row by scaling it to 1.4
 * and giving it a different text color. Clicking a row stores its position, rebinds every row so
 * the highlight moves, and passes the row's value to onItemClick. The row selected at the start is
 * reported once, the first time it is bound.
 */
package com.jalnelor.common.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalnelor.common.R
import com.jalnelor.common.databinding.ZoomItemLayoutBinding

class ZoomableAdapter(private val dataset: List<Number>)  : RecyclerView.Adapter<ZoomableAdapter.MyViewHolder>() {

    /**
     * Starts at 0, so the first row is highlighted before any click; with an empty dataset nothing
     * is bound and nothing is reported.
     */
    private var selectedPosition: Int = 0
    private var initialSelectionReported = false
    /**
     * Assign this before the first bind, because the initial selection is reported from inside
     * bind.
     */
    var onItemClick: (Int) -> Unit = {}

    inner class MyViewHolder(private val binding: ZoomItemLayoutBinding, context: Context) : RecyclerView.ViewHolder(binding.root) {
        private val context = context
        fun bind(item: Int, position:Int) {
            binding.firstText.text = item.toString()

            // Set scale based on whether the item is selected or not
            val scale = if (position == selectedPosition) 1.4f else 1.0f
            binding.root.scaleX = scale
            binding.root.scaleY = scale

            // Fires only on the first bind of the initially selected row; later selections are
            // reported by the click listener.
            if (position == selectedPosition && !initialSelectionReported) {
                initialSelectionReported = true
                onItemClick(item)
            }
            // Use different color based on selection
            val textColor = if (position == selectedPosition) {
                R.color.c
            } else {
                R.color.v
            }
            binding.firstText.setTextColor(context.resources.getColor(textColor))

            binding.root.setOnClickListener{
                selectedPosition = position
                // A full rebind is needed so the previously selected row also loses its scale and
                // color, not only the clicked row.
                notifyDataSetChanged()
                onItemClick(item)
            }
        }
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // toInt truncates, so a value of 2.5 is shown and reported as 2.
        val item = dataset[position].toInt()
        holder.bind(item, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = ZoomItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding, parent.context)
    }

    override fun getItemCount() = dataset.size


}
