/*
 * Lists SubmenuItem entries in a RecyclerView, drawing each row's icon and title and running the
 * item's onClick when the row is tapped. The items live in a list owned by the adapter, which
 * setItems fills.
 */
package com.jalnelor.app.main.sideMenu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalnelor.app.databinding.ItemSubmenuBinding
import com.jalnelor.app.main.sideMenu.model.SubmenuItem
import com.jalnelor.common.setOnSingleClickListener

/**
 * shows [SubmenuItem]s: each item has an icon, a title, and a method to run on item click
 */
class SubmenuItemsAdapter : RecyclerView.Adapter<SubmenuItemsAdapter.SubmenuItemsViewHolder>() {

    private val items = mutableListOf<SubmenuItem>()
    inner class SubmenuItemsViewHolder(val binding: ItemSubmenuBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Copies the elements, so later edits to the caller's list don't reach the adapter; it sends
     * no change notification itself.
     */
    fun setItems(items: ArrayList<SubmenuItem>) {
        this.items.clear()
        this.items.addAll(items)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SubmenuItemsViewHolder(ItemSubmenuBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: SubmenuItemsViewHolder, position: Int) {
        val item = items[position]
        holder.binding.apply {
            arrow.setImageResource(item.icon)
            title.setText(item.title)
            // The listener is rebound on every bind, so a recycled row runs its current item's
            // onClick.
            root.setOnSingleClickListener { item.onClick() }
        }
    }

    override fun getItemCount() = items.size
}
