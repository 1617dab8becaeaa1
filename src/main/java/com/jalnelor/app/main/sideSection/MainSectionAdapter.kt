/*
 * Shows the main sections as a list of rows where exactly one index counts as selected: that row
 * gets the highlight background and title color, and every other row gets the default ones. A
 * click moves the selection to the tapped row, hands that row's index, name and sub sections to
 * onSectionClick, and redraws the whole list. addSections only appends to the backing list and
 * sends no notification, so new rows appear only after a later notify or layout pass. The title is
 * the English name when the app language is "en", and the Arabic name otherwise.
 */
package com.jalnelor.app.main.sideSection

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jalnelor.app.R
import com.jalnelor.app.databinding.MainSectionItemLayoutBinding
import com.jalnelor.app.main.sideSection.models.MainSection
import com.jalnelor.app.main.sideSection.models.SideSection
import com.jalnelor.app.main.sideSection.models.SideSectionName
import com.jalnelor.common.setOnSingleClickListener
import com.jalnelor.common.utils.getAppLanguage
import com.jalnelor.common.utils.getColorCompat

class MainSectionAdapter : RecyclerView.Adapter<MainSectionAdapter.SectionViewHolder>() {

    /**
     * Starts at 0, so the first row is highlighted before any click.
     */
    private var selectedPosition = 0
    /**
     * Set from the parent in onCreateViewHolder; bind reads it for the language check and the
     * title colors, so it is always assigned before any bind runs.
     */
    private lateinit var context: Context
    private var data = mutableListOf<MainSection>()
    /**
     * Callback to get the selected index
     * and to inject the sub sections list
     */
    var onSectionClick: (Int, SideSectionName, List<SideSection>) -> Unit = { _, _, _ -> }

    /**
     * Appends after any sections already present and does not filter out duplicates.
     */
    fun addSections(list: List<MainSection>) {
        this.data.addAll(list)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SectionViewHolder {
        context = parent.context
        val binding = MainSectionItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SectionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SectionViewHolder, position: Int) {
        holder.bind(data[position], position)
    }

    override fun getItemCount(): Int = data.size

    inner class SectionViewHolder(private var binding: MainSectionItemLayoutBinding) : RecyclerView.ViewHolder(binding.container) {
        fun bind(item: MainSection, index: Int) {
            binding.apply {
                val context = container.context
                // Any language code other than exactly "en" falls through to the Arabic name.
                val isEnglish = this@MainSectionAdapter.context.getAppLanguage() == "en"
                titleText.text = if (isEnglish) item.name.sectionEn else item.name.sectionAr

                // The index captured here is the position at bind time, and onItemClick stores
                // that value as the selection.
                container.setOnSingleClickListener {
                    onItemClick(index, item)
                }
                // For example, with selectedPosition 2, row 2 gets mainSectionSelected and rows 0,
                // 1 and 3 get mainSectionDefault.
                container.setBackgroundColor(
                    if (selectedPosition == index) context.getColorCompat(
                        R.color.mainSectionSelected) else context.getColorCompat(
                        R.color.mainSectionDefault)
                )

                titleText.setTextColor(
                    if (selectedPosition == index) ContextCompat.getColor(this@MainSectionAdapter.context, R.color.header2)
                    else ContextCompat.getColor(this@MainSectionAdapter.context, R.color.mainText)
                )
            }
        }

        private fun onItemClick(index: Int, item: MainSection) {
            selectedPosition = index
            // A section whose list is null still takes the selection and triggers the redraw, but
            // onSectionClick is not called.
            item.section?.let { onSectionClick(index, item.name, it) }
            // The full redraw lets the previously selected row lose its highlight while the tapped
            // row gains it.
            notifyDataSetChanged()
        }
    }

}
