/*
 * Injects Hilt dependencies into UserCampaignsActivity once, when the activity first gets a
 * context. The constructor registers a listener for that moment, and the listener calls
 * injectMembers. injectMembers reaches the activity's injector through the component manager.
 */
package com.jalnelor.app.campaign.history;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalnelor.common.baseUI.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UserCampaignsActivity extends BaseActivity {
  /**
   * Set to true before the injection call, so later calls to injectMembers do nothing.
   */
  public boolean injected = false;

  public Hilt_UserCampaignsActivity() {  super();_registerContextListener();}


  private void _registerContextListener() {

    // Registered in the constructor, so injection runs when the context becomes available rather
    // than at construction.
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
      ((UserCampaignsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectActivity((UserCampaignsActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
