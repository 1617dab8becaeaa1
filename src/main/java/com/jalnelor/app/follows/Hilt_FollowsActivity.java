/*
 * Injects FollowsActivity's dependencies as soon as its context becomes available. The constructor
 * registers a listener, and the listener calls injectMembers, which casts this to the generated
 * component holder and passes it to the generated injector.
 */
package com.jalnelor.app.follows;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalnelor.common.baseUI.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FollowsActivity extends BaseActivity {
  public Hilt_FollowsActivity() {
    super();

    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            injectMembers();
          }
        });
  }

  public boolean injected5 = false;

  @Override
  public void injectMembers() {
    // The injected5 flag keeps injection to a single run even if injectMembers is called again.
    if (!injected5) {
      injected5 = true;
      ((FollowsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFollowsActivity((FollowsActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
