/*
 * Holds the two views of the item_aqar_segment layout, a RecyclerView for segment items and a
 * title text. Instances are built by inflating that layout or by binding a view already inflated
 * from it. All inflate and bind overloads route to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_aqar_segment. The overloads without a component argument
 * use DataBindingUtil.getDefaultComponent().
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnelor.app.R;

public abstract class ItemAqarSegmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvSegmentItems;

    @NonNull
    public final AppCompatTextView tvSegmentTitle;

    /**
     * Subclasses supply both views from the inflated tree; because the fields are final, they keep
     * pointing at those views for the binding's lifetime.
     */
    protected ItemAqarSegmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvSegmentItems, AppCompatTextView tvSegmentTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvSegmentItems = rvSegmentItems;
        this.tvSegmentTitle = tvSegmentTitle;
    }

    @NonNull
    public static ItemAqarSegmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAqarSegmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root is used as the parent for layout params, and the new view is added to it only when
        // attachToRoot is true.
        return ViewDataBinding.<ItemAqarSegmentBinding>inflateInternal(inflater, R.layout.item_aqar_segment, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAqarSegmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAqarSegmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // itself.
        return ViewDataBinding.<ItemAqarSegmentBinding>inflateInternal(inflater, R.layout.item_aqar_segment, null, false, component);
    }

    public static ItemAqarSegmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAqarSegmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects view to be the root of an item_aqar_segment layout, as the cast to this type
        // assumes.
        return (ItemAqarSegmentBinding)bind(component, view, R.layout.item_aqar_segment);
    }
}
