/*
 * Runs a bottom-sheet dialog where the user narrows ad results by category-specific filters. Each
 * Filters event from the activity-scoped FilterViewModel replaces the working filters. The tag
 * chain in that event picks which asset JSON definitions are parsed into FilterItem rows for
 * MainFiltersAdapter, and which vehicle, section and extra-filter lists are shown. Adapter
 * callbacks record the user's choices in selectedValues, keyed by filter key. The apply button
 * either sends the result back through FilterViewModel or first asks ExtraFilterViewModel for a
 * result count, which is shown on the button. The fields filters, filterItems, selectedValues and
 * hasFilterCount are shared by all these paths.
 */
package com.jalnelor.app.main.filter.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import apollo.jalnelor.graphql.api.GetFiltersCountQuery
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jalnelor.app.R
import com.jalnelor.app.adPost.domain.CarData
import com.jalnelor.app.adPost.domain.FilterItem
import com.jalnelor.app.adPost.domain.FilterUiComponents
import com.jalnelor.app.adPost.domain.Locale
import com.jalnelor.app.adPost.domain.Meta
import com.jalnelor.app.adPost.domain.MultiSelect
import com.jalnelor.app.adPost.domain.SingleSelect
import com.jalnelor.app.adPost.domain.Values
import com.jalnelor.app.databinding.FragmentAdditionalFilterListDialogBinding
import com.jalnelor.app.fetchAds.domain.models.CarExtras
import com.jalnelor.app.fetchAds.domain.models.CarMileageRange
import com.jalnelor.app.fetchAds.domain.models.SortType
import com.jalnelor.app.main.filter.adapters.ExtraFilterAdapter
import com.jalnelor.app.main.filter.adapters.MainFiltersAdapter
import com.jalnelor.app.main.filter.model.ExtraCarFilter
import com.jalnelor.app.main.filter.model.ExtraFilterType
import com.jalnelor.app.main.filter.model.Filters
import com.jalnelor.app.main.filter.model.GeneralInfoFilters
import com.jalnelor.app.main.filter.model.InfoFilter
import com.jalnelor.app.main.filter.model.Tag
import com.jalnelor.app.main.filter.model.TagLevel
import com.jalnelor.app.main.filter.ui.vm.ExtraFilterViewModel
import com.jalnelor.app.main.filter.ui.vm.FilterViewModel
import com.jalnelor.app.main.main.domain.Section
import com.jalnelor.app.main.main.ui.adapter.MainSectionAdapter
import com.jalnelor.common.setOnSingleClickListener
import com.jalnelor.common.utils.HjWindowInsetsHelper
import com.jalnelor.common.utils.addDividerDecoration
import com.jalnelor.common.utils.collectInViewLifecycle
import com.jalnelor.common.utils.setViewGone
import com.jalnelor.common.utils.setViewInvisible
import com.jalnelor.common.utils.showView
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONArray
import org.json.JSONObject

/**
 * Acts as its own listener for single-select, seekbar and multi-select changes coming from
 * MainFiltersAdapter, so every user edit lands in selectedValues here.
 */
@AndroidEntryPoint
class AdditionalFilterFragment : Hilt_AdditionalFilterFragment(),
    MainFiltersAdapter.OnSingleSelectListener<Values>,
    MainFiltersAdapter.OnSeekbarChangesListener,
    MainFiltersAdapter.OnFilterMultiSelectListener<Values> {

    companion object {
        /**
         * The cast throws if the dialog is not a BottomSheetDialog. When the internal sheet view
         * is found, the sheet is forced to the expanded state and its grandparent is laid out
         * again at that size; otherwise nothing happens.
         */
        private fun expandBottomSheet(di: DialogInterface) {
            val dialog = di as BottomSheetDialog
            val bottomSheetInternal = dialog.findViewById<View>(
                com.google.android.material.R.id.design_bottom_sheet
            )
            if (bottomSheetInternal != null) {
                dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                bottomSheetInternal.parent.parent.requestLayout()
            }
        }
    }

    /**
     * Set in onCreateView and nulled in onDestroyView; every UI access goes through ?. so
     * callbacks that arrive without a view do nothing.
     */
    private var binding: FragmentAdditionalFilterListDialogBinding? = null
    /**
     * Lazy adapters are fragment fields, so they outlive any single view and are reattached in
     * setupClickListeners.
     */
    private val extraFilterAdapter by lazy { createExtraAdapter() }
    /**
     * Shared with the screen that opened the sheet; applyFilters on it is the only way results
     * leave this dialog.
     */
    private val filterViewModel: FilterViewModel by activityViewModels()

    // Use ExtraFilterViewModel with fresh state (not activity-scoped)
    private val extraFilterViewModel: ExtraFilterViewModel by viewModels()
    private val vehicleFilterAdapter by lazy { createVehicleAdapter() }
    /**
     * Working copy, replaced on every filterEventFlow emission and then edited by the tag, section
     * and extra-filter callbacks before apply.
     */
    private var filters: Filters = Filters()
    /**
     * Definitions currently shown in the main list; each loader clears and refills it, and reset
     * hands it back to the adapter.
     */
    private val filterItems = arrayListOf<FilterItem>()
    /**
     * Filter key to chosen value keys: one entry for single select, several for multi select, and
     * [min, max] as strings for seekbars, e.g. a 1000..5000 range gives ["1000", "5000"]. The same
     * map instance becomes filterKeys on apply and reset.
     */
    private val selectedValues = hashMapOf<String, ArrayList<String>>()
    /**
     * True once a count request was sent or a positive count is shown, so the next apply tap
     * applies instead of requesting again; updateApplyButton sets it back to false for null or
     * zero.
     */
    var hasFilterCount: Boolean = false

    private fun createVehicleAdapter(): VehicleFilterAdapter {
        return VehicleFilterAdapter()
    }

    /**
     * Retags the working filters to a FOURTH-level tag for the tapped section. It reloads device
     * definitions keyed by the section name only when the first tag is devices, by its Arabic or
     * English name or by id 3. The filters parameter is the snapshot captured when the section
     * adapter was bound, not this.filters.
     */
    private fun applySectionFilter(filters: Filters, section: Section, selected: Boolean) {
        this.filters = this.filters.copy(tag = Tag(section.name, TagLevel.FOURTH, section.type))
        when (filters.filterTags.firstTag?.tagName) {
            "حراج الأجهزة", "Devices" -> {
                loadDevicesFilters(section.name)
            }

            else -> {
                when (filters.filterTags.firstTag?.tagId) {
                    3 -> loadDevicesFilters(section.name)
                    else -> {}
                }
            }
        }
    }

    /**
     * Created eagerly with this fragment passed for all three listener parameters.
     */
    private val mainFiltersAdapter: MainFiltersAdapter =
        MainFiltersAdapter(
            this, this, this
        )

    private fun createExtraAdapter(): ExtraFilterAdapter {
        // Each toggle in the extra-filter row is routed to onExtraFilterClicked.
        return ExtraFilterAdapter { extraFilter: ExtraCarFilter ->
            onExtraFilterClicked(extraFilter)
        }
    }

    private fun onExtraFilterClicked(extraFilter: ExtraCarFilter) {
        // Toggles only change the working filters. LATEST sets sortType to by2Months when selected
        // and null when not; the video and showroom toggles copy isSelected directly. onApplyClick
        // keeps these fields.
        this.filters = when (extraFilter.extraFilterType) {
            ExtraFilterType.LATEST -> filters.copy(
                sortType = if (extraFilter.isSelected) SortType.by2Months else null
            )

            ExtraFilterType.VEDIO -> filters.copy(isVideoOnly = extraFilter.isSelected)
            ExtraFilterType.NOCARSHOW -> filters.copy(isHideShowRooms = extraFilter.isSelected)
        }
    }

    /**
     * locale, meta, ui and key are required, because getString and getJSONObject throw when they
     * are missing. min and max default to 0, list and values to null, tail to an empty string, and
     * hint is optional. Any thrown exception is printed and yields null, so callers skip that
     * item.
     */
    private fun parseFilterItem(obj: JSONObject): FilterItem? {
        return try {
            val localeObj = obj.getJSONObject("locale")
            val locale = Locale(
                ar = localeObj.getString("ar"),
                en = localeObj.getString("en")
            )
            val metaObj = obj.getJSONObject("meta")
            val values = metaObj.optJSONArray("values")?.let { parseValues(it) }
            val meta = Meta(
                min = metaObj.optInt("min"),
                max = metaObj.optInt("max"),
                list = metaObj.optJSONArray("list")?.let { parseIntList(it) },
                values = values,
                tail = metaObj.optString("tail")
            )
            val ui = parseUiComponent(obj.getString("ui"))
            val key = obj.getString("key")
            val hint = if (obj.has("hint")) {
                val hintObj = obj.getJSONObject("hint")
                Locale(
                    ar = hintObj.getString("ar"),
                    en = hintObj.getString("en")
                )
            } else null

            FilterItem(
                locale = locale,
                meta = meta,
                ui = ui,
                key = key,
                hint = hint
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Stops at the first element that is not an int and returns what was read so far, e.g. [10,
     * "x", 30] gives [10].
     */
    private fun parseIntList(array: JSONArray): ArrayList<Int> {
        val list = ArrayList<Int>()
        return try {
            for (i in 0 until array.length()) {
                list.add(array.getInt(i))
            }
            list
        } catch (e: Exception) {
            e.printStackTrace()
            list
        }
    }

    /**
     * Matching is exact, so any unknown or differently cased string such as "slider" falls back to
     * DropDownList.
     */
    private fun parseUiComponent(ui: String): FilterUiComponents {
        return when (ui) {
            "ToggleButton" -> FilterUiComponents.ToggleButton
            "Slider" -> FilterUiComponents.Slider
            "Stepper" -> FilterUiComponents.Stepper
            "Segmented" -> FilterUiComponents.Segmented
            "NumberField" -> FilterUiComponents.NumberField
            else -> FilterUiComponents.DropDownList
        }
    }

    /**
     * Each value needs key and locale.ar/en. A bad entry ends the loop and returns only the
     * earlier values, so one bad value does not make parseFilterItem fail.
     */
    private fun parseValues(array: JSONArray): ArrayList<Values> {
        val list = ArrayList<Values>()
        return try {
            for (i in 0 until array.length()) {
                val item = array.getJSONObject(i)
                list.add(
                    Values(
                        key = item.getString("key"),
                        locale = Locale(
                            ar = item.getJSONObject("locale").getString("ar"),
                            en = item.getJSONObject("locale").getString("en")
                        )
                    )
                )
            }
            list
        } catch (e: Exception) {
            e.printStackTrace()
            list
        }
    }


    private fun setFilters(filters: Filters) {
        this.filters = filters
    }

    private fun setApplyButtonCount(count: Int?) {
        updateApplyButton(count)
    }

    private fun setExtraFilters(list: List<ExtraCarFilter>) {
        submitExtraFilters(list)
    }

    /**
     * Handles vehicle picks. A non-null name renames the tag and sets momId to -12. Null restores
     * the default cars name with momId 0. resetFilters and the vehicle-row visibility check both
     * test those momId values.
     */
    private fun applyTagName(it: String?) {
        val updatedTag = if (it != null) {
            filters.tag.copy(tagName = it, momId = -12)
        } else {
            filters.tag.copy(tagName = "حراج السيارات", momId = 0)
        }
        filters = filters.copy(tag = updatedTag)
    }

    /**
     * Commits selections. Cars get CarExtras and are applied at once. Other categories with
     * selections first request a count, and a second tap applies.
     */
    private fun onApplyClick() {
        // With no definitions loaded, choices left from an earlier category are dropped instead of
        // being sent.
        if(filterItems.isEmpty()) selectedValues.clear()
        // filterKeys receives the selectedValues map itself, so later edits to selectedValues also
        // show through these filters.
        val updatedFilters = filters.filterTags.copy(filterKeys = selectedValues)
        filters = filters.copy(
            filterTags = updatedFilters,
            carExtraInfo = null
        )
        // The cars category is recognised by tag id 1, its Arabic name, or "cars" in any letter
        // case.
        if (filters.filterTags.firstTag?.tagId == 1 || filters.filterTags.firstTag?.tagName == "حراج السيارات" || filters.filterTags.firstTag?.tagName?.lowercase() == "cars") {
            // Stays null when the 4WD filter was never touched, so it is not sent. It is true only
            // when the first stored value is "yes_is4WD" and false for any other value.
            val isFourWheelDriveApplied = if (selectedValues.containsKey("is4DW")) {
                selectedValues["is4DW"]?.first() == "yes_is4WD"
            } else null
            // The mileage range takes the last then the first stored seekbar value, e.g. ["1000",
            // "5000"] gives CarMileageRange(5000, 1000); a missing or non-numeric value gives 0.
            // Condition, gear and fuel use the first value converted by CarData, and sellOrWaiver
            // uses the raw first value.
            val details = CarExtras(
                mileageRange = CarMileageRange(
                    selectedValues["mileage"]?.lastOrNull()?.toIntOrNull() ?: 0,
                    selectedValues["mileage"]?.firstOrNull()?.toIntOrNull() ?: 0,
                ),
                condition = CarData.toCarCondition(selectedValues["condition"]?.firstOrNull()),
                gear = CarData.toCarGear(selectedValues["gear"]?.firstOrNull()),
                fuel = CarData.toCarFuel(selectedValues["fuel"]?.firstOrNull()),
                sellOrWaiver = selectedValues["sellOrWaiver"]?.firstOrNull(),
                is4DW = isFourWheelDriveApplied
            )
            filters = filters.copy(
                carExtraInfo = details
            )
            filterViewModel.applyFilters(filters)
            dismiss()
        } else {
            // The isNotEmpty guard also protects keys.last(), which throws on an empty map.
            // HashMap key order is not insertion order, so the key sent is not necessarily the
            // last one chosen. The dialog stays open, and the count arrives through the
            // filterCount collector.
            if (selectedValues.isNotEmpty() && !hasFilterCount) {
                extraFilterViewModel.getFiltersCount(
                    tag = filters.tag.tagName ?: "",
                    key = updatedFilters.filterKeys.keys.last(),
                    generalFilters = GeneralInfoFilters(
                        filters = filters.filterTags.filterKeys.keys.map { key ->
                            InfoFilter(
                                key = key, values = filters.filterTags.filterKeys[key] ?: ArrayList()
                            )
                        }
                    ))
                // Set right after the request, so a second tap applies even before the count
                // returns, unless a zero or error result clears the flag first.
                hasFilterCount = true
            } else {
                filterViewModel.applyFilters(filters)
                dismiss()
            }
        }
    }

    private fun onResetClick() {
        resetFilters()
    }

    private fun onCloseClick() {
        dismiss()
    }

    /**
     * Reads the whole devices asset and picks the array named by jsonKey, a section or third-tag
     * name. Items are parsed into tempList first, and entries that fail to parse are skipped. A
     * missing key or a bad entry is caught and empties the list. Opening the asset and parsing the
     * root happen outside the try, so failures there are not caught here.
     */
    private fun loadDevicesFilters(jsonKey: String) {
        val inputStream = context?.assets?.open("mainFilters/main_devices_filters.json")
        val size = inputStream?.available() ?: 0
        val buffer = ByteArray(size)
        inputStream?.read(buffer)
        inputStream?.close()

        val json = String(buffer, Charsets.UTF_8)
        val rootObj = JSONObject(json)
        try {
            val array = rootObj.getJSONArray(jsonKey)
            val tempList = ArrayList<FilterItem>()
            for (i in 0 until array.length()) {
                val item = array.getJSONObject(i)
                parseFilterItem(item)?.let { tempList.add(it) }
            }
            filterItems.clear()
            filterItems.addAll(tempList)
            mainFiltersAdapter.setItems(filterItems)
        } catch (e: Exception) {
            e.printStackTrace()
            filterItems.clear()
            mainFiltersAdapter.setItems(ArrayList())
        }
    }

    /**
     * Same flow as loadDevicesFilters, but over the personal-accessories asset. applyFilters
     * passes the first word of the third tag name as the key.
     */
    private fun loadPersonalFilters(jsonKey: String) {
        val inputStream = context?.assets?.open("mainFilters/main_personal_filters.json")
        val size = inputStream?.available() ?: 0
        val buffer = ByteArray(size)
        inputStream?.read(buffer)
        inputStream?.close()

        val json = String(buffer, Charsets.UTF_8)
        val rootObj = JSONObject(json)
        try {
            val array = rootObj.getJSONArray(jsonKey)
            val tempList = ArrayList<FilterItem>()
            for (i in 0 until array.length()) {
                val item = array.getJSONObject(i)
                parseFilterItem(item)?.let { tempList.add(it) }
            }
            filterItems.clear()
            filterItems.addAll(tempList)
            mainFiltersAdapter.setItems(filterItems)
        } catch (e: Exception) {
            e.printStackTrace()
            filterItems.clear()
            mainFiltersAdapter.setItems(ArrayList())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme must be set in onCreate, before the dialog is built, for the bottom-sheet
        // style to apply.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val bindingRef =
            FragmentAdditionalFilterListDialogBinding.inflate(inflater, container, false)
        this.binding = bindingRef
        return bindingRef.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapters live on as fragment fields; detaching them from the old RecyclerViews lets
        // those views be released before the binding is dropped.
        binding?.itemList4?.adapter = null
        binding?.itemList3?.adapter = null
        binding?.itemList2?.adapter = null
        binding?.itemList?.adapter = null
        binding = null
    }

    /**
     * Lets touches split across child views of the root, and pads the button named closeButton,
     * which is the apply action, for the system bars.
     */
    private fun applyWindowInsets(binding: FragmentAdditionalFilterListDialogBinding) {
        HjWindowInsetsHelper.enableMotionEventSplitting(binding.root)

        HjWindowInsetsHelper.installBarsPaddingListener(binding.closeButton)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        val dialog = this.dialog
        // The sheet can only be expanded once the dialog is shown, because the internal sheet view
        // is looked up from the dialog at that point.
        dialog?.setOnShowListener { di: DialogInterface ->
            expandBottomSheet(di)
        }
        setupClickListeners()
        observeViewModels()
        binding?.let { applyWindowInsets(it) }
    }

    private fun setupClickListeners() {
        // The names do not match the actions: closeButton applies, closeLabel resets and
        // closeImage dismisses.
        binding?.closeButton?.setOnSingleClickListener { onApplyClick() }
        binding?.closeLabel?.setOnSingleClickListener { onResetClick() }
        binding?.closeImage?.setOnSingleClickListener { onCloseClick() }
        binding?.apply {
            // itemList4 holds vehicle types and itemList3 the filter definitions. itemList2 gets a
            // section adapter later in bindSectionAdapter, and itemList gets the extras when they
            // arrive.
            itemList4.adapter = vehicleFilterAdapter
            itemList4.invalidateItemDecorations()
            
            itemList3.adapter = mainFiltersAdapter
            itemList3.addDividerDecoration()
            itemList3.invalidateItemDecorations()
        }
    }

    private fun observeViewModels() {
        // Collect filter events from FilterViewModel
        collectInViewLifecycle {
            // Each event replaces the working filters and re-runs applyFilters, which reloads
            // definitions and reapplies that event's stored selections.
            filterViewModel.filterEventFlow.collect { event ->
                setFilters(event)
                applyFilterState(event)
            }
        }

        // Set up vehicle filter adapter callback
        vehicleFilterAdapter.onSelect = { applyTagName(it) }

        // Collect extra filters from ExtraFilterViewModel
        collectInViewLifecycle {
            // Empty lists are skipped: the span count below equals the list size, and
            // GridLayoutManager rejects a span count below 1.
            extraFilterViewModel.filters.collect { list ->
                if (list.isEmpty()) return@collect
                
                setExtraFilters(list)
                val fl = binding?.itemList ?: return@collect
                fl.adapter = extraFilterAdapter
                fl.setHasFixedSize(true)
                // One column per extra filter, so 3 extras sit side by side in a single row.
                fl.layoutManager = GridLayoutManager(fl.context, list.size, RecyclerView.VERTICAL, false)
            }
        }

        // Collect loading status from ExtraFilterViewModel
        collectInViewLifecycle {
            // While loading, the progress bar replaces the apply button. An error shows a count of
            // 0, which disables the button. Otherwise the per-value counts are summed with null as
            // 0, e.g. 4, null and 6 put " (10)" after the apply label.
            extraFilterViewModel.filterCount.collect { event ->
                if (event.isLoading) {
                    binding?.loadingBar?.showView()
                    binding?.closeButton?.setViewInvisible()
                } else {
                    binding?.loadingBar?.setViewGone()
                    binding?.closeButton?.showView()
                }
                if (event.hasError == true) setApplyButtonCount(0)
                else (event.data as List<GetFiltersCountQuery.GetTagFiltersValuesForFiltering?>?)?.let { filtersValuesForFiltering ->
                    setApplyButtonCount(filtersValuesForFiltering.sumOf { it?.count ?: 0 })
                }
            }
        }
    }

    private fun applyFilterState(event: Filters) {
        applyFilters(event)
    }

    private fun submitExtraFilters(
        extraList: List<ExtraCarFilter>,
    ) {
        // Skips empty lists and passes the adapter its own ArrayList copy.
        if (extraList.isNotEmpty()) extraFilterAdapter.setExtraFilters(ArrayList(extraList))
    }

    /**
     * Three states. Null shows the plain label, enabled, and clears the flag so the next apply may
     * request a count. Zero shows "(0)" and disables the button. A positive count shows the
     * number, stays enabled, and sets the flag so the next tap applies. Negative counts leave the
     * button unchanged.
     */
    private fun updateApplyButton(count: Int?) {
        if (count == null) {
            binding?.closeButton?.apply {
                text = getString(R.string.apply)
                isEnabled = true
            }
            hasFilterCount = false
        } else if (count == 0) {
            binding?.closeButton?.apply {
                text = getString(R.string.apply) + " (${count})"
                isEnabled = false
            }
            hasFilterCount = false
        } else if (count > 0) {
            binding?.closeButton?.apply {
                text = getString(R.string.apply) + " (${count})"
                isEnabled = true
            }
            hasFilterCount = true
        }
    }

    private fun updateSubFilterVisibility(show: Boolean) {
        // The vehicle row is shown only when requested and the tag is at level FIRST or SECOND. It
        // loads names and icons from resources, then selects the entry matching the current tag
        // name and scrolls to it if found. In every other case the row is hidden and cleared.
        if (show && (filters.tag.tagLevel == TagLevel.FIRST || filters.tag.tagLevel == TagLevel.SECOND)) {
            binding?.itemList4?.showView()
            val vehicleNames = context?.resources?.getStringArray(R.array.vehicle_array)
            val icons = getContext()?.resources?.obtainTypedArray(R.array.vehicle_icon_array)
            vehicleNames?.let { vehicleFilterAdapter.setData(it, icons) }
            // Select by current tag name
            filters.tag.tagName?.let { name ->
                val idx = vehicleFilterAdapter.select(name)
                if (idx != RecyclerView.NO_POSITION) {
                    try {
                        binding?.itemList4?.scrollToPosition(idx)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } else {
            binding?.itemList4?.setViewGone()
            vehicleFilterAdapter.clear()
        }
    }

    private fun bindSectionAdapter(filters: Filters) {
        // Builds a new adapter on each call; its click handler captures this filters snapshot for
        // applySectionFilter.
        val sectionAdapter = MainSectionAdapter { section, selected ->
            applySectionFilter(filters, section, selected)
        }
        // Sections come from the third tag's children, and the list is shown only when a third tag
        // exists.
        filters.filterTags.thirdTag?.let { thirdTag ->
            sectionAdapter.setSections(thirdTag.childrenTags, thirdTag.momId, useStandardLayout = true)
            binding?.itemList2?.let {
                it.showView()
                it.adapter = sectionAdapter
            }
        }
        // Marks the tab whose name matches the current tag, passing isClicked = true.
        filters.tag.tagName?.let { sectionAdapter.selectTabByName(it, binding?.itemList2, isClicked = true) }
    }
    
    /**
     * Clears every selection and restores the filter rows and the plain apply label. It then sends
     * filters with no keys, sorting, car extras, video or showroom flags, and the dialog stays
     * open.
     */
    private fun resetFilters() {
        // Reset all adapters and UI state
        vehicleFilterAdapter.clearSelection()
        extraFilterAdapter.clearSelection()
        // The cleared map is the one passed as filterKeys below, so the reset filters carry no
        // keys.
        selectedValues.clear()

        // Reset main filters adapter to default state
        mainFiltersAdapter.replaceItems(filterItems)

        // Reset apply button
        setApplyButtonCount(null)

        // Reset tag to default
        val resetTag = if (filters.tag.momId == -12) {
            filters.tag.copy(tagName = "حراج السيارات", momId = 0)
        } else {
            filters.tag
        }

        // Apply reset filters
        filterViewModel.applyFilters(
            filters.copy(
                tag = resetTag,
                filterTags = filters.filterTags.copy(
                    filterKeys = selectedValues
                ),
                sortType = null,
                carExtraInfo = null,
                isHideShowRooms = false,
                isVideoOnly = false
            )
        )
    }

    /**
     * A selected event toggles its value key and an unselected event removes it, e.g. "a" already
     * stored plus a selected event for "a" leaves an empty list. When the key was already in the
     * map, the stored list is edited in place. The result is then deduplicated, stored, or removed
     * once empty, and the button goes back to the plain label.
     */
    override fun onMultiSelected(filterItem: FilterItem, item: MultiSelect<Values>) {
        val currentValues = selectedValues[filterItem.key] ?: ArrayList<String>()

        if (item.selected) {
            if (currentValues.contains(item.data.key)) {
                currentValues.remove(item.data.key)
            } else {
                currentValues.add(item.data.key)
            }
        } else {
            currentValues.remove(item.data.key)
        }

        val updatedValues = ArrayList(currentValues.distinct())
        if (updatedValues.isEmpty() && selectedValues.containsKey(filterItem.key)) {
            selectedValues.remove(filterItem.key)
        } else {
            selectedValues[filterItem.key] = updatedValues
        }
        setApplyButtonCount(null)
    }

    /**
     * Selections change only when ignoreCallback is true: a checked value replaces whatever that
     * key held, and an unchecked value removes the key. When it is false, only the button label is
     * reset.
     */
    override fun onSingleSelected(filterItem: FilterItem, item: SingleSelect<Values>, ignoreCallback: Boolean) {
        if (ignoreCallback) {
            // overwrite the selected filter value
            // remove the old selection
            if (selectedValues.containsKey(filterItem.key)) {
                selectedValues.remove(filterItem.key)
            }

            if (item.isChecked) {
                // add the selected value
                selectedValues[filterItem.key] = arrayListOf(item.data.key)
            } else {
                // remove the unchecked selection
                if (selectedValues.containsKey(filterItem.key)) {
                    selectedValues.remove(filterItem.key)
                }
            }
        }
        setApplyButtonCount(null)
    }

    /**
     * With ignore set, the range is dropped and the method returns without resetting the button
     * label. Otherwise the key holds exactly [min, max] as strings, e.g. 20 and 80 give ["20",
     * "80"].
     */
    override fun onSeekbarChanged(filterItem: FilterItem, minValue: Int, maxValue: Int, ignore: Boolean) {
        if (ignore) {
            selectedValues.remove(filterItem.key)
            return
        }
        if (selectedValues.containsKey(filterItem.key)) {
            selectedValues.remove(filterItem.key)
        }
        selectedValues[filterItem.key] = arrayListOf(minValue.toString(), maxValue.toString())
        setApplyButtonCount(null)
    }

    /**
     * Rebuilds the sheet for a Filters event. It refreshes the extra filters, loads the
     * definitions for the first tag's category, merges stored selections, and shows the vehicle or
     * section UI for the tag level. When several loaders match, the last one to run decides
     * filterItems.
     */
    private fun applyFilters(filters: Filters) {
        // Update extra filters based on current filter state
        if (filters.tag.tagId != null && filters.tag.tagType == "CAR") {
            extraFilterViewModel.updateAllFilters(filters)
        } else {
            extraFilterViewModel.updateFilters(filters)
        }
        // Motorcycles, parts and trucks load no car filters
        when {
            // A null first tag leaves the whole method here, so no definitions load, stored
            // selections are not merged, and the vehicle and section UI stay as they were.
            filters.filterTags.firstTag == null -> return
            // Within the cars category, the motorcycle, parts and truck subcategories (ids 58, 59,
            // 60 or their names) load nothing; other subcategories, or no second tag, load the car
            // definitions.
            filters.filterTags.firstTag?.tagId == 1 || filters.filterTags.firstTag?.tagName == "حراج السيارات" || filters.filterTags.firstTag?.tagName?.lowercase() == "cars" -> when {
                filters.filterTags.secondTag != null -> when {
                    filters.filterTags.secondTag?.tagId == 58 || filters.filterTags.secondTag?.tagName == "دبابات" || filters.filterTags.secondTag?.tagName == "Motorcycles" -> {}

                    filters.filterTags.secondTag?.tagId == 59 || filters.filterTags.secondTag?.tagName == "قطع غيار وملحقات" || filters.filterTags.secondTag?.tagName == "Parts & Accessories" || filters.filterTags.secondTag?.tagId == 60 || filters.filterTags.secondTag?.tagName == "شاحنات ومعدات ثقيلة" || filters.filterTags.secondTag?.tagName == "Trucks and heavy equipment" -> {}

                    else -> loadCarFilters(true)
                }

                else -> loadCarFilters(true)
            }
        }
        when {
            filters.filterTags.firstTag?.tagId == 1 || filters.filterTags.firstTag?.tagName == "حراج السيارات" || filters.filterTags.firstTag?.tagName?.lowercase() == "cars" -> when {
                filters.filterTags.secondTag != null -> when {
                    filters.filterTags.secondTag?.tagId == 58 || filters.filterTags.secondTag?.tagName == "دبابات" || filters.filterTags.secondTag?.tagName == "Motorcycles" -> {}

                    filters.filterTags.secondTag?.tagId == 59 || filters.filterTags.secondTag?.tagName == "قطع غيار وملحقات" || filters.filterTags.secondTag?.tagName == "Parts & Accessories" || filters.filterTags.secondTag?.tagId == 60 || filters.filterTags.secondTag?.tagName == "شاحنات ومعدات ثقيلة" || filters.filterTags.secondTag?.tagName == "Trucks and heavy equipment" -> {}

                    else -> loadCarFilters(true)
                }

                else -> loadCarFilters(true)
            }
        }

        // Jobs, by Arabic or English name or by id 883, load the jobs definitions through the same
        // loader with isCar false.
        when (filters.filterTags.firstTag?.tagName) {
            "وظائف", "Jobs" -> loadCarFilters(isCar = false)
            else -> {
                when (filters.filterTags.firstTag?.tagId) {
                    883 -> loadCarFilters(
                        isCar = false
                    ) // Jobs
                }
            }
        }

        // Devices load definitions only for a leaf third tag, one with an empty children list,
        // keyed by its name. A null third tag fails the == true test and loads nothing.
        when (filters.filterTags.firstTag?.tagName) {
            "حراج الأجهزة", "Devices" -> when {
                filters.filterTags.thirdTag?.childrenTags?.isEmpty() == true -> filters.filterTags.thirdTag?.tagName?.let {
                    loadDevicesFilters(it)
                }
            }

            else -> {
                when (filters.filterTags.firstTag?.tagId) {
                    3 -> when { // Devices
                        filters.filterTags.thirdTag?.childrenTags?.isEmpty() == true -> filters.filterTags.thirdTag?.tagName?.let {
                            loadDevicesFilters(it)
                        }
                    }
                }
            }
        }

        // Personal accessories use only the part of the third tag name before the first space as
        // the JSON key, e.g. "ab cd" becomes "ab"; a name with no space is used whole.
        when (filters.filterTags.firstTag?.tagName) {
            "مستلزمات شخصية", "Personal Accessories" -> when {
                filters.filterTags.thirdTag != null -> (filters.filterTags.thirdTag?.tagName?.let {
                    var tag: String? = null
                    if (it.contains(" ")) {
                        tag = it.substringBefore(" ")
                    }
                    loadPersonalFilters(tag ?: it)
                })
            }

            else -> {
                when (filters.filterTags.firstTag?.tagId) {
                    506 -> when { // Personal Accessories
                        filters.filterTags.thirdTag != null -> (filters.filterTags.thirdTag?.tagName?.let {
                            var tag: String? = null
                            if (it.contains(" ")) {
                                tag = it.substringBefore(" ")
                            }
                            loadPersonalFilters(tag ?: it)
                        })
                    }
                }
            }
        }
        // Apply existing filter selections
        if (filters.filterTags.filterKeys.isNotEmpty()) {
            // putAll merges rather than replaces, so choices already in selectedValues for other
            // keys remain. The cast requires filterKeys to be a HashMap at runtime.
            selectedValues.putAll(filters.filterTags.filterKeys)
            mainFiltersAdapter.updateSelectedValues(filters.filterTags.filterKeys as HashMap<String, Any>)
        }
        val level = filters.tag.tagLevel
        when (level) {
            // The vehicle row is shown only for the cars type or default cars name with momId 0 or
            // -12, so it stays visible after a vehicle pick from applyTagName.
            TagLevel.FIRST, TagLevel.SECOND -> updateSubFilterVisibility(if ((filters.tag.tagType == "CAR" || filters.tag.tagName == "حراج السيارات") && (filters.tag.momId == 0 || filters.tag.momId == -12)) true else false)
            // At level THIRD the section list is shown up front only for CAR tags;
            // bindSectionAdapter shows it for any tag with a third tag.
            TagLevel.THIRD -> {
                when (filters.tag.tagType) {
                    "CAR" -> binding?.itemList2?.showView()
                    else -> {}
                }
                bindSectionAdapter(filters)
            }

            TagLevel.FOURTH -> bindSectionAdapter(filters)
        }
    }

    /**
     * Unlike the devices and personal assets, the car and jobs files have a top-level JSON array,
     * not an object keyed by name. filterItems is cleared before parsing, and entries that fail to
     * parse are skipped. Any error inside the try leaves the list and adapter empty, but opening
     * the asset happens outside it.
     */
    private fun loadCarFilters(isCar: Boolean) {
        val jsonFile = if (isCar) {
            "mainFilters/main_car_filters.json"

        } else {
            "mainFilters/main_jobs_filters.json"
        }
        val inputStream = context?.assets?.open(jsonFile)
        try {
            val size = inputStream?.available() ?: 0
            val buffer = ByteArray(size)
            inputStream?.read(buffer)
            inputStream?.close()

            val json = String(buffer, Charsets.UTF_8)
            val jsonArray = JSONArray(json)
            filterItems.clear()
            for (i in 0 until jsonArray.length()) {
                val item = jsonArray.getJSONObject(i)
                parseFilterItem(item)?.let { filterItems.add(it) }
            }

            mainFiltersAdapter.setItems(filterItems)
        } catch (e: Exception) {
            e.printStackTrace()
            filterItems.clear()
            mainFiltersAdapter.setItems(ArrayList())
        }
    }
}
