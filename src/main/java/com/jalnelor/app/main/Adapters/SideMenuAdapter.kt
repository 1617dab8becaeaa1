/*
 * Renders the side menu as a RecyclerView list. setData replaces the backing list and redraws
 * every row, onCreateViewHolder inflates a SideMenuItemLayoutBinding for each row, and
 * onBindViewHolder passes the item at that position to MenuViewHolder.bind. bind uses the item's
 * ItemId to choose which divider to show and the text colour, then fills in the label, icon and
 * optional hint and sends row clicks to onItemSelectionListener. The listener is read at click
 * time, so it can be assigned after rows are bound.
 */
package com.jalnelor.app.main.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.jalnelor.common.utils.setViewGone
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.app.R
import com.jalnelor.app.databinding.SideMenuItemLayoutBinding
import com.jalnelor.app.main.models.ItemId
import com.jalnelor.app.main.models.SideMenuItem
import com.jalnelor.common.utils.showView

import java.util.ArrayList

class SideMenuAdapter(val context: Context) :
        RecyclerView.Adapter<SideMenuAdapter.MenuViewHolder>() {
    /**
     * Defaults to a no-op, so clicks before a listener is set do nothing.
     */
    var onItemSelectionListener: (ItemId) -> Unit = {}

    /**
     * Owned by the adapter: setData copies the caller's items into it, so later changes to the
     * passed list are not seen here.
     */
    private val itemList = ArrayList<SideMenuItem>()

    inner class MenuViewHolder(val binding: SideMenuItemLayoutBinding) :
            RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SideMenuItem) {
            when (item.itemId) {

                // Each branch sets both dividers and the colour, so a recycled holder keeps
                // nothing from its previous item. Only LOGOUT gets red, and only these three IDs
                // use vItemDivider instead of vdevider.
                ItemId.FAVOURITE, ItemId.SERVICES, ItemId.SAFETY_CENTER -> {
                    binding.vdevider.setViewGone()
                    binding.vItemDivider.showView()
                    binding.tvItemName.setTextColor(ContextCompat.getColor(context, R.color.chambray))
                }
                ItemId.LOGOUT -> {
                    binding.vdevider.showView()
                    binding.vItemDivider.setViewGone()
                    binding.tvItemName.setTextColor(ContextCompat.getColor(context, R.color.red))
                }
                else -> {
                    binding.vdevider.showView()
                    binding.vItemDivider.setViewGone()
                    binding.tvItemName.setTextColor(ContextCompat.getColor(context, R.color.chambray))
                }
            }
            // For LOGOUT the session's userName is appended to the label. For example, label
            // "Logout" and user "user1" give "Logout - user1".
            if (item.itemId == ItemId.LOGOUT) {
                var text = context.resources.getString(item.labelName) + " - " +
                        HJSession.getSession().userName
                binding.tvItemName.text = text
            } else {
                binding.tvItemName.text = context.resources.getString(item.labelName)
            }
            binding.menuIcon.setImageResource(item.icon)
            // A null hint hides menuItemHint. Otherwise the hint string resource is shown, and
            // both cases are set explicitly for recycled rows.
            item.hint?.let {
                binding.menuItemHint.run {
                    text = resources.getString(it)
                    showView()
                }
            }
                    ?: run {
                        binding.menuItemHint.setViewGone()
                    }
            // Reports only the ItemId, not the row position.
            binding.menuItem.setOnClickListener { onItemSelectionListener.invoke(item.itemId) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        val view =
                SideMenuItemLayoutBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                )
        return MenuViewHolder(view)
    }

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        holder.bind(itemList[position])
    }

    override fun getItemCount(): Int = itemList.size

    fun setData(list: List<SideMenuItem>) {
        itemList.clear()
        itemList.addAll(list)
        // Redraws all rows, since the whole list was replaced.
        notifyDataSetChanged()
    }
}
