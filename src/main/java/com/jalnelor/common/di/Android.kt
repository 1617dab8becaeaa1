package com.jalnelor.common.di

import javax.inject.Qualifier

/**
 * Qualifier for the default (Android API) Apollo client binding.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class Android
