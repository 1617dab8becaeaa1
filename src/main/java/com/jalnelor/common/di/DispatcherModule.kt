/*
 * Binds an application-wide CoroutineScope and the standard dispatchers, telling them apart by
 * qualifier. The Main, Default and IO dispatchers are each qualified.
 */
package com.jalnelor.common.di

import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Module that provides useful CoroutineDispatcher
 */
@Module
@InstallIn(SingletonComponent::class)
object DispatcherModule {
    @ApplicationScope
    @Provides
    @Reusable
    fun provideApplicationScope(): CoroutineScope =
        CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @MainDispatcher
    @Provides
    @Reusable
    fun provideMainDispatcher(): CoroutineDispatcher = Dispatchers.Main

    @Default
    @Provides
    @Reusable
    fun provideDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    @IoDispatcher
    @Provides
    @Reusable
    fun provideIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    /**
     * Unqualified, so any plain CoroutineDispatcher injection receives Unconfined.
     */
    @Provides
    @Reusable
    fun provideUnconfinedDispatcher(): CoroutineDispatcher = Dispatchers.Unconfined
}
