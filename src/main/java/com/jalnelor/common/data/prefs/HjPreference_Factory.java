package com.jalnelor.common.data.prefs;

import android.content.Context;

import l.a.a_2;

public final class HjPreference_Factory implements a_2 {
    private final a_2<Context> contextProvider;

    public HjPreference_Factory(a_2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static HjPreference_Factory create(a_2<Context> contextProvider) {
        return new HjPreference_Factory(contextProvider);
    }

    public static HjPreference newInstance(Context context) {
        return new HjPreference(context);
    }

    /**
     * Every call builds a new HjPreference from the context supplied at that moment; nothing is
     * cached here.
     */
    @Override // l.a.a_2
    public HjPreference get() {
        return newInstance(this.contextProvider.get());
    }
}
