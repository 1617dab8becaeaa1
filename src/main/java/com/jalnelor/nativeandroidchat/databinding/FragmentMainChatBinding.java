/*
 * Holds typed references to the views of the fragment_main_chat layout. These are the app bar and
 * toolbar, a message input with a floating action button, a refreshable message list, title,
 * subtitle and empty-state texts, and a TouchBlockingOverlay. The concrete subclass resolves the
 * views and passes them to the constructor, and the static inflate methods delegate creation to
 * the data binding library. No variables are declared, so the class keeps only final view
 * references.
 */
package com.jalnelor.nativeandroidchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jalnelor.nativeandroidchat.R;
import com.jalnelor.nativeandroidchat.utils.TouchBlockingOverlay;

public abstract class FragmentMainChatBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * The layout's root, which the subclass takes from binding slot 0.
     */
    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final AppCompatEditText messageInput;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final AppCompatImageView actionImageView;

    @NonNull
    public final RecyclerView messagesRecyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TouchBlockingOverlay touchBlockingOverlay;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Typed as a plain TextView, while the title and empty texts are AppCompatTextView, so only
     * TextView members are available through this field.
     */
    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final AppCompatTextView emptyText;

    /**
     * The parameter order is fixed by the subclass call. titleText and emptyText are both
     * AppCompatTextView, so swapping them would compile yet wire the wrong view.
     */
    public FragmentMainChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBarLayout, ConstraintLayout containerLayout, AppCompatEditText messageInput,
            FloatingActionButton fab, AppCompatImageView actionImageView,
            RecyclerView messagesRecyclerView, SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar,
            TouchBlockingOverlay touchBlockingOverlay, AppCompatTextView titleText,
            TextView subtitleText, AppCompatTextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.containerLayout = containerLayout;
        this.messageInput = messageInput;
        this.fab = fab;
        this.actionImageView = actionImageView;
        this.messagesRecyclerView = messagesRecyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
        this.touchBlockingOverlay = touchBlockingOverlay;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.emptyText = emptyText;
    }

    @NonNull
    public static FragmentMainChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent, which is null unless one was set
        // globally.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMainChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root only supplies layout parameters unless attachToRoot is true; then the library also
        // adds the inflated view to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_chat, root, attachToRoot,
                component);
    }
}
