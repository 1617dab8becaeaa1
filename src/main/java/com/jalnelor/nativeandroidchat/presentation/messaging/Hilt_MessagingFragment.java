/*
 * Base fragment that hooks MessagingFragment into Hilt. Both onAttach overloads wrap the host
 * context and call inject. inject runs once: it lazily creates a FragmentComponentManager and asks
 * its component, cast to MessagingFragment_GeneratedInjector, to fill the fragment's members.
 * getContext and the layout inflater expose wrapped contexts. The default view-model factory is
 * wrapped so Hilt view models resolve for this fragment.
 */
package com.jalnelor.nativeandroidchat.presentation.messaging;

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

public abstract class Hilt_MessagingFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * volatile plus componentManagerLock make componentManager() create at most one manager, even
   * across threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public ContextWrapper componentContext;

  public boolean contextFixApplied;

  public boolean injected = false;

  public Hilt_MessagingFragment() {
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With no host context and contextFixApplied false, this returns null. Otherwise the wrapper
    // is created on first need and then cached.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void initComponentContext() {
    // The wrapper is built only once, and later calls keep the first one. That is why
    // onAttach(Activity) checks that the wrapper matches the activity.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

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

  public void inject() {
    // The flag is set before injecting, so both onAttach overloads can call inject and injection
    // still happens only once.
    if (!injected) {
      injected = true;
      ((MessagingFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<MessagingFragment>unsafeCast(this));
    }
  }

  // Inflate views with the Hilt component context.
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // If a wrapper already exists, it must resolve to this same activity, or checkState throws
    // with the message below.
    Preconditions.checkState(
        wrappedContext == null
            || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }
}
