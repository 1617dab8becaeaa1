/*
 * Hilt entry point in the activity component that injects CampaignsChargingActivity's fields.
 */
package com.jalnelor.app.campaign.charging;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CampaignsChargingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CampaignsChargingActivity_GeneratedInjector {
  /**
   * Invoked by Hilt_CampaignsChargingActivity.injectMembers once the activity's context is
   * available.
   */
  void injectCampaignsChargingActivity(CampaignsChargingActivity campaignsChargingActivity);
}
