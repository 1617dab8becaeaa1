/*
 * Binds an AutoCompleteItem to a search suggestion row. setItem stores the item and sets dirty bit
 * 0x1, and invalidateAll sets 0x2. Either bit makes executeBindings copy the item's search term
 * into the text view and choose visibilities from whether the item's type is
 * TypeAutoComplete.HISTORY. The two image views always get opposite visibilities. No fields are
 * observed, so a change inside an item reaches the screen only after setItem or invalidateAll is
 * called again.
 */
package com.jalnelor.app.databinding;

import com.jalnelor.app.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalnelor.common.domain.search.AutoCompleteItem;
import com.jalnelor.common.domain.search.TypeAutoComplete;

public class SearchAutocompleteItemBindingImpl extends SearchAutocompleteItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final AppCompatImageView mboundView3;

    public SearchAutocompleteItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root FrameLayout, 1 the search-term text, 2 the history icon and 3
        // the other image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SearchAutocompleteItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives the history icon and the text view; the root and slot 3 are kept
        // as fields of this class.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        this.historyIcon.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.searchTermText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind. Together with 0x1 from setItem, it forms the 0x3 mask
                // that executeBindings() checks.
                mDirtyFlags = 0x2L;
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
    public void setItem(@Nullable AutoCompleteItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 lies inside the 0x3 mask, so a new item alone is enough to redraw the row.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read after the lock is released. A setItem call that runs during this bind
        // sets 0x1 again, which causes another pass.
        AutoCompleteItem item = mItem;
        String itemSearchTerm = null;
        TypeAutoComplete itemType = null;
        int itemTypeTypeAutoCompleteHISTORYViewVISIBLEViewGONE = 0;
        int itemTypeTypeAutoCompleteHISTORYViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, both the term and the type stay null, so the text is cleared
                // and the HISTORY test below is false.
                if (item != null) {
                    // read item.searchTerm
                    itemSearchTerm = item.getSearchTerm();
                    // read item.type
                    itemType = item.getType();
                }


                // read item.type == TypeAutoComplete.HISTORY
                boolean itemTypeTypeAutoCompleteHISTORY = (itemType) == (TypeAutoComplete.HISTORY);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemTypeTypeAutoCompleteHISTORY) {
                        dirtyFlags |= 0x28L;
                }
                else {
                        dirtyFlags |= 0x14L;
                }
            }


                // read item.type == TypeAutoComplete.HISTORY ? View.VISIBLE : View.GONE
                itemTypeTypeAutoCompleteHISTORYViewVISIBLEViewGONE = ((itemTypeTypeAutoCompleteHISTORY) ? (View.VISIBLE) : (View.GONE));
                // read item.type == TypeAutoComplete.HISTORY ? View.GONE : View.VISIBLE
                itemTypeTypeAutoCompleteHISTORYViewGONEViewVISIBLE = ((itemTypeTypeAutoCompleteHISTORY) ? (View.GONE) : (View.VISIBLE));
        }
        // Example: an item of type HISTORY gives mboundView3 VISIBLE and historyIcon GONE. Any
        // other type, or a null item, gives the reverse.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView3.setVisibility(itemTypeTypeAutoCompleteHISTORYViewVISIBLEViewGONE);
            this.historyIcon.setVisibility(itemTypeTypeAutoCompleteHISTORYViewGONEViewVISIBLE);
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // one.
            TextViewBindingAdapter.setText(this.searchTermText, itemSearchTerm);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((AutoCompleteItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
