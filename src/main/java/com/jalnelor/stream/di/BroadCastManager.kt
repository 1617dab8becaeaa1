/*
 * Hilt module in the singleton component that builds a BroadcastManager from the Context and a
 * CoroutineDispatcher; being unscoped, it makes a new instance per injection.
 */
package com.jalnelor.stream.di

import android.content.Context
import com.jalnelor.stream.domain.BroadcastManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher

@Module
@InstallIn(SingletonComponent::class)
object BroadCastManager {

    @Provides
    fun provideBroadcastManager(
        context: Context,
        mainDispatcher: CoroutineDispatcher,
    ): BroadcastManager = BroadcastManager(context = context, mainDispatcher)

}
