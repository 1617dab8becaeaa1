/*
 * Dagger factory that builds an AdRepositroryImpl. get() pulls a UserDao from the stored provider
 * on each call and passes it to newInstance. The static create and newInstance methods let callers
 * build the factory or the repository directly.
 */
package com.jalnelor.app.fetchAds.data;

import com.jalnelor.app.dataBase.UserDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdRepositroryImpl_Factory implements Factory<AdRepositroryImpl> {
  private final Provider<UserDao> userDaoProvider;

  public AdRepositroryImpl_Factory(Provider<UserDao> userDaoProvider) {
    this.userDaoProvider = userDaoProvider;
  }

  @Override
  public AdRepositroryImpl get() {
    return newInstance(userDaoProvider.get());
  }

  public static AdRepositroryImpl_Factory create(Provider<UserDao> userDaoProvider) {
    return new AdRepositroryImpl_Factory(userDaoProvider);
  }

  public static AdRepositroryImpl newInstance(UserDao userDao) {
    return new AdRepositroryImpl(userDao);
  }
}
