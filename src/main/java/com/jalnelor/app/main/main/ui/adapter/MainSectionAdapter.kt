/*
 * Displays a list of Section tabs in a RecyclerView, tracks one selected position, and reports
 * selections through onItemClicked. setSections replaces the list. In standard layout mode it also
 * prepends an "All" section that carries the given count, and the same flag picks which of two
 * item layouts every row inflates. A selection can come from a row tap or from selectTabByName.
 * Both update selectedPosition, call the callback and redraw all rows, so only the row at
 * selectedPosition shows the selected state.
 */
package com.jalnelor.app.main.main.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.garvito.getBrandIconRes
import com.jalnelor.app.R
import com.jalnelor.app.databinding.TabsItemBinding
import com.jalnelor.app.databinding.TabsItemPrimeBinding
import com.jalnelor.app.main.main.domain.Locale
import com.jalnelor.app.main.main.domain.Section
import com.jalnelor.common.setOnSingleClickListener
import com.jalnelor.common.utils.LanguageConfig
import com.jalnelor.common.utils.setViewGone
import com.jalnelor.common.utils.showView

class MainSectionAdapter(
    val onItemClicked: (Section, isClicked: Boolean) -> Unit,
) :
    RecyclerView.Adapter<MainSectionAdapter.ViewHolder>() {

    var sections = arrayListOf<Section>()
        private set

    /**
     * Index into sections of the highlighted row; it defaults to 0, which is the "All" entry
     * whenever one has been inserted.
     */
    private var selectedPosition = 0
    private var context: Context? = null
    /**
     * True gives view type 0 (TabsItemBinding) and makes setSections prepend the All entry; false
     * gives view type 1 (TabsItemPrimeBinding) and adds no All entry.
     */
    private var useStandardLayout: Boolean = true

    // Puts an "All" section at the front, replacing any existing one.
    @SuppressLint("NotifyDataSetChanged")
    fun insertAllSection(count: Int, type: String) {
        val locale = Locale("All", "الكل")
        val filts = emptyList<Section>()
        // The All entry gets an empty filter list and null as its sixth argument, while count and
        // type pass through unchanged.
        val all = Section("الكل", locale, Section.All_Id, count, type, null, filts)
        // Removing by All_Id first stops repeated calls from stacking entries; calling this twice
        // still leaves a single All entry at index 0.
        sections.removeIf { it.id == Section.All_Id }
        sections.add(0, all)
        // Selection moves to the new All entry, but no notify happens here, so the caller must
        // redraw, as setSections does.
        selectedPosition = 0
    }

    @SuppressLint("NotifyDataSetChanged")
    fun resetSelection() {
        selectedPosition = 0
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context


        val binding: ViewBinding = if (viewType == 0) {
            TabsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        } else {
            TabsItemPrimeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }

        // Only the root view is kept and ViewHolder finds children by id, so both layouts need a
        // labelView, while iconView may be missing.
        return ViewHolder(binding.root)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.bind(sections[position], position)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSections(
        section: List<Section>,
        count: Int,
        useStandardLayout: Boolean
    ) {
        // An empty list is ignored, so the previous sections and selection stay on screen.
        if (section.isNotEmpty()) {
            sections = section as ArrayList<Section>
            this.useStandardLayout = useStandardLayout
            if (useStandardLayout) {
                // The All entry copies the type of the first incoming section, with "main" as the
                // fallback.
                val type = section.firstOrNull()?.type ?: "main"
                insertAllSection(
                    count = count,
                    type = type
                )
            }
            notifyDataSetChanged()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun selectTabByName(tag: String, recyclerView: RecyclerView?, isClicked: Boolean) {
        // Matching trims both sides and takes the first hit; for example, the tag " Food " selects
        // a section named "Food".
        val section = sections.find { it.name.trim() == tag.trim() }
        if (section != null) {
            val position = sections.indexOf(section)
            // Only the scroll is posted, so it runs after pending layout, while the selection,
            // callback and redraw below happen immediately.
            recyclerView?.post {
                recyclerView.scrollToPosition(position)
            }
            selectedPosition = position
            // isClicked is forwarded unchanged here, whereas a row tap always passes true.
            onItemClicked(section, isClicked)
            notifyDataSetChanged()
        }
    }



    override fun getItemCount() = sections.size

    /**
     * Every row gets the same type, because it depends only on the adapter-wide flag.
     */
    override fun getItemViewType(position: Int) = if (useStandardLayout) 0 else 1

    inner class ViewHolder(private val binding: View) : RecyclerView.ViewHolder(binding) {
        private var titleView: TextView = binding.findViewById(R.id.labelView)
        private var iconView: ImageView? = binding.findViewById(R.id.iconView)

        fun bind(section: Section, position: Int) {
            // The label follows the current app language: Arabic text when LanguageConfig reports
            // Arabic, English otherwise.
            titleView.text = if (LanguageConfig.isArabic()) section.locale.ar else section.locale.en

            // The listener captures the position given at bind time, and redrawing every row
            // clears the old highlight.
            binding.rootView.setOnSingleClickListener {
                onItemClicked(section, true)
                selectedPosition = position
                notifyDataSetChanged()
            }

            // Both branches set all three views, so a recycled holder never keeps a stale selected
            // state.
            if (selectedPosition == position) {
                binding.rootView.isSelected = true
                titleView.isSelected = true
                iconView?.isSelected = true
            } else {
                binding.rootView.isSelected = false
                titleView.isSelected = false
                iconView?.isSelected = false
            }

            try {
                val iconRes = section.name.getBrandIconRes()
                // A resource id of 0 means no icon resolved for this name, so the icon view is
                // hidden.
                if (iconRes != 0) {
                    iconView?.let {
                        it.showView()
                        it.setImageResource(iconRes)
                    }
                } else {
                    iconView?.setViewGone()
                }
            } catch (e: Exception) {
                // Any failure while resolving or setting the icon is printed, and the icon is
                // hidden so the rest of the row still binds.
                e.printStackTrace()
                iconView?.setViewGone()
            }
        }
    }
}
