/*
 * Holds typed references to the iban_reject layout: a RelativeLayout root plus five views found by
 * id. inflate builds the layout and passes its root to bind. bind looks the ids up in order and
 * throws a NullPointerException naming the first one it does not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnelor.nativeandroidchat.R;

public final class IbanRejectBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView firstImageView;

    @NonNull
    public final LinearLayoutCompat firstLayout;

    @NonNull
    public final AppCompatImageView secondImageView;

    /**
     * Same object as rootView, taken by casting the root rather than by a lookup.
     */
    @NonNull
    public final RelativeLayout containerLayout;

    @NonNull
    public final AppCompatTextView firstTextView;

    @NonNull
    public final AppCompatTextView secondTextView;

    /**
     * Stores the views without checks; only bind guarantees they are non-null.
     */
    public IbanRejectBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView firstImageView,
            @NonNull LinearLayoutCompat firstLayout, @NonNull AppCompatImageView secondImageView,
            @NonNull RelativeLayout containerLayout, @NonNull AppCompatTextView firstTextView,
            @NonNull AppCompatTextView secondTextView) {
        this.rootView = rootView;
        this.firstImageView = firstImageView;
        this.firstLayout = firstLayout;
        this.secondImageView = secondImageView;
        this.containerLayout = containerLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IbanRejectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent false makes inflate return the layout root itself, which bind expects;
        // parent, when given, only supplies layout params.
        View root = inflater.inflate(R.layout.iban_reject, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if parent is null while attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IbanRejectBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block with id still set to the id it tried, and the
        // code after the block reports it.
        missingId: {
            id = R.id.rejectRequestImageView;
            AppCompatImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
            if (firstImageView == null) {
                break missingId;
            }

            id = R.id.rejectLayout;
            LinearLayoutCompat firstLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstLayout == null) {
                break missingId;
            }

            id = R.id.ibanImageView;
            AppCompatImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
            if (secondImageView == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws ClassCastException here, not the
            // not-found error.
            RelativeLayout containerLayout = (RelativeLayout) rootView;

            id = R.id.rejectTextView;
            AppCompatTextView firstTextView = ViewBindings.findChildViewById(rootView, id);
            if (firstTextView == null) {
                break missingId;
            }

            id = R.id.ibanTextView;
            AppCompatTextView secondTextView = ViewBindings.findChildViewById(rootView, id);
            if (secondTextView == null) {
                break missingId;
            }

            return new IbanRejectBinding((RelativeLayout) rootView, firstImageView, firstLayout, secondImageView,
                    containerLayout, firstTextView, secondTextView);
        }
        // Example: if rejectTextView is absent, the message ends with its resource name in
        // package:id/rejectTextView form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
