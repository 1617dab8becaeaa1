/*
 * Shows a panel of extra ad filters and writes each choice straight into a Filters object taken
 * from FilterStore by the pool key in the fragment arguments. onViewCreated first binds that
 * object and applies the tag from the arguments. When the activity-scoped FilterViewModel has a
 * fourth level, it then fills a horizontal tag list whose selection rewrites the tag and the
 * fourth-level flag. Last, it seeds three check boxes from the current filter state and attaches
 * their listeners. clear2 resets everything through that same adapter and those check boxes, so it
 * depends on onViewCreated having run first.
 */
package com.jalnelor.app.fetchAds.ui.filtering.AdditionalFilters;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalnelor.app.R;
import com.jalnelor.app.backend.HJNode;
import com.jalnelor.app.fetchAds.domain.models.Filters;
import com.jalnelor.app.fetchAds.domain.models.SortType;
import com.jalnelor.app.fetchAds.ui.filtering.FilterStore;
import com.jalnelor.app.fetchAds.ui.filtering.FilterViewModel;
import com.jalnelor.app.main.tags.FourthLevelTagsAdapter;
import com.jalnelor.common.utils.Analytics;

import java.util.ArrayList;

public class GeneralFilters extends Fragment {

    /**
     * Comes from FilterStore rather than being built here, so edits made on this screen land in
     * the shared pool entry. The code below assumes arguments were supplied; without them this
     * stays null.
     */
    protected Filters filters;
    private CheckBox sortedCheckBox;
    private CheckBox imageOnlyCheckBox;
    private CheckBox videoOnlyCheckBox;
    /**
     * Created only when the view model reports a fourth level; clear2 touches it under the same
     * check.
     */
    FourthLevelTagsAdapter fourthLevelTagsAdapter;
    /**
     * Obtained with the activity as owner, so the selection, parent tag and fourth-level tags are
     * shared with other fragments of that activity.
     */
    private FilterViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.general_additional_filters, container, false);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        if (getArguments() != null) {
            int filterPoolKey = getArguments().getInt("filtersPoolKey");
            filters = FilterStore.INSTANCE.getFilters(filterPoolKey);
            String tag = getArguments().getString("tag");
            String tagType = getArguments().getString("tagType");
            filters.setTag(tag, tagType);
        }

        viewModel = new ViewModelProvider(requireActivity()).get(FilterViewModel.class);

        if (viewModel.hasFourthLevel()) {

            ArrayList<HJNode> fourthLevelTags = viewModel.fourthLevelTags;
            RecyclerView fourthLevelTagsRecyclerView = view.findViewById(R.id.tabsFourthTagsLevel);

            fourthLevelTagsAdapter = new FourthLevelTagsAdapter(requireActivity(), fourthLevelTagsRecyclerView, fourthLevelTags);

            FourthLevelTagsAdapter.FourthLevelTagListener fourthLevelTagListener = new FourthLevelTagsAdapter.FourthLevelTagListener() {

                @Override
                public void onTagSelected(HJNode hjTag, int position) {

                    // Position 0 stands for the parent tag: choosing it restores the parent's name
                    // and type and clears the fourth-level flag. Any other position narrows the
                    // filter to that child tag.
                    if (position == 0) {

                        filters.setTag(viewModel.parentTag.getName(), viewModel.parentTag.getType());
                        filters.setFourthLevel(false);

                    } else {

                        filters.setTag(hjTag.getName(), hjTag.getType());
                        filters.setFourthLevel(true);
                    }
                }

                @Override
                public void onTagReselected(HJNode hjNode, int position) {
                    // Tapping an already selected child again sends the selection back to position
                    // 0. Reselecting position 0 itself does nothing.
                    if (position != 0) {
                        fourthLevelTagsAdapter.setSelectedPosition(0);
                    }
                }
            };

            fourthLevelTagsRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
            fourthLevelTagsAdapter.setListener(fourthLevelTagListener);

            // The adapter marks the entry for the current tag, and its boolean result becomes the
            // starting fourth-level flag.
            filters.setFourthLevel(fourthLevelTagsAdapter.selectTag(filters.getTag()));
            fourthLevelTagsRecyclerView.setAdapter(fourthLevelTagsAdapter);
            fourthLevelTagsRecyclerView.setVisibility(View.VISIBLE);
        }

        initCheckBoxes(view);

    }

    private void initCheckBoxes(View view) {
        sortedCheckBox = view.findViewById(R.id.sortedCB);
        imageOnlyCheckBox = view.findViewById(R.id.imageOnlyCB);
        videoOnlyCheckBox = view.findViewById(R.id.videoOnlyCB);
        // Any non-null sort type shows as checked; the check box only tells sorted from unsorted.
        sortedCheckBox.setChecked(filters.getSortType() != null);
        imageOnlyCheckBox.setChecked(filters.isImageOnly());
        videoOnlyCheckBox.setChecked(filters.isVedioOnly());

        // Listeners are attached after the initial setChecked calls, so seeding the boxes neither
        // logs events nor writes back to the filters.
        sortedCheckBox.setOnCheckedChangeListener(this::onSortChanged);
        imageOnlyCheckBox.setOnCheckedChangeListener(this::onImageOnlyChanged);
        videoOnlyCheckBox.setOnCheckedChangeListener(this::onVideoOnlyChanged);
    }

    private void onSortChanged(CompoundButton buttonView, boolean isChecked) {
        // Checking always stores SortType.by2Months, whatever sort type was held before;
        // unchecking stores null.
        if (isChecked) {
            Analytics.logEvent(requireContext(), "sort_latest");
            filters.setSortType(SortType.by2Months);
        } else {
            filters.setSortType(null);
        }
    }

    private void onImageOnlyChanged(CompoundButton buttonView, boolean isChecked) {
        // The event parameters name the source: the search phrase when one is set, otherwise the
        // current tag. The event fires on both checking and unchecking.
        Bundle bundle = new Bundle();
        if (filters.getSearchPhrase() != null) {
            bundle.putString(" search_term", filters.getSearchPhrase());
            bundle.putString("source", "search");
        } else {
            bundle.putString(" tag", filters.getTag());
            bundle.putString("source", "tag");
        }
        Analytics.logEventWithParams(requireContext(), "filter_image_only", bundle);

        filters.setImageOnly(isChecked);
    }

    private void onVideoOnlyChanged(CompoundButton buttonView, boolean isChecked) {
        Analytics.logEvent(requireContext(), "filter_video_only");

        filters.setVedioOnly(isChecked);
    }

    // Resets the general filters back to their defaults.
    public void clear2() {

        try {
            // Clears the selection held in the activity-scoped view model, so other observers of
            // it see the reset as well.
            viewModel.selection.setValue(null);

            if (viewModel.hasFourthLevel()) {

                // The flag is cleared and the list moved back to position 0 before the tag is set
                // to the parent tag.
                filters.setFourthLevel(false);
                fourthLevelTagsAdapter.setSelectedPosition(0);
                filters.setTag(viewModel.parentTag.getName(), viewModel.parentTag.getType());
            }

            // setChecked fires the listeners only when the state actually changes; they then set
            // image-only and video-only to false and sort type to null, and log their events.
            imageOnlyCheckBox.setChecked(false);
            videoOnlyCheckBox.setChecked(false);
            sortedCheckBox.setChecked(false);

        } catch (Exception e) {

            // Any failure during the reset is recorded rather than thrown, and steps that ran
            // before the failing one stay applied.
            Exception wrappedException = new Exception("caught , GeneralFilters.clear() -> " + e.getMessage());
            wrappedException.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(wrappedException);
        }

    }

    /**
     * Returns the same pooled object this screen edits, or null when the fragment had no
     * arguments.
     */
    public Filters getFilters() {
        return filters;
    }
}
