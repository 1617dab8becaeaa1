/*
 * Base activity for MapsActivity that injects its fields once, as soon as a context becomes
 * available. The constructor registers a listener that calls injectMembers. That call asks the
 * activity's component for the MapsActivity injector.
 */
package com.jalnelor.app.mapPosts;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalnelor.common.baseUI.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_MapsActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_MapsActivity() {
    super();
    registerContextListener();
  }

  // Register context listener to trigger the injection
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
      // Setting the flag first makes any repeat call a no-op.
      injected = true;
      ((MapsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMapsActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
