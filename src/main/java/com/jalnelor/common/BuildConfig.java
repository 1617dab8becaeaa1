package com.jalnelor.common;

public final class BuildConfig {
}
