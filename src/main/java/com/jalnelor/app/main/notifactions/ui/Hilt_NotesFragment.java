/*
 * Base fragment that lets Hilt inject NotesFragment: attaching wraps the host context and then
 * injects once through the fragment component. The component manager is built lazily under a lock
 * and supplies the component that injectIfNeeded casts to NotesFragment_GeneratedInjector.
 * getContext and onGetLayoutInflater return wrapped contexts, and the default ViewModel factory
 * goes through Hilt's fragment factory.
 */
package com.jalnelor.app.main.notifactions.ui;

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

public abstract class Hilt_NotesFragment extends Fragment implements GeneratedComponentManagerHolder {
  public ContextWrapper baseContext;

  public boolean contextFixEnabled;

  /**
   * Volatile so the double-checked locking in componentManager publishes a fully constructed
   * manager across threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards injection; both onAttach overloads reach injectIfNeeded, but only the first call
   * injects.
   */
  public boolean injected = false;

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Detached with contextFixEnabled unset gives null; otherwise the wrapper is built once from
    // the host context and then reused.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initBaseContext();
    return baseContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  // Wraps the host context once, on first use.
  private void initBaseContext() {
    if (baseContext == null) {
      baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initBaseContext();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated with the clone get a context wrapped around this fragment, so they see the
    // fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = baseContext;
    // A context wrapped earlier must come from this same activity; reattaching to another activity
    // fails the state check.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initBaseContext();
    injectIfNeeded();
  }

  /**
   * Injects the Fragment if it hasn't been injected yet.
   */
  public void injectIfNeeded() {
    if (!injected) {
      // Flag is set before the injector runs, so a re-entrant call cannot inject twice.
      injected = true;
      ((NotesFragment_GeneratedInjector) generatedComponent()).injectNotesFragment(UnsafeCasts.<NotesFragment>unsafeCast(this));
    }
  }

  public final FragmentComponentManager componentManager() {
    // The unlocked check avoids the lock after creation; the locked recheck stops two threads from
    // each building a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
