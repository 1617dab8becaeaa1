/*
 * Injection qualifier, retained in binaries, separating same-typed injected bindings.
 */
package com.jalnelor.common.di

import javax.inject.Qualifier

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class PersonalisedFeed
