/*
 * Declares the entry point, installed in the fragment component, through which
 * CreateUsernameFragment receives its members. Hilt_CreateUsernameFragment casts its component to
 * this type and calls inject once when it first attaches.
 */
package com.jalnelor.common.signup.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateUsernameFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CreateUsernameFragment_GeneratedInjector {
  void inject(CreateUsernameFragment createUsernameFragment);
}
