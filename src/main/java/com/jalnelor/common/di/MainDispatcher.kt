/*
 * Injection qualifier, retained in binaries, telling same-typed bindings apart.
 */
package com.jalnelor.common.di

import javax.inject.Qualifier

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class MainDispatcher
