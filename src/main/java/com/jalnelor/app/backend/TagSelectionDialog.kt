/*
 * Shows a bottom sheet where the user walks a tree of categories read from the sitemap.json asset,
 * then confirms the chosen path, which goes to onTagSelected along with an optional model name.
 * The list starts with a fixed root section, followed by the sections chosen so far and then the
 * choices of the deepest section. Tapping a choice drills into it, and tapping a section cuts the
 * path back to that section. parseTags turns one JSON level into tags per tap, and when
 * showCarModel is set it can attach generated model years as children of some car sections. The
 * search field filters only the current level's choices, and the sheet closes only through the
 * confirm button or the close icon.
 */
package com.jalnelor.app.backend

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garvito.getBrandIconRes
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jalnelor.app.R
import com.jalnelor.app.databinding.TagSelectionDialogBinding
import com.jalnelor.common.setOnSingleClickListener
import com.jalnelor.common.utils.LanguageConfig
import com.jalnelor.common.utils.clearText
import com.jalnelor.common.utils.hideKeyboard
import com.jalnelor.common.utils.logFirebaseEvent
import com.jalnelor.common.utils.log
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class TagSelectionDialog : BottomSheetDialogFragment() {

    /**
     * Generated year entries, filled only when showCarModel is set; parseTags hands this same
     * array out as the children of qualifying car sections.
     */
    var years: JSONArray? = null
    private var binding: TagSelectionDialogBinding? = null
    private var suppressFilter = false
    private var filterEnabled = true
    /**
     * Top-level category array, or an empty array when the asset cannot be read or parsed.
     */
    lateinit var siteMap: JSONArray
    private lateinit var adapter: TagSelectionAdapter
    /**
     * Set by newInstance, and again by the caller on a sheet the system restored after a
     * recreation, which starts with this no-op.
     */
    var onTagSelected: (List<HJTag>, String) -> Unit = { _, _ -> }
    /**
     * Read from the arguments in onCreate, so unlike onTagSelected it survives the fragment being
     * recreated.
     */
    private var showCarModel = false
    /**
     * Replaced with a fresh list in onCreateView and passed to the adapter, which uses it as its
     * initial items until filtering or removeNonSec swaps in new lists.
     */
    var tags = CopyOnWriteArrayList<HJTag>()

    companion object {
        // The callback is stored directly on the instance, while showCarModel goes into the
        // arguments bundle.
        fun newInstance(
            showCarModel: Boolean,
            onTagSelected: (List<HJTag>, String) -> Unit
        ): TagSelectionDialog {
            return TagSelectionDialog().apply {
                this.onTagSelected = onTagSelected
                this.arguments = Bundle().apply {
                    putBoolean("arg_show_car_model", showCarModel)
                }
            }
        }
    }

    /**
     * The dismiss runs even when logging throws, because the try only wraps the event call.
     */
    private fun cancelSelection() {
        val bundle = Bundle().apply {
            putBoolean("tag_canceled", true)
        }
        try {
            context?.let { ctx ->
                ctx.logFirebaseEvent("new_ad_form_fill", bundle)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        dismiss()
    }

    override fun getTheme(): Int {
        return R.style.TransparentBottomSheetDialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showCarModel = arguments?.getBoolean("arg_show_car_model") ?: false
    }

    // Inflate layout and set up search input and RecyclerView
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = TagSelectionDialogBinding.inflate(inflater, container, false)
        // This must run before the sitemap is parsed so that years is ready when parseTags assigns
        // it as children.
        if (showCarModel) populateYears()
        // Load sitemap from assets
        siteMap = loadSiteMap(requireContext()) ?: JSONArray()
        // Filter items as user types
        binding?.searchInput?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (suppressFilter) {
                    suppressFilter = false // consume the suppression
                    return
                }
                if (filterEnabled) {
                    // The filter works on the adapter's filteredItems snapshot, so each keystroke
                    // filters the current level from scratch instead of narrowing the previous
                    // result.
                    adapter.filter.filter(s.toString())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Set up keyboard listener for search input
        binding?.searchInput?.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                v.hideKeyboard()
            }
            // Returning false lets the field keep its default editor-action handling after the
            // keyboard is hidden.
            false
        }

        // Set up RecyclerView with layout manager and adapter
        binding?.tagList?.layoutManager = LinearLayoutManager(requireContext())
        // The adapter is created before parseTags runs, because parseTags reads adapter.items to
        // decide whether to attach years.
        tags = CopyOnWriteArrayList()
        adapter = TagSelectionAdapter(tags)
        val rootTag = HJTag(
            name = "الأقسام",
            labelAR = "الأقسام",
            labelEN = "Sections",
            type = "sec",
            children = siteMap
        )
        tags.add(rootTag)
        // During this first parse the list holds only the root, so the lookup of items[1] inside
        // parseTags throws and is caught, and top-level entries without a "children" key get null
        // children.
        tags.addAll(parseTags(siteMap))
        // The root occupies index 0 of sectionStack, just as it does in items, so stack indices
        // line up with the positions of section rows.
        adapter.sectionStack.add(rootTag)
        binding?.tagList?.adapter = adapter
        // Handle confirmation
        binding?.confirmButton?.setOnClickListener {
            // The displayed path without the root entry and without a trailing model entry.
            val items = adapter.getDisplayItems()
            // A model entry can only be the last item, after the user taps a year that has no
            // children; its name, for example a year string, becomes the second callback argument.
            var modelName = if (adapter.items.lastOrNull()?.isModel == true) {
                adapter.items.last().name
            } else {
                ""
            }
            modelName?.let { model -> onTagSelected(items, model) }
            binding?.searchInput?.clearText()
            dismiss()
        }

        binding?.closeIcon?.setOnSingleClickListener {
            cancelSelection()
        }
        // binding is non-null here because it was assigned at the start of this method.
        return binding!!.root
    }

    // On destroy, clean up binding
    override fun onDestroyView() {
        // Listeners reach views through binding?., so callbacks that arrive after this point do
        // nothing.
        binding = null
        super.onDestroyView()
    }

    // On view created, set up dialog properties and listeners
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.apply {
            // Back presses and outside taps do not close the sheet, which leaves the confirm
            // button and the close icon as the only exits.
            setCancelable(false)
            setOnShowListener {
                try {
                    val bottomSheet =
                        (it as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
                    bottomSheet?.let { sheet ->
                        val behavior = BottomSheetBehavior.from(sheet)
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                        // The peek height is set to the same 70% height used for the expanded
                        // sheet.
                        behavior.peekHeight = getSheetHeight().toInt()
                    }
                } catch (e: Exception) {
                    context.logFirebaseEvent(
                        "error_expand_sheet", Bundle().apply {
                            putString("exception", e.toString())
                        }
                    )
                }
            }
            setOnDismissListener {
                // This clears the query so a reshown sheet does not start filtered.
                binding?.searchInput?.clearText()
            }
        }
    }

    private fun getSheetHeight(): Double {
        val displayMetrics = resources.displayMetrics
        // For example, a 2000-pixel-tall screen gives a height of 1400 pixels.
        val fixedHeight = displayMetrics.heightPixels * 0.7
        return fixedHeight
    }

    // Load sitemap from assets
    private fun loadSiteMap(context: Context): JSONArray? {
        return try {
            // The buffer is sized from available() and filled in one read, then decoded as UTF-8
            // text.
            context.assets.open("sitemap.json").use { inputStream ->
                val size = inputStream.available()
                val buffer = ByteArray(size)
                inputStream.read(buffer)
                JSONArray(String(buffer, StandardCharsets.UTF_8))
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // On a read or parse error this returns null, and the caller replaces it with an empty
            // array.
            null
        } catch (e: JSONException) {
            e.printStackTrace()
            null
        }
    }

    // Populate years for car model selection
    private fun populateYears() {
        years = JSONArray()
        try {
            val now = Calendar.getInstance()
            var currentYear = now.get(Calendar.YEAR)
            val currentMonth = now.get(Calendar.MONTH) + 1
            // From July onward the list starts at next year.
            if (currentMonth >= 7) currentYear++
            val endYear = 1969
            // The years run in descending order down to 1970 inclusive, one entry per year.
            for (year in currentYear downTo endYear + 1) {
                val yearObject = JSONObject().apply {
                    put("name", year.toString())
                    // The model_flag makes parseTags mark each year as a model, and since years
                    // have no children key, tapping one ends the drill-down.
                    put("model_flag", true)
                }
                years?.put(yearObject)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    // Parse JSONArray to list of HJTag
    private fun parseTags(array: JSONArray): ArrayList<HJTag> {
        val list = ArrayList<HJTag>()
        try {
            for (i in 0 until array.length()) {
                val obj = array.getJSONObject(i)
                val name = obj.getString("name")
                val tag = HJTag(name = name, type = "choice")
                if (obj.has("id")) tag.id = obj.getString("id")
                // Year entries have no mom_id, so optString returns an empty string and they pass
                // this check.
                if (obj.optString("mom_id") != "59" && obj.has("model_flag")) {
                    tag.isModel = true
                }
                // Both labels fall back to the raw name when no locale object is present.
                if (obj.has("locale")) {
                    val locale = obj.getJSONObject("locale")
                    tag.labelAR = locale.getString("ar")
                    tag.labelEN = locale.getString("en")
                } else {
                    tag.labelAR = name
                    tag.labelEN = name
                }
                // The entry counts as having a parent only when mom_id is present and is not "59".
                val hasMom = obj.has("mom_id") && obj.getString("mom_id") != "59"
                tag.children = if (obj.has("children")) {
                    obj.getJSONArray("children")
                } else {
                    // Car sections without children get the model years as children
                    try {
                        // Skips the root at index 0 so that carsIndex points at the first section
                        // chosen below the root.
                        val carsIndex = if (adapter.items[0].name == "الأقسام") 1 else 0
                        // The years are attached only when the first chosen section has this exact
                        // Arabic name, the entry is not itself a model, it has a parent, and
                        // showCarModel is on.
                        if (adapter.items[carsIndex].name == "حراج السيارات" && !obj.has("model_flag") && hasMom && showCarModel) {
                            years
                        } else {
                            null
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
                list.add(tag)
            }
            return list
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return list
    }

    // Adapter for displaying tags in RecyclerView
    inner class TagSelectionAdapter(hjTagList: MutableList<HJTag>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {


        /**
         * The rows being shown; filtering and removeNonSec replace this reference rather than
         * editing it.
         */
        var items: MutableList<HJTag> = hjTagList
            private set
        private var itemsCopy = hjTagList.toMutableList()
        /**
         * The unfiltered list of the current level, which every filter run starts from; after a
         * drill it is the same object as items.
         */
        var filteredItems = items
        /**
         * The chosen path, starting with the root; section taps trim it and choice taps push onto
         * it.
         */
        val sectionStack = arrayListOf<HJTag>()
        private var rootTag = HJTag()

        fun getDisplayItems(): List<HJTag> {
            val itemsCopy = CopyOnWriteArrayList(items)
            //show the first item is text 'الأقسام' so remove
            if (itemsCopy.isNotEmpty()) {
                // Index 0 is the root section, which is never part of the result.
                itemsCopy.removeAt(0)
            }
            //in case the last item is model remove it
            if (items.lastOrNull()?.isModel == true) {
                itemsCopy.removeAt(itemsCopy.size - 1)
            }
            return itemsCopy
        }


        fun drillIntoTag(tag: HJTag) {
            log(" ${tag.name}")
            // Marking the tag as "sec" makes it survive removeNonSec and render as a section row.
            tag.type = "sec"
            // For example, [root, A, x, y, z] with y tapped becomes [root, A, y], and y's children
            // are then appended.
            removeNonSec()
            // If the tag has children, show them
            tag.children?.let {
                items.addAll(parseTags(it))
                itemsCopy = items.toMutableList()
                filteredItems = items
                binding?.searchInput?.clearText() ?: setConfirmVisible(true)
            } ?: setConfirmVisible(true)
            notifyDataSetChanged()

        }

        fun removeNonSec() {
            // Keep only the section items
            log("removeNonSec before size: ${items.size}")
            items = ArrayList(items.filter { it.type == "sec" })
        }

        fun setConfirmVisible(view: Boolean) {
            binding?.confirmButton?.visibility = if (view) View.VISIBLE else View.GONE
        }

        override fun getFilter(): Filter {
            return object : Filter() {
                override fun performFiltering(constraint: CharSequence?): Filter.FilterResults {
                    val query = constraint?.toString() ?: ""
                    val filtered = if (query.isEmpty()) {
                        ArrayList(filteredItems)
                    } else {
                        // Section rows always pass the filter and stay ahead of the matches, so
                        // the path stays visible while searching.
                        val sections = ArrayList(filteredItems.filter { it.type == "sec" })
                        val others = ArrayList(filteredItems.filter { it.type != "sec" }
                            .filter {
                                val label =
                                    if (LanguageConfig.isArabic()) it.labelAR
                                    else it.labelEN
                                // Matching is case-insensitive on the label for the current
                                // language; for example, the query "se" matches the label "Sedan".
                                label?.lowercase(Locale.ROOT)
                                    ?.contains(query.lowercase(Locale.ROOT)) == true
                            })
                        val hybrid = ArrayList<HJTag>()
                        hybrid.addAll(sections)
                        hybrid.addAll(others)
                        hybrid
                    }
                    return Filter.FilterResults().apply { values = filtered }
                }

                override fun publishResults(
                    charSequence: CharSequence?,
                    filterResults: Filter.FilterResults?
                ) {
                    // This assigns a new list rather than filteredItems itself, so later filter
                    // runs still start from the unfiltered level.
                    items = filterResults?.values as? ArrayList<HJTag> ?: ArrayList()
                    notifyDataSetChanged()
                }
            }
        }

        // RecyclerView adapter methods
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            return if (viewType == 0) {
                val layout = R.layout.item_tag_section
                val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
                SectionViewHolder(view).apply {
                    itemView.setOnClickListener { v ->
                        setConfirmVisible(false) // Hide confirm button while processing
                        // The row position stored by onBindViewHolder tells the listener which
                        // item was tapped.
                        val idx = v.tag as? Int ?: return@setOnClickListener
                        val selected = items[idx]
                        // Remove items from current position and below

                        val subList = ArrayList<HJTag>()
                        // Keeps the rows above the tapped section, so for [root, A, B, c1, c2]
                        // with A tapped at index 1, only [root] remains before A is re-added.
                        for (i in 0 until idx) {
                            subList.add(items[i])
                        }
                        items.clear()
                        items.addAll(subList)

                        // Now add selected tag
                        selected.type = "sec"
                        items.add(selected)


                        // For the same example, a stack of [root, A, B] is trimmed to [root, A].
                        if (idx < sectionStack.size) {
                            sectionStack.subList(idx + 1, sectionStack.size).clear()
                        }
                        // Show clicked tag children
                        if (selected.children != null) {
                            // Filtering is re-enabled here, and it stays off after a leaf section
                            // is tapped until a section with children is tapped again.
                            filterEnabled = true
                            selected.children?.let { items.addAll(parseTags(it)) }
                            itemsCopy = items.toMutableList()
                            filteredItems = items.toMutableList()
                        } else {
                            filterEnabled = false
                            setConfirmVisible(true)
                        }
                        notifyDataSetChanged()
                    }
                }
            } else {
                val layout = R.layout.item_tag_choice
                val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
                ChoiceViewHolder(view).apply {
                    itemView.setOnClickListener { v ->
                        try {
                            val idx = v.tag as? Int ?: return@setOnClickListener
                            val selected = items[idx]
                            // Drill first so the new rows exist, then record the tag on the path.
                            drillIntoTag(selected)
                            sectionStack.add(selected)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val currentItem = items[position]
            if (currentItem.labelEN == "Sections") {
                // The root row is recognised by its English label rather than by its position.
                rootTag = currentItem
            }
            // The row position is stored on the view for the click listeners to read back.
            holder.itemView.tag = position
            val name = if (LanguageConfig.isArabic()) currentItem.labelAR else currentItem.labelEN
            if (holder is SectionViewHolder) {
                holder.label.text = name
                // A section without children is a leaf or a chosen model year, so no divider is
                // drawn below it.
                if (currentItem.children == null) {
                    // Model entries show their name followed by the previous item's label
                    holder.label.text =
                        if (currentItem.isModel) "${currentItem.name} ${
                            items.getOrNull(position - 1)?.let {
                                if (LanguageConfig.isArabic()) it.labelAR else it.labelEN
                            }
                        }" else name
                    holder.divider.visibility = View.GONE
                } else {
                    holder.divider.visibility = View.VISIBLE
                }

            } else if (holder is ChoiceViewHolder) {
                holder.label.text = name
                try {
                    val name = currentItem.name ?: ""
                    val iconRes = name.getBrandIconRes()
                    // A result of 0 is treated as no icon, and the icon view is hidden.
                    if (iconRes != 0) {
                        holder.icon.setVisibility(View.VISIBLE)
                        holder.icon.setImageResource(iconRes)
                    } else {
                        holder.icon.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    holder.icon.visibility = View.GONE
                }
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun getItemViewType(position: Int): Int {
            // View type 0 uses the section layout and 1 uses the choice layout; the type follows
            // only the tag's type field, which taps change to "sec".
            return if (items[position].type == "sec") 0 else 1
        }

        inner class SectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val label: androidx.appcompat.widget.AppCompatTextView
            val divider: View

            init {
                label = itemView.findViewById(R.id.label)
                divider = itemView.findViewById(R.id.divider)
            }
        }

        inner class ChoiceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val label: TextView
            val icon: ImageView

            init {
                label = itemView.findViewById(R.id.choice_label)
                icon = itemView.findViewById(R.id.icon)
            }
        }
    }
}
