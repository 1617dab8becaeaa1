/*
 * Connects VerificationSettingListFragment to Hilt. On attach, it wraps the host context and then
 * injects the fragment's members once, through the component held by a lazily created
 * FragmentComponentManager. getContext and the layout inflater return contexts wrapped for this
 * fragment. The default ViewModel factory is routed through Hilt's fragment factory.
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

public abstract class Hilt_VerificationSettingListFragment extends Fragment implements GeneratedComponentManagerHolder {

    public ContextWrapper contextWrapper;
    public boolean contextFixEnabled;

    /**
     * Does work only while contextWrapper is null, so later calls keep the first wrapper and the
     * first contextFixEnabled value.
     */
    private void initContextWrapper(){
        if (contextWrapper == null){
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(),this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null only when the base fragment has no context and contextFixEnabled is false.
        // In every other case the wrapper is created if needed and returned.
        if (super.getContext() == null && !contextFixEnabled){
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base default factory is passed to Hilt's fragment factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Volatile, so the unlocked null check in componentManager() never sees a partly constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    // Lazily creates the component manager with double-checked locking
    public final FragmentComponentManager componentManager(){
        if (componentManager == null){
            synchronized (componentManagerLock){
                // The second check inside the lock keeps racing threads from each creating a
                // manager.
                if (componentManager == null){
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Called at most once per instance, under the lock in componentManager().
     */
    public FragmentComponentManager createComponentManager(){
        return new FragmentComponentManager(this);
    }

    public boolean injected = false;

    public void injectFragment(){
        // Setting the flag first means a repeated attach callback returns here without a second
        // injection.
        if (!injected){
            injected = true;
            ((VerificationSettingListFragment_GeneratedInjector) generatedComponent()).inject((VerificationSettingListFragment) UnsafeCasts.unsafeCast(this));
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
        // The first attach has no wrapper and passes. A later attach must resolve the existing
        // wrapper to the same activity, or checkState throws.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragment();
    }
}
