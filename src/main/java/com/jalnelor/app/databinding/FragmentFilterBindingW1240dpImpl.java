/*
 * Binds a filter screen's views to a FilterViewModel and a loading flag, turning list mode, filter
 * selections and loading state into visibility, layout direction, text colour and selected state.
 * Setters and LiveData callbacks OR bits into mDirtyFlags and request a rebind: 0x1 is list mode,
 * 0x2 filters, 0x4 view model, 0x8 loading and 0x10 everything. executeBindings later takes and
 * clears those bits, then updates only the view groups whose mask they hit. Two LiveData slots are
 * observed, 0 for list mode and 1 for filters, and each is re-registered whenever its branch runs.
 */
package com.jalnelor.app.databinding;

import com.jalnelor.app.BR;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.jalnelor.app.Application;
import com.jalnelor.app.R;
import com.jalnelor.app.main.filter.model.Filters;
import com.jalnelor.app.main.filter.model.MultiSelectionItem;
import com.jalnelor.app.main.filter.ui.vm.FilterViewModel;
import com.jalnelor.app.util.ListMode;

import java.util.Map;

/**
 * Adds three layout containers to the base binding (array slots 0, 10 and 11), plus the dirty-bit
 * state that decides which of them are rewritten on each pass.
 */
public class FragmentFilterBindingW1240dpImpl extends FragmentFilterBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps four id-carrying views to array slots 13 to 16 so mapBindings can place them by id; no
     * expression in executeBindings writes to them.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_pin, 13);
        sViewsWithIds.put(R.id.iv_sort_arrow, 14);
        sViewsWithIds.put(R.id.tv_label, 15);
        sViewsWithIds.put(R.id.iv_hint, 16);
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    /**
     * Receives the list-mode layout direction and the hideScope visibility.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView10;
    public final android.widget.LinearLayout mboundView11;

    // Long-Typed Stored Values
    public long mDirtyFlags = -1L;

    /**
     * Starts with mDirtyFlags at -1, so every bit is set until invalidateAll at the end of the
     * other constructor replaces it with 0x10.
     */
    public FragmentFilterBindingW1240dpImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and fills a 17-slot array, indexes 0 to 16,
        // which the other constructor then reads by fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public FragmentFilterBindingW1240dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed-field slots, matching ids 0 and 1 used by
        // updateLiveDataRegistration. The fourteen views must follow the base constructor's
        // parameter order, and each array index must match the layout.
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
        // Clears the tag each bound view carried while mapBindings located it, leaving the tags
        // empty once the views are held as fields.
        this.applyButton.setTag(null);
        this.sortIcon.setTag(null);
        this.closeIcon.setTag(null);
        this.chipScroll.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.titleText.setTag(null);
        this.summaryText.setTag(null);
        this.countText.setTag(null);
        this.labelText.setTag(null);
        this.hintText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // Runs last, so every field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 lies in each of the masks 0x15, 0x16 and 0x18, so
                // the next pass rewrites every view and any earlier bits add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the -1 that the field holds before the constructor
            // finishes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setHasUnsavedChanges(boolean Loading) {
        // The stored value is read back as vLoading in executeBindings and drives hintText's
        // colour and selected state.
        this.hasUnsavedChanges = Loading;
        synchronized(this) {
            // 0x8 falls only in mask 0x18, so a loading change updates hintText alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }
    @Override
    public void setFilterViewModel(FilterViewModel V) {
        this.filterViewModel = V;
        synchronized(this) {
            // 0x4 falls in both 0x15 and 0x16, so a new view model makes the next pass re-read
            // both LiveData and move both observer slots to it, while hintText stays as it is.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.filterViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the list-mode
        // LiveData and 1 is the filters LiveData. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVListMode((androidx.lifecycle.LiveData<ListMode>) object, fieldId);
            case 1 :
                return onChangeVFilters((androidx.lifecycle.LiveData<com.jalnelor.app.main.filter.model.Filters>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVListMode(androidx.lifecycle.LiveData<ListMode> VListMode, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; returning true lets the base class
        // schedule a rebind. Any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVFilters(androidx.lifecycle.LiveData<com.jalnelor.app.main.filter.model.Filters> VFilters, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 reaches only the 0x16 branch, so a filters change leaves list-mode views
                    // and hintText alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears it inside the same lock, so a setter or LiveData change
            // arriving during this pass sets fresh bits for the next rebind instead of being
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once, so every branch in this pass sees the same values.
        FilterViewModel v = filterViewModel;
        boolean vLoading = hasUnsavedChanges;
        // These defaults apply when a branch is skipped. Each is written to views only under the
        // same mask that computes it, so the default of a skipped branch never reaches a view.
        boolean vFiltersIsNearEnabled = false;
        boolean vFiltersSelectedRegionsNotEmpty = false;
        boolean vFiltersSelectedModelsNotEmpty = false;
        boolean vFiltersSelectedCitiesNotEmpty = false;
        boolean vFiltersSelectedNeighborhoodNotEmpty = false;
        int forumVisibleOtherwiseGone = 0;
        int forumGoneOtherwiseVisible = 0;
        int forumLayoutDirection = 0;
        int hideMapVisibility = 0;
        int hideScopeVisibility = 0;
        int nearTextColor = 0;
        int hintColor = 0;

        // 0x17 is the union of 0x15 and 0x16; the loading branch is checked separately below.
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {

                    // read v.listMode
                    LiveData<ListMode> vListMode = (v != null) ? v.getModeReadOnlyLiveData() : null;
                    // Re-registering on every pass moves slot 0 to the current LiveData; a null
                    // view model passes null, which drops the observer on slot 0.
                    updateLiveDataRegistration(0, vListMode);

                    // read v.listMode.getValue() == ListMode.MODE_FORUM
                    ListMode vListModeGetValue = (vListMode != null) ? vListMode.getValue() : null;
                    // A null view model or a null value gives false, which is the non-forum case:
                    // applyButton and mboundView11 are gone, closeIcon and chipScroll visible, and
                    // mboundView10 right to left.
                    boolean isForum = vListModeGetValue == ListMode.MODE_FORUM;
                if ((dirtyFlags & 0x15L) != 0) {
                    dirtyFlags |= isForum ? 344064L : 172032L;
                }

                    forumGoneOtherwiseVisible = isForum ? View.GONE : View.VISIBLE;
                    // forum lists are laid out left to right, others right to left
                    forumLayoutDirection = isForum ? View.LAYOUT_DIRECTION_LTR : View.LAYOUT_DIRECTION_RTL;
                    forumVisibleOtherwiseGone = isForum ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    // read v.filters
                    LiveData<Filters> vFilters = (v != null) ? v.getFiltersLiveData() : null;
                    // Same as slot 0: null here, when there is no view model, drops the filters
                    // observer.
                    updateLiveDataRegistration(1, vFilters);

                    // read v.filters.getValue()
                    Filters vFiltersGetValue = (vFilters != null) ? vFilters.getValue() : null;

                    Map<String, MultiSelectionItem> vFiltersSelectedModels = null;
                    boolean vFiltersHideMap = false;
                    Map<String, MultiSelectionItem> vFiltersSelectedRegions = null;
                    Map<String, MultiSelectionItem> vFiltersSelectedNeighborhood = null;
                    boolean vFiltersHideScope = false;
                    Map<String, MultiSelectionItem> vFiltersSelectedCities = null;
                    // With null Filters the maps stay null and all three flags stay false. Every
                    // size then counts as 0, so all five texts are unselected, and sortIcon and
                    // mboundView10 stay visible.
                    if (vFiltersGetValue != null) {
                        vFiltersSelectedModels = vFiltersGetValue.getSelectedModels();
                        vFiltersHideMap = vFiltersGetValue.getHideMap();
                        vFiltersSelectedRegions = vFiltersGetValue.getSelectedRegions();
                        vFiltersSelectedNeighborhood = vFiltersGetValue.getSelectedNeighborhood();
                        vFiltersHideScope = vFiltersGetValue.getHideScope();
                        vFiltersSelectedCities = vFiltersGetValue.getSelectedCities();
                        vFiltersIsNearEnabled = vFiltersGetValue.isNearEnabled();
                    }
                if ((dirtyFlags & 0x16L) != 0) {
                    dirtyFlags |= vFiltersHideMap ? 1024L : 512L;
                }
                if ((dirtyFlags & 0x16L) != 0) {
                    dirtyFlags |= vFiltersHideScope ? 64L : 32L;
                }
                if ((dirtyFlags & 0x16L) != 0) {
                    dirtyFlags |= vFiltersIsNearEnabled ? 256L : 128L;
                }

                    int vFiltersSelectedModelsSize = (vFiltersSelectedModels != null) ? vFiltersSelectedModels.size() : 0;
                    // hideMap true hides sortIcon; false, including the null-Filters default,
                    // shows it.
                    hideMapVisibility = vFiltersHideMap ? View.GONE : View.VISIBLE;
                    hideScopeVisibility = vFiltersHideScope ? View.GONE : View.VISIBLE;
                    // hintText picks between the same two colours, keyed on loading instead of near.
                    nearTextColor = vFiltersIsNearEnabled ? getColorFromResource(titleText, R.color.filter_near_on_text) : getColorFromResource(titleText, R.color.filter_near_off_text);
                    int vFiltersSelectedRegionsSize = (vFiltersSelectedRegions != null) ? vFiltersSelectedRegions.size() : 0;
                    int vFiltersSelectedNeighborhoodSize = (vFiltersSelectedNeighborhood != null) ? vFiltersSelectedNeighborhood.size() : 0;
                    int vFiltersSelectedCitiesSize = (vFiltersSelectedCities != null) ? vFiltersSelectedCities.size() : 0;
                    vFiltersSelectedModelsNotEmpty = vFiltersSelectedModelsSize > 0;
                    vFiltersSelectedRegionsNotEmpty = vFiltersSelectedRegionsSize > 0;
                    vFiltersSelectedNeighborhoodNotEmpty = vFiltersSelectedNeighborhoodSize > 0;
                    vFiltersSelectedCitiesNotEmpty = vFiltersSelectedCitiesSize > 0;
            }
        }
        // 0x18 is 0x10 or 0x8, so only invalidateAll or setHasUnsavedChanges recomputes hintColor.
        if ((dirtyFlags & 0x18L) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {
                dirtyFlags |= vLoading ? 4096L : 2048L;
            }
            hintColor = vLoading ? getColorFromResource(hintText, R.color.filter_near_on_text) : getColorFromResource(hintText, R.color.filter_near_off_text);
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {

            // The two visibility values are complements: forum mode shows applyButton and
            // mboundView11 and hides closeIcon and chipScroll, and any other mode does the
            // reverse.
            this.applyButton.setVisibility(forumVisibleOtherwiseGone);
            this.closeIcon.setVisibility(forumGoneOtherwiseVisible);
            this.chipScroll.setVisibility(forumGoneOtherwiseVisible);
            this.mboundView11.setVisibility(forumVisibleOtherwiseGone);
            // View.setLayoutDirection exists only from API 17, so older platforms keep the
            // layout's own direction.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 17) {
                this.mboundView10.setLayoutDirection(forumLayoutDirection);
            }
        }
        // mboundView10 is written by two branches, direction under 0x15 and visibility under 0x16,
        // so a change to one doesn't reset the other.
        if ((dirtyFlags & 0x16L) != 0) {

            this.sortIcon.setVisibility(hideMapVisibility);
            this.mboundView10.setVisibility(hideScopeVisibility);
            this.titleText.setTextColor(nearTextColor);
            com.jalnelor.app.Application.setViewSelected(this.titleText, vFiltersIsNearEnabled);
            // A view is selected once its map holds at least one entry. For example, one chosen
            // region selects summaryText.
            com.jalnelor.app.Application.setViewSelected(this.summaryText, vFiltersSelectedRegionsNotEmpty);
            // Models select countText, cities select labelText and neighborhoods select
            // footerText, each by the same non-empty test.
            com.jalnelor.app.Application.setViewSelected(this.countText, vFiltersSelectedModelsNotEmpty);
            com.jalnelor.app.Application.setViewSelected(this.labelText, vFiltersSelectedCitiesNotEmpty);
            com.jalnelor.app.Application.setViewSelected(this.footerText, vFiltersSelectedNeighborhoodNotEmpty);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Colour and selected state both follow vLoading: true gives the near-on colour, false
            // the near-off one.
            this.hintText.setTextColor(hintColor);
            Application.setViewSelected(this.hintText, vLoading);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns false for any id other than BR.loading and BR.filterViewModel, so the caller can
        // tell that this binding didn't take the variable.
        boolean variableSet = true;
        if (BR.loading == variableId) {
            // The cast unboxes a Boolean, so a null variable throws NullPointerException here.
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
