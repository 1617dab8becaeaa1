/*
 * Produces a ForumPostsRepository from an Apollo client and a session, both pulled from providers,
 * via ForumsModule.provideForumPostsRepository.
 */
package com.jalnelor.app.di;

import com.apollographql.apollo3.ApolloClient;
import com.jalnelor.app.forum.list.data.ForumPostsRepository;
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
public final class ForumsModule_ProvideForumPostsRepositoryFactory implements Factory<ForumPostsRepository> {
  public Provider<ApolloClient> clientProvider;

  public Provider<HJSession> sessionProvider;

  @Override
  public ForumPostsRepository get() {
    // The client comes first and the session second, matching the module method's parameters; both
    // are resolved fresh on each get call.
    return provideForumPostsRepository(clientProvider.get(), sessionProvider.get());
  }

  public static ForumPostsRepository provideForumPostsRepository(ApolloClient client,
      HJSession session) {
    // If the module method returns null, this throws NullPointerException rather than passing it
    // on.
    return (ForumPostsRepository) Preconditions.checkNotNullFromProvides(ForumsModule.INSTANCE.provideForumPostsRepository(client, session));
  }
}
