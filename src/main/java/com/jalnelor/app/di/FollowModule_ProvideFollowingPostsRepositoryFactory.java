/*
 * Builds a FollowingPostsRepository from an Apollo client and a session through
 * FollowModule.provideFollowingPostsRepository. Control passes from get to the static method to
 * the module.
 */
package com.jalnelor.app.di;

import com.apollographql.apollo3.ApolloClient;
import com.jalnelor.app.follows.following.posts.FollowingPostsRepository;
import com.jalnelor.common.data.prefs.HJSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FollowModule_ProvideFollowingPostsRepositoryFactory implements Factory<FollowingPostsRepository> {
  public Provider<ApolloClient> clientProvider;

  public Provider<HJSession> sessionProvider;

  @Override
  public FollowingPostsRepository get() {
    // Both providers are queried again on each call; nothing is cached in this class.
    return provideFollowingPostsRepository(clientProvider.get(), sessionProvider.get());
  }

  public static FollowingPostsRepository provideFollowingPostsRepository(ApolloClient client,
      HJSession session) {
    // Throws NullPointerException when the module method yields null, so a null repository never
    // reaches callers.
    return (FollowingPostsRepository) Preconditions.checkNotNullFromProvides(FollowModule.INSTANCE.provideFollowingPostsRepository(client, session));
  }
}
