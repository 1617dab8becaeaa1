/*
 * Initializes WorkManager with a default configuration and hands out the process-wide instance,
 * both as an androidx.startup Initializer and as a Hilt provider. Whichever caller reaches create
 * first performs the setup. A later call hits the IllegalStateException from a second initialize,
 * ignores it, and returns the existing instance.
 */
package com.jalnelor.nativeandroidchat.di

import android.content.Context
import androidx.startup.Initializer
import androidx.work.Configuration
import androidx.work.WorkManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
object WorkManagerInitializer : Initializer<WorkManager> {

    @Provides
    override fun create(@ApplicationContext context: Context): WorkManager {
        try {
            WorkManager.initialize(
                context,
                Configuration.Builder().build()
            )
        } catch (e: IllegalStateException) {
            // Already set up in this process; use the existing instance.
        }
        return WorkManager.getInstance(context)
    }

    @Provides
    override fun dependencies(): List<Class<out Initializer<*>>> =
        emptyList()
}
