/*
 * Holds typed references to the button and image list of the fragment_ad_modify_images layout.
 * Both inflate overloads end in ViewDataBinding.inflateInternal, which inflates that layout and
 * returns its binding. The constructor only stores the two views a subclass supplies.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAdModifyImagesBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatButton button;
    public final androidx.recyclerview.widget.RecyclerView imageList;

    public FragmentAdModifyImagesBinding(Object _bindingComponent, View _root,
        int _localFieldCount, androidx.appcompat.widget.AppCompatButton button,
        androidx.recyclerview.widget.RecyclerView imageList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.imageList = imageList;
    }

    public static FragmentAdModifyImagesBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which makes this overload the same as calling the other
        // one with DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAdModifyImagesBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // The cast relies on fragment_ad_modify_images resolving to a binding of this type.
        return (FragmentAdModifyImagesBinding) ViewDataBinding.inflateInternal(inflater, com.jalnelor.app.R.layout.fragment_ad_modify_images, root, attachToRoot, component);
    }
}
