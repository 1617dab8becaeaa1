/*
 * Entry point in the fragment component; a component that implements it fills the injectable
 * members of the AdModifyImagesFragment passed to injectFragment.
 */
package com.jalnelor.app.adPost.presentation.fragments.images;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AdModifyImagesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AdModifyImagesFragment_GeneratedInjector {
  void injectFragment(AdModifyImagesFragment adModifyImagesFragment);
}
