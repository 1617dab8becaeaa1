/*
 * Binds a filter screen's views to a FilterViewModel and an unsaved-changes flag. Setters and
 * LiveData callbacks only set bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings later reads and clears those bits and updates only the views whose inputs
 * changed. The list-mode LiveData (observer slot 0) drives the apply button, bottom bar, close
 * icon, chip scroller and content layout direction. The Filters LiveData (slot 1) drives the sort
 * icon, content visibility, title colour and the selected state of five text views, and the
 * unsaved flag drives the hint text.
 */
package com.jalnelor.app.databinding;

import com.jalnelor.app.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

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

public class FragmentFilterBindingSw600dpPortImpl extends FragmentFilterBinding {
    /**
     * No included layouts, so mapBindings receives null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    /**
     * Maps view ids that have no binding expressions to their slots (13 to 16) in the 17-entry
     * view array, which the constructor reads for the inherited view fields.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Its layout direction follows list mode, and the whole layout is hidden when the filters hide
     * scope.
     */
    public final ConstraintLayout contentLayout;
    // Dirty bits: 1 list mode, 2 filters, 4 view model, 8 unsaved changes, 16 invalidate all
    public long mDirtyFlags;
    /**
     * Root view of the layout, slot 0; only its tag is changed here.
     */
    public final LinearLayout rootContainer;
    /**
     * Shown or hidden together with the apply button, visible only in forum mode.
     */
    public final LinearLayout bottomLayout;

    static {
        sIncludedLayouts = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.imageHint, 13);
        sparseIntArray.put(R.id.chevron_gray, 14);
        sparseIntArray.put(R.id.filterHint, 15);
        sparseIntArray.put(R.id.imageClose, 16);
    }

    public FragmentFilterBindingSw600dpPortImpl(DataBindingComponent dataBindingComponent, View view) {
        // Collects the 17 views of the inflated tree into an array indexed by slot and passes it
        // to the constructor that casts them.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 17, sIncludedLayouts, sViewsWithIds));
    }

    /**
     * Handles observer slot 0: only fieldId 0 sets bit 1; any other id returns false and leaves
     * the flags unchanged.
     */
    private boolean onChangeListModeLiveData(LiveData<ListMode> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1;
        }
        return true;
    }

    /**
     * Same as the list-mode handler but for observer slot 1, setting bit 2 so the filter-driven
     * views are rebound.
     */
    private boolean onChangeFiltersLiveData(LiveData<Filters> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2;
        }
        return true;
    }

    /**
     * Routes a callback by observer slot: 0 is the list-mode LiveData and 1 the Filters LiveData,
     * matching the slots given to updateLiveDataRegistration in executeBindings; other slots
     * return false.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeListModeLiveData((LiveData) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeFiltersLiveData((LiveData) object, fieldId);
    }

    /**
     * Stores the flag, sets bit 8 and schedules a rebind; listeners are notified under BR.loading,
     * the same id setVariable maps to this setter.
     */
    @Override // com.jalnelor.app.databinding.FragmentFilterBinding
    public void setHasUnsavedChanges(boolean value) {
        this.hasUnsavedChanges = value;
        synchronized (this) {
            this.mDirtyFlags |= 0x8;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }

    /**
     * Bit 4 lies in both the list-mode mask (21) and the filters mask (22), so a new model
     * re-registers both observers and refreshes every view they drive.
     */
    @Override // com.jalnelor.app.databinding.FragmentFilterBinding
    public void setFilterViewModel(FilterViewModel filterViewModel) {
        this.filterViewModel = filterViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x4;
        }
        notifyPropertyChanged(BR.filterViewModel);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change that arrives while views are being
        // written sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FilterViewModel filterViewModel = this.filterViewModel;
        boolean unsavedChanges = this.hasUnsavedChanges;
        // Each default is overwritten under the same mask that later writes it to a view, so an
        // unset default never reaches a view.
        int applyVisibility = 0;
        int closeVisibility = 0;
        int layoutDirection = 0;
        int sortIconVisibility = 0;
        int contentVisibility = 0;
        int titleTextColor = 0;
        int hintTextColor = 0;
        boolean nearEnabled = false;
        boolean hasRegions = false;
        boolean hasModels = false;
        boolean hasCities = false;
        boolean hasNeighborhoods = false;
        // 23 = 1 + 2 + 4 + 16, covering every input except the unsaved flag.
        if ((dirtyFlags & 23) != 0) {
            // 21 = 1 + 4 + 16: mode changed, view model replaced, or everything invalidated.
            long listModeDirty = dirtyFlags & 21;
            if (listModeDirty != 0) {
                LiveData<ListMode> listMode = filterViewModel != null ? filterViewModel.getModeReadOnlyLiveData() : null;
                // Re-registering slot 0 moves the observer to the current LiveData; a null view
                // model gives null here, so only the old registration is dropped.
                updateLiveDataRegistration(0, listMode);
                // A null LiveData or a null value is not MODE_FORUM, so both count as non-forum
                // mode.
                boolean forumMode = (listMode != null ? listMode.getValue() : null) == ListMode.MODE_FORUM;
                if (listModeDirty != 0) {
                    dirtyFlags |= forumMode ? 344064 : 172032;
                }
                // 8 is View.GONE and 0 is View.VISIBLE. For example, with no view model the values
                // are close 0, direction 1 and apply 8, so the close icon and chips show while the
                // apply bar hides.
                closeVisibility = forumMode ? 8 : 0;
                // 0 = left to right in forum mode, 1 = right to left otherwise
                layoutDirection = forumMode ? 0 : 1;
                applyVisibility = forumMode ? 0 : 8;
            }
            // 22 = 2 + 4 + 16: filters changed, view model replaced, or everything invalidated.
            long filtersDirty = dirtyFlags & 22;
            if (filtersDirty != 0) {
                LiveData<Filters> filtersLiveData = filterViewModel != null ? filterViewModel.getFiltersLiveData() : null;
                updateLiveDataRegistration(1, filtersLiveData);
                // With no Filters value, every flag stays false and every map stays null, so the
                // views end up visible and unselected with the off colour.
                Filters filters = filtersLiveData != null ? filtersLiveData.getValue() : null;
                Map<String, MultiSelectionItem> selectedModels = null;
                Map<String, MultiSelectionItem> selectedRegions = null;
                Map<String, MultiSelectionItem> selectedNeighborhood = null;
                Map<String, MultiSelectionItem> selectedCities = null;
                boolean hideMap = false;
                boolean hideScope = false;
                if (filters != null) {
                    selectedModels = filters.getSelectedModels();
                    hideMap = filters.getHideMap();
                    selectedRegions = filters.getSelectedRegions();
                    selectedNeighborhood = filters.getSelectedNeighborhood();
                    hideScope = filters.getHideScope();
                    selectedCities = filters.getSelectedCities();
                    nearEnabled = filters.isNearEnabled();
                }
                if (filtersDirty != 0) {
                    dirtyFlags |= hideMap ? 1024 : 512;
                }
                if ((dirtyFlags & 22) != 0) {
                    dirtyFlags |= hideScope ? 64 : 32;
                }
                if ((dirtyFlags & 22) != 0) {
                    dirtyFlags |= nearEnabled ? 256 : 128;
                }
                // Hiding the map hides the sort icon; hiding scope hides the whole content layout.
                sortIconVisibility = hideMap ? 8 : 0;
                contentVisibility = hideScope ? 8 : 0;
                // The colour is resolved through the title view itself, choosing the near-on or
                // near-off colour from isNearEnabled.
                titleTextColor = nearEnabled ? getColorFromResource(this.titleText, R.color.filter_near_on_text) : getColorFromResource(this.titleText, R.color.filter_near_off_text);
                // A null map counts as size 0. For example, two selected models give 2 > 0, which
                // is true, while an empty map gives false.
                hasModels = (selectedModels != null ? selectedModels.size() : 0) > 0;
                hasRegions = (selectedRegions != null ? selectedRegions.size() : 0) > 0;
                hasNeighborhoods = (selectedNeighborhood != null ? selectedNeighborhood.size() : 0) > 0;
                hasCities = (selectedCities != null ? selectedCities.size() : 0) > 0;
            }
        }
        // 24 = 8 + 16, so replacing the view model alone does not recolour the hint.
        long unsavedDirty = dirtyFlags & 24;
        if (unsavedDirty != 0) {
            if (unsavedDirty != 0) {
                dirtyFlags |= unsavedChanges ? 4096 : 2048;
            }
            // Uses the same on/off colour pair as the title, selected by the unsaved flag.
            hintTextColor = unsavedChanges ? getColorFromResource(this.hintText, R.color.filter_near_on_text) : getColorFromResource(this.hintText, R.color.filter_near_off_text);
        }
        if ((dirtyFlags & 21) != 0) {
            this.applyButton.setVisibility(applyVisibility);
            this.closeIcon.setVisibility(closeVisibility);
            this.chipScroll.setVisibility(closeVisibility);
            this.bottomLayout.setVisibility(applyVisibility);
            // View.setLayoutDirection exists only from API 17, so older builds keep their
            // direction.
            if (ViewDataBinding.getBuildSdkInt() >= 17) {
                this.contentLayout.setLayoutDirection(layoutDirection);
            }
        }
        // Pairs regions with summaryText, models with countText, cities with labelText and
        // neighbourhoods with footerText.
        if ((dirtyFlags & 22) != 0) {
            this.sortIcon.setVisibility(sortIconVisibility);
            this.contentLayout.setVisibility(contentVisibility);
            this.titleText.setTextColor(titleTextColor);
            Application.setViewSelected(this.titleText, nearEnabled);
            Application.setViewSelected(this.summaryText, hasRegions);
            Application.setViewSelected(this.countText, hasModels);
            Application.setViewSelected(this.labelText, hasCities);
            Application.setViewSelected(this.footerText, hasNeighborhoods);
        }
        if ((dirtyFlags & 24) != 0) {
            this.hintText.setTextColor(hintTextColor);
            Application.setViewSelected(this.hintText, unsavedChanges);
        }
    }

    /**
     * Stays true while any bit remains, including right after construction, until executeBindings
     * clears it.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Bit 16 alone rebinds everything because it is part of each mask tested in executeBindings:
     * 23, 21, 22 and 24.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    /**
     * Casts the mapped slots into the inherited view fields; the 2 passed to super is the number
     * of observer slots.
     */
    public FragmentFilterBindingSw600dpPortImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 2, (AppCompatButton) objArr[12], (AppCompatImageView) objArr[14], (AppCompatImageView) objArr[7], (AppCompatImageView) objArr[9], (HorizontalScrollView) objArr[1], (AppCompatImageView) objArr[16], (AppCompatTextView) objArr[8], (LinearLayout) objArr[13], (AppCompatTextView) objArr[2], (AppCompatTextView) objArr[4], (AppCompatTextView) objArr[3], (AppCompatTextView) objArr[15], (AppCompatTextView) objArr[6], (AppCompatTextView) objArr[5]);
        // Every bit is set while the fields are assigned; invalidateAll at the end resets the
        // flags to 16 and requests the first pass.
        this.mDirtyFlags = -1;
        // Clears the layout tags that were set on bound views before binding.
        this.applyButton.setTag(null);
        this.sortIcon.setTag(null);
        this.closeIcon.setTag(null);
        this.chipScroll.setTag(null);
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.rootContainer = linearLayout;
        linearLayout.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[10];
        this.contentLayout = constraintLayout;
        constraintLayout.setTag(null);
        LinearLayout bottomLinearLayout = (LinearLayout) objArr[11];
        this.bottomLayout = bottomLinearLayout;
        bottomLinearLayout.setTag(null);
        this.titleText.setTag(null);
        this.summaryText.setTag(null);
        this.countText.setTag(null);
        this.labelText.setTag(null);
        this.hintText.setTag(null);
        this.footerText.setTag(null);
        // Attaches this binding to the root view so it can be found from that view.
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Dispatches by BR id and returns false for unknown ids; a null for BR.loading throws
     * NullPointerException on unboxing.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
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
