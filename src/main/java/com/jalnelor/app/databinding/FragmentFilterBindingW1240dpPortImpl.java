/*
 * Binds a filter screen layout to a FilterViewModel and a loading flag through Android data
 * binding. Setters and LiveData callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the same lock, reads the list-mode and
 * Filters LiveData, and pushes visibility, layout direction, text colours and selected states onto
 * the views. Bit 0x1 marks a list-mode change, 0x2 a filters change, 0x4 a new view model, 0x8 a
 * new loading value and 0x10 a full invalidate, so each group of outputs recomputes only when one
 * of its inputs has moved.
 */
package com.jalnelor.app.databinding;

import com.jalnelor.app.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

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

public class FragmentFilterBindingW1240dpPortImpl extends FragmentFilterBinding {

    /**
     * No included layouts here, so mapBindings receives null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views reached by id rather than by binding tag take the fixed slots 13 to 16 of the
        // 17-slot bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chip_layout, 13);
        sViewsWithIds.put(R.id.search_icon, 14);
        sViewsWithIds.put(R.id.value_text, 15);
        sViewsWithIds.put(R.id.clear_icon, 16);
    }

    /**
     * Starts as all ones so hasPendingBindings reports true even before the constructor's
     * invalidateAll replaces it with 0x10.
     */
    public long mDirtyFlags = -1L;

    public final LinearLayout rootLayout;

    public final ConstraintLayout scopeLayout;

    public final LinearLayout forumLayout;

    public FragmentFilterBindingW1240dpPortImpl(DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 17 is the size of the bindings array, slots 0 to 16, which covers the highest index the
        // other constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public FragmentFilterBindingW1240dpPortImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable slots: the list-mode LiveData (slot 0) and the
        // filters LiveData (slot 1) that onFieldChange dispatches on.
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
        // The layout tags were only needed by mapBindings to locate these views, so they are
        // cleared once each view has been captured.
        this.applyButton.setTag(null);
        this.sortIcon.setTag(null);
        this.closeIcon.setTag(null);
        this.chipScroll.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scopeLayout = (ConstraintLayout) bindings[10];
        this.scopeLayout.setTag(null);
        this.forumLayout = (LinearLayout) bindings[11];
        this.forumLayout.setTag(null);
        this.titleText.setTag(null);
        this.summaryText.setTag(null);
        this.countText.setTag(null);
        this.labelText.setTag(null);
        this.hintText.setTag(null);
        this.footerText.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll queues the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs; 0x10 falls inside every mask executeBindings tests
                // (0x17, 0x15, 0x16, 0x18), so the next pass recomputes everything.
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
        // The parameter is named Loading and the change is announced as BR.loading, so the
        // layout's loading variable is stored in hasUnsavedChanges. Bit 0x8 recomputes only the
        // hint text's colour and selected state.
        this.hasUnsavedChanges = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }

    @Override
    public void setFilterViewModel(@androidx.annotation.Nullable FilterViewModel FilterViewModel) {
        // Bit 0x4 is in both the 0x15 and 0x16 masks, so replacing the view model re-reads both of
        // its LiveData and moves the observers onto the new instances.
        this.filterViewModel = FilterViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.filterViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, 0 for list mode and 1 for
        // filters. Returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFilterViewModelListMode((LiveData<ListMode>) object, fieldId);
            case 1 :
                return onChangeFilterViewModelFilters((LiveData<Filters>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterViewModelListMode(LiveData<ListMode> FilterViewModelListMode, int fieldId) {
        // fieldId 0 means the LiveData's value changed. Any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterViewModelFilters(LiveData<Filters> FilterViewModelFilters, int fieldId) {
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
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FilterViewModel filterViewModel = this.filterViewModel;
        boolean loading = hasUnsavedChanges;
        int forumVisibility = 0;
        int nonForumVisibility = 0;
        int listLayoutDirection = 0;
        int mapVisibility = 0;
        int scopeVisibility = 0;
        boolean nearEnabled = false;
        int nearTextColor = 0;
        boolean hasSelectedModels = false;
        boolean hasSelectedRegions = false;
        boolean hasSelectedNeighborhoods = false;
        boolean hasSelectedCities = false;
        int loadingTextColor = 0;

        // 0x17 covers list mode, filters, view model and full invalidate. The loading bit 0x8 is
        // handled separately below.
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                // read FilterViewModel.listMode
                LiveData<ListMode> filterViewModelListMode = filterViewModel != null ? filterViewModel.getModeReadOnlyLiveData() : null;
                // Moves observation slot 0 to the current LiveData. With a null view model the
                // slot gets null and nothing is observed.
                updateLiveDataRegistration(0, filterViewModelListMode);
                // A null view model, LiveData or value all compare unequal to MODE_FORUM, so the
                // default is the non-forum case: forum views GONE, the others VISIBLE, direction
                // RTL.
                boolean forumMode = (filterViewModelListMode != null ? filterViewModelListMode.getValue() : null) == ListMode.MODE_FORUM;
                if ((dirtyFlags & 0x15L) != 0) {
                    if (forumMode) {
                            dirtyFlags |= 0x54000L;
                    }
                    else {
                            dirtyFlags |= 0x2a000L;
                    }
                }
                nonForumVisibility = forumMode ? View.GONE : View.VISIBLE;
                // left-to-right in forum mode, right-to-left otherwise
                listLayoutDirection = forumMode ? View.LAYOUT_DIRECTION_LTR : View.LAYOUT_DIRECTION_RTL;
                forumVisibility = forumMode ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x16L) != 0) {
                // read FilterViewModel.filters
                LiveData<Filters> filterViewModelFilters = filterViewModel != null ? filterViewModel.getFiltersLiveData() : null;
                // Slot 1 follows the filters LiveData in the same way as slot 0 follows list mode.
                updateLiveDataRegistration(1, filterViewModelFilters);
                Filters filters = filterViewModelFilters != null ? filterViewModelFilters.getValue() : null;
                Map<String, MultiSelectionItem> selectedModels = null;
                Map<String, MultiSelectionItem> selectedRegions = null;
                Map<String, MultiSelectionItem> selectedNeighborhood = null;
                Map<String, MultiSelectionItem> selectedCities = null;
                boolean hideMap = false;
                boolean hideScope = false;
                // When filters is null, every map stays null and both hide flags and nearEnabled
                // stay false, so all counts are 0, map and scope are visible and no text is
                // selected.
                if (filters != null) {
                    selectedModels = filters.getSelectedModels();
                    hideMap = filters.getHideMap();
                    selectedRegions = filters.getSelectedRegions();
                    selectedNeighborhood = filters.getSelectedNeighborhood();
                    hideScope = filters.getHideScope();
                    selectedCities = filters.getSelectedCities();
                    nearEnabled = filters.isNearEnabled();
                }
                if ((dirtyFlags & 0x16L) != 0) {
                    dirtyFlags |= hideMap ? 0x400L : 0x200L;
                }
                if ((dirtyFlags & 0x16L) != 0) {
                    dirtyFlags |= hideScope ? 0x40L : 0x20L;
                }
                if ((dirtyFlags & 0x16L) != 0) {
                    dirtyFlags |= nearEnabled ? 0x100L : 0x80L;
                }
                int selectedModelsCount = selectedModels != null ? selectedModels.size() : 0;
                mapVisibility = hideMap ? View.GONE : View.VISIBLE;
                scopeVisibility = hideScope ? View.GONE : View.VISIBLE;
                // The colour is resolved through titleText's resources: the on colour when near is
                // enabled, the off colour otherwise.
                nearTextColor = nearEnabled ? ViewDataBinding.getColorFromResource(this.titleText, R.color.filter_near_on_text) : ViewDataBinding.getColorFromResource(this.titleText, R.color.filter_near_off_text);
                int selectedRegionsCount = selectedRegions != null ? selectedRegions.size() : 0;
                int selectedNeighborhoodCount = selectedNeighborhood != null ? selectedNeighborhood.size() : 0;
                int selectedCitiesCount = selectedCities != null ? selectedCities.size() : 0;
                // A null map counts as 0 and gives false. For example, two selected regions and no
                // cities set hasSelectedRegions true and hasSelectedCities false.
                hasSelectedModels = selectedModelsCount > 0;
                hasSelectedRegions = selectedRegionsCount > 0;
                hasSelectedNeighborhoods = selectedNeighborhoodCount > 0;
                hasSelectedCities = selectedCitiesCount > 0;
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // read loading
                if((dirtyFlags & 0x18L) != 0) {
                    if(loading) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // The hint uses the same two near colours, switched by the loading flag instead of
                // nearEnabled.
                loadingTextColor = loading ? ViewDataBinding.getColorFromResource(this.hintText, R.color.filter_near_on_text) : ViewDataBinding.getColorFromResource(this.hintText, R.color.filter_near_off_text);
        }
        // Applied only when list mode, the view model or a full invalidate changed. Forum mode
        // shows applyButton and forumLayout and hides closeIcon and chipScroll; the non-forum case
        // is the reverse.
        if ((dirtyFlags & 0x15L) != 0) {
                this.applyButton.setVisibility(forumVisibility);
                this.closeIcon.setVisibility(nonForumVisibility);
                this.chipScroll.setVisibility(nonForumVisibility);
                this.forumLayout.setVisibility(forumVisibility);
            // setLayoutDirection exists only from API level 17, so older devices keep the layout's
            // own direction.
            if(ViewDataBinding.getBuildSdkInt() >= 17) {
                this.scopeLayout.setLayoutDirection(listLayoutDirection);
            }
        }
        // sortIcon follows hideMap and scopeLayout follows hideScope. Each text view is marked
        // selected when its selection map is non-empty, and titleText when near is enabled.
        if ((dirtyFlags & 0x16L) != 0) {
                this.sortIcon.setVisibility(mapVisibility);
                this.scopeLayout.setVisibility(scopeVisibility);
                this.titleText.setTextColor(nearTextColor);
                Application.setViewSelected(this.titleText, nearEnabled);
                Application.setViewSelected(this.summaryText, hasSelectedRegions);
                Application.setViewSelected(this.countText, hasSelectedModels);
                Application.setViewSelected(this.labelText, hasSelectedCities);
                Application.setViewSelected(this.footerText, hasSelectedNeighborhoods);
        }
        // 0x18 is loading or full invalidate. The hint text's colour and selected state both
        // follow the loading value.
        if ((dirtyFlags & 0x18L) != 0) {
                this.hintText.setTextColor(loadingTextColor);
                Application.setViewSelected(this.hintText, loading);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns false for any variable id this layout does not declare, so the caller can tell
        // the value was not applied.
        boolean variableSet = true;
        if (BR.loading == variableId) {
            // The Object is unboxed to boolean, so a null value for BR.loading throws
            // NullPointerException.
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
