/*
 * Builds a SubmitForumRepo by taking two ApolloClient instances from its providers and passing
 * them to ForumsModule.INSTANCE.provideSubmitForumRepo. Both get() and the static
 * proxyProvideSubmitForumRepo end in that same module call.
 */
package com.jalnelor.app.di;

import com.apollographql.apollo3.ApolloClient;
import com.jalnelor.app.forum.submit.SubmitForumRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForumsModule_ProvideSubmitForumRepoFactory implements Factory<SubmitForumRepo> {
  public Provider<ApolloClient> clientProvider;

  /**
   * This has the same type as clientProvider, so only its position tells them apart. It feeds the
   * second argument, and swapping the two fields would swap which client the repo receives.
   */
  public Provider<ApolloClient> secondClientProvider;

  @Override
  public SubmitForumRepo get() {
    return proxyProvideSubmitForumRepo(clientProvider.get(), secondClientProvider.get());
  }

  public static SubmitForumRepo proxyProvideSubmitForumRepo(ApolloClient client,
      ApolloClient secondClient) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // get() never hands out null.
    return Preconditions.checkNotNullFromProvides(ForumsModule.INSTANCE.provideSubmitForumRepo(client, secondClient));
  }
}
