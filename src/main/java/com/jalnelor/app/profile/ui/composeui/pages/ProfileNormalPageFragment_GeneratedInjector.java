/*
 * FragmentComponent entry point that Hilt_ProfileNormalPageFragment.inject casts its component to,
 * letting the component fill in ProfileNormalPageFragment's members.
 */
package com.jalnelor.app.profile.ui.composeui.pages;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileNormalPageFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProfileNormalPageFragment_GeneratedInjector {
  void injectProfileNormalPageFragment(ProfileNormalPageFragment profileNormalPageFragment);
}
