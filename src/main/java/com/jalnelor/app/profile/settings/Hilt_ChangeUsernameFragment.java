/*
 * Binds a fragment subclass to a Hilt fragment component, which a FragmentComponentManager builds
 * on first request. Attaching wraps the host context once and calls inject(), which casts the
 * component to ChangeUsernameFragment_GeneratedInjector to fill the subclass's fields. getContext
 * and onGetLayoutInflater supply wrapped contexts, and the default ViewModel factory is routed
 * through Hilt.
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

public abstract class Hilt_ChangeUsernameFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so that the manager published inside the synchronized block is safely visible to
   * lock-free readers.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public ContextWrapper contextWrapper;

  public boolean contextFixApplied;

  /**
   * Gets the component manager that holds the Hilt component.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The inner null check, inside the lock, ensures that threads racing past the outer check
        // still create just one manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Returns the generated component held by the component manager.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Performs injection once.
   */
  public void inject() {
    if (!injected) {
      // Marked before the component call, so injection happens at most once per instance, even if
      // this call throws or re-enters.
      injected = true;
      ((ChangeUsernameFragment_GeneratedInjector) generatedComponent()).injectChangeUsernameFragment(UnsafeCasts.<ChangeUsernameFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // If the base onAttach(Context) has already called onAttach(Activity), the wrapper exists and
    // injection is done, so both calls return at once.
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Returns the Hilt context wrapper, or null if there is no base context and
   * contextFixApplied is false.
   */
  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Built a single time, from the base context present at that moment; later attaches reuse
      // it.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Checks that the fragment is not attached again to a different activity.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Saved before the wrapper is ensured, so it is null only on first attach. Afterwards, the
    // retained wrapper must resolve to the activity now attaching, otherwise checkState fails.
    ContextWrapper contextWrapper = this.contextWrapper;
    Preconditions.checkState(contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
