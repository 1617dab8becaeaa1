/*
 * Shows a list of ad filters in a RecyclerView, picking one of six row layouts per filter from its
 * ui component: segmented single choice, number field, stepper, slider, multi-choice toggles or
 * drop-down. The caller hands in the filters with setItems and a map of saved values with setKeys.
 * Each holder's bind reads that map to restore the row's state, then reports user changes through
 * the matching listener interface declared at the bottom. The language flag, read once, picks
 * Arabic or English labels and the layout direction of nested grids. The most recently bound
 * number field is remembered so that clearFocus can drop its focus.
 */
package com.jalnelor.app.adPost.presentation.fragments.filters

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.garvito.setOnSpinnerItemSelected
import com.jalnelor.app.R
import com.jalnelor.app.adPost.domain.AqarKeys
import com.jalnelor.app.adPost.domain.FilterItem
import com.jalnelor.app.adPost.domain.FilterUiComponents
import com.jalnelor.app.adPost.domain.MultiSelect
import com.jalnelor.app.adPost.domain.SingleSelect
import com.jalnelor.app.adPost.domain.Values
import com.jalnelor.app.databinding.ItemAdFilterDropDownBinding
import com.jalnelor.app.databinding.ItemAdFilterNumberBinding
import com.jalnelor.app.databinding.ItemAdFilterSegmentBinding
import com.jalnelor.app.databinding.ItemAdFilterSliderBinding
import com.jalnelor.app.databinding.ItemAdFilterStepperBinding
import com.jalnelor.common.utils.LanguageConfig
import com.jalnelor.common.utils.getColorCompat
import com.jalnelor.common.utils.logFirebaseEvent
import com.jalnelor.common.utils.reportException
import com.jalnelor.common.utils.setGridLayout
import com.jalnelor.common.utils.setImageTint
import com.jalnelor.common.utils.setViewGone
import com.jalnelor.common.utils.showView

class AdFiltersAdapter(
    private val singleSelectionListener:
    FilterSingleSelectionAdapter.OnFilterSingleSelectionListener<Values>?,
    private val multiSelectionListener:
    FilterMultiSelectionAdapter.OnFilterMultiSelectionListener<Values>?,
    private val stepperListener: OnStepperChangesListener?,
    private val dropDownListener: OnDropDownSelectionListener?,
    private val seekbarListener: OnSeekbarChangesListener?,
    private val numberFieldListener: OnNumberFieldChangesListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * View type ids shared by getItemViewType and onCreateViewHolder; both fall back to the
     * drop-down for any id or component not matched.
     */
    private val viewTypeSegmented = 0
    private val viewTypeNumber = 1

    private val viewTypeStepper = 2
    private val viewTypeSlider = 3
    private val viewTypeToggle = 4
    private val viewTypeDropDown = 5

    /**
     * Read once when the adapter is built, so a language change later only shows up in a new
     * adapter.
     */
    private val arabic = LanguageConfig.isArabic()
    private val items = ArrayList<FilterItem>()
    /**
     * Maps a filter key to its saved value string; toggle rows instead look up each option's own
     * key and expect "true" when selected.
     */
    private var keys: HashMap<String, String?>  = HashMap()

    /**
     * Holds only the last number field that was bound, not every visible one.
     */
    private var focusedEditText: AppCompatEditText? = null

    /**
     * Only the last bound number field is affected; any exception raised while clearing is caught
     * and printed.
     */
    fun clearFocus() {
        try {
            if(focusedEditText != null && focusedEditText?.hasFocus() == true) {
                focusedEditText?.clearFocus()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Keeps the passed map itself rather than a copy, so later changes made by the caller are seen
     * on the next bind.
     */
    fun setKeys(keys: HashMap<String, String?>) {
        this.keys = keys
    }

    /**
     * No change notification is sent from here, so the rows update only after the caller notifies
     * the adapter.
     */
    fun setItems(items: List<FilterItem>) {
        this.items.clear()
        this.items.addAll(items)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            viewTypeSegmented ->
                SegmentedViewHolder(
                    ItemAdFilterSegmentBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )

            viewTypeNumber ->
                NumberFiledViewHolder(
                    ItemAdFilterNumberBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            viewTypeStepper ->
                StepperViewHolder(
                    ItemAdFilterStepperBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            viewTypeSlider ->
                SliderViewHolder(
                    ItemAdFilterSliderBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )

            // Toggle rows reuse the segmented layout and differ only in the nested adapter they
            // attach.
            viewTypeToggle ->
                ToggleButtonViewHolder(
                    ItemAdFilterSegmentBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )

            else ->
                DropDownViewHolder(
                    ItemAdFilterDropDownBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast for each branch matches the holder that onCreateViewHolder built for the same
        // view type id.
        when (holder.itemViewType) {
           viewTypeSegmented -> {
                (holder as SegmentedViewHolder).bind(items[position])
            }
            // The position is passed on so that the number listener can tell which row changed.
            viewTypeNumber -> {
                (holder as NumberFiledViewHolder).bind(items[position], position)
            }
            viewTypeStepper -> {
                (holder as StepperViewHolder).bind(items[position])
            }
            viewTypeSlider -> {
                (holder as SliderViewHolder).bind(items[position])
            }
            viewTypeToggle -> {
                (holder as ToggleButtonViewHolder).bind(items[position])
            }
            viewTypeDropDown -> {
                (holder as DropDownViewHolder).bind(items[position])
            }
        }
    }

    override fun getItemCount() = items.size

    /**
     * For example, a filter whose ui is Stepper maps to id 2 and is inflated as a
     * StepperViewHolder; any component not listed becomes a drop-down.
     */
    override fun getItemViewType(position: Int) =
        when (items[position].ui) {
            FilterUiComponents.Segmented -> {
                viewTypeSegmented
            }
            FilterUiComponents.NumberField -> {
                viewTypeNumber
            }
            FilterUiComponents.Stepper -> {
                viewTypeStepper
            }
            FilterUiComponents.Slider -> {
                viewTypeSlider
            }
            FilterUiComponents.ToggleButton -> {
                viewTypeToggle
            }
            else -> {
                viewTypeDropDown
            }
        }

    inner class SegmentedViewHolder(
        val segmentedBinding: ItemAdFilterSegmentBinding
    ) : RecyclerView.ViewHolder(segmentedBinding.root) {

        private var singleSelectionAdapter: FilterSingleSelectionAdapter<Values>? = null

        /**
         * A new nested adapter is made on every bind, but only when a single-selection listener
         * was given.
         */
        fun bind(filterItem: FilterItem) {
            singleSelectionListener?.let { singleSelectionAdapter =
                FilterSingleSelectionAdapter(singleSelectionListener) }

            val singleSelectList = ArrayList<SingleSelect<Values>>()
            // One entry per option in meta order, labelled in the current language; a null options
            // list leaves the grid empty.
            filterItem.meta.values?.forEach { values ->
                singleSelectList.add(
                    SingleSelect(if (arabic) values.locale.ar else values.locale.en, values)
                )
            }

            singleSelectionAdapter?.setFilterItem(filterItem)

            segmentedBinding.titleTextView.text =
                if (arabic) filterItem.locale.ar else filterItem.locale.en
            singleSelectionAdapter?.setItems(singleSelectList)

            // The grid gets as many columns as there are options, so all choices sit in one row.
            segmentedBinding.recyclerView.setGridLayout(singleSelectList.size)
            segmentedBinding.recyclerView.adapter = singleSelectionAdapter
            segmentedBinding.recyclerView.layoutDirection = if (arabic)
                View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR

            // Marks as selected the option whose key equals the saved value. For example, saved
            // "b" among options a, b, c selects index 1.
            if (keys.containsKey(filterItem.key)) {
                singleSelectList.forEachIndexed { index, singleSelect ->
                    if (singleSelect.data.key  == keys[filterItem.key]) {
                        singleSelectionAdapter?.setSelectedPosition(index)
                    }
                }
            }
        }
    }

    inner class NumberFiledViewHolder(
        val numberBinding: ItemAdFilterNumberBinding
    ) : RecyclerView.ViewHolder(numberBinding.root) {

        private var textWatcher: TextWatcher? = null

        /**
         * The previous watcher is removed before the saved text is written, and the new one is
         * added only after. This keeps the restore from reporting a change, and it keeps a
         * recycled view from reporting for its old filter.
         */
        fun bind(filterItem: FilterItem, position: Int) {
            focusedEditText = numberBinding.editText
            textWatcher?.let { numberBinding.editText.removeTextChangedListener(it) }
                if (keys.containsKey(filterItem.key)) {
                    // If the key is present but its value is null, the field keeps whatever text
                    // it already had.
                    keys[filterItem.key]?.let { numberBinding.editText.setText(it) }
                } else {
                    numberBinding.editText.setText("")
                }

            numberBinding.unitTextView.text =
                if (arabic) filterItem.locale.ar else filterItem.locale.en
            // The hint label is shown only when the filter has a hint; otherwise it is hidden.
            filterItem.hint?.let {
                numberBinding.labelTextView.apply {
                    this.showView()
                    text = if (arabic) it.ar else it.en
                }
            } ?: numberBinding.labelTextView.setViewGone()

            val watcher = object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence?,
                                               start: Int, readByte: Int, after: Int) { }

                override fun onTextChanged(charSequence: CharSequence?,
                                           start: Int, before: Int, count: Int) { }

                // Fires on every edit, including clearing the field, and passes the text as a
                // string together with the row position.
                override fun afterTextChanged(editable: Editable?) {
                    val value = editable?.toString()
                    numberFieldListener?.onNumberChanged(filterItem, value.toString(), position)
                }
            }
            textWatcher = watcher
            numberBinding.editText.addTextChangedListener(watcher)
        }
    }

    inner class StepperViewHolder(
        val stepperBinding: ItemAdFilterStepperBinding
    ) : RecyclerView.ViewHolder(stepperBinding.root) {

        /**
         * The shown text is the stepper's only store of its count; both buttons parse it back with
         * toInt, so it must always hold digits.
         */
        fun bind(filterItem: FilterItem) {
            stepperBinding.valueTextView.text = "0"

            // Restoring reports the saved value to the listener at once, and a missing key reports
            // 0. Binding alone therefore always produces one onStepperChanged call.
            if (keys.containsKey(filterItem.key)) {
                keys[filterItem.key]?.let {
                    stepperBinding.valueTextView.text = it
                    setValue(it.toInt(), filterItem)
                }
            } else {
                setValue(0, filterItem)
            }

            stepperBinding.labelTextView.text =
                if (arabic) filterItem.locale.ar else filterItem.locale.en

            // Counts up without a limit, reports the new value and logs an event named after the
            // filter key.
            stepperBinding.incrementButton.setOnClickListener {
                var value = stepperBinding.valueTextView.text.toString().toInt()
                value++
                stepperBinding.valueTextView.text = value.toString()
                setValue(value, filterItem)
                stepperBinding.root.context.logFirebaseEvent("new_ad_${filterItem.key}",
                    bundleOf("clicked_plus" to true))
            }

            stepperBinding.decrementButton.setOnClickListener {
                var value = stepperBinding.valueTextView.text.toString().toInt()
                // Counts never go below zero; a tap at 0 changes nothing, reports nothing and logs
                // nothing.
                if (value > 0) {
                    value--
                    stepperBinding.valueTextView.text = value.toString()
                    setValue(value, filterItem)
                    stepperBinding.root.context.logFirebaseEvent("new_ad_${filterItem.key}",
                        bundleOf("clicked_minus" to true))
                }
            }
        }

        /**
         * Every call reports to the listener and then re-tints both buttons. At 0 the minus button
         * is dark gray to show it can't go lower; otherwise both are black.
         */
        fun setValue(value: Int, filterItem: FilterItem) {
            stepperListener?.onStepperChanged(filterItem, value)
            if (value == 0) {
                stepperBinding.decrementButton.setImageTint(
                    stepperBinding.root.context.getColorCompat(R.color.dark_gray))
                stepperBinding.incrementButton.setImageTint(
                    stepperBinding.root.context.getColorCompat(R.color.black))
            } else {
                stepperBinding.decrementButton.setImageTint(
                    stepperBinding.root.context.getColorCompat(R.color.black))
                stepperBinding.incrementButton.setImageTint(
                    stepperBinding.root.context.getColorCompat(R.color.black))
            }
        }
    }

    inner class SliderViewHolder(
        val sliderBinding: ItemAdFilterSliderBinding
    ) : RecyclerView.ViewHolder(sliderBinding.root) {

        fun bind(filterItem: FilterItem) {
            sliderBinding.labelTextView.text =
                if (arabic) filterItem.locale.ar else filterItem.locale.en
            // max is set before min. If meta.max is null, the !! throws and the catch prints it,
            // so min and progress keep their earlier values.
            try {
                sliderBinding.seekBar.max = filterItem.meta.max!!
                sliderBinding.seekBar.min = filterItem.meta.min?:0
                sliderBinding.seekBar.progress = filterItem.meta.min?:0
            } catch (exp: Exception) {
                exp.printStackTrace()
            }

            sliderBinding.seekBar.setOnSeekBarChangeListener(
                object : SeekBar.OnSeekBarChangeListener {
                    // Builds the value label. For property age, 1 and 2 use fixed strings, 3–10
                    // use a format (for example, 5 gives years3_10 filled with "5"), and anything
                    // above 10, such as 12, becomes "12 " plus the year1 string. Apartment count
                    // follows the same rule with its own strings.
                    override fun onProgressChanged(
                        seekBar: SeekBar, progress: Int, fromUser: Boolean
                    ) {
                        if (filterItem.key == AqarKeys.re_PropertyAge.key) {
                            sliderBinding.valueTextView.text = when (progress) {
                                0 -> progress.toString()
                                1 -> sliderBinding.root.context.getString(R.string.year1)
                                2 -> sliderBinding.root.context.getString(R.string.year2)
                                in 3..10 -> sliderBinding.root.context.getString(R.string.years3_10, progress.toString())
                                else -> progress.toString() + " " + sliderBinding.root.context.getString(R.string.year1)
                            }
                        } else if (filterItem.key == AqarKeys.re_ApartmentCount.key) {
                            sliderBinding.valueTextView.text = when (progress) {
                                0 -> progress.toString()
                                1 -> sliderBinding.root.context.getString(R.string.apartment1)
                                2 -> sliderBinding.root.context.getString(R.string.apartment2)
                                in 3..10 -> sliderBinding.root.context.getString(R.string.apartment3_10,
                                    progress.toString())
                                else -> progress.toString() + " " + sliderBinding.root.context.getString(R.string.apartment1)
                            }
                        } else if (progress == filterItem.meta.max) {
                            sliderBinding.valueTextView.text =
                                sliderBinding.root.context.getString(R.string.morethan, progress.toString())
                        } else {
                            sliderBinding.valueTextView.text = "$progress ${filterItem.meta.tail?:""}"
                        }
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar) { }

                    // The value is reported only when the drag ends, with the label text as built
                    // by onProgressChanged.
                    override fun onStopTrackingTouch(seekBar: SeekBar) {
                        seekbarListener?.onSeekbarChanged(filterItem, sliderBinding.seekBar.progress,
                            sliderBinding.valueTextView.text.toString())
                    }
                })

            // The listener is attached before progress is restored, so setting progress runs
            // onProgressChanged when the value actually changes. The label passed to the listener
            // may then be the formatted text rather than the plain "$it tail".
            if (keys.containsKey(filterItem.key)) {
                keys[filterItem.key]?.let {
                    sliderBinding.valueTextView.text = "$it ${filterItem.meta.tail?:""}"
                    sliderBinding.seekBar.progress = it.toInt()
                    seekbarListener?.onSeekbarChanged(filterItem, it.toInt(),
                        sliderBinding.valueTextView.text.toString())
                }
            } else {
                sliderBinding.valueTextView.text = "${filterItem.meta.min?:0} " +
                        "${filterItem.meta.tail?:""}"
                seekbarListener?.onSeekbarChanged(filterItem, filterItem.meta.min?:0,
                    sliderBinding.valueTextView.text.toString())
            }
        }
    }

    inner class ToggleButtonViewHolder(
        val toggleBinding: ItemAdFilterSegmentBinding
    ) : RecyclerView.ViewHolder(toggleBinding.root) {

        private var multiSelectionAdapter: FilterMultiSelectionAdapter<Values>? = null

        fun bind(filterItem: FilterItem) {

            toggleBinding.titleTextView.text =
                if (arabic) filterItem.locale.ar else filterItem.locale.en

            // Rows with no options get only a title, and a recycled grid keeps its previous
            // adapter.
            if (!filterItem.meta.values.isNullOrEmpty()) {

                val multiSelectList = ArrayList<MultiSelect<Values>>().apply {
                    // An option starts checked only if the map holds "true" (case ignored) under
                    // that option's key; a missing key gives false.
                    filterItem.meta.values?.forEachIndexed { _, values ->
                        add(MultiSelect(keys[values.key].toBoolean(), if (arabic)
                            values.locale.ar else values.locale.en, values))
                    }
                }

                // Without a listener no nested adapter is built, so the grid is left as it was.
                if (multiSelectionListener != null) {
                    multiSelectionAdapter = FilterMultiSelectionAdapter(multiSelectionListener)
                    multiSelectionAdapter?.setFilterItem(filterItem)
                    multiSelectionAdapter?.setItems(multiSelectList)

                    toggleBinding.recyclerView.setGridLayout(multiSelectList.size)
                    toggleBinding.recyclerView.adapter = multiSelectionAdapter
                    toggleBinding.recyclerView.layoutDirection = if (arabic)
                        View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
                }
            }
        }
    }

    inner class DropDownViewHolder(
        val dropDownBinding: ItemAdFilterDropDownBinding
    ) : RecyclerView.ViewHolder(dropDownBinding.root) {

        fun bind(filterItem: FilterItem) {
            val spinnerList = ArrayList<String>()

            // Position 0 is always this "-- Select <title> -- " placeholder, so real choices start
            // at position 1.
            val emptyValue = "-- ${if (arabic) "اختر " else "Select "}" +
                    "${if (arabic) filterItem.locale.ar else filterItem.locale.en} -- "
            spinnerList.add(0, emptyValue)

            dropDownBinding.textView.text =
                if (arabic) filterItem.locale.ar else filterItem.locale.en
            // isList is true when there are no meta.values, and then the entries come from
            // meta.list instead.
            val isList = filterItem.meta.values.isNullOrEmpty()
            if (!isList) {
                filterItem.meta.values?.forEach { values ->
                    spinnerList.add(if (arabic) values.locale.ar else values.locale.en)
                }
            } else {
                filterItem.meta.list?.forEach { item ->
                    spinnerList.add(item.toString())
                }
            }

            val spinnerAdapter = ArrayAdapter<String>(dropDownBinding.root.context,
                R.layout.item_spinner, spinnerList)
            spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            dropDownBinding.spinner.adapter = spinnerAdapter
            // Picking the placeholder reports nulls. Any other position is shifted by one to skip
            // the placeholder when indexing meta.values. Exceptions from the lookup are reported
            // rather than thrown.
            dropDownBinding.spinner.setOnSpinnerItemSelected {
                try {
                    if (it == 0) {
                        dropDownListener?.onDropDownSelected(filterItem, null, null)
                    } else {
                        dropDownListener?.onDropDownSelected(filterItem,
                            filterItem.meta.values?.get(it - 1),
                            if (isList) spinnerList[it].toInt() else filterItem.meta.list?.get(it))
                    }
                } catch (exp: Exception) {
                    exp.reportException()
                }
            }

            try {
                if (keys.containsKey(filterItem.key)) {
                    // Matching starts from the position of the saved text among the entries, which
                    // getPosition returns as -1 when absent. When meta.values exist, a match on an
                    // option key overrides it with that option's index plus one. For example,
                    // saved key "c" in options a, b, c selects position 3.
                    var selectionIndex = -1
                    keys[filterItem.key]?.let { key ->
                        selectionIndex = spinnerAdapter.getPosition(key)
                        if (!isList) {
                            filterItem.meta.values?.forEachIndexed { index, values ->
                                if (key == values.key) {
                                    selectionIndex = index + 1
                                }
                            }
                        }
                        dropDownBinding.spinner.setSelection(selectionIndex)
                    }
                }
            } catch (exp: Exception) {
                exp.reportException()
            }
        }
    }

    /**
     * Receives the new count after every restore or button tap that changes it.
     */
    interface OnStepperChangesListener {
        fun onStepperChanged(filterItem: FilterItem, value: Int)
    }

    /**
     * Both arguments are null when the placeholder is chosen.
     */
    interface OnDropDownSelectionListener {
        fun onDropDownSelected(filterItem: FilterItem, values: Values?, selection: Int?)
    }

    /**
     * Receives the raw progress and the label text shown at that moment.
     */
    interface OnSeekbarChangesListener {
        fun onSeekbarChanged(filterItem: FilterItem, progress: Int, tail: String)
    }

    /**
     * The value is the field's full current text, and the position is that of the row in this
     * adapter.
     */
    interface OnNumberFieldChangesListener {
        fun onNumberChanged(filterItem: FilterItem, value: String, position: Int)
    }

    private val tag = AdFiltersAdapter::class.java.simpleName
}
