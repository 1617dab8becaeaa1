/*
 * Keeps the filter screen's views in step with a FilterViewModel and a loading flag by turning
 * list mode, filter selections and loading state into visibility, layout direction, text colour
 * and selected state. The setters and the LiveData callbacks only set bits in mDirtyFlags and ask
 * for a rebind. executeBindings later takes and clears those bits under the lock, then recomputes
 * and reapplies only the view groups those bits touch. Bit 0x1 marks a list-mode change, 0x2 a
 * filters change, 0x4 a new view model, 0x8 a new loading value and 0x10 a full refresh. So mask
 * 0x15 selects the list-mode views, 0x16 the filter views and 0x18 the loading view.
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
 * Binds a 16-slot view array to the base binding's fields and adds rootLayout and timeFilterCon,
 * which only this class holds.
 */
public class FragmentFilterBindingImpl extends FragmentFilterBinding  {

    /**
     * No included layouts are declared, so mapBindings treats every slot as a plain view.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that are found by id rather than by binding marker: guideline goes to slot 14 and
     * apply to slot 15. Both are passed to the base constructor, but executeBindings sets nothing
     * on them.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 14);
        sViewsWithIds.put(R.id.apply, 15);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Receives visibility from the filters group and layout direction from the list-mode group, so
     * two of the three update paths write to it.
     */
    @NonNull
    public final ConstraintLayout timeFilterCon;

    /**
     * mapBindings walks root and fills an array of 16 views. The slot numbers used below must
     * match that array or the casts fail.
     */
    public FragmentFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * After the base fields are assigned, each bound view's marker tag is reset to null because
     * mapping no longer needs it. setRootTag then ties root to this binding, and invalidateAll
     * schedules the first complete pass.
     */
    public FragmentFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData slots this binding observes, matching local ids 0 and 1
        // in onFieldChange.
        super(bindingComponent, root, 2,
            (AppCompatButton) bindings[13]
            , (AppCompatImageView) bindings[15]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[10]
            , (HorizontalScrollView) bindings[1]
            , (AppCompatImageView) bindings[12]
            , (AppCompatTextView) bindings[8]
            , (LinearLayout) bindings[14]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[5]
            );
        this.applyButton.setTag(null);
        this.sortIcon.setTag(null);
        this.closeIcon.setTag(null);
        this.chipScroll.setTag(null);
        this.clearIcon.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeFilterCon = (ConstraintLayout) bindings[9];
        this.timeFilterCon.setTag(null);
        this.titleText.setTag(null);
        this.summaryText.setTag(null);
        this.countText.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        this.hintText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // Without this call the first executeBindings would have no group bits set apart from the
        // field's initial value, and the views would keep their layout defaults until some
        // variable changed.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x10. Each group mask (0x15, 0x16, 0x18) contains 0x10, so
     * the next pass recomputes all groups, and nothing that was pending is lost.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Any remaining bit means work is waiting. Only executeBindings clears the bits, and it does
     * so by zeroing the field.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The value lands in hasUnsavedChanges, which executeBindings reads as loading. Bit 0x8 is
     * part of mask 0x18 only, so just hintText's colour and selected state are redone. Observers
     * are notified under BR.loading, the same id setVariable routes here.
     */
    @Override
    public void setHasUnsavedChanges(boolean Loading) {
        this.hasUnsavedChanges = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }
    /**
     * Bit 0x4 appears in both 0x15 and 0x16, so a new view model re-reads and re-registers both
     * LiveData objects. A null view model leaves every derived value at its default: not forum
     * mode and no filters.
     */
    @Override
    public void setFilterViewModel(@Nullable FilterViewModel FilterViewModel) {
        this.filterViewModel = FilterViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.filterViewModel);
        super.requestRebind();
    }

    /**
     * Local id 0 is the list-mode LiveData registered in executeBindings, and id 1 is the filters
     * LiveData. Any other id returns false, so no rebind follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListMode((LiveData<ListMode>) object, fieldId);
            case 1 :
                return onChangeFilters((LiveData<Filters>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 signals a change of the LiveData's value. Only bit 0x1 is marked, which limits the
     * next pass to the list-mode views. Returning true lets the framework schedule that pass.
     */
    public final boolean onChangeListMode(LiveData<ListMode> ListModeLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeListMode, except bit 0x2 restricts the next pass to the filter-driven
     * views.
     */
    public final boolean onChangeFilters(LiveData<Filters> FiltersLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed inside one lock. A change that arrives during the pass
     * therefore sets fresh bits and triggers another pass instead of being cleared unseen. The
     * method computes every needed value first and only then touches the views.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once, so every group in this pass sees the same view model and
        // loading value.
        FilterViewModel filterViewModel = this.filterViewModel;
        boolean loading = hasUnsavedChanges;
        // These starting values are what the views receive whenever the view model, a LiveData or
        // its value is null: not forum mode, nothing hidden, every count 0, no selection.
        LiveData<ListMode> vmListMode = null;
        ListMode vmListModeGetValue = null;
        boolean vmListModeGetValueMODEFORUM = false;
        int forumVisibleElseGone = 0;
        int forumGoneElseVisible = 0;
        int forumLayoutDirection = 0;
        LiveData<Filters> filters = null;
        Filters filtersGetValue = null;
        Map<String, MultiSelectionItem> filtersSelectedModels = null;
        Map<String, MultiSelectionItem> filtersSelectedRegions = null;
        Map<String, MultiSelectionItem> filtersSelectedNeighborhood = null;
        Map<String, MultiSelectionItem> filtersSelectedCities = null;
        boolean filtersHideMap = false;
        boolean filtersHideScope = false;
        boolean filtersIsNearEnabled = false;
        int filtersHideMapVisibility = 0;
        int filtersHideScopeVisibility = 0;
        int filtersIsNearEnabledTextColor = 0;
        int filtersSelectedModelsSize = 0;
        int filtersSelectedRegionsSize = 0;
        int filtersSelectedNeighborhoodSize = 0;
        int filtersSelectedCitiesSize = 0;
        boolean filtersSelectedModelsSizeInt0 = false;
        boolean filtersSelectedRegionsSizeInt0 = false;
        boolean filtersSelectedNeighborhoodSizeInt0 = false;
        boolean filtersSelectedCitiesSizeInt0 = false;
        int loadingTextColor = 0;

        // 0x17 is the union of the list-mode mask (0x15) and the filters mask (0x16). Either one
        // is enough to enter this block.
        if ((dirtyFlags & 0x17L) != 0) {


            // Runs when the list-mode LiveData changed (0x1), the view model was replaced (0x4) or
            // a full refresh is due (0x10).
            if ((dirtyFlags & 0x15L) != 0) {

                    if (filterViewModel != null) {
                        // read filterViewModel.listMode
                        vmListMode = filterViewModel.getModeReadOnlyLiveData();
                    }
                    // Registering on every pass moves observation to whatever LiveData the current
                    // view model returns, so later value changes arrive at onFieldChange with
                    // local id 0.
                    updateLiveDataRegistration(0, vmListMode);


                    // A LiveData that has no value yet yields null, which compares unequal to
                    // MODE_FORUM, so the non-forum layout is chosen.
                    if (vmListMode != null) {
                        // read filterViewModel.listMode.getValue()
                        vmListModeGetValue = vmListMode.getValue();
                    }


                    // read filterViewModel.listMode.getValue() == MODE_FORUM
                    vmListModeGetValueMODEFORUM = (vmListModeGetValue) == (ListMode.MODE_FORUM);
                if((dirtyFlags & 0x15L) != 0) {
                    if(vmListModeGetValueMODEFORUM) {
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
                    // read filterViewModel.listMode.getValue() == MODE_FORUM ? View.VISIBLE : View.GONE
                    forumVisibleElseGone = ((vmListModeGetValueMODEFORUM) ? (View.VISIBLE) : (View.GONE));
                    // read filterViewModel.listMode.getValue() == MODE_FORUM ? View.GONE : View.VISIBLE
                    forumGoneElseVisible = ((vmListModeGetValueMODEFORUM) ? (View.GONE) : (View.VISIBLE));
                    // read filterViewModel.listMode.getValue() == MODE_FORUM ? LTR : RTL
                    forumLayoutDirection = ((vmListModeGetValueMODEFORUM) ? (View.LAYOUT_DIRECTION_LTR) : (View.LAYOUT_DIRECTION_RTL));
            }

                // Runs for a filters change (0x2), a new view model (0x4) or a full refresh
                // (0x10).
                if ((dirtyFlags & 0x16L) != 0) {

                        if (filterViewModel != null) {
                            // read filterViewModel.filters
                            filters = filterViewModel.getFiltersLiveData();
                        }
                        // Observation is kept on slot 1, which onFieldChange hands to
                        // onChangeFilters.
                        updateLiveDataRegistration(1, filters);


                        if (filters != null) {
                            // read filterViewModel.filters.getValue()
                            filtersGetValue = filters.getValue();
                        }

                        // A null Filters value skips every read, so both hide flags and the near
                        // flag stay false. In that case sortIcon and timeFilterCon stay visible,
                        // titleText takes the near-off colour and no text view is selected.
                        if (filtersGetValue != null) {
                            // read filterViewModel.filters.getValue().getSelectedModels()
                            filtersSelectedModels = filtersGetValue.getSelectedModels();
                            // read filterViewModel.filters.getValue().getHideMap()
                            filtersHideMap = filtersGetValue.getHideMap();
                            // read filterViewModel.filters.getValue().getSelectedRegions()
                            filtersSelectedRegions = filtersGetValue.getSelectedRegions();
                            // read filterViewModel.filters.getValue().getSelectedNeighborhood()
                            filtersSelectedNeighborhood = filtersGetValue.getSelectedNeighborhood();
                            // read filterViewModel.filters.getValue().getHideScope()
                            filtersHideScope = filtersGetValue.getHideScope();
                            // read filterViewModel.filters.getValue().getSelectedCities()
                            filtersSelectedCities = filtersGetValue.getSelectedCities();
                            // read filterViewModel.filters.getValue().isNearEnabled()
                            filtersIsNearEnabled = filtersGetValue.isNearEnabled();
                        }
                    if((dirtyFlags & 0x16L) != 0) {
                        if(filtersHideMap) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    if((dirtyFlags & 0x16L) != 0) {
                        if(filtersHideScope) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                    if((dirtyFlags & 0x16L) != 0) {
                        if(filtersIsNearEnabled) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // A null map counts as size 0, so an absent selection and an empty one
                        // both leave countText unselected.
                        if (filtersSelectedModels != null) {
                            // read filterViewModel.filters.getValue().getSelectedModels().size()
                            filtersSelectedModelsSize = filtersSelectedModels.size();
                        }
                    // read filterViewModel.filters.getValue().getHideMap() ? View.GONE : View.VISIBLE
                    filtersHideMapVisibility = ((filtersHideMap) ? (View.GONE) : (View.VISIBLE));
                    // read filterViewModel.filters.getValue().getHideScope() ? View.GONE : View.VISIBLE
                    filtersHideScopeVisibility = ((filtersHideScope) ? (View.GONE) : (View.VISIBLE));
                    // read filterViewModel.filters.getValue().isNearEnabled() text color
                    filtersIsNearEnabledTextColor = ((filtersIsNearEnabled) ? (getColorFromResource(this.titleText, R.color.filter_near_on_text)) : (getColorFromResource(this.titleText, R.color.filter_near_off_text)));
                        // summaryText is selected once at least one region is in this map.
                        if (filtersSelectedRegions != null) {
                            // read filterViewModel.filters.getValue().getSelectedRegions().size()
                            filtersSelectedRegionsSize = filtersSelectedRegions.size();
                        }
                        if (filtersSelectedNeighborhood != null) {
                            // read filterViewModel.filters.getValue().getSelectedNeighborhood().size()
                            filtersSelectedNeighborhoodSize = filtersSelectedNeighborhood.size();
                        }
                        // Example: a cities map with 2 entries gives size 2, and 2 > 0 makes
                        // labelText selected. An empty or null map gives 0, and labelText is not
                        // selected.
                        if (filtersSelectedCities != null) {
                            // read filterViewModel.filters.getValue().getSelectedCities().size()
                            filtersSelectedCitiesSize = filtersSelectedCities.size();
                        }
                    // read filterViewModel.filters.getValue().getSelectedModels().size() > 0
                    filtersSelectedModelsSizeInt0 = (filtersSelectedModelsSize) > (0);
                    // read filterViewModel.filters.getValue().getSelectedRegions().size() > 0
                    filtersSelectedRegionsSizeInt0 = (filtersSelectedRegionsSize) > (0);
                    // read filterViewModel.filters.getValue().getSelectedNeighborhood().size() > 0
                    filtersSelectedNeighborhoodSizeInt0 = (filtersSelectedNeighborhoodSize) > (0);
                    // read filterViewModel.filters.getValue().getSelectedCities().size() > 0
                    filtersSelectedCitiesSizeInt0 = (filtersSelectedCitiesSize) > (0);
            }


        }
        // Runs for a new loading value (0x8) or a full refresh (0x10). Loading reuses the
        // near-enabled colour pair: the on colour when true and the off colour when false, both
        // resolved through hintText.
        if ((dirtyFlags & 0x18L) != 0) {

            if ((dirtyFlags & 0x18L) != 0) {
                if(loading) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read loading text color
                loadingTextColor = ((loading) ? (getColorFromResource(this.hintText, R.color.filter_near_on_text)) : (getColorFromResource(this.hintText, R.color.filter_near_off_text)));
        }
        // Example in forum mode: applyButton, clearIcon and valueText become VISIBLE, closeIcon
        // and chipScroll become GONE, and timeFilterCon is laid out left to right. Any other mode,
        // including a null mode, reverses each visibility and uses right to left.
        if ((dirtyFlags & 0x15L) != 0) {

            this.applyButton.setVisibility(forumVisibleElseGone);
            this.closeIcon.setVisibility(forumGoneElseVisible);
            this.chipScroll.setVisibility(forumGoneElseVisible);
            this.clearIcon.setVisibility(forumVisibleElseGone);
            this.valueText.setVisibility(forumVisibleElseGone);
            // setLayoutDirection exists only from API 17. On older devices timeFilterCon keeps the
            // direction given in the layout.
            if(getBuildSdkInt() >= 17) {
                this.timeFilterCon.setLayoutDirection(forumLayoutDirection);
            }
        }
        // Each text view's selected state follows one filter: titleText follows near enabled,
        // summaryText regions, countText models, labelText cities and footerText neighborhood.
        if ((dirtyFlags & 0x16L) != 0) {

            this.sortIcon.setVisibility(filtersHideMapVisibility);
            this.timeFilterCon.setVisibility(filtersHideScopeVisibility);
            this.titleText.setTextColor(filtersIsNearEnabledTextColor);
            Application.setViewSelected(this.titleText, filtersIsNearEnabled);
            Application.setViewSelected(this.summaryText, filtersSelectedRegionsSizeInt0);
            Application.setViewSelected(this.countText, filtersSelectedModelsSizeInt0);
            Application.setViewSelected(this.labelText, filtersSelectedCitiesSizeInt0);
            Application.setViewSelected(this.footerText, filtersSelectedNeighborhoodSizeInt0);
        }
        // hintText's colour and its selected state both follow loading, so the two always change
        // together.
        if ((dirtyFlags & 0x18L) != 0) {

            this.hintText.setTextColor(loadingTextColor);
            Application.setViewSelected(this.hintText, loading);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Routes a variable by its BR id and returns false for any id this layout does not declare.
     * For BR.loading the value is unboxed to boolean, so passing null throws NullPointerException.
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
