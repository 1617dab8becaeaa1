/*
 * Base fragment that hooks MainChatFragment into Hilt on top of BaseFragment. Both onAttach
 * overloads build a context wrapper around the host context and run injectMembers. injectMembers
 * reaches the component through GeneratedComponentManagerHolder and injects the fragment once.
 * getContext and the layout inflater both hand out wrapped contexts, so anything read from them
 * resolves through the fragment's component.
 */
package com.jalnelor.nativeandroidchat.presentation.main;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.jalnelor.common.baseUI.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MainChatFragment extends BaseFragment {
  public ContextWrapper componentContext;

  public boolean contextFixApplied;

  public boolean injected = false;

  @Override
  public void injectMembers() {
    // The cast needs the runtime object to implement GeneratedComponentManagerHolder, or a
    // ClassCastException follows. The flag is set first, so later attaches skip injection.
    if (!injected) {
      injected = true;
      ((MainChatFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.<MainChatFragment>unsafeCast(this));
    }
  }

  private void ensureContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // When the host context is null and contextFixApplied is false, this returns null, as an
    // unattached fragment does. Once contextFixApplied is true, the cached wrapper is returned
    // even when the host context is null.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContext();
    return componentContext;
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
    ensureContext();
    injectMembers();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Re-attaching to a different activity is refused: an existing wrapper must resolve to this
    // same activity, or checkState throws.
    Preconditions.checkState(
        wrappedContext == null
            || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    injectMembers();
  }
}
