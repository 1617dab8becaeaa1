/*
 * Injects ProfileSettingActivity's members through Hilt as soon as the activity has a context. The
 * constructor registers a context-available listener, and that listener calls injectMembers. The
 * injected flag limits this to a single injection for each instance.
 */
package com.jalnelor.app.profile.settings;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalnelor.common.baseUI.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ProfileSettingActivity extends BaseActivity {

    public boolean injected;

    public Hilt_ProfileSettingActivity(){
        registerContextListener();
    }

    private void registerContextListener(){
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectMembers();
            }
        });
    }

    // Injects this activity's members only once.
    @Override
    public void injectMembers(){
        if (!injected){
            // The flag is set before inject runs, so another call made while injection is still in
            // progress returns without injecting again.
            injected = true;
            ((ProfileSettingActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .inject((ProfileSettingActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
