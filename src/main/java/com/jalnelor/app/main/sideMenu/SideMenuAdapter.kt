/*
 * Renders the main side menu as rows built from SideMenuItem values. User actions go to two
 * callbacks the owner assigns: onItemClick for ordinary rows and onThemeToggle for the theme
 * switch. Every row comes from the same layout, and bind decides per ItemId which of vw1 and vw2
 * shows, the label colour, whether the switch or the second icon appears, and whether a hint label
 * shows. The constructor flag checked sets the switch state on every bind. updateLogoutLabel
 * stores a user name that is appended to the logout row's text.
 */
package com.jalnelor.app.main.sideMenu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jalnelor.app.R
import com.jalnelor.app.databinding.SideMenuItemLayoutBinding
import com.jalnelor.app.main.sideMenu.model.ItemId
import com.jalnelor.app.main.sideMenu.model.SideMenuItem
import com.jalnelor.common.utils.setVisibleOrHidden
import com.jalnelor.common.utils.setViewGone
import com.jalnelor.common.utils.showView

/**
 * checked never changes for the life of the adapter. Toggling the switch fires onThemeToggle but
 * does not update checked, so any rebind puts the switch back to this value.
 */
internal class SideMenuAdapter(val checked: Boolean) :
    RecyclerView.Adapter<SideMenuAdapter.MenuViewHolder>() {

    private val items = mutableListOf<SideMenuItem>()
    /**
     * Written only through updateLogoutLabel and read in bind for the logout row.
     */
    var userName: String? = null
        private set

    // No-op until a listener is set
    var onItemClick: (ItemId) -> Unit = {}

    /**
     * Receives the switch's new state and is also a no-op until a listener is set.
     */
    var onThemeToggle: (Boolean) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        val binding = SideMenuItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MenuViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    fun setItems(newItems: List<SideMenuItem>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    fun updateLogoutLabel(userName: String?) {
        // The name is stored first, so the rebind that notifyItemChanged triggers reads the new
        // value.
        this.userName = userName

        val index = items.indexOfFirst { it.itemId == ItemId.LOGOUT }

        notifyItemChanged(index)
    }

    internal inner class MenuViewHolder(private val binding: SideMenuItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SideMenuItem) {
            val context = binding.root.context

            // SAFETY_CENTER, SERVICES and FAVOURITE show vw2 instead of vw1. Logout
            // shows its label in red.
            when (item.itemId) {
                ItemId.SAFETY_CENTER,
                ItemId.SERVICES,
                ItemId.FAVOURITE -> {
                    binding.vw1.setViewGone()
                    binding.vw2.showView()
                    binding.tvName.setTextColor(
                        ContextCompat.getColor(context, R.color.black)
                    )
                }

                ItemId.LOGOUT -> {
                    binding.vw1.showView()
                    binding.vw2.setViewGone()
                    binding.tvName.setTextColor(
                        ContextCompat.getColor(context, R.color.red_text_cc4b4c)
                    )
                }

                else -> {
                    binding.vw1.showView()
                    binding.vw2.setViewGone()
                    binding.tvName.setTextColor(
                        ContextCompat.getColor(context, R.color.black)
                    )
                }
            }

            // handle item label
            binding.switchCompat.setOnCheckedChangeListener(null)
            // The old listener was cleared on the line above, so setting isChecked while rebinding
            // does not call onThemeToggle.
            binding.switchCompat.isChecked = checked
            if (item.itemId == ItemId.LOGOUT) {
                // A label L with userName U reads "L - U"; with no name it is just L.
                binding.tvName.text =
                    context.resources.getString(item.labelName) + (userName?.let { " - $it" } ?: "")
            } else {
                binding.tvName.text = context.resources.getString(item.labelName)
            }
            // Only the theme row shows the switch, and the second icon shows on every row except
            // the theme row.
            binding.switchCompat.setVisibleOrHidden(item.itemId == ItemId.CHANGE_THEME)
            // Set after isChecked, so from here on only real toggles reach onThemeToggle.
            binding.switchCompat.setOnCheckedChangeListener { _, isChecked ->
                onThemeToggle(isChecked)
            }

            binding.secondIcon.setVisibleOrHidden(item.itemId != ItemId.CHANGE_THEME)

            binding.icon.setImageResource(item.icon)

            // hint is an optional string resource; rows without one hide the label so a reused row
            // does not keep another item's hint.
            if (item.hint != null) {
                binding.tvNewLabelLayout.text = context.resources.getString(item.hint)
                binding.tvNewLabelLayout.showView()
            } else {
                binding.tvNewLabelLayout.setViewGone()
            }

            // On the theme row a tap toggles the switch, which fires the listener set above and so
            // reaches onThemeToggle. Every other row reports its ItemId to onItemClick.
            binding.iconContainer.setOnClickListener {
                if (item.itemId != ItemId.CHANGE_THEME) {
                    onItemClick(item.itemId)
                } else {
                    binding.switchCompat.toggle()
                }
            }
        }
    }
}
