package com.jalnelor.common.database;

import com.jalnelor.common.data.localDataSource.blockUser.UserDao;
import com.jalnelor.common.database.localdatasource.JalnelorDataBase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatatBaseModule_ProvideUserDaoFactory implements Factory<UserDao> {
  public Provider jalnelorDataBaseProvider;

  @Override
  public UserDao get() {
    // The raw provider returns Object; a provider bound to something other than JalnelorDataBase
    // fails this cast.
    return provideUserDao((JalnelorDataBase) jalnelorDataBaseProvider.get());
  }

  /**
   * Gets the UserDao from DatatBaseModule, so it is tied to JalnelorDataBase, not AppDatabase.
   */
  public static UserDao provideUserDao(JalnelorDataBase jalnelorDataBase) {
    return Preconditions.checkNotNullFromProvides(DatatBaseModule.INSTANCE.provideUserDao(jalnelorDataBase));
  }
}
