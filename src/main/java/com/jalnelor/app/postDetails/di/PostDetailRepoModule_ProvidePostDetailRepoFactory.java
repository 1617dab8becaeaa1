/*
 * Creates PostDetailsRepository through PostDetailRepoModule.INSTANCE.providePostDetailRepo rather
 * than the constructor, passing a client and a session taken from the two providers on each get.
 */
package com.jalnelor.app.postDetails.di;

import com.apollographql.apollo3.ApolloClient;
import com.jalnelor.app.postDetails.data.repository.PostDetailsRepository;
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
public final class PostDetailRepoModule_ProvidePostDetailRepoFactory implements Factory<PostDetailsRepository> {
  public Provider<ApolloClient> clientProvider;

  public Provider<HJSession> sessionProvider;

  @Override
  public PostDetailsRepository get() {
    return providePostDetailRepo(clientProvider.get(), sessionProvider.get());
  }

  public static PostDetailsRepository providePostDetailRepo(ApolloClient client,
      HJSession session) {
    // Throws if the module method returns null, so callers of get never receive null.
    return Preconditions.checkNotNullFromProvides(PostDetailRepoModule.INSTANCE.providePostDetailRepo(client, session));
  }
}
