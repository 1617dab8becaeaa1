/*
 * Base class that injects CampaignsChargingActivity's fields through Hilt once a context is
 * available. The constructor registers a listener that calls injectMembers, and the injected3 flag
 * limits injection to one run. The component comes from casting this activity to a
 * component-manager holder.
 */
package com.jalnelor.app.campaign.charging;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalnelor.common.baseUI.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CampaignsChargingActivity extends BaseActivity {
  public boolean injected3 = false;

  public Hilt_CampaignsChargingActivity() {
    registerContextListener();
  }

  private void registerContextListener() {addOnContextAvailableListener(new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            Hilt_CampaignsChargingActivity.this.injectMembers();
          }
        });
  }

  @Override
  public void injectMembers() {
    // Overrides BaseActivity's injectMembers; the flag is set before injecting so a repeat call
    // does nothing.
    if (!injected3) {
      injected3 = true;
      ((CampaignsChargingActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCampaignsChargingActivity(UnsafeCasts.<CampaignsChargingActivity>unsafeCast(this));
    }
  }
}
