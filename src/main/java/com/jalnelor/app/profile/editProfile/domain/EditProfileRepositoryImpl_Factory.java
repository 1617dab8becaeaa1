/*
 * Dagger factory that builds EditProfileRepositoryImpl from two ApolloClient providers and an
 * ImageUploadService provider. get() reads each provider once per call and hands the values to
 * newInstance, which invokes the constructor.
 */
package com.jalnelor.app.profile.editProfile.domain;

import com.apollographql.apollo3.ApolloClient;
import com.jalnelor.app.profile.editProfile.data.ImageUploadService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditProfileRepositoryImpl_Factory implements Factory<EditProfileRepositoryImpl> {
  public Provider<ApolloClient> clientProvider;

  // This has the same type as clientProvider, so the two are told apart only by position; swapping
  // them in get() or newInstance still compiles but passes each client to the other constructor
  // parameter.
  public Provider<ApolloClient> secondClientProvider;

  public Provider<ImageUploadService> imageUploadServiceProvider;

  @Override
  public EditProfileRepositoryImpl get() {
    return newInstance(clientProvider.get(), secondClientProvider.get(), imageUploadServiceProvider.get());
  }

  public static EditProfileRepositoryImpl newInstance(ApolloClient client,
      ApolloClient secondClient, ImageUploadService imageUploadService) {
    return new EditProfileRepositoryImpl(client, secondClient, imageUploadService);
  }
}
