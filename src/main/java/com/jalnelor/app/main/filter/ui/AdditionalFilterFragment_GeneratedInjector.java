/*
 * Entry point that Hilt_AdditionalFilterFragment.injectOnce casts the fragment component to, then
 * calls injectAdditionalFilterFragment with the fragment.
 */
package com.jalnelor.app.main.filter.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AdditionalFilterFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AdditionalFilterFragment_GeneratedInjector {
  void injectAdditionalFilterFragment(AdditionalFilterFragment additionalFilterFragment);
}
