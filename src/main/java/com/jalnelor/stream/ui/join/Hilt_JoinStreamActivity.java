/*
 * Base activity that connects JoinStreamActivity to Hilt. A listener registered in the constructor
 * injects fields once the context is available, using a component manager that is created lazily
 * and shared with generatedComponent(). onCreate pulls the saved-state holder from that manager
 * and onDestroy clears it, and the default ViewModel factory is wrapped so Hilt-provided view
 * models can be created here.
 */
package com.jalnelor.stream.ui.join;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_JoinStreamActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
  /**
   * Assigned at most once by componentManager() using double-checked locking; volatile makes the
   * finished manager visible to other threads.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Stops inject() from running the injector more than once if the context-available callback
   * repeats.
   */
  public boolean injected = false;

  public Hilt_JoinStreamActivity() {
    super();
    // Registered here so fields are injected during super.onCreate(), before initSavedStateHandles
    // asks the component manager for the holder.
    registerContextListener();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandles();
  }

  private void initSavedStateHandles() {
    // Only an application that is a GeneratedComponentManager yields a component; otherwise the
    // holder stays null and onDestroy's null check skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        // Fills an invalid holder with the activity's default creation extras so view models can
        // obtain a SavedStateHandle.
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((JoinStreamActivity_GeneratedInjector) generatedComponent()).injectJoinStreamActivity(UnsafeCasts.<JoinStreamActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
