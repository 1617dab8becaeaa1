/*
 * Qualifier that selects the forum ApolloClient among the ApolloClient bindings.
 */
package com.jalnelor.common.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class Forum
