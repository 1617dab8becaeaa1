/*
 * Provider that builds a new HjPreference from the Context supplied by contextProvider on each get
 * call; newInstance constructs one directly from a Context, and create wraps a given provider.
 */
package com.jalnelor.common.data.prefs;

import android.content.Context;

import javax.inject.Provider;

public final class HjPreference_Factory implements Provider {
    private final Provider<Context> contextProvider;

    public HjPreference_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static HjPreference_Factory create(Provider<Context> contextProvider) {
        return new HjPreference_Factory(contextProvider);
    }

    public static HjPreference newInstance(Context context) {
        return new HjPreference(context);
    }

    @Override // javax.inject.Provider
    public HjPreference get() {
        return newInstance(this.contextProvider.get());
    }
}
