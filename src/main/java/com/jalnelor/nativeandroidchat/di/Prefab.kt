package com.jalnelor.nativeandroidchat.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Qualifier of the chat REST stack: its Retrofit, OkHttp client, auth interceptor and ApiService.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class Prefab
