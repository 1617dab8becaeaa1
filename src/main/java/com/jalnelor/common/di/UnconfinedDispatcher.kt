/*
 * Qualifier annotation telling apart injected bindings; BINARY retention keeps it in class files.
 */
package com.jalnelor.common.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class UnconfinedDispatcher
