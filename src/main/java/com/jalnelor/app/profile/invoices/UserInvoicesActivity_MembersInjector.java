/*
 * Members injector for UserInvoicesActivity; its session dependency is set through the static
 * helper below rather than through injectMembers.
 */
package com.jalnelor.app.profile.invoices;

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
public final class UserInvoicesActivity_MembersInjector implements MembersInjector<UserInvoicesActivity> {
  @Override
  public void injectMembers(UserInvoicesActivity instance) {
    // Members are injected through the static injectHjSession method.
  }

  // Assigns straight into the activity's hjSession field, so that field must stay non-private and
  // visible from this package.
  public static void injectHjSession(UserInvoicesActivity instance, HJSession session) {
    instance.hjSession = session;
  }
}
