/*
 * Qualifier marking a distinct HTTP client binding, kept at runtime.
 */
package com.jalnelor.app.di

import javax.inject.Qualifier

@Qualifier @Retention(AnnotationRetention.RUNTIME) annotation class CustomHttpClient
