// Stand-in for com.facebook.react:react-android (not served): no JavaScript engine runs here, so no
// React context is ever created; the chat screen stays on its loading state.
package com.facebook.react.bridge;

import android.os.Bundle;

import java.util.HashMap;

public class Arguments {

    public static WritableMap createMap() {
        return new JavaOnlyMap();
    }

    /** The bundle's entries, nested bundles as nested maps. */
    public static WritableMap makeNativeMap(Bundle bundle) {
        JavaOnlyMap map = new JavaOnlyMap();
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                map.values.put(key, value instanceof Bundle ? makeNativeMap((Bundle) value) : value);
            }
        }
        return map;
    }

    private static final class JavaOnlyMap implements WritableMap {
        final HashMap<String, Object> values = new HashMap<>();

        @Override
        public void putString(String key, String value) {
            values.put(key, value);
        }

        @Override
        public void putInt(String key, int value) {
            values.put(key, value);
        }

        @Override
        public void putMap(String key, WritableMap value) {
            values.put(key, value);
        }

        @Override
        public String toString() {
            return values.toString();
        }
    }
}
