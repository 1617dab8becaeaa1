/*
 * Creates an EditProfileRepository from two ApolloClient instances and an ImageUploadService,
 * passed by position to ProfileModule.INSTANCE.provideEditProfileRepository. ImageUploadService is
 * also the type that ProfileModule_ProvideImageUploadServiceFactory produces from a Retrofit.
 */
package com.jalnelor.app.di;

import com.apollographql.apollo3.ApolloClient;
import com.jalnelor.app.profile.editProfile.data.EditProfileRepository;
import com.jalnelor.app.profile.editProfile.data.ImageUploadService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileModule_ProvideEditProfileRepoFactory implements Factory<EditProfileRepository> {
  public Provider<ApolloClient> clientProvider;

  /**
   * This is the second client and has the same type as clientProvider. Its place in the call
   * decides the role it plays, so the two fields must not be swapped.
   */
  public Provider<ApolloClient> secondClientProvider;

  public Provider<ImageUploadService> imageUploadServiceProvider;

  /**
   * Each get() pulls all three dependencies again, left to right, and caches nothing.
   */
  @Override
  public EditProfileRepository get() {
    return proxyProvideEditProfileRepo(clientProvider.get(), secondClientProvider.get(), imageUploadServiceProvider.get());
  }

  public static EditProfileRepository proxyProvideEditProfileRepo(ApolloClient client,
      ApolloClient secondClient, ImageUploadService imageUploadService) {
    // A null from provideEditProfileRepository raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ProfileModule.INSTANCE.provideEditProfileRepository(client, secondClient, imageUploadService));
  }
}
