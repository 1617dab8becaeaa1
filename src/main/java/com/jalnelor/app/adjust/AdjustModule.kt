/*
 * Hilt module in the singleton component that builds the AdjustConfig from the application
 * context, a fixed app token and an environment chosen by Constants.isTesting.
 */
package com.jalnelor.app.adjust

import android.content.Context

import com.adjust.sdk.AdjustConfig
import com.jalnelor.app.Constants

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object AdjustModule {

    /**
     * Not scoped, so each injection gets a new AdjustConfig.
     */
    @Provides
    fun provideAdjust(@ApplicationContext context: Context): AdjustConfig {
        return AdjustConfig(
            context,
            "YOUR_ADJUST_APP_TOKEN",
            if (Constants.isTesting) {
                // Sandbox while testing, production otherwise.
                AdjustConfig.ENVIRONMENT_SANDBOX
            } else {
                AdjustConfig.ENVIRONMENT_PRODUCTION
            }
        )
    }
}
