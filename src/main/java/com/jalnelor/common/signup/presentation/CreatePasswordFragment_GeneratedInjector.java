/*
 * Declares the entry point, installed in the fragment component, through which
 * CreatePasswordFragment receives its members. Hilt_CreatePasswordFragment casts its component to
 * this type and calls inject once when it first attaches.
 */
package com.jalnelor.common.signup.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreatePasswordFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CreatePasswordFragment_GeneratedInjector {
  void inject(CreatePasswordFragment createPasswordFragment);
}
