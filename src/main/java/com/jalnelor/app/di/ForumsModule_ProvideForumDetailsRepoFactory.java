/*
 * Supplies a ForumDetailsRepo built from two Apollo clients by
 * ForumsModule.provideForumDetailsRepo.
 */
package com.jalnelor.app.di;

import com.apollographql.apollo3.ApolloClient;
import com.jalnelor.app.forum.postDetails.data.ForumDetailsRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForumsModule_ProvideForumDetailsRepoFactory implements Factory<ForumDetailsRepo> {
  public Provider<ApolloClient> firstClientProvider;

  public Provider<ApolloClient> secondClientProvider;

  @Override
  public ForumDetailsRepo get() {
    // The two clients share a type, so their order is the only thing that ties each one to its
    // parameter. Both are resolved again on every call.
    return provideForumDetailsRepo(firstClientProvider.get(), secondClientProvider.get());
  }

  public static ForumDetailsRepo provideForumDetailsRepo(ApolloClient firstClient,
      ApolloClient secondClient) {
    // checkNotNullFromProvides throws NullPointerException instead of returning a null repository.
    return (ForumDetailsRepo) Preconditions.checkNotNullFromProvides(ForumsModule.INSTANCE.provideForumDetailsRepo(firstClient, secondClient));
  }
}
