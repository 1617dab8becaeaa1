/*
 * Sets CampaignPaymentFragment's hjSession field from a provider. injectMembers pulls one session
 * per call and hands it to the static injectHjSession, which does the assignment.
 */
package com.jalnelor.app.campaign.charging;

import com.jalnelor.common.data.prefs.HJSession;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CampaignPaymentFragment_MembersInjector implements MembersInjector<CampaignPaymentFragment> {
  private final Provider<HJSession> hjSessionProvider;

  public CampaignPaymentFragment_MembersInjector(Provider<HJSession> hjSessionProvider) {
    this.hjSessionProvider = hjSessionProvider;
  }

  @Override
  public void injectMembers(CampaignPaymentFragment instance) {
    // Queries the provider each time injectMembers runs, so the fragment gets whatever session the
    // provider returns at that moment.
    injectHjSession(instance, hjSessionProvider.get());
  }

  public static MembersInjector<CampaignPaymentFragment> create(Provider<HJSession> hjSessionProvider) {
    return new CampaignPaymentFragment_MembersInjector(hjSessionProvider);
  }

  /**
   * Assigns the field directly with no null check, so a null session is stored as null.
   */
  public static void injectHjSession(CampaignPaymentFragment campaignPaymentFragment,
      HJSession hjSession) {
    campaignPaymentFragment.hjSession = hjSession;
  }
}
