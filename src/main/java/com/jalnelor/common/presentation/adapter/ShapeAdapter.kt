/*
 * Lists photo-editor shape types by name and keeps exactly one row highlighted. A tap stores that
 * row's index in selectedPosition, redraws every row so the old highlight clears, then passes the
 * row's ShapeType to onShapeSelected. Row 0 is highlighted until the first tap.
 */
package com.jalnelor.common.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jalnelor.common.R
import ja.burhanrashid52.photoeditor.shape.ShapeType

class ShapeAdapter(
    private val shapeItemList: List<ShapeItem>,
    var onShapeSelected: (ShapeType) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var selectedPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.shape_item_layout, parent, false)
        // The holder keeps the parent's context for color lookups during bind.
        return shapeViewHolder(view, parent.context)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder is created as shapeViewHolder, so this check always passes here.
        if (holder is shapeViewHolder) {
            holder.bind(shapeItemList[position], position)
        }

    }

    override fun getItemCount(): Int = shapeItemList.size

    inner class shapeViewHolder(itemView: View, private val context: Context) :
        RecyclerView.ViewHolder(itemView) {
        private val label: TextView = itemView.findViewById(R.id.shapeName)
        private val container: ConstraintLayout = itemView.findViewById(R.id.containerLayout)

        fun bind(shapeItem: ShapeItem, position: Int) {
            label.text = shapeItem.name
            itemView.setOnClickListener {
                selectedPosition = position
                // The previous index is not kept, so all rows are redrawn to move the highlight;
                // selecting row 2 after row 0 rebinds every row.
                notifyDataSetChanged()
                onShapeSelected(shapeItem.shape)
            }

            // Both branches set the background and the color, so a recycled holder never keeps a
            // stale highlight.
            if (selectedPosition == position) {
                // Apply selected state
                container.setBackgroundResource(R.drawable.m)
                label.setTextColor(ContextCompat.getColor(context, R.color.d))  // Text color when selected
            } else {
                // Apply unselected state
                container.setBackgroundResource(0)  // Remove background
                label.setTextColor(ContextCompat.getColor(context, R.color.v))  // Unselected text color
            }
        }
    }
}
