/*
 * Base class for VideoAdsActivity that performs its member injection through the activity's
 * generated component once a context becomes available.
 */
package com.jalnelor.app.videoAds;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalnelor.common.baseUI.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VideoAdsActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_VideoAdsActivity() {
    super();
    // Registered during construction, so injectMembers() runs when the context-available callback fires.
    this._initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectMembers();
      }
    });
  }

  @Override
  public void injectMembers() {
    // Setting the flag before injecting makes every later call a no-op. Injection needs this
    // activity to be a GeneratedComponentManagerHolder whose component implements
    // VideoAdsActivity_GeneratedInjector, or the casts throw ClassCastException.
    if (!injected) {
      injected = true;
      ((VideoAdsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectVideoAdsActivity((VideoAdsActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
