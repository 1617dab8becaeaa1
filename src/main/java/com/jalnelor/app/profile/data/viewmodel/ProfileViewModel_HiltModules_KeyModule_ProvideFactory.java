/*
 * Dagger factory whose get returns the Boolean from
 * ProfileViewModel_HiltModules.KeyModule.provide(), calling it again on every request without
 * caching.
 */
package com.jalnelor.app.profile.data.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    /**
     * Static entry point, so callers can obtain the value without a factory instance.
     */
    public static boolean provideFlag() {
        return ProfileViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return provideFlag();
    }

    /**
     * The single INSTANCE is created only when InstanceHolder is first accessed, under
     * class-initialisation rules.
     */
    public static final class InstanceHolder {
        public static final ProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
