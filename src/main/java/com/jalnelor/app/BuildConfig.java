package com.jalnelor.app;

public final class BuildConfig {
}
