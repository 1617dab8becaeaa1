// Stand-in for com.facebook.react:react-android (not served): the right-to-left layout settings of a
// React app, kept in shared preferences as React Native does.
package com.facebook.react.modules.i18nmanager;

import android.content.Context;
import android.content.SharedPreferences;

public class I18nUtil {
    private static final String SHARED_PREFS_NAME = "com.facebook.react.modules.i18nmanager.I18nUtil";
    private static final String KEY_ALLOW_RTL = "RCTI18nUtil_allowRTL";
    private static final String KEY_FORCE_RTL = "RCTI18nUtil_forceRTL";
    private static final I18nUtil INSTANCE = new I18nUtil();

    public static I18nUtil getInstance() {
        return INSTANCE;
    }

    /** Right-to-left when forced, or when allowed and the device's layout direction is RTL. */
    public boolean isRTL(Context context) {
        SharedPreferences prefs = prefs(context);
        if (prefs.getBoolean(KEY_FORCE_RTL, false)) {
            return true;
        }
        return prefs.getBoolean(KEY_ALLOW_RTL, true)
                && context.getResources().getConfiguration().getLayoutDirection() == android.view.View.LAYOUT_DIRECTION_RTL;
    }

    public void allowRTL(Context context, boolean allowRTL) {
        prefs(context).edit().putBoolean(KEY_ALLOW_RTL, allowRTL).apply();
    }

    public void forceRTL(Context context, boolean forceRTL) {
        prefs(context).edit().putBoolean(KEY_FORCE_RTL, forceRTL).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
    }
}
