/*
 * Supplies repositories used across features, most built only from the unqualified ApolloClient.
 * StoryRepository also takes the Stories- and Recommendations-qualified clients and the Retrofit
 * client, and ProfileSettingsRepo also takes the session. No provider is scoped, so each injection
 * site gets a new repository.
 */
package com.jalnelor.app.di

import com.apollographql.apollo3.ApolloClient
import com.jalnelor.app.backend.hjServices.RetrofitClient
import com.jalnelor.app.campaign.UserCampaignRepository
import com.jalnelor.app.fetchAds.data.Repository
import com.jalnelor.app.main.notifactions.domain.repository.repo.NotificationSettingRepository
import com.jalnelor.app.profile.data.repository.InvoicesRepository
import com.jalnelor.app.profile.data.repository.ProfileSettingsRepo
import com.jalnelor.app.profile.data.repository.SettingRepository
import com.jalnelor.app.story.data.repository.StoryRepository
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.di.Recommendations
import com.jalnelor.common.di.Stories
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object CommonModuleForRepositories {

    /**
     * Provides the concrete Repository class directly, with no interface in between.
     */
    @Provides
    fun provideRepository(
        defaultClient: ApolloClient,
    ): Repository {
        return Repository(defaultClient)
    }

    @Provides
    fun provideNotificationSettingRepository(
        defaultClient: ApolloClient
    ) : NotificationSettingRepository {
        return NotificationSettingRepository(defaultClient)
    }


    /**
     * The only provider here besides the story one that needs more than a client; it also takes
     * the session.
     */
    @Provides
    fun provideProfileSettingsRepo(
        defaultClient: ApolloClient,
        hjSession: HJSession,
    ): ProfileSettingsRepo {
        return ProfileSettingsRepo(
            defaultClient,
            hjSession
        )
    }

    @Provides
    fun provideInvoicesRepository(
        defaultClient: ApolloClient
    ): InvoicesRepository {
        return InvoicesRepository(
            defaultClient
        )
    }

    @Provides
    fun provideSettingRepository(defaultClient: ApolloClient): SettingRepository {
        return SettingRepository(defaultClient)
    }

    /**
     * The three ApolloClient parameters differ only by qualifier: the unannotated one resolves to
     * the default binding, and the others to the Stories and Recommendations bindings. Argument
     * order must match StoryRepository's constructor, since all three share a type and a swap
     * would still compile.
     */
    @Provides
    fun provideStoryRepository(
        @Stories storyClient: ApolloClient,
        defaultClient: ApolloClient,
        @Recommendations personalisedClient: ApolloClient,
        retrofitClient: RetrofitClient
    ): StoryRepository {
        return StoryRepository(storyClient, defaultClient, personalisedClient , retrofitClient)
    }


    /**
     * Campaign data uses the default client, like most providers here.
     */
    @Provides
    fun provideUserCampaignRepository(defaultClient: ApolloClient): UserCampaignRepository {
        return UserCampaignRepository(defaultClient)
    }


}
