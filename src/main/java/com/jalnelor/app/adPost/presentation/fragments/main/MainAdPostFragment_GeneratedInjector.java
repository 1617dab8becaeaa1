/*
 * Entry point in the fragment component; a component that implements it fills the injectable
 * members of the MainAdPostFragment passed to injectFragment.
 */
package com.jalnelor.app.adPost.presentation.fragments.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MainAdPostFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MainAdPostFragment_GeneratedInjector {
  void injectFragment(MainAdPostFragment mainAdPostFragment);
}
