/*
 * Base class for SellerToolsFragment that adds Hilt dependency injection to a Material bottom
 * sheet. When the fragment attaches, it wraps the context and injects the subclass a single time
 * through a lazily created component that later calls reuse. getContext and onGetLayoutInflater
 * return wrapped contexts, so lookups and inflated views resolve through Hilt. View models are
 * built by Hilt's default factory.
 */
package com.jalnelor.app.postDetails.ui.sellerTools;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_SellerToolsFragment extends BottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    private final Object componentLock = new Object(  );

    /**
     * volatile so that a thread reading it outside the lock sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;

    /**
     * An override hook for the manager; componentManager calls it at most once per instance.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager( this );
    }

    // Lazily creates the component manager with double-checked locking.
    public final FragmentComponentManager componentManager() {
        if ( componentManager == null ) {
            synchronized ( componentLock ) {
                if ( componentManager == null ) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
    // Holds the wrapped fragment context.
    private ContextWrapper contextWrapper;
    /**
     * Needs an attached fragment because it wraps the base context. After the first call the same
     * wrapper is kept and never cleared here.
     */
    private void ensureContextWrapper() {
        if ( contextWrapper == null ) {
            contextWrapper = FragmentComponentManager.createContextWrapper( super.getContext(), this );
        }
    }
    @Override
    public Context getContext() {
        // null only before any base context or wrapper exists. Later calls return the wrapper even
        // if the base context has gone.
        if ( super.getContext() == null && contextWrapper == null ) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach( context );
        ensureContextWrapper();
        // Reached from both onAttach overloads; the injected flag makes the second call a no-op.
        injectOnce();
    }
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Wraps the inflater so that views inflate with the wrapped context.
        final LayoutInflater layoutInflater = super.onGetLayoutInflater( savedInstanceState );
        return LayoutInflater.from( FragmentComponentManager.createContextWrapper( layoutInflater, this ) );
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach( activity );
        ContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException when the fragment is attached again to an activity other
        // than the one behind the existing wrapper.
        dagger.hilt.internal.Preconditions.checkState( contextWrapper == null || FragmentComponentManager.findActivity( contextWrapper ) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained." );
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public final Object generatedComponent() {
        // Creates the component manager on first use.
        return componentManager().generatedComponent();
    }
    // Makes sure injection happens only once.
    private boolean injected = false;
    protected void injectOnce() {
        if ( !injected ) {
            // Set before the injection call, so an injection that throws is not attempted again on
            // a later attach.
            injected = true;
            ((SellerToolsFragmentInjector)generatedComponent()).injectFragment( ( SellerToolsFragment ) dagger.hilt.internal.UnsafeCasts.unsafeCast(this) );
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory, falling back to the superclass default factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory( this, super.getDefaultViewModelProviderFactory() );
    }
}
