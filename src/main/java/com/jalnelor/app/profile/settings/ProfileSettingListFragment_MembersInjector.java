/*
 * Fills the hjSession field of a ProfileSettingListFragment. injectMembers takes one HJSession
 * from the provider on each call and passes it to the static setter, which assigns the field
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
public final class ProfileSettingListFragment_MembersInjector implements MembersInjector<ProfileSettingListFragment> {

    private final Provider<HJSession> sessionProvider;

    public ProfileSettingListFragment_MembersInjector(Provider<HJSession> sessionProvider){
        this.sessionProvider = sessionProvider;
    }

    @Override
    public void injectMembers(ProfileSettingListFragment instance){
        injectHjSession(instance,sessionProvider.get());
    }

    /**
     * Static, so a caller already holding a session can set the field without a provider. The
     * value is assigned as given, null included.
     */
    public static void injectHjSession(ProfileSettingListFragment instance, HJSession session){
        instance.hjSession = session;
    }
}
