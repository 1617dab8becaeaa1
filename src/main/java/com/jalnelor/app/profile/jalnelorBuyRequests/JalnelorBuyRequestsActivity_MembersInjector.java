package com.jalnelor.app.profile.jalnelorBuyRequests;

import com.jalnelor.common.data.prefs.HJSession;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JalnelorBuyRequestsActivity_MembersInjector implements MembersInjector<JalnelorBuyRequestsActivity> {
  @Override
  public void injectMembers(JalnelorBuyRequestsActivity instance) {
    // Members are injected through the static injectHjSession method.
  }

  // Writes straight into the activity's hjSession field, so that field must be visible from this
  // package.
  public static void injectHjSession(JalnelorBuyRequestsActivity instance, HJSession hjSession) {
    instance.hjSession = hjSession;
  }
}
