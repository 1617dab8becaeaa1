/*
 * Supplies a LogPostsRepo to the dependency graph. Each get call pulls an HJSession and a
 * RetrofitClient from their providers and passes them to provideInstance, which delegates to
 * provideRepo.INSTANCE.provideLogImpressionRepo.
 */
package com.jalnelor.app.logPostsImpression.domain;

import com.jalnelor.app.backend.hjServices.RetrofitClient;
import com.jalnelor.app.logPostsImpression.data.LogPostsRepo;
import com.jalnelor.common.data.prefs.HJSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class provideRepo_ProvideLogImpressionRepoFactory implements Factory<LogPostsRepo> {
  public Provider<HJSession> sessionProvider;

  public Provider<RetrofitClient> clientProvider;

  @Override
  public LogPostsRepo get() {
    return provideInstance(sessionProvider.get(), clientProvider.get());
  }

  public static LogPostsRepo provideInstance(HJSession session, RetrofitClient client) {
    // If the module method returns null, this line throws instead of handing the null to callers.
    return Preconditions.checkNotNullFromProvides(provideRepo.INSTANCE.provideLogImpressionRepo(session, client));
  }
}
