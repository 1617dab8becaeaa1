/*
 * Provides the profile and edit-profile repositories. The edit-profile one also needs an upload
 * API that Retrofit generates from the ImageUploadService interface. provideRetrofit is unscoped
 * and builds a new OkHttpClient and Retrofit each time it runs. ImageUploadService is @Singleton,
 * though, so that provider runs only once for it. EditProfileRepositoryImpl receives the
 * @Default_Client and @Chat_Client clients in that order.
 */
package com.jalnelor.app.di

import com.apollographql.apollo3.ApolloClient
import com.google.gson.GsonBuilder
import com.jalnelor.app.profile.data.repository.ProfileRepository
import com.jalnelor.app.profile.editProfile.data.EditProfileRepository
import com.jalnelor.app.profile.editProfile.data.ImageUploadService
import com.jalnelor.app.profile.editProfile.domain.EditProfileRepositoryImpl
import com.jalnelor.app.profile.profileHandler.data.ProfileRepositoryImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object ProfileModule {

    @Provides
    @Singleton
    fun provideProfileRepository(@Default_Client apolloClient: ApolloClient): ProfileRepository {
        return ProfileRepositoryImpl(apolloClient)
    }

    @Provides
    fun provideEditProfileRepository(
        @Default_Client defaultClient: ApolloClient,
        @Chat_Client profileClient: ApolloClient,
        imageUploadService: ImageUploadService
    ): EditProfileRepository {
        return EditProfileRepositoryImpl(defaultClient, profileClient, imageUploadService)
    }

    @Provides
    @Singleton
    fun provideImageUploadService(retrofit: Retrofit): ImageUploadService {
        return retrofit.create(ImageUploadService::class.java)
    }

    @Provides
    fun provideRetrofit(): Retrofit {
        // The logging interceptor is set to Level.NONE, so it records no requests or responses.
        val client =
            OkHttpClient.Builder().addInterceptor(HttpLoggingInterceptor().apply { setLevel(HttpLoggingInterceptor.Level.NONE) })
                .build()

        // Lenient Gson accepts loosely formed JSON, such as unquoted names, instead of failing the
        // parse.
        return Retrofit.Builder().baseUrl(com.jalnelor.common.utils.backendUrl("https://profile-uploads.example/"))
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
            .client(client).build()
    }

}
