/*
 * Ties MainAdsFragment to dependency injection during attach. Each onAttach overload calls super,
 * wraps the host context once into contextWrapper, and injects the subclass once. The injector
 * comes from componentManager, which is built lazily with double-checked locking. Later,
 * getContext returns that wrapper, onGetLayoutInflater wraps each inflater, and the default
 * ViewModel factory is adapted through DefaultViewModelFactories.
 */
package com.jalnelor.app.main;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_MainAdsFragment extends Fragment
        implements GeneratedComponentManagerHolder {
    private  ContextWrapper contextWrapper;

    private  boolean injected;

    /**
     * Volatile so a thread that skips the lock in componentManager still sees a fully built
     * manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Package-private constructor, so MainAdsFragment must be in this package to call it.
     */
    Hilt_MainAdsFragment() {
        injected = false;
    }

    private void attachContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public final FragmentComponentManager componentManager() {
        // Fast path without the lock once the manager exists; the check is repeated inside the
        // lock so only one manager is ever created.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    // Injects the fragment's members only once, on the first attach.
    protected void injectFragment() {
        // Only the first call injects, so both onAttach overloads and repeated attaches can call
        // this freely.
        if (!injected) {
            injected = true;
            ((MainAdsFragment_GeneratedInjector) generatedComponent()).injectMainAdsFragment((MainAdsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override public Context getContext() {
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        attachContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework's own default factory is passed in, so DefaultViewModelFactories builds
        // the returned factory on top of it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        attachContext();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The inflater is backed by a fresh wrapper per call, not by the cached contextWrapper.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    // Fails if the fragment is attached again to a different activity.
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on a first attach or when the cached wrapper's activity is this same activity;
        // otherwise it throws with the message below.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        attachContext();
        injectFragment();
    }
}
