// Stand-in for com.facebook.react:react-android (not served): no JavaScript engine runs here, so no
// React context is ever created; the chat screen stays on its loading state.
package com.facebook.react;

import androidx.appcompat.app.AppCompatActivity;

public class ReactActivity extends AppCompatActivity {
    private static final ReactInstanceManager INSTANCE_MANAGER = new ReactInstanceManager();

    protected ReactInstanceManager getReactInstanceManager() {
        return INSTANCE_MANAGER;
    }
}
