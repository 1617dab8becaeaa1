/*
 * Injects StoryActivity through Hilt on top of BaseActivity. A listener registered in the
 * constructor calls injectMembers when a context becomes available. injectMembers reaches the
 * component through GeneratedComponentManagerHolder and calls the entry point.
 */
package com.jalnelor.app.story.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalnelor.common.baseUI.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_StoryActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_StoryActivity() {
    super();
    registerContextListener();
  }

  private void registerContextListener() {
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
      // The flag is set before injecting, so any later call returns without injecting twice.
      injected = true;
      ((StoryActivity_GeneratedInjector) ((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent()).injectStoryActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
