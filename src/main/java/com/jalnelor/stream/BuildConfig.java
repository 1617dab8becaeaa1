package com.jalnelor.stream;

public final class BuildConfig {
}
