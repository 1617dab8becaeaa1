/*
 * Declares the views and variables of a screen's binding: six views passed in through the
 * constructor, plus a PostDeleteViewModel and an event handler set through abstract setters. A
 * subclass such as PostDeletedAcitivtyBindingImpl finds the views, passes them in, and implements
 * the setters to store each variable and schedule a rebind.
 */
package com.jalnelor.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.jalnelor.app.postDeleted.PostDeleteViewModel;
import com.jalnelor.app.postDeleted.PostDeletedActivity;

public abstract class PostDeletedAcitivtyBinding extends ViewDataBinding {

    public PostDeletedAcitivtyBinding(Object bindingComponent, View rootView, int localFieldCount, AppCompatEditText searchInput, TextView messageText, RecyclerView recyclerView, MaterialCardView cardView, AppCompatImageView closeButton, Toolbar toolbar) {

        // localFieldCount is the number of observed LiveData slots the subclass registers.
        super(bindingComponent, rootView, localFieldCount);

        this.searchInput = searchInput;
        this.messageText = messageText;
        this.recyclerView = recyclerView;
        this.cardView = cardView;
        this.closeButton = closeButton;
        this.toolbar = toolbar;
    }

    public final MaterialCardView cardView;

    public final AppCompatImageView closeButton;

    public final AppCompatEditText searchInput;

    public final RecyclerView recyclerView;

    public final Toolbar toolbar;

    public PostDeleteViewModel viewModel;

    /**
     * Read by the subclass only when the close button is clicked.
     */
    public PostDeletedActivity.EventHandler eventHandler;

    public final TextView messageText;

    public abstract void setViewModel(PostDeleteViewModel viewModel);

    public abstract void setEventHandler(PostDeletedActivity.EventHandler eventHandler);
}
