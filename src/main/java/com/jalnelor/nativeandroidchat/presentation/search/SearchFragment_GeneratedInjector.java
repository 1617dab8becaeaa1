/*
 * Declares the fragment-component entry point through which a SearchFragment receives its
 * dependencies.
 */
package com.jalnelor.nativeandroidchat.presentation.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Generated entry point for use in {@link SearchFragment}. */
@OriginatingElement(
    topLevelClass = SearchFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface SearchFragment_GeneratedInjector {
  /**
   * Fills the injectable members of the given fragment instance.
   */
  void inject(SearchFragment searchFragment);
}
