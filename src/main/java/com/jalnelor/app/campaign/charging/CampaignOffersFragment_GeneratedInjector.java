/*
 * Hilt entry point in the fragment component that injects CampaignOffersFragment's fields.
 */
package com.jalnelor.app.campaign.charging;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CampaignOffersFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CampaignOffersFragment_GeneratedInjector {
  /**
   * Called once per instance by Hilt_CampaignOffersFragment.injectMembers.
   */
  void injectCampaignOffersFragment(CampaignOffersFragment campaignOffersFragment);
}
