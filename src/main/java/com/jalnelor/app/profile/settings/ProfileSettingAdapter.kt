/*
 * Shows a list of ProfileSetting rows. setItems swaps in a whole new list and redraws it, and each
 * row it binds gets its setting for the data binding plus a single-click listener that invokes the
 * setting's action.
 */
package com.jalnelor.app.profile.settings

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalnelor.app.databinding.ItemProfileSettingBinding
import com.jalnelor.app.profile.models.ProfileSetting
import com.jalnelor.common.setOnSingleClickListener

/**
 * The rows of the account settings list; a tap runs the row's action.
 */
class ProfileSettingAdapter : RecyclerView.Adapter<ProfileSettingAdapter.Holder>() {

    /**
     * Empty until setItems runs, so the list first shows no rows.
     */
    private var items: List<ProfileSetting> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(
            ItemProfileSettingBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val setting = items[position]
        holder.binding.setSetting(setting)
        // The listener is set again on each bind, so a recycled row runs the action of the setting
        // it now shows, never that of a former one.
        holder.binding.root.setOnSingleClickListener { setting.action.invoke() }
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The list is rebuilt on each profile load, so every row is redrawn.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(value: List<ProfileSetting>) {
        items = value
        notifyDataSetChanged()
    }

    class Holder(val binding: ItemProfileSettingBinding) : RecyclerView.ViewHolder(binding.root)
}
