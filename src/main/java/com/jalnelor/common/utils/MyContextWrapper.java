/*
 * The protected constructor passes a null base, so a subclass needs attachBaseContext before any
 * delegated call.
 */
package com.jalnelor.common.utils;

import android.content.ContextWrapper;

public class MyContextWrapper extends ContextWrapper {
    protected MyContextWrapper() {
        super(null);
    }
}
