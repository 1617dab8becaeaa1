/*
 * Declares the nine views of the congratulation dialog layout, a LinearLayoutCompat, two images
 * and six text views, with no bound variables. A subclass maps its view slots into this
 * constructor, and the static inflate methods resolve R.layout.dialog_congratulation through the
 * data binding runtime and cast the result back to this type.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnelor.app.R;

public abstract class DialogCongratulationBinding extends ViewDataBinding {

    /**
     * Not the binding's root view; getRoot returns the _root passed to the constructor.
     */
    @NonNull
    public final LinearLayoutCompat rootLayout;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final AppCompatImageView badgeImage;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView messageText;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView dateText;

    @NonNull
    public final AppCompatTextView actionText;

    /**
     * Every view is stored in a final field here, so a subclass must pass them in this parameter
     * order; a view given in the wrong position lands in the wrong field.
     */
    public DialogCongratulationBinding(@NonNull Object _bindingComponent
            , @NonNull View _root
            , int _localFieldCount
            , @NonNull LinearLayoutCompat rootLayout
            , @NonNull AppCompatImageView iconImage
            , @NonNull AppCompatImageView badgeImage
            , @NonNull AppCompatTextView titleText
            , @NonNull AppCompatTextView subtitleText
            , @NonNull AppCompatTextView messageText
            , @NonNull AppCompatTextView nameText
            , @NonNull AppCompatTextView dateText
            , @NonNull AppCompatTextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.badgeImage = badgeImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.messageText = messageText;
        this.nameText = nameText;
        this.dateText = dateText;
        this.actionText = actionText;
    }
    @NonNull
    public static DialogCongratulationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component, which is null when none is set.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogCongratulationBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot is forwarded, so when it is true the new view is added to root before the
        // binding is returned.
        return (DialogCongratulationBinding) inflateInternal(inflater, R.layout.dialog_congratulation
                , root, attachToRoot, component);
    }

}
