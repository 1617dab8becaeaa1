/*
 * Keeps a lazily created set of integer flags on one shared instance; each flag is stored as its
 * own value, so only positive flags read as set.
 */
package com.jalnelor.app.util;

import android.util.SparseIntArray;

public class HJProperties {

    public static final HJProperties INSTANCE = new HJProperties();
    public SparseIntArray flags;

    public Boolean isFlagSet(Integer flag) {
        return flags != null && flags.get(flag) > 0;
    }

    public void setFlag(Integer flag) {
        if (flags == null) {
            flags = new SparseIntArray();
        }
        flags.put(flag, flag);
    }
}
