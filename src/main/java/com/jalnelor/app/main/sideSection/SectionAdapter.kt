/*
 * Shows side sections in two layouts: FullRow items get the full-row layout, which holds a nested
 * SectionAdapter for their sub sections, and every other SectionType shares the smaller item
 * layout. An image comes either from a drawable resource or from a relative path appended to a
 * fixed base address and loaded with Coil. Tags leave the adapter in two ways: onTagClick reports
 * taps on leaf rows, including taps forwarded up from nested adapters, and onTagToggle reports
 * expand and collapse on full rows. The single expanded flag belongs to the adapter, so every full
 * row reads the same state.
 */
package com.jalnelor.app.main.sideSection

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import coil3.load
import coil3.request.CachePolicy
import coil3.request.crossfade
import coil3.request.fallback
import coil3.request.placeholder
import coil3.size.Scale
import com.jalnelor.app.R
import com.jalnelor.app.databinding.FullRowItemLayoutBinding
import com.jalnelor.app.databinding.SectionItemLayoutBinding
import com.jalnelor.app.main.sideSection.models.ImageSource
import com.jalnelor.app.main.sideSection.models.SectionType
import com.jalnelor.app.main.sideSection.models.SideSection
import com.jalnelor.common.setOnSingleClickListener
import com.jalnelor.common.utils.LanguageConfig
import com.jalnelor.common.utils.expand
import com.jalnelor.common.utils.setViewGone
import com.jalnelor.common.utils.showView

class SectionAdapter(private var itemList: List<SideSection>, val isNested: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only fullRowViewType selects a different layout in onCreateViewHolder; the right-half,
     * left-half and grid types all produce a SectionViewHolder.
     */
    private var fullRowViewType = 0
    private var rightHalfViewType = 1
    private var leftHalfViewType = 2
    private var gridViewType = 3
    /**
     * Toggling it rebinds only the tapped row, so other full rows pick up the new value only when
     * they are next rebound.
     */
    private var expanded = false
    /**
     * Receives the row's tag and the new expanded value.
     */
    var onTagToggle: (String, Boolean) -> Unit = { _, _ -> }
    var onTagClick: (String) -> Unit = { }

    companion object {
        private const val IMAGE_URL = "https://cdn.example/sidelogos/"
    }

    /**
     * The when covers every SectionType, so each item maps to exactly one of the four view types.
     */
    override fun getItemViewType(position: Int): Int {
        return when (itemList[position].sectionType) {
            SectionType.FullRow -> fullRowViewType
            SectionType.RightHalf -> rightHalfViewType
            SectionType.LeftHalf -> leftHalfViewType
            SectionType.Grid -> gridViewType
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == fullRowViewType) {
            val binding = FullRowItemLayoutBinding.inflate(inflater, parent, false)
            FullRowViewHolder(binding, parent.context)
        } else {
            val binding = SectionItemLayoutBinding.inflate(inflater, parent, false)
            SectionViewHolder(binding, parent.context)
        }
    }

    /**
     * The casts depend on getItemViewType sending FullRow, and only FullRow, to the full-row
     * holder; this method dispatches on item.sectionType again to match that.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = itemList[position]
        when (item.sectionType) {
            SectionType.FullRow -> {
                val fullRowViewHolder = holder as FullRowViewHolder
                fullRowViewHolder.bind(item, position)
            }
            else -> {
                val sectionViewHolder = holder as SectionViewHolder
                sectionViewHolder.bind(item)
            }
        }
    }

    override fun getItemCount(): Int = itemList.size

    inner class SectionViewHolder(private var binding: SectionItemLayoutBinding, private val context: Context) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SideSection) {
            binding.apply {
                if (item.showTitle) {
                    label.visibility = View.VISIBLE
                    label.text = if (LanguageConfig.isArabic()) item.name.sectionAr else item.name.sectionEn
                } else {
                    label.visibility = View.GONE
                }

                // A Drawable item sets a resource only when icon is non-null; any other
                // ImageSource loads from imageUrl.
                when (item.imageSource) {
                    ImageSource.Drawable -> item.icon?.let {
                        icon.setImageResource(it)
                    }

                    else -> {
                        item.imageUrl?.let {
                            // The request address is the base plus the relative path, but the
                            // memory cache key is the relative path alone.
                            icon.load(IMAGE_URL + it) {
                                crossfade(true)
                                placeholder(R.drawable.forum_video_placeholder)
                                fallback(R.drawable.forum_video_placeholder)
                                memoryCachePolicy(CachePolicy.ENABLED)
                                memoryCacheKey(it)
                                scale(Scale.FIT)
                            }
                            // The background tint is set only in the URL branch: nested lists use
                            // extraLight, and the top-level list uses mainSectionDefault.
                            if (isNested) {
                                contentLayout.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.extraLight))
                            } else {
                                contentLayout.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.mainSectionDefault))
                            }
                        }
                    }
                }

                // Taps on rows with a null tag do nothing.
                itemView.setOnSingleClickListener {
                    onRowClicked(item)
                }
            }
        }

        private fun onRowClicked(section: SideSection) {
            section.tag?.let { onTagClick(it) }
        }

    }

    inner class FullRowViewHolder(private var binding: FullRowItemLayoutBinding, private val context: Context) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SideSection, position: Int) {
            binding.apply {
                // These display metrics are used only to compute the collapsed height below.
                val marginInPixels = context.resources.displayMetrics

                titleText.text = if (LanguageConfig.isArabic()) item.name.sectionAr else item.name.sectionEn
                item.imageUrl?.let {
                    imageView.load(IMAGE_URL + it) {
                        crossfade(true)
                        placeholder(R.drawable.forum_video_placeholder)
                        fallback(R.drawable.forum_video_placeholder)
                        scale(Scale.FIT)
                        memoryCachePolicy(CachePolicy.ENABLED)
                        memoryCacheKey(it)
                    }
                }

                // A row with no sub sections hides both the show-more text and the sub-section
                // area.
                if (item.subSection.isNullOrEmpty()) {
                    descriptionText.setViewGone()
                    contentLayout.setViewGone()
                } else {
                    descriptionText.showView()
                    contentLayout.showView()
                }
                item.subSection?.let { subSection ->
                    val showMoreText = context.getString(R.string.show_more_brands)
                    val showLessText = context.getString(R.string.show_less_brands)

                    // The show-more text appears only above six sub sections: with 7 it is shown,
                    // with 6 it is hidden.
                    if (subSection.size > 6) {
                        descriptionText.showView()
                    } else {
                        descriptionText.setViewGone()
                    }
                    descriptionText.setOnSingleClickListener {
                        onShowMoreClicked(position, item)
                    }

                    // The collapsed height applies whatever the count, so a short list can still
                    // be clipped. For example, a 2000-pixel-tall screen gives 2000 × 0.26 = 520
                    // pixels.
                    if (expanded) {
                        descriptionText.text = showLessText
                        contentLayout.expand()
                    } else {
                        descriptionText.text = showMoreText
                        // Collapsed: limit the sub section list to about a quarter of the screen height
                        contentLayout.layoutParams.height = (marginInPixels.heightPixels * 0.26).toInt()
                    }


                    // Submenu
                    val adapter = SectionAdapter(subSection, true)
                    // A fresh nested adapter is built on every bind; passing true gives its icons
                    // the nested tint.
                    recyclerView.adapter = adapter
                    // Forwarding nested leaf taps into this adapter's onTagClick lets the outer
                    // listener see tags at any depth.
                    adapter.onTagClick = {
                        onSubSectionTagClicked(it)
                    }
                }

                itemView.setOnSingleClickListener {
                    onRowClicked(item, position)
                }
            }
        }

        /**
         * Flips the shared flag, rebinds only this row, then reports the new state with the row's
         * tag.
         */
        private fun onShowMoreClicked(position: Int, section: SideSection) {
            expanded = !expanded
            notifyItemChanged(position)
            onTagToggle(section.tag!!, expanded)
        }

        private fun onSubSectionTagClicked(tag: String) {
            onTagClick(tag)
        }

        /**
         * A row without sub sections acts as a leaf and reports its tag. A row with sub sections
         * toggles exactly like show-more, but reports the toggle only when the tag is non-null.
         */
        private fun onRowClicked(section: SideSection, position: Int) {
            if (section.subSection.isNullOrEmpty()) {
                section.tag?.let {
                    onTagClick(it)
                }
            } else {
                expanded = !expanded
                notifyItemChanged(position)
                // Expand the sub section menu
                section.tag?.let { onTagToggle(it, expanded) }
            }
        }
    }
}
