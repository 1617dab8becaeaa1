/*
 * Declares the four views of the dialog_aqar_extra layout, a close image, a RecyclerView and title
 * and description texts, with no bound variables. Inflation goes through the data binding runtime,
 * whose result is cast to this type.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnelor.app.R;

public abstract class DialogAqarExtraBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView closeImage;

    @NonNull
    public final RecyclerView itemsList;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView descriptionText;

    /**
     * Fields are final and set only here, so a subclass must pass views in this parameter order.
     */
    public DialogAqarExtraBinding(@NonNull Object _bindingComponent
            , @NonNull View _root
            , int _localFieldCount
            , @NonNull AppCompatImageView closeImage
            , @NonNull RecyclerView itemsList
            , @NonNull AppCompatTextView titleText
            , @NonNull AppCompatTextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImage = closeImage;
        this.itemsList = itemsList;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }
    @NonNull
    public static DialogAqarExtraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which is null when none is set.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogAqarExtraBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the runtime maps dialog_aqar_extra to a subclass of this type;
        // otherwise it throws ClassCastException.
        return (DialogAqarExtraBinding) inflateInternal(inflater, R.layout.dialog_aqar_extra
                , root, attachToRoot, component);
    }

}
