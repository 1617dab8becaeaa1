/*
 * Shows a list of verification settings in a RecyclerView, binding each setting to a data-bound
 * row whose tap runs that setting's own action. Callers replace the list through submitItems,
 * which diffs the old and new lists with Differ before swapping them in, so the RecyclerView gets
 * per-row change events instead of a full refresh.
 */
package com.jalnelor.app.profile.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.jalnelor.app.databinding.ItemVerificationSettingBinding
import com.jalnelor.app.profile.models.VerificationSetting
import com.jalnelor.common.setOnSingleClickListener

class VerificationSettingAdapter : RecyclerView.Adapter<VerificationSettingAdapter.Holder>() {

    /**
     * Assigning this directly sends no change notification to the RecyclerView, so list
     * replacements go through submitItems.
     */
    var items: List<VerificationSetting> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(
            ItemVerificationSettingBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val setting = items[position]
        holder.binding.setVerificationSetting(setting)
        // The listener is set again on every bind, replacing the old one, so a recycled row always
        // runs the action of the item it now shows.
        holder.binding.root.setOnSingleClickListener { setting.action.invoke() }
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun submitItems(value: List<VerificationSetting>) {
        // The diff is computed against the current list before the field is replaced, and the list
        // is swapped before dispatching, so size and bind calls made during dispatch read the new
        // list. For example, old [A, B] and new [A, C] with distinct titles gives one removal and
        // one insertion.
        val diffUtil = DiffUtil.calculateDiff(Differ(this.items, value))
        this.items = value
        diffUtil.dispatchUpdatesTo(this)
    }

    class Differ(
        val oldItems: List<VerificationSetting>,
        val newItems: List<VerificationSetting>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldItems.size
        override fun getNewListSize(): Int = newItems.size

        // Items are identified by their title
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldItems[oldItemPosition].title == newItems[newItemPosition].title

        /**
         * Uses VerificationSetting's equality, so a row whose title matches but whose other fields
         * differ is rebound in place.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldItems[oldItemPosition] == newItems[newItemPosition]
    }

    class Holder(val binding: ItemVerificationSettingBinding) : RecyclerView.ViewHolder(binding.root) {

    }
}
