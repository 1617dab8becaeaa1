// Stand-in for com.facebook.react:react-android (not served): no JavaScript engine runs here, so no
// React context is ever created; the chat screen stays on its loading state.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class ReactContext extends ContextWrapper {

    ReactContext(Context base) {
        super(base);
    }

    /** The activity React runs in: none, as no context is ever created. */
    public Activity getCurrentActivity() {
        return null;
    }

    /** Without a JavaScript engine no JS module exists. */
    public <T extends JavaScriptModule> T getJSModule(Class<T> moduleInterface) {
        throw new IllegalStateException("No JavaScript engine: " + moduleInterface.getName() + " is not available");
    }
}
