/*
 * Exposes the application Context as an unqualified Context binding and builds HJSession from it.
 * Neither provider is scoped, so each HJSession injection constructs a new instance.
 */
package com.jalnelor.app.di

import android.content.Context
import com.jalnelor.common.data.prefs.HJSession
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    /**
     * Lets classes inject Context without the ApplicationContext qualifier.
     */
    @Provides
    fun provideAppContext(@ApplicationContext appContext: Context): Context {
        return appContext
    }

    @Provides
    fun provideHJSession(@ApplicationContext context: Context): HJSession {
        return HJSession(context)
    }
}
