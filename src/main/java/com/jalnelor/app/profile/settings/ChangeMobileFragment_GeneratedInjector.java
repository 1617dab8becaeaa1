/*
 * Declares the injection method that the fragment component provides for ChangeMobileFragment;
 * installation in FragmentComponent lets Hilt_ChangeMobileFragment cast its component to this
 * interface.
 */
package com.jalnelor.app.profile.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChangeMobileFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChangeMobileFragment_GeneratedInjector {
  void injectChangeMobileFragment(ChangeMobileFragment changeMobileFragment);
}
