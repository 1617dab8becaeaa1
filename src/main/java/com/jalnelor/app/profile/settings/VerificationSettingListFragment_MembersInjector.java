/*
 * Sets the hjSession field of a VerificationSettingListFragment. injectMembers asks the provider
 * for one HJSession per call and forwards it to the static setter, which writes the field
 * directly.
 */
package com.jalnelor.app.profile.settings;

import com.jalnelor.common.data.prefs.HJSession;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class VerificationSettingListFragment_MembersInjector implements MembersInjector<VerificationSettingListFragment> {

    private final Provider<HJSession> sessionProvider;

    public VerificationSettingListFragment_MembersInjector(Provider<HJSession> sessionProvider){
        this.sessionProvider = sessionProvider;
    }

    @Override
    public void injectMembers(VerificationSettingListFragment instance){
        injectHjSession(instance,sessionProvider.get());
    }

    /**
     * Static, so a session obtained elsewhere can be assigned without going through a provider.
     * Whatever value is passed is stored unchanged.
     */
    public static void injectHjSession(VerificationSettingListFragment instance, HJSession session){
        instance.hjSession = session;
    }
}
