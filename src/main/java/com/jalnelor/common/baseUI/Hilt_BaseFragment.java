/*
 * Base fragment that injects its members through a fragment component on attach and hands out a
 * wrapped context. ensureContext builds the ContextWrapper once from the fragment's own context.
 * getContext, onAttach and the layout inflater all use wrappers tied to this fragment.
 * injectMembers goes through generatedComponent, which creates the FragmentComponentManager lazily
 * under lock, and the injected flag keeps injection to a single run even though both onAttach
 * overloads call it.
 */
package com.jalnelor.common.baseUI;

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

public abstract class Hilt_BaseFragment extends Fragment implements GeneratedComponentManagerHolder {
  public volatile FragmentComponentManager componentManager;

  public ContextWrapper componentContext;

  /**
   * Set from FragmentGetContextFix in ensureContext. While it is false and the base context is
   * null, getContext returns null. When it is true, getContext returns the existing wrapper even
   * after the fragment has lost its base context.
   */
  public boolean contextReady;

  public final Object lock = new Object();

  public boolean injected = false;

  private void ensureContext() {
    // Built only once, because componentContext is never reset in this class; later calls keep the
    // first wrapper.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  /**
   * Wraps the default factory so that Hilt view models can be created.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking on the volatile field, so only one FragmentComponentManager is ever
    // created per fragment.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager
   * <p>
   * Subclasses can override this method to provide a custom manager
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void injectMembers() {
    if (!injected) {
      injected = true;
      ((BaseFragment_GeneratedInjector) generatedComponent()).injectFragment(UnsafeCasts.<BaseFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // ensureContext runs before injectMembers on both attach paths. Only the first of those calls
    // injects, because of the injected flag.
    ensureContext();
    injectMembers();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater into a context wrapped for this fragment, so layouts inflated here use
    // that wrapper rather than the plain host context.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;

    // A repeat attach passes only if it uses the same activity that the existing wrapper resolves
    // to; a different activity fails with the stated message. A first attach always passes because
    // the wrapper is still null.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    ensureContext();
    injectMembers();
  }
}
