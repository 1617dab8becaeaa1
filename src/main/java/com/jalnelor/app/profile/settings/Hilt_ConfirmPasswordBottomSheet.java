/*
 * Hooks a bottom-sheet dialog fragment subclass into a Hilt fragment component. The component is
 * owned by a FragmentComponentManager made on first use. The first attach wraps the host context
 * and runs inject(), which casts the component to ConfirmPasswordBottomSheet_GeneratedInjector to
 * fill the subclass's fields. getContext and the layout inflater return wrapped contexts, and the
 * default ViewModel factory passes through Hilt. It extends BottomSheetDialogFragment rather than
 * plain Fragment.
 */
package com.jalnelor.app.profile.settings;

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

public abstract class Hilt_ConfirmPasswordBottomSheet extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so a manager set inside the lock is seen fully constructed by threads that skip the
   * lock.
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
        // Checked a second time under the lock, since two threads can both see null outside it;
        // only one then creates the manager.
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
      // Set ahead of the injection call, so any further or reentrant call is a no-op, even when
      // injection throws.
      injected = true;
      ((ConfirmPasswordBottomSheet_GeneratedInjector) generatedComponent()).injectConfirmPasswordBottomSheet(UnsafeCasts.<ConfirmPasswordBottomSheet>unsafeCast(this));
    }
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

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // When the base onAttach(Context) forwards to onAttach(Activity), that override has already
    // wrapped and injected, making these two calls no-ops.
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Created only while the wrapper is still null, from the base context at that time, and kept
      // for the life of the sheet.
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
    // Read before ensureContextWrapper runs. On the first attach it is null, so the check passes;
    // on a later attach, the stored wrapper must resolve to this same activity, otherwise
    // checkState fails with the message below.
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
