/*
 * Base fragment that connects FollowingPostsFragment to its dependency component. On attach it
 * wraps the host context and injects the fragment at most once. inject() reaches the component
 * through generatedComponent(), which asks a lazily created FragmentComponentManager, then casts
 * it to FollowingPostsFragment_GeneratedInjector. getContext() and onGetLayoutInflater both return
 * contexts wrapped by FragmentComponentManager. The default ViewModel factory is routed through
 * DefaultViewModelFactories so that view models can receive injected dependencies.
 */
package com.jalnelor.app.follows.following.posts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FollowingPostsFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Created once by initContextWrapper and reused on later attaches; the onAttach(Activity) check
   * compares against this wrapper.
   */
  public ContextWrapper contextWrapper;

  /**
   * Stores FragmentGetContextFix.isFragmentGetContextFixDisabled for the host context.
   * getContext() reads it to decide what to return once the fragment has no context.
   */
  public boolean contextFixed;

  /**
   * volatile is required by the double-checked locking in componentManager(). Without it, a thread
   * could see the reference before the manager is fully built.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards inject(), because both onAttach overloads call it and attach can happen more than once.
   */
  public boolean injected = false;

  public Hilt_FollowingPostsFragment(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }

  public Hilt_FollowingPostsFragment() {
  }

  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper currentWrapper = contextWrapper;
    // Throws IllegalStateException when an earlier wrapper's activity differs from the new one.
    // For example, a fragment attached to activity A and then to activity B fails here. The first
    // attach passes because currentWrapper is null.
    Preconditions.checkState(currentWrapper == null || FragmentComponentManager.findActivity(currentWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning with the wrapped context means views inflated for this fragment see the
    // component-aware context instead of the raw activity.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @Nullable
  public Context getContext() {
    // With no underlying context and contextFixed false, null is returned. With contextFixed true,
    // the method falls through and returns the existing wrapper, since initContextWrapper does
    // nothing once one exists.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory, so view models without injection still go through the default
    // factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a second onAttach, or any re-entry during
      // injection, skips injecting again.
      injected = true;
      ((FollowingPostsFragment_GeneratedInjector) generatedComponent()).injectFollowingPostsFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Double-checked locking: the unsynchronized check makes later calls cheap, and the second check
   * inside the lock stops two threads from each creating a manager.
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
   * componentManager() calls this under componentManagerLock only while no manager exists yet.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }
}
