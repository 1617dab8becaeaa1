/*
 * Provides a DataStoreManager built on the application context. Without a scope annotation, each
 * injection point gets a new instance.
 */
package com.jalnelor.common.di

import android.content.Context
import com.jalnelor.common.data.prefs.DataStoreManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object DataStoreModule {

    @Provides
    fun provideDataStoreManager(@ApplicationContext context: Context): DataStoreManager {
        return DataStoreManager(context)
    }

}
