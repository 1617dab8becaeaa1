/*
 * Declares the views of the ad-post agreement dialog layout, which has no bound variables, and
 * inflates that layout through the data binding runtime. A subclass supplies the actual views to
 * the constructor; the inflate methods resolve R.layout.dialog_ad_post_agreement and cast the
 * runtime's result to this type.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnelor.app.R;

public abstract class DialogAdPostAgreementBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton agreeButton;

    @NonNull
    public final AppCompatCheckBox agreeCheckBox;

    @NonNull
    public final FrameLayout agreementContainer;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView bodyText;

    @NonNull
    public final AppCompatTextView footerText;

    /**
     * Each view parameter is stored in the final field of the same name, so the subclass must pass
     * its mapped views in this parameter order.
     */
    public DialogAdPostAgreementBinding(@NonNull Object _bindingComponent
            , @NonNull View _root
            , int _localFieldCount
            , @NonNull AppCompatButton agreeButton
            , @NonNull AppCompatCheckBox agreeCheckBox
            , @NonNull FrameLayout agreementContainer
            , @NonNull AppCompatImageView iconImage
            , @NonNull AppCompatTextView titleText
            , @NonNull AppCompatTextView bodyText
            , @NonNull AppCompatTextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeButton = agreeButton;
        this.agreeCheckBox = agreeCheckBox;
        this.agreementContainer = agreementContainer;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.footerText = footerText;
    }
    @NonNull
    public static DialogAdPostAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component, which is null unless the app has set one.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogAdPostAgreementBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot is passed through, so when it is true the inflated view is added to root
        // before the binding is returned.
        return (DialogAdPostAgreementBinding) inflateInternal(inflater, R.layout.dialog_ad_post_agreement
                , root, attachToRoot, component);
    }

}
