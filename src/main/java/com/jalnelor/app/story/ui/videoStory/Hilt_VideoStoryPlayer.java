/*
 * Injects VideoStoryPlayer's members when the activity's context becomes available: the
 * constructor registers a listener, and that listener calls injectMembers, which casts this to
 * GeneratedComponentManagerHolder to reach the component.
 */
package com.jalnelor.app.story.ui.videoStory;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalnelor.common.baseUI.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VideoStoryPlayer extends BaseActivity {
  public boolean injected17 = false;

  public Hilt_VideoStoryPlayer() {
    // Registering here puts the listener in place before any context is available to the activity.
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

  @Override
  public void injectMembers() {
    // injected17 stops repeat calls, whether from the listener or made directly, from injecting
    // again.
    if (!injected17) {
      injected17 = true;
      ((VideoStoryPlayer_GeneratedInjector)((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPlayer(UnsafeCasts.unsafeCast(this));
    }
  }
}
