/*
 * Dagger factory that builds an AdRepository from a UserDao, fetching the DAO from its provider on
 * every get() and passing it to AdsModule.INSTANCE.profideAdsRepository.
 */
package com.jalnelor.app.di;

import com.jalnelor.app.dataBase.UserDao;
import com.jalnelor.app.fetchAds.data.AdRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdsModule_ProfideAdsRepositoryFactory implements Factory<AdRepository> {
  private final Provider<UserDao> userDaoProvider;

  public AdsModule_ProfideAdsRepositoryFactory(Provider<UserDao> userDaoProvider) {
    this.userDaoProvider = userDaoProvider;
  }

  @Override
  public AdRepository get() {
    return profideAdsRepository(userDaoProvider.get());
  }

  public static AdsModule_ProfideAdsRepositoryFactory create(Provider<UserDao> userDaoProvider) {
    return new AdsModule_ProfideAdsRepositoryFactory(userDaoProvider);
  }

  /**
   * Throws NullPointerException if the module returns null, so get() never returns null.
   */
  public static AdRepository profideAdsRepository(UserDao userDao) {
    return Preconditions.checkNotNullFromProvides(AdsModule.INSTANCE.profideAdsRepository(userDao));
  }
}
