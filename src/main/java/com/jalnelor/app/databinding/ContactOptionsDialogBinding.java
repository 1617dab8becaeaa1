/*
 * Declares a contact-options dialog layout as an abstract data binding. The constructor stores
 * twelve final view references, the inflate methods build the layout from contact_options_dialog,
 * and the single variable, message, is set through the subclass setter and read back from
 * mMessage.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.jalnelor.app.R;

public abstract class ContactOptionsDialogBinding extends ViewDataBinding {
    public final MaterialButton positiveButton;
    public final View divider;
    public final MaterialButton negativeButton;
    public final View topDivider;
    public final View bottomDivider;
    public final TextView titleText;
    public final AppCompatImageView closeIcon;
    public final ImageView iconImage;
    public final LinearLayoutCompat buttonRow;
    public final TextView messageText;
    public final MaterialButton actionButton;
    public final View spacer;
    /**
     * Backs getMessage; it starts null and is public, so writing it directly bypasses the dirty
     * bit the subclass setter sets.
     */
    public String mMessage;

    public ContactOptionsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialButton positiveButton, View divider, MaterialButton negativeButton, View topDivider
            , View bottomDivider, TextView titleText, AppCompatImageView closeIcon, ImageView iconImage
            , LinearLayoutCompat buttonRow, TextView messageText, MaterialButton actionButton, View spacer) {
        // Every view arrives already located by the subclass, so none is looked up here.
        super(_bindingComponent, _root, _localFieldCount);
        this.positiveButton = positiveButton;
        this.divider = divider;
        this.negativeButton = negativeButton;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.titleText = titleText;
        this.closeIcon = closeIcon;
        this.iconImage = iconImage;
        this.buttonRow = buttonRow;
        this.messageText = messageText;
        this.actionButton = actionButton;
        this.spacer = spacer;
    }

    public static ContactOptionsDialogBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component; with attachToRoot true the dialog view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ContactOptionsDialogBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates through the data-binding library, which returns the generated binding for this
        // layout, cast here to this type.
        return (ContactOptionsDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.contact_options_dialog, root, attachToRoot, bindingComponent);
    }

    /**
     * The shown subclass writes this value into messageText on the next binding pass.
     */
    public abstract void setMessage(String Message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }
}
