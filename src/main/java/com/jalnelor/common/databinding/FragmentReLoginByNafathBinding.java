/*
 * Binds nine views of the fragment_re_login_by_nafath layout using view binding, with no binding
 * component, variables or dirty flags. inflate creates the layout detached, attaches it if asked,
 * and then calls bind. bind looks up each view by id in a fixed order and throws
 * NullPointerException naming the first id it cannot find. Once every lookup succeeds, bind casts
 * the root to ScrollView and passes all views to the constructor, which only stores them.
 */
package com.jalnelor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalnelor.common.R;

public final class FragmentReLoginByNafathBinding implements ViewBinding {

    // Root
    public final ScrollView rootView;

    // Views
    public final AppCompatButton submitButton;
    public final TextInputEditText inputField;
    public final AppCompatImageView logoImage;
    public final LinearLayoutCompat contentLayout;
    public final ProgressBar progressBar;
    public final TextInputLayout inputLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView messageText;

    // Construction
    public FragmentReLoginByNafathBinding(

            // Root
            ScrollView rootView,

            AppCompatButton submitButton,

            TextInputEditText inputField,

            AppCompatImageView logoImage,

            LinearLayoutCompat contentLayout,

            ProgressBar progressBar,

            TextInputLayout inputLayout,

            AppCompatTextView titleText,

            AppCompatTextView subtitleText,

            AppCompatTextView messageText
    ) {

        // Root
        this.rootView = rootView;

        //Views
        this.submitButton = submitButton;
        this.inputField = inputField;
        this.logoImage = logoImage;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.inputLayout = inputLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.messageText = messageText;
    }

    // Request Root
    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    // Inflates
    public static FragmentReLoginByNafathBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout's own root instead of
        // parent. bind needs that root so it can search it and cast it to ScrollView.
        final View view = inflater.inflate(R.layout.fragment_re_login_by_nafath, parent, false);
        // When attachToParent is false, parent may be null and only affects layout params. When it
        // is true, parent must be non-null or addView throws.
        if (attachToParent) parent.addView(view);
        return FragmentReLoginByNafathBinding.bind(view);
    }

    // Bind
    public static FragmentReLoginByNafathBinding bind(View view) {
        // id is reassigned before each lookup so the error message names the id that failed.
        int id;

        // View Binds
        final AppCompatButton submitButton;
        // ViewBindings.findChildViewById searches among the children of view and returns null when
        // view is not a ViewGroup or no match exists.
        id = R.id.submitButton;
        if ((submitButton = ViewBindings.findChildViewById(view, id)) == null)
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));

        final TextInputEditText inputField;
        id = R.id.inputField;
        if ((inputField = ViewBindings.findChildViewById(view, id)) == null)
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));

        final AppCompatImageView logoImage;
        // logoImage is looked up under the id headerView, not an id named after the field.
        id = R.id.headerView;
        if ((logoImage = ViewBindings.findChildViewById(view, id)) == null)
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));

        final LinearLayoutCompat contentLayout;
        id = R.id.contentLayout;
        if ((contentLayout = ViewBindings.findChildViewById(view, id)) == null)
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));

        final ProgressBar progressBar;
        id = R.id.progressBar;
        if ((progressBar = ViewBindings.findChildViewById(view, id)) == null)
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));

        final TextInputLayout inputLayout;
        id = R.id.inputLayout;
        if ((inputLayout = ViewBindings.findChildViewById(view, id)) == null)
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));

        final AppCompatTextView titleText;
        // titleText is looked up under the id headingText. Renaming either the field or the id
        // needs a matching change here.
        id = R.id.headingText;
        if ((titleText = ViewBindings.findChildViewById(view, id)) == null)
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));

        final AppCompatTextView subtitleText;
        id = R.id.subtitleText;
        if ((subtitleText = ViewBindings.findChildViewById(view, id)) == null)
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));

        final AppCompatTextView messageText;
        id = R.id.messageText;
        if ((messageText = ViewBindings.findChildViewById(view, id)) == null)
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));

        // The arguments must follow the constructor's parameter order. The cast throws
        // ClassCastException if the layout root is not a ScrollView.
        return new FragmentReLoginByNafathBinding((ScrollView) view, submitButton, inputField, logoImage, contentLayout,
                progressBar, inputLayout, titleText, subtitleText, messageText);
    }
}
