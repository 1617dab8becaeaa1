package com.jalnelor.app.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Qualifier for the ApolloClient of the default backend, apart from the other ApolloClient bindings.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class Default_Client
