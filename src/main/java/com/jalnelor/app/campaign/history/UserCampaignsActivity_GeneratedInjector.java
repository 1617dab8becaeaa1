/*
 * Declares a Hilt entry point in the activity component. Its single method fills the injectable
 * members of a UserCampaignsActivity, and Hilt_UserCampaignsActivity.injectMembers calls it.
 */
package com.jalnelor.app.campaign.history;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = UserCampaignsActivity.class
)
@GeneratedEntryPoint
public interface UserCampaignsActivity_GeneratedInjector {
    void injectActivity(UserCampaignsActivity inspectActivity);
}
