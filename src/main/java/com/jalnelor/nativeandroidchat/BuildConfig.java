package com.jalnelor.nativeandroidchat;

public final class BuildConfig {
}
