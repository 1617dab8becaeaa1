/*
 * Holds typed references to the iban_request layout: a RelativeLayout root plus seventeen views
 * found by id. inflate builds the layout and hands its root to bind, which looks up every id in a
 * fixed order. Only when all seventeen are found does bind build the binding; otherwise the first
 * id not found is thrown by resource name in a NullPointerException. Field names do not always
 * follow the ids they come from, so check bind before relying on a field's number.
 */
package com.jalnelor.nativeandroidchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnelor.nativeandroidchat.R;

public final class IbanRequestBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AppCompatButton firstButton;

    @NonNull
    public final AppCompatButton secondButton;

    @NonNull
    public final LinearLayoutCompat firstLayout;

    /**
     * Same object as rootView: bind casts the root instead of looking it up.
     */
    @NonNull
    public final RelativeLayout containerLayout;

    @NonNull
    public final AppCompatImageView firstImageView;

    /**
     * Filled from R.id.rejectRequestImageView, the same id IbanRejectBinding uses for its
     * firstImageView.
     */
    @NonNull
    public final AppCompatImageView secondImageView;

    @NonNull
    public final ConstraintLayout firstConstraintLayout;

    @NonNull
    public final ConstraintLayout secondConstraintLayout;

    /**
     * Filled from R.id.requestSecondLayout; from here the layout fields run one ahead of the ids,
     * with fourthLayout from requestThirdLayout and fifthLayout from requestFourthLayout.
     */
    @NonNull
    public final LinearLayoutCompat thirdLayout;

    @NonNull
    public final LinearLayoutCompat fourthLayout;

    /**
     * Filled from R.id.ibanImageView, the id the accept and reject bindings use for their own
     * image views.
     */
    @NonNull
    public final AppCompatImageView thirdImageView;

    @NonNull
    public final LinearLayoutCompat fifthLayout;

    @NonNull
    public final AppCompatTextView firstTextView;

    @NonNull
    public final AppCompatTextView secondTextView;

    @NonNull
    public final AppCompatTextView thirdTextView;

    @NonNull
    public final AppCompatTextView fourthTextView;

    @NonNull
    public final AppCompatTextView fifthTextView;

    /**
     * Filled from R.id.ibanTextView, not a request-prefixed id.
     */
    @NonNull
    public final AppCompatTextView sixthTextView;

    /**
     * Stores the views as given without checks; only bind ensures none is null.
     */
    public IbanRequestBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton firstButton,
            @NonNull AppCompatButton secondButton, @NonNull LinearLayoutCompat firstLayout,
            @NonNull RelativeLayout containerLayout, @NonNull AppCompatImageView firstImageView,
            @NonNull AppCompatImageView secondImageView, @NonNull ConstraintLayout firstConstraintLayout,
            @NonNull ConstraintLayout secondConstraintLayout, @NonNull LinearLayoutCompat thirdLayout,
            @NonNull LinearLayoutCompat fourthLayout, @NonNull AppCompatImageView thirdImageView,
            @NonNull LinearLayoutCompat fifthLayout, @NonNull AppCompatTextView firstTextView,
            @NonNull AppCompatTextView secondTextView, @NonNull AppCompatTextView thirdTextView,
            @NonNull AppCompatTextView fourthTextView, @NonNull AppCompatTextView fifthTextView,
            @NonNull AppCompatTextView sixthTextView) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.firstLayout = firstLayout;
        this.containerLayout = containerLayout;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.firstConstraintLayout = firstConstraintLayout;
        this.secondConstraintLayout = secondConstraintLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.thirdImageView = thirdImageView;
        this.fifthLayout = fifthLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
        this.sixthTextView = sixthTextView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IbanRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating without attaching returns the layout root itself, which bind needs; parent,
        // when given, only supplies layout params.
        View root = inflater.inflate(R.layout.iban_request, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IbanRequestBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so after a break it names the view that was not found.
        int id;
        // Any failed lookup breaks out of this labelled block, skipping the return and reaching
        // the throw after it.
        missingId: {
            id = R.id.requestFirstButton;
            AppCompatButton firstButton = ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) {
                break missingId;
            }

            id = R.id.requestSecondButton;
            AppCompatButton secondButton = ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) {
                break missingId;
            }

            id = R.id.requestFirstLayout;
            LinearLayoutCompat firstLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstLayout == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a root that is not a RelativeLayout
            // throws ClassCastException instead of the not-found error.
            RelativeLayout containerLayout = (RelativeLayout) rootView;

            id = R.id.requestImageView;
            AppCompatImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
            if (firstImageView == null) {
                break missingId;
            }

            id = R.id.rejectRequestImageView;
            AppCompatImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
            if (secondImageView == null) {
                break missingId;
            }

            id = R.id.requestFirstConstraintLayout;
            ConstraintLayout firstConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstConstraintLayout == null) {
                break missingId;
            }

            id = R.id.requestSecondConstraintLayout;
            ConstraintLayout secondConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondConstraintLayout == null) {
                break missingId;
            }

            id = R.id.requestSecondLayout;
            LinearLayoutCompat thirdLayout = ViewBindings.findChildViewById(rootView, id);
            if (thirdLayout == null) {
                break missingId;
            }

            id = R.id.requestThirdLayout;
            LinearLayoutCompat fourthLayout = ViewBindings.findChildViewById(rootView, id);
            if (fourthLayout == null) {
                break missingId;
            }

            id = R.id.ibanImageView;
            AppCompatImageView thirdImageView = ViewBindings.findChildViewById(rootView, id);
            if (thirdImageView == null) {
                break missingId;
            }

            id = R.id.requestFourthLayout;
            LinearLayoutCompat fifthLayout = ViewBindings.findChildViewById(rootView, id);
            if (fifthLayout == null) {
                break missingId;
            }

            id = R.id.requestFirstTextView;
            AppCompatTextView firstTextView = ViewBindings.findChildViewById(rootView, id);
            if (firstTextView == null) {
                break missingId;
            }

            id = R.id.requestSecondTextView;
            AppCompatTextView secondTextView = ViewBindings.findChildViewById(rootView, id);
            if (secondTextView == null) {
                break missingId;
            }

            id = R.id.requestThirdTextView;
            AppCompatTextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
            if (thirdTextView == null) {
                break missingId;
            }

            id = R.id.requestFourthTextView;
            AppCompatTextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
            if (fourthTextView == null) {
                break missingId;
            }

            id = R.id.requestFifthTextView;
            AppCompatTextView fifthTextView = ViewBindings.findChildViewById(rootView, id);
            if (fifthTextView == null) {
                break missingId;
            }

            id = R.id.ibanTextView;
            AppCompatTextView sixthTextView = ViewBindings.findChildViewById(rootView, id);
            if (sixthTextView == null) {
                break missingId;
            }

            return new IbanRequestBinding((RelativeLayout) rootView, firstButton, secondButton, firstLayout,
                    containerLayout, firstImageView, secondImageView, firstConstraintLayout, secondConstraintLayout,
                    thirdLayout, fourthLayout, thirdImageView, fifthLayout, firstTextView, secondTextView, thirdTextView,
                    fourthTextView, fifthTextView, sixthTextView);
        }
        // Example: if requestFourthLayout is absent, lookup stops there, and the message ends with
        // its resource name in package:id/requestFourthLayout form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
