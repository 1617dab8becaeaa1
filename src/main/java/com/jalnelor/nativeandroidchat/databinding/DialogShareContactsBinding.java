/*
 * Declares typed view fields for the dialog_share_contacts layout as a data binding base type. Its
 * factory methods let the data binding library inflate the layout, and the concrete subclass
 * passes the resolved views into the constructor.
 */
package com.jalnelor.nativeandroidchat.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnelor.nativeandroidchat.R;

public abstract class DialogShareContactsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView actionText;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observable
     * fields from it.
     */
    public DialogShareContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, AppCompatTextView titleText, AppCompatTextView subtitleText,
            AppCompatTextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }

    @NonNull
    public static DialogShareContactsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogShareContactsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // There is no parent and no attaching, so the root gets no container layout parameters.
        // component selects the DataBindingComponent used for binding adapters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_share_contacts, null, false, component);
    }
}
