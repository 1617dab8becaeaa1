/*
 * Entry point in the fragment component; a component that implements it fills the injectable
 * members of the AdFiltersFragment passed to injectFragment.
 */
package com.jalnelor.app.adPost.presentation.fragments.filters;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AdFiltersFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AdFiltersFragment_GeneratedInjector {
  void injectFragment(AdFiltersFragment adFiltersFragment);
}
