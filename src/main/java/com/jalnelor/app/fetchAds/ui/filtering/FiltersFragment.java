/*
 * Drives a horizontally scrolling filter bar, inflated with data binding and bound to a
 * FilterViewModel shared at activity scope; a FiltersClickHandler takes the layout's clicks and
 * opens list selection sheets, extra filters, maps or the location request. Its Filters are loaded
 * from FilterStore for the list type (1 with useSearch, else 0), and the fragment registers with
 * the store as a FiltersCallback under its hash-code key, unregistering in onDestroy. The toggle
 * writes posts or forum mode into viewModel.contentMode, whose observer relays each change to the
 * added ModeListeners. Car and neighborhood filters are shown or hidden from the current tag and
 * its mom id.
 */
package com.jalnelor.app.fetchAds.ui.filtering;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalnelor.app.MapPosts.MapsActivity;
import com.jalnelor.app.R;
import com.jalnelor.app.ads.listeners.FiltersCallback;
import com.jalnelor.app.backend.HJNode;
import com.jalnelor.app.databinding.FiltersFragmentBinding;
import com.jalnelor.app.fetchAds.domain.models.FilterListItem;
import com.jalnelor.app.fetchAds.domain.models.Filters;
import com.jalnelor.app.fetchAds.ui.filtering.AdditionalFilters.AdditionalFiltersSheet;
import com.jalnelor.app.fetchAds.ui.filtering.AdditionalFilters.CarFilters;
import com.jalnelor.app.forum.submit.SubmitForumPostActivity;
import com.jalnelor.app.location.LocationPermissionHelper;
import com.jalnelor.app.util.ConnectivityUtils;
import com.jalnelor.app.util.ContentMode;
import com.jalnelor.app.util.ToggleImageView;
import com.jalnelor.common.data.prefs.HJSession;
import com.jalnelor.common.ViewClickUtils;
import com.jalnelor.common.di.base.EmitUiStatus;
import com.jalnelor.common.utils.Analytics;
import com.jalnelor.common.utils.ViewUtils;

import graphql.api.generated.operations.ScopeAccessQuery;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public class FiltersFragment extends Fragment implements FiltersCallback {
    FilterViewModel viewModel;
    /**
     * This fragment's hashCode as a string; it is the key in FilterStore and the view model's
     * scopeId, and must be the same at register and unregister.
     */
    String listenerKey;
    Filters filters;
    /**
     * 1 when useSearch, else 0; selects which stored Filters this fragment reads and writes.
     */
    int listType;
    private final List<ModeListener> modeListeners = new ArrayList<>();
    private boolean useSearch = false;
    private boolean showMaps = false;
    private FiltersFragmentBinding binding;
    private HorizontalScrollView scrollView;
    private final String tag = FiltersFragment.class.getSimpleName();

    public class FiltersClickHandler {
        public FiltersClickHandler() {
        }

        /**
         * Callback of AdditionalFiltersSheet: writes the chosen tag and mom id into the Filters it
         * receives and saves them for this list type with no listener key.
         */
        private void applyTag(Filters filters, String tagName, String tagType, int momId) {
            filters.setTag(tagName, tagType);
            filters.setTagMomId(momId);
            FilterStore.INSTANCE.save(null, FiltersFragment.this.listType, filters);
        }

        /**
         * Everything is set before show because the sheet reads it when its view is created;
         * checked items go to the view model with the same filter type. The fragment tag is the
         * type plus "_SHEET", e.g. "2_SHEET" for cities.
         */
        private void showFilterSheet(FilterListItem[] filterListItemArr, FilterListItem[] filterListItemArr2, int filterType) {
            try {
                FilterListSelectionBottomSheet filterListSelectionBottomSheet = new FilterListSelectionBottomSheet();
                filterListSelectionBottomSheet.setFilterType(filterType);
                filterListSelectionBottomSheet.setPreselectedItems(filterListItemArr2);
                filterListSelectionBottomSheet.addItems(filterListItemArr);
                filterListSelectionBottomSheet.setSelectionListener(FiltersFragment.this.viewModel);
                filterListSelectionBottomSheet.show(FiltersFragment.this.getChildFragmentManager(), filterType + "_SHEET");
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }
        }

        /**
         * Flips between "small_view" and "wide_view"; null is first treated as "small_view", so
         * the first click gives "wide_view", and any other string stays as it is. The result is
         * copied into filters and saved under this fragment's key.
         */
        public void onLayoutToggleClicked() {
            MutableLiveData<String> layoutType = FiltersFragment.this.viewModel.layoutType;
            if (layoutType.getValue() == null) {
                layoutType.setValue("small_view");
            }
            String current = layoutType.getValue();
            if (!current.equals("wide_view")) {
                if (current.equals("small_view")) {
                    layoutType.setValue("wide_view");
                }
            } else {
                layoutType.setValue("small_view");
            }
            FiltersFragment.this.filters.setLayoutType(layoutType.getValue());
            FilterStore filterStore = FilterStore.INSTANCE;
            filterStore.load(FiltersFragment.this.listType);
            filterStore.save(FiltersFragment.this.listenerKey, FiltersFragment.this.listType, FiltersFragment.this.filters);
        }

        /**
         * Sends the current tag state as arguments; the choice comes back through applyTag. Shown
         * on the activity's fragment manager, not the child one.
         */
        public void openAdditionalFilters() {
            AdditionalFiltersSheet additionalFiltersSheet = new AdditionalFiltersSheet((tagFilters, tagName, tagType, momId) -> applyTag(tagFilters, tagName, tagType, momId));
            Bundle bundle = new Bundle();
            bundle.putBoolean("useSearch", FiltersFragment.this.useSearch);
            bundle.putString("tag", FiltersFragment.this.filters.getTag());
            bundle.putString("tagType", FiltersFragment.this.filters.getTagType());
            bundle.putInt("momId", FiltersFragment.this.filters.getTagMomId());
            bundle.putBoolean("isSecondLevel", FiltersFragment.this.filters.isSecodLevel());
            additionalFiltersSheet.setArguments(bundle);
            additionalFiltersSheet.show(FiltersFragment.this.requireActivity().getSupportFragmentManager(), "FILTERS_SHEET");
        }

        public void openMaps() {
            Intent intent = new Intent(FiltersFragment.this.getActivity(), MapsActivity.class);
            // Tag extras are added only for a non-empty tag; otherwise the maps screen opens
            // without them.
            if (!TextUtils.isEmpty(FiltersFragment.this.filters.getTag())) {
                intent.putExtra("tag", FiltersFragment.this.filters.getTag());
                intent.putExtra("tagType", FiltersFragment.this.filters.getTagTypeName());
            }
            FiltersFragment.this.startActivity(intent);
        }

        /**
         * Checking only starts the location permission request, handing the checkbox to
         * NearLocationCallback, and saves nothing here; with no activity a check does nothing.
         * Unchecking turns near off and saves at once.
         */
        public void onNearCheckChanged(View view) {
            CheckBox checkBox = (CheckBox) view;
            if (checkBox.isChecked()) {
                if (FiltersFragment.this.getActivity() == null) {
                    return;
                }
                LocationPermissionHelper.getInstance().requestPermission(FiltersFragment.this.getActivity(), new NearLocationCallback(this, checkBox));
                return;
            }
            FiltersFragment.this.filters.setNearEnabled(false);
            FilterStore.INSTANCE.save(FiltersFragment.this.listenerKey, FiltersFragment.this.listType, FiltersFragment.this.filters);
        }

        /**
         * Shows nothing until the view model has a non-empty city list; type 2 gives the sheet its
         * city title. openRegions and openNeighborhoods follow the same rule with types 1 and 3.
         */
        public void openCities() {
            FilterListItem[] items = FiltersFragment.this.viewModel.cityItems.getValue();
            if (items != null && items.length > 0) {
                showFilterSheet(items, FiltersFragment.this.filters != null ? FiltersFragment.this.filters.getCities() : null, 2);
            }
        }

        /**
         * Unlike the other openers this has no empty check and passes type 0, for which the sheet
         * sets no title.
         */
        public void openCarModels() {
            showFilterSheet(FiltersFragment.this.viewModel.carModels, FiltersFragment.this.filters != null ? FiltersFragment.this.filters.getCarModels() : null, 0);
        }

        public void openNeighborhoods() {
            FilterListItem[] items = FiltersFragment.this.viewModel.neighborhoods.getValue();
            if (items != null && items.length > 0) {
                showFilterSheet(items, FiltersFragment.this.filters != null ? FiltersFragment.this.filters.getNeighborhoods() : null, 3);
            }
        }

        public void openRegions() {
            FilterListItem[] items = FiltersFragment.this.viewModel.regionItems.getValue();
            if (items != null && items.length > 0) {
                showFilterSheet(items, FiltersFragment.this.filters != null ? FiltersFragment.this.filters.getRegions() : null, 1);
            }
        }
    }

    public interface ModeListener {
        void onModeChanged(ContentMode contentMode);
    }

    // Loads the neighborhoods once their filter becomes visible
    private void checkVisibilityChanged() {
        try {
            // The button's tag holds the last seen visibility, seeded in onCreateView, so this
            // global-layout callback acts only on a change, and loads only when it turns VISIBLE
            // (0) with no neighborhoods held yet. Once onDestroy clears binding the access throws,
            // and the exception is caught and printed.
            int visibility = this.binding.neighborhoodsButton.getVisibility();
            if (((Integer) this.binding.neighborhoodsButton.getTag()).intValue() != visibility) {
                this.binding.neighborhoodsButton.setTag(Integer.valueOf(this.binding.neighborhoodsButton.getVisibility()));
                if (this.binding.neighborhoodsButton.getVisibility() == 0) {
                    FilterListItem[] items = this.viewModel.neighborhoods.getValue();
                    if (items == null || items.length == 0) {
                        this.viewModel.loadNeighborhoods(this.filters);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True selects MODE_FORUM and shows the add-scope button, false selects MODE_POSTS and hides
     * it (8 is GONE). Setting contentMode fires its observer, which passes the mode to every
     * ModeListener.
     */
    private Unit onModeToggled(Boolean enabled) {
        this.viewModel.contentMode.setValue(enabled.booleanValue() ? ContentMode.MODE_FORUM : ContentMode.MODE_POSTS);
        scrollToEnd();
        this.binding.modeSwitch.setSelected(enabled.booleanValue());
        if (!enabled.booleanValue()) {
            this.binding.addScopeButton.setVisibility(8);
        } else {
            this.binding.addScopeButton.setVisibility(0);
        }
        return Unit.INSTANCE;
    }

    /**
     * Recomputes car and neighborhood visibility from the current filters, then scrolls to the
     * end.
     */
    private void refreshFilters() {
        updateCarVisibility();
        updateNeighborhoodVisibility();
        scrollToEnd();
    }

    private void scrollToBottom() {
        // 66 is View.FOCUS_RIGHT, so this scrolls to the right end.
        this.scrollView.fullScroll(66);
    }

    private void scrollToEnd() {
        // Posted so the scroll runs after pending layout, when the bar's new width is known.
        this.scrollView.post(() -> scrollToBottom());
    }

    private Unit toggleCheckbox() {
        ToggleImageView toggle = this.binding.modeToggle;
        toggle.setChecked(!toggle.isChecked());
        return null;
    }

    private void updateCarVisibility() {
        // Car filters show only for a non-empty tag that is a car or truck tag, or equals the
        // fixed tag string tested here, and only when its mom id differs from
        // CarFilters.DEFAULT_MOM_ID.
        if (this.filters.getTag() != null && !TextUtils.isEmpty(this.filters.getTag()) && (this.filters.isTagCar() || this.filters.isTagTruck() || this.filters.getTag().equals("حراج السيارات")) && this.filters.getTagMomId() != CarFilters.DEFAULT_MOM_ID) {
            this.viewModel.carVisible.setValue(Boolean.TRUE);
        } else {
            this.viewModel.carVisible.setValue(Boolean.FALSE);
        }
    }

    private void updateNeighborhoodVisibility() {
        // Only a non-empty tag with mom id 2 shows neighborhoods; in every other case the
        // neighborhood selection in filters is cleared as well, so a hidden filter keeps no picks.
        if (this.filters.getTag() != null && !TextUtils.isEmpty(this.filters.getTag()) && this.filters.getTagMomId() == 2) {
            this.viewModel.neighborhoodVisible.setValue(Boolean.TRUE);
            return;
        }
        this.filters.setNeighborhoods(null);
        this.viewModel.neighborhoodVisible.setValue(Boolean.FALSE);
    }

    public void addModeListener(ModeListener modeListener) {
        this.modeListeners.add(modeListener);
    }

    /**
     * Replaces the view model's nodes with a new empty list and no single node.
     */
    public void clearSelectedNodes() {
        setNodes(new ArrayList<>(), null);
    }

    public FiltersFragmentBinding getBinding() {
        return this.binding;
    }

    /**
     * Store callback: replaces the held Filters, pushes them to the bound view model, then redoes
     * visibility and scroll.
     */
    @Override
    public void onFiltersUpdated(Filters filters) {
        this.filters = filters;
        this.viewModel.filtersLive.setValue(filters);
        refreshFilters();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
    }

    /**
     * Absent keys keep the defaults, both false.
     */
    public void readArguments(Bundle bundle) {
        if (bundle != null) {
            if (bundle.containsKey("show_maps")) {
                this.showMaps = bundle.getBoolean("show_maps", false);
            }
            if (bundle.containsKey("useSearch")) {
                this.useSearch = bundle.getBoolean("useSearch");
            }
        }
    }

    /**
     * Before onCreateView the view model is null; the exception is caught and printed and the mode
     * is dropped.
     */
    public void setMode(ContentMode contentMode) {
        try {
            this.viewModel.contentMode.setValue(contentMode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setNodes(ArrayList<HJNode> nodes, HJNode node) {
        FilterViewModel filterViewModel = this.viewModel;
        filterViewModel.selectedNodes = nodes;
        filterViewModel.selectedNode = node;
    }

    public void setToggleChecked(boolean checked) {
        this.binding.modeToggle.setChecked(checked);
    }

    private void notifyModeListeners(ContentMode contentMode) {
        for (ModeListener modeListener : this.modeListeners) {
            modeListener.onModeChanged(contentMode);
        }
    }

    @Override
    public void onDestroy() {
        this.binding = null;
        // Must use the same key and list type that onCreateView registered with.
        FilterStore.INSTANCE.unregister(this.listenerKey, this.listType);
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public Unit onToggleClicked() {
        toggleCheckbox();
        return null;
    }

    public Unit startScopeObservation() {
        observeScopeStatus();
        return null;
    }

    /**
     * Logs the click when attached, then takes the first matching branch: no access token, or data
     * that allows posting, opens SubmitForumPostActivity; else a scope link is shown; else an
     * error flag shows the given message id or add_scope_failure. A status matching none of these
     * does nothing.
     */
    private void handleScopeStatus(EmitUiStatus<ScopeAccessQuery.Data> emitUiStatus) {
        if (getContext() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("scope_tag", this.filters.getTag());
            Analytics.logEvent(getContext(), "scope_clicked", bundle);
        }
        if (HJSession.getSession().getAccessToken() == null) {
            startActivity(new Intent(getActivity(), SubmitForumPostActivity.class));
        } else if (emitUiStatus.getData() != null && emitUiStatus.getData().isAllowed()) {
            startActivity(new Intent(getActivity(), SubmitForumPostActivity.class));
        } else if (emitUiStatus.getData() != null && emitUiStatus.getData().getScopeLink() != null) {
            ViewUtils.showScopeLink(this, emitUiStatus.getData().getScopeLink());
        } else if (emitUiStatus.getHasError() != null && emitUiStatus.getHasError().booleanValue()) {
            ViewUtils.showErrorMessage(this, emitUiStatus.getMessage() != null ? emitUiStatus.getMessage().intValue() : R.string.add_scope_failure);
        }
    }

    private Unit observeScopeStatus() {
        // Each call adds another observer, bound to the view lifecycle, on what scopeStatus
        // returns.
        this.viewModel.scopeStatus().observe(getViewLifecycleOwner(), status -> handleScopeStatus(status));
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // readArguments runs first because useSearch decides listType and the binding flags. The
        // view model comes from the activity, so fragments of the same activity share it.
        readArguments(getArguments());
        this.viewModel = new ViewModelProvider(requireActivity()).get(FilterViewModel.class);
        FiltersFragmentBinding filtersFragmentBinding = (FiltersFragmentBinding) DataBindingUtil.inflate(layoutInflater, R.layout.filters_layout, viewGroup, false);
        this.binding = filtersFragmentBinding;
        filtersFragmentBinding.setViewModel(this.viewModel);
        this.binding.setUseSearch(this.useSearch);
        this.binding.setClickHandler(new FiltersClickHandler());
        this.binding.setLifecycleOwner(this);
        this.listType = this.useSearch ? 1 : 0;
        int savedId = LocationPrefs.INSTANCE.getSavedId(getActivity());
        FilterStore filterStore = FilterStore.INSTANCE;
        // Filters are loaded and pushed to filtersLive before registering with the store, and a
        // saved id other than -1 is handed to the view model's restore.
        this.filters = filterStore.load(this.listType);
        this.listenerKey = String.valueOf(hashCode());
        FilterViewModel filterViewModel = this.viewModel;
        filterViewModel.listType = this.listType;
        filterViewModel.scopeId = this.listenerKey;
        filterViewModel.filtersLive.setValue(this.filters);
        // Maps are enabled only when show_maps was passed and the device is connected at creation
        // time.
        this.viewModel.mapsEnabled.setValue(Boolean.valueOf(this.showMaps && ConnectivityUtils.isConnected(getActivity())));
        filterStore.register(this.listenerKey, this.listType, this);
        if (savedId != -1) {
            this.viewModel.restore(savedId);
        }
        View root = this.binding.getRoot();
        this.scrollView = this.binding.filtersScroll;
        this.binding.modeToggle.addOnToggleListener(enabled -> onModeToggled(enabled));
        ViewClickUtils.setClickListener(this.binding.modeSwitch, new ModeSwitchClick(this));
        this.viewModel.contentMode.observe(getViewLifecycleOwner(), mode -> notifyModeListeners(mode));
        ViewClickUtils.setClickListener(this.binding.addScopeButton, new AddScopeClick(this));
        if (this.useSearch) {
            this.binding.modeToggle.setVisibility(8);
        }
        // Seeds the tag with the current visibility; checkVisibilityChanged casts it to Integer
        // and compares against it on each layout pass.
        this.binding.neighborhoodsButton.setTag(Integer.valueOf(this.binding.neighborhoodsButton.getVisibility()));
        this.binding.neighborhoodsButton.getViewTreeObserver().addOnGlobalLayoutListener(() -> checkVisibilityChanged());
        return root;
    }
}
