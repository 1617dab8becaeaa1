/*
 * Base activity for ImageSearchActivity that ties member injection to the context-available
 * callback. The constructor registers a listener. When a context arrives, injectMembers() gets the
 * component held by this activity, treats it as an ImageSearchActivity_GeneratedInjector and
 * injects into this activity.
 */
package com.jalnelor.app.main.imageSearch;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalnelor.common.baseUI.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base class for {@link ImageSearchActivity} that injects its members once a context
 * becomes available.
 */
public abstract class Hilt_ImageSearchActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_ImageSearchActivity() {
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
      // Set before inject runs, so repeat calls do nothing, and a failed inject still leaves the
      // flag true. The explicit casts throw ClassCastException if this activity or its component
      // is not of the expected type.
      injected = true;
      ((ImageSearchActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((ImageSearchActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
