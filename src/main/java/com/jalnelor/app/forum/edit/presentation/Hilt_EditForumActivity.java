/*
 * Injects EditForumActivity's members through the generated component the first time the
 * activity's context becomes available. The constructor registers the listener, and injectMembers
 * sets the flag before it casts this and calls the generated injector.
 */
package com.jalnelor.app.forum.edit.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalnelor.common.baseUI.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for EditForumActivity; members are injected at most once per instance, from the
 * context-available callback registered in the constructor.
 */
public abstract class Hilt_EditForumActivity extends BaseActivity {
  /**
   * Set before injection runs, so a repeated or re-entrant call injects nothing.
   */
  public boolean injected = false;

  public Hilt_EditForumActivity() {
    super();
    // Registered during construction, so the listener exists before onCreate makes the context
    // available.
    _registerContextListener();
  }

  private void _registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            injectMembers();
          }
        });
  }

  @Override
  public void injectMembers() {
    if (!injected) {
      injected = true;
      ((EditForumActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectEditForumActivity((EditForumActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
