/*
 * Shows SubmenuItem rows in a RecyclerView, each bound to its icon, title and click action.
 * addItems fills a private list, and onBindViewHolder reads it by position.
 */
package com.jalnelor.app.main.submenu

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jalnelor.app.databinding.ItemSubmenuBinding
import com.jalnelor.common.setOnSingleClickListener

class SubmenuItemsAdapter : RecyclerView.Adapter<SubmenuItemsAdapter.SubmenuItemsViewHolder>() {

    private val items = mutableListOf<SubmenuItem>()

    /**
     * Clears first, so each call replaces the previous rows. Entries are copied in, so later
     * changes to the passed list don't reach the adapter.
     */
    fun addItems(list: ArrayList<SubmenuItem>) {
        items.clear()
        items.addAll(list)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SubmenuItemsViewHolder {
        // Passes false for attachToRoot because RecyclerView adds the row view to the parent
        // itself.
        val binding = ItemSubmenuBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return SubmenuItemsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SubmenuItemsViewHolder, position: Int) {
        val item = items[position]
        holder.binding.apply {
            ivSubmenuIcon.setImageResource(item.icon)
            tvSubmenuTitle.setText(item.title)
            // A fresh listener is set on every bind, so a recycled row runs the action of the item
            // it now shows.
            root.setOnSingleClickListener {
                item.onClick()
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class SubmenuItemsViewHolder(val binding: ItemSubmenuBinding) :
        RecyclerView.ViewHolder(binding.root)
}
