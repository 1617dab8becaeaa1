package com.jalnelor.common.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Qualifier to provide [CoroutineDispatcher] for default work such as cpu intensive work (e.g., sorting large lists, diffing return from Retrofit)
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class Default
