/*
 * Shows a bottom sheet where the user picks several entries of one list type (region, city,
 * neighborhood or model), narrows them with a search field and confirms. newInstance stores the
 * type and items in the arguments, and lazy properties read them back on first use. Each emission
 * of the activity-scoped view model's filter flow marks which argument items the current Filters
 * already hold and passes that list to the adapter. Clicked items are stored by name and handed to
 * the listener from setSelectionListener on confirm. The title resets this type's selections
 * through the view model, and the select-all box and confirm count follow the adapter.
 */
package com.jalnelor.app.main.filter.ui

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jalnelor.app.R
import com.jalnelor.app.databinding.FilterListBottomSheetDialogBinding
import com.jalnelor.app.main.filter.adapters.FilterSelectionAdapter
import com.jalnelor.app.main.filter.model.Filters
import com.jalnelor.app.main.filter.model.ListType
import com.jalnelor.app.main.filter.model.MultiSelectionItem
import com.jalnelor.app.main.filter.ui.vm.FilterViewModel
import com.jalnelor.common.setOnSingleClickListener
import com.jalnelor.common.utils.HjWindowInsetsHelper
import com.jalnelor.common.utils.LanguageConfig
import com.jalnelor.common.utils.addDividerDecoration
import com.jalnelor.common.utils.collectInViewLifecycle
import com.jalnelor.common.utils.getColorCompat
import com.jalnelor.common.utils.setImageTint
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import java.util.Locale

@AndroidEntryPoint
class MultiSelectionFilterBottomSheet : Hilt_MultiSelectionFilterBottomSheet() {


    companion object {

        /**
         * The list is copied into an ArrayList because putSerializable needs a Serializable value,
         * which the List interface is not; the keys "type" and "filter_list" must match the ones
         * the load functions read.
         */
        fun newInstance(type: ListType, filterList: List<MultiSelectionItem>): MultiSelectionFilterBottomSheet {
            val fragment = MultiSelectionFilterBottomSheet()
            val bundle = Bundle()
            bundle.putSerializable("type", type)
            bundle.putSerializable("filter_list", ArrayList(filterList))
            fragment.arguments = bundle
            return fragment
        }

    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so every use goes through ?. and does
     * nothing while no view exists.
     */
    private var binding: FilterListBottomSheetDialogBinding? = null
    /**
     * Scoped to the host activity, so this sheet and other fragments of that activity share one
     * FilterViewModel and its filter flow.
     */
    private val viewModel: FilterViewModel by activityViewModels()
    /**
     * Read once when the fragment is constructed and later passed to the adapter as arabicEnabled.
     */
    private val isRtl = LanguageConfig.isArabic()
    /**
     * Holds the latest Filters from the view model; resetFilters builds its copy from this value.
     */
    var filters: Filters = Filters()
    private var allSelected = false
    /**
     * Called on confirm with the selected map and the list type; without a listener, confirming
     * only clears the selection and dismisses.
     */
    private var selectionListener: ((HashMap<String, MultiSelectionItem>, ListType) -> Unit)? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate because DialogFragment applies the style when it builds the dialog.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FilterListBottomSheetDialogBinding.inflate(inflater, container, false)
        return binding?.contentLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The dialog already exists at this point but is not yet shown, so the listener runs on
        // the first show.
        dialog?.setOnShowListener(::onDialogShow)
        initView()
        binding?.let(::applyWindowInsets)
    }

    @Suppress("DEPRECATION")
    private fun loadListType(): ListType? {
        return arguments?.let {
            // API 33 and later use the typed getSerializable; older versions use the deprecated
            // form with a safe cast, so a wrong type gives null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("type", ListType::class.java)
            } else {
                it.getSerializable("type") as? ListType
            }
        }
    }

    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    private fun loadFilterItems(): List<MultiSelectionItem>? {
        // A missing key gives null; the cast to List is unchecked, so the element type is not
        // verified here.
        return arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("filter_list", Serializable::class.java)
            } else {
                it.getSerializable("filter_list")
            }
        } as List<MultiSelectionItem>?
    }

    fun setSelectionListener(listener: (HashMap<String, MultiSelectionItem>, ListType) -> Unit) {
        selectionListener = listener
    }

    /**
     * Arguments are read on first access and then cached; NONE skips locking.
     */
    private val listType: ListType? by lazy(LazyThreadSafetyMode.NONE) { loadListType() }
    private val filterItems: List<MultiSelectionItem>? by lazy(LazyThreadSafetyMode.NONE) { loadFilterItems() }
    /**
     * Keyed by item name, so clicking the same item again replaces the stored copy instead of
     * adding a second entry.
     */
    private val selectedItems: HashMap<String, MultiSelectionItem> = hashMapOf()
    private val adapter: FilterSelectionAdapter by lazy(LazyThreadSafetyMode.NONE) { createAdapter() }

    private fun createAdapter(): FilterSelectionAdapter {
        return FilterSelectionAdapter(::onItemClicked)
    }

    /**
     * Select-all is unchecked first because setSelectAllChecked can only check it. Example: with
     * three items and two selected it stays unchecked; once all three are selected it is checked
     * again. A null or empty list counts as all selected.
     */
    private fun onItemClicked(item: MultiSelectionItem) {
        selectedItems[item.name] = item
        binding?.selectAllCheckBox?.isChecked = false

        val items = adapter.allItems
        if (items.isNullOrEmpty()) {
            setSelectAllChecked(true)
            updateConfirmButton()
            return
        }

        setSelectAllChecked(items.all { it.selected })
        updateConfirmButton()
    }

    private fun onDialogShow(dialog: DialogInterface) {
        // The cast throws if the dialog is not a BottomSheetDialog.
        val bottomSheetDialog = dialog as BottomSheetDialog
        val bottomSheet = bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            val behavior = bottomSheetDialog.behavior
            // Opens fully expanded. Hideable with skipCollapsed false means a downward drag can
            // stop at the collapsed height before the sheet hides. ADJUST_RESIZE shrinks the
            // window when the keyboard opens.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            val parent = bottomSheet.parent
            parent.parent.requestLayout()
        }
        bottomSheetDialog.behavior.isHideable = true
        bottomSheetDialog.behavior.skipCollapsed = false
        bottomSheetDialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    private fun initView() {

        // Styling the search field is wrapped so that a failure is only printed and the rest of
        // initView still runs.
        try {

            val searchView = binding?.searchView
            val mContext = context
            if (mContext != null) {
                searchView?.findViewById<EditText>(androidx.appcompat.R.id.search_src_text)
                    ?.let { searchEditText ->
                        searchEditText.setTextColor(mContext.getColorCompat(R.color.black_1))
                        searchEditText.setHintTextColor(mContext.getColorCompat(R.color.black_1))

                    }
                val clear = searchView?.findViewById<ImageView>(androidx.appcompat.R.id.search_close_btn)
                clear?.setImageTint(mContext.getColorCompat(R.color.blue_1))
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Both submit and typing send the query to the adapter's Filter; returning false leaves
        // SearchView's default handling in place.
        binding?.searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                adapter.filter.filter(query)
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                adapter.filter.filter(newText)
                return false
            }

        })

        binding?.titleText?.setOnSingleClickListener { resetFilters() }
        binding?.closeIcon?.setOnSingleClickListener { dismiss() }
        binding?.confirmButton?.setOnSingleClickListener { applySelection() }

        binding?.recyclerView?.apply {
            adapter = this@MultiSelectionFilterBottomSheet.adapter
            addDividerDecoration(1)
        }

        binding?.selectAllCheckBox?.setOnCheckedChangeListener(::onSelectAllChanged)

        // Each emission rebuilds the list from the argument items, not from adapter state.
        // Example: items A, B and C with only B as a key in selectedCities give copies with only B
        // selected. Types without their own branch use selectedRegions.
        collectInViewLifecycle {
            viewModel.filterEventFlow.collect {
                filters = it

                val list = filterItems?.let { list ->
                    val selectedMap = when (listType) {
                        ListType.REGION -> filters.selectedRegions
                        ListType.CITIES -> filters.selectedCities
                        ListType.NEIGHBORHOOD -> filters.selectedNeighborhood
                        ListType.MODEL -> filters.selectedModels
                        else -> filters.selectedRegions
                    }

                    list.mapTo(ArrayList(list.size)) { item ->
                        item.copy(
                            selected = selectedMap.containsKey(item.name)
                        )
                    }
                }

                // A null list gives false and an empty list gives true; false never unchecks the
                // box, because setSelectAllChecked only checks it.
                val selectAll = list?.all { it.selected } ?: false
                setSelectAllChecked(selectAll)
                list?.let { adapter.setItems(it, arabicEnabled = isRtl) }
            }
        }
    }

    /**
     * Only the maps for this type and the levels below it are replaced; then local picks, adapter
     * state and the confirm count are cleared to match.
     */
    private fun resetFilters() {
        binding?.selectAllCheckBox?.isChecked = false
        // Clearing a level also clears the levels that depend on it
        val newFilters = when (listType) {
            ListType.REGION -> filters.copy(
                cities = linkedMapOf(),
                regions = linkedMapOf(),
                neighborhood = linkedMapOf()
            )
            ListType.CITIES -> filters.copy(cities = linkedMapOf(), neighborhood = linkedMapOf())
            ListType.MODEL -> filters.copy(carModels = linkedMapOf())
            ListType.NEIGHBORHOOD -> filters.copy(neighborhood = linkedMapOf())
            else -> filters
        }

        selectedItems.clear()
        viewModel.applyFilters(newFilters)
        adapter.setAllSelected(false)
        updateConfirmButton()
    }

    private fun applySelection() {
       confirmSelection(selectedItems)
    }


    /**
     * The listener receives the live map, which is cleared right after it returns, so anything it
     * keeps must be copied. Without a list type no callback runs, but the sheet still clears and
     * dismisses.
     */
    private fun confirmSelection(selectedItems: HashMap<String, MultiSelectionItem>) {
        listType?.let {
             selectionListener?.invoke(selectedItems, it)
        }

        this.selectedItems.clear()
        dismiss()
    }

    private fun onSelectAllChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // isPressed separates user taps from isChecked set in code, so only taps change every
        // adapter item; set-in-code changes only refresh the count.
        if (buttonView.isPressed) {
            adapter.setAllSelected(isChecked)
        }
        allSelected = isChecked
        updateConfirmButton()
    }

    /**
     * This only ever checks the box; callers that need it unchecked set isChecked to false
     * themselves.
     */
    private fun setSelectAllChecked(isSelected: Boolean) {
        if (isSelected) {
            binding?.selectAllCheckBox?.isChecked = true
        }
    }

    private fun updateConfirmButton() {
        binding?.confirmButton?.let {
            val resources = it.resources
            // Locale.US keeps Western digits whatever the app language, giving text such as
            // "Confirm (3)" from the adapter's selected count.
            it.text = String.format(Locale.US, "%s (%d)", resources.getString(R.string.confirm), adapter.countSelected())
        }
    }

    private fun applyWindowInsets(binding: FilterListBottomSheetDialogBinding) {
        // Lets touches be split across views in the content layout and pads the confirm button for
        // the system bars.
        HjWindowInsetsHelper.apply {
            enableMotionEventSplitting(binding.contentLayout)
            installBarsPaddingListener(binding.confirmButton)
        }
    }

}
