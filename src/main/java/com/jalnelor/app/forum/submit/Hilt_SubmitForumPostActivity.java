/*
 * Injects SubmitForumPostActivity's dependencies and connects Hilt's view model factory and
 * SavedStateHandle support to the activity. One lazily built component manager serves injection,
 * generatedComponent and the SavedStateHandle setup. Injection runs once, from a listener
 * registered in the constructor, when the activity's context becomes available. onCreate gives the
 * manager's holder the default creation extras, and onDestroy clears the holder.
 */
package com.jalnelor.app.forum.submit;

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

@SuppressWarnings({
    "unchecked",
    "cast"
})
public abstract class Hilt_SubmitForumPostActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  // Null until componentManager first runs; volatile so the unlocked read in componentManager sees
  // a fully built manager.
  public volatile ActivityComponentManager componentManager;

  public SavedStateHandleHolder savedStateHandleHolder;

  public final Object lock = new Object();

  // Set before the injector call, so a repeated context-available callback does not inject a
  // second time.
  public boolean injected = false;

  public Hilt_SubmitForumPostActivity() {
    super();
    // Registered in the constructor so the listener exists before the activity's context becomes
    // available.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectMembers();
      }
    });
  }

  private void setUpSavedStateHandle() {
    // Only when the application holds a component; otherwise savedStateHandleHolder stays null and
    // onDestroy skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
      // Register any {@SavedStateHandle} extras
      savedStateHandleHolder = holder;
      // Extras are given only to a holder that reports itself invalid; a valid holder keeps the
      // extras it has.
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
    // The unlocked check skips locking once the manager exists; the second check inside the lock
    // stops two threads from each creating one.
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
   * Creates and returns the activity component manager
   * <p>
   * Subclasses can override this method to provide a custom manager
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void injectMembers() {
    if (!injected) {
      injected = true;
      ((SubmitForumPostActivity_GeneratedInjector) generatedComponent()).injectSubmitForumPostActivity(
          UnsafeCasts.<SubmitForumPostActivity>unsafeCast(this));
    }
  }

  /**
   * Wraps the default factory so that Hilt view models can be created.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models asked for through the default factory go through Hilt's activity factory, which
    // wraps super's factory.
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // Runs after super.onCreate; the holder comes from the same component manager that injection
    // used.
    setUpSavedStateHandle();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when the application has no component, because setUpSavedStateHandle then never assigns
    // it.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
