/*
 * Injects the push service's dependencies when it is created: onCreate calls inject, which asks a
 * lazily built ServiceComponentManager for its component and hands this instance to injectService.
 * The injected flag limits this to once per instance.
 */
package com.jalnelor.app.pushNotificationServices;

import com.huawei.hms.push.HmsMessageService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MyHMSPushService extends HmsMessageService implements GeneratedComponentManagerHolder {
  public volatile ServiceComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Double-checked locking on the volatile field: the inner null check stops two threads that both
   * saw null from each creating a manager.
   */
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates a new component manager.
   */
  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager( this);
  }

  public boolean injected = false;

  public void inject() {
    if (!injected) {
      injected = true;
      ((MyHMSPushService_GeneratedInjector) generatedComponent()).injectService(UnsafeCasts.<MyHMSPushService>unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate, so the fields are set before the base class starts up.
    inject();
    super.onCreate();
  }
}
