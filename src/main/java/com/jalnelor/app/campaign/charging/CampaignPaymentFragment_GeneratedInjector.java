/*
 * Hilt entry point in the fragment component that injects CampaignPaymentFragment's fields.
 */
package com.jalnelor.app.campaign.charging;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CampaignPaymentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CampaignPaymentFragment_GeneratedInjector {
  /**
   * Called once per instance by Hilt_CampaignPaymentFragment.injectMembers.
   */
  void injectCampaignPaymentFragment(CampaignPaymentFragment campaignPaymentFragment);
}
