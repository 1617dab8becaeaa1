/*
 * A Dagger-generated factory shell whose only member is a shared instance, created when
 * InstanceHolder is first used.
 */
package com.jalnelor.nativeandroidchat.workmanager;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProcessImageWorkManager_Factory {
  public static final class InstanceHolder {
    public static final ProcessImageWorkManager_Factory INSTANCE = new ProcessImageWorkManager_Factory();
  }
}
