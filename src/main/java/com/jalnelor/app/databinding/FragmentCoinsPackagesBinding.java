/*
 * Finds the required child views of the coins-packages layout and holds them, along with its
 * RelativeLayout root, in one immutable object. inflate builds the layout and hands it to bind.
 * bind looks up each view by id in a fixed order and stops at the first one that is absent,
 * throwing an exception that names its resource. The root view also fills the container field.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalnelor.app.R;

public final class FragmentCoinsPackagesBinding
implements ViewBinding {
    public final AppCompatButton applyButton;
    public final TextInputEditText amountInput;
    public final TextInputLayout amountLayout;
    public final RelativeLayout container;
    public final RecyclerView packagesList;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    /**
     * The same object as container; getRoot returns it.
     */
    public final RelativeLayout root;

    /**
     * Parameter order differs from field order, so the call in bind must follow this signature
     * rather than the field listing.
     */
    public FragmentCoinsPackagesBinding(RelativeLayout root, AppCompatButton applyButton, TextInputEditText amountInput, RelativeLayout container, RecyclerView packagesList, TextInputLayout amountLayout, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        this.root = root;
        this.applyButton = applyButton;
        this.amountInput = amountInput;
        this.container = container;
        this.packagesList = packagesList;
        this.amountLayout = amountLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static FragmentCoinsPackagesBinding bind(View view) {
        // id always holds the id being looked up, so a null result leaves the exception naming
        // that view. Example: if applyButton is found but amount_input is not, the message names
        // amount_input.
        int id = R.id.applyButton;
        AppCompatButton appCompatButton = (AppCompatButton)ViewBindings.findChildViewById(view, R.id.applyButton);
        if (appCompatButton != null) {
            id = R.id.amount_input;
            TextInputEditText textInputEditText = (TextInputEditText)ViewBindings.findChildViewById(view, R.id.amount_input);
            if (textInputEditText != null) {
                // The cast throws ClassCastException if the layout root is not a RelativeLayout;
                // the root is passed as both root and container.
                RelativeLayout relativeLayout = (RelativeLayout)view;
                id = R.id.packages_list;
                RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, R.id.packages_list);
                if (recyclerView != null) {
                    id = R.id.amount_layout;
                    TextInputLayout textInputLayout = (TextInputLayout)ViewBindings.findChildViewById(view, R.id.amount_layout);
                    if (textInputLayout != null) {
                        id = R.id.title_text_063f;
                        AppCompatTextView appCompatTextView = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.title_text_063f);
                        if (appCompatTextView != null) {
                            id = R.id.subtitle_text_069c;
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.subtitle_text_069c);
                            if (appCompatTextView2 != null) {
                                return new FragmentCoinsPackagesBinding(relativeLayout, appCompatButton, textInputEditText, relativeLayout, recyclerView, textInputLayout, appCompatTextView, appCompatTextView2);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static FragmentCoinsPackagesBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated against the parent without attaching, so the parent can supply layout params;
        // attaching is then done by hand, which needs a non-null viewGroup when attachToParent is
        // true.
        View view = layoutInflater.inflate(R.layout.fragment_coins_packages, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return FragmentCoinsPackagesBinding.bind(view);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.root;
    }
}
