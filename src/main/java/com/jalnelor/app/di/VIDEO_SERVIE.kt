/*
 * A javax.inject qualifier that separates same-typed Dagger bindings. BINARY retention keeps it
 * out of runtime reflection.
 */
package com.jalnelor.app.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class VIDEO_SERVIE
