/*
 * Entry point in FragmentComponent that Hilt_ProfileAdsFragment.inject casts the fragment's
 * component to, so the component can inject ProfileAdsFragment.
 */
package com.jalnelor.app.profile.ui.composeui.pages;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileAdsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProfileAdsFragment_GeneratedInjector {
  void injectProfileAdsFragment(ProfileAdsFragment profileAdsFragment);
}
