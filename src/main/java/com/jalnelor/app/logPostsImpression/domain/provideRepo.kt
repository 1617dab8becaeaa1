/*
 * Hilt module in SingletonComponent that tells Dagger to build LogPostsRepo as
 * LogPostsApiServiceImpl from the session and Retrofit client.
 */
package com.jalnelor.app.logPostsImpression.domain

import com.jalnelor.app.backend.hjServices.RetrofitClient
import com.jalnelor.app.logPostsImpression.data.LogPostsApiServiceImpl
import com.jalnelor.app.logPostsImpression.data.LogPostsRepo
import com.jalnelor.common.data.prefs.HJSession

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object provideRepo {
    /**
     * With no scope annotation, each injection gets a new LogPostsApiServiceImpl, even though the
     * module sits in the singleton component.
     */
    @Provides
    fun provideLogImpressionRepo(
        hjSession: HJSession,
        retrofitClient : RetrofitClient
    ): LogPostsRepo  = LogPostsApiServiceImpl(hjSession,retrofitClient)
}
