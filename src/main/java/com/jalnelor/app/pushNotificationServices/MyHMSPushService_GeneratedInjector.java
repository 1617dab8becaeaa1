/*
 * Declares the ServiceComponent entry point through which Hilt_MyHMSPushService.inject passes the
 * service so its members are injected.
 */
package com.jalnelor.app.pushNotificationServices;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyHMSPushService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface MyHMSPushService_GeneratedInjector {
  void injectService(MyHMSPushService service);
}
