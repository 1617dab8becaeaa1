/*
 * Entry point installed in the activity component; Hilt_VideoAdsActivity.injectMembers casts its
 * generated component to this type to inject the activity.
 */
package com.jalnelor.app.videoAds;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VideoAdsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VideoAdsActivity_GeneratedInjector {
  void injectVideoAdsActivity(VideoAdsActivity videoAdsActivity);
}
