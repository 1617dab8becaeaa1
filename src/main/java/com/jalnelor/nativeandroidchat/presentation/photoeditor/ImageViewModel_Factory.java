/*
 * Builds ImageViewModel objects: get() pulls a Context from the provider on each call and passes
 * it to the constructor through newInstance.
 */
package com.jalnelor.nativeandroidchat.presentation.photoeditor;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ImageViewModel_Factory implements Factory<ImageViewModel> {
  /**
   * Must be assigned before get() runs, because get() reads it on every call.
   */
  public Provider<Context> context;

  @Override
  public ImageViewModel get() {
    return newInstance(context.get());
  }

  public static ImageViewModel newInstance(Context context) {
    return new ImageViewModel(context);
  }
}
