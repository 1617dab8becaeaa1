/*
 * Declares the view fields and the two bound variables of the delete-post dialog layout, leaving
 * the variable setters to a subclass that also tracks changes. The inflate methods resolve
 * R.layout.delete_post_dialog through the data binding runtime and cast the result, so the runtime
 * must map that layout to a subclass of this type.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.jalnelor.app.R;
import com.jalnelor.app.postDetails.ui.DeletePostDialog;

public abstract class DeletePostDialogBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton cancelButton;

    @NonNull
    public final AppCompatButton deleteButton;

    @NonNull
    public final TextView dialogTitle;

    @NonNull
    public final RadioGroup reasonsRadioGroup;

    @NonNull
    public final AppCompatTextView tvSecondaryText;

    /**
     * Abstract so the subclass can set its dirty flag and request a rebind along with storing the
     * handler.
     */
    public abstract void setEventHandler(@Nullable DeletePostDialog.EventHandler eventHandler);
    @Nullable
    public DeletePostDialog.EventHandler eventHandler;

    /**
     * Takes the LiveData itself rather than its value, so the subclass can observe it and rebind
     * when the selected reason changes.
     */
    public abstract void setData(@Nullable LiveData<DeletePostDialog.DeleteReasons> data);
    @Nullable
    public LiveData<DeletePostDialog.DeleteReasons> data;

    public DeletePostDialogBinding(@NonNull Object _bindingComponent
            , @NonNull View _root
            , int _localFieldCount
            , @NonNull AppCompatButton cancelButton
            , @NonNull AppCompatButton deleteButton
            , @NonNull TextView dialogTitle
            , @NonNull RadioGroup reasonsRadioGroup
            , @NonNull AppCompatTextView tvSecondaryText) {
        // _localFieldCount is the number of observable fields the subclass registers listeners
        // for.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.deleteButton = deleteButton;
        this.dialogTitle = dialogTitle;
        this.reasonsRadioGroup = reasonsRadioGroup;
        this.tvSecondaryText = tvSecondaryText;
    }
    @NonNull
    public static DeletePostDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which is null unless the app has set one.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DeletePostDialogBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DeletePostDialogBinding) inflateInternal(inflater, R.layout.delete_post_dialog
                , root, attachToRoot, component);
    }

}
