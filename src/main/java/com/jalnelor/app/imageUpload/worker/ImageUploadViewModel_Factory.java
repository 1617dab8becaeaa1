/*
 * Builds ImageUploadViewModel for Dagger: get() reads a Context, S3RefreshToken,
 * NetworkStatusTracker and ImageCompressor from the four provider fields, which must be set first,
 * and hands them in that order to newInstance, which calls the constructor. Each get() creates a
 * new view model.
 */
package com.jalnelor.app.imageUpload.worker;

import android.content.Context;

import com.jalnelor.app.s3Provider.data.S3RefreshToken;
import com.jalnelor.common.imageCompressor.ImageCompressor;
import com.jalnelor.common.utils.NetworkStatusTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ImageUploadViewModel_Factory implements Factory<ImageUploadViewModel> {
  public Provider<Context> contextProvider;

  public Provider<S3RefreshToken> tokenProvider;

  public Provider<NetworkStatusTracker> trackerProvider;

  public Provider<ImageCompressor> compressorProvider;

  @Override
  public ImageUploadViewModel get() {
    return newInstance(contextProvider.get(), tokenProvider.get(), trackerProvider.get(), compressorProvider.get());
  }

  /**
   * Builds the view model directly from dependencies the caller already holds, bypassing the
   * provider fields.
   */
  public static ImageUploadViewModel newInstance(Context context, S3RefreshToken token,
      NetworkStatusTracker tracker, ImageCompressor compressor) {
    return new ImageUploadViewModel(context, token, tracker, compressor);
  }
}
