/*
 * Base class for a bottom-sheet dialog fragment that receives its dependencies from Hilt. On
 * attach it builds a wrapped context once and injects the fragment a single time through a
 * component manager that is created lazily under a lock. getContext and onGetLayoutInflater hand
 * out the wrapped context, so code using them reaches this fragment's component.
 * onAttach(Activity) rejects a second attach to a different activity.
 */
package com.jalnelor.app.postDetails.ui.sellerTools.buyButton;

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

public abstract class Hilt_ManageBuyLinkFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Created once by ensureContextWrapper from the base context, then reused for every later
   * getContext call.
   */
  public ContextWrapper contextWrapper;

  /**
   * Set from FragmentGetContextFix at the moment the wrapper is created, and read by getContext to
   * decide whether a missing base context yields null.
   */
  public boolean contextFixApplied;

  /**
   * Volatile so the unlocked null check in componentManager sees a fully built manager published
   * by another thread.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Dedicated lock object, so synchronisation does not contend with other code that locks on the
   * fragment itself.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Guards injectIfNeeded, so both onAttach overloads can call it while injection runs at most
   * once.
   */
  public boolean injected = false;

  /**
   * No-op after the first call, so repeated attaches keep the first wrapper and flag.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Double-checked locking. The first check avoids the lock once the manager exists, and the
   * second check stops two threads that both saw null from each creating one.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. This method can be overridden to change the generated component manager if needed.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Requires generatedComponent to implement ManageBuyLinkFragment_GeneratedInjector, otherwise
   * the cast throws ClassCastException.
   */
  public void injectIfNeeded() {
    if (!injected) {
      // The flag is set before the injection call, so a re-entrant call during injection does not
      // inject twice.
      injected = true;
      ((ManageBuyLinkFragment_GeneratedInjector) generatedComponent()).injectManageBuyLinkFragment(UnsafeCasts.<ManageBuyLinkFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // With no base context and the flag false, this returns null, as an unattached fragment would.
    // Otherwise it returns the wrapper, creating it if needed.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models requested from this fragment can be created by
    // Hilt, falling back to the superclass factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries the wrapped context, so views inflated from it can reach this fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // On the first attach the wrapper is null and the check passes. On later attaches the activity
    // must be the one the wrapper was built for, because the wrapper and injected members are
    // never rebuilt.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNeeded();
  }
}
