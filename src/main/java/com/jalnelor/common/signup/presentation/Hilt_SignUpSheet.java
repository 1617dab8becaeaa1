/*
 * Prepares SignUpSheet, a bottom sheet dialog fragment, for injection. Attaching creates a context
 * wrapper tied to this sheet and then calls inject(). inject() gets a lazily built component
 * manager, casts its component to SignUpSheet_GeneratedInjector and fills the sheet's fields. The
 * wrapper is built once and reused by getContext and the layout inflater. The injected flag keeps
 * repeated attach callbacks from injecting twice.
 */
package com.jalnelor.common.signup.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SignUpSheet extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Read without the lock on the fast path. Being volatile ensures that a manager published by
     * another thread is seen fully constructed.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    private void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(
                    super.getContext(), this);
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public boolean contextFixApplied;

    public ContextWrapper componentContext;

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        if (componentManager != null) {
            return componentManager;
        } else {
            // The null check is repeated inside the lock because two threads may both have seen
            // null outside it.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
            return componentManager;
        }
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            // Flipped before the injector runs, so the second onAttach overload finds it true and
            // skips the work.
            injected = true;
            // The component is expected to implement this sheet's injector interface. The cast and
            // unsafeCast hand the concrete SignUpSheet to it.
            SignUpSheet_GeneratedInjector injector = ((SignUpSheet_GeneratedInjector) ((generatedComponent())));
            SignUpSheet fragment = UnsafeCasts.unsafeCast(this);
            injector.injectSignUpSheet(fragment);
        }
    }

    @Override
    public Context getContext() {
        // When no host context exists yet and the library flag is false, the result is null,
        // matching plain fragment behaviour before attach.
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        }

        initComponentContext();

        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models requested by this sheet can be created
        // with injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        return localInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = componentContext;
        // Guards against reuse: if a wrapper already exists, the activity it wraps must be the one
        // now attaching, or the state check fails.
        Preconditions.checkState(wrappedActivity == null
                        || FragmentComponentManager.findActivity(wrappedActivity) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }
}
