/*
 * Entry point through which a fragment component injects a BaseFragment; Hilt_BaseFragment casts
 * its component to this interface and calls injectFragment once.
 */
package com.jalnelor.common.baseUI;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BaseFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BaseFragment_GeneratedInjector {
  void injectFragment(BaseFragment fragment);
}
