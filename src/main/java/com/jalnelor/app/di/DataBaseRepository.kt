/*
 * Hilt module that provides UserRepository as a singleton, built by wrapping the injected UserDao
 * in UserRepositoryImp.
 */
package com.jalnelor.app.di

import com.jalnelor.app.dataBase.UserDao
import com.jalnelor.app.profile.data.localDataSource.UserRepository
import com.jalnelor.app.profile.data.localDataSource.UserRepositoryImp

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DataBaseRepository {
    /**
     * Singleton, so every consumer shares one repository.
     */
    @Provides
    @Singleton
    fun provideDabaseRepository(userDao: UserDao): UserRepository {
        return UserRepositoryImp(userDao)
    }
}
