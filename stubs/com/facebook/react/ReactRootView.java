// Stand-in for com.facebook.react:react-android (not served): no JavaScript engine runs here, so no
// React context is ever created; the chat screen stays on its loading state.
package com.facebook.react;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

/**
 * The view a React application renders into; it stays empty, and its listener is never told of an
 * attached instance.
 */
public class ReactRootView extends FrameLayout {
    private ReactRootViewEventListener eventListener;
    private String moduleName;

    public ReactRootView(Context context) {
        super(context);
    }

    public void setEventListener(ReactRootViewEventListener eventListener) {
        this.eventListener = eventListener;
    }

    public void startReactApplication(ReactInstanceManager reactInstanceManager, String moduleName, Bundle initialProperties) {
        this.moduleName = moduleName;
    }

    public void unmountReactApplication() {
        moduleName = null;
        removeAllViews();
    }

    public interface ReactRootViewEventListener {
        void onAttachedToReactInstance(ReactRootView rootView);
    }
}
