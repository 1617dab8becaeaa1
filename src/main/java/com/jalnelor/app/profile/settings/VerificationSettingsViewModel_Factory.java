/*
 * Creates VerificationSettingsViewModel instances. get takes one ProfileSettingsRepo from
 * repoProvider per call and hands it to newInstance, which calls the constructor, so each get
 * yields a new view model.
 */
package com.jalnelor.app.profile.settings;

import com.jalnelor.app.profile.data.repository.ProfileSettingsRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class VerificationSettingsViewModel_Factory implements Factory<VerificationSettingsViewModel> {

    /**
     * Must be set before get is called, because get reads from it directly.
     */
    public Provider<ProfileSettingsRepo> repoProvider;

    @Override
    public VerificationSettingsViewModel get(){
        return newInstance(repoProvider.get());
    }

    public static VerificationSettingsViewModel newInstance(ProfileSettingsRepo repo){
        return new VerificationSettingsViewModel(repo);
    }
}
