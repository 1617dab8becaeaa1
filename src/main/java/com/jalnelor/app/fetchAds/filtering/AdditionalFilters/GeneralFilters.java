/*
 * Edits a Filters object taken from FiltersPool by the key in its arguments, using sort and
 * image-only checkboxes. When the activity's FiltersViewModel reports a fourth tag level, it also
 * shows a horizontal tab row of those tags. Every control writes into Filters at once, and the
 * hosting sheet reads the result through getFilters on Apply. Subclasses supply their own layout
 * and reuse this setup.
 */
package com.jalnelor.app.fetchAds.filtering.AdditionalFilters;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnelor.app.HJUtilities;
import com.jalnelor.app.Main.Adapters.HomeTabsAdapter;
import com.jalnelor.app.R;
import com.jalnelor.app.backend.HJNode;
import com.jalnelor.app.fetchAds.filtering.FiltersPool;
import com.jalnelor.app.fetchAds.filtering.FiltersViewModel;
import com.jalnelor.app.fetchAds.models.Filters;
import com.jalnelor.app.fetchAds.models.SortType;

import java.util.ArrayList;

public class GeneralFilters extends Fragment {

    /**
     * Null until onViewCreated reads the arguments; subclasses use it directly.
     */
    protected Filters filters;
    private FiltersViewModel filtersViewModel;
    private CheckBox sortedCB, imageOnlyCB;
    HomeTabsAdapter fourthLevelTagsAdapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.general_additional_filters, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without arguments filters stays null and the checkboxes are never bound.
        if (getArguments() != null) {
            int key = getArguments().getInt("filtersPoolKey");
            filters = FiltersPool.INSTANCE.getFilters(key);
            String tag = getArguments().getString("tag");
            String tagType = getArguments().getString("tagType");
            // Overwrites the pool entry's tag with the sheet's choice before any control reads it.
            filters.setTag(tag, tagType);
            init(view);
        }

        filtersViewModel = new ViewModelProvider(requireActivity()).get(FiltersViewModel.class);

        // The view model comes from the activity, so the fourth-level tags and the third-level tag
        // are shared across fragments of that activity.
        if (filtersViewModel.isFourthLevelActivated()) {

            ArrayList<HJNode> nodes = filtersViewModel.fourthLevelTags;

            RecyclerView recyclerView = view.findViewById(R.id.tabsFourthTagsLevel);
            fourthLevelTagsAdapter = new HomeTabsAdapter(requireActivity(), recyclerView, nodes);

            HomeTabsAdapter.HomeTabsListener tabsListener = new HomeTabsAdapter.HomeTabsListener() {
                @Override
                public void changedTabs(HJNode node, int position) {
                    // Tab 0 stands for the third-level tag itself, so choosing it drops the fourth
                    // level; any other tab narrows the filter to that node's name and type.
                    if (position == 0) {
                        filters.setTag(filtersViewModel.thirdLevelTag.getName(), filtersViewModel.thirdLevelTag.getType());
                        filters.setFourthLevel(false);
                    } else {
                        filters.setTag(node.getName(), node.getType());
                        filters.setFourthLevel(true);
                    }
                }

                @Override
                public void pop(HJNode node, int position) {
                    // Popping a tab other than the first moves the selection back to tab 0.
                    if (position != 0)
                        fourthLevelTagsAdapter.setSelectionAt(0);
                }
            };

            recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));

            fourthLevelTagsAdapter.setListener(tabsListener);
            // Selects the tab matching the current tag, and fourthLevel records whether one
            // matched.
            boolean found = fourthLevelTagsAdapter.setSelectionAt(filters.getTag());
            filters.setFourthLevel(found);

            recyclerView.setAdapter(fourthLevelTagsAdapter);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    private void init(View view) {
        sortedCB = view.findViewById(R.id.sortedCB);
        imageOnlyCB = view.findViewById(R.id.imageOnlyCB);

        // Any non-null sort type counts as checked; checking stores by2Months, and unchecking
        // stores null.
        sortedCB.setChecked(filters.getSortType() != null);
        imageOnlyCB.setChecked(filters.isImageOnly());

        sortedCB.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                HJUtilities.logEvent(requireActivity(), "sort_latest");
                filters.setSortType(SortType.by2Months);
            } else {
                filters.setSortType(null);
            }
        });

        imageOnlyCB.setOnCheckedChangeListener((buttonView, isChecked) -> {
            HJUtilities.logEvent(requireActivity(), "filter_image_only");
            filters.setImageOnly(isChecked);
        });
    }

    public Filters getFilters() {
        return filters;
    }

    /**
     * Unchecking fires the listeners above, so Filters is reset as well. With a fourth level
     * active, the tag returns to the third-level tag and tab 0.
     */
    public void clear() {
        imageOnlyCB.setChecked(false);
        sortedCB.setChecked(false);
        if (filtersViewModel.isFourthLevelActivated()) {
            filters.setFourthLevel(false);
            fourthLevelTagsAdapter.setSelectionAt(0);
            filters.setTag(filtersViewModel.thirdLevelTag.getName(), filtersViewModel.thirdLevelTag.getType());
        }
    }
}
