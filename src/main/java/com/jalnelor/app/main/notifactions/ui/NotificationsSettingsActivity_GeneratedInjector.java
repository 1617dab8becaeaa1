/*
 * Entry point installed in Hilt's ActivityComponent; Hilt_NotificationsSettingsActivity casts its
 * component to this interface and calls injectNotificationsSettingsActivity to fill the activity's
 * injected members.
 */
package com.jalnelor.app.main.notifactions.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationsSettingsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NotificationsSettingsActivity_GeneratedInjector {
  void injectNotificationsSettingsActivity(NotificationsSettingsActivity notificationsSettingsActivity);
}
