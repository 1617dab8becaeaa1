/*
 * Lists shape names for a drawing tool and keeps one row highlighted as the chosen shape. Tapping
 * a row stores its position in selectedIndex, rebinds the whole list so the old highlight clears,
 * and passes the row's ShapeType to onShapeSelected. The context is captured in onCreateViewHolder
 * and read in bind for text colours, so a holder must be created before any bind.
 */
package com.jalnelor.nativeandroidchat.presentation.photoeditor.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jalnelor.nativeandroidchat.R
import ja.burhanrashid52.photoeditor.shape.ShapeType

class ShapeAdapter(private val shapeItemList: List<ShapeItem>, val onShapeSelected: (shapeType: ShapeType) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var context: Context? = null
        private set
    /**
     * Starts at 0, so the first shape is highlighted before any tap.
     */
    var selectedIndex = 0
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is shapeViewHolder -> holder.bind(shapeItemList[position], position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_shape, parent, false)
        return shapeViewHolder(view)
    }

    override fun getItemCount(): Int = shapeItemList.size

    inner class shapeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val label: TextView = itemView.findViewById(R.id.shape_name)
        val container: ConstraintLayout = itemView.findViewById(R.id.shape_container)

        fun bind(shapeItem: ShapeItem, currentIndex: Int) {
            label.text = shapeItem.name
            itemView.setOnClickListener {
                selectedIndex = currentIndex
                // A full refresh is needed because the position of the previously highlighted row
                // is not stored anywhere.
                notifyDataSetChanged()
                onShapeSelected.invoke(shapeItem.shape)
            }

            if (selectedIndex == currentIndex) {
                container.setBackgroundResource(R.drawable.bg_selected_item)
                label.setTextColor(ContextCompat.getColor(context!!, com.jalnelor.common.R.color.selected_item_text))
            } else {
                // Resource 0 clears the background.
                container.setBackgroundResource(0)
                label.setTextColor(ContextCompat.getColor(context!!, com.jalnelor.common.R.color.unselected_item_text))
            }
        }
    }
}
