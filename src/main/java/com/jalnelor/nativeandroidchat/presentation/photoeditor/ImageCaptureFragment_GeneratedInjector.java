/*
 * Declares the entry point, installed in the fragment component, through which an
 * ImageCaptureFragment receives its dependencies.
 */
package com.jalnelor.nativeandroidchat.presentation.photoeditor;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Generated entry point for use in {@link ImageCaptureFragment}. */
@OriginatingElement(
    topLevelClass = ImageCaptureFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ImageCaptureFragment_GeneratedInjector {
  /**
   * Fills the injectable members of the given fragment instance.
   */
  void inject(ImageCaptureFragment imageEditorFragment);
}
