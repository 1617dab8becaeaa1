/*
 * Drives the filter screen of the ad-posting flow. It reads filter definitions from bundled JSON
 * assets, chosen by the ad type in the navigation arguments, shows them through AdFiltersAdapter
 * and records each user choice. Every adapter, dialog and car-class callback ends in
 * updateFilterValue, which writes the raw value into the shared view model's extraFields and a
 * localized label into aqarFlags; for AQAR ads it also keeps an ordered list of text-order
 * elements. On submit, submitFilters turns those maps into JobsData, CarData or AqarData, clears
 * the other two kinds in the view model and navigates to the review screen, with AQAR first
 * passing through a registration-ids sheet and a confirmation alert. Lifecycle callbacks save
 * dialog visibility in onPause, dismiss dialogs in onStop, and restore dialogs, extras selection
 * and adapter keys from the view model in onResume.
 */
package com.jalnelor.app.adPost.presentation.fragments.filters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import apollo.jalnelor.graphql.api.type.CarCondition
import apollo.jalnelor.graphql.api.type.Re_AdvertiserType
import com.jalnelor.app.R
import com.jalnelor.app.adPost.data.AdPostViewModel
import com.jalnelor.app.adPost.domain.AqarData
import com.jalnelor.app.adPost.domain.AqarKeys
import com.jalnelor.app.adPost.domain.AqarMainObject
import com.jalnelor.app.adPost.domain.AqarTextOrderElement
import com.jalnelor.app.adPost.domain.AqarTextOrderGenerator
import com.jalnelor.app.adPost.domain.CarClass
import com.jalnelor.app.adPost.domain.CarData
import com.jalnelor.app.adPost.domain.CarLocale
import com.jalnelor.app.adPost.domain.FilterItem
import com.jalnelor.app.adPost.domain.FilterUiComponents
import com.jalnelor.app.adPost.domain.JobsData
import com.jalnelor.app.adPost.domain.LeaseBank
import com.jalnelor.app.adPost.domain.Locale
import com.jalnelor.app.adPost.domain.Meta
import com.jalnelor.app.adPost.domain.MultiSelect
import com.jalnelor.app.adPost.domain.SingleSelect
import com.jalnelor.app.adPost.domain.TagType
import com.jalnelor.app.adPost.domain.Values
import com.jalnelor.app.adPost.presentation.fragments.filters.aqar.AqarRegistrationIdsFragment
import com.jalnelor.app.adPost.presentation.fragments.filters.aqar.model.RegistrationIds
import com.jalnelor.app.adPost.presentation.fragments.filters.carBanks.CarClassesAdapter
import com.jalnelor.app.adPost.presentation.fragments.filters.carBanks.OnBankSelectedListener
import com.jalnelor.app.adPost.presentation.fragments.filters.carBanks.OnCarClassSelectedListener
import com.jalnelor.app.adPost.presentation.fragments.filters.carBanks.SelectBanksDialog
import com.jalnelor.app.adPost.presentation.fragments.filters.extraServices.ExtrasDialog
import com.jalnelor.app.databinding.FragmentAdFiltersBinding
import com.jalnelor.common.jalnelorAlertDialog.ALERT_TYPE
import com.jalnelor.common.jalnelorAlertDialog.showInFragment
import com.jalnelor.common.setOnSingleClickListener
import com.jalnelor.common.utils.HjWindowInsetsHelper
import com.jalnelor.common.utils.LanguageConfig
import com.jalnelor.common.utils.addDividerDecoration
import com.jalnelor.common.utils.navigateToDirections
import com.jalnelor.common.utils.setLinearLayout
import com.jalnelor.common.utils.setViewGone
import com.jalnelor.common.utils.showAlerterFragmentMessage
import com.jalnelor.common.utils.showAlerterFragmentWithResId
import com.jalnelor.common.utils.showView
import dagger.hilt.android.AndroidEntryPoint
import java.io.InputStream
import java.nio.charset.Charset
import org.json.JSONArray
import org.json.JSONObject

/**
 * Acts as the listener for every input widget the adapters and dialogs expose, so all selection
 * paths end in updateFilterValue or in the bank and extras handlers of this class.
 */
@AndroidEntryPoint
class AdFiltersFragment : Hilt_AdFiltersFragment(), FilterSingleSelectionAdapter.OnFilterSingleSelectionListener<Values>,
    AdFiltersAdapter.OnDropDownSelectionListener,
    AdFiltersAdapter.OnNumberFieldChangesListener,
    FilterMultiSelectionAdapter.OnFilterMultiSelectionListener<Values>,
    AdFiltersAdapter.OnStepperChangesListener,
    AdFiltersAdapter.OnSeekbarChangesListener,
    OnCarClassSelectedListener, OnBankSelectedListener, ExtrasDialog.OnExtraSelectedListener {
    /**
     * Scoped to the activity, so extraFields, aqarFlags, aqarBooleans and the other state written
     * here outlive this fragment's view and are read back on resume and by later screens in the
     * same activity.
     */
    private val viewModel: AdPostViewModel by activityViewModels()
    /**
     * Read once when the fragment is created; every label and localized value below is picked as
     * Arabic or English from this flag.
     */
    private val langIsArabic = LanguageConfig.isArabic()
    private val args by navArgs<AdFiltersFragmentArgs>()
    /**
     * Non-null only between onCreateView and onDestroyView, which is why every view access goes
     * through a safe call.
     */
    private var binding: FragmentAdFiltersBinding? = null
    /**
     * Filter definitions currently shown in the adapter; each loader clears and refills it before
     * handing it to setItems.
     */
    private val filterItems = mutableListOf<FilterItem>()
    private var aqarMainObject: AqarMainObject? = null
    /**
     * Extras entries for AQAR ads, built from the extra filter's values and shared with
     * ExtrasDialog; their selected flags are kept in step with aqarBooleans.
     */
    private val multiSelectItems = arrayListOf<MultiSelect<Values>>()
    /**
     * Set only when the AQAR filter JSON has an extra object; onResume uses it to decide whether
     * to resync the extras selection.
     */
    private var hasExtraFilters = false
    /**
     * Lazy runs once, so if context is null on first access the dialog stays null for the rest of
     * this fragment's life and every call on it is skipped.
     */
    private val extrasDialog: ExtrasDialog? by lazy { createExtrasDialog() }
    /**
     * Text-order elements that hold a value from the user; on AQAR submit they are sorted by order
     * and copied to the view model's pendingTags.
     */
    private var selectedTextOrderElements = mutableListOf<AqarTextOrderElement>()
    /**
     * All text-order elements loaded from AqarTextOrderGenerator in onViewCreated; selection
     * handlers look entries up here by key and move them into selectedTextOrderElements.
     */
    private var textOrderElements = mutableListOf<AqarTextOrderElement>()
    /**
     * Recorded in onPause, before onStop dismisses the dialog, so that onResume can show it again.
     */
    private var wasBanksDialogShowing = false
    private var tagType: TagType? = null
    private var wasExtrasDialogShowing = false
    /**
     * Created on first use, which is in onCreateView, where it is attached to the second list.
     */
    private val filtersAdapter: AdFiltersAdapter by lazy { createFiltersAdapter() }
    private fun createFiltersAdapter(): AdFiltersAdapter = AdFiltersAdapter(
        singleSelectionListener = this@AdFiltersFragment,
        dropDownListener = this@AdFiltersFragment,
        numberFieldListener = this@AdFiltersFragment,
        multiSelectionListener = this@AdFiltersFragment,
        stepperListener = this@AdFiltersFragment,
        seekbarListener = this@AdFiltersFragment
    )

    /**
     * Filled once from banks.json for CAR ads; the bank picker opens only when this list is not
     * empty.
     */
    private val leaseBanks = mutableListOf<LeaseBank>()
    /**
     * Car classes for the current category, read once from car_classes.json; later calls reuse the
     * list.
     */
    private var carClasses = arrayListOf<CarClass>()
    private var selectedBank: LeaseBank? = null
    private var contentVisible = false
    private val carClassesAdapter: CarClassesAdapter by lazy { createCarClassesAdapter() }
    private fun createCarClassesAdapter(): CarClassesAdapter =
        CarClassesAdapter(langIsArabic, this@AdFiltersFragment)

    /**
     * Built with a dismiss callback that reports the chosen bank name or asks the user to pick
     * one.
     */
    private val selectBanksDialog: SelectBanksDialog? by lazy { createSelectBanksDialog() }
    private fun createSelectBanksDialog() = context?.let { context ->
        SelectBanksDialog(context, this@AdFiltersFragment) { showSelectedBankName() }
    }

    private fun createExtrasDialog() = context?.let { ExtrasDialog(it) }
    private var selectedCarClass: CarClass? = null
    /**
     * Localized names of the multi-select values currently ticked; its toString form, such as [A,
     * B], becomes the label value stored for a multi-select filter.
     */
    private val selectedMultiValues = arrayListOf<String>()
    private fun onSubmitClick() {
        submitFilters()
    }


    private fun onExtrasClick() {
        // Opens the extras dialog only when the AQAR extras list was built; other ad types leave
        // the list empty, so the click does nothing.
        if (multiSelectItems.isNotEmpty()) {
            extrasDialog?.show()
        }

    }

    /**
     * Runs when the bank dialog is dismissed: with no bank chosen the user gets a prompt,
     * otherwise the chosen bank's name in the current language.
     */
    private fun showSelectedBankName() {
        if (selectedBank == null) {
            this.showAlerterFragmentWithResId(R.string.select_bank)
        } else {
            val bankName = if (langIsArabic) selectedBank?.arName else selectedBank?.enName
            this.showAlerterFragmentMessage(getString(R.string.selected_bank_int, bankName))
        }
    }

    /**
     * Keeps the top layout's visibility and the contentVisible flag in step; a failed car-class
     * load hides the layout.
     */
    private fun setContentVisible(visible: Boolean) {
        binding?.topLayout?.isVisible = visible
        contentVisible = visible
    }

    /**
     * Falls back to TagType.OTHERS when no ad type was set, and does nothing once the view binding
     * is gone.
     */
    private fun navigateToResults() {
        binding?.root?.let { it ->
            Navigation.findNavController(it).navigateToDirections(
                AdFiltersFragmentDirections.actionAdFiltersFragmentToAdPostReviewFragment(
                    tagType ?: TagType.OTHERS
                )
            )
        }
    }

    /**
     * Expects jsonObject[key] to hold a data array of filter definitions and an optional extra
     * object. Definitions that fail to parse are skipped, while a missing key or data array makes
     * the whole result null.
     */
    private fun parseAqarFilters(jsonObject: JSONObject, key: String): AqarMainObject? {
        return try {
            val aqarPurposesArray = jsonObject.getJSONObject(key)
            val rentSellDataObject = aqarPurposesArray.getJSONArray("data")
            val items = mutableListOf<FilterItem>()
            for (i in 0 until rentSellDataObject.length()) {
                val item = rentSellDataObject.getJSONObject(i)
                val filterItem = parseFilterItem(item)
                if (filterItem != null) items.add(filterItem)
            }
            val extraItem = if (aqarPurposesArray.has("extra"))
                aqarPurposesArray.getJSONObject("extra")
            else null

            // The extra definition is parsed like the others; its meta values become the extras
            // checklist in loadAqarFilters.
            val extra = if (extraItem != null) parseFilterItem(extraItem) else null
            AqarMainObject(items, extra)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Locale, meta, ui and key are required, and any missing one makes the item null. Min and max
     * default to 0 when absent because optInt is used, and the hint is built only when present.
     */
    private fun parseFilterItem(data: JSONObject): FilterItem? {
        try {
            // Parse locale
            val localeObject = data.getJSONObject("locale")
            val ar = localeObject.getString("ar")
            val en = localeObject.getString("en")
            val locale = Locale(ar, en)

            // Parse meta
            val metaObject = data.getJSONObject("meta")

            // Present for list-type widgets; each entry carries a key and an ar and en locale.
            val values = metaObject.optJSONArray("values")?.let {
                parseValues(it)
            }

            val min = metaObject.optInt("min")
            val max = metaObject.optInt("max")
            val tail = metaObject.optString("tail")

            // Numeric options read as ints; parseIntList keeps the numbers read before any bad
            // entry.
            val list = metaObject.optJSONArray("list")?.let {
                parseIntList(it)
            }

            val meta = Meta(min, max, list, values, tail)

            val uiValue = data.getString("ui")
            val ui = parseUiComponent(uiValue)

            val key = data.getString("key")

            val hint = if (data.has("hint")) {
                val hintObject = data.getJSONObject("hint")
                val arH = hintObject.getString("ar")
                val enH = hintObject.getString("en")
                Locale(arH, enH)
            } else null

            return FilterItem(locale, meta, ui, key, hint)

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * On a bad entry the exception is logged and the ints gathered before it are returned, so [1,
     * 2, "x"] yields [1, 2].
     */
    private fun parseIntList(values: JSONArray): ArrayList<Int> {
        val list = arrayListOf<Int>()
        try {
            (0 until values.length()).forEach { index ->
                val value = values.getInt(index)
                list.add(value)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return list
    }

    /**
     * Any unknown or differently cased ui value, such as "dropdown", falls through to
     * DropDownList.
     */
    private fun parseUiComponent(value: String): FilterUiComponents {
        return when (value) {
            "NumberField" -> FilterUiComponents.NumberField
            "Slider" -> FilterUiComponents.Slider
            "Stepper" -> FilterUiComponents.Stepper
            "Segmented" -> FilterUiComponents.Segmented
            "ToggleButton" -> FilterUiComponents.ToggleButton
            else -> FilterUiComponents.DropDownList
        }
    }

    /**
     * Entries up to the first malformed one are kept; the exception is logged and the partial list
     * is returned.
     */
    private fun parseValues(value: JSONArray): java.util.ArrayList<Values> {
        val list = arrayListOf<Values>()
        try {
            (0 until value.length()).forEach { index ->
                val item = value.getJSONObject(index)
                val ar = item.getJSONObject("locale").getString("ar")
                val en = item.getJSONObject("locale").getString("en")
                val locale = Locale(ar, en)
                val key = item.getString("key")
                list.add(
                    Values(
                        key = key,
                        locale = locale
                    )
                )
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return list
    }

    /**
     * Reads the whole asset into one buffer sized by available(), then parses it only while
     * leaseBanks is still empty, so repeat calls add no duplicates. Each JSON entry needs ar, en
     * and enum strings.
     */
    private fun loadBanks() {
        val inputStream: InputStream? = context?.assets?.open("banks.json")

        val size = inputStream?.available() ?: 0
        val buffer = ByteArray(size)
        inputStream?.read(buffer)
        inputStream?.close()

        if (leaseBanks.isEmpty()) {
            val charset = Charset.forName("UTF-8")
            val json = String(buffer, charset)

            val banksArray = JSONArray(json)

            for (i in 0 until banksArray.length()) {
                val bankObject = banksArray.getJSONObject(i)
                leaseBanks.add(
                    LeaseBank(
                        arName = bankObject.getString("ar"),
                        enName = bankObject.getString("en"),
                        bankKey = bankObject.getString("enum")
                    )
                )
            }
        }
    }

    private fun loadCarClasses() {
        try {
            // The category name comes from the third tag when the view model holds more than two
            // tags, else from the second: with three tags index 2 is used, with two tags index 1.
            // Fewer tags throw, and the catch below turns that into hidden content.
            val categoryTag = viewModel.tags.run {
                if (size > 2) {
                    get(2)
                } else get(1)
            }.name

            if (carClasses.isEmpty()) {
                val inputStream: InputStream? = context?.assets?.open("car_classes.json")
                val size = inputStream?.available() ?: 0
                val buffer = ByteArray(size)

                inputStream?.read(buffer)
                inputStream?.close()
                val charset = Charset.forName("UTF-8")
                val json = String(buffer, charset)

                val jsonObject = JSONObject(json)
                // The car_classes.json object is keyed by that category name; a missing key throws
                // and hides the content.
                val jArray = jsonObject.getJSONArray(categoryTag)

                for (i in 0 until jArray.length()) {
                    val carClassJson = jArray.getJSONObject(i)
                    carClasses.add(
                        CarClass(
                            locale = CarLocale(
                                ar = carClassJson.getJSONObject("locale").getString("ar"),
                                en = carClassJson.getJSONObject("locale").getString("en")
                            ),
                            tag = carClassJson.getString("tag")
                        )
                    )
                }
            }
            // Runs on every call, so a recreated view gets the cached classes and the current
            // selection.
            showCarClasses(carClasses)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            setContentVisible(false)
        }
    }

    /**
     * Stores the slider value under the filter key, with the localized filter title as label. A
     * value of 0 means no choice, so any stored entry for that filter is dropped from both maps.
     */
    override fun onSeekbarChanged(
        filterItem: FilterItem,
        progress: Int,
        label: String
    ) {
        updateFilterValue(
            key = filterItem.key,
            value = progress.toString(),
            label = if (langIsArabic) filterItem.locale.ar else filterItem.locale.en,
            labelValue = label ?: progress.toString(),
        )
        if (progress == 0) {
            if (viewModel.extraFields.containsKey(filterItem.key)) {
                viewModel.extraFields.remove(filterItem.key)
            }
            val title = if (langIsArabic) filterItem.locale.ar else filterItem.locale.en
            if (viewModel.aqarFlags.containsKey(title)) {

                viewModel.aqarFlags.remove(title)
            }
        }
    }

    override fun onItemSelected(filterItem: FilterItem, item: SingleSelect<Values>, isUserSelection: Boolean) {
        updateFilterValue(
            key = filterItem.key,
            value = item.data.key,
            label = if (langIsArabic) filterItem.locale.ar else filterItem.locale.en,
            labelValue = if (langIsArabic) item.data.locale.ar else item.data.locale.en
        )
        // The bank picker opens only for a user's own WAIVER choice on the sellOrWaiver filter,
        // and only when banks were loaded, so selections reported with isUserSelection false never
        // open it.
        if (filterItem.key == "sellOrWaiver" && item.data.key == "WAIVER" && leaseBanks.isNotEmpty() && isUserSelection) {
            selectBanksDialog?.showBanks(getString(R.string.banks_dialog_title), leaseBanks)
        }
    }

    /**
     * For multi-select filters the ticked option's value key, not the filter key, is stored with
     * "true" or "false". All options of one filter share its title as label, whose value is the
     * running list of ticked names, such as [Pool, Garden].
     */
    override fun onItemSelected(filterItem: FilterItem, item: MultiSelect<Values>) {
        val label = if (langIsArabic) filterItem.locale.ar else filterItem.locale.en
        if (item.selected) {
            selectedMultiValues.add(if (langIsArabic) item.data.locale.ar else item.data.locale.en)

        } else {
            selectedMultiValues.remove(if (langIsArabic) item.data.locale.ar else item.data.locale.en)
        }
        updateFilterValue(
            key = item.data.key,
            value = item.selected.toString(),
            label = label,
            labelValue = selectedMultiValues.toString()
        )
    }


    /**
     * The selected_class string serves as both the extraFields key and the aqarFlags label, with
     * the class tag as the stored value; submitFilters takes the class from selectedCarClass
     * rather than from the map.
     */
    override fun onCarClassSelected(car: CarClass) {
        selectedCarClass = car
        updateFilterValue(getString(R.string.selected_class), car.tag, getString(R.string.selected_class),
            if (langIsArabic) car.locale.ar else car.locale.en)
    }

    /**
     * Same handling as the slider: the count is stored, and 0 clears the filter's stored entries.
     */
    override fun onStepperChanged(filterItem: FilterItem, progress: Int) {
        updateFilterValue(
            key = filterItem.key,
            value = progress.toString(),
            label = if (langIsArabic) filterItem.locale.ar else filterItem.locale.en,
            labelValue = progress.toString(),
        )

        if (progress == 0) {
            if (viewModel.extraFields.containsKey(filterItem.key)) {
                viewModel.extraFields.remove(filterItem.key)
            }
            val title = if (langIsArabic) filterItem.locale.ar else filterItem.locale.en
            if (viewModel.aqarFlags.containsKey(title)) {
                viewModel.aqarFlags.remove(title)
            }
        }
    }

    /**
     * Kept both locally and in the view model, which onResume reads back into selectedBank;
     * dismissing the dialog then triggers showSelectedBankName.
     */
    override fun onBankSelected(leaseBank: LeaseBank) {
        selectedBank = leaseBank
        viewModel.setLeaseBank(selectedBank)
        selectBanksDialog?.clearSearch()
        selectBanksDialog?.dismiss()
    }

    /**
     * Updates aqarBooleans and the text order for the extra, marks the matching item in
     * multiSelectItems, and adds or removes its title in the view model's list before redrawing
     * the summary label.
     */
    override fun onExtraSelected(aqarObject: MultiSelect<Values>, selected: Boolean) {
        updateExtraSelection(aqarObject.data, selected)
        val index = multiSelectItems.indexOf(aqarObject)
        multiSelectItems[index].selected = selected
        if (selected) {
            viewModel.selectedFilterTitles.add(aqarObject.title)
        } else {
            viewModel.selectedFilterTitles.remove(aqarObject.title)
        }
        updateSelectedLabel()
    }

    /**
     * Highlights the previously chosen class by equality, attaches the adapter to the first list
     * and shows the content.
     */
    private fun showCarClasses(items: List<CarClass>) {
        carClassesAdapter.setList(items)
        items.forEachIndexed { index, carClass ->
            if (selectedCarClass == carClass) {
                carClassesAdapter.setSelectedPosition(index)
            }
        }
        binding?.firstList?.run {
            setLinearLayout(0)
            adapter = carClassesAdapter
        }

        // When mobileVisible is true, the class matching carFilter is selected and scrolled into
        // view one row early: position 5 scrolls to 4, while positions 0 or 1 and a missing match
        // of -1 scroll to 0.
        if (viewModel.mobileVisible.value == true) {
            try {
                val position = items.indexOfFirst {
                    it.tag == viewModel.carFilter.value
                }
                carClassesAdapter.setSelectedPosition(position)
                binding?.firstList?.scrollToPosition(if (position > 1) position - 1 else 0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        setContentVisible(true)
    }

    /**
     * Joins the selected extra titles with commas and cuts from the last comma: titles Pool and
     * Garden build "Pool, Garden, " and show "Pool, Garden".
     */
    private fun updateSelectedLabel() {
        binding?.thirdLabel?.text = ""
        val stringB = StringBuilder()
        if (viewModel.selectedFilterTitles.isNotEmpty()) {
            viewModel.selectedFilterTitles.forEach {
                stringB.append("$it, ")
            }
            val index = stringB.lastIndexOf(",")
            binding?.thirdLabel?.text = stringB.removeRange(index, stringB.length).toString()
        } else {
            binding?.thirdLabel?.text = ""
        }
    }

    /**
     * When both the value and the number are null, the filter counts as cleared and is stored as
     * "---"; otherwise the value key wins over the number. The label prefers the number, so item 3
     * with no value stores "3" as both value and label.
     */
    override fun onDropDownSelected(filterItem: FilterItem, key: Values?, item: Int?) {
        val dataKey = if (key == null && item == null) {
            "---"
        } else {
            key?.key ?: item.toString()
        }
        val label = item?.toString() ?: if (langIsArabic) key?.locale?.ar else key?.locale?.en
        updateFilterValue(
            key = filterItem.key,
            value = dataKey,
            label = if (langIsArabic) filterItem.locale.ar else filterItem.locale.en,
            labelValue = label,
        )
    }

    override fun onNumberChanged(filterItem: FilterItem, number: String, itemPosition: Int) {
        // An empty field is ignored, so clearing the text leaves the last stored number in place.
        if (number.isEmpty()) return
        // Focus is kept so the keyboard stays on the field while the user types.
        updateFilterValue(
            key = filterItem.key,
            value = number,
            label = if (langIsArabic) filterItem.locale.ar else filterItem.locale.en,
            labelValue = number,
            canClearFocus = false
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The second list hosts the filter widgets; the first list is set up later by
        // showCarClasses for CAR ads only.
        binding = FragmentAdFiltersBinding.inflate(layoutInflater, container, false)
        binding?.secondList?.let { filtersList ->
            filtersList.setLinearLayout()
            filtersList.addDividerDecoration(1)
            filtersList.adapter = filtersAdapter
        }
        return binding?.root
    }

    /**
     * Builds the data object for the current ad type from extraFields and local selections, clears
     * the other two data kinds in the view model so the review screen sees only one, then
     * navigates.
     */
    private fun submitFilters() {
        when (tagType) {
            TagType.JOBS -> {
                val registrationNumber = viewModel.extraFields["jobs_CommercialeRgisterNumber"]
                val offerType = viewModel.extraFields["jobs_OfferType"]
                val contractType = viewModel.extraFields["jobs_ContractType"]
                val experienceLevel = viewModel.extraFields["jobs_ExperienceLevel"]
                val qualification = viewModel.extraFields["jobs_Qualification"]

                // with(JobsData) puts the companion's converters in scope; each reads a raw string
                // stored by updateFilterValue, which is null when the user never set that filter.
                val jobs = with(JobsData) {
                    JobsData(
                        commercialRegisterNum = registrationNumber,
                        offerType = offerType.toOfferType(),
                        contractType = contractType.toContractType(),
                        experienceLevel = experienceLevel.toExperienceLevel(),
                        qualification = qualification.toQualifications()
                    )
                }
                viewModel.setCarData(null)
                viewModel.setAqarData(null)
                viewModel.setJobsData(jobs)
                navigateToResults()
            }

            TagType.CAR -> {
                val condition = CarData.toCarCondition(viewModel.extraFields["condition"])
                // is4DW becomes null when never set, true when its value contains yes, and false
                // otherwise.
                val is4dwValue = if (viewModel.extraFields.containsKey("is4DW")) {
                    viewModel.extraFields["is4DW"]?.contains("yes") ?: false
                } else null
                val gearType = viewModel.extraFields["gear"]
                val fuelType = viewModel.extraFields["fuel"]
                val carClassValue = selectedCarClass
                val waiverValue = viewModel.extraFields["sellOrWaiver"]
                // The mileage LiveData supplies the carModel field; a null or empty value gives 0.
                val priceValue = viewModel.mileage.value.run {
                    if (isNullOrEmpty()) 0
                    else toInt()
                }

                val leaseBankValue = if (selectedBank != null) {
                    if (langIsArabic) {
                        selectedBank?.arName
                    } else selectedBank?.enName
                } else null
                // A NEW car always sends 0 kilometres; any other condition uses the stored mileage
                // filter, or null when it is absent.
                val mileageValue = if (condition == CarCondition.NEW) {
                    0
                } else {
                    viewModel.extraFields["mileage"]?.toInt()
                }
                val car = CarData(
                    condition = condition,
                    isDouble = is4dwValue,
                    gear = CarData.toCarGear(gearType),
                    fuel = CarData.toCarFuel(fuelType),
                    carClass = carClassValue,
                    sellOrWaiver = waiverValue,
                    carModel = priceValue,
                    kiloMeter = mileageValue,
                    bank = leaseBankValue
                )
                viewModel.setJobsData(null)
                viewModel.setAqarData(null)
                viewModel.setCarData(car)
                navigateToResults()
            }

            TagType.AQAR -> {
                // Replaces any previous pending tags with the chosen text-order elements sorted by
                // their order field; onResume restores them into selectedTextOrderElements.
                viewModel.pendingTags.clear()
                viewModel.pendingTags.addAll(selectedTextOrderElements.sortedBy { it.order })
                // Defaults to WASEET when no advertiser type is stored; a stored name that is not
                // a Re_AdvertiserType constant makes valueOf throw.
                val value = if (viewModel.extraFields.containsKey(AqarKeys.re_AdvertiserType.key)) {
                    Re_AdvertiserType.valueOf(
                        viewModel.extraFields[AqarKeys.re_AdvertiserType.key] ?: "WASEET"
                    )
                } else Re_AdvertiserType.WASEET

                val reAdvertiserOldValue = if (viewModel.extraFields.containsKey(
                        AqarKeys.re_REGA_Authorization_number.key
                    )
                ) viewModel.extraFields[AqarKeys.re_REGA_Authorization_number.key]
                else null
                // AQAR data is built only after the registration-ids sheet saves and the alert
                // that follows is confirmed.
                getNationalAddress(RegistrationIds(value, reAdvertiserOldValue))
            }

            else -> {
                viewModel.setCarData(null)
                viewModel.setJobsData(null)
                viewModel.setAqarData(null)
                navigateToResults()
            }
        }
    }

    /**
     * The message depends on whether an authorization number was entered. Confirming the
     * non-cancelable alert writes the advertiser type and number back to extraFields, builds
     * AqarData from every field except cleared "---" ones plus a copy of aqarBooleans, and
     * navigates.
     */
    private fun onRegistrationIdsResult(userSelected: RegistrationIds?) {
        val title = getString(R.string.registration_ids)
        val message = if (userSelected?.authNumber.isNullOrEmpty()) {
            getString(R.string.x_ids_entered)
        } else getString(R.string.ids_entered)
        var aqarData: AqarData? = null
        showInFragment(
            title = title,
            message = message,
            actionText = getString(R.string.ok),
            cancelable = false,
            alertType = ALERT_TYPE.NORMAL,
            action = {
                viewModel.extraFields[AqarKeys.re_AdvertiserType.key] =
                    userSelected?.advertiserType?.name ?: Re_AdvertiserType.WASEET.name
                viewModel.extraFields[AqarKeys.re_REGA_Authorization_number.key] =
                    userSelected?.authNumber ?: ""

                aqarData = viewModel.buildAqarData(
                    aqarMap = viewModel.extraFields.filterNot {
                        it.value == "---"
                    },
                    aqarExtrasMap = HashMap<String, Any?>(viewModel.aqarBooleans)
                )
                viewModel.setCarData(null)
                viewModel.setJobsData(null)
                viewModel.setAqarData(aqarData)
                navigateToResults()
            }
        )
    }

    /**
     * Shows the sheet in the child fragment manager; onViewCreated rebinds onSave if the system
     * restores it.
     */
    private fun getNationalAddress(registrationIds: RegistrationIds) {
        AqarRegistrationIdsFragment.show(
            ids = registrationIds,
            onSave = { onRegistrationIdsResult(userSelected = it) },
            fragmentManager = childFragmentManager
        )
    }

    /**
     * Reads aqar_filters.json, picks the section named by tagName and shows its data items. When
     * an extra exists, the bottom layout is shown and each extra value becomes a MultiSelect
     * pre-ticked from aqarBooleans; otherwise the bottom layout is hidden. If the section fails to
     * parse, the previous filter items stay.
     */
    private fun loadAqarFilters(tagName: String) {
        val inputStream: InputStream? = context?.assets?.open("aqar_filters.json")
        val size = inputStream?.available() ?: 0
        val buffer = ByteArray(size)

        inputStream?.read(buffer)
        inputStream?.close()
        val charset = Charset.forName("UTF-8")
        val json = String(buffer, charset)
        val jsonObject = JSONObject(json)
        multiSelectItems.clear()
        aqarMainObject = parseAqarFilters(jsonObject, tagName)
        aqarMainObject?.let { aqarObject ->
            filterItems.clear()
            filterItems.addAll(aqarObject.data)
            filtersAdapter.setItems(filterItems)
            if (aqarObject.extra != null) {
                hasExtraFilters = true
                binding?.bottomLayout?.showView()
                aqarObject.extra.meta.values?.let { values ->
                    values.forEach {
                        // The value key must name an AqarKeys constant; that constant's key field
                        // is the map key used in aqarBooleans.
                        val key = AqarKeys.valueOf(it.key).key
                        multiSelectItems.add(
                            MultiSelect(
                                selected = viewModel.aqarBooleans[key] == true,
                                title = if (langIsArabic) it.locale.ar else it.locale.en,
                                data = it
                            )
                        )
                    }
                    extrasDialog?.setItems(multiSelectItems)
                    extrasDialog?.attachAdapter(this)
                }
            } else {
                binding?.bottomLayout?.setViewGone()
            }
        }
    }

    /**
     * Filters for DEVICES ads come from the section of devices_filters.json named by tagName; a
     * missing section leaves the current items unchanged.
     */
    private fun loadDevicesFilters(tagName: String) {
        val inputStream: InputStream? = context?.assets?.open("devices_filters.json")
        val size = inputStream?.available() ?: 0
        val buffer = ByteArray(size)

        inputStream?.read(buffer)
        inputStream?.close()
        val charset = Charset.forName("UTF-8")
        val json = String(buffer, charset)
        val jsonObject = JSONObject(json)
        try {
            val filterObject = jsonObject.getJSONArray(tagName)
            val deviceItems = mutableListOf<FilterItem>()
            for (i in 0 until filterObject.length()) {
                val item = filterObject.getJSONObject(i)
                val filterItem = parseFilterItem(item)
                if (filterItem != null) deviceItems.add(filterItem)
            }

            filterItems.clear()
            filterItems.addAll(deviceItems)
            filtersAdapter.setItems(filterItems)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Used for every type without its own loader, including CAR. The asset is read as a plain
     * array of definitions: JOBS and CAR have their own files, and all other types read
     * aqar_filters.json.
     */
    private fun loadFiltersForType(tagType: TagType) {
        val fileName = when (tagType) {
            TagType.JOBS -> "jobs_filters.json"
            TagType.CAR -> "car_post_filters.json"
            else -> "aqar_filters.json"
        }
        val inputStream: InputStream? = context?.assets?.open(fileName)
        val size = inputStream?.available() ?: 0
        val buffer = ByteArray(size)

        inputStream?.read(buffer)
        inputStream?.close()
        val charset = Charset.forName("UTF-8")
        val json = String(buffer, charset)
        try {
            val jsonObject = JSONArray(json)
            filterItems.clear()
            for (i in 0 until jsonObject.length()) {
                val item = jsonObject.getJSONObject(i)
                val filterItem = parseFilterItem(item)
                if (filterItem != null) filterItems.add(filterItem)
            }

            filtersAdapter.setItems(filterItems)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same shape as the devices loader, reading personal_filters.json; onViewCreated has already
     * cut tagName at its first space.
     */
    private fun loadPersonalFilters(tagName: String) {
        val inputStream: InputStream? = context?.assets?.open("personal_filters.json")
        val size = inputStream?.available() ?: 0
        val buffer = ByteArray(size)

        inputStream?.read(buffer)
        inputStream?.close()
        val charset = Charset.forName("UTF-8")
        val json = String(buffer, charset)
        val jsonObject = JSONObject(json)
        try {
            val filterObject = jsonObject.getJSONArray(tagName)
            val deviceItems = mutableListOf<FilterItem>()
            for (i in 0 until filterObject.length()) {
                val item = filterObject.getJSONObject(i)
                val filterItem = parseFilterItem(item)
                if (filterItem != null) deviceItems.add(filterItem)
            }

            filterItems.clear()
            filterItems.addAll(deviceItems)
            filtersAdapter.setItems(filterItems)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stores the extra's on or off state under its AqarKeys key, then toggles the matching
     * text-order element in or out of the selected list and records the localized name as its
     * value.
     */
    private fun updateExtraSelection(data: Values, selected: Boolean) {
        if (viewModel.aqarBooleans.containsKey(AqarKeys.valueOf(data.key).key)) {
            viewModel.aqarBooleans.remove(AqarKeys.valueOf(data.key).key)
            viewModel.aqarBooleans[AqarKeys.valueOf(data.key).key] = selected
        } else {
            viewModel.aqarBooleans[AqarKeys.valueOf(data.key).key] = selected
        }
        textOrderElements.firstOrNull { it.key == data.key }?.apply {
            selectedValueFromUser = if (langIsArabic) {
                data.locale.ar
            } else {
                data.locale.en
            }
            valuesKey = data.key

            if (selectedTextOrderElements.contains(this)) {
                selectedTextOrderElements.remove(this)
            } else selectedTextOrderElements.add(this)
        }
    }

    /**
     * Central write path for every filter change, where a value of "0" or "---" marks the filter
     * as cleared. For AQAR ads the text-order element with the same key takes the raw value: a
     * cleared value removes an already selected element, any other value replaces it in place, and
     * an unselected element is added.
     */
    private fun updateFilterValue(
        key: String,
        value: String,
        label: String,
        labelValue: String?,
        canClearFocus: Boolean = true,
    ) {
        // Clears the stored value and label for a reset before the writes below.
        if (value == "0" || value == "---") {
            viewModel.extraFields.remove(key)
            viewModel.aqarFlags.remove(label)
        }
        if (tagType == TagType.AQAR) {
            textOrderElements.firstOrNull { it.key == key }?.apply {
                selectedValueFromUser = value
                valuesKey = key
                if (selectedTextOrderElements.contains(this)) {
                    if (value == "0" || value == "---") {
                        selectedTextOrderElements.remove(this)
                    } else {
                        val index = selectedTextOrderElements.indexOf(this)
                        selectedTextOrderElements[index] = this
                    }
                } else selectedTextOrderElements.add(this)
            }
        }

        // Removing before storing replaces any old entry for the key.
        if (viewModel.extraFields.containsKey(key)) {
            viewModel.extraFields.remove(key)
            viewModel.extraFields[key] = value
        } else {
            viewModel.extraFields[key] = value
        }
        // The commercial register number is stored in extraFields only; no label is recorded for
        // it and focus is not cleared.
        if (key != "jobs_CommercialeRgisterNumber") {
            if (viewModel.aqarFlags.containsKey(label)) {
                viewModel.aqarFlags.remove(label)
                // A null label value leaves the label removed.
                labelValue?.let {
                    viewModel.aqarFlags[label] = labelValue
                }
            } else {
                labelValue?.let {
                    viewModel.aqarFlags[label] = labelValue
                }
            }
            if (canClearFocus) {
                filtersAdapter.clearFocus()
            }
        }
    }

    override fun onDestroyView() {
        // Unbinds and drops the binding when the view goes away, so no view is held between
        // onDestroyView and the next onCreateView.
        binding?.unbind()
        super.onDestroyView()
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // Recorded here because onStop, which runs after onPause, dismisses both dialogs.
        wasBanksDialogShowing = selectBanksDialog?.isShowing == true
        wasExtrasDialogShowing = extrasDialog?.isShowing == true
    }

    override fun onResume() {
        super.onResume()
        // Text-order selections saved at AQAR submit come back when the user returns to this
        // screen.
        if (viewModel.pendingTags.isNotEmpty()) {
            selectedTextOrderElements.clear()
            selectedTextOrderElements.addAll(viewModel.pendingTags)
        }
        if (wasBanksDialogShowing) selectBanksDialog?.show()
        if (wasExtrasDialogShowing) extrasDialog?.show()
        // Re-ticks extras from aqarBooleans and re-adds their titles without duplicates, so the
        // checklist and summary label match the state kept in the view model.
        if (tagType == TagType.AQAR && hasExtraFilters && viewModel.aqarBooleans.isNotEmpty()) {
            multiSelectItems.forEach {
                val key = AqarKeys.valueOf(it.data.key).key
                if (viewModel.aqarBooleans.containsKey(key)) {
                    it.selected = viewModel.aqarBooleans[key] ?: false
                    if (it.selected) {
                        if (!viewModel.selectedFilterTitles.contains(it.title)) {
                            viewModel.selectedFilterTitles.add(it.title)
                        }
                    }
                }
            }
            updateSelectedLabel()
        }
        selectedBank = viewModel.leaseBank.value
        // Gives the adapter the stored values so its widgets can show earlier choices.
        filtersAdapter.setKeys(viewModel.extraFields)
    }

    override fun onStop() {
        super.onStop()
        // Dismissing here pairs with the flags saved in onPause, which reshow the dialogs in
        // onResume.
        selectBanksDialog?.takeIf { it.isShowing }?.dismiss()
        extrasDialog?.takeIf { it.isShowing }?.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A registration-ids sheet the system restored with this screen reports to this instance.
        (childFragmentManager.findFragmentByTag("AqarRegistrationIdsFragment") as? AqarRegistrationIdsFragment)?.onSave = { onRegistrationIdsResult(userSelected = it) }
        binding?.let {
            HjWindowInsetsHelper.enableMotionEventSplitting(it.root)
            HjWindowInsetsHelper.installMarginListener(it.applyButton)
        }
        // The ad type from the navigation arguments picks the loader; CAR also loads banks and car
        // classes before its generic filter file.
        tagType = args.adType
        tagType?.let {
            if (it == TagType.CAR) {
                loadBanks()
                loadCarClasses()
            }
            when {
                tagType == TagType.AQAR -> {
                    args.tagName?.let { tagName -> loadAqarFilters(tagName) }
                }

                tagType == TagType.DEVICES -> {
                    args.tagName?.let { tagName ->
                        loadDevicesFilters(tagName)
                    }
                }

                tagType == TagType.PERSONAL -> {
                    args.tagName?.let { tagName ->
                        var name = tagName
                        // Only the text before the first space names the section, so a tag name of
                        // Home Services reads Home.
                        if (tagName.contains(" ")) {
                            val index = tagName.indexOf(' ')
                            name = tagName.substring(0, index)
                        }
                        loadPersonalFilters(name)
                    }
                }

                else -> loadFiltersForType(it)
            }
        }

        binding?.applyButton?.setOnSingleClickListener { onSubmitClick() }

        binding?.bottomLayout?.setOnSingleClickListener { onExtrasClick() }

        // Text-order elements are added after the filters load; the selection handlers look them
        // up only when the user acts.
        context?.let { AqarTextOrderGenerator.loadAqarTextOrder(it) }?.let {
            textOrderElements.addAll(it)
        }

        // The flag is reset before the alert, so the alert shows once each time the view model
        // sets the flag.
        if (viewModel.areExtrasEmpty.value == true) {
            viewModel.setAreExtrasEmpty(false)
            showInFragment(
                title = getString(R.string.all_extras),
                message = getString(R.string.all_selected),
                cancelable = false,
                alertType = ALERT_TYPE.NORMAL
            )

        }

    }
}
