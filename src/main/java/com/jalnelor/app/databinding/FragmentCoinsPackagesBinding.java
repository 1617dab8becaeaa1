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

/**
 * View binding for the coins-packages layout. The root RelativeLayout also serves as the
 * container.
 */
public final class FragmentCoinsPackagesBinding
implements ViewBinding {
    public final AppCompatButton applyButton;
    public final TextInputEditText amountInput;
    public final TextInputLayout amountLayout;
    public final RelativeLayout container;
    public final RecyclerView packagesList;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    public final RelativeLayout root;

    /**
     * The parameter order differs from the field order. Callers must pass the container fourth and
     * the amount layout sixth.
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
        // id always holds the view currently being looked up. The exception below then names the
        // first required view that is missing.
        int id = 2131362038;
        AppCompatButton appCompatButton = (AppCompatButton)ViewBindings.findChildViewById(view, 2131362038);
        if (appCompatButton != null) {
            id = 2131362334;
            TextInputEditText textInputEditText = (TextInputEditText)ViewBindings.findChildViewById(view, 2131362334);
            if (textInputEditText != null) {
                // The root is cast only after the first two lookups succeed. A non-RelativeLayout
                // root throws ClassCastException at this point.
                RelativeLayout relativeLayout = (RelativeLayout)view;
                id = 2131363081;
                RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, 2131363081);
                if (recyclerView != null) {
                    id = 2131363335;
                    TextInputLayout textInputLayout = (TextInputLayout)ViewBindings.findChildViewById(view, 2131363335);
                    if (textInputLayout != null) {
                        id = 2131363391;
                        AppCompatTextView appCompatTextView = (AppCompatTextView)ViewBindings.findChildViewById(view, 2131363391);
                        if (appCompatTextView != null) {
                            id = 2131363484;
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView)ViewBindings.findChildViewById(view, 2131363484);
                            if (appCompatTextView2 != null) {
                                // The same RelativeLayout is passed as both root and container.
                                return new FragmentCoinsPackagesBinding(relativeLayout, appCompatButton, textInputEditText, relativeLayout, recyclerView, textInputLayout, appCompatTextView, appCompatTextView2);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static FragmentCoinsPackagesBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates without attaching, so bind() receives the inflated view itself as root. A null
        // viewGroup with attachToParent true throws here.
        View view = layoutInflater.inflate(2131558577, viewGroup, false);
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
