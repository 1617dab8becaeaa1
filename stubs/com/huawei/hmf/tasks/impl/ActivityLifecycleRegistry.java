// Stand-in for com.huawei.hmf.tasks.impl.ActivityLifecycleRegistry (Huawei HMS tasks, not served; the
// rest of this package is the in-tree copy).
package com.huawei.hmf.tasks.impl;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.huawei.hmf.tasks.ExecuteResult;

/**
 * Cancels a task listener bound to an activity once that activity is destroyed.
 */
final class ActivityLifecycleRegistry {

    static void register(final Activity activity, final ExecuteResult listener) {
        if (activity == null || activity.getApplication() == null) {
            return;
        }
        final Application application = activity.getApplication();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity created, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity started) {
            }

            @Override
            public void onActivityResumed(Activity resumed) {
            }

            @Override
            public void onActivityPaused(Activity paused) {
            }

            @Override
            public void onActivityStopped(Activity stopped) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity saved, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity destroyed) {
                if (destroyed == activity) {
                    listener.cancel();
                    application.unregisterActivityLifecycleCallbacks(this);
                }
            }
        });
    }
}
