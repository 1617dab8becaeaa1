/*
 * Binds each domain repository interface to its data-layer implementation in Hilt's singleton
 * component, building it from the API service, Apollo client, Room DAOs, preferences store and
 * application coroutine scope found in the graph. None of the providers is scoped, so Hilt calls
 * the method and builds a fresh implementation on every injection instead of sharing one.
 */
package com.jalnelor.nativeandroidchat.di

import com.apollographql.apollo3.ApolloClient
import com.jalnelor.common.data.prefs.DataStoreManager
import com.jalnelor.common.di.ApplicationScope
import com.jalnelor.common.database.localdatasource.ChatDao
import com.jalnelor.common.database.localdatasource.TopicDao
import com.jalnelor.nativeandroidchat.data.login.LoginRepositoryImpl
import com.jalnelor.nativeandroidchat.data.mainChatTopics.MainChatRepoImpl
import com.jalnelor.nativeandroidchat.data.message.MessageRepositoryImpl
import com.jalnelor.nativeandroidchat.data.network.ApiService
import com.jalnelor.nativeandroidchat.data.profileInfo.ProfileRepositoryImpl
import com.jalnelor.nativeandroidchat.data.search.SearchRepositoryImpl
import com.jalnelor.nativeandroidchat.data.userIban.UserIbanRepository
import com.jalnelor.nativeandroidchat.data.userIban.UserIbanRepositoryImpl
import com.jalnelor.nativeandroidchat.domain.repository.LoginRepository
import com.jalnelor.nativeandroidchat.domain.repository.MainChatRepository
import com.jalnelor.nativeandroidchat.domain.repository.MessageRepository
import com.jalnelor.nativeandroidchat.domain.repository.ProfileRepository
import com.jalnelor.nativeandroidchat.domain.repository.SearchRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope

@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {

    @Provides
    fun mainChatRepository(apiService: ApiService, chatDao: ChatDao, topicDao: TopicDao): MainChatRepository =
        MainChatRepoImpl(apiService, chatDao, topicDao)

    @Provides
    fun messageRepository(
        apiService: ApiService,
        chatDao: ChatDao,
        api: ApiService,
        apolloClient: ApolloClient,
        dataStoreManager: DataStoreManager,
        @ApplicationScope scope: CoroutineScope
    ): MessageRepository =
        MessageRepositoryImpl(
            apiService,
            chatDao,
            api,
            apolloClient,
            dataStoreManager,
            scope
        )

    @Provides
    fun profileRepository(apolloClient: ApolloClient): ProfileRepository =
        ProfileRepositoryImpl(apolloClient)

    /**
     * Search reads only the local chat DAO and gets no network client.
     */
    @Provides
    fun searchRepository(chatDao: ChatDao): SearchRepository = SearchRepositoryImpl(chatDao)

    /**
     * Bound to the concrete UserIbanRepository type from the data package, not to a domain
     * interface.
     */
    @Provides
    fun userIbanRepository(apolloClient: ApolloClient): UserIbanRepository =
        UserIbanRepositoryImpl(apolloClient)

    @Provides
    fun loginRepository(apiService: ApiService): LoginRepository = LoginRepositoryImpl(apiService)
}
