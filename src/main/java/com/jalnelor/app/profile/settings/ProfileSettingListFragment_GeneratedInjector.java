/*
 * Hilt entry point installed in FragmentComponent. The base fragment casts generatedComponent() to
 * this type and calls inject on ProfileSettingListFragment.
 */
package com.jalnelor.app.profile.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = ProfileSettingListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProfileSettingListFragment_GeneratedInjector {
    void inject(ProfileSettingListFragment profileSettingListFragment);
}
