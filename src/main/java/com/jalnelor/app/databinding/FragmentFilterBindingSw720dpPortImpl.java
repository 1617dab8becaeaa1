/*
 * Keeps a filter layout in sync with a FilterViewModel and a loading flag by toggling view
 * visibility, the container's layout direction, text colors and selected states. Changes are only
 * marked as bits in mDirtyFlags, both by the setters and by LiveData callbacks, and each one asks
 * for a rebind. executeBindings then takes and clears the bits under the object lock and rewrites
 * just the views tied to the changed inputs. Mode controls forum-specific views and direction,
 * filters control map and scope visibility and which categories show as selected, and loading
 * controls the hint text. LiveData observers occupy slots 0 (mode) and 1 (filters).
 */
package com.jalnelor.app.databinding;

import com.jalnelor.app.BR;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.jalnelor.app.Application;
import com.jalnelor.app.R;
import com.jalnelor.app.main.filter.model.Filters;
import com.jalnelor.app.main.filter.model.MultiSelectionItem;
import com.jalnelor.app.main.filter.ui.vm.FilterViewModel;
import com.jalnelor.app.util.ListMode;

import java.util.Map;

/**
 * Suppression covers the casts in onFieldChange from Object to LiveData with a type argument.
 */
@SuppressWarnings("unchecked")
public class FragmentFilterBindingSw720dpPortImpl extends FragmentFilterBinding  {

    /**
     * No included sub-layouts need their own bindings, so this stays null.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives views that carry no binding tag a slot (13 to 16) in the bindings array, found by
     * their view id.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 13);
        sViewsWithIds.put(R.id.close_icon, 14);
        sViewsWithIds.put(R.id.reset_filter_icon, 15);
        sViewsWithIds.put(R.id.map_icon, 16);
    }
    // views
    public final android.widget.LinearLayout rootLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintContainer;
    public final android.widget.LinearLayout linearContainer;

    /**
     * mapBindings scans root once and returns a 17-slot array, filling tagged views by tag index
     * and id-mapped views from sViewsWithIds.
     */
    public FragmentFilterBindingSw720dpPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public FragmentFilterBindingSw720dpPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 is the number of observable local fields, the same slots onFieldChange
        // switches on. The casts depend on the layout's view types at these indices and throw
        // ClassCastException if they differ.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.HorizontalScrollView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Removes the lookup tags left by mapBindings now that the views are held in fields.
        this.applyButton.setTag(null);
        this.sortIcon.setTag(null);
        this.closeIcon.setTag(null);
        this.chipScroll.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.constraintContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.constraintContainer.setTag(null);
        this.linearContainer = (android.widget.LinearLayout) bindings[11];
        this.linearContainer.setTag(null);
        this.titleText.setTag(null);
        this.summaryText.setTag(null);
        this.countText.setTag(null);
        this.labelText.setTag(null);
        this.hintText.setTag(null);
        this.footerText.setTag(null);
        // Attaches this binding to the root view for later lookup from it.
        setRootTag(root);
        // Schedules a pass that binds every view, since no data bits are set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setHasUnsavedChanges(boolean Loading) {
        this.hasUnsavedChanges = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }
    @Override
    public void setFilterViewModel(com.jalnelor.app.main.filter.ui.vm.FilterViewModel FilterViewModel) {
        this.filterViewModel = FilterViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.filterViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModeLiveData((androidx.lifecycle.LiveData<com.jalnelor.app.util.ListMode>) object, fieldId);
            case 1 :
                return onChangeFiltersLiveData((androidx.lifecycle.LiveData<com.jalnelor.app.main.filter.model.Filters>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 signals that the value as a whole changed. Bit 0x1 hits mask 0x15 only, so only
     * mode-driven views refresh, and true requests a rebind.
     */
    private boolean onChangeModeLiveData(androidx.lifecycle.LiveData<com.jalnelor.app.util.ListMode> ModeLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, covered only by mask 0x16, so only filters-driven views refresh.
     */
    private boolean onChangeFiltersLiveData(androidx.lifecycle.LiveData<com.jalnelor.app.main.filter.model.Filters> FiltersLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying then zeroing the bits under one lock lets a change made during the pass mark new
        // bits for a later pass rather than vanish.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Snapshots the view model and flag so the pass is consistent even if a setter runs
        // concurrently.
        FilterViewModel filterViewModel = this.filterViewModel;
        boolean loading = hasUnsavedChanges;
        // Unused defaults never reach the views, since each write block tests the same mask as its
        // compute block.
        int forumHiddenVisibility = 0;
        int forumShownVisibility = 0;
        int constraintContainerLayoutDirection = 0;
        boolean filtersNearEnabled = false;
        int nearTextColor = 0;
        int mapVisibility = 0;
        int scopeVisibility = 0;
        boolean modelsSelected = false;
        boolean regionsSelected = false;
        boolean neighborhoodSelected = false;
        boolean citiesSelected = false;
        int loadingTextColor = 0;

        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    LiveData<ListMode> modeLiveData = null;
                    if (filterViewModel != null) {
                        // read filterViewModel.mode
                        modeLiveData = filterViewModel.getModeReadOnlyLiveData();
                    }
                    // Passing null, when there is no view model, removes the observer from any
                    // earlier mode LiveData.
                    updateLiveDataRegistration(0, modeLiveData);

                    // read filterViewModel.mode.getValue() == ListMode.MODE_FORUM
                    ListMode modeLiveDataGetValue = modeLiveData != null ? modeLiveData.getValue() : null;
                    // Null mode counts as non-forum, so without a view model the forum-hidden
                    // views stay visible.
                    boolean isForumMode = modeLiveDataGetValue == ListMode.MODE_FORUM;
                if((dirtyFlags & 0x15L) != 0) {
                    if(isForumMode) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    } else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                }

                    // In forum mode the apply button and linear container appear and the close
                    // icon and chip scroller are hidden; otherwise the reverse.
                    forumHiddenVisibility = ((isForumMode) ? (View.GONE) : (View.VISIBLE));
                    // left-to-right in forum mode, right-to-left otherwise
                    constraintContainerLayoutDirection = ((isForumMode) ? (View.LAYOUT_DIRECTION_LTR) : (View.LAYOUT_DIRECTION_RTL));
                    forumShownVisibility = ((isForumMode) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    LiveData<Filters> filtersLiveData = null;
                    if (filterViewModel != null) {
                        // read filterViewModel.filters
                        filtersLiveData = filterViewModel.getFiltersLiveData();
                    }
                    // Slot 1 sends this LiveData's emissions to onChangeFiltersLiveData.
                    updateLiveDataRegistration(1, filtersLiveData);

                    // read filterViewModel.filters.getValue()
                    Filters filtersLiveDataGetValue = filtersLiveData != null ? filtersLiveData.getValue() : null;
                    Map<String, MultiSelectionItem> filtersSelectedModels = null;
                    boolean filtersHideMap = false;
                    Map<String, MultiSelectionItem> filtersSelectedRegions = null;
                    Map<String, MultiSelectionItem> filtersSelectedNeighborhood = null;
                    boolean filtersHideScope = false;
                    Map<String, MultiSelectionItem> filtersSelectedCities = null;
                // A missing Filters value keeps all maps null and all flags false, so map and
                // scope stay visible and no category is selected.
                if (filtersLiveDataGetValue != null) {
                    filtersSelectedModels = filtersLiveDataGetValue.getSelectedModels();
                    filtersHideMap = filtersLiveDataGetValue.getHideMap();
                    filtersSelectedRegions = filtersLiveDataGetValue.getSelectedRegions();
                    filtersSelectedNeighborhood = filtersLiveDataGetValue.getSelectedNeighborhood();
                    filtersHideScope = filtersLiveDataGetValue.getHideScope();
                    filtersSelectedCities = filtersLiveDataGetValue.getSelectedCities();
                    filtersNearEnabled = filtersLiveDataGetValue.isNearEnabled();
                }
                if((dirtyFlags & 0x16L) != 0) {
                    if(filtersHideMap) {
                            dirtyFlags |= 0x400L;
                    } else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x16L) != 0) {
                    if(filtersHideScope) {
                            dirtyFlags |= 0x40L;
                    } else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x16L) != 0) {
                    if(filtersNearEnabled) {
                            dirtyFlags |= 0x100L;
                    } else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // Null maps count as empty. Example: 2 selected cities give citiesSelected
                    // true, and 0 or null gives false.
                    int selectedModelsSize = ((filtersSelectedModels != null) ? (filtersSelectedModels.size()) : (0));
                    mapVisibility = ((filtersHideMap) ? (View.GONE) : (View.VISIBLE));
                    scopeVisibility = ((filtersHideScope) ? (View.GONE) : (View.VISIBLE));
                    // Resolved via titleText's context from the near-on or near-off color
                    // resource.
                    nearTextColor = ((filtersNearEnabled) ? (ViewDataBinding.getColorFromResource(titleText, R.color.filter_near_on_text)) : (ViewDataBinding.getColorFromResource(titleText, R.color.filter_near_off_text)));
                    int selectedRegionsSize = ((filtersSelectedRegions != null) ? (filtersSelectedRegions.size()) : (0));
                    int selectedNeighborhoodSize = ((filtersSelectedNeighborhood != null) ? (filtersSelectedNeighborhood.size()) : (0));
                    int selectedCitiesSize = ((filtersSelectedCities != null) ? (filtersSelectedCities.size()) : (0));

                    modelsSelected = (selectedModelsSize) > (0);
                    regionsSelected = (selectedRegionsSize) > (0);
                    neighborhoodSelected = (selectedNeighborhoodSize) > (0);
                    citiesSelected = (selectedCitiesSize) > (0);
            }
        }
        // Entered on a loading change (0x8) or a full invalidation (0x10).
        if ((dirtyFlags & 0x18L) != 0) {
            if((dirtyFlags & 0x18L) != 0) {
                if(loading) {
                        dirtyFlags |= 0x1000L;
                } else {
                        dirtyFlags |= 0x800L;
                }
            }

                // Picks between the same two near color resources, but by the loading flag.
                loadingTextColor = ((loading) ? (ViewDataBinding.getColorFromResource(hintText, R.color.filter_near_on_text)) : (ViewDataBinding.getColorFromResource(hintText, R.color.filter_near_off_text)));
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.applyButton.setVisibility(forumShownVisibility);
            this.closeIcon.setVisibility(forumHiddenVisibility);
            this.chipScroll.setVisibility(forumHiddenVisibility);
            this.linearContainer.setVisibility(forumShownVisibility);
            // The layout direction call needs API 17 or later; earlier builds skip it.
            if(getBuildSdkInt() >= 17) {
                this.constraintContainer.setLayoutDirection(constraintContainerLayoutDirection);
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.sortIcon.setVisibility(mapVisibility);
            this.constraintContainer.setVisibility(scopeVisibility);
            this.titleText.setTextColor(nearTextColor);
            // Passes each text view, with whether its category has at least one selection, to
            // Application.setViewSelected.
            Application.setViewSelected(this.titleText, filtersNearEnabled);
            Application.setViewSelected(this.summaryText, regionsSelected);
            Application.setViewSelected(this.countText, modelsSelected);
            Application.setViewSelected(this.labelText, citiesSelected);
            Application.setViewSelected(this.footerText, neighborhoodSelected);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.hintText.setTextColor(loadingTextColor);
            Application.setViewSelected(this.hintText, loading);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Dispatches by BR id to the matching setter and returns false for unknown ids. A BR.loading
     * value must be a non-null Boolean, since the cast unboxes it.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.loading == variableId) {
            setHasUnsavedChanges((boolean) variable);
        }
        else if (BR.filterViewModel == variableId) {
            setFilterViewModel((com.jalnelor.app.main.filter.ui.vm.FilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
