package com.jalnelor.common.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * ApplicationScope Will start from the start of application and end at the end of application
 * We add This scope to to make sure a coroutines doesn't get interrupt while cancel for any reason
 * and it's needed to live until the application ends
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ApplicationScope
