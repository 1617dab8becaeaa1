/*
 * Builds the rows of a filter screen from a list of FilterItem, picking one of three row layouts
 * by each item's ui value: a segmented single-choice row, a range slider, or a wrapping set of
 * multi-select chips. When a row binds, it reads the shared selectedValues map, keyed by
 * FilterItem.key, to restore earlier choices. Picks go back out through the three optional
 * listeners given to the constructor. The two nested adapters draw the choices inside the
 * segmented and multi-select rows, and each needs updateFilterItem before any of its rows is
 * clicked or bound as selected. Titles use the Arabic or English locale text, chosen once when the
 * adapter is created.
 */
package com.jalnelor.app.main.filter.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.jalnelor.app.R
import com.jalnelor.app.adPost.domain.FilterItem
import com.jalnelor.app.adPost.domain.FilterUiComponents
import com.jalnelor.app.adPost.domain.MultiSelect
import com.jalnelor.app.adPost.domain.SingleSelect
import com.jalnelor.app.adPost.domain.Values
import com.jalnelor.app.databinding.ItemAdFilterSegmentBinding
import com.jalnelor.app.databinding.ItemMainFilterRecyclerBinding
import com.jalnelor.app.databinding.ItemMainFilterRecyclerItemBinding
import com.jalnelor.app.databinding.ItemMainFilterSliderBinding
import com.jalnelor.app.databinding.ItemSingleSelectBinding
import com.jalnelor.common.setOnSingleClickListener
import com.jalnelor.common.utils.LanguageConfig
import com.jalnelor.common.utils.getColorCompat
import com.jalnelor.common.utils.getDrawableCompat
import com.jalnelor.common.utils.setGridLayout
import com.jalnelor.common.utils.setViewGone
import com.jalnelor.common.utils.showView

/**
 * Any listener may be null. A null listener leaves that row kind silent, and a null single-select
 * listener means segmented rows get no inner adapter at all.
 */
class MainFiltersAdapter(
    private val singleSelectListener: OnSingleSelectListener<*>?,
    private val multiSelectListener: OnFilterMultiSelectListener<*>?,
    private val seekbarListener: OnSeekbarChangesListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type ids are compared with the when branches in onBindViewHolder, so the three values
     * must stay distinct.
     */
    private var segmentedViewType: Int = 0
    private val sliderViewType: Int = 3
    private val multiSelectViewType: Int = 5

    private val TAG = MainFiltersAdapter::class.simpleName
    private val items: MutableList<FilterItem> = mutableListOf()
    /**
     * Maps a FilterItem.key to that filter's saved choices, held as a list of value keys or slider
     * bounds. Rows read it only when they bind.
     */
    private var selectedValues = hashMapOf<String, Any>()
    /**
     * Holds the keys of multi-select filters whose full value list is shown. replaceItems does not
     * clear it, so an expanded filter stays expanded after the list is replaced.
     */
    private val expandedKeys = hashSetOf<String>()
    /**
     * Read once here, so a language change takes effect only in a new adapter.
     */
    private val arabicLocale = LanguageConfig.isArabic()

    /**
     * Unlike setItems, this also forgets saved choices. After updateSelectedValues, selectedValues
     * is the caller's own map, so clear() empties that map too.
     */
    fun replaceItems(originList: MutableList<FilterItem>) {
        selectedValues.clear()
        items.clear()
        items.addAll(originList)
        notifyDataSetChanged()
    }

    /**
     * Keeps a reference to the caller's map instead of copying it, and triggers no redraw. Rows
     * see the new values only on their next bind.
     */
    fun updateSelectedValues(keys: HashMap<String, Any>) {
        selectedValues = keys
    }

    /**
     * Replaces the rows but keeps selectedValues, so rebound rows restore the choices already
     * saved.
     */
    fun setItems(list: MutableList<FilterItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Only Segmented and Slider get their own layouts. Every other ui value, null included, falls
     * through to the multi-select chips.
     */
    override fun getItemViewType(position: Int): Int {
        val filterItem = items[position]
        return when (filterItem.ui) {
            FilterUiComponents.Segmented -> segmentedViewType
            FilterUiComponents.Slider -> sliderViewType
            else -> multiSelectViewType
        }
    }

    /**
     * The casts hold because onCreateViewHolder builds the holder class that matches each view
     * type. A type outside the three ids binds nothing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            segmentedViewType -> {
                val segmentedViewHolder = holder as SegmentedViewHolder
                segmentedViewHolder.bind(items[position])

            }
            sliderViewType -> {
                val slideViewHolder = holder as SliderViewHolder
                slideViewHolder.bind(items[position])
            }
            multiSelectViewType -> {
                val multiSelectViewHolder = holder as MultiSelectViewHolder
                multiSelectViewHolder.bind(items[position])
            }
        }
    }

    /**
     * Any view type that is neither segmented nor slider gets the multi-select layout, matching
     * the else branch of getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == segmentedViewType) {
            val itemBinding =
                ItemAdFilterSegmentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            SegmentedViewHolder(itemBinding)
        } else if (viewType == sliderViewType) {
            val itemBinding =
                ItemMainFilterSliderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            SliderViewHolder(itemBinding)
        } else {
            val itemBinding =
                ItemMainFilterRecyclerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            MultiSelectViewHolder(itemBinding)
        }
    }

    /**
     * Shows one range filter with a two-thumb slider and from/to labels. Each bind sets the thumbs
     * from saved values or the default range and reports the starting bounds to seekbarListener.
     */
    inner class SliderViewHolder(private val binding: ItemMainFilterSliderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val context: Context = binding.root.context

        fun bind(filterItem: FilterItem) {
            // Holders are recycled across filters, so the listener added for the previous
            // FilterItem must go first. Otherwise, moving the slider would also report against the
            // old filter.
            binding.rangeSlider.clearOnChangeListeners()
            // Saved entries must be Strings holding whole numbers, because they are parsed with
            // toFloat for the thumbs and toInt for the listener. For example, ["500","20000"] sets
            // the thumbs to 500 and 20000 and reports 500 and 20000.
            if (selectedValues.containsKey(filterItem.key)) {
                // last selected values
                val lastSelected = selectedValues[filterItem.key] as ArrayList<*>?
                lastSelected?.let { selected ->
                    binding.rangeSlider.values =
                        selected.map { value -> (value as String).toFloat() }
                    // With a single saved entry, the reported max is 0, and isDefault is false
                    // because the values came from a saved choice.
                    seekbarListener?.onSeekbarChanged(
                        filterItem,
                        (selected.first() as String).toInt(),
                        if (selected.size == 2) (selected.last() as String).toInt() else 0,
                        false
                    )
                }
            } else {
                // The thumbs always start at 0 and 300000, but the listener gets the item's meta
                // bounds when present. For example, meta min 10 and max null report 10 and 300000,
                // with isDefault true.
                binding.rangeSlider.values = listOf(0f, 300000f)
                seekbarListener?.onSeekbarChanged(
                    filterItem,
                    filterItem.meta.min ?: 0,
                    filterItem.meta.max ?: 300000,
                    true
                )
            }
            binding.titleText.text =
                if (arabicLocale) filterItem.locale.ar else filterItem.locale.en

            // Draws the labels for the starting thumbs before any drag. updateLabels also writes
            // the thumbs back clamped to the 300000 cap.
            updateLabels(binding.rangeSlider.values.min(), binding.rangeSlider.values.max())
            // Each change reports the current lower and upper thumbs, not the moved thumb's value.
            // The moved value is used only to switch the step size.
            binding.rangeSlider.addOnChangeListener { slider, value, fromUser ->
                val values = slider.values
                val minValue = values.min()
                val maxValue = values.max()
                try {
                    if (!userAdjusted && maxValue < 300000f) {
                        userAdjusted = true
                    }

                    // Once a thumb lands exactly on 100000, the step size becomes 5000 for the
                    // rest of this holder's use, since nothing resets it.
                    if (value == 100000f){
                        binding.rangeSlider.stepSize = 5000.0f
                    }

                    seekbarListener?.onSeekbarChanged(filterItem, minValue.toInt(), maxValue.toInt(), false)
                    updateLabels(minValue, maxValue)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        private var userAdjusted = false

        /**
         * Writes the lower bound into maxValueText and the upper bound into minValueText. Below
         * the cap, the upper label uses R.string.to; at or above 300000, it uses R.string.max.
         */
        private fun updateLabels(minValue: Float, maxValue: Float) {
            try {
                binding.maxValueText.text = context.getString(R.string.from, minValue.toInt().toString())
                val view = binding.minValueText
                view.text =
                    if (maxValue < 300000f) view.context.getString(R.string.to, maxValue.toInt().toString()) else view.context.getString(
                        R.string.max, maxValue.toInt().toString()
                    )
                // Rebuilds the thumb values: the upper thumb falls back to 300000 when max is 0 or
                // at least 300000. For example, (0, 0) becomes [0, 300000].
                val values: MutableList<Float> = mutableListOf()
                values.add(if (minValue == 0f) 0f else minValue)
                if (300000f > maxValue && maxValue > 0f){
                    values.add(maxValue)
                } else{
                    values.add(300000f)
                }
                binding.rangeSlider.values = values
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Shows a single-choice filter as a row of segments, one per value in meta.values, and
     * restores the saved choice by its value key.
     */
    inner class SegmentedViewHolder(private val binding: ItemAdFilterSegmentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Replaced with a new adapter on every bind while singleSelectListener is set, so no
         * selection carries over from a recycled row.
         */
        private var singleSelectAdapter: FilterSingleSelectAdapter<*>? = null

        fun bind(filterItem : FilterItem) {
            if (singleSelectListener != null) {
                singleSelectAdapter = FilterSingleSelectAdapter(singleSelectListener)
            }
            val singleSelectedItems: ArrayList<SingleSelect<Values>> = arrayListOf()
            filterItem.meta.values?.forEach {
                singleSelectedItems.add(
                    SingleSelect(
                        title = if (arabicLocale) it.locale.ar else it.locale.en,
                        data = it
                    )
                )
            }
            // Must run before the adapter is attached. The selected segment's bind calls the
            // listener with filterItem, which is lateinit.
            singleSelectAdapter?.updateFilterItem(filterItem)
            binding.titleTextView.text =
                if (arabicLocale) filterItem.locale.ar else filterItem.locale.en
            singleSelectAdapter?.setItems(singleSelectedItems)
            binding.recyclerView.apply {
                // Passes the value count to setGridLayout, so the grid changes per filter.
                setGridLayout(singleSelectedItems.size)
                adapter = singleSelectAdapter
            }

            if (selectedValues.containsKey(filterItem.key)) {

                // Only one segment can be marked. If several value keys appear in the saved list,
                // the last matching index wins.
                singleSelectedItems.forEachIndexed { index, singleSelect ->
                    val lastSelected =
                        selectedValues[filterItem.key] as ArrayList<String?>?

                    if (lastSelected?.contains((singleSelect.data as Values).key) == true) {
                        singleSelectAdapter?.updateSelectedPosition(index)
                    }
                }
            }
        }
    }

    /**
     * Shows a multi-select filter as wrapping chips, capped at 10 values until the user expands
     * it. Chip taps go through selectAdapter to multiSelectListener.
     */
    inner class MultiSelectViewHolder(private val binding: ItemMainFilterRecyclerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Read from the adapter's expanded filter keys on each bind.
         */
        private var expanded: Boolean = false

        /**
         * Created once per holder and reused across binds. It forwards each chip tap to
         * multiSelectListener, and drops the tap when that listener is null.
         */
        val selectAdapter =
            FilterMultiSelectionAdapter<Values>(
                object: OnFilterMultiSelectListener<Values> {
                    override fun onMultiSelected(
                        filterItem: FilterItem,
                        item: MultiSelect<Values>
                    ) {
                        multiSelectListener?.onMultiSelected(filterItem, item)
                    }
                }
            )

        fun bind(filterItem: FilterItem){
            expanded = expandedKeys.contains(filterItem.key)
            val multiSelectItems: ArrayList<MultiSelect<Values>> = arrayListOf()
            val reducedItems: ArrayList<MultiSelect<Values>> = arrayListOf()
            binding.titleText.text =
                if (arabicLocale) filterItem.locale.ar else filterItem.locale.en
            if (!filterItem.meta.values.isNullOrEmpty()) {
                filterItem.meta.values?.forEach {
                    val title = if (arabicLocale) it.locale.ar else it.locale.en
                    // A chip starts selected only if its value key is in the saved list. Chips
                    // toggled since the last save come back unselected when the row rebinds.
                    val lastSelected = selectedValues[filterItem.key] as ArrayList<*>?
                    multiSelectItems.add(
                        MultiSelect(
                            selected = lastSelected != null && lastSelected.contains(it.key),
                            title = title,
                            data = it
                        )
                    )
                }
                // With 14 values and no expansion, 10 chips are passed and the "show more" view
                // appears. After the tap, all 14 are passed.
                if (expanded) {
                    reducedItems.addAll(multiSelectItems)
                } else {
                    reducedItems.addAll(multiSelectItems.take(10))
                }
            }
            // replaceItems does not notify by itself; the adapter is attached again just below.
            selectAdapter.replaceItems(reducedItems)
            // A fresh FlexboxLayoutManager on every bind lays out the chips in rows starting from
            // the start edge.
            val mainFlexBox = FlexboxLayoutManager(binding.root.context)
            mainFlexBox.flexDirection = FlexDirection.ROW
            mainFlexBox.justifyContent = JustifyContent.FLEX_START
            selectAdapter.updateFilterItem(filterItem)
            binding.recyclerView.apply {
                layoutManager = mainFlexBox
                adapter = selectAdapter
            }

            // only the first 10 values are shown until "show more" is tapped
            if (!expanded && multiSelectItems.size > 10) {
                binding.valueText.showView()
                binding.valueText.setOnSingleClickListener {
                    expandedKeys.add(filterItem.key)
                    expanded = true
                    // Rebinding reads the key back from expandedKeys, which rebuilds the list with
                    // all values and hides "show more".
                    bind(filterItem)
                }
            } else {
                binding.valueText.setViewGone()
            }
        }
    }

    /**
     * Draws the segments of one single-choice filter and tracks one selected index, where -1 means
     * none is selected.
     */
    class FilterSingleSelectAdapter<T>(private val listener: OnSingleSelectListener<T>) :
        RecyclerView.Adapter<FilterSingleSelectAdapter<T>.ItemViewHolder>() {

        private var selectedPosition = -1
        private val items = arrayListOf<SingleSelect<Values>>()

        private lateinit var filterItem: FilterItem

        fun setItems(list: ArrayList<SingleSelect<Values>>) {
            items.clear()
            items.addAll(list)
        }

        fun updateFilterItem(filterItem: FilterItem) {
            this.filterItem = filterItem
        }

        /**
         * Redraws every segment, because both the old and the new selected index need new
         * backgrounds.
         */
        @SuppressLint("NotifyDataSetChanged")
        fun updateSelectedPosition(position: Int) {
            selectedPosition = position
            notifyDataSetChanged()
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            holder.bind(items[position], position)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            val binding =
                ItemSingleSelectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ItemViewHolder(binding)
        }

        override fun getItemCount(): Int {
            return items.size
        }

        @SuppressLint("NotifyDataSetChanged")
        inner class ItemViewHolder(private val itemBinding: ItemSingleSelectBinding) :
            RecyclerView.ViewHolder(itemBinding.root) {

            /**
             * The click handler sets the selected index, flips isChecked and reports with fromUser
             * true. The full redraw then restyles the previous segment.
             */
            fun bind(item: SingleSelect<Values>, i: Int) {
                itemBinding.textView.text = item.title
                itemBinding.root.setOnClickListener {
                    selectedPosition = i
                    item.isChecked = !item.isChecked
                    listener.onSingleSelected(
                        filterItem,
                        item,
                        true
                    )
                    notifyDataSetChanged()
                }
                if (selectedPosition == i) {
                    itemBinding.textView.setTextColor(itemView.context.getColorCompat(R.color.white))
                    // Runs on every bind of the selected segment, so the listener hears fromUser
                    // false each time that segment is drawn again, not only once.
                    listener.onSingleSelected(filterItem, item, false)
                    // The first branch is checked first, so with a single value, index 0 gets the
                    // first-item background rather than the last-item one.
                    when (i) {
                        0 -> {
                            itemBinding.root.background =
                                itemView.context.getDrawableCompat(R.drawable.bg_first_selected_item)
                        }
                        items.size - 1 -> {
                            itemBinding.root.background =
                                itemView.context.getDrawableCompat(R.drawable.bg_last_selected_item)
                        }
                        else -> {
                            itemBinding.root.background =
                                itemView.context.getDrawableCompat(R.drawable.bg_middle_selected_item)
                        }
                    }
                } else {
                    itemBinding.textView.setTextColor(itemView.context.getColorCompat(R.color.ink2))
                    when (i) {
                        0 -> {
                            itemBinding.root.background =
                                itemView.context.getDrawableCompat(R.drawable.bg_first_item)
                        }
                        items.size - 1 -> {
                            itemBinding.root.background =
                                itemView.context.getDrawableCompat(R.drawable.bg_last_item)
                        }
                        else -> {
                            itemBinding.root.background =
                                itemView.context.getDrawableCompat(R.drawable.bg_middle_item)
                        }
                    }
                }
            }
        }
    }

    /**
     * Draws the chips of one multi-select filter. Each chip keeps its own selected flag inside its
     * MultiSelect.
     */
    class FilterMultiSelectionAdapter<T>(
        private val listener: OnFilterMultiSelectListener<T>) : RecyclerView.Adapter<FilterMultiSelectionAdapter<T>.ViewHolder>() {

        val items: ArrayList<MultiSelect<Values>> = arrayListOf()
        private lateinit var filterItem: FilterItem

        /**
         * Does not notify. The caller attaches the adapter afterwards so the new items are drawn.
         */
        fun replaceItems(list: ArrayList<MultiSelect<Values>>) {
            items.clear()
            items.addAll(list)
        }

        fun updateFilterItem(filterItem: FilterItem) {
            this.filterItem = filterItem
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(items[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                ItemMainFilterRecyclerItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun getItemCount(): Int {
            return items.size
        }

        inner class ViewHolder(val itemBinding: ItemMainFilterRecyclerItemBinding) :
            RecyclerView.ViewHolder(itemBinding.root) {
            fun bind(item: MultiSelect<Values>) {
                itemBinding.itemText.text = item.title
                // Flips the flag on the MultiSelect held in items, so the change survives redraws
                // until the list is replaced. Only this chip is redrawn.
                itemBinding.root.setOnClickListener {
                    item.selected = !item.selected
                    listener.onMultiSelected(filterItem, item)
                    notifyItemChanged(bindingAdapterPosition)
                }
                if (item.selected) {
                    itemBinding.root.background = itemView.context.getDrawableCompat(
                        R.drawable.bg_accent_recycler_item
                    )
                    itemBinding.itemText.setTextColor(
                        itemView.context.getColorCompat(
                            R.color.white
                        )
                    )
                } else {
                    itemBinding.root.background =
                        itemView.context.getDrawableCompat(
                            R.drawable.bg_unselected_recycler_items
                        )
                    itemBinding.itemText.setTextColor(
                        itemView.context.getColorCompat(
                            R.color.ink2
                        )
                    )
                }
            }
        }
    }

    /**
     * min and max are whole-number bounds. isDefault is true only when no saved value existed and
     * the default range was reported.
     */
    interface OnSeekbarChangesListener {
        fun onSeekbarChanged(filterItem: FilterItem, min: Int, max: Int, isDefault: Boolean)
    }

    /**
     * fromUser is true for a tap and false when an already-selected segment is drawn again.
     */
    interface OnSingleSelectListener<in T> {
        fun onSingleSelected(filterItem: FilterItem, singleSelect: SingleSelect<Values>, fromUser : Boolean)
    }

    /**
     * Called after the chip's selected flag has already been flipped, so item.selected holds the
     * new state.
     */
    interface OnFilterMultiSelectListener<in T> {
        fun onMultiSelected(filterItem: FilterItem, item: MultiSelect<Values>)
    }
}
