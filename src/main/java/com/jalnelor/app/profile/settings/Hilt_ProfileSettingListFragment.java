/*
 * Connects ProfileSettingListFragment to Hilt. On attach, it wraps the host context and then
 * injects the fragment's members once, using the component from a lazily built
 * FragmentComponentManager. getContext and the layout inflater both hand out contexts wrapped for
 * this fragment. ViewModels come from Hilt's fragment factory.
 */
package com.jalnelor.app.profile.settings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ProfileSettingListFragment extends Fragment implements GeneratedComponentManagerHolder {

    public ContextWrapper contextWrapper;
    public boolean contextFixEnabled;

    /**
     * The body runs only while contextWrapper is null, so the wrapper and contextFixEnabled keep
     * the values from the first call for this instance.
     */
    private void initContextWrapper(){
        if (contextWrapper == null){
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no base context and contextFixEnabled false, this returns null. Otherwise it builds
        // the wrapper if absent and returns it, even after the base context is gone.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory receives the base default factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Volatile, so a thread that reads a non-null value outside the lock also sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    // Lazily creates the component manager with double-checked locking
    public final FragmentComponentManager componentManager(){
        if (componentManager == null){
            synchronized (componentManagerLock){
                // Rechecked under the lock so that two threads which both passed the first check
                // build only one manager.
                if (componentManager == null){
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public FragmentComponentManager createComponentManager(){
        return new FragmentComponentManager(this);
    }

    public boolean injected = false;

    public void injectFragment(){
        // The flag is set before inject runs, so a second attach callback skips injection.
        if (!injected){
            injected = true;
            ((ProfileSettingListFragment_GeneratedInjector) generatedComponent()).inject((ProfileSettingListFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = contextWrapper;
        // If a wrapper exists from an earlier attach, it must resolve to the activity passed now.
        // The same activity passes; a different one makes checkState throw with the message below.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragment();
    }
}
