/*
 * Shows a side menu of grouped sections. Groups from the activity-scoped view model fill the group
 * list, and picking a group rebuilds the three-column section grid and sets the title and the tag
 * used by show-all. onViewCreated loads the nodes and the language flag before wiring the
 * listeners, because every listener reads them. Tag taps and show-all both pass a trimmed tag and
 * the loaded nodes to viewModel.filterByTag, and each action is also logged to Analytics.
 */
package com.jalnelor.app.main.section

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalnelor.app.backend.HJNode
import com.jalnelor.app.main.model.SectionItem
import com.jalnelor.app.main.model.SectionLayoutType
import com.jalnelor.app.main.adapter.SectionGroupAdapter
import com.jalnelor.app.main.adapter.SectionItemAdapter
import com.jalnelor.app.main.viewmModel.SectionViewModel
import com.jalnelor.app.databinding.FragmentSectionBinding
import com.jalnelor.app.NodeRepository
import com.jalnelor.app.util.LocaleUtils
import com.jalnelor.common.utils.Analytics
import com.jalnelor.common.utils.ViewUtils
import kotlin.properties.Delegates

class SectionFragment : Fragment() {

    /**
     * Set only when a non-recommended group is picked. It stays null until then, so show-all skips
     * filtering but still logs a null tag.
     */
    private var tagName: String? = null
    private val groupAdapter: SectionGroupAdapter by lazy { SectionGroupAdapter() }
    lateinit var sectionAdapter: SectionItemAdapter
    private var binding: FragmentSectionBinding? = null
    /**
     * Loaded in onViewCreated. While it is null, tag taps and show-all skip filtering.
     */
    private var sectionNodes: ArrayList<HJNode>? = null
    val viewModel: SectionViewModel by activityViewModels()
    /**
     * Delegates.notNull throws if this is read before onViewCreated assigns it.
     */
    var isArabic: Boolean by Delegates.notNull()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentSectionBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared in onDestroyView, so every use goes through ?. to tolerate null.
        binding?.unbind()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sectionNodes = NodeRepository.getNodes(context)
        // Any language code other than "ar" selects the English names throughout.
        isArabic = LocaleUtils.getLanguage(context).equals("ar")
        loadSections()
        setupShowAllClick()

    }

    private fun setupShowAllClick() {
        binding?.showAll?.setOnClickListener { view ->
            tagName?.let {name->
                sectionNodes?.let {nodes->

                    viewModel.filterByTag(name.trim(), nodes)
                }
            }

            context?.let {
                Analytics.track(
                    it,
                    "side_menu_show_all_clicked",
                    bundleOf("main_tag_name" to tagName)
                )
            }
        }
    }

    private fun loadSections() {
        // Only titles whose Arabic name is in this list get the prefixed form when isArabic is
        // true.
        val mainParents = listOf("سيارات", "اجهزة", "عقارات", "أثاث")

        val sections = viewModel.groups
        groupAdapter.setGroups(sections)
        // sections[0] throws if groups is empty. The first group's sections are shown before any
        // click.
        sections[0].sections?.let {
            setupSections(it)
        }
        binding?.groupsRecycler?.adapter = groupAdapter

        // Index 0 hides show-all and every other index shows it. This assumes the first group has
        // no single tag to filter by.
        groupAdapter.setOnSectionClickListener { index, sectionTitle, sectionItems ->
            setupSections(sectionItems)
            binding?.showAll?.let {
                if (index == 0) {
                    ViewUtils.hide(it)
                } else {
                    ViewUtils.show(it)
                }
            }
            // The recommended branch below leaves tagName unchanged, so show-all would still use
            // the previously chosen group's tag.
            if (mainParents.contains(sectionTitle.arabicName)) {
                tagName = if (isArabic) {
                    "حراج ال" + sectionTitle.arabicName
                } else {
                    sectionTitle.englishName
                }
                binding?.title?.text = tagName

            } else if (sectionTitle.arabicName == "موصى به" || sectionTitle.arabicName == "Recommended") {

                binding?.title?.text = if (isArabic) {
                    "أقسام مقترحة"
                } else {
                    "Recommended Sections"
                }
            } else {
                tagName = if (isArabic) {
                    sectionTitle.arabicName
                } else {
                    sectionTitle.englishName
                }
                binding?.title?.text = tagName

            }
        }

    }

    private fun setupSections(sectionItems: List<SectionItem>) {
        // A fresh layout manager and adapter are built on each call so the span lookup matches the
        // new list.
        val layoutManager = GridLayoutManager(requireContext(), 3, RecyclerView.VERTICAL, false)
        layoutManager.spanSizeLookup = SectionSpanSizeLookup(sectionItems)


        sectionAdapter = SectionItemAdapter(sectionItems, false)

        binding?.sectionsRecycler?.layoutManager = layoutManager
        binding?.sectionsRecycler?.adapter = sectionAdapter
        // Collapsing scrolls back to the top. Both directions log the same event and differ only
        // in the show_less or show_more flag.
        sectionAdapter.setOnExpandListener { tagName, expanded ->
            if (!expanded) {
                binding?.sectionsRecycler?.scrollToPosition(0)
                context?.let {
                    Analytics.track(
                        it,
                        "side_menu_expand_icon_clicked",
                        bundleOf("tag_name" to tagName, "show_less" to true)
                    )
                }

            } else {
                context?.let {
                    Analytics.track(
                        it,
                        "side_menu_expand_icon_clicked",
                        bundleOf("tag_name" to tagName, "show_more" to true)
                    )
                }
            }
        }
        // The listener's tagName parameter shadows the fragment field, so the tapped tag is
        // filtered, not the group tag.
        sectionAdapter.setOnTagClickListener { tagName ->
            sectionNodes?.let {nodes->
             viewModel.filterByTag(tagName.trim(),nodes )
            }

            context?.let {
                Analytics.track(
                    it,
                    "side_menu_tag_clicked",
                    bundleOf("tag_name" to tagName)
                )
            }
        }
        // This sets the title from the first item and throws if sectionItems is empty. In a group
        // click, setupSections runs before the listener sets the title, so the listener's title
        // wins.
        if (isArabic) {
            if (sectionItems[0].title.arabicName.isNullOrEmpty().not()) {
                binding?.title?.text = sectionItems[0].title.arabicName

            } else {
                binding?.title?.text = "أقسام مقترحة"

            }
        } else {
            if (sectionItems[0].title.englishName.isNullOrEmpty().not()) {
                binding?.title?.text = sectionItems[0].title.englishName

            } else {
                binding?.title?.text = "Suggestions"

            }
        }

    }


    // Spans on a 3-column grid; half-width items look at the next item to pair up.
    private class SectionSpanSizeLookup(private val items: List<SectionItem>) :
        GridLayoutManager.SpanSizeLookup() {

        override fun getSpanSize(position: Int): Int {
            // The last item wraps around and looks at item 0. For example, in [Grid, LeftHalf] the
            // LeftHalf checks the Grid.
            val nextIndex = if (position < items.lastIndex) position + 1 else 0
            return when (items[position].layoutType) {
                SectionLayoutType.FullRow -> 3
                SectionLayoutType.Grid -> 1
                // A LeftHalf followed by another LeftHalf takes 1 span, while a LeftHalf followed
                // by a Grid takes 2.
                SectionLayoutType.LeftHalf -> if (items[nextIndex].layoutType == SectionLayoutType.LeftHalf) 1 else 2
                // A RightHalf followed by a RightHalf takes 2 spans; otherwise it takes 1. This
                // lets a LeftHalf of 1 and a RightHalf of 2 fill one row of 3.
                SectionLayoutType.RightHalf -> if (items[nextIndex].layoutType == SectionLayoutType.RightHalf) 2 else 1
            }
        }
    }

    companion object
}
