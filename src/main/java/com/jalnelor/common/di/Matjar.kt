/*
 * Dagger qualifier that keeps one binding apart from others of the same type.
 */
package com.jalnelor.common.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class Matjar
