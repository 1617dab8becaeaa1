package com.jalnelor.app.campaign.charging;

import com.jalnelor.common.data.prefs.HJSession;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CampaignPaymentFragment_MembersInjector implements MembersInjector<CampaignPaymentFragment> {
  /**
   * Assigns the field directly, so hjSession stays null until this runs.
   */
  public static void injectHjSession(CampaignPaymentFragment campaignPaymentFragment,
      HJSession hjSession) {
    campaignPaymentFragment.hjSession = hjSession;
  }
}
