/*
 * Base activity that ties the buy-requests screen to Hilt. The constructor registers a
 * context-available listener, and that listener runs member injection a single time through the
 * activity component. The component's manager is created lazily on first use, guarded by a lock.
 * In onCreate the activity fetches the saved-state holder and fills in missing creation extras,
 * and onDestroy clears that holder. View models from the default factory pass through Hilt's
 * activity factory.
 */
package com.jalnelor.app.profile.jalnelorBuyRequests;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_JalnelorBuyRequestsActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so a manager assigned inside the lock is seen fully built by threads that read the
   * field outside it.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Set once by inject() so later context-available callbacks leave the injected fields untouched.
   */
  public boolean injected = false;

  public Hilt_JalnelorBuyRequestsActivity() {
    // The listener must exist before onCreate, where ComponentActivity reports context
    // availability; the fields are therefore injected by the time super.onCreate returns.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandle() {
    // The holder is requested only when the application holds a component manager; without one it
    // stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder is seeded with this activity's default creation extras so a
      // SavedStateHandle can later be built from it.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ActivityComponentManager componentManager() {
    // Double-checked locking: reads skip the lock once the field is set, and the recheck under the
    // lock keeps concurrent first calls from building two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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

  public void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so a nested call made during injection does
      // nothing.
      injected = true;
      ((JalnelorBuyRequestsActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory handles the view models it provides and falls back to the superclass factory
    // for the others.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The superclass must run first: it triggers injection, and it makes the creation extras
    // available before initSavedStateHandle uses them.
    super.onCreate(savedInstanceState);
    initSavedStateHandle();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The null check covers activities whose application has no component manager, where
    // initSavedStateHandle left the holder unset.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
