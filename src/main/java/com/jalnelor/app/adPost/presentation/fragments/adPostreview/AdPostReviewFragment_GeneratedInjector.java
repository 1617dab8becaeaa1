/*
 * Entry point in the fragment component; a component that implements it fills the injectable
 * members of the AdPostReviewFragment passed to injectFragment.
 */
package com.jalnelor.app.adPost.presentation.fragments.adPostreview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AdPostReviewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AdPostReviewFragment_GeneratedInjector {
  void injectFragment(AdPostReviewFragment adPostReviewFragment);
}
