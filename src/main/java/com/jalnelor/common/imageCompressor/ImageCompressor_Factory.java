/*
 * Builds ImageCompressor objects. get() takes a CoroutineDispatcher from the provider field and
 * passes it to newInstance, which calls the constructor directly.
 */
package com.jalnelor.common.imageCompressor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ImageCompressor_Factory implements Factory<ImageCompressor> {
  /**
   * Must be assigned before get() is called. Each get() asks this provider for a dispatcher again
   * rather than reusing an earlier one.
   */
  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public ImageCompressor get() {
    return newInstance(dispatcherProvider.get());
  }

  public static ImageCompressor newInstance(CoroutineDispatcher dispatcher) {
    return new ImageCompressor(dispatcher);
  }
}
