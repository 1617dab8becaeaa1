/*
 * Injection qualifier, kept in class files, distinguishing same-typed bindings.
 */
package com.jalnelor.common.di

import javax.inject.Qualifier

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class Meta
