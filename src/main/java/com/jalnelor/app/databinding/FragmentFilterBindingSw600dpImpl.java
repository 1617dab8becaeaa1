/*
 * Binds a filter screen layout to a FilterViewModel and a loading flag, setting view visibility,
 * text colors, layout direction and selected states. Setters and LiveData callbacks only OR bits
 * into mDirtyFlags and request a rebind. executeBindings later takes those bits and clears them
 * under the instance lock, reads the mode and Filters values, and writes only the view groups
 * whose bits are set. Bit 0x1 marks a mode LiveData change, 0x2 a filters LiveData change, 0x4 a
 * new view model, 0x8 a new loading value and 0x10 a full invalidation. The LiveData observers are
 * registered inside executeBindings, so changes are only seen after the first pass has run.
 */
package com.jalnelor.app.databinding;

import com.jalnelor.app.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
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
 * Receives fourteen views through the parent constructor and keeps three more here (root,
 * constraint container, linear container); every view lookup happens once, in the constructor.
 */
public class FragmentFilterBindingSw600dpImpl extends FragmentFilterBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of the views located by id to their slots 13 to 16 in the 17-entry array
        // that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view1, 13);
        sViewsWithIds.put(R.id.filter_checkbox, 14);
        sViewsWithIds.put(R.id.sort_icon, 15);
        sViewsWithIds.put(R.id.form_layout_icon, 16);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x10, so the
     * first executeBindings recomputes every view group.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ConstraintLayout constraintContainer;
    @NonNull
    public final LinearLayout linearContainer;

    public FragmentFilterBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 is the size of the view array, covering the indices 0 to 16 read in the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public FragmentFilterBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields, matching local field ids 0 (mode LiveData) and 1
        // (filters LiveData) used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (AppCompatButton) bindings[12]
            , (AppCompatImageView) bindings[14]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[9]
            , (HorizontalScrollView) bindings[1]
            , (AppCompatImageView) bindings[16]
            , (AppCompatTextView) bindings[8]
            , (LinearLayout) bindings[13]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[5]
            );
        // Each tag is cleared once its view has been located, so the tags are not left on the
        // views after lookup.
        this.applyButton.setTag(null);
        this.sortIcon.setTag(null);
        this.closeIcon.setTag(null);
        this.chipScroll.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.constraintContainer = (ConstraintLayout) bindings[10];
        this.constraintContainer.setTag(null);
        this.linearContainer = (LinearLayout) bindings[11];
        this.linearContainer.setTag(null);
        this.titleText.setTag(null);
        this.summaryText.setTag(null);
        this.countText.setTag(null);
        this.labelText.setTag(null);
        this.hintText.setTag(null);
        this.footerText.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view, then
        // schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                    // Assigns rather than ORs, because 0x10 alone passes every mask tested in
                    // executeBindings (0x15, 0x16, 0x17 and 0x18).
                    mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a pass clears the bits; any setter or LiveData change
            // makes it true again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Ids 0 and 1 are the slots passed to updateLiveDataRegistration; any other id is not
        // observed here and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModeLiveData((LiveData) variable, fieldId);
            case 1 :
                return onChangeFiltersLiveData((LiveData) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeModeLiveData(LiveData ModeLiveData, int fieldId) {
        // 0 is the id reported for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true reports that this change needs a rebind.
            return true;
        }
        return false;
    }
    private boolean onChangeFiltersLiveData(LiveData FiltersLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setHasUnsavedChanges(boolean loading) {
        // The value is stored in hasUnsavedChanges and announced under BR.loading, the same id
        // setVariable routes here; bit 0x8 falls only in mask 0x18, so only the hint text is
        // rebound.
        super.hasUnsavedChanges = loading;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }
    @Override
    public void setFilterViewModel(FilterViewModel FilterViewModel) {
        // Bit 0x4 lies in both the mode mask 0x15 and the filters mask 0x16, so a new view model
        // makes both LiveData be looked up and registered again.
        this.filterViewModel = FilterViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.filterViewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives while the views are
            // being written sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FilterViewModel filterViewModel = this.filterViewModel;
        boolean loading = super.hasUnsavedChanges;
        // These defaults are never written to views, because each group's setters run only under
        // the same mask that computes that group's values.
        int applyButtonVisibility = 0;
        int closeIconVisibility = 0;
        int layoutDirection = 0;
        int sortIconVisibility = 0;
        int constraintContainerVisibility = 0;
        int titleTextColor = 0;
        int hintTextColor = 0;
        boolean nearEnabled = false;
        boolean modelsSelected = false;
        boolean regionsSelected = false;
        boolean neighborhoodSelected = false;
        boolean citiesSelected = false;

        // 0x17 covers everything that touches the view model or either LiveData; a loading change
        // alone (0x8) skips to the hint text group.
        if ((dirtyFlags & 0x17L) != 0) {
                // Example: if only the filters LiveData fired, dirtyFlags is 0x2, this test fails
                // and the mode-driven views keep their last state.
                if ((dirtyFlags & 0x15L) != 0) {
                    // read filterViewModel.getModeReadOnlyLiveData()
                    LiveData modeLiveData = null;
                    if (filterViewModel != null) {
                        modeLiveData = filterViewModel.getModeReadOnlyLiveData();
                    }
                    // Registering a null LiveData drops any earlier observer in slot 0, so a
                    // cleared view model stops mode updates.
                    updateLiveDataRegistration(0, modeLiveData);

                    // read filterViewModel.modeLiveData.getValue() == ListMode.MODE_FORUM
                    ListMode modeLiveDataGetValue = null;
                    if (modeLiveData != null) {
                        modeLiveDataGetValue = (ListMode) modeLiveData.getValue();
                    }
                    // A null view model, a null LiveData or a null value all give false, which
                    // shows the close icon and chip scroll and hides the apply button and linear
                    // container.
                    boolean formLayout = modeLiveDataGetValue == ListMode.MODE_FORUM;
                    if((dirtyFlags & 0x15L) != 0) {
                        if(formLayout) {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x20000L;
                        }
                    }

                    closeIconVisibility = ((formLayout) ? (View.GONE) : (View.VISIBLE));
                    // the container is laid out right to left unless the forum mode is shown
                    layoutDirection = ((formLayout) ? (View.LAYOUT_DIRECTION_LTR) : (View.LAYOUT_DIRECTION_RTL));
                    applyButtonVisibility = ((formLayout) ? (View.VISIBLE) : (View.GONE));
                }

                // Runs for a filters change, a new view model or a full invalidation.
                if ((dirtyFlags & 0x16L) != 0) {
                    // read filterViewModel.getFiltersLiveData()
                    LiveData filtersLiveData = null;
                    if (filterViewModel != null) {
                        filtersLiveData = filterViewModel.getFiltersLiveData();
                    }
                    // Slot 1 is the filters observer; a null LiveData here drops the earlier
                    // registration.
                    updateLiveDataRegistration(1, filtersLiveData);

                    // read filterViewModel.filtersLiveData.getValue()
                    Filters filtersLiveDataGetValue = null;
                    if (filtersLiveData != null) {
                        filtersLiveDataGetValue = (Filters) filtersLiveData.getValue();
                    }

                    Map<String, MultiSelectionItem> selectedModels = null;
                    boolean hideMap = false;
                    Map<String, MultiSelectionItem> selectedRegions = null;
                    Map<String, MultiSelectionItem> selectedNeighborhood = null;
                    boolean hideScope = false;
                    Map<String, MultiSelectionItem> selectedCities = null;
                    // With no Filters value every flag stays false and every map stays null, so
                    // the sort icon and container show and no text view is marked selected.
                    if (filtersLiveDataGetValue != null) {
                        selectedModels = filtersLiveDataGetValue.getSelectedModels();
                        hideMap = filtersLiveDataGetValue.getHideMap();
                        selectedRegions = filtersLiveDataGetValue.getSelectedRegions();
                        selectedNeighborhood = filtersLiveDataGetValue.getSelectedNeighborhood();
                        hideScope = filtersLiveDataGetValue.getHideScope();
                        selectedCities = filtersLiveDataGetValue.getSelectedCities();
                        nearEnabled = filtersLiveDataGetValue.isNearEnabled();
                    }
                    if((dirtyFlags & 0x16L) != 0) {
                        if(hideMap) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    if((dirtyFlags & 0x16L) != 0) {
                        if(hideScope) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                    if((dirtyFlags & 0x16L) != 0) {
                        if(nearEnabled) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }

                    // A null map counts as zero: a map of 3 regions makes regionsSelected true,
                    // while a null or empty map gives false.
                    int selectedModelsCount = ((selectedModels) != (null))?(selectedModels.size()):0;
                    sortIconVisibility = ((hideMap) ? (View.GONE) : (View.VISIBLE));
                    constraintContainerVisibility = ((hideScope) ? (View.GONE) : (View.VISIBLE));
                    // When near is enabled the color is colorSecondary, otherwise
                    // colorPrimaryDark; both are resolved through titleText.
                    titleTextColor = ((nearEnabled) ? (getColorFromResource(titleText, R.color.colorSecondary)) : (getColorFromResource(titleText, R.color.colorPrimaryDark)));
                    int selectedRegionsCount = ((selectedRegions) != (null))?(selectedRegions.size()):0;
                    int selectedNeighborhoodCount = ((selectedNeighborhood) != (null))?(selectedNeighborhood.size()):0;
                    int selectedCitiesCount = ((selectedCities) != (null))?(selectedCities.size()):0;

                    modelsSelected = ((selectedModelsCount) > 0);
                    regionsSelected = ((selectedRegionsCount) > 0);
                    neighborhoodSelected = ((selectedNeighborhoodCount) > 0);
                    citiesSelected = ((selectedCitiesCount) > 0);
                }
        }

            // Only the loading flag drives this group, so it runs for bit 0x8 or a full
            // invalidation, whatever the view model holds.
            if ((dirtyFlags & 0x18L) != 0) {
                if((dirtyFlags & 0x18L) != 0) {
                    if(loading) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    // read loading ? colorSecondary : colorPrimaryDark
                    hintTextColor = ((loading) ? (getColorFromResource(hintText, R.color.colorSecondary)) : (getColorFromResource(hintText, R.color.colorPrimaryDark)));
            }
            if ((dirtyFlags & 0x15L) != 0) {
                this.applyButton.setVisibility(applyButtonVisibility);
                this.closeIcon.setVisibility(closeIconVisibility);
                // The chip scroll takes the close icon's visibility and the linear container takes
                // the apply button's, so the two pairs always show opposite states.
                this.chipScroll.setVisibility(closeIconVisibility);
                this.linearContainer.setVisibility(applyButtonVisibility);
        // setLayoutDirection exists from API 17, so older devices keep the layout's own direction.
        if (getBuildSdkInt() >= 17) {
            this.constraintContainer.setLayoutDirection(layoutDirection);
        }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                this.sortIcon.setVisibility(sortIconVisibility);
                this.constraintContainer.setVisibility(constraintContainerVisibility);
                this.titleText.setTextColor(titleTextColor);
                // Each text view gets one flag derived from Filters; for example footerText is
                // selected exactly when the neighborhood map is non-empty.
                Application.setViewSelected(this.titleText, nearEnabled);
                Application.setViewSelected(this.summaryText, regionsSelected);
                Application.setViewSelected(this.countText, modelsSelected);
                Application.setViewSelected(this.labelText, citiesSelected);
                Application.setViewSelected(this.footerText, neighborhoodSelected);
            }
            if ((dirtyFlags & 0x18L) != 0) {
                this.hintText.setTextColor(hintTextColor);
                // The hint text takes both its color and its selected state from the same loading
                // value.
                Application.setViewSelected(this.hintText, loading);
            }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // The (boolean) cast unboxes, so the value for BR.loading must be a non-null Boolean; an
        // id matching neither variable returns false.
        if (BR.loading == variableId) {
            setHasUnsavedChanges((boolean) variable);
        }
        else if (BR.filterViewModel == variableId) {
            setFilterViewModel((FilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
