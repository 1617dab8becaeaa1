/*
 * Qualifier marking a distinct interceptor binding, kept at runtime.
 */
package com.jalnelor.app.di

import javax.inject.Qualifier

@Qualifier @Retention(AnnotationRetention.RUNTIME) annotation class CustomInterceptor
