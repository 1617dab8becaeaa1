package com.jalnelor.nativeandroidchat.presentation.photoeditor;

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

/**
 * Base for ImageCaptureFragment. It supplies a wrapped context, the Hilt component, and field
 * injection on attach.
 */
public abstract class Hilt_ImageCaptureFragment extends Fragment implements GeneratedComponentManagerHolder {

    /** The ContextWrapper Hilt hands out as this Fragment's context. */
    public ContextWrapper componentContext;

    /** Whether getContext() keeps returning the wrapped context after the Fragment lost its own. */
    public boolean needsContextFix;

    /** Lazily created component manager for this Fragment. */
    public volatile FragmentComponentManager componentManager;

    /** The lock for creating the component manager. */
    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    /**
     * Builds the wrapper only once. Later calls keep the first wrapper even if super.getContext()
     * has changed since.
     */
    private void initContext() {
        if (componentContext == null) {
            componentContext =
                    FragmentComponentManager.createContextWrapper(
                            super.getContext(), /* fragment= */ this);
            // Read only when the wrapper is built, so the flag stays fixed for the life of this
            // Fragment.
            needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // After detach, returns null unless the flag is set. When set, the old wrapper is still
        // handed back.
        if (super.getContext() == null && !needsContextFix) {
            return null;
        }
        // Covers getContext() calls made before onAttach has built the wrapper.
        initContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Returns this Fragment's {@link FragmentComponentManager}. To override, do not override this
     * method. Override {@link #createComponentManager()} instead.
     *
     */
    public final FragmentComponentManager componentManager() {
        // The volatile read lets later calls skip the lock. The second null check under the lock
        // stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /** Creates a new component manager that holds the component we'll be using to inject our fragment. Override
     * this method if you need a custom component manager for your fragment. */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /** Injects this Fragment once, on its first attach. */
    public void injectIfNeeded() {
        if (!injected) {
            // Set before inject, so the second onAttach overload, or a re-attach, never injects
            // twice.
            injected = true;
            ((ImageCaptureFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
        }
    }

    // Fragment lifecycle

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper exists before injection, so getContext() during injection already returns
        // it. Both overloads repeat these calls, and the guards make the repeat a no-op.
        initContext();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this Fragment get a context wrapper tied to it, not the plain inflater
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // Holds on first attach, when no wrapper exists yet. Also holds on re-attach to the
        // Activity the existing wrapper belongs to. A different Activity fails it.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContext();
        injectIfNeeded();
    }
}
