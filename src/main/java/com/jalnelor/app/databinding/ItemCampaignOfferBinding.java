/*
 * Gives typed access to six text views of the item_campaign_offer layout. Instances are built by
 * inflating that layout or by binding a view already inflated from it. Inflate overloads reach
 * ViewDataBinding.inflateInternal and bind overloads reach ViewDataBinding.bind, both with
 * R.layout.item_campaign_offer. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). No text is set here, so each field is filled by whoever
 * holds the binding.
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

import com.jalnelor.app.R;

public abstract class ItemCampaignOfferBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView tvOfferPeriod;

    @NonNull
    public final AppCompatTextView tvOfferPoints;

    @NonNull
    public final AppCompatTextView tvOfferPostId;

    @NonNull
    public final AppCompatTextView tvOfferTargetCity;

    @NonNull
    public final AppCompatTextView tvOfferTargetTags;

    @NonNull
    public final AppCompatTextView tvPoints;

    /**
     * Receives the six texts from a subclass in alphabetical order of field name; tvOfferPoints
     * and tvPoints are separate views stored in separate fields, so writing to one does not change
     * the other.
     */
    protected ItemCampaignOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView tvOfferPeriod, AppCompatTextView tvOfferPoints,
            AppCompatTextView tvOfferPostId, AppCompatTextView tvOfferTargetCity,
            AppCompatTextView tvOfferTargetTags, AppCompatTextView tvPoints) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvOfferPeriod = tvOfferPeriod;
        this.tvOfferPoints = tvOfferPoints;
        this.tvOfferPostId = tvOfferPostId;
        this.tvOfferTargetCity = tvOfferTargetCity;
        this.tvOfferTargetTags = tvOfferTargetTags;
        this.tvPoints = tvPoints;
    }

    @NonNull
    public static ItemCampaignOfferBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCampaignOfferBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root; false uses root only for layout params
        // and leaves adding the view to the caller.
        return ViewDataBinding.<ItemCampaignOfferBinding>inflateInternal(inflater, R.layout.item_campaign_offer, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCampaignOfferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCampaignOfferBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null parent and no attachment, so the caller must add the root view
        // itself.
        return ViewDataBinding.<ItemCampaignOfferBinding>inflateInternal(inflater, R.layout.item_campaign_offer, null, false, component);
    }

    public static ItemCampaignOfferBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCampaignOfferBinding bind(@NonNull View view, @Nullable Object component) {
        // The view has to be the root of an item_campaign_offer layout for the cast to hold.
        return (ItemCampaignOfferBinding)bind(component, view, R.layout.item_campaign_offer);
    }
}
