/*
 * Base class whose injectOnce casts this to FilterFragment, so only that fragment can extend it.
 * Attaching wraps the host context once via ensureContext, then injectOnce gets the component from
 * a lazily created FragmentComponentManager and injects through FilterFragment_GeneratedInjector.
 * getContext and onGetLayoutInflater return wrappers tied to this fragment, and
 * getDefaultViewModelProviderFactory wraps the default factory with Hilt's. State set on the first
 * attach persists afterwards.
 */
package com.jalnelor.app.main.filter.ui;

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

public abstract class Hilt_FilterFragment extends Fragment implements GeneratedComponentManagerHolder {
  public ContextWrapper componentContext;

  public boolean contextFixApplied;

  /**
   * volatile makes the lock-free read in componentManager() see a completely initialized manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  private void ensureContext() {
    // Only the first call creates a wrapper; a later attach reuses it, which onAttach(Activity)
    // verifies.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Unattached with contextFixApplied false gives null; with contextFixApplied true, getContext
    // keeps returning the earlier wrapper after detach.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (lock) {
        // Rechecked under the lock so concurrent first callers build just one manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void injectOnce() {
    if (!injected) {
      // Marked first so a second attach callback, from either overload, skips injection.
      injected = true;
      ((FilterFragment_GeneratedInjector) generatedComponent()).injectFilterFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The context is wrapped before injection, so generatedComponent() never sees a null componentContext on first
    // attach.
    ensureContext();
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning with a wrapper bound to this fragment gives inflated views a context tied to its
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // The earlier wrapper is captured before ensureContext, so reattaching to a different activity
    // fails this check; a first attach has no wrapper and passes.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    injectOnce();
  }
}
