/*
 * Holds typed references to the iban_accept layout: a RelativeLayout root plus eleven views found
 * by id. inflate builds the layout and hands its root to bind, which looks each id up in a fixed
 * order and builds the binding only when all of them are found. The first id that is not found is
 * turned into its resource name and thrown in a NullPointerException, so a layout lacking any of
 * these views fails at bind time rather than on later use.
 */
package com.jalnelor.nativeandroidchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnelor.nativeandroidchat.R;

public final class IbanAcceptBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayoutCompat firstLayout;

    @NonNull
    public final LinearLayoutCompat secondLayout;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final AppCompatImageView firstImageView;

    @NonNull
    public final AppCompatImageView secondImageView;

    @NonNull
    public final AppCompatImageView thirdImageView;

    @NonNull
    public final LinearLayoutCompat thirdLayout;

    @NonNull
    public final AppCompatImageView fourthImageView;

    /**
     * Same object as rootView: bind fills it by casting the root, not by a lookup.
     */
    @NonNull
    public final RelativeLayout containerLayout;

    @NonNull
    public final AppCompatTextView firstTextView;

    @NonNull
    public final AppCompatTextView secondTextView;

    @NonNull
    public final AppCompatTextView thirdTextView;

    /**
     * Stores each view as given with no checks, so the non-null fields rely on bind having found
     * every view.
     */
    public IbanAcceptBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayoutCompat firstLayout,
            @NonNull LinearLayoutCompat secondLayout, @NonNull CardView cardView,
            @NonNull AppCompatImageView firstImageView, @NonNull AppCompatImageView secondImageView,
            @NonNull AppCompatImageView thirdImageView, @NonNull LinearLayoutCompat thirdLayout,
            @NonNull AppCompatImageView fourthImageView, @NonNull RelativeLayout containerLayout,
            @NonNull AppCompatTextView firstTextView, @NonNull AppCompatTextView secondTextView,
            @NonNull AppCompatTextView thirdTextView) {
        this.rootView = rootView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.cardView = cardView;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.thirdImageView = thirdImageView;
        this.thirdLayout = thirdLayout;
        this.fourthImageView = fourthImageView;
        this.containerLayout = containerLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IbanAcceptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToParent false returns the layout root rather than parent, which
        // bind needs; a non-null parent still supplies the layout params.
        View root = inflater.inflate(R.layout.iban_accept, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IbanAcceptBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so after a break it names the view that was not
        // found.
        int id;
        // Each failed lookup breaks out of this labelled block, skipping the return and reaching
        // the throw below.
        missingId: {
            id = R.id.acceptFirstLayout;
            LinearLayoutCompat firstLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstLayout == null) {
                break missingId;
            }

            id = R.id.acceptSecondLayout;
            LinearLayoutCompat secondLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondLayout == null) {
                break missingId;
            }

            id = R.id.acceptCardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.acceptFirstImageView;
            AppCompatImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
            if (firstImageView == null) {
                break missingId;
            }

            id = R.id.acceptSecondImageView;
            AppCompatImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
            if (secondImageView == null) {
                break missingId;
            }

            id = R.id.acceptThirdImageView;
            AppCompatImageView thirdImageView = ViewBindings.findChildViewById(rootView, id);
            if (thirdImageView == null) {
                break missingId;
            }

            id = R.id.acceptThirdLayout;
            LinearLayoutCompat thirdLayout = ViewBindings.findChildViewById(rootView, id);
            if (thirdLayout == null) {
                break missingId;
            }

            id = R.id.ibanImageView;
            AppCompatImageView fourthImageView = ViewBindings.findChildViewById(rootView, id);
            if (fourthImageView == null) {
                break missingId;
            }

            // The root is cast, not looked up, so a root that is not a RelativeLayout throws
            // ClassCastException instead of the not-found error.
            RelativeLayout containerLayout = (RelativeLayout) rootView;

            id = R.id.acceptFirstTextView;
            AppCompatTextView firstTextView = ViewBindings.findChildViewById(rootView, id);
            if (firstTextView == null) {
                break missingId;
            }

            id = R.id.acceptSecondTextView;
            AppCompatTextView secondTextView = ViewBindings.findChildViewById(rootView, id);
            if (secondTextView == null) {
                break missingId;
            }

            id = R.id.ibanTextView;
            AppCompatTextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
            if (thirdTextView == null) {
                break missingId;
            }

            return new IbanAcceptBinding((RelativeLayout) rootView, firstLayout, secondLayout, cardView, firstImageView,
                    secondImageView, thirdImageView, thirdLayout, fourthImageView, containerLayout, firstTextView,
                    secondTextView, thirdTextView);
        }
        // Example: if acceptCardView is absent, id still holds R.id.acceptCardView, and
        // getResourceName gives its package:id/acceptCardView form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
