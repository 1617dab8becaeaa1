/*
 * Shows a list of Section items in a RecyclerView, using a full-width row layout for FullRow
 * sections and one shared tile layout for every other type. getItemViewType turns sectionType into
 * an int, onCreateViewHolder inflates the full-row layout only for 0, and onBindViewHolder casts
 * the holder by sectionType again. A full row with sub-sections hosts a nested SectionAdapter and
 * toggles the adapter-wide isExpanded flag, rebinding itself and reporting through
 * ShowMoreClicked. Remote images are BASE_IMAGES_URL plus the item's imageUrl, loaded with
 * Picasso.
 */
package com.jalnelor.app.main.Adapters

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jalnelor.common.utils.expand
import com.jalnelor.common.utils.setViewGone
import com.jalnelor.app.R
import com.jalnelor.app.databinding.FullRowItemLayoutBinding
import com.jalnelor.app.databinding.SectionItemLayoutBinding
import com.jalnelor.app.main.models.ImageSource
import com.jalnelor.app.main.models.Section
import com.jalnelor.app.main.models.SectionType
import com.jalnelor.app.util.LanguageConfig
import com.squareup.picasso.Callback
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import com.jalnelor.common.utils.showView
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * isHasChild only picks the tile background tint: true gives white, which is what the nested
 * adapters use, and false gives gray.
 */
class SectionAdapter(var itemList: List<Section>, val isHasChild: Boolean) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type ids returned by getItemViewType; only FullRow (0) has its own layout, and the
     * other three all inflate SectionItemLayoutBinding.
     */
    private var FullRow = 0
    private var RightHalf = 1
    private var LeftHalf = 2
    private var Grid = 3
    /**
     * Called with the row's tag and its new expanded state each time a full row toggles; the
     * default does nothing.
     */
    var ShowMoreClicked: (String, Boolean) -> (Unit) = { _: String, _: Boolean -> }

    /**
     * Receives the tag of a tapped item; nested adapters forward to this, so a tap at any depth
     * reaches the outermost listener.
     */
    var onItemClicked: (String) -> (Unit) = { _ -> }
    /**
     * One flag for the whole adapter, read by every full-row bind rather than kept per row.
     */
    private var isExpanded = false
    /**
     * Set in onCreateViewHolder, which runs before any bind that reads it.
     */
    private lateinit var context: Context


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        context = parent.context

        return if (viewType == FullRow) {
            val binding: FullRowItemLayoutBinding =
                FullRowItemLayoutBinding.inflate(inflater, parent, false)
            FullRowViewHolder(binding)
        } else {
            val binding: SectionItemLayoutBinding =
                SectionItemLayoutBinding.inflate(inflater, parent, false)
            SectionViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast below has to agree with getItemViewType; both key on sectionType, so a FullRow
        // item always meets a FullRowViewHolder.
        val item: Section = itemList[position]

        when (item.sectionType) {
            SectionType.FullRow -> (holder as FullRowViewHolder).bind(item, position)
            else -> (holder as SectionViewHolder).bind(item)
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun getItemViewType(position: Int): Int {
        return when (itemList[position].sectionType) {
            SectionType.FullRow -> FullRow
            SectionType.RightHalf -> RightHalf
            SectionType.LeftHalf -> LeftHalf
            // This when has no else branch, so a new SectionType value will not compile until it
            // gets a branch here.
            SectionType.Grid -> Grid
        }
    }


    private inner class SectionViewHolder(var binding: SectionItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Section) = with(binding) {
            binding.name.apply {
                // GONE rather than INVISIBLE, so a hidden title takes no space.
                if (item.showTitle) {
                    visibility = View.VISIBLE
                    text =
                        if (LanguageConfig.isArabic(context)) item.name.sectionAr else item.name.sectionEn
                } else
                    visibility = View.GONE
            }


            // Drawable sources use the resource id in icon, and other sources build a URL from
            // imageUrl; if the chosen field is null, the ImageView is left unchanged.
            if (item.imageSource == ImageSource.Drawable) {
                item.icon?.let {
                    imgSection.setImageResource(it)
                }
            } else {
                item.imageUrl?.let {

                    var url =
                        BASE_IMAGES_URL + it
                    // The first attempt reads only Picasso's local cache; onError below retries
                    // without that policy.
                    Picasso.get().load(url)
                        .networkPolicy(NetworkPolicy.OFFLINE)
                        .fit()
                        .centerInside()
                        .into(imgSection, object : Callback {
                            override fun onSuccess() {
                            }

                            // not in the offline cache: load it from the network
                            override fun onError(e: Exception?) {
                                Picasso.get().load(url)
                                    .fit()
                                    .centerInside()
                                    .into(imgSection)
                            }
                        })
                }
            }

            // Nested tiles get a white tint and top-level tiles get gray.
            if (isHasChild)
                binding.container.backgroundTintList = (
                        ContextCompat.getColor(
                            context,
                            R.color.white
                        ))
                        .run { ColorStateList.valueOf(this) }

            else
                binding.container.backgroundTintList =
                    (ContextCompat.getColor(
                        context,
                        R.color.gray_F2F4FA
                    ))
                        .run { ColorStateList.valueOf(this) }


            // A tile with a null tag ignores clicks.
            itemView.setOnClickListener {

                item.tag?.also { tag -> onItemClicked(tag) }
            }
        }

    }


    inner class FullRowViewHolder(var binding: FullRowItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Section, position: Int) = with(binding) {
            val res = context.resources
            val displayMetrics = res.displayMetrics

            binding.name.text =
                if (LanguageConfig.isArabic(context)) item.name.sectionAr else item.name.sectionEn
            item.imageUrl?.let {
                Picasso.get().load(BASE_IMAGES_URL + it)
                    .fit()
                    .centerInside()
                    .into(imgSection)
            }

            // With no sub-sections, both the toggle and its container are hidden.
            if (item.subSection.isNullOrEmpty()) {
                binding.tvshowMore.setViewGone()
                binding.showMoreLayout.setViewGone()

            } else {
                binding.tvshowMore.showView()
                binding.showMoreLayout.showView()

            }
            item.subSection?.also { subSection ->


                val showMore = "${context.getString(R.string.show_more)} {fa-chevron-circle-down}"
                val hideMore = "${context.getString(R.string.hide_more)} {fa-chevron-circle-up}"

                binding.tvshowMore.apply {

                    // The toggle shows only for more than six sub-sections and overrides the
                    // showView above; with 4 sub-sections the container stays visible but the
                    // toggle is hidden.
                    if (subSection.size > 6) showView() else setViewGone()
                    // Flips the shared flag and calls notifyItemChanged, so bind runs again and
                    // takes the expanded or collapsed branch below.
                    this.onClick {
                        isExpanded = !isExpanded
                        notifyItemChanged(position)
                        ShowMoreClicked(item.tag!!, isExpanded)
                    }
                }
                if (isExpanded) {
                    binding.tvshowMore.text = hideMore
                    binding.showMoreLayout.expand()
                } else {

                    binding.tvshowMore.text = showMore

                    // collapsed: limit the sub-section area to about a quarter of the screen height
                    val sectionViewHight = (displayMetrics.heightPixels * 0.26).toInt()
                    binding.showMoreLayout.layoutParams.height = sectionViewHight
                }
                // A new nested adapter is built on each bind; it gets white tiles and passes its
                // item clicks up to this adapter's onItemClicked.
                val subSectionAdapter = SectionAdapter(subSection, true)
                binding.rvsubsection.adapter = subSectionAdapter
                subSectionAdapter.onItemClicked = {
                    onItemClicked(it)
                }
            }
            // A row without sub-sections acts like a tile; a row with sub-sections toggles on a
            // tap anywhere, just as the tvshowMore click does.
            itemView.setOnClickListener {
                if (item.subSection.isNullOrEmpty())
                    item.tag?.also { tag -> onItemClicked(tag) }
                else {
                    isExpanded = !isExpanded
                    notifyItemChanged(position)
                    ShowMoreClicked(item.tag!!, isExpanded)
                }
            }

        }


    }

    companion object {
        /**
         * Prefix that both holders put in front of imageUrl.
         */
        const val BASE_IMAGES_URL = "https://cdn.example/sidelogos/"
    }
}
