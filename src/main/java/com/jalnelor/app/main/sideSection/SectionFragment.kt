/*
 * Shows a two-pane side menu: a list of main sections, and for the chosen one a three-column grid
 * of subsections whose items can be full-row, single-cell or half-width. The main list comes from
 * MainViewModel, which is shared with the activity, and picking an entry rebuilds the grid and its
 * subtitle through bindSectionTitle. A separate sections list is collected from the view model's
 * flow. It must have arrived before a tag tap or the show-all title can open anything. Opening a
 * tag pops this screen with navigateUp and then passes the tag to the shared view model.
 */
package com.jalnelor.app.main.sideSection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.jalnelor.app.databinding.SectionFragmentBinding
import com.jalnelor.app.main.main.domain.Section
import com.jalnelor.app.main.main.ui.vm.MainViewModel
import com.jalnelor.app.main.sideSection.models.MainSection
import com.jalnelor.app.main.sideSection.models.SectionType
import com.jalnelor.app.main.sideSection.models.SideSection
import com.jalnelor.app.main.sideSection.models.SideSectionName
import com.jalnelor.common.setOnSingleClickListener
import com.jalnelor.common.utils.HjWindowInsetsHelper
import com.jalnelor.common.utils.LanguageConfig
import com.jalnelor.common.utils.collectInViewLifecycle
import com.jalnelor.common.utils.logFirebaseEvent
import com.jalnelor.common.utils.setViewInvisible
import com.jalnelor.common.utils.showView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SectionFragment : Hilt_SectionFragment() {
    /**
     * Created once per fragment instance, so it survives view recreation; setupAdapters gives it
     * the main sections each time the view is built.
     */
    val mainSectionAdapter by lazy { MainSectionAdapter() }
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Read once when the fragment is created, and used to choose Arabic or English subtitle text.
     */
    private val isArabic: Boolean = LanguageConfig.isArabic()
    private var sections: List<Section>? = null
    /**
     * Set only when a non-recommended main section is picked; the show-all title reads its tagId.
     */
    private var selectedSection: SideSectionName? = null
    /**
     * Replaced on every call to setupSectionGrid, so the grid's callbacks belong to the adapter
     * currently shown.
     */
    private lateinit var sectionAdapter: SectionAdapter
    /**
     * Non-null only between onCreateView and onDestroyView; every access uses ?. so callbacks that
     * arrive later do nothing.
     */
    private var binding: SectionFragmentBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SectionFragmentBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.unbind()
        // Dropping the reference stops the fragment from holding the destroyed view hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { applyWindowInsets(it) }
        collectInViewLifecycle {
            // Keeps the latest list, which stays null until the first emission; until then
            // show-all and tag taps open nothing.
            mainViewModel.sectionsFlow.collect { sections = it }
        }

        setupAdapters()
        setupShowAllClick()
    }

    private fun setupShowAllClick() {
        binding?.titleText?.setOnSingleClickListener {
            // The context check keeps requireContext from throwing if the fragment is detached
            // when the click arrives.
            if (context != null) {
                requireContext().logFirebaseEvent(
                    "side_menu_show_all_clicked",
                    bundleOf("main_tag_name" to selectedSection?.sectionAr)
                )
            }
            // Both values must be present; if the selected section has no tagId, the listener
            // returns before opening a tag.
            if (selectedSection != null && sections != null) {
                findNavController().navigateUp()
                mainViewModel.openTagFromSection(
                    selectedSection!!.tagId ?: return@setOnSingleClickListener,
                    sections!!,
                    true
                )
            }
        }
    }

    fun setupAdapters() {
        val sections = mainViewModel.sections
        mainSectionAdapter.addSections(sections)
        (sections[0] as MainSection).section?.let { setupSectionGrid(it) }
        binding?.firstRecyclerView?.adapter = mainSectionAdapter
        // Tapping a main section rebuilds the grid and title through bindSectionTitle.
        mainSectionAdapter.onSectionClick = { position, item, section ->
            bindSectionTitle(position, item, section)
        }
    }

    private fun applyWindowInsets(binding: SectionFragmentBinding) {
        HjWindowInsetsHelper.enableMotionEventSplitting(binding.root)
        HjWindowInsetsHelper.installMarginListener(binding.secondRecyclerView)
        HjWindowInsetsHelper.installMarginListener(binding.firstRecyclerView)
    }

    private fun setupSectionGrid(section: List<SideSection>) {
        val gridLayoutManager =
            GridLayoutManager(requireContext(), 3, GridLayoutManager.VERTICAL, false)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Span of half-width items depends on the type of the following item
            override fun getSpanSize(position: Int): Int {
                val next = position + 1
                // For the last position the index becomes 0, so the first item's type decides that
                // item's span.
                val nextType = if (position < section.lastIndex) next else 0

                // Example: a RightHalf followed by another RightHalf gets 2, and the second gets 1
                // when the item after it is not RightHalf, which fills the 3 columns; two LeftHalf
                // items get 1 and then 2.
                return when (section[position].sectionType) {
                    SectionType.FullRow -> 3
                    SectionType.Grid -> 1
                    SectionType.RightHalf -> {
                        if (section[nextType].sectionType == SectionType.RightHalf) 2
                        else 1
                    }
                    SectionType.LeftHalf -> {
                        if (section[nextType].sectionType == SectionType.LeftHalf) 1
                        else 2
                    }
                }
            }
        }
        sectionAdapter = SectionAdapter(section, false)
        binding?.secondRecyclerView?.apply {
            layoutManager = gridLayoutManager
            adapter = sectionAdapter
        }
        // show is false when the list is collapsed, so the grid scrolls back to the top before
        // show_less is logged.
        sectionAdapter.onTagToggle = { tag, show ->
            if (!show) {
                binding?.secondRecyclerView?.scrollToPosition(0)
                if (context != null) {
                    requireContext().logFirebaseEvent(
                        "side_menu_expand_icon_clicked",
                        bundleOf("tag_name" to tag, "show_less" to true)
                    )
                }
            } else {
                if (context != null) {
                    requireContext().logFirebaseEvent(
                        "side_menu_expand_icon_clicked",
                        bundleOf("tag_name" to tag, "show_more" to true)
                    )
                }
            }
        }
        // The tag is trimmed before it is passed on; if sections has not arrived, the screen still
        // closes but no tag opens.
        sectionAdapter.onTagClick = { section ->
            if (context != null) {
                requireContext().logFirebaseEvent(
                    "side_menu_tag_clicked",
                    bundleOf("tag_name" to section)
                )
            }
            findNavController().navigateUp()
            sections?.let { mainViewModel.openTagFromSection(section.trim(), it, false) }
        }

        // An empty name on the first subsection falls back to a fixed suggestions label in the
        // current language.
        if (isArabic) {
            if (section[0].name.sectionAr.isEmpty()) {
                binding?.subtitleText?.text = "أقسام مقترحة"
            } else {
                binding?.subtitleText?.text = section[0].name.sectionAr
            }
        } else {
            if (section[0].name.sectionEn.isEmpty()) {
                binding?.subtitleText?.text = "Suggestions"
            } else {
                binding?.subtitleText?.text = section[0].name.sectionEn
            }
        }
    }


    private fun bindSectionTitle(position: Int, item: SideSectionName, section: List<SideSection>) {
        setupSectionGrid(section)
        // Position 0 hides the show-all title, and other positions show it.
        if (position == 0) binding?.titleText?.setViewInvisible()
        else binding?.titleText?.showView()
        // The recommended entry gets a fixed subtitle and leaves selectedSection unchanged, so
        // show-all keeps the previous selection.
        if (item.sectionAr == "موصى به" || item.sectionAr == "Recommended") {
            binding?.subtitleText?.text = if (isArabic) "أقسام مقترحة" else "Recommended Sections"
        } else {
            binding?.subtitleText?.text = if (isArabic) item.sectionAr else item.sectionEn
            selectedSection = item
        }
    }

    companion object
}
