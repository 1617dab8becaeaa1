/*
 * Base fragment that runs Hilt injection for FollowingKeywordsFragment on attach. Both onAttach
 * overloads first build a context wrapper tied to this fragment, then call inject, which fetches
 * the component from a lazily made FragmentComponentManager and runs the generated injector.
 * getContext and the layout inflater return that wrapper in place of the host context.
 */
package com.jalnelor.app.follows.following.keywords;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FollowingKeywordsFragment extends Fragment implements GeneratedComponentManagerHolder {
  public ContextWrapper componentContext;

  public boolean contextFixApplied;

  public Hilt_FollowingKeywordsFragment() {
    super();
  }

  public Hilt_FollowingKeywordsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initComponentContext() {
    // Only the first call builds the wrapper; it is kept from then on, so later host-context
    // changes are not picked up.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Nullable
  @Override
  public Context getContext() {
    // Returns null before attach, or after detach while contextFixApplied is false; in every other
    // case it returns the kept wrapper.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  @NonNull
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public final FragmentComponentManager componentManager() {
    // The volatile field makes the unlocked check see a completed manager, and the synchronized
    // second check stops two threads each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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

  public boolean injected = false;

  public void inject() {
    // Guards against injecting twice when both onAttach overloads fire for the same attach.
    if (!injected) {
      injected = true;
      ((FollowingKeywordsFragment_GeneratedInjector) generatedComponent()).injectFollowingKeywordsFragment(((FollowingKeywordsFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @CallSuper
  @Override
  @SuppressWarnings("deprecation")
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // The wrapper from the first attach is kept, so reattaching to another activity fails here
    // rather than keeping a stale context.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @Override
  @NonNull
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning with the wrapper gives views inflated here the fragment-tied context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
