/*
 * Shows filter options as a segmented row in which at most one is chosen, tracked by index in
 * selectedPosition rather than on the items. A tap stores the row's index, reports it to the
 * listener with isClick true, fires selectionCallback for the "re_AdvertiserType" filter, and
 * redraws every row. Binding the chosen row also reports it with isClick false, so the listener
 * hears the current choice again each time that row is redrawn. setFilterItem must be called
 * first.
 */
package com.jalnelor.app.adPost.presentation.fragments.filters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalnelor.app.R
import com.jalnelor.app.adPost.domain.FilterItem
import com.jalnelor.app.adPost.domain.SingleSelect
import com.jalnelor.app.adPost.domain.Values
import com.jalnelor.app.databinding.ItemSingleSelectBinding
import com.jalnelor.common.utils.getColorCompat
import com.jalnelor.common.utils.getDrawableCompat

class FilterSingleSelectionAdapter<T>(private val listener: OnFilterSingleSelectionListener<T>) :
    RecyclerView.Adapter<FilterSingleSelectionAdapter<T>.ItemViewHolder>() {

    private val items = arrayListOf<SingleSelect<T>>()
    /**
     * -1 means nothing is chosen. Any index outside the list likewise leaves every row drawn as
     * unchosen.
     */
    private var selectedPosition = -1

    fun setItems(items: ArrayList<SingleSelect<T>>) {
        this.items.clear()
        this.items.addAll(items)
    }

    private lateinit var filterItem: FilterItem

    fun setFilterItem(filterItem: FilterItem) {
        this.filterItem = filterItem
    }

    /**
     * Redraws every row, so the newly chosen row is restyled and its bind reports it to the
     * listener with isClick false.
     */
    fun setSelectedPosition(selectedPos: Int) {
        selectedPosition = selectedPos
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(items.get(position), position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding =
            ItemSingleSelectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    // Invoked when an advertiser type option is clicked
    var selectionCallback: (SingleSelect<Values>) -> Unit = {}

    interface OnFilterSingleSelectionListener<T> {
        fun onItemSelected(filterItem: FilterItem, item: SingleSelect<T>, isClick: Boolean)
    }

    @SuppressLint("NotifyDataSetChanged")
    inner class ItemViewHolder(private val binding: ItemSingleSelectBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SingleSelect<T>, position: Int) {
            binding.textView.text = item.title
            // The click uses the position captured at bind time, so the stored index is the one
            // this row was last bound at.
            binding.root.setOnClickListener {
                selectedPosition = position
                listener.onItemSelected(filterItem,item,true)
                if (filterItem.key=="re_AdvertiserType"){
                    selectionCallback(item as SingleSelect<Values>)
                }
                // The whole list is redrawn because the previously chosen row must also switch
                // back to the white style.
                notifyDataSetChanged()
            }

            val activity = binding.root.context
            if (selectedPosition == position) {
                binding.textView.setTextColor(activity.getColorCompat(R.color.dark_grey7))
                listener.onItemSelected(filterItem,item,false)
                // Shape depends on the row's place in the list. With three items, position 0 gets
                // the start shape, 1 the middle and 2 the end. With a single item, position 0
                // takes the start shape because that test comes first.
                if (position == 0) {
                    binding.root.background = activity.getDrawableCompat(R.drawable.bg_radius_black_start)

                } else if (position == items.size - 1) {
                    binding.root.background = activity.getDrawableCompat(R.drawable.bg_radius_black_end)

                } else {
                    binding.root.background = activity.getDrawableCompat(R.drawable.bg_radius_black_middle)

                }
            } else {
                binding.textView.setTextColor(activity.getColorCompat(R.color.grey8))
                if (position == 0) {

                    binding.root.background = activity.getDrawableCompat(R.drawable.bg_radius_white_start)

                } else if (position == items.size - 1) {
                    binding.root.background = activity.getDrawableCompat(R.drawable.bg_radius_white_end)
                } else {

                    binding.root.background = activity.getDrawableCompat(R.drawable.bg_radius_white_middle)
                }
            }
        }
    }
}
