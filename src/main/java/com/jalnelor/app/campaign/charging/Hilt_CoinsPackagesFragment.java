/*
 * Base class that wires CoinsPackagesFragment into Hilt. On attach it wraps the host context once,
 * then injects the fragment's fields through a lazily built fragment component. getContext and the
 * layout inflater return that wrapped context. The component manager is created once under a lock,
 * the injected flag stops repeat injection, and the default view-model factory is routed through
 * Hilt.
 */
package com.jalnelor.app.campaign.charging;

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

public abstract class Hilt_CoinsPackagesFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Wrapped host context, made on the first attach and kept from then on.
   */
  public ContextWrapper componentContext;

  /**
   * Set from isFragmentGetContextFixDisabled; when true, getContext keeps handing out the wrapper
   * after super.getContext() turns null.
   */
  public boolean contextFixApplied;

  public boolean injected = false;

  /**
   * Volatile so a thread skipping the lock in componentManager still sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManagerCache;

  public final Object componentManagerLock = new Object();

  /**
   * Get the ComponentManager for this class.
   */
  public final FragmentComponentManager componentManager() {
    // Double-checked: only a null cache takes the lock, and the second check ensures a single
    // manager even if two threads arrive together.
    if (componentManagerCache == null) {
      synchronized (componentManagerLock) {
        if (componentManagerCache == null) {
          componentManagerCache = createComponentManager();
        }
      }
    }
    return componentManagerCache;
  }

  /**
   * Creates the ComponentManager for this class.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Only the first call wraps; later attaches reuse that wrapper, which onAttach(Activity)
   * compares with the new activity.
   */
  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null when super.getContext() is null and the flag is false; in every other case it
    // returns the wrapper.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapped context passes that component-aware context to inflated
    // views.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper exists before injectMembers runs, so getContext returns it during injection.
    ensureComponentContext();
    injectMembers();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Takes the wrapper before ensureComponentContext so a prior one can be checked; attaching to
    // another activity than before fails the state check.
    ContextWrapper wrappedActivityContext = componentContext;
    Preconditions.checkState(wrappedActivityContext == null || FragmentComponentManager.findActivity(wrappedActivityContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectMembers();
  }

  public void injectMembers() {
    // The flag is set before injecting; if both onAttach overloads run, only the first one
    // injects.
    if (!injected) {
      injected = true;
      ((CoinsPackagesFragment_GeneratedInjector) generatedComponent()).injectCoinsPackagesFragment(UnsafeCasts.<CoinsPackagesFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Sends view-model creation through Hilt's factory, with the default factory as the delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
