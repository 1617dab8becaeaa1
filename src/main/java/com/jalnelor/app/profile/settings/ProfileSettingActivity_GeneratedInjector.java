/*
 * Hilt entry point installed in ActivityComponent. The base activity casts its component to this
 * type and calls inject to fill ProfileSettingActivity's members.
 */
package com.jalnelor.app.profile.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = ProfileSettingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ProfileSettingActivity_GeneratedInjector {
    void inject(ProfileSettingActivity profileSettingActivity);
}
