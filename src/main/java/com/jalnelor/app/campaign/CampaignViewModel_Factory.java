/*
 * Dagger factory that creates CampaignViewModel from three providers: the session, the campaign
 * repository and a second repository from the fetchAds package.
 */
package com.jalnelor.app.campaign;

import com.jalnelor.app.fetchAds.data.Repository;
import com.jalnelor.common.data.prefs.HJSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CampaignViewModel_Factory implements Factory<CampaignViewModel> {
  public Provider<HJSession> sessionProvider;

  public Provider<UserCampaignRepository> repositoryProvider;

  public Provider<Repository> fragmentRepositoryProvider;

  @Override
  public CampaignViewModel get() {
    // Providers are queried in constructor order on each get, and every call returns a new view
    // model; no instance is cached here.
    return newInstance(sessionProvider.get(), repositoryProvider.get(), fragmentRepositoryProvider.get());
  }

  public static CampaignViewModel newInstance(HJSession session,
      UserCampaignRepository repository, Repository fragmentRepository) {
    return new CampaignViewModel(session, repository, fragmentRepository);
  }
}
