/*
 * Wires the app's dependencies into a tree of components. Builder makes one SingletonCImpl, and
 * from it come retained, activity, fragment, view, ViewModel and service components, each holding
 * references to its parents. Every component resolves a binding through a nested
 * SwitchingProvider, whose integer id picks a switch case that calls a module method or
 * constructor and reads that case's inputs from other providers at call time. Providers wrapped in
 * DoubleCheck keep one instance for the component that owns them, while bare providers and plain
 * helper methods build a new object on each call. Activities, fragments and the push service get
 * their fields through inject methods that forward to MembersInjector calls, most of them handing
 * over the shared HJSession. ViewModels are looked up by class-name key in two parallel maps, the
 * key set from ActivityCImpl and the provider map from ViewModelCImpl, and both maps list the same
 * 57 classes.
 */
package com.jalnelor.app;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import coil3.ImageLoader;
import coil3.request.ImageRequest;

import com.apollographql.apollo3.ApolloClient;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.jalnelor.app.ImagesSlider.ImagesSlideShow;
import com.jalnelor.app.ImagesSlider.ImagesSlideShow_MembersInjector;
import com.jalnelor.app.adPost.data.AdPostRepository;
import com.jalnelor.app.adPost.data.AdPostViewModel;
import com.jalnelor.app.adPost.data.AdPostViewModel_HiltModules;
import com.jalnelor.app.adPost.data.AdPostViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.jalnelor.app.adPost.data.AdPostViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.jalnelor.app.adPost.presentation.AdPostActivity;
import com.jalnelor.app.adPost.presentation.fragments.adPostreview.AdPostReviewFragment;
import com.jalnelor.app.adPost.presentation.fragments.adPostreview.AdPostReviewFragment_MembersInjector;
import com.jalnelor.app.adPost.presentation.fragments.filters.AdFiltersFragment;
import com.jalnelor.app.adPost.presentation.fragments.images.AdModifyImagesFragment;
import com.jalnelor.app.adPost.presentation.fragments.images.AdModifyImagesFragment_MembersInjector;
import com.jalnelor.app.adPost.presentation.fragments.main.MainAdPostFragment;
import com.jalnelor.app.adPost.presentation.fragments.main.MainAdPostFragment_MembersInjector;
import com.jalnelor.app.backend.hjServices.RetrofitClient;
import com.jalnelor.app.campaign.CampaignViewModel;
import com.jalnelor.app.campaign.CampaignViewModel_HiltModules;
import com.jalnelor.app.campaign.CampaignViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.jalnelor.app.campaign.CampaignViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.jalnelor.app.campaign.UserCampaignRepository;
import com.jalnelor.app.campaign.charging.CampaignOffersFragment;
import com.jalnelor.app.campaign.charging.CampaignPaymentFragment;
import com.jalnelor.app.campaign.charging.CampaignPaymentFragment_MembersInjector;
import com.jalnelor.app.campaign.charging.CampaignsChargingActivity;
import com.jalnelor.app.campaign.charging.CoinsPackagesFragment;
import com.jalnelor.app.campaign.history.UserCampaignsActivity;
import com.jalnelor.app.di.AdsModule_ProvideAdPostRepositoryFactory;
import com.jalnelor.app.di.AdsModule_ProvideAdsRepositoryFactory;
import com.jalnelor.app.di.AdsModule_ProvideMojazRepoFactory;
import com.jalnelor.app.di.AppModule_ProvideHjSessionFactory;
import com.jalnelor.app.di.CacheModule_ProvideSimpleCacheFactory;
import com.jalnelor.app.di.CommonModuleForRepositories_ProvideAdsCommonRepositoryFactory;
import com.jalnelor.app.di.CommonModuleForRepositories_ProvideInvoicesRepositoryFactory;
import com.jalnelor.app.di.CommonModuleForRepositories_ProvideNotificationSettingRepositoryFactory;
import com.jalnelor.app.di.CommonModuleForRepositories_ProvideProfileSettingsRepoFactory;
import com.jalnelor.app.di.CommonModuleForRepositories_ProvideSettingRepositoryFactory;
import com.jalnelor.app.di.CommonModuleForRepositories_ProvideStoryRepositoryFactory;
import com.jalnelor.app.di.CommonModuleForRepositories_ProvideUserCampaignRepositoryFactory;
import com.jalnelor.app.di.ExoPlayerModule;
import com.jalnelor.app.di.ExoPlayerModule_ProvideCustomOkHttpDataSourceFactoryFactory;
import com.jalnelor.app.di.ExoPlayerModule_ProvideExoPlayerFactory;
import com.jalnelor.app.di.FavouriteModule_ProvideFavouriteRepoFactory;
import com.jalnelor.app.di.FollowModule_ProvideFollowRepositoryFactory;
import com.jalnelor.app.di.FollowModule_ProvideFollowingPostsRepositoryFactory;
import com.jalnelor.app.di.ForumsModule_ProvideForumDataSourceFactory;
import com.jalnelor.app.di.ForumsModule_ProvideForumDetailsRepoFactory;
import com.jalnelor.app.di.ForumsModule_ProvideForumPostsRepositoryFactory;
import com.jalnelor.app.di.ForumsModule_ProvideForumRepositoryFactory;
import com.jalnelor.app.di.ForumsModule_ProvideSubmitForumRepoFactory;
import com.jalnelor.app.di.MainModule_ProvideMainAdsRepositoryFactory;
import com.jalnelor.app.di.NotesModule_ProvideNoteRepositoryFactory;
import com.jalnelor.app.di.NotesModule_ProvideRemoteRepositoryFactory;
import com.jalnelor.app.di.ProfileModule_ProvideEditProfileRepoFactory;
import com.jalnelor.app.di.ProfileModule_ProvideImageUploadServiceFactory;
import com.jalnelor.app.di.ProfileModule_ProvideProfileRepositoryFactory;
import com.jalnelor.app.di.ProfileModule_ProvideRetrofitFactory;
import com.jalnelor.app.di.RatingModule_ProvideRatingRepositroyFactory;
import com.jalnelor.app.di.RefreshToken_ProvideRefreshTokenRepositoryFactory;
import com.jalnelor.app.di.RefreshToken_ProvideRefreshTokenUseCaseFactory;
import com.jalnelor.app.di.RefreshToken_ProvideS3TokenRepositoryFactory;
import com.jalnelor.app.di.SearchModule_ProvideHandlerSearchSuggestRepositoryFactory;
import com.jalnelor.app.di.SearchModule_ProvideImageSearchRepositoryFactory;
import com.jalnelor.app.di.SearchModule_ProvideSearchHistoryDaoFactory;
import com.jalnelor.app.di.SearchModule_ProvideSearchHistoryRepositoryFactory;
import com.jalnelor.app.di.SearchModule_ProvideUsersProfileDataSourceFactory;
import com.jalnelor.app.di.SearchModule_ProvideUsersSearchDataSourceFactory;
import com.jalnelor.app.di.SearchModule_ProvideUsersSearchRepositoryFactory;
import com.jalnelor.app.di.SellerRepositoryModule_ProvideGetSellerRepositoryFactory;
import com.jalnelor.app.di.VideoAdsModule_ProvideBaseUrlFactory;
import com.jalnelor.app.di.VideoAdsModule_ProvideCustomRetrofitFactory;
import com.jalnelor.app.di.VideoAdsModule_ProvideHeaderInterceptorFactory;
import com.jalnelor.app.di.VideoAdsModule_ProvideOkHttpClientFactory;
import com.jalnelor.app.di.VideoAdsModule_ProvideVideoServiceFactory;
import com.jalnelor.app.di.VideoAdsModule_ProvideVideoServiceRepositoryFactory;
import com.jalnelor.app.fetchAds.data.AdRepository;
import com.jalnelor.app.fetchAds.data.Repository;
import com.jalnelor.app.follows.FollowsActivity;
import com.jalnelor.app.follows.data.FollowRepository;
import com.jalnelor.app.follows.data.FollowViewModel;
import com.jalnelor.app.follows.data.FollowViewModel_HiltModules;
import com.jalnelor.app.follows.data.FollowViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.jalnelor.app.follows.data.FollowViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.jalnelor.app.follows.follower.users.FollowerUsersFragment;
import com.jalnelor.app.follows.following.keywords.FollowingKeywordsFragment;
import com.jalnelor.app.follows.following.posts.FollowingPostsFragment;
import com.jalnelor.app.follows.following.posts.FollowingPostsRepository;
import com.jalnelor.app.follows.following.posts.FollowingPostsViewModel;
import com.jalnelor.app.follows.following.posts.FollowingPostsViewModel_HiltModules;
import com.jalnelor.app.follows.following.posts.FollowingPostsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.jalnelor.app.follows.following.posts.FollowingPostsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.jalnelor.app.follows.following.users.FollowingUsersFragment;
import com.jalnelor.app.forum.edit.EditForumPostViewModel;
import com.jalnelor.app.forum.edit.EditForumPostViewModel_HiltModules;
import com.jalnelor.app.forum.edit.EditForumPostViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.jalnelor.app.forum.edit.EditForumPostViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.jalnelor.app.forum.edit.presentation.EditForumActivity;
import com.jalnelor.app.forum.list.data.ForumPostsRepository;
import com.jalnelor.app.forum.postDetails.data.ForumDetailsRepo;
import com.jalnelor.app.forum.postDetails.data.dataSource.ForumDataSource;
import com.jalnelor.app.forum.postDetails.domain.repository.ForumRepository;
import com.jalnelor.app.forum.postDetails.presentation.ForumPostDetailsActivity;
import com.jalnelor.app.forum.postDetails.presentation.ForumPostDetailsViewModel;
import com.jalnelor.app.forum.postDetails.presentation.ForumPostDetailsViewModel_HiltModules;
import com.jalnelor.app.forum.postDetails.presentation.ForumPostDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.jalnelor.app.forum.postDetails.presentation.ForumPostDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.jalnelor.app.forum.submit.SubmitForumPostActivity;
import com.jalnelor.app.forum.submit.SubmitForumPostActivity_MembersInjector;
import com.jalnelor.app.forum.submit.SubmitForumPostFragment;
import com.jalnelor.app.forum.submit.SubmitForumPostFragment_MembersInjector;
import com.jalnelor.app.forum.submit.SubmitForumPostViewModel;
import com.jalnelor.app.forum.submit.SubmitForumPostViewModel_HiltModules;
import com.jalnelor.app.forum.submit.SubmitForumPostViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.jalnelor.app.forum.submit.SubmitForumPostViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.jalnelor.app.forum.submit.SubmitForumRepo;
import com.jalnelor.app.imageUpload.worker.ImageUploadViewModel;
import com.jalnelor.app.imageUpload.worker.ImageUploadViewModel_HiltModules;
import com.jalnelor.app.imageUpload.worker.ImageUploadViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.jalnelor.app.imageUpload.worker.ImageUploadViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.jalnelor.app.logPostsImpression.data.LogPostsRepo;
import com.jalnelor.app.logPostsImpression.domain.provideRepo_ProvideLogImpressionRepoFactory;
import com.jalnelor.app.main.MainActivity;
import com.jalnelor.app.main.ads.ui.AdsFragment;
import com.jalnelor.app.main.ads.ui.AdsFragment_MembersInjector;
import com.jalnelor.app.main.ads.ui.ForumFragment;
import com.jalnelor.app.main.ads.ui.vm.AdsViewModel;
import com.jalnelor.app.main.ads.ui.vm.AdsViewModel_HiltModules;
import com.jalnelor.app.main.ads.ui.vm.AdsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.jalnelor.app.main.ads.ui.vm.AdsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.jalnelor.app.main.data.RefreshTokenRepo;
import com.jalnelor.app.main.di.RepositoryModule_ProvideProvincesRepositoryFactory;
import com.jalnelor.app.main.favourite.domain.FavouriteRepository;
import com.jalnelor.app.main.favourite.presentation.FavoritesFragment;
import com.jalnelor.app.main.favourite.presentation.FavoritesFragment_MembersInjector;
import com.jalnelor.app.main.favourite.presentation.FavouriteViewModel;
import com.jalnelor.app.main.favourite.presentation.FavouriteViewModel_HiltModules;
import com.jalnelor.app.main.favourite.presentation.FavouriteViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.jalnelor.app.main.favourite.presentation.FavouriteViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.jalnelor.app.main.filter.data.FiltersRepository;
import com.jalnelor.app.main.filter.ui.AdditionalFilterFragment;
import com.jalnelor.app.main.filter.ui.FilterFragment;
import com.jalnelor.app.main.filter.ui.FilterFragment_MembersInjector;
import com.jalnelor.app.main.filter.ui.MultiSelectionFilterBottomSheet;
import com.jalnelor.app.main.filter.ui.vm.ExtraFilterViewModel;
import com.jalnelor.app.main.filter.ui.vm.ExtraFilterViewModel_HiltModules;
import com.jalnelor.app.main.filter.ui.vm.ExtraFilterViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.jalnelor.app.main.filter.ui.vm.ExtraFilterViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.jalnelor.app.main.filter.ui.vm.FilterViewModel;
import com.jalnelor.app.main.filter.ui.vm.FilterViewModel_HiltModules;
import com.jalnelor.app.main.filter.ui.vm.FilterViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.jalnelor.app.main.filter.ui.vm.FilterViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.jalnelor.app.main.imageSearch.ImageSearchActivity;
import com.jalnelor.app.main.imageSearch.ImageSearchViewModel;
import com.jalnelor.app.main.imageSearch.ImageSearchViewModel_HiltModules;
import com.jalnelor.app.main.imageSearch.ImageSearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.jalnelor.app.main.imageSearch.ImageSearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.jalnelor.app.main.imageSearch.data.ImageSearchRepository;
import com.jalnelor.app.main.main.data.MainRepository;
import com.jalnelor.app.main.main.domain.RegisterTokenUseCase;
import com.jalnelor.app.main.main.ui.MainAdsFragment;
import com.jalnelor.app.main.main.ui.MainAdsFragment_MembersInjector;
import com.jalnelor.app.main.main.ui.vm.MainViewModel;
import com.jalnelor.app.main.main.ui.vm.MainViewModel_HiltModules;
import com.jalnelor.app.main.main.ui.vm.MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.jalnelor.app.main.main.ui.vm.MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.jalnelor.app.main.notifactions.domain.repository.repo.NotesRepository;
import com.jalnelor.app.main.notifactions.domain.repository.repo.NotificationSettingRepository;
import com.jalnelor.app.main.notifactions.ui.NotesFragment;
import com.jalnelor.app.main.notifactions.ui.NotesFragment_MembersInjector;
import com.jalnelor.app.main.notifactions.ui.NotificationsSettingsActivity;
import com.jalnelor.app.main.notifactions.ui.unfollowdialog.UnfollowDialogFragment;
import com.jalnelor.app.main.notifactions.ui.viewmodel.NotesSettingsViewModel;
import com.jalnelor.app.main.notifactions.ui.viewmodel.NotesSettingsViewModel_HiltModules;
import com.jalnelor.app.main.notifactions.ui.viewmodel.NotesSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.jalnelor.app.main.notifactions.ui.viewmodel.NotesSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.jalnelor.app.main.notifactions.ui.viewmodel.NotesViewModel;
import com.jalnelor.app.main.notifactions.ui.viewmodel.NotesViewModel_HiltModules;
import com.jalnelor.app.main.notifactions.ui.viewmodel.NotesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.jalnelor.app.main.notifactions.ui.viewmodel.NotesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.jalnelor.app.main.search.data.SearchHistoryRepo;
import com.jalnelor.app.main.search.data.SearchSuggest;
import com.jalnelor.app.main.search.ui.SearchActivity;
import com.jalnelor.app.main.search.ui.SearchResultFragment;
import com.jalnelor.app.main.search.ui.SearchResultFragment_MembersInjector;
import com.jalnelor.app.main.search.ui.vm.SearchViewModel;
import com.jalnelor.app.main.searchUsers.data.datasource.UsersProfileDataSource;
import com.jalnelor.app.main.searchUsers.data.datasource.UsersSearchDataSource;
import com.jalnelor.app.main.searchUsers.domain.repository.UsersSearchRepository;
import com.jalnelor.app.main.searchUsers.domain.usecases.HandlerSearchSuggestUseCase;
import com.jalnelor.app.main.searchUsers.domain.usecases.HandlerSearchUseCase;
import com.jalnelor.app.main.searchUsers.domain.usecases.PhoneSearchUseCase;
import com.jalnelor.app.main.searchUsers.presentation.UsersSearchViewModel;
import com.jalnelor.app.main.searchUsers.presentation.UsersSearchViewModel_HiltModules;
import com.jalnelor.app.main.searchUsers.presentation.UsersSearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.jalnelor.app.main.searchUsers.presentation.UsersSearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.jalnelor.app.main.sideMenu.SideMenuViewModel;
import com.jalnelor.app.main.sideMenu.SideMenuViewModel_HiltModules;
import com.jalnelor.app.main.sideMenu.SideMenuViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.jalnelor.app.main.sideMenu.SideMenuViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.jalnelor.app.main.sideSection.SectionFragment;
import com.jalnelor.app.main.sideSection.SectionViewModel;
import com.jalnelor.app.main.sideSection.SectionViewModel_HiltModules;
import com.jalnelor.app.main.sideSection.SectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.jalnelor.app.main.sideSection.SectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.jalnelor.app.mapPosts.MapModule_ProvideMapRepositoryFactory;
import com.jalnelor.app.mapPosts.MapRepository;
import com.jalnelor.app.mapPosts.MapViewModel;
import com.jalnelor.app.mapPosts.MapViewModel_HiltModules;
import com.jalnelor.app.mapPosts.MapViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.jalnelor.app.mapPosts.MapViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.jalnelor.app.mapPosts.MapsActivity;
import com.jalnelor.app.mapPosts.MapsActivity_MembersInjector;
import com.jalnelor.app.postDeleted.PostDeleteViewModel;
import com.jalnelor.app.postDeleted.PostDeleteViewModel_HiltModules;
import com.jalnelor.app.postDeleted.PostDeleteViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.jalnelor.app.postDeleted.PostDeleteViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.jalnelor.app.postDeleted.PostDeletedActivity;
import com.jalnelor.app.postDetails.data.TranslateRepository;
import com.jalnelor.app.postDetails.data.repository.PostDetailsRepository;
import com.jalnelor.app.postDetails.di.PostDetailRepoModule_ProvidePostDetailRepoFactory;
import com.jalnelor.app.postDetails.di.PostDetailRepoModule_ProvideTranslateRepositoryFactory;
import com.jalnelor.app.postDetails.di.PostDetailRepoModule_ProvideTranslateUseCaseFactory;
import com.jalnelor.app.postDetails.domain.TranslateUseCase;
import com.jalnelor.app.postDetails.ui.PostsItemDetailsFragment;
import com.jalnelor.app.postDetails.ui.PostsItemDetailsFragment_MembersInjector;
import com.jalnelor.app.postDetails.ui.PostsListActivity;
import com.jalnelor.app.postDetails.ui.comments.CommentsBottomSheetFragment;
import com.jalnelor.app.postDetails.ui.comments.CommentsBottomSheetFragment_MembersInjector;
import com.jalnelor.app.postDetails.ui.comments.CommentsViewModel;
import com.jalnelor.app.postDetails.ui.comments.CommentsViewModel_HiltModules;
import com.jalnelor.app.postDetails.ui.comments.CommentsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.jalnelor.app.postDetails.ui.comments.CommentsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.jalnelor.app.postDetails.ui.sellerTools.buyButton.BuyButtonViewModel;
import com.jalnelor.app.postDetails.ui.sellerTools.buyButton.BuyButtonViewModel_HiltModules;
import com.jalnelor.app.postDetails.ui.sellerTools.buyButton.BuyButtonViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.jalnelor.app.postDetails.ui.sellerTools.buyButton.BuyButtonViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.jalnelor.app.postDetails.ui.sellerTools.buyButton.ManageBuyLinkFragment;
import com.jalnelor.app.postDetails.ui.sellerTools.buyButton.ManageBuyLinkFragment_MembersInjector;
import com.jalnelor.app.postDetails.ui.sellerTools.buyButton.data.MojazRepository;
import com.jalnelor.app.postDetails.ui.viewmodel.PostDetailsViewModel;
import com.jalnelor.app.postDetails.ui.viewmodel.PostDetailsViewModel_HiltModules;
import com.jalnelor.app.postDetails.ui.viewmodel.PostDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.jalnelor.app.postDetails.ui.viewmodel.PostDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.jalnelor.app.profile.ProfileActivity;
import com.jalnelor.app.profile.data.repository.InvoicesRepository;
import com.jalnelor.app.profile.data.repository.ProfileRepository;
import com.jalnelor.app.profile.data.repository.ProfileSettingsRepo;
import com.jalnelor.app.profile.data.repository.RemoteRepository;
import com.jalnelor.app.profile.data.repository.SettingRepository;
import com.jalnelor.app.profile.data.viewmodel.ChangeEmailViewModel;
import com.jalnelor.app.profile.data.viewmodel.ChangeEmailViewModel_HiltModules;
import com.jalnelor.app.profile.data.viewmodel.ChangeEmailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.jalnelor.app.profile.data.viewmodel.ChangeEmailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.jalnelor.app.profile.data.viewmodel.ChangeMobileViewModel;
import com.jalnelor.app.profile.data.viewmodel.ChangeMobileViewModel_HiltModules;
import com.jalnelor.app.profile.data.viewmodel.ChangeMobileViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.jalnelor.app.profile.data.viewmodel.ChangeMobileViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.jalnelor.app.profile.data.viewmodel.ChangePasswordViewModel;
import com.jalnelor.app.profile.data.viewmodel.ChangePasswordViewModel_HiltModules;
import com.jalnelor.app.profile.data.viewmodel.ChangePasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.jalnelor.app.profile.data.viewmodel.ChangePasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.jalnelor.app.profile.data.viewmodel.ChangeUsernameViewModel;
import com.jalnelor.app.profile.data.viewmodel.ChangeUsernameViewModel_HiltModules;
import com.jalnelor.app.profile.data.viewmodel.ChangeUsernameViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.jalnelor.app.profile.data.viewmodel.ChangeUsernameViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.jalnelor.app.profile.data.viewmodel.ConfirmPasswordViewModel;
import com.jalnelor.app.profile.data.viewmodel.ConfirmPasswordViewModel_HiltModules;
import com.jalnelor.app.profile.data.viewmodel.ConfirmPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.jalnelor.app.profile.data.viewmodel.ConfirmPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.jalnelor.app.profile.data.viewmodel.ProfileSettingsListViewModel;
import com.jalnelor.app.profile.data.viewmodel.ProfileSettingsListViewModel_HiltModules;
import com.jalnelor.app.profile.data.viewmodel.ProfileSettingsListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.jalnelor.app.profile.data.viewmodel.ProfileSettingsListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.jalnelor.app.profile.data.viewmodel.ProfileViewModel;
import com.jalnelor.app.profile.data.viewmodel.ProfileViewModel_HiltModules;
import com.jalnelor.app.profile.data.viewmodel.ProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.jalnelor.app.profile.data.viewmodel.ProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.jalnelor.app.profile.editProfile.data.EditProfileRepository;
import com.jalnelor.app.profile.editProfile.data.ImageUploadService;
import com.jalnelor.app.profile.editProfile.domain.EditProfileViewModel;
import com.jalnelor.app.profile.editProfile.domain.EditProfileViewModel_HiltModules;
import com.jalnelor.app.profile.editProfile.domain.EditProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.jalnelor.app.profile.editProfile.domain.EditProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.jalnelor.app.profile.editProfile.presentation.EditProfileActivity;
import com.jalnelor.app.profile.editProfile.presentation.EditProfileActivity_MembersInjector;
import com.jalnelor.app.profile.jalnelorBuyRequests.BuyRequestsViewModel;
import com.jalnelor.app.profile.jalnelorBuyRequests.BuyRequestsViewModel_HiltModules;
import com.jalnelor.app.profile.jalnelorBuyRequests.BuyRequestsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.jalnelor.app.profile.jalnelorBuyRequests.BuyRequestsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.jalnelor.app.profile.jalnelorBuyRequests.JalnelorBuyRequestsActivity;
import com.jalnelor.app.profile.jalnelorBuyRequests.JalnelorBuyRequestsActivity_MembersInjector;
import com.jalnelor.app.profile.jalnelorBuyRequests.di.BuyRequestsModule_ProvideBuyRequestsRepositoryFactory;
import com.jalnelor.app.profile.jalnelorBuyRequests.domain.BuyRequestsRepository;
import com.jalnelor.app.profile.invoices.UserInvoicesActivity;
import com.jalnelor.app.profile.invoices.UserInvoicesActivity_MembersInjector;
import com.jalnelor.app.profile.invoices.UserInvoicesViewModel;
import com.jalnelor.app.profile.invoices.UserInvoicesViewModel_HiltModules;
import com.jalnelor.app.profile.invoices.UserInvoicesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.jalnelor.app.profile.invoices.UserInvoicesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.jalnelor.app.profile.profileHandler.CreateHandlerViewModel;
import com.jalnelor.app.profile.profileHandler.CreateHandlerViewModel_HiltModules;
import com.jalnelor.app.profile.profileHandler.CreateHandlerViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.jalnelor.app.profile.profileHandler.CreateHandlerViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.jalnelor.app.profile.reviews.UserReviewsActivity;
import com.jalnelor.app.profile.reviews.UserReviewsViewModel;
import com.jalnelor.app.profile.reviews.UserReviewsViewModel_HiltModules;
import com.jalnelor.app.profile.reviews.UserReviewsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.jalnelor.app.profile.reviews.UserReviewsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.jalnelor.app.profile.reviews.repository.RatingRepository;
import com.jalnelor.app.profile.settings.ChangeEmailFragment;
import com.jalnelor.app.profile.settings.ChangeMobileFragment;
import com.jalnelor.app.profile.settings.ChangePasswordFragment;
import com.jalnelor.app.profile.settings.ChangeUsernameFragment;
import com.jalnelor.app.profile.settings.ConfirmPasswordBottomSheet;
import com.jalnelor.app.profile.settings.ProfileSettingActivity;
import com.jalnelor.app.profile.settings.ProfileSettingListFragment;
import com.jalnelor.app.profile.settings.ProfileSettingListFragment_MembersInjector;
import com.jalnelor.app.profile.settings.VerificationSettingListFragment;
import com.jalnelor.app.profile.settings.VerificationSettingListFragment_MembersInjector;
import com.jalnelor.app.profile.settings.VerificationSettingsViewModel;
import com.jalnelor.app.profile.settings.VerificationSettingsViewModel_HiltModules;
import com.jalnelor.app.profile.settings.VerificationSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.jalnelor.app.profile.settings.VerificationSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.jalnelor.app.profile.ui.composeui.pages.ProfileAdsFragment;
import com.jalnelor.app.profile.ui.composeui.pages.ProfileNormalPageFragment;
import com.jalnelor.app.profile.ui.composeui.pages.ProfileNormalPageFragment_MembersInjector;
import com.jalnelor.app.profile.ui.composeui.pages.ProfilePagesActivity;
import com.jalnelor.app.profile.ui.composeui.pages.ProfilePagesActivity_MembersInjector;
import com.jalnelor.app.pushNotificationServices.MyHMSPushService;
import com.jalnelor.app.pushNotificationServices.MyHMSPushService_MembersInjector;
import com.jalnelor.app.refreshToken.RefreshTokenUseCase;
import com.jalnelor.app.refreshToken.RefreshTokenViewModel;
import com.jalnelor.app.refreshToken.RefreshTokenViewModel_HiltModules;
import com.jalnelor.app.refreshToken.RefreshTokenViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.jalnelor.app.refreshToken.RefreshTokenViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.jalnelor.app.s3Provider.data.S3RefreshToken;
import com.jalnelor.app.sellerList.data.SellerListRepository;
import com.jalnelor.app.sellerList.ui.SellerListActivity;
import com.jalnelor.app.sellerList.ui.SellerListViewModel;
import com.jalnelor.app.sellerList.ui.SellerListViewModel_HiltModules;
import com.jalnelor.app.sellerList.ui.SellerListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.jalnelor.app.sellerList.ui.SellerListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.jalnelor.app.story.data.repository.StoryRepository;
import com.jalnelor.app.story.data.repository.VideoRepository;
import com.jalnelor.app.story.di.RepositoryModule_ProvideSimilarVideosScrollerFactory;
import com.jalnelor.app.story.ui.AddNewStoryActivity;
import com.jalnelor.app.story.ui.AddNewStoryActivity_MembersInjector;
import com.jalnelor.app.story.ui.FollowTagStoryActivity;
import com.jalnelor.app.story.ui.SingleStoryPagerFragment;
import com.jalnelor.app.story.ui.SingleStoryPagerFragment_MembersInjector;
import com.jalnelor.app.story.ui.StoryActivity;
import com.jalnelor.app.story.ui.StoryCirclesFragment;
import com.jalnelor.app.story.ui.StoryCirclesFragment_MembersInjector;
import com.jalnelor.app.story.ui.StoryItemFragment;
import com.jalnelor.app.story.ui.StoryItemFragment_MembersInjector;
import com.jalnelor.app.story.ui.videoStory.VideoStoryItemFragment;
import com.jalnelor.app.story.ui.videoStory.VideoStoryItemFragment_MembersInjector;
import com.jalnelor.app.story.ui.videoStory.VideoStoryPlayer;
import com.jalnelor.app.story.ui.videoStory.VideoStoryPlayer_MembersInjector;
import com.jalnelor.app.story.ui.viewmodels.SingleStoryViewModel;
import com.jalnelor.app.story.ui.viewmodels.SingleStoryViewModel_HiltModules;
import com.jalnelor.app.story.ui.viewmodels.SingleStoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.jalnelor.app.story.ui.viewmodels.SingleStoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.jalnelor.app.story.ui.viewmodels.StoryItemViewModel;
import com.jalnelor.app.story.ui.viewmodels.StoryItemViewModel_HiltModules;
import com.jalnelor.app.story.ui.viewmodels.StoryItemViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.jalnelor.app.story.ui.viewmodels.StoryItemViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.jalnelor.app.story.ui.viewmodels.StoryViewModel;
import com.jalnelor.app.story.ui.viewmodels.StoryViewModel_HiltModules;
import com.jalnelor.app.story.ui.viewmodels.StoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.jalnelor.app.story.ui.viewmodels.StoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.jalnelor.app.story.ui.viewmodels.VideoStoryViewModel;
import com.jalnelor.app.story.ui.viewmodels.VideoStoryViewModel_HiltModules;
import com.jalnelor.app.story.ui.viewmodels.VideoStoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.jalnelor.app.story.ui.viewmodels.VideoStoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.jalnelor.app.validateSession.data.ValidateRepos;
import com.jalnelor.app.validateSession.di.SessionValidationModule;
import com.jalnelor.app.validateSession.di.SessionValidationModule_ProvideValidationRepositoryFactory;
import com.jalnelor.app.validateSession.di.SessionValidationModule_ProvideValidationUseCaseFactory;
import com.jalnelor.app.validateSession.domain.SessionValidationUseCase;
import com.jalnelor.app.videoAds.VideoAdsActivity;
import com.jalnelor.app.videoAds.VideoUploadViewModel;
import com.jalnelor.app.videoAds.VideoUploadViewModel_HiltModules;
import com.jalnelor.app.videoAds.VideoUploadViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.jalnelor.app.videoAds.VideoUploadViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.jalnelor.app.videoAds.data.VideoAdsRepository;
import com.jalnelor.app.videoAds.workManager.UploadVideoWorker;
import com.jalnelor.app.videoAds.workManager.UploadVideoWorker_AssistedFactory;
import com.jalnelor.app.videoAds.workManager.UploadVideoWorker_Factory;
import com.jalnelor.app.videoAds.data.VideoService;
import com.jalnelor.common.baseUI.BaseActivity;
import com.jalnelor.common.baseUI.BaseActivity_MembersInjector;
import com.jalnelor.common.baseUI.BaseFragment;
import com.jalnelor.common.baseUI.BaseFragment_MembersInjector;
import com.jalnelor.common.baseUI.BaseViewModel;
import com.jalnelor.common.baseUI.BaseViewModel_HiltModules;
import com.jalnelor.common.baseUI.BaseViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.jalnelor.common.baseUI.BaseViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.jalnelor.common.data.localDataSource.blockUser.UserDao;
import com.jalnelor.common.data.localDataSource.blockUser.UserRepository;
import com.jalnelor.common.data.prefs.DataStoreManager;
import com.jalnelor.common.data.prefs.HJSession;
import com.jalnelor.common.database.DataBaseRepository_ProvideDatabaseRepositoryFactory;
import com.jalnelor.common.database.DatabaseModule_ProvideAppDatabaseFactory;
import com.jalnelor.common.database.DatabaseModule_ProvideChatDaoFactory;
import com.jalnelor.common.database.DatabaseModule_ProvideMessagesRepoFactory;
import com.jalnelor.common.database.DatabaseModule_ProvideTopicDaoFactory;
import com.jalnelor.common.database.DatatBaseModule_ProvideAppDataBaseFactory;
import com.jalnelor.common.database.DatatBaseModule_ProvideUserDaoFactory;
import com.jalnelor.common.database.MessagesRepo;
import com.jalnelor.common.database.MessagesRepoImpl;
import com.jalnelor.common.database.SearchHistoryDao;
import com.jalnelor.common.database.localdatasource.AppDatabase;
import com.jalnelor.common.database.localdatasource.ChatDao;
import com.jalnelor.common.database.localdatasource.JalnelorDataBase;
import com.jalnelor.common.database.localdatasource.TopicDao;
import com.jalnelor.common.di.ApolloClientModule_ProvideCookiesSharedPrefFactory;
import com.jalnelor.common.di.ApolloClientModule_ProvideDefaultApiClientFactory;
import com.jalnelor.common.di.ApolloClientModule_ProvideForumClientFactory;
import com.jalnelor.common.di.ApolloClientModule_ProvidePersonalisesFeedClientFactory;
import com.jalnelor.common.di.ApolloClientModule_ProvideProfileClientFactory;
import com.jalnelor.common.di.ApolloClientModule_ProvideStoryClientFactory;
import com.jalnelor.common.di.ApolloClientModule_ProvidesHttpLoggingInterceptorFactory;
import com.jalnelor.common.di.CookiesPreferencesHelper;
import com.jalnelor.common.di.DataStoreModule_ProvideDataStoreManagerFactory;
import com.jalnelor.common.di.DispatcherModule_ProvideApplicationScopeFactory;
import com.jalnelor.common.di.DispatcherModule_ProvideIoDispatcherFactory;
import com.jalnelor.common.di.DispatcherModule_ProvideMainDispatcherFactory;
import com.jalnelor.common.di.HCustomImageRequest_ProvideImageLoaderFactory;
import com.jalnelor.common.di.HCustomImageRequest_ProvideImageRequestFactory;
import com.jalnelor.common.di.HjCustomImageRequest;
import com.jalnelor.common.di.SignUpModule_ProvideNafathServicesUseCaseFactory;
import com.jalnelor.common.di.SignUpModule_ProvideSignUpRepoFactory;
import com.jalnelor.common.imageCompressor.ImageCompressor;
import com.jalnelor.common.presentation.WebSocketViewModel;
import com.jalnelor.common.presentation.WebSocketViewModel_HiltModules;
import com.jalnelor.common.presentation.WebSocketViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.jalnelor.common.presentation.WebSocketViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.jalnelor.common.signup.data.usecases.NafathServicesUseCase;
import com.jalnelor.common.signup.domain.repository.SignUpRepo;
import com.jalnelor.common.signup.presentation.CreatePasswordFragment;
import com.jalnelor.common.signup.presentation.CreateUsernameFragment;
import com.jalnelor.common.signup.presentation.CreateUsernameFragment_MembersInjector;
import com.jalnelor.common.signup.presentation.LoginByNafathFragment;
import com.jalnelor.common.signup.presentation.LoginFragment;
import com.jalnelor.common.signup.presentation.LoginFragment_MembersInjector;
import com.jalnelor.common.signup.presentation.NafathConfirmationResultFragment;
import com.jalnelor.common.signup.presentation.NafathVerificationNumberFragment;
import com.jalnelor.common.signup.presentation.PinCodeFragment;
import com.jalnelor.common.signup.presentation.PinCodeFragment_MembersInjector;
import com.jalnelor.common.signup.presentation.SignUpSheet;
import com.jalnelor.common.signup.presentation.SignUpSheet_MembersInjector;
import com.jalnelor.common.signup.presentation.SignUpSuccessFragment;
import com.jalnelor.common.signup.presentation.SignUpSuccessFragment_MembersInjector;
import com.jalnelor.common.signup.presentation.ValidateUserFragment;
import com.jalnelor.common.signup.presentation.reLoginByNafath.ReLoginByNafathBottomSheet;
import com.jalnelor.common.signup.presentation.viewModel.LoginByNafathViewModel;
import com.jalnelor.common.signup.presentation.viewModel.LoginByNafathViewModel_HiltModules;
import com.jalnelor.common.signup.presentation.viewModel.LoginByNafathViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.jalnelor.common.signup.presentation.viewModel.LoginByNafathViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.jalnelor.common.signup.presentation.viewModel.SignUpViewModel;
import com.jalnelor.common.signup.presentation.viewModel.SignUpViewModel_HiltModules;
import com.jalnelor.common.signup.presentation.viewModel.SignUpViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.jalnelor.common.signup.presentation.viewModel.SignUpViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.jalnelor.common.utils.ConnectivityChecker;
import com.jalnelor.common.utils.NetworkStatusTracker;
import com.jalnelor.nativeandroidchat.data.network.ApiService;
import com.jalnelor.nativeandroidchat.data.userIban.UserIbanRepository;
import com.jalnelor.nativeandroidchat.di.RepositoryModule_ProvideMainChatRepoFactory;
import com.jalnelor.nativeandroidchat.di.RepositoryModule_ProvideMessageRepoFactory;
import com.jalnelor.nativeandroidchat.di.RepositoryModule_ProvideSearchRepositoryFactory;
import com.jalnelor.nativeandroidchat.di.RepositoryModule_ProvideUserIbanRepositoryFactory;
import com.jalnelor.nativeandroidchat.di.RetrofitModule_ProvideApiServiceFactory;
import com.jalnelor.nativeandroidchat.di.RetrofitModule_ProvideInterceptorFactory;
import com.jalnelor.nativeandroidchat.di.RetrofitModule_ProvideRetrofitApiFactory;
import com.jalnelor.nativeandroidchat.di.RetrofitModule_ProvideRetrofitFactory;
import com.jalnelor.nativeandroidchat.di.RetrofitModule_ProvideUploadApiServiceFactory;
import com.jalnelor.nativeandroidchat.di.RetrofitModule_ProvidesOkHttpClientFactory;
import com.jalnelor.nativeandroidchat.domain.repository.MainChatRepository;
import com.jalnelor.nativeandroidchat.domain.repository.MessageRepository;
import com.jalnelor.nativeandroidchat.domain.repository.SearchRepository;
import com.jalnelor.nativeandroidchat.presentation.ChatActivity;
import com.jalnelor.nativeandroidchat.presentation.main.MainChatFragment;
import com.jalnelor.nativeandroidchat.presentation.main.MainChatViewModel;
import com.jalnelor.nativeandroidchat.presentation.main.MainChatViewModel_HiltModules;
import com.jalnelor.nativeandroidchat.presentation.main.MainChatViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.jalnelor.nativeandroidchat.presentation.main.MainChatViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.jalnelor.nativeandroidchat.presentation.messaging.IBanFlowViewModel;
import com.jalnelor.nativeandroidchat.presentation.messaging.IBanFlowViewModel_HiltModules;
import com.jalnelor.nativeandroidchat.presentation.messaging.IBanFlowViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.jalnelor.nativeandroidchat.presentation.messaging.IBanFlowViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.jalnelor.nativeandroidchat.presentation.messaging.MessagingFragment;
import com.jalnelor.nativeandroidchat.presentation.messaging.MessagingFragment_MembersInjector;
import com.jalnelor.nativeandroidchat.presentation.messaging.MessagingViewModel;
import com.jalnelor.nativeandroidchat.presentation.messaging.MessagingViewModel_HiltModules;
import com.jalnelor.nativeandroidchat.presentation.messaging.MessagingViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.jalnelor.nativeandroidchat.presentation.messaging.MessagingViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.jalnelor.nativeandroidchat.presentation.photoeditor.ImageCaptureFragment;
import com.jalnelor.nativeandroidchat.presentation.photoeditor.ImageViewModel;
import com.jalnelor.nativeandroidchat.presentation.photoeditor.ImageViewModel_HiltModules;
import com.jalnelor.nativeandroidchat.presentation.photoeditor.ImageViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.jalnelor.nativeandroidchat.presentation.photoeditor.ImageViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.jalnelor.nativeandroidchat.presentation.search.SearchFragment;
import com.jalnelor.nativeandroidchat.presentation.search.SearchFragment_MembersInjector;
import com.jalnelor.nativeandroidchat.presentation.search.SearchViewModel_HiltModules;
import com.jalnelor.nativeandroidchat.presentation.search.SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.jalnelor.nativeandroidchat.presentation.search.SearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.jalnelor.stream.data.FollowingRepository;
import com.jalnelor.stream.data.StreamApiServices;
import com.jalnelor.stream.data.StreamRepository;
import com.jalnelor.stream.di.BroadCastManager_ProvideBroadcastManagerFactory;
import com.jalnelor.stream.di.FollowingModule_ProvideFollowingRepoFactory;
import com.jalnelor.stream.di.StreamRetrofitModule_ProvideInterceptorFactory;
import com.jalnelor.stream.di.StreamRetrofitModule_ProvideLiveStreamApiServiceFactory;
import com.jalnelor.stream.di.StreamRetrofitModule_ProvideLiveStreamRepoFactory;
import com.jalnelor.stream.di.StreamRetrofitModule_ProvideLiveStreamRetrofitClientFactory;
import com.jalnelor.stream.di.StreamRetrofitModule_ProvidesOkHttpClientFactory;
import com.jalnelor.stream.domain.BroadcastManager;
import com.jalnelor.stream.ui.StreamViewModel;
import com.jalnelor.stream.ui.StreamViewModel_HiltModules;
import com.jalnelor.stream.ui.StreamViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.jalnelor.stream.ui.StreamViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.jalnelor.stream.ui.broadcast.BroadcastViewModel;
import com.jalnelor.stream.ui.broadcast.BroadcastViewModel_HiltModules;
import com.jalnelor.stream.ui.broadcast.BroadcastViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.jalnelor.stream.ui.broadcast.BroadcastViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.jalnelor.stream.ui.broadcast.LiveStreamActivity;
import com.jalnelor.stream.ui.broadcast.LiveStreamActivity_MembersInjector;
import com.jalnelor.stream.ui.join.JoinStreamActivity;
import com.jalnelor.stream.ui.join.JoinStreamActivity_MembersInjector;
import com.jalnelor.stream.ui.join.PlayerViewModel;
import com.jalnelor.stream.ui.join.PlayerViewModel_HiltModules;
import com.jalnelor.stream.ui.join.PlayerViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.jalnelor.stream.ui.join.PlayerViewModel_HiltModules_KeyModule_Provide_LazyMapKey;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Holds only the static builder() and the nested builder and component classes. No instance of the
 * outer class is created; all state lives in the nested component objects, starting from the
 * SingletonCImpl that Builder.build() returns.
 */
@DaggerGenerated
public final class DaggerApplication_HiltComponents_SingletonC {
  /**
   * Each call returns a new, empty Builder. The caller must set the application context module on
   * it before build(), or build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the two modules SingletonCImpl needs. The fields are public, but the path this class
   * itself takes is the setter for the context module and defaulting inside build() for the
   * session validation module.
   */
  public static final class Builder {
    /**
     * Required module. build() passes it through checkBuilderRequirement, which throws
     * IllegalStateException naming ApplicationContextModule when it is still null. Every
     * provideContext call in every component later reads the application context through this
     * object.
     */
    public ApplicationContextModule applicationContextModule;

    /**
     * Optional module. If still null when build() runs, build() fills it with a new
     * SessionValidationModule. SingletonCImpl keeps that instance and passes it as the module
     * argument to the validation factories in singleton cases 63 and 64.
     */
    public SessionValidationModule sessionValidationModule;

    public Builder() {
    }

    /**
     * checkNotNull throws NullPointerException at once on null, so a missing context fails here
     * rather than later at build(). The method returns this for chaining; calling it twice keeps
     * the last module passed.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * The order of steps matters: the required module is checked first, then the optional one is
     * defaulted, then SingletonCImpl is constructed. Each call makes a new SingletonCImpl with its
     * own DoubleCheck caches, so two calls give two separate graphs that share nothing but the
     * module objects.
     */
    public Application_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (this.sessionValidationModule == null) {
        this.sessionValidationModule = new SessionValidationModule();
      }
      return new SingletonCImpl(applicationContextModule, sessionValidationModule);
    }
  }

  /**
   * Handed out by SingletonCImpl.retainedComponentBuilder(), which makes a new one per call. Every
   * component built from it points back to the single SingletonCImpl passed in, so all singleton
   * bindings stay shared.
   */
  public static final class ActivityRetainedCBuilder implements Application_HiltComponents.ActivityRetainedC.Builder {
    public final SingletonCImpl singletonCImpl;

    public SavedStateHandleHolder savedStateHandleHolder;

    public ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // Null is refused here with NullPointerException; build() separately refuses a holder that
      // was never set.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public Application_HiltComponents.ActivityRetainedC build() {
      // Throws IllegalStateException if savedStateHandleHolder(...) was never called. On success
      // it returns a new ActivityRetainedCImpl tied to the same singleton component.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Made by ActivityRetainedCImpl.activityComponentBuilder(). It carries both parents so the
   * activity component can reach singleton providers and hand the retained component on to its
   * ViewModel builders.
   */
  public static final class ActivityCBuilder implements Application_HiltComponents.ActivityC.Builder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public Activity activity;

    public ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // The activity is required; a null value throws NullPointerException right away.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public Application_HiltComponents.ActivityC build() {
      // Each successful build gives a new ActivityCImpl, and with it new, empty slots for the
      // activity-level ExoPlayer and data source factory, so players are not shared across
      // activity components.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Made by ActivityCImpl.fragmentComponentBuilder() with all three parent components. The
   * fragment component it builds reads singleton bindings through singletonCImpl and the
   * activity's ExoPlayer through activityCImpl.
   */
  public static final class FragmentCBuilder implements Application_HiltComponents.FragmentC.Builder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public Fragment fragment;

    public FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // A null fragment throws NullPointerException here; build() throws IllegalStateException if
      // this setter was never called.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public Application_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Reached from FragmentCImpl.viewWithFragmentComponentBuilder(), so the view component made here
   * sits under a fragment as well as under its activity and retained components.
   */
  public static final class ViewWithFragmentCBuilder implements Application_HiltComponents.ViewWithFragmentC.Builder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl;

    public View view;

    public ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // A null view is refused here with NullPointerException, and build() refuses a view that was
      // never set.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Application_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Reached from ActivityCImpl.viewComponentBuilder(). Unlike ViewWithFragmentCBuilder it has no
   * fragment parent, only the singleton, retained and activity components.
   */
  public static final class ViewCBuilder implements Application_HiltComponents.ViewC.Builder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public View view;

    public ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Application_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Both setters must be called before build(). Each build yields a fresh ViewModelCImpl with its
   * own provider fields and its own DoubleCheck caches for the repositories scoped there.
   * ActivityCImpl makes a new instance of this builder on every call to
   * getHiltInternalFactoryFactory and getViewModelComponentBuilder, and it is bound to the
   * retained component, never to an activity.
   */
  public static final class ViewModelCBuilder implements Application_HiltComponents.ViewModelC.Builder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public SavedStateHandle savedStateHandle;

    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // The SavedStateHandle is required; null throws NullPointerException here.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // The lifecycle is required as well; null throws NullPointerException here.
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public Application_HiltComponents.ViewModelC build() {
      // The two checks run in this order, so with neither value set the IllegalStateException
      // names SavedStateHandle first and the lifecycle check is never reached.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Has only the singleton parent. Services get no retained or activity component, so only
   * singleton bindings can reach them.
   */
  public static final class ServiceCBuilder implements Application_HiltComponents.ServiceC.Builder {
    public final SingletonCImpl singletonCImpl;

    public Service service;

    public ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // A null service throws NullPointerException here, and build() throws IllegalStateException
      // if it was never set.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public Application_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Holds its four parent components and offers no bindings or inject methods of its own. Anything
   * a view in this component needs must come from the parents it keeps.
   */
  public static final class ViewWithFragmentCImpl extends Application_HiltComponents.ViewWithFragmentC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl;

    /**
     * Self reference, kept under the same naming pattern as the parent fields so code in this
     * component can name every level the same way.
     */
    public final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    public ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Fragment-level component. It declares no providers; every inject method reads from
   * SingletonCImpl, except the video item fragment, which reads the ExoPlayer of the parent
   * ActivityCImpl. Fragments under one activity component therefore share that activity's player.
   */
  public static final class FragmentCImpl extends Application_HiltComponents.FragmentC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl = this;

    public FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Delegates to the activity, so a fragment and its activity resolve ViewModels through the
     * same key set and through ViewModel builders bound to the same retained component.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Returns a new builder on each call, carrying this fragment component as the fragment parent
     * of the view component it builds.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Forwards to injectBaseFragment2, which sets only the HJSession. The public overloads in this
     * class do nothing but forward to the matching helper below, so a new injected field needs a
     * MembersInjector call in that helper.
     */
    @Override
    public void injectFragment(BaseFragment baseFragment) {
      injectBaseFragment2(baseFragment);
    }

    @Override
    public void inject(CreateUsernameFragment createUsernameFragment) {
      injectCreateUsernameFragment2(createUsernameFragment);
    }

    /**
     * An empty body writes no fields into this fragment. A new injected field on it would need a
     * matching MembersInjector call here, as in the non-empty overloads nearby.
     */
    @Override
    public void inject(CreatePasswordFragment createPasswordFragment) {
    }

    /**
     * Empty as well: the validate-user fragment receives nothing from this component.
     */
    @Override
    public void injectValidateUserFragment(ValidateUserFragment validateUserFragment) {
    }

    @Override
    public void injectNafathVerificationNumberFragment(
        NafathVerificationNumberFragment nafathVerificationNumberFragment) {
    }

    @Override
    public void injectNafathConfirmationResultFragment(
        NafathConfirmationResultFragment nafathConfirmationResultFragment) {
    }

    /**
     * No fields are set for this fragment; the method exists only to satisfy the component
     * interface.
     */
    @Override
    public void injectLoginByNafathFragment(LoginByNafathFragment loginByNafathFragment) {
    }

    /**
     * Forwards to the helper that sets the session through PinCodeFragment's own injector.
     */
    @Override
    public void injectPinCodeFragment(PinCodeFragment pinCodeFragment) {
      injectPinCodeFragment2(pinCodeFragment);
    }

    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
      injectLoginFragment2(loginFragment);
    }

    @Override
    public void injectSignUpSuccessFragment(SignUpSuccessFragment signUpSuccessFragment) {
      injectSignUpSuccessFragment2(signUpSuccessFragment);
    }

    /**
     * The sign-up sheet gets only the shared session, through its own SignUpSheet injector.
     */
    @Override
    public void injectSignUpSheet(SignUpSheet signUpSheet) {
      injectSignUpSheet2(signUpSheet);
    }

    /**
     * injectFragment is overloaded for several parameter types; Java picks the overload from the
     * static type of the argument at the call site, so the declared type the caller passes decides
     * which body runs. This one is empty.
     */
    @Override
    public void injectFragment(
        ReLoginByNafathBottomSheet reLoginByNafathBottomSheet) {
    }

    /**
     * Forwards to the helper that sets both the session and the application-wide coroutine scope.
     */
    @Override
    public void inject(MessagingFragment messagingFragment) {
      injectMessagingFragment2(messagingFragment);
    }

    @Override
    public void inject(MainChatFragment mainChatFragment) {
      injectMainChatFragment2(mainChatFragment);
    }

    /**
     * Empty: the image capture fragment gets no fields from this component.
     */
    @Override
    public void inject(ImageCaptureFragment imageCaptureFragment) {
    }

    @Override
    public void injectFavoritesFragment(FavoritesFragment favoritesFragment) {
      injectFavoritesFragment2(favoritesFragment);
    }

    @Override
    public void inject(SearchFragment searchFragment) {
      injectSearchFragment2(searchFragment);
    }

    /**
     * Body is empty, so this overload writes no fields.
     */
    @Override
    public void injectSearchFragment(
        com.jalnelor.app.main.search.ui.SearchFragment searchFragment) {
    }

    @Override
    public void inject(ForumFragment forumFragment) {
    }

    /**
     * Forwards to the helper that sets the session through AdsFragment's own injector.
     */
    @Override
    public void inject(AdsFragment adsFragment) {
      injectAdsFragment2(adsFragment);
    }

    @Override
    public void injectMainAdsFragment(MainAdsFragment mainAdsFragment) {
      injectMainAdsFragment2(mainAdsFragment);
    }

    @Override
    public void injectChangeEmailFragment(ChangeEmailFragment changeEmailFragment) {
    }

    @Override
    public void injectChangeMobileFragment(ChangeMobileFragment changeMobileFragment) {
    }

    @Override
    public void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment) {
    }

    @Override
    public void injectChangeUsernameFragment(ChangeUsernameFragment changeUsernameFragment) {
    }

    @Override
    public void inject(
        ProfileSettingListFragment profileSettingListFragment) {
      injectProfileSettingListFragment2(profileSettingListFragment);
    }

    @Override
    public void inject(
        VerificationSettingListFragment verificationSettingListFragment) {
      injectVerificationSettingListFragment2(verificationSettingListFragment);
    }

    @Override
    public void injectProfileNormalPageFragment(ProfileNormalPageFragment profileNormalPageFragment) {
      injectProfileNormalPageFragment2(profileNormalPageFragment);
    }

    /**
     * Empty: this follows fragment receives no injected fields, and the same holds for the other
     * follow-related overloads just below.
     */
    @Override
    public void injectFollowerUsersFragment(FollowerUsersFragment followerUsersFragment) {
    }

    @Override
    public void injectFollowingUsersFragment(FollowingUsersFragment followingUsersFragment) {
    }

    @Override
    public void injectFollowingKeywordsFragment(FollowingKeywordsFragment followingKeywordsFragment) {
    }

    @Override
    public void injectFollowingPostsFragment(FollowingPostsFragment followingPostsFragment) {
    }

    /**
     * Forwards to the helper that sets the session through CampaignPaymentFragment's own injector.
     */
    @Override
    public void injectCampaignPaymentFragment(CampaignPaymentFragment campaignPaymentFragment) {
      injectCampaignPaymentFragment2(campaignPaymentFragment);
    }

    @Override
    public void injectCoinsPackagesFragment(CoinsPackagesFragment coinsPackagesFragment) {
    }

    @Override
    public void injectCampaignOffersFragment(CampaignOffersFragment campaignOffersFragment) {
    }

    /**
     * Empty: nothing is written into the profile ads fragment.
     */
    @Override
    public void injectProfileAdsFragment(ProfileAdsFragment profileAdsFragment) {
    }

    @Override
    public void injectSubmitForumPostFragment(SubmitForumPostFragment submitForumPostFragment) {
      injectSubmitForumPostFragment2(submitForumPostFragment);
    }

    @Override
    public void injectSectionFragment(SectionFragment sectionFragment) {
    }

    /**
     * Forwards to the helper that sets two fields, the session and the custom image request.
     */
    @Override
    public void inject(PostsItemDetailsFragment postsItemDetailsFragment) {
      injectPostsItemDetailsFragment2(postsItemDetailsFragment);
    }

    @Override
    public void inject(
        CommentsBottomSheetFragment commentsBottomSheetFragment) {
      injectCommentsBottomSheetFragment2(commentsBottomSheetFragment);
    }

    @Override
    public void injectNotesFragment(NotesFragment notesFragment) {
      injectNotesFragment2(notesFragment);
    }

    @Override
    public void injectUnfollowDialogFragment(UnfollowDialogFragment unfollowDialogFragment) {
    }

    @Override
    public void injectConfirmPasswordBottomSheet(
        ConfirmPasswordBottomSheet confirmPasswordBottomSheet) {
    }

    @Override
    public void injectManageBuyLinkFragment(ManageBuyLinkFragment manageBuyLinkFragment) {
      injectManageBuyLinkFragment2(manageBuyLinkFragment);
    }

    /**
     * Forwards to the helper that sets the image loader and image request, with no session.
     */
    @Override
    public void injectSingleStoryPagerFragment(SingleStoryPagerFragment singleStoryPagerFragment) {
      injectSingleStoryPagerFragment2(singleStoryPagerFragment);
    }

    @Override
    public void injectStoryItemFragment(StoryItemFragment storyItemFragment) {
      injectStoryItemFragment2(storyItemFragment);
    }

    @Override
    public void injectStoryCirclesFragment(StoryCirclesFragment storyCirclesFragment) {
      injectStoryCirclesFragment2(storyCirclesFragment);
    }

    /**
     * Another injectFragment overload; the argument's static type VideoStoryItemFragment selects
     * it, and it is the one fragment path that reads an activity-level binding.
     */
    @Override
    public void injectFragment(VideoStoryItemFragment videoStoryItemFragment) {
      injectVideoStoryItemFragment2(videoStoryItemFragment);
    }

    @Override
    public void injectFragment(AdFiltersFragment adFiltersFragment) {
    }

    @Override
    public void injectFragment(AdModifyImagesFragment adModifyImagesFragment) {
      // Forwards to the helper that sets the shared custom image request only.
      injectAdModifyImagesFragment2(adModifyImagesFragment);
    }

    @Override
    public void injectFragment(MainAdPostFragment mainAdPostFragment) {
      injectMainAdPostFragment2(mainAdPostFragment);
    }

    @Override
    public void injectFragment(AdPostReviewFragment adPostReviewFragment) {
      injectAdPostReviewFragment2(adPostReviewFragment);
    }

    /**
     * Forwards to the helper that sets the session through FilterFragment's own injector.
     */
    @Override
    public void injectFilterFragment(FilterFragment filterFragment) {
      injectFilterFragment2(filterFragment);
    }

    /**
     * Empty: the additional filter fragment takes no injected fields.
     */
    @Override
    public void injectAdditionalFilterFragment(AdditionalFilterFragment additionalFilterFragment) {
    }

    @Override
    public void injectMultiSelectionFilterBottomSheet(
        MultiSelectionFilterBottomSheet multiSelectionFilterBottomSheet) {
    }

    /**
     * Forwards to the helper that sets the session through SearchResultFragment's own injector.
     */
    @Override
    public void injectSearchResultFragment(SearchResultFragment searchResultFragment) {
      injectSearchResultFragment2(searchResultFragment);
    }

    /**
     * The simple name SearchFragment is the chat one; the main search fragment is the fully
     * qualified type in injectSearchFragment, whose body is empty.
     */
    public final SearchFragment injectSearchFragment2(SearchFragment instance) {
      // Reads the session from hJSessionProvider, the singleton DoubleCheck, so this chat fragment
      // and every other fragment share the same HJSession object.
      SearchFragment_MembersInjector.injectSession(instance, singletonCImpl.hJSessionProvider.get());
      return instance;
    }

    public final SearchResultFragment injectSearchResultFragment2(SearchResultFragment instance) {
      // Same singleton session, set through SearchResultFragment's injector under the name
      // injectHjSession.
      SearchResultFragment_MembersInjector.injectHjSession(instance, singletonCImpl.hJSessionProvider.get());
      return instance;
    }

    public final SignUpSheet injectSignUpSheet2(SignUpSheet instance) {
      // Set through the sheet's own injector method named injectSession; the injector method names
      // differ by type (injectSession, injectHjSession), so a helper must call the name that
      // type's injector declares.
      SignUpSheet_MembersInjector.injectSession(instance, singletonCImpl.hJSessionProvider.get());
      return instance;
    }

    public final SignUpSuccessFragment injectSignUpSuccessFragment2(
        SignUpSuccessFragment instance) {
      SignUpSuccessFragment_MembersInjector.injectSession(instance, singletonCImpl.hJSessionProvider.get());
      return instance;
    }

    public final SingleStoryPagerFragment injectSingleStoryPagerFragment2(
        SingleStoryPagerFragment instance) {
      // ImageLoader and ImageRequest come from singleton DoubleCheck providers (cases 2 and 3), so
      // this fragment, StoryItemFragment, StoryItemViewModel and HjCustomImageRequest all hold the
      // same loader and the same request object.
      SingleStoryPagerFragment_MembersInjector.injectImageLoader(instance, singletonCImpl.imageLoaderProvider.get());
      SingleStoryPagerFragment_MembersInjector.injectImageRequest(instance, singletonCImpl.providesImageRequestProvider.get());
      return instance;
    }

    public final StoryCirclesFragment injectStoryCirclesFragment2(StoryCirclesFragment instance) {
      // Sets the singleton session through StoryCirclesFragment's own injector.
      StoryCirclesFragment_MembersInjector.injectHjSession(instance, singletonCImpl.hJSessionProvider.get());
      return instance;
    }

    public final StoryItemFragment injectStoryItemFragment2(StoryItemFragment instance) {
      // Three fields, each from its own singleton provider; the order of the three calls does not
      // affect the result, since each get() returns a cached value or builds one with no
      // dependency on the others being set.
      StoryItemFragment_MembersInjector.injectHjSession(instance, singletonCImpl.hJSessionProvider.get());
      StoryItemFragment_MembersInjector.injectImageRequest(instance, singletonCImpl.providesImageRequestProvider.get());
      StoryItemFragment_MembersInjector.injectImageLoader(instance, singletonCImpl.imageLoaderProvider.get());
      return instance;
    }

    public final SubmitForumPostFragment injectSubmitForumPostFragment2(SubmitForumPostFragment instance) {
      // Sets the singleton session through SubmitForumPostFragment's own injector.
      SubmitForumPostFragment_MembersInjector.injectHjSession(instance, singletonCImpl.hJSessionProvider.get());
      return instance;
    }

    public final VerificationSettingListFragment injectVerificationSettingListFragment2(
        VerificationSettingListFragment instance) {
      // Sets the singleton session through VerificationSettingListFragment's own injector.
      VerificationSettingListFragment_MembersInjector.injectHjSession(instance, singletonCImpl.hJSessionProvider.get());
      return instance;
    }

    public final VideoStoryItemFragment injectVideoStoryItemFragment2(VideoStoryItemFragment instance) {
      // Reads the player from the parent ActivityCImpl, not from the singleton. The same ExoPlayer
      // is injected into every VideoStoryItemFragment under that activity component, and into a
      // VideoStoryPlayer activity on the same component; the first get() builds it through
      // ActivityCImpl case 0.
      VideoStoryItemFragment_MembersInjector.injectPlayer(instance, activityCImpl.exoPlayerProvider.get());
      return instance;
    }

    public final AdModifyImagesFragment injectAdModifyImagesFragment2(
        AdModifyImagesFragment instance) {
      // Receives the shared HjCustomImageRequest, which singleton case 1 builds over the shared
      // ImageLoader and ImageRequest.
      AdModifyImagesFragment_MembersInjector.injectRequest(instance, singletonCImpl.hjCustomImageRequestProvider.get());
      return instance;
    }

    public final AdPostReviewFragment injectAdPostReviewFragment2(AdPostReviewFragment instance) {
      // Sets the singleton session through AdPostReviewFragment's own injector.
      AdPostReviewFragment_MembersInjector.injectSession(instance, singletonCImpl.hJSessionProvider.get());
      return instance;
    }

    public final AdsFragment injectAdsFragment2(AdsFragment instance) {
      // Sets the singleton session through AdsFragment's own injector.
      AdsFragment_MembersInjector.injectHjSession(instance, singletonCImpl.hJSessionProvider.get());
      return instance;
    }

    public final BaseFragment injectBaseFragment2(BaseFragment instance) {
      // hJSessionProvider wraps singleton case 0 in DoubleCheck: the first get() anywhere builds
      // the session from the application context, and every later get() returns that same object,
      // from any thread.
      BaseFragment_MembersInjector.injectHjSession(instance, singletonCImpl.hJSessionProvider.get());
      return instance;
    }

    public final CampaignPaymentFragment injectCampaignPaymentFragment2(
        CampaignPaymentFragment instance) {
      // Sets the singleton session through CampaignPaymentFragment's own injector.
      CampaignPaymentFragment_MembersInjector.injectHjSession(instance, singletonCImpl.hJSessionProvider.get());
      return instance;
    }

    public final CommentsBottomSheetFragment injectCommentsBottomSheetFragment2(
        CommentsBottomSheetFragment instance) {
      // Sets the singleton session through the comments sheet's injector, whose method is named
      // injectSession.
      CommentsBottomSheetFragment_MembersInjector.injectSession(instance, singletonCImpl.hJSessionProvider.get());
      return instance;
    }

    public final CreateUsernameFragment injectCreateUsernameFragment2(CreateUsernameFragment instance) {
      // Sets the singleton session through CreateUsernameFragment's own injector.
      CreateUsernameFragment_MembersInjector.injectSession(instance, singletonCImpl.hJSessionProvider.get());
      return instance;
    }

    public final FavoritesFragment injectFavoritesFragment2(FavoritesFragment instance) {
      // Sets the singleton session through FavoritesFragment's own injector.
      FavoritesFragment_MembersInjector.injectHjSession(instance, singletonCImpl.hJSessionProvider.get());
      return instance;
    }

    public final FilterFragment injectFilterFragment2(FilterFragment instance) {
      // Sets the singleton session through FilterFragment's own injector.
      FilterFragment_MembersInjector.injectHjSession(instance, singletonCImpl.hJSessionProvider.get());
      return instance;
    }

    public final LoginFragment injectLoginFragment2(LoginFragment instance) {
      // Sets the singleton session through LoginFragment's own injector.
      LoginFragment_MembersInjector.injectSession(instance, singletonCImpl.hJSessionProvider.get());
      return instance;
    }

    public final MainAdPostFragment injectMainAdPostFragment2(MainAdPostFragment instance) {
      // Sets the singleton session through MainAdPostFragment's own injector.
      MainAdPostFragment_MembersInjector.injectSession(instance, singletonCImpl.hJSessionProvider.get());
      return instance;
    }

    public final MainAdsFragment injectMainAdsFragment2(MainAdsFragment instance) {
      // Sets the singleton session through MainAdsFragment's own injector.
      MainAdsFragment_MembersInjector.injectHjSession(instance, singletonCImpl.hJSessionProvider.get());
      return instance;
    }

    public final MainChatFragment injectMainChatFragment2(MainChatFragment instance) {
      // Goes through BaseFragment_MembersInjector rather than an injector of its own, so the
      // session lands in the field that BaseFragment's injector writes.
      BaseFragment_MembersInjector.injectHjSession(instance, singletonCImpl.hJSessionProvider.get());
      return instance;
    }

    public final ManageBuyLinkFragment injectManageBuyLinkFragment2(ManageBuyLinkFragment instance) {
      // Sets the singleton session through ManageBuyLinkFragment's own injector.
      ManageBuyLinkFragment_MembersInjector.injectSession(instance, singletonCImpl.hJSessionProvider.get());
      return instance;
    }

    public final MessagingFragment injectMessagingFragment2(MessagingFragment instance) {
      // Sets the session, then the application-wide CoroutineScope of singleton case 8. That is
      // the same scope MessageRepository (case 53) and MessagingViewModel receive, so work
      // launched in it shares their scope rather than one of the fragment's own.
      MessagingFragment_MembersInjector.injectHjSession(instance, singletonCImpl.hJSessionProvider.get());
      MessagingFragment_MembersInjector.injectApplicationScope(instance, singletonCImpl.provideApplicationScopeProvider.get());
      return instance;
    }

    public final NotesFragment injectNotesFragment2(NotesFragment instance) {
      // Sets the singleton session through NotesFragment's own injector.
      NotesFragment_MembersInjector.injectHjSession(instance, singletonCImpl.hJSessionProvider.get());
      return instance;
    }

    public final PinCodeFragment injectPinCodeFragment2(PinCodeFragment instance) {
      // Sets the singleton session through PinCodeFragment's own injector.
      PinCodeFragment_MembersInjector.injectSession(instance, singletonCImpl.hJSessionProvider.get());
      return instance;
    }

    public final PostsItemDetailsFragment injectPostsItemDetailsFragment2(
        PostsItemDetailsFragment instance) {
      // Sets the session and then the shared HjCustomImageRequest; both are singletons, so their
      // order does not change what the fragment receives.
      PostsItemDetailsFragment_MembersInjector.injectHjSession(instance, singletonCImpl.hJSessionProvider.get());
      PostsItemDetailsFragment_MembersInjector.injectHjCustomImageRequest(instance, singletonCImpl.hjCustomImageRequestProvider.get());
      return instance;
    }

    public final ProfileNormalPageFragment injectProfileNormalPageFragment2(
        ProfileNormalPageFragment instance) {
      // Sets the singleton session through ProfileNormalPageFragment's own injector.
      ProfileNormalPageFragment_MembersInjector.injectHjSession(instance, singletonCImpl.hJSessionProvider.get());
      return instance;
    }

    public final ProfileSettingListFragment injectProfileSettingListFragment2(
        ProfileSettingListFragment instance) {
      // Sets the singleton session through ProfileSettingListFragment's own injector.
      ProfileSettingListFragment_MembersInjector.injectHjSession(instance, singletonCImpl.hJSessionProvider.get());
      return instance;
    }
  }

  /**
   * View component directly under an activity. Like ViewWithFragmentCImpl it keeps only its
   * parents and declares no bindings or inject methods.
   */
  public static final class ViewCImpl extends Application_HiltComponents.ViewC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final ViewCImpl viewCImpl = this;

    public ViewCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Activity-level component. Its two DoubleCheck providers give each activity component one
   * ExoPlayer and one custom OkHttp data source factory, built lazily the first time a
   * VideoStoryPlayer or VideoStoryItemFragment asks for them. Every other binding used by its
   * inject methods comes from SingletonCImpl.
   */
  public static final class ActivityCImpl extends Application_HiltComponents.ActivityC {
    /**
     * Activity-scoped. ActivityCImpl case 0 and VideoStoryPlayer's injectDataSourceFactory both
     * read this one provider, so the player and the activity receive the same factory object.
     */
    public Provider<ExoPlayerModule.CustomOkHttpDataSourceFactory> customOkHttpDataSourceFactoryProvider;

    /**
     * Activity-scoped player. It stays null until initialize runs, and its value is built on the
     * first get() from the singleton cache and the factory above.
     */
    public Provider<ExoPlayer> exoPlayerProvider;

    /**
     * Self reference passed to SwitchingProvider and to child builders, so children receive this
     * exact component as their activity parent.
     */
    public final ActivityCImpl activityCImpl = this;

    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // Must run before any inject method: until initialize assigns them, both provider fields are
      // null and a get() on them would throw NullPointerException.
      initialize(activityParam);
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final Activity activityParam) {
      // The factory provider (id 1) is assigned before the player provider (id 0) that depends on
      // it. Both resolve lazily inside get(), so all that matters is that both fields are set
      // before the first get(), which the constructor guarantees.
      this.customOkHttpDataSourceFactoryProvider = DoubleCheck.provider(new SwitchingProvider<ExoPlayerModule.CustomOkHttpDataSourceFactory>(singletonCImpl, activityRetainedCImpl, activityCImpl, 1));
      this.exoPlayerProvider = DoubleCheck.provider(new SwitchingProvider<ExoPlayer>(singletonCImpl, activityRetainedCImpl, activityCImpl, 0));
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Builds a new InternalFactoryFactory on every call, pairing the key set of ViewModel
      // classes this component can supply with a fresh ViewModelCBuilder that yields a
      // ViewModelCImpl for each ViewModel requested.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Map getViewModelKeys() {
      // Keys are class-name strings taken from the KeyModule LazyMapKey holders, and
      // LazyClassKeyMap.of lets a lookup by Class match them by name. These 57 entries must stay
      // in step with the 57 provider entries of ViewModelCImpl.getHiltViewModelMap. buildOrThrow
      // throws IllegalArgumentException when two puts share a key, which is why the main and chat
      // SearchViewModel entries must keep their own name holders. builderWithExpectedSize only
      // presizes the builder.
      return LazyClassKeyMap.of(ImmutableMap.<String, Boolean>builderWithExpectedSize(57)
          .put(AdPostViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AdPostViewModel_HiltModules.KeyModule.provide())
          .put(AdsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AdsViewModel_HiltModules.KeyModule.provide())
          .put(BaseViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BaseViewModel_HiltModules.KeyModule.provide())
          .put(BroadcastViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BroadcastViewModel_HiltModules.KeyModule.provide())
          .put(BuyButtonViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BuyButtonViewModel_HiltModules.KeyModule.provide())
          .put(BuyRequestsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BuyRequestsViewModel_HiltModules.KeyModule.provide())
          .put(CampaignViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CampaignViewModel_HiltModules.KeyModule.provide())
          .put(ChangeEmailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ChangeEmailViewModel_HiltModules.KeyModule.provide())
          .put(ChangeMobileViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ChangeMobileViewModel_HiltModules.KeyModule.provide())
          .put(ChangePasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ChangePasswordViewModel_HiltModules.KeyModule.provide())
          .put(ChangeUsernameViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ChangeUsernameViewModel_HiltModules.KeyModule.provide())
          .put(CommentsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CommentsViewModel_HiltModules.KeyModule.provide())
          .put(ConfirmPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ConfirmPasswordViewModel_HiltModules.KeyModule.provide())
          .put(CreateHandlerViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CreateHandlerViewModel_HiltModules.KeyModule.provide())
          .put(EditForumPostViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, EditForumPostViewModel_HiltModules.KeyModule.provide())
          .put(EditProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, EditProfileViewModel_HiltModules.KeyModule.provide())
          .put(ExtraFilterViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ExtraFilterViewModel_HiltModules.KeyModule.provide())
          .put(FavouriteViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, FavouriteViewModel_HiltModules.KeyModule.provide())
          .put(FilterViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, FilterViewModel_HiltModules.KeyModule.provide())
          .put(FollowViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, FollowViewModel_HiltModules.KeyModule.provide())
          .put(FollowingPostsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, FollowingPostsViewModel_HiltModules.KeyModule.provide())
          .put(ForumPostDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ForumPostDetailsViewModel_HiltModules.KeyModule.provide())
          .put(IBanFlowViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, IBanFlowViewModel_HiltModules.KeyModule.provide())
          .put(ImageSearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ImageSearchViewModel_HiltModules.KeyModule.provide())
          .put(ImageUploadViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ImageUploadViewModel_HiltModules.KeyModule.provide())
          .put(ImageViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ImageViewModel_HiltModules.KeyModule.provide())
          .put(LoginByNafathViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LoginByNafathViewModel_HiltModules.KeyModule.provide())
          .put(MainChatViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MainChatViewModel_HiltModules.KeyModule.provide())
          .put(MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MainViewModel_HiltModules.KeyModule.provide())
          .put(MapViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MapViewModel_HiltModules.KeyModule.provide())
          .put(MessagingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MessagingViewModel_HiltModules.KeyModule.provide())
          .put(NotesSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, NotesSettingsViewModel_HiltModules.KeyModule.provide())
          .put(NotesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, NotesViewModel_HiltModules.KeyModule.provide())
          .put(PlayerViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PlayerViewModel_HiltModules.KeyModule.provide())
          .put(PostDeleteViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PostDeleteViewModel_HiltModules.KeyModule.provide())
          .put(PostDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PostDetailsViewModel_HiltModules.KeyModule.provide())
          .put(ProfileSettingsListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ProfileSettingsListViewModel_HiltModules.KeyModule.provide())
          .put(ProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ProfileViewModel_HiltModules.KeyModule.provide())
          .put(RefreshTokenViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RefreshTokenViewModel_HiltModules.KeyModule.provide())
          .put(com.jalnelor.app.main.search.ui.vm.SearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.jalnelor.app.main.search.ui.vm.SearchViewModel_HiltModules.KeyModule.provide())
          .put(SearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SearchViewModel_HiltModules.KeyModule.provide())
          .put(SectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SectionViewModel_HiltModules.KeyModule.provide())
          .put(SellerListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SellerListViewModel_HiltModules.KeyModule.provide())
          .put(SideMenuViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SideMenuViewModel_HiltModules.KeyModule.provide())
          .put(SignUpViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SignUpViewModel_HiltModules.KeyModule.provide())
          .put(SingleStoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SingleStoryViewModel_HiltModules.KeyModule.provide())
          .put(StoryItemViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, StoryItemViewModel_HiltModules.KeyModule.provide())
          .put(StoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, StoryViewModel_HiltModules.KeyModule.provide())
          .put(StreamViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, StreamViewModel_HiltModules.KeyModule.provide())
          .put(SubmitForumPostViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SubmitForumPostViewModel_HiltModules.KeyModule.provide())
          .put(UserInvoicesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, UserInvoicesViewModel_HiltModules.KeyModule.provide())
          .put(UserReviewsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, UserReviewsViewModel_HiltModules.KeyModule.provide())
          .put(UsersSearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, UsersSearchViewModel_HiltModules.KeyModule.provide())
          .put(VerificationSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, VerificationSettingsViewModel_HiltModules.KeyModule.provide())
          .put(VideoStoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, VideoStoryViewModel_HiltModules.KeyModule.provide())
          .put(VideoUploadViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, VideoUploadViewModel_HiltModules.KeyModule.provide())
          .put(WebSocketViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, WebSocketViewModel_HiltModules.KeyModule.provideKey()).buildOrThrow());
    }

    /**
     * Another fresh ViewModelCBuilder per call, bound to the retained component rather than to
     * this activity. ViewModelCImpl therefore never sees ActivityCImpl or its ExoPlayer.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Returns a new builder per call, carrying this activity component as the view's activity
     * parent.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Returns a new builder per call; each fragment component built from it reads the ExoPlayer
     * cached in this activity component.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Forwards to the helper, which sets only the session, through BaseActivity's injector.
     */
    @Override
    public void inject(PostDeletedActivity postDeletedActivity) {
      injectPostDeletedActivity2(postDeletedActivity);
    }

    @Override
    public void injectSearchActivity(SearchActivity searchActivity) {
      injectSearchActivity2(searchActivity);
    }

    @Override
    public void inject(UserInvoicesActivity userInvoicesActivity) {
      injectUserInvoicesActivity2(userInvoicesActivity);
    }

    @Override
    public void injectSubmitForumPostActivity(SubmitForumPostActivity submitForumPostActivity) {
      injectSubmitForumPostActivity2(submitForumPostActivity);
    }

    /**
     * MainActivity gets nothing but the shared session, through BaseActivity_MembersInjector.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public void injectEditForumActivity(EditForumActivity editForumActivity) {
      injectEditForumActivity2(editForumActivity);
    }

    @Override
    public void injectStoryActivity(StoryActivity storyActivity) {
      injectStoryActivity2(storyActivity);
    }

    @Override
    public void injectProfileActivity(ProfileActivity profileActivity) {
      injectProfileActivity2(profileActivity);
    }

    /**
     * injectActivity is overloaded for BaseActivity, UserCampaignsActivity, SellerListActivity and
     * AdPostActivity; the static type of the argument picks which helper runs, though each of
     * those helpers sets the same session field through BaseActivity's injector.
     */
    @Override
    public void injectActivity(BaseActivity baseActivity) {
      injectBaseActivity2(baseActivity);
    }

    @Override
    public void injectCampaignsChargingActivity(
        CampaignsChargingActivity campaignsChargingActivity) {
      injectCampaignsChargingActivity2(campaignsChargingActivity);
    }

    @Override
    public void injectVideoAdsActivity(VideoAdsActivity videoAdsActivity) {
      injectVideoAdsActivity2(videoAdsActivity);
    }

    @Override
    public void injectForumPostDetailsActivity(ForumPostDetailsActivity forumPostDetailsActivity) {
      injectForumPostDetailsActivity2(forumPostDetailsActivity);
    }

    /**
     * Forwards to the helper that sets the session and the three video dependencies, the only
     * activity injection that reads this component's own providers.
     */
    @Override
    public void injectPlayer(VideoStoryPlayer videoStoryPlayer) {
      injectVideoStoryPlayer2(videoStoryPlayer);
    }

    @Override
    public void inject(ProfileSettingActivity profileSettingActivity) {
      injectProfileSettingActivity2(profileSettingActivity);
    }

    @Override
    public void inject(JalnelorBuyRequestsActivity jalnelorBuyRequestsActivity) {
      injectJalnelorBuyRequestsActivity2(jalnelorBuyRequestsActivity);
    }

    @Override
    public void injectActivity(UserCampaignsActivity userCampaignsActivity) {
      injectUserCampaignsActivity2(userCampaignsActivity);
    }

    @Override
    public void injectFollowsActivity(FollowsActivity followsActivity) {
      injectFollowsActivity2(followsActivity);
    }

    @Override
    public void injectUserReviewsActivity(UserReviewsActivity userReviewsActivity) {
      injectUserReviewsActivity2(userReviewsActivity);
    }

    @Override
    public void injectMapsActivity(MapsActivity mapsActivity) {
      injectMapsActivity2(mapsActivity);
    }

    /**
     * Empty body: the notification settings activity gets no fields from this component.
     */
    @Override
    public void injectNotificationsSettingsActivity(
        NotificationsSettingsActivity notificationsSettingsActivity) {
    }

    /**
     * Forwards to the helper that sets only the custom image request, with no session.
     */
    @Override
    public void injectImagesSlideShow(ImagesSlideShow imagesSlideShow) {
      injectImagesSlideShow2(imagesSlideShow);
    }

    @Override
    public void injectAddNewStoryActivity(AddNewStoryActivity addNewStoryActivity) {
      injectAddNewStoryActivity2(addNewStoryActivity);
    }

    @Override
    public void inject(ImageSearchActivity imageSearchActivity) {
      injectImageSearchActivity2(imageSearchActivity);
    }

    @Override
    public void injectLiveStreamActivity(LiveStreamActivity liveStreamActivity) {
      injectLiveStreamActivity2(liveStreamActivity);
    }

    @Override
    public void injectActivity(SellerListActivity sellerListActivity) {
      injectSellerListActivity2(sellerListActivity);
    }

    @Override
    public void injectFollowTagStoryActivity(FollowTagStoryActivity followTagStoryActivity) {
      injectFollowTagStoryActivity2(followTagStoryActivity);
    }

    @Override
    public void inject(EditProfileActivity editProfileActivity) {
      injectEditProfileActivity2(editProfileActivity);
    }

    @Override
    public void injectJoinStreamActivity(JoinStreamActivity joinStreamActivity) {
      injectJoinStreamActivity2(joinStreamActivity);
    }

    @Override
    public void injectActivity(AdPostActivity adPostActivity) {
      injectAdPostActivity2(adPostActivity);
    }

    @Override
    public void inject(PostsListActivity postsListActivity) {
      injectPostsListActivity2(postsListActivity);
    }

    /**
     * Empty: the splash activity is wired into the component but receives no fields.
     */
    @Override
    public void injectHjSplashActivity(HjSplashActivity hjSplashActivity) {
    }

    /**
     * Empty: the chat activity receives no fields from this component.
     */
    @Override
    public void inject(ChatActivity chatActivity) {
    }

    @Override
    public void injectProfilePagesActivity(ProfilePagesActivity profilePagesActivity) {
      injectProfilePagesActivity2(profilePagesActivity);
    }

    /**
     * Forwards to the helper that sets the session through WebViewActivity's own injector.
     */
    @Override
    public void injectWebViewActivity(WebViewActivity webViewActivity) {
      injectWebViewActivity2(webViewActivity);
    }

    public final AdPostActivity injectAdPostActivity2(AdPostActivity instance) {
      // Uses BaseActivity_MembersInjector, the same call as injectBaseActivity2. Activities that
      // have an injector class of their own, such as AddNewStoryActivity or EditProfileActivity,
      // use that class instead.
      BaseActivity_MembersInjector.injectHjSession(instance, singletonCImpl.hJSessionProvider.get());
      return instance;
    }

    public final AddNewStoryActivity injectAddNewStoryActivity2(AddNewStoryActivity instance) {
      // Sets the session through AddNewStoryActivity's own injector, whose method is named
      // injectHjSession.
      AddNewStoryActivity_MembersInjector.injectHjSession(instance, singletonCImpl.hJSessionProvider.get());
      return instance;
    }

    public final BaseActivity injectBaseActivity2(BaseActivity instance) {
      // Sets only the shared session. Most activity helpers below repeat this one call, so a new
      // BaseActivity field would need adding in each of them.
      BaseActivity_MembersInjector.injectHjSession(instance, singletonCImpl.hJSessionProvider.get());
      return instance;
    }

    public final CampaignsChargingActivity injectCampaignsChargingActivity2(
        CampaignsChargingActivity instance) {
      // Same single session call as the base activity helper.
      BaseActivity_MembersInjector.injectHjSession(instance, singletonCImpl.hJSessionProvider.get());
      return instance;
    }

    public final EditForumActivity injectEditForumActivity2(EditForumActivity instance) {
      BaseActivity_MembersInjector.injectHjSession(instance, singletonCImpl.hJSessionProvider.get());
      return instance;
    }

    public final EditProfileActivity injectEditProfileActivity2(EditProfileActivity instance) {
      // Sets the session through EditProfileActivity's own injector.
      EditProfileActivity_MembersInjector.injectHjSession(instance, singletonCImpl.hJSessionProvider.get());
      return instance;
    }

    public final FollowTagStoryActivity injectFollowTagStoryActivity2(FollowTagStoryActivity instance) {
      BaseActivity_MembersInjector.injectHjSession(instance, singletonCImpl.hJSessionProvider.get());
      return instance;
    }

    public final FollowsActivity injectFollowsActivity2(FollowsActivity instance) {
      BaseActivity_MembersInjector.injectHjSession(instance, singletonCImpl.hJSessionProvider.get());
      return instance;
    }

    public final ForumPostDetailsActivity injectForumPostDetailsActivity2(
        ForumPostDetailsActivity instance) {
      BaseActivity_MembersInjector.injectHjSession(instance, singletonCImpl.hJSessionProvider.get());
      return instance;
    }

    public final JalnelorBuyRequestsActivity injectJalnelorBuyRequestsActivity2(
        JalnelorBuyRequestsActivity instance) {
      // Sets the session through JalnelorBuyRequestsActivity's own injector.
      JalnelorBuyRequestsActivity_MembersInjector.injectHjSession(instance, singletonCImpl.hJSessionProvider.get());
      return instance;
    }

    public final ImageSearchActivity injectImageSearchActivity2(ImageSearchActivity instance) {
      BaseActivity_MembersInjector.injectHjSession(instance, singletonCImpl.hJSessionProvider.get());
      return instance;
    }

    public final ImagesSlideShow injectImagesSlideShow2(ImagesSlideShow instance) {
      // Gets the shared HjCustomImageRequest of singleton case 1 and no session.
      ImagesSlideShow_MembersInjector.injectHjCustomImageRequest(instance, singletonCImpl.hjCustomImageRequestProvider.get());
      return instance;
    }

    public final JoinStreamActivity injectJoinStreamActivity2(JoinStreamActivity instance) {
      // Sets the session through JoinStreamActivity's own injector.
      JoinStreamActivity_MembersInjector.injectHjSession(instance, singletonCImpl.hJSessionProvider.get());
      return instance;
    }

    public final LiveStreamActivity injectLiveStreamActivity2(LiveStreamActivity instance) {
      // Sets the session through LiveStreamActivity's own injector.
      LiveStreamActivity_MembersInjector.injectHjSession(instance, singletonCImpl.hJSessionProvider.get());
      return instance;
    }

    public final MainActivity injectMainActivity2(MainActivity instance) {
      BaseActivity_MembersInjector.injectHjSession(instance, singletonCImpl.hJSessionProvider.get());
      return instance;
    }

    public final MapsActivity injectMapsActivity2(MapsActivity instance) {
      // Two injectors run in turn: BaseActivity's writes the session, then MapsActivity's own
      // writes the custom image request. Both values are singletons.
      BaseActivity_MembersInjector.injectHjSession(instance, singletonCImpl.hJSessionProvider.get());
      MapsActivity_MembersInjector.injectHjCustomImageRequest(instance, singletonCImpl.hjCustomImageRequestProvider.get());
      return instance;
    }

    public final PostDeletedActivity injectPostDeletedActivity2(PostDeletedActivity instance) {
      BaseActivity_MembersInjector.injectHjSession(instance, singletonCImpl.hJSessionProvider.get());
      return instance;
    }

    public final PostsListActivity injectPostsListActivity2(PostsListActivity instance) {
      BaseActivity_MembersInjector.injectHjSession(instance, singletonCImpl.hJSessionProvider.get());
      return instance;
    }

    public final ProfileActivity injectProfileActivity2(ProfileActivity instance) {
      BaseActivity_MembersInjector.injectHjSession(instance, singletonCImpl.hJSessionProvider.get());
      return instance;
    }

    public final ProfilePagesActivity injectProfilePagesActivity2(ProfilePagesActivity instance) {
      // Sets the session through ProfilePagesActivity's own injector.
      ProfilePagesActivity_MembersInjector.injectHjSession(instance, singletonCImpl.hJSessionProvider.get());
      return instance;
    }

    public final ProfileSettingActivity injectProfileSettingActivity2(ProfileSettingActivity instance) {
      BaseActivity_MembersInjector.injectHjSession(instance, singletonCImpl.hJSessionProvider.get());
      return instance;
    }

    public final SearchActivity injectSearchActivity2(SearchActivity instance) {
      BaseActivity_MembersInjector.injectHjSession(instance, singletonCImpl.hJSessionProvider.get());
      return instance;
    }

    public final SellerListActivity injectSellerListActivity2(SellerListActivity instance) {
      BaseActivity_MembersInjector.injectHjSession(instance, singletonCImpl.hJSessionProvider.get());
      return instance;
    }

    public final StoryActivity injectStoryActivity2(StoryActivity instance) {
      BaseActivity_MembersInjector.injectHjSession(instance, singletonCImpl.hJSessionProvider.get());
      return instance;
    }

    public final SubmitForumPostActivity injectSubmitForumPostActivity2(
        SubmitForumPostActivity instance) {
      // Sets the session through SubmitForumPostActivity's own injector.
      SubmitForumPostActivity_MembersInjector.injectHjSession(instance, singletonCImpl.hJSessionProvider.get());
      return instance;
    }

    public final UserCampaignsActivity injectUserCampaignsActivity2(UserCampaignsActivity instance) {
      BaseActivity_MembersInjector.injectHjSession(instance, singletonCImpl.hJSessionProvider.get());
      return instance;
    }

    public final UserInvoicesActivity injectUserInvoicesActivity2(UserInvoicesActivity instance) {
      // Sets the session through UserInvoicesActivity's own injector.
      UserInvoicesActivity_MembersInjector.injectHjSession(instance, singletonCImpl.hJSessionProvider.get());
      return instance;
    }

    public final UserReviewsActivity injectUserReviewsActivity2(UserReviewsActivity instance) {
      BaseActivity_MembersInjector.injectHjSession(instance, singletonCImpl.hJSessionProvider.get());
      return instance;
    }

    public final VideoAdsActivity injectVideoAdsActivity2(VideoAdsActivity instance) {
      BaseActivity_MembersInjector.injectHjSession(instance, singletonCImpl.hJSessionProvider.get());
      return instance;
    }

    public final VideoStoryPlayer injectVideoStoryPlayer2(VideoStoryPlayer instance) {
      // Sets the session, then three video pieces. The exoPlayerProvider.get() call may build the
      // player, which itself calls customOkHttpDataSourceFactoryProvider.get() and
      // simpleCacheProvider.get(); the next two lines then return those same cached instances, so
      // the player and the activity share one factory and one cache.
      BaseActivity_MembersInjector.injectHjSession(instance, singletonCImpl.hJSessionProvider.get());
      VideoStoryPlayer_MembersInjector.injectExoPlayer(instance, exoPlayerProvider.get());
      VideoStoryPlayer_MembersInjector.injectDataSourceFactory(instance, customOkHttpDataSourceFactoryProvider.get());
      VideoStoryPlayer_MembersInjector.injectSimpleCache(instance, singletonCImpl.simpleCacheProvider.get());
      return instance;
    }

    public final WebViewActivity injectWebViewActivity2(WebViewActivity instance) {
      // Sets the session through WebViewActivity's own injector, whose method is named
      // injectSession.
      WebViewActivity_MembersInjector.injectSession(instance, singletonCImpl.hJSessionProvider.get());
      return instance;
    }

    /**
     * Maps an id to one activity-level binding. The id is fixed at construction, so one instance
     * always yields the same binding, and the DoubleCheck wrappers in initialize make each id
     * build at most once per ActivityCImpl.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final ActivityCImpl activityCImpl;

      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The unchecked (T) casts rely on each id being paired in initialize with the provider
        // field of the matching type; a mismatched pair would only fail later, where the value is
        // used.
        switch (id) {
          case 0: // com.google.android.exoplayer2.ExoPlayer
          // Builds the player from the application context, the singleton SimpleCache of singleton
          // case 4 and this activity's data source factory. Going through
          // activityCImpl.customOkHttpDataSourceFactoryProvider, rather than building a factory
          // inline, keeps the factory the same object VideoStoryPlayer later receives.
          return (T) ExoPlayerModule_ProvideExoPlayerFactory.provideExoPlayer(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.simpleCacheProvider.get(), activityCImpl.customOkHttpDataSourceFactoryProvider.get());

          case 1: // com.jalnelor.app.di.ExoPlayerModule.CustomOkHttpDataSourceFactory
          // The factory wraps the shared OkHttpClient of singleton case 5, which carries the
          // logging interceptor and the session interceptor of case 7; video fetches thus use the
          // same client as the chat Retrofit instances of cases 51 and 55.
          return (T) ExoPlayerModule_ProvideCustomOkHttpDataSourceFactoryFactory.provideCustomOkHttpDataSourceFactory(singletonCImpl.providesOkHttpClientProvider.get());

          // initialize creates only ids 0 and 1; any other id reaches this line and fails at once
          // with the id in the message.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * One instance per ViewModelCBuilder.build(). The fields hold a provider for each of 57
   * ViewModels, plus five repositories whose DoubleCheck wrappers cache one repository per
   * ViewModelCImpl. The ViewModel providers are not wrapped, so each get() constructs a new
   * ViewModel; keeping it alive is the job of the owner's ViewModelStore.
   */
  public static final class ViewModelCImpl extends Application_HiltComponents.ViewModelC {
    public Provider<AdPostViewModel> adPostViewModelProvider;

    public Provider<AdsViewModel> adsViewModelProvider;

    public Provider<BaseViewModel> baseViewModelProvider;

    public Provider<BroadcastViewModel> broadcastViewModelProvider;

    public Provider<BuyButtonViewModel> buyButtonViewModelProvider;

    public Provider<BuyRequestsViewModel> buyRequestsViewModelProvider;

    public Provider<CampaignViewModel> campaignViewModelProvider;

    public Provider<ChangeEmailViewModel> changeEmailViewModelProvider;

    public Provider<ChangeMobileViewModel> changeMobileViewModelProvider;

    public Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

    public Provider<ChangeUsernameViewModel> changeUsernameViewModelProvider;

    public Provider<CommentsViewModel> commentsViewModelProvider;

    public Provider<ConfirmPasswordViewModel> confirmPasswordViewModelProvider;

    public Provider<CreateHandlerViewModel> createHandlerViewModelProvider;

    public Provider<EditForumPostViewModel> editForumPostViewModelProvider;

    public Provider<EditProfileViewModel> editProfileViewModelProvider;

    public Provider<ExtraFilterViewModel> extraFilterViewModelProvider;

    public Provider<FavouriteViewModel> favouriteViewModelProvider;

    public Provider<FilterViewModel> filterViewModelProvider;

    /**
     * Scoped to this ViewModelCImpl by DoubleCheck (id 20). FollowViewModel gets the instance
     * cached here, not a singleton, so two FollowViewModels built from different ViewModelCImpl
     * instances hold different repositories.
     */
    public Provider<FollowRepository> followRepositoryProvider;

    public Provider<FollowViewModel> followViewModelProvider;

    /**
     * Cached per ViewModelCImpl (id 22); only FollowingPostsViewModel, case 21, reads it.
     */
    public Provider<FollowingPostsRepository> followingPostsRepositoryProvider;

    public Provider<FollowingPostsViewModel> followingPostsViewModelProvider;

    public Provider<ForumPostDetailsViewModel> forumPostDetailsViewModelProvider;

    public Provider<IBanFlowViewModel> iBanFlowViewModelProvider;

    public Provider<ImageSearchViewModel> imageSearchViewModelProvider;

    public Provider<ImageUploadViewModel> imageUploadViewModelProvider;

    public Provider<ImageViewModel> imageViewModelProvider;

    public Provider<LoginByNafathViewModel> loginByNafathViewModelProvider;

    public Provider<MainChatViewModel> mainChatViewModelProvider;

    public Provider<MainViewModel> mainViewModelProvider;

    public Provider<MapViewModel> mapViewModelProvider;

    public Provider<MessagingViewModel> messagingViewModelProvider;

    public Provider<NotesSettingsViewModel> notesSettingsViewModelProvider;

    /**
     * Cached per ViewModelCImpl (id 35) and read only by NotesViewModel, case 34.
     */
    public Provider<NotesRepository> notesRepositoryProvider;

    /**
     * Cached per ViewModelCImpl (id 36). It is read by NotesViewModel, PostDetailsViewModel,
     * ProfileViewModel and SideMenuViewModel; ViewModels built from different ViewModelCImpl
     * instances get different RemoteRepository objects, and within one instance they would share
     * one.
     */
    public Provider<RemoteRepository> remoteRepositoryProvider;

    public Provider<NotesViewModel> notesViewModelProvider;

    public Provider<PlayerViewModel> playerViewModelProvider;

    public Provider<PostDeleteViewModel> postDeleteViewModelProvider;

    public Provider<PostDetailsViewModel> postDetailsViewModelProvider;

    public Provider<ProfileSettingsListViewModel> profileSettingsListViewModelProvider;

    public Provider<ProfileViewModel> profileViewModelProvider;

    public Provider<RefreshTokenViewModel> refreshTokenViewModelProvider;

    /**
     * The simple name SearchViewModel is imported from com.jalnelor.app.main.search.ui.vm. The chat
     * ViewModel of the same name lives in searchViewModelProvider2, and the two map entries must
     * keep that pairing.
     */
    public Provider<SearchViewModel> searchViewModelProvider;

    public Provider<com.jalnelor.nativeandroidchat.presentation.search.SearchViewModel> searchViewModelProvider2;

    public Provider<SectionViewModel> sectionViewModelProvider;

    public Provider<SellerListViewModel> sellerListViewModelProvider;

    public Provider<SideMenuViewModel> sideMenuViewModelProvider;

    public Provider<SignUpViewModel> signUpViewModelProvider;

    public Provider<SingleStoryViewModel> singleStoryViewModelProvider;

    public Provider<StoryItemViewModel> storyItemViewModelProvider;

    public Provider<StoryViewModel> storyViewModelProvider;

    public Provider<StreamViewModel> streamViewModelProvider;

    public Provider<SubmitForumPostViewModel> submitForumPostViewModelProvider;

    public Provider<UserInvoicesViewModel> userInvoicesViewModelProvider;

    public Provider<UserReviewsViewModel> userReviewsViewModelProvider;

    public Provider<UsersSearchViewModel> usersSearchViewModelProvider;

    public Provider<VerificationSettingsViewModel> verificationSettingsViewModelProvider;

    /**
     * Cached per ViewModelCImpl (id 59) and read only by VideoStoryViewModel, case 58.
     */
    public Provider<VideoRepository> videoRepositoryProvider;

    public Provider<VideoStoryViewModel> videoStoryViewModelProvider;

    public Provider<VideoUploadViewModel> videoUploadViewModelProvider;

    public Provider<WebSocketViewModel> webSocketViewModelProvider;

    /**
     * Self reference passed into every SwitchingProvider, so cases can reach the per-component
     * repositories and helper methods of this exact instance.
     */
    public final ViewModelCImpl viewModelCImpl = this;

    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // All three initializers must run before the component is handed out. Each assigns a slice
      // of the provider fields, and a field left null would throw NullPointerException when the
      // map or a switch case first reads it.
      initialize(savedStateHandleParam, viewModelLifecycleParam);
      initialize2(savedStateHandleParam, viewModelLifecycleParam);
      initialize3(savedStateHandleParam, viewModelLifecycleParam);
    }

    /**
     * Returns the providers themselves, not ViewModels, so nothing is built until the factory
     * calls get() for the requested class. A new map is assembled on each call, but the provider
     * objects in it are the fields assigned in the initializers.
     */
    @Override
    public Map getHiltViewModelMap() {
      // Keys are class-name strings wrapped by LazyClassKeyMap.of, and each value is the provider
      // field for that ViewModel. The chat SearchViewModel sits on searchViewModelProvider2.
      return LazyClassKeyMap.of(ImmutableMap.<String, Object>builderWithExpectedSize(57)
          .put(AdPostViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, adPostViewModelProvider)
          .put(AdsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, adsViewModelProvider)
          .put(BaseViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, baseViewModelProvider)
          .put(BroadcastViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, broadcastViewModelProvider)
          .put(BuyButtonViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, buyButtonViewModelProvider)
          .put(BuyRequestsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, buyRequestsViewModelProvider)
          .put(CampaignViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, campaignViewModelProvider)
          .put(ChangeEmailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, changeEmailViewModelProvider)
          .put(ChangeMobileViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, changeMobileViewModelProvider)
          .put(ChangePasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, changePasswordViewModelProvider)
          .put(ChangeUsernameViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, changeUsernameViewModelProvider)
          .put(CommentsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, commentsViewModelProvider)
          .put(ConfirmPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, confirmPasswordViewModelProvider)
          .put(CreateHandlerViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, createHandlerViewModelProvider)
          .put(EditForumPostViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, editForumPostViewModelProvider)
          .put(EditProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, editProfileViewModelProvider)
          .put(ExtraFilterViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, extraFilterViewModelProvider)
          .put(FavouriteViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, favouriteViewModelProvider)
          .put(FilterViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, filterViewModelProvider)
          .put(FollowViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, followViewModelProvider)
          .put(FollowingPostsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, followingPostsViewModelProvider)
          .put(ForumPostDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, forumPostDetailsViewModelProvider)
          .put(IBanFlowViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, iBanFlowViewModelProvider)
          .put(ImageSearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, imageSearchViewModelProvider)
          .put(ImageUploadViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, imageUploadViewModelProvider)
          .put(ImageViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, imageViewModelProvider)
          .put(LoginByNafathViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, loginByNafathViewModelProvider)
          .put(MainChatViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, mainChatViewModelProvider)
          .put(MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, mainViewModelProvider)
          .put(MapViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, mapViewModelProvider)
          .put(MessagingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, messagingViewModelProvider)
          .put(NotesSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, notesSettingsViewModelProvider)
          .put(NotesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, notesViewModelProvider)
          .put(PlayerViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, playerViewModelProvider)
          .put(PostDeleteViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, postDeleteViewModelProvider)
          .put(PostDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, postDetailsViewModelProvider)
          .put(ProfileSettingsListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, profileSettingsListViewModelProvider)
          .put(ProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, profileViewModelProvider)
          .put(RefreshTokenViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, refreshTokenViewModelProvider)
          .put(com.jalnelor.app.main.search.ui.vm.SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, searchViewModelProvider)
          .put(SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, searchViewModelProvider2)
          .put(SectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, sectionViewModelProvider)
          .put(SellerListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, sellerListViewModelProvider)
          .put(SideMenuViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, sideMenuViewModelProvider)
          .put(SignUpViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, signUpViewModelProvider)
          .put(SingleStoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, singleStoryViewModelProvider)
          .put(StoryItemViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, storyItemViewModelProvider)
          .put(StoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, storyViewModelProvider)
          .put(StreamViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, streamViewModelProvider)
          .put(SubmitForumPostViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, submitForumPostViewModelProvider)
          .put(UserInvoicesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, userInvoicesViewModelProvider)
          .put(UserReviewsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, userReviewsViewModelProvider)
          .put(UsersSearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, usersSearchViewModelProvider)
          .put(VerificationSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, verificationSettingsViewModelProvider)
          .put(VideoStoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, videoStoryViewModelProvider)
          .put(VideoUploadViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, videoUploadViewModelProvider)
          .put(WebSocketViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, webSocketViewModelProvider).buildOrThrow());
    }

    /**
     * Always empty, so no ViewModel here is created with assisted arguments and every one goes
     * through getHiltViewModelMap instead.
     */
    @Override
    public Map getHiltViewModelAssistedMap() {
      return ImmutableMap.of();
    }

    /**
     * Unscoped: each call makes a new use case around a new
     * singletonCImpl.usersSearchRepository(), which itself rebuilds both data sources.
     */
    public HandlerSearchSuggestUseCase handlerSearchSuggestUseCase() {
      return new HandlerSearchSuggestUseCase(singletonCImpl.usersSearchRepository());
    }

    /**
     * Also unscoped; it calls usersSearchRepository() again rather than sharing the repository
     * built for the suggest use case.
     */
    public HandlerSearchUseCase handlerSearchUseCase() {
      return new HandlerSearchUseCase(singletonCImpl.usersSearchRepository());
    }

    /**
     * Ids here follow the switch below, not field order: FollowRepository (20) is assigned before
     * FollowViewModel (19), and FollowingPostsRepository (22) before FollowingPostsViewModel (21).
     * Only the repository lines use DoubleCheck; the ViewModel lines are bare, so each get()
     * builds a fresh ViewModel.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Id 0 selects the AdPostViewModel case. Changing an id here without changing the case label
      // would hand back an object of the wrong type, and the unchecked cast would fail only where
      // that object is used.
      this.adPostViewModelProvider = new SwitchingProvider<AdPostViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.adsViewModelProvider = new SwitchingProvider<AdsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.baseViewModelProvider = new SwitchingProvider<BaseViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.broadcastViewModelProvider = new SwitchingProvider<BroadcastViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.buyButtonViewModelProvider = new SwitchingProvider<BuyButtonViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.buyRequestsViewModelProvider = new SwitchingProvider<BuyRequestsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.campaignViewModelProvider = new SwitchingProvider<CampaignViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.changeEmailViewModelProvider = new SwitchingProvider<ChangeEmailViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.changeMobileViewModelProvider = new SwitchingProvider<ChangeMobileViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.changePasswordViewModelProvider = new SwitchingProvider<ChangePasswordViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.changeUsernameViewModelProvider = new SwitchingProvider<ChangeUsernameViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.commentsViewModelProvider = new SwitchingProvider<CommentsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.confirmPasswordViewModelProvider = new SwitchingProvider<ConfirmPasswordViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.createHandlerViewModelProvider = new SwitchingProvider<CreateHandlerViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.editForumPostViewModelProvider = new SwitchingProvider<EditForumPostViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.editProfileViewModelProvider = new SwitchingProvider<EditProfileViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.extraFilterViewModelProvider = new SwitchingProvider<ExtraFilterViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.favouriteViewModelProvider = new SwitchingProvider<FavouriteViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.filterViewModelProvider = new SwitchingProvider<FilterViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      // DoubleCheck keeps the repository for this component's lifetime; the first get() normally
      // comes from FollowViewModel's case 19.
      this.followRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FollowRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20));
      // Bare provider: a second get() on it would construct a second FollowViewModel, though both
      // would share the repository cached just above.
      this.followViewModelProvider = new SwitchingProvider<FollowViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      // Same pattern as FollowRepository: id 22 is wrapped in DoubleCheck, and its ViewModel, id
      // 21, reads it through viewModelCImpl.
      this.followingPostsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FollowingPostsRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22));
      this.followingPostsViewModelProvider = new SwitchingProvider<FollowingPostsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.forumPostDetailsViewModelProvider = new SwitchingProvider<ForumPostDetailsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.iBanFlowViewModelProvider = new SwitchingProvider<IBanFlowViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
    }

    /**
     * Continues the id sequence from 25 to 49. NotesRepository (35) and RemoteRepository (36) are
     * wrapped in DoubleCheck while their neighbours stay bare.
     */
    @SuppressWarnings("unchecked")
    public final void initialize2(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.imageSearchViewModelProvider = new SwitchingProvider<ImageSearchViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.imageUploadViewModelProvider = new SwitchingProvider<ImageUploadViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.imageViewModelProvider = new SwitchingProvider<ImageViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.loginByNafathViewModelProvider = new SwitchingProvider<LoginByNafathViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.mainChatViewModelProvider = new SwitchingProvider<MainChatViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.mainViewModelProvider = new SwitchingProvider<MainViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.mapViewModelProvider = new SwitchingProvider<MapViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.messagingViewModelProvider = new SwitchingProvider<MessagingViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.notesSettingsViewModelProvider = new SwitchingProvider<NotesSettingsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      // Id 35 is cached for this component; NotesViewModel reads it through viewModelCImpl in case
      // 34.
      this.notesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<NotesRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35));
      // Id 36 is cached too, and several ViewModel cases share whatever this component holds for
      // it.
      this.remoteRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RemoteRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36));
      this.notesViewModelProvider = new SwitchingProvider<NotesViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.playerViewModelProvider = new SwitchingProvider<PlayerViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.postDeleteViewModelProvider = new SwitchingProvider<PostDeleteViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.postDetailsViewModelProvider = new SwitchingProvider<PostDetailsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.profileSettingsListViewModelProvider = new SwitchingProvider<ProfileSettingsListViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.profileViewModelProvider = new SwitchingProvider<ProfileViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.refreshTokenViewModelProvider = new SwitchingProvider<RefreshTokenViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      // Id 43 is the main search ViewModel imported under the simple name; the chat one takes id
      // 44 on the next line, and the two map entries must keep the same pairing.
      this.searchViewModelProvider = new SwitchingProvider<SearchViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      this.searchViewModelProvider2 = new SwitchingProvider<com.jalnelor.nativeandroidchat.presentation.search.SearchViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.sectionViewModelProvider = new SwitchingProvider<SectionViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      this.sellerListViewModelProvider = new SwitchingProvider<SellerListViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
      this.sideMenuViewModelProvider = new SwitchingProvider<SideMenuViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
      this.signUpViewModelProvider = new SwitchingProvider<SignUpViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
      this.singleStoryViewModelProvider = new SwitchingProvider<SingleStoryViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);
    }

    /**
     * Ids 50 to 61. VideoRepository (59) is the only scoped binding in this slice, and
     * VideoStoryViewModel (58) reads it.
     */
    @SuppressWarnings("unchecked")
    public final void initialize3(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.storyItemViewModelProvider = new SwitchingProvider<StoryItemViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);
      this.storyViewModelProvider = new SwitchingProvider<StoryViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51);
      this.streamViewModelProvider = new SwitchingProvider<StreamViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52);
      this.submitForumPostViewModelProvider = new SwitchingProvider<SubmitForumPostViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53);
      this.userInvoicesViewModelProvider = new SwitchingProvider<UserInvoicesViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54);
      this.userReviewsViewModelProvider = new SwitchingProvider<UserReviewsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55);
      this.usersSearchViewModelProvider = new SwitchingProvider<UsersSearchViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 56);
      this.verificationSettingsViewModelProvider = new SwitchingProvider<VerificationSettingsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 57);
      // Assigned before VideoStoryViewModel's provider, though the order is not needed: case 58
      // reads this field only when it runs.
      this.videoRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<VideoRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 59));
      this.videoStoryViewModelProvider = new SwitchingProvider<VideoStoryViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 58);
      this.videoUploadViewModelProvider = new SwitchingProvider<VideoUploadViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 60);
      this.webSocketViewModelProvider = new SwitchingProvider<WebSocketViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 61);
    }

    /**
     * Builds a new MessagesRepoImpl on each call around the singleton ChatDao of singleton case
     * 20, so BaseViewModel gets its own wrapper over the shared DAO.
     */
    public MessagesRepoImpl messagesRepoImpl() {
      return new MessagesRepoImpl(singletonCImpl.chatDaoProvider.get());
    }

    /**
     * A new tracker on each call, built from the application context. AdsViewModel,
     * FavouriteViewModel, ImageUploadViewModel, MainChatViewModel, MainViewModel and
     * MessagingViewModel each get a separate one.
     */
    public NetworkStatusTracker networkStatusTracker() {
      return new NetworkStatusTracker(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * New per call; it wraps yet another usersSearchRepository(), so the three search use cases
     * never share a repository.
     */
    public PhoneSearchUseCase phoneSearchUseCase() {
      return new PhoneSearchUseCase(singletonCImpl.usersSearchRepository());
    }

    /**
     * New per call, wrapping the shared default ApolloClient of singleton case 10; only
     * MainViewModel, case 30, asks for it.
     */
    public RegisterTokenUseCase registerTokenUseCase() {
      return new RegisterTokenUseCase(singletonCImpl.provideDefaultApiClientProvider.get());
    }

    /**
     * Resolves ids 0 to 61. Inputs are read at get() time through singletonCImpl and
     * viewModelCImpl, so a singleton repository is built by the first ViewModel that needs it, not
     * when this component is created.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final ViewModelCImpl viewModelCImpl;

      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.jalnelor.app.adPost.data.AdPostViewModel
          // adPostRepository() is unscoped, so each AdPostViewModel gets a newly built
          // AdPostRepository, while the common ads repository and the session are shared
          // singletons.
          return (T) new AdPostViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.adsCommonRepositoryProvider.get(), singletonCImpl.adPostRepository(), singletonCImpl.hJSessionProvider.get());

          case 1: // com.jalnelor.app.main.ads.ui.vm.AdsViewModel
          // streamRepository() and networkStatusTracker() are built anew for this ViewModel; the
          // ads, forum posts, seller and user repositories are singletons shared with the other
          // ViewModels that take them.
          return (T) new AdsViewModel(singletonCImpl.adsRepositoryProvider.get(), singletonCImpl.forumPostsRepositoryProvider.get(), singletonCImpl.streamRepository(), singletonCImpl.sellerRepositoryProvider.get(), singletonCImpl.userRepositoryProvider.get(), viewModelCImpl.networkStatusTracker());

          case 2: // com.jalnelor.common.baseUI.BaseViewModel
          // The only input is a new MessagesRepoImpl from messagesRepoImpl(), backed by the
          // singleton ChatDao.
          return (T) new BaseViewModel(viewModelCImpl.messagesRepoImpl());

          case 3: // com.jalnelor.stream.ui.broadcast.BroadcastViewModel
          // BroadcastManager is a singleton built on the main dispatcher (singleton cases 22 and
          // 23); the StreamRepository is built anew.
          return (T) new BroadcastViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.broadcastManagerProvider.get(), singletonCImpl.streamRepository());

          case 4: // com.jalnelor.app.postDetails.ui.sellerTools.buyButton.BuyButtonViewModel
          // Three singletons: the repository of case 24, which runs over RetrofitClient rather
          // than an ApolloClient, the post details repository and the session.
          return (T) new BuyButtonViewModel(singletonCImpl.mojazRepositoryProvider.get(), singletonCImpl.postDetailsRepositoryProvider.get(), singletonCImpl.hJSessionProvider.get());

          case 5: // com.jalnelor.app.profile.jalnelorBuyRequests.BuyRequestsViewModel
          // Needs only the buy requests repository, a singleton over the default client.
          return (T) new BuyRequestsViewModel(singletonCImpl.buyRequestsRepositoryProvider.get());

          case 6: // com.jalnelor.app.campaign.CampaignViewModel
          // Both repositories are singletons, so campaign and ad post screens see the same common
          // ads repository object.
          return (T) new CampaignViewModel(singletonCImpl.hJSessionProvider.get(), singletonCImpl.userCampaignRepositoryProvider.get(), singletonCImpl.adsCommonRepositoryProvider.get());

          case 7: // com.jalnelor.app.profile.data.viewmodel.ChangeEmailViewModel
          // The settings ViewModels of cases 7 to 12 all take the singleton SettingRepository of
          // case 31; this one also takes ProfileSettingsRepo.
          return (T) new ChangeEmailViewModel(singletonCImpl.hJSessionProvider.get(), singletonCImpl.profileSettingsRepoProvider.get(), singletonCImpl.settingRepositoryProvider.get());

          case 8: // com.jalnelor.app.profile.data.viewmodel.ChangeMobileViewModel
          // Session plus the shared SettingRepository, the same pattern as cases 9, 10 and 12.
          return (T) new ChangeMobileViewModel(singletonCImpl.hJSessionProvider.get(), singletonCImpl.settingRepositoryProvider.get());

          case 9: // com.jalnelor.app.profile.data.viewmodel.ChangePasswordViewModel
          return (T) new ChangePasswordViewModel(singletonCImpl.hJSessionProvider.get(), singletonCImpl.settingRepositoryProvider.get());

          case 10: // com.jalnelor.app.profile.data.viewmodel.ChangeUsernameViewModel
          return (T) new ChangeUsernameViewModel(singletonCImpl.hJSessionProvider.get(), singletonCImpl.settingRepositoryProvider.get());

          case 11: // com.jalnelor.app.postDetails.ui.comments.CommentsViewModel
          // Comments use the shared PostDetailsRepository of singleton case 27, the repository
          // most ViewModels in this switch read.
          return (T) new CommentsViewModel(singletonCImpl.postDetailsRepositoryProvider.get(), singletonCImpl.hJSessionProvider.get());

          case 12: // com.jalnelor.app.profile.data.viewmodel.ConfirmPasswordViewModel
          return (T) new ConfirmPasswordViewModel(singletonCImpl.hJSessionProvider.get(), singletonCImpl.settingRepositoryProvider.get());

          case 13: // com.jalnelor.app.profile.profileHandler.CreateHandlerViewModel
          // ProfileRepository runs over the profile ApolloClient of singleton case 33, not the
          // default one.
          return (T) new CreateHandlerViewModel(singletonCImpl.profileRepositoryProvider.get(), singletonCImpl.hJSessionProvider.get());

          case 14: // com.jalnelor.app.forum.edit.EditForumPostViewModel
          // Shares SubmitForumRepo (case 34) with ForumPostDetailsViewModel and
          // SubmitForumPostViewModel.
          return (T) new EditForumPostViewModel(singletonCImpl.hJSessionProvider.get(), singletonCImpl.submitForumRepoProvider.get());

          case 15: // com.jalnelor.app.profile.editProfile.domain.EditProfileViewModel
          // EditProfileRepository (case 35) draws on the default client, the profile client and
          // the image upload service.
          return (T) new EditProfileViewModel(singletonCImpl.editProfileRepositoryProvider.get(), singletonCImpl.hJSessionProvider.get());

          case 16: // com.jalnelor.app.main.filter.ui.vm.ExtraFilterViewModel
          // The field provincesRepositoryProvider holds a FiltersRepository; its name and its type
          // differ, so trace it by type.
          return (T) new ExtraFilterViewModel(singletonCImpl.provincesRepositoryProvider.get());

          case 17: // com.jalnelor.app.main.favourite.presentation.FavouriteViewModel
          return (T) new FavouriteViewModel(singletonCImpl.favouriteRepositoryProvider.get(), viewModelCImpl.networkStatusTracker(), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.hJSessionProvider.get());

          case 18: // com.jalnelor.app.main.filter.ui.vm.FilterViewModel
          // mainRepository() is unscoped, so this ViewModel gets a newly built MainRepository; the
          // other four inputs are singletons or the application context.
          return (T) new FilterViewModel(singletonCImpl.provincesRepositoryProvider.get(), singletonCImpl.hJSessionProvider.get(), singletonCImpl.mainRepository(), singletonCImpl.adsCommonRepositoryProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 19: // com.jalnelor.app.follows.data.FollowViewModel
          // Reads FollowRepository through viewModelCImpl rather than singletonCImpl, so the
          // repository comes from this ViewModel component's cache only.
          return (T) new FollowViewModel(viewModelCImpl.followRepositoryProvider.get(), singletonCImpl.postDetailsRepositoryProvider.get());

          case 20: // com.jalnelor.app.follows.data.FollowRepository
          // Runs once per ViewModelCImpl because of the DoubleCheck wrapper, using the default
          // client and the session.
          return (T) FollowModule_ProvideFollowRepositoryFactory.provideFollowRepository(singletonCImpl.provideDefaultApiClientProvider.get(), singletonCImpl.hJSessionProvider.get());

          case 21: // com.jalnelor.app.follows.following.posts.FollowingPostsViewModel
          // The single input comes from this component's cached FollowingPostsRepository, id 22.
          return (T) new FollowingPostsViewModel(viewModelCImpl.followingPostsRepositoryProvider.get());

          case 22: // com.jalnelor.app.follows.following.posts.FollowingPostsRepository
          return (T) FollowModule_ProvideFollowingPostsRepositoryFactory.provideFollowingPostsRepository(singletonCImpl.provideDefaultApiClientProvider.get(), singletonCImpl.hJSessionProvider.get());

          case 23: // com.jalnelor.app.forum.postDetails.presentation.ForumPostDetailsViewModel
          // Seven inputs, all singletons. The forum repository (case 40, through ForumDataSource
          // of case 41) and the forum details repo (case 44) both use the forum ApolloClient of
          // case 15 as well as the default one.
          return (T) new ForumPostDetailsViewModel(singletonCImpl.forumRepositoryProvider.get(), singletonCImpl.hJSessionProvider.get(), singletonCImpl.translateUseCaseProvider.get(), singletonCImpl.postDetailsRepositoryProvider.get(), singletonCImpl.forumDetailsRepoProvider.get(), singletonCImpl.submitForumRepoProvider.get(), singletonCImpl.retrofitClientProvider.get());

          case 24: // com.jalnelor.nativeandroidchat.presentation.messaging.IBanFlowViewModel
          // UserIbanRepository is a singleton over the default client; the session is shared too.
          return (T) new IBanFlowViewModel(singletonCImpl.userIbanRepositoryProvider.get(), singletonCImpl.hJSessionProvider.get());

          case 25: // com.jalnelor.app.main.imageSearch.ImageSearchViewModel
          // imageSearchRepository() is unscoped, so each ImageSearchViewModel gets a newly built
          // repository.
          return (T) new ImageSearchViewModel(singletonCImpl.imageSearchRepository());

          case 26: // com.jalnelor.app.imageUpload.worker.ImageUploadViewModel
          // Takes the S3 token binding of case 46, a new network tracker and the ImageCompressor
          // of case 47, which runs on the IO dispatcher of case 48.
          return (T) new ImageUploadViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.s3RefreshTokenProvider.get(), viewModelCImpl.networkStatusTracker(), singletonCImpl.imageCompressorProvider.get());

          case 27: // com.jalnelor.nativeandroidchat.presentation.photoeditor.ImageViewModel
          return (T) new ImageViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 28: // com.jalnelor.common.signup.presentation.viewModel.LoginByNafathViewModel
          // signUpRepo() is called twice, once directly and once inside nafathServicesUseCase();
          // neither call is cached, so the module method runs for each.
          return (T) new LoginByNafathViewModel(singletonCImpl.signUpRepo(), singletonCImpl.hJSessionProvider.get(), singletonCImpl.nafathServicesUseCase(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 29: // com.jalnelor.nativeandroidchat.presentation.main.MainChatViewModel
          // Both chat repositories are singletons shared with MainViewModel, MessagingViewModel
          // and, for MessageRepository, the push service.
          return (T) new MainChatViewModel(singletonCImpl.mainChatRepositoryProvider.get(), singletonCImpl.messageRepositoryProvider.get(), viewModelCImpl.networkStatusTracker());

          case 30: // com.jalnelor.app.main.main.ui.vm.MainViewModel
          // Ten inputs. MainRepository, the register-token use case, StreamRepository and the
          // network tracker are built for this ViewModel; the rest are singletons.
          return (T) new MainViewModel(singletonCImpl.mainRepository(), singletonCImpl.hJSessionProvider.get(), singletonCImpl.messageRepositoryProvider.get(), singletonCImpl.mainChatRepositoryProvider.get(), singletonCImpl.userRepositoryProvider.get(), viewModelCImpl.networkStatusTracker(), singletonCImpl.postDetailsRepositoryProvider.get(), viewModelCImpl.registerTokenUseCase(), singletonCImpl.streamRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 31: // com.jalnelor.app.mapPosts.MapViewModel
          // MapRepository is a singleton over the default client.
          return (T) new MapViewModel(singletonCImpl.mapRepositoryProvider.get(), singletonCImpl.hJSessionProvider.get(), singletonCImpl.adsCommonRepositoryProvider.get());

          case 32: // com.jalnelor.nativeandroidchat.presentation.messaging.MessagingViewModel
          // Eight inputs, including the application-wide CoroutineScope of case 8, the same one
          // MessagingFragment and MessageRepository receive.
          return (T) new MessagingViewModel(singletonCImpl.messageRepositoryProvider.get(), singletonCImpl.mainChatRepositoryProvider.get(), viewModelCImpl.networkStatusTracker(), singletonCImpl.hJSessionProvider.get(), singletonCImpl.imageCompressorProvider.get(), singletonCImpl.dataStoreManagerProvider.get(), singletonCImpl.provideApplicationScopeProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 33: // com.jalnelor.app.main.notifactions.ui.viewmodel.NotesSettingsViewModel
          // NotificationSettingRepository (case 58) is a singleton over the default client.
          return (T) new NotesSettingsViewModel(singletonCImpl.hJSessionProvider.get(), singletonCImpl.notificationSettingRepositoryProvider.get());

          case 34: // com.jalnelor.app.main.notifactions.ui.viewmodel.NotesViewModel
          // Both repositories come from this component's DoubleCheck caches, ids 35 and 36.
          return (T) new NotesViewModel(viewModelCImpl.notesRepositoryProvider.get(), viewModelCImpl.remoteRepositoryProvider.get(), singletonCImpl.hJSessionProvider.get());

          case 35: // com.jalnelor.app.main.notifactions.domain.repository.repo.NotesRepository
          // Built once per ViewModelCImpl from the default client and the session.
          return (T) NotesModule_ProvideNoteRepositoryFactory.proxyProvideNoteRepository(singletonCImpl.provideDefaultApiClientProvider.get(), singletonCImpl.hJSessionProvider.get());

          case 36: // com.jalnelor.app.profile.data.repository.RemoteRepository
          // RemoteRepository takes the session, the default client and the profile client of
          // singleton case 33.
          return (T) NotesModule_ProvideRemoteRepositoryFactory.proxyProvideRemoteRepository(singletonCImpl.hJSessionProvider.get(), singletonCImpl.provideDefaultApiClientProvider.get(), singletonCImpl.profileApolloClientProvider.get());

          case 37: // com.jalnelor.stream.ui.join.PlayerViewModel
          // Needs only the application context.
          return (T) new PlayerViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 38: // com.jalnelor.app.postDeleted.PostDeleteViewModel
          // Only the singleton common ads repository of case 9.
          return (T) new PostDeleteViewModel(singletonCImpl.adsCommonRepositoryProvider.get());

          case 39: // com.jalnelor.app.postDetails.ui.viewmodel.PostDetailsViewModel
          // Ten inputs; RemoteRepository comes from this component's cache and StreamRepository is
          // built anew, while the other repositories are singletons.
          return (T) new PostDetailsViewModel(singletonCImpl.postDetailsRepositoryProvider.get(), singletonCImpl.hJSessionProvider.get(), singletonCImpl.streamRepository(), singletonCImpl.translateUseCaseProvider.get(), singletonCImpl.logPostsRepoProvider.get(), singletonCImpl.adsCommonRepositoryProvider.get(), singletonCImpl.storyRepositoryProvider.get(), viewModelCImpl.remoteRepositoryProvider.get(), singletonCImpl.retrofitClientProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 40: // com.jalnelor.app.profile.data.viewmodel.ProfileSettingsListViewModel
          // Same three inputs as ChangeEmailViewModel, in the same order.
          return (T) new ProfileSettingsListViewModel(singletonCImpl.hJSessionProvider.get(), singletonCImpl.profileSettingsRepoProvider.get(), singletonCImpl.settingRepositoryProvider.get());

          case 41: // com.jalnelor.app.profile.data.viewmodel.ProfileViewModel
          // Nine inputs, among them SessionValidationUseCase (case 63) and the shared
          // HjCustomImageRequest.
          return (T) new ProfileViewModel(singletonCImpl.userRepositoryProvider.get(), singletonCImpl.validationUseCaseProvider.get(), singletonCImpl.hJSessionProvider.get(), singletonCImpl.logPostsRepoProvider.get(), singletonCImpl.streamRepository(), singletonCImpl.hjCustomImageRequestProvider.get(), singletonCImpl.adsCommonRepositoryProvider.get(), viewModelCImpl.remoteRepositoryProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 42: // com.jalnelor.app.refreshToken.RefreshTokenViewModel
          // Singleton use case built over RefreshTokenRepo (case 66).
          return (T) new RefreshTokenViewModel(singletonCImpl.refreshTokenUseCaseProvider.get());

          case 43: // com.jalnelor.app.main.search.ui.vm.SearchViewModel
          // phoneSearchUseCase, handlerSearchUseCase and handlerSearchSuggestUseCase each call
          // singletonCImpl.usersSearchRepository(), so one SearchViewModel causes three repository
          // builds and six data-source builds.
          return (T) new SearchViewModel(singletonCImpl.provideHandlerSearchSuggestRepositoryProvider.get(), viewModelCImpl.phoneSearchUseCase(), viewModelCImpl.handlerSearchUseCase(), viewModelCImpl.handlerSearchSuggestUseCase(), singletonCImpl.searchHistoryRepositoryProvider.get(), singletonCImpl.hJSessionProvider.get(), singletonCImpl.adsCommonRepositoryProvider.get(), singletonCImpl.adsRepositoryProvider.get(), singletonCImpl.streamRepository());

          case 44: // com.jalnelor.nativeandroidchat.presentation.search.SearchViewModel
          // Fully qualified to reach the chat ViewModel. Its SearchRepository (case 70) is built
          // over the ChatDao of AppDatabase.
          return (T) new com.jalnelor.nativeandroidchat.presentation.search.SearchViewModel(singletonCImpl.searchRepositoryProvider.get());

          case 45: // com.jalnelor.app.main.sideSection.SectionViewModel
          // Takes no inputs.
          return (T) new SectionViewModel();

          case 46: // com.jalnelor.app.sellerList.ui.SellerListViewModel
          // Shares the seller repository of case 18 with AdsViewModel.
          return (T) new SellerListViewModel(singletonCImpl.sellerRepositoryProvider.get(), singletonCImpl.adsCommonRepositoryProvider.get(), singletonCImpl.hJSessionProvider.get());

          case 47: // com.jalnelor.app.main.sideMenu.SideMenuViewModel
          // RemoteRepository comes from this component's cache, id 36.
          return (T) new SideMenuViewModel(viewModelCImpl.remoteRepositoryProvider.get(), singletonCImpl.hJSessionProvider.get());

          case 48: // com.jalnelor.common.signup.presentation.viewModel.SignUpViewModel
          // signUpRepo() is built anew for this ViewModel; UserRepository is the singleton over
          // UserDao.
          return (T) new SignUpViewModel(singletonCImpl.signUpRepo(), singletonCImpl.userRepositoryProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 49: // com.jalnelor.app.story.ui.viewmodels.SingleStoryViewModel
          // StoryRepository (case 60) is a singleton shared by every story ViewModel.
          return (T) new SingleStoryViewModel(singletonCImpl.hJSessionProvider.get(), singletonCImpl.storyRepositoryProvider.get());

          case 50: // com.jalnelor.app.story.ui.viewmodels.StoryItemViewModel
          // The image request and loader are the same singletons the story fragments inject
          // directly.
          return (T) new StoryItemViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.hJSessionProvider.get(), singletonCImpl.postDetailsRepositoryProvider.get(), singletonCImpl.providesImageRequestProvider.get(), singletonCImpl.imageLoaderProvider.get(), singletonCImpl.adsCommonRepositoryProvider.get(), singletonCImpl.storyRepositoryProvider.get());

          case 51: // com.jalnelor.app.story.ui.viewmodels.StoryViewModel
          // ImageCompressor is the singleton of case 47; StreamRepository is built anew.
          return (T) new StoryViewModel(singletonCImpl.hJSessionProvider.get(), singletonCImpl.streamRepository(), singletonCImpl.adsCommonRepositoryProvider.get(), singletonCImpl.storyRepositoryProvider.get(), singletonCImpl.imageCompressorProvider.get());

          case 52: // com.jalnelor.stream.ui.StreamViewModel
          // FollowingRepository (case 71) is a singleton over the default client and session.
          return (T) new StreamViewModel(singletonCImpl.streamRepository(), singletonCImpl.hJSessionProvider.get(), singletonCImpl.followingRepositoryProvider.get());

          case 53: // com.jalnelor.app.forum.submit.SubmitForumPostViewModel
          // Shares SubmitForumRepo with the forum edit and details ViewModels.
          return (T) new SubmitForumPostViewModel(singletonCImpl.hJSessionProvider.get(), singletonCImpl.submitForumRepoProvider.get());

          case 54: // com.jalnelor.app.profile.invoices.UserInvoicesViewModel
          // InvoicesRepository (case 72) is a singleton over the default client.
          return (T) new UserInvoicesViewModel(singletonCImpl.hJSessionProvider.get(), singletonCImpl.invoicesRepositoryProvider.get());

          case 55: // com.jalnelor.app.profile.reviews.UserReviewsViewModel
          // ratingRepository() is unscoped, so each UserReviewsViewModel gets a newly built
          // RatingRepository.
          return (T) new UserReviewsViewModel(singletonCImpl.ratingRepository(), singletonCImpl.hJSessionProvider.get());

          case 56: // com.jalnelor.app.main.searchUsers.presentation.UsersSearchViewModel
          // The three use cases again build three separate UsersSearchRepository objects, as in
          // case 43.
          return (T) new UsersSearchViewModel(viewModelCImpl.phoneSearchUseCase(), viewModelCImpl.handlerSearchUseCase(), viewModelCImpl.handlerSearchSuggestUseCase());

          case 57: // com.jalnelor.app.profile.settings.VerificationSettingsViewModel
          // Only ProfileSettingsRepo, shared with cases 7 and 40.
          return (T) new VerificationSettingsViewModel(singletonCImpl.profileSettingsRepoProvider.get());

          case 58: // com.jalnelor.app.story.ui.viewmodels.VideoStoryViewModel
          // VideoRepository comes from this component's cache, id 59; the other six inputs are
          // singletons.
          return (T) new VideoStoryViewModel(singletonCImpl.logPostsRepoProvider.get(), viewModelCImpl.videoRepositoryProvider.get(), singletonCImpl.hJSessionProvider.get(), singletonCImpl.postDetailsRepositoryProvider.get(), singletonCImpl.dataStoreManagerProvider.get(), singletonCImpl.adsCommonRepositoryProvider.get(), singletonCImpl.storyRepositoryProvider.get());

          case 59: // com.jalnelor.app.story.data.repository.VideoRepository
          // The module method is named provideSimilarVideosScroller but yields the VideoRepository
          // bound here, from the default client.
          return (T) RepositoryModule_ProvideSimilarVideosScrollerFactory.provideSimilarVideosScroller(singletonCImpl.provideDefaultApiClientProvider.get());

          case 60: // com.jalnelor.app.videoAds.VideoUploadViewModel
          // VideoAdsRepository is the singleton of case 73, the same one the upload worker
          // receives.
          return (T) new VideoUploadViewModel(singletonCImpl.videoAdsRepositoryProvider.get());

          case 61: // com.jalnelor.common.presentation.WebSocketViewModel
          // messagesRepo() is unscoped, so each WebSocketViewModel gets a MessagesRepo newly made
          // from the shared ChatDao.
          return (T) new WebSocketViewModel(singletonCImpl.hJSessionProvider.get(), singletonCImpl.messagesRepo(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // Only ids 0 to 61 are created in the initializers; any other id fails fast with the id
          // in the message.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Sits between the singleton and each activity component. ActivityCBuilder and ViewModelCBuilder
   * both take this component, so ViewModels hang off it rather than off an activity.
   */
  public static final class ActivityRetainedCImpl extends Application_HiltComponents.ActivityRetainedC {
    /**
     * DoubleCheck-wrapped, so getActivityRetainedLifecycle returns the same lifecycle object on
     * every call for this component.
     */
    public Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    /**
     * Self reference handed to child builders and the SwitchingProvider.
     */
    public final ActivityRetainedCImpl activityRetainedCImpl = this;

    public final SingletonCImpl singletonCImpl;

    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // A new ActivityCBuilder per call, each sharing this retained component as parent.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call builds the lifecycle through case 0; later calls return the cached value.
      return provideActivityRetainedLifecycleProvider.get();
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // The only binding this component owns; it is created lazily.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    /**
     * Id 0 is the only id this component assigns.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          // The factory takes no inputs from the graph.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Any id other than 0 fails fast with the id in the message.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service component with only the singleton parent. Its one inject method serves
   * MyHMSPushService.
   */
  public static final class ServiceCImpl extends Application_HiltComponents.ServiceC {
    public final ServiceCImpl serviceCImpl = this;

    public final SingletonCImpl singletonCImpl;

    public ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public void injectService(MyHMSPushService myHMSPushService) {
      // Forwards to the helper that writes the repository field.
      injectMyHMSPushService2(myHMSPushService);
    }

    public final MyHMSPushService injectMyHMSPushService2(MyHMSPushService instance) {
      // Receives the singleton MessageRepository of case 53, the same instance MainViewModel,
      // MainChatViewModel and MessagingViewModel get.
      MyHMSPushService_MembersInjector.injectMessageRepository(instance, singletonCImpl.messageRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Application-wide component. Almost every binding is a DoubleCheck field, created on its first
   * get() and kept for the life of this component; the helper methods such as adPostRepository,
   * streamRepository and signUpRepo build a new object on every call. Assignment order across the
   * four initializers does not follow id order, since providers read their inputs only inside
   * get().
   */
  public static final class SingletonCImpl extends Application_HiltComponents.SingletonC {
    /**
     * The most-read binding: every inject method and most ViewModels take the session from here,
     * built once from the application context in case 0.
     */
    public Provider<HJSession> hJSessionProvider;

    /**
     * Shared loader; HjCustomImageRequest, the story fragments and StoryItemViewModel all read it.
     */
    public Provider<ImageLoader> imageLoaderProvider;

    public Provider<ImageRequest> providesImageRequestProvider;

    public Provider<HjCustomImageRequest> hjCustomImageRequestProvider;

    /**
     * One cache shared by every ExoPlayer, whichever activity component builds it.
     */
    public Provider<SimpleCache> simpleCacheProvider;

    /**
     * One logging interceptor shared by the client of case 5 and by streamOkHttpClient().
     */
    public Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;

    /**
     * Session-based interceptor of case 7, passed only into the shared client of case 5; the
     * stream and video ads clients use interceptors of their own.
     */
    public Provider<Interceptor> provideInterceptorProvider;

    /**
     * The shared OkHttpClient, used by the chat Retrofit instances of cases 51 and 55 and by the
     * activity-level data source factory.
     */
    public Provider<OkHttpClient> providesOkHttpClientProvider;

    /**
     * Application-wide CoroutineScope, handed to MessageRepository, MessagingViewModel and
     * MessagingFragment.
     */
    public Provider<CoroutineScope> provideApplicationScopeProvider;

    /**
     * Five ApolloClient fields share this type: this one (case 10) is the client most repositories
     * take, and the others are provideForumClientProvider (15), profileApolloClientProvider (33),
     * provideStoryClientProvider (61) and providePersonalisesFeedClientProvider (62). The field
     * each case reads, not the type, decides which client a dependent gets.
     */
    public Provider<ApolloClient> provideDefaultApiClientProvider;

    /**
     * The field name says ads common repository, but the type is Repository; case 9 builds it over
     * the default client.
     */
    public Provider<Repository> adsCommonRepositoryProvider;

    /**
     * JalnelorDataBase (13) backs UserDao and SearchHistoryDao. AppDatabase (21) backs ChatDao and
     * TopicDao.
     */
    public Provider<JalnelorDataBase> jalnelorDataBaseProvider;

    /**
     * Read by AdRepository (case 11) and UserRepository (case 19), so both share one DAO over
     * JalnelorDataBase.
     */
    public Provider<UserDao> userDaoProvider;

    public Provider<AdRepository> adsRepositoryProvider;

    public Provider<ApolloClient> provideForumClientProvider;

    public Provider<ForumPostsRepository> forumPostsRepositoryProvider;

    /**
     * One of five Retrofit fields: live stream (17), profile (37), chat (51), retrofitApi (55) and
     * custom video ads (75), each built from a different client or setup.
     */
    public Provider<Retrofit> liveStreamRetrofitProvider;

    public Provider<StreamApiServices> provideLiveStreamApiServiceProvider;

    public Provider<SellerListRepository> sellerRepositoryProvider;

    public Provider<UserRepository> userRepositoryProvider;

    public Provider<AppDatabase> appDatabaseProvider;

    public Provider<ChatDao> chatDaoProvider;

    /**
     * Two CoroutineDispatcher bindings exist: this main one (case 23), used by BroadcastManager,
     * and ioDispatcherProvider (case 48), used by ImageCompressor.
     */
    public Provider<CoroutineDispatcher> mainDispatcherProvider;

    public Provider<BroadcastManager> broadcastManagerProvider;

    public Provider<ConnectivityChecker> connectivityCheckerProvider;

    /**
     * RetrofitClient is built over ConnectivityChecker and read by the repositories of cases 24,
     * 59 and 60 and by two ViewModels.
     */
    public Provider<RetrofitClient> retrofitClientProvider;

    public Provider<MojazRepository> mojazRepositoryProvider;

    public Provider<PostDetailsRepository> postDetailsRepositoryProvider;

    public Provider<BuyRequestsRepository> buyRequestsRepositoryProvider;

    public Provider<UserCampaignRepository> userCampaignRepositoryProvider;

    public Provider<ProfileSettingsRepo> profileSettingsRepoProvider;

    public Provider<SettingRepository> settingRepositoryProvider;

    public Provider<ApolloClient> profileApolloClientProvider;

    public Provider<ProfileRepository> profileRepositoryProvider;

    public Provider<SubmitForumRepo> submitForumRepoProvider;

    public Provider<Retrofit> profileRetrofitProvider;

    public Provider<ImageUploadService> imageUploadServiceProvider;

    public Provider<EditProfileRepository> editProfileRepositoryProvider;

    public Provider<FiltersRepository> provincesRepositoryProvider;

    public Provider<FavouriteRepository> favouriteRepositoryProvider;

    public Provider<ForumDataSource> forumDataSourceProvider;

    public Provider<ForumRepository> forumRepositoryProvider;

    public Provider<TranslateRepository> translateRepositoryProvider;

    public Provider<TranslateUseCase> translateUseCaseProvider;

    public Provider<ForumDetailsRepo> forumDetailsRepoProvider;

    public Provider<UserIbanRepository> userIbanRepositoryProvider;

    public Provider<S3RefreshToken> s3RefreshTokenProvider;

    public Provider<CoroutineDispatcher> ioDispatcherProvider;

    public Provider<ImageCompressor> imageCompressorProvider;

    public Provider<Retrofit> chatRetrofitProvider;

    /**
     * Two ApiService bindings: this one (case 50) over the chat Retrofit, and
     * uploadApiServiceProvider (case 54) over retrofitApiProvider.
     */
    public Provider<ApiService> apiServiceProvider;

    public Provider<TopicDao> topicDaoProvider;

    public Provider<MainChatRepository> mainChatRepositoryProvider;

    public Provider<Retrofit> retrofitApiProvider;

    public Provider<ApiService> uploadApiServiceProvider;

    public Provider<DataStoreManager> dataStoreManagerProvider;

    public Provider<MessageRepository> messageRepositoryProvider;

    public Provider<MapRepository> mapRepositoryProvider;

    public Provider<NotificationSettingRepository> notificationSettingRepositoryProvider;

    public Provider<LogPostsRepo> logPostsRepoProvider;

    public Provider<ApolloClient> provideStoryClientProvider;

    public Provider<ApolloClient> providePersonalisesFeedClientProvider;

    public Provider<StoryRepository> storyRepositoryProvider;

    public Provider<ValidateRepos> validationRepositoryProvider;

    public Provider<SessionValidationUseCase> validationUseCaseProvider;

    public Provider<RefreshTokenRepo> refreshTokenRepoProvider;

    public Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider;

    public Provider<SearchSuggest> provideHandlerSearchSuggestRepositoryProvider;

    public Provider<SearchHistoryDao> searchHistoryDaoProvider;

    public Provider<SearchHistoryRepo> searchHistoryRepositoryProvider;

    public Provider<SearchRepository> searchRepositoryProvider;

    public Provider<FollowingRepository> followingRepositoryProvider;

    public Provider<InvoicesRepository> invoicesRepositoryProvider;

    public Provider<Interceptor> videoAdsHeaderInterceptorProvider;

    public Provider<OkHttpClient> videoAdsOkHttpClientProvider;

    /**
     * The only String binding, supplied by case 78 with no inputs.
     */
    public Provider<String> videoAdsBaseUrlProvider;

    public Provider<Retrofit> customRetrofitProvider;

    public Provider<VideoService> videoServiceProvider;

    public Provider<VideoAdsRepository> videoAdsRepositoryProvider;

    /**
     * SingleCheck rather than DoubleCheck: it caches the first value without locking, so
     * concurrent first calls could each build a factory, a difference that does not matter for a
     * stateless anonymous factory.
     */
    public Provider<UploadVideoWorker_AssistedFactory> uploadVideoWorker_AssistedFactoryProvider;

    /**
     * Self reference passed into every SwitchingProvider and child builder.
     */
    public final SingletonCImpl singletonCImpl = this;

    /**
     * Every provideContext call in every component reads the application context through this
     * module.
     */
    public final ApplicationContextModule applicationContextModule;

    /**
     * Passed as the module argument in cases 63 and 64.
     */
    public final SessionValidationModule sessionValidationModule;

    public SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        SessionValidationModule sessionValidationModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.sessionValidationModule = sessionValidationModuleParam;
      // All four initializers must finish before the component is used; a provider field left
      // unassigned would throw NullPointerException on its first read inside some case.
      initialize(applicationContextModuleParam, sessionValidationModuleParam);
      initialize2(applicationContextModuleParam, sessionValidationModuleParam);
      initialize3(applicationContextModuleParam, sessionValidationModuleParam);
      initialize4(applicationContextModuleParam, sessionValidationModuleParam);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // A new ServiceCBuilder per call, each tied to this singleton component.
      return new ServiceCBuilder(singletonCImpl);
    }

    @Override
    public Set getDisableFragmentGetContextFix() {
      // Always an empty set.
      return ImmutableSet.of();
    }

    @Override
    public void injectApplication(Application application) {
      // Forwards to the helper that sets the session and the worker factory.
      injectApplication2(application);
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // A new retained builder per call; all of them share this singleton component.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    public AdPostRepository adPostRepository() {
      // Unscoped: each call runs the module method again, and only AdPostViewModel calls it.
      return AdsModule_ProvideAdPostRepositoryFactory.provideAdPostRepository(hJSessionProvider.get(), provideDefaultApiClientProvider.get());
    }

    public CookiesPreferencesHelper cookiesPreferencesHelper() {
      // Unscoped: each ApolloClient case (10, 15, 33, 61 and 62) calls this and gets its own
      // helper built from the application context. Since those clients are cached, it runs once
      // per client, five times in all.
      return ApolloClientModule_ProvideCookiesSharedPrefFactory.provideCookiesSharedPref(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    public HiltWorkerFactory hiltWorkerFactory() {
      // Maps the worker class name to its assisted factory provider; the raw Provider cast adapts
      // the typed provider to the map's value type. Only UploadVideoWorker is registered. Each
      // call builds a new HiltWorkerFactory, though the provider inside is the same cached field.
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(ImmutableMap.<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>>of("com.jalnelor.app.videoAds.workManager.UploadVideoWorker", (Provider) uploadVideoWorker_AssistedFactoryProvider));
    }

    public ImageSearchRepository imageSearchRepository() {
      // Unscoped: it takes the context, default client and session, and runs again for each
      // ImageSearchViewModel.
      return SearchModule_ProvideImageSearchRepositoryFactory.proxyProvideImageSearchRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideDefaultApiClientProvider.get(), hJSessionProvider.get());
    }

    /**
     * Assignment order differs from id order: HjCustomImageRequest (id 1) comes after ids 2 and 3
     * it depends on, and the OkHttpClient (id 5) after its interceptors (6 and 7). Since
     * SwitchingProvider reads fields only inside get(), and no get() runs before the constructor
     * returns, the order does not matter as long as every field is assigned in one of the four
     * initializers.
     */
    public final void initialize(final ApplicationContextModule applicationContextModuleParam,
        final SessionValidationModule sessionValidationModuleParam) {
      // Id 0 is the session; every other singleton case that takes a session reads this field.
      this.hJSessionProvider = DoubleCheck.provider(new SwitchingProvider<HJSession>(singletonCImpl, 0));
      this.imageLoaderProvider = DoubleCheck.provider(new SwitchingProvider<ImageLoader>(singletonCImpl, 2));
      this.providesImageRequestProvider = DoubleCheck.provider(new SwitchingProvider<ImageRequest>(singletonCImpl, 3));
      this.hjCustomImageRequestProvider = DoubleCheck.provider(new SwitchingProvider<HjCustomImageRequest>(singletonCImpl, 1));
      this.simpleCacheProvider = DoubleCheck.provider(new SwitchingProvider<SimpleCache>(singletonCImpl, 4));
      this.provideLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<HttpLoggingInterceptor>(singletonCImpl, 6));
      this.provideInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<Interceptor>(singletonCImpl, 7));
      // Assigned after both interceptor providers, which case 5 reads when it first runs.
      this.providesOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 5));
      // Application scope, id 8, with no inputs.
      this.provideApplicationScopeProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineScope>(singletonCImpl, 8));
      this.provideDefaultApiClientProvider = DoubleCheck.provider(new SwitchingProvider<ApolloClient>(singletonCImpl, 10));
      // Id 9 reads the default client of id 10, assigned on the line before.
      this.adsCommonRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<Repository>(singletonCImpl, 9));
      // JalnelorDataBase (13), then UserDao (12), then AdRepository (11), following the chain in
      // cases 11 to 13.
      this.jalnelorDataBaseProvider = DoubleCheck.provider(new SwitchingProvider<JalnelorDataBase>(singletonCImpl, 13));
      // Id 12 reads the JalnelorDataBase provider assigned just above.
      this.userDaoProvider = DoubleCheck.provider(new SwitchingProvider<UserDao>(singletonCImpl, 12));
      this.adsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AdRepository>(singletonCImpl, 11));
      // Forum client (id 15) before the forum posts repository (id 14) that reads it.
      this.provideForumClientProvider = DoubleCheck.provider(new SwitchingProvider<ApolloClient>(singletonCImpl, 15));
      this.forumPostsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ForumPostsRepository>(singletonCImpl, 14));
      // The live stream Retrofit (17) before the API service (16) built from it.
      this.liveStreamRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 17));
      this.provideLiveStreamApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<StreamApiServices>(singletonCImpl, 16));
      this.sellerRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SellerListRepository>(singletonCImpl, 18));
      this.userRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UserRepository>(singletonCImpl, 19));
      // AppDatabase (21) is assigned before ChatDao (20). This database is separate from
      // JalnelorDataBase; ChatDao and TopicDao come from this one, and UserDao and SearchHistoryDao
      // come from the other.
      this.appDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 21));
      // Id 20 reads the AppDatabase provider assigned on the line above.
      this.chatDaoProvider = DoubleCheck.provider(new SwitchingProvider<ChatDao>(singletonCImpl, 20));
      // Main dispatcher (23) before BroadcastManager (22).
      this.mainDispatcherProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineDispatcher>(singletonCImpl, 23));
      this.broadcastManagerProvider = DoubleCheck.provider(new SwitchingProvider<BroadcastManager>(singletonCImpl, 22));
      // ConnectivityChecker (id 26) is assigned here, while RetrofitClient (id 25), which reads
      // it, is assigned in initialize2; lazy resolution makes the split harmless.
      this.connectivityCheckerProvider = DoubleCheck.provider(new SwitchingProvider<ConnectivityChecker>(singletonCImpl, 26));
    }

    /**
     * Second slice, from RetrofitClient through the chat Retrofit; it relies only on fields that
     * the constructor has set before any get().
     */
    public final void initialize2(final ApplicationContextModule applicationContextModuleParam,
        final SessionValidationModule sessionValidationModuleParam) {
      // RetrofitClient (25) before the repository of case 24 that reads it.
      this.retrofitClientProvider = DoubleCheck.provider(new SwitchingProvider<RetrofitClient>(singletonCImpl, 25));
      this.mojazRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MojazRepository>(singletonCImpl, 24));
      this.postDetailsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PostDetailsRepository>(singletonCImpl, 27));
      this.buyRequestsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BuyRequestsRepository>(singletonCImpl, 28));
      this.userCampaignRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UserCampaignRepository>(singletonCImpl, 29));
      this.profileSettingsRepoProvider = DoubleCheck.provider(new SwitchingProvider<ProfileSettingsRepo>(singletonCImpl, 30));
      this.settingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SettingRepository>(singletonCImpl, 31));
      // Profile client (33) before ProfileRepository (32).
      this.profileApolloClientProvider = DoubleCheck.provider(new SwitchingProvider<ApolloClient>(singletonCImpl, 33));
      this.profileRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ProfileRepository>(singletonCImpl, 32));
      this.submitForumRepoProvider = DoubleCheck.provider(new SwitchingProvider<SubmitForumRepo>(singletonCImpl, 34));
      // Profile Retrofit (37), then the image upload service (36), then EditProfileRepository
      // (35): the chain runs from the leaf upwards.
      this.profileRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 37));
      this.imageUploadServiceProvider = DoubleCheck.provider(new SwitchingProvider<ImageUploadService>(singletonCImpl, 36));
      this.editProfileRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<EditProfileRepository>(singletonCImpl, 35));
      this.provincesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FiltersRepository>(singletonCImpl, 38));
      this.favouriteRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FavouriteRepository>(singletonCImpl, 39));
      // ForumDataSource (41) before ForumRepository (40).
      this.forumDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<ForumDataSource>(singletonCImpl, 41));
      this.forumRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ForumRepository>(singletonCImpl, 40));
      // TranslateRepository (43) before TranslateUseCase (42).
      this.translateRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TranslateRepository>(singletonCImpl, 43));
      this.translateUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<TranslateUseCase>(singletonCImpl, 42));
      this.forumDetailsRepoProvider = DoubleCheck.provider(new SwitchingProvider<ForumDetailsRepo>(singletonCImpl, 44));
      this.userIbanRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UserIbanRepository>(singletonCImpl, 45));
      this.s3RefreshTokenProvider = DoubleCheck.provider(new SwitchingProvider<S3RefreshToken>(singletonCImpl, 46));
      // IO dispatcher (48) before ImageCompressor (47).
      this.ioDispatcherProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineDispatcher>(singletonCImpl, 48));
      this.imageCompressorProvider = DoubleCheck.provider(new SwitchingProvider<ImageCompressor>(singletonCImpl, 47));
      // The chat Retrofit (51) is assigned here, and the ApiService built from it (50) comes at
      // the start of initialize3.
      this.chatRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 51));
    }

    /**
     * Third slice, chat, story, validation, search and the start of the video ads chain.
     */
    public final void initialize3(final ApplicationContextModule applicationContextModuleParam,
        final SessionValidationModule sessionValidationModuleParam) {
      // Chat ApiService, id 50, read by MainChatRepository, MessageRepository and
      // VideoAdsRepository.
      this.apiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ApiService>(singletonCImpl, 50));
      // TopicDao, id 52, comes from AppDatabase like ChatDao.
      this.topicDaoProvider = DoubleCheck.provider(new SwitchingProvider<TopicDao>(singletonCImpl, 52));
      this.mainChatRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MainChatRepository>(singletonCImpl, 49));
      // retrofitApi (55) before the upload ApiService (54) that wraps it.
      this.retrofitApiProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 55));
      this.uploadApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ApiService>(singletonCImpl, 54));
      this.dataStoreManagerProvider = DoubleCheck.provider(new SwitchingProvider<DataStoreManager>(singletonCImpl, 56));
      // MessageRepository (53) comes after all six of its inputs are assigned, though only the
      // constructor finishing matters.
      this.messageRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MessageRepository>(singletonCImpl, 53));
      this.mapRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MapRepository>(singletonCImpl, 57));
      this.notificationSettingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<NotificationSettingRepository>(singletonCImpl, 58));
      this.logPostsRepoProvider = DoubleCheck.provider(new SwitchingProvider<LogPostsRepo>(singletonCImpl, 59));
      this.provideStoryClientProvider = DoubleCheck.provider(new SwitchingProvider<ApolloClient>(singletonCImpl, 61));
      this.providePersonalisesFeedClientProvider = DoubleCheck.provider(new SwitchingProvider<ApolloClient>(singletonCImpl, 62));
      // StoryRepository (60) follows the story client (61) and personalised feed client (62).
      this.storyRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<StoryRepository>(singletonCImpl, 60));
      this.validationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ValidateRepos>(singletonCImpl, 64));
      // The validation use case (63) follows its repository (64).
      this.validationUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<SessionValidationUseCase>(singletonCImpl, 63));
      this.refreshTokenRepoProvider = DoubleCheck.provider(new SwitchingProvider<RefreshTokenRepo>(singletonCImpl, 66));
      // The refresh-token use case (65) follows its repository (66).
      this.refreshTokenUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<RefreshTokenUseCase>(singletonCImpl, 65));
      this.provideHandlerSearchSuggestRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SearchSuggest>(singletonCImpl, 67));
      this.searchHistoryDaoProvider = DoubleCheck.provider(new SwitchingProvider<SearchHistoryDao>(singletonCImpl, 69));
      // SearchHistoryRepo (68) follows the SearchHistoryDao (69) it wraps.
      this.searchHistoryRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SearchHistoryRepo>(singletonCImpl, 68));
      this.searchRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SearchRepository>(singletonCImpl, 70));
      this.followingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FollowingRepository>(singletonCImpl, 71));
      this.invoicesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<InvoicesRepository>(singletonCImpl, 72));
      // The video ads header interceptor (77) and client (76) are set here; the base URL,
      // Retrofit, service and repository follow in initialize4.
      this.videoAdsHeaderInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<Interceptor>(singletonCImpl, 77));
      this.videoAdsOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 76));
    }

    /**
     * Last slice, finishing the video ads chain and the worker factory.
     */
    public final void initialize4(final ApplicationContextModule applicationContextModuleParam,
        final SessionValidationModule sessionValidationModuleParam) {
      this.videoAdsBaseUrlProvider = DoubleCheck.provider(new SwitchingProvider<String>(singletonCImpl, 78));
      this.customRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 75));
      this.videoServiceProvider = DoubleCheck.provider(new SwitchingProvider<VideoService>(singletonCImpl, 74));
      // VideoAdsRepository, id 73, read by VideoUploadViewModel and by each UploadVideoWorker the
      // assisted factory creates.
      this.videoAdsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<VideoAdsRepository>(singletonCImpl, 73));
      this.uploadVideoWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<UploadVideoWorker_AssistedFactory>(singletonCImpl, 79));
    }

    public final Application injectApplication2(Application instance) {
      // Sets the session first, then a WorkerFactory whose only entry is UploadVideoWorker.
      // hiltWorkerFactory() builds a new factory here, but its map holds the same cached
      // assisted-factory provider.
      Application_MembersInjector.injectHjSession(instance, hJSessionProvider.get());
      Application_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
      return instance;
    }

    public MainRepository mainRepository() {
      // Unscoped; FilterViewModel and MainViewModel each get a newly built MainRepository over the
      // default client.
      return MainModule_ProvideMainAdsRepositoryFactory.proxyProvideMainAdsRepository(provideDefaultApiClientProvider.get());
    }

    public MessagesRepo messagesRepo() {
      // Unscoped; WebSocketViewModel's MessagesRepo is made from the shared ChatDao on each call.
      return DatabaseModule_ProvideMessagesRepoFactory.provideMessagesRepo(chatDaoProvider.get());
    }

    public NafathServicesUseCase nafathServicesUseCase() {
      // Calls signUpRepo() inside, so it always wraps a freshly built SignUpRepo rather than one a
      // caller already holds.
      return SignUpModule_ProvideNafathServicesUseCaseFactory.provideNafathServicesUseCase(signUpRepo());
    }

    public Interceptor interceptor() {
      // Unscoped, but reached only through streamOkHttpClient(), which only case 17 calls; since
      // case 17 is cached, this interceptor is built once in practice.
      return StreamRetrofitModule_ProvideInterceptorFactory.provideInterceptor(hJSessionProvider.get());
    }

    public OkHttpClient streamOkHttpClient() {
      // Shares the logging interceptor of case 6 with the shared client, but takes the stream
      // interceptor rather than the one of case 7.
      return StreamRetrofitModule_ProvidesOkHttpClientFactory.provideOkHttpClient(provideLoggingInterceptorProvider.get(), interceptor());
    }

    public RatingRepository ratingRepository() {
      // Unscoped; only UserReviewsViewModel calls it.
      return RatingModule_ProvideRatingRepositroyFactory.proxyProvideRatingRepository(provideDefaultApiClientProvider.get());
    }

    public SignUpRepo signUpRepo() {
      // Unscoped; LoginByNafathViewModel, SignUpViewModel and nafathServicesUseCase() each trigger
      // a new call.
      return SignUpModule_ProvideSignUpRepoFactory.provideSignUpRepo(provideDefaultApiClientProvider.get(), hJSessionProvider.get());
    }

    public StreamRepository streamRepository() {
      // Unscoped, yet called by eight ViewModel cases (Ads, Broadcast, Main, PostDetails, Profile,
      // main Search, Story and Stream); the module method runs again for each, over the shared
      // live stream API service, default client and session.
      return StreamRetrofitModule_ProvideLiveStreamRepoFactory.provideLiveStreamRepo(provideLiveStreamApiServiceProvider.get(), provideDefaultApiClientProvider.get(), hJSessionProvider.get());
    }

    public UsersProfileDataSource usersProfileDataSource() {
      // Builds over the default client.
      return SearchModule_ProvideUsersProfileDataSourceFactory.proxyProvideUsersProfileDataSource(provideDefaultApiClientProvider.get());
    }

    public UsersSearchDataSource usersSearchDataSource() {
      // Builds over the profile client of case 33, not the default one.
      return SearchModule_ProvideUsersSearchDataSourceFactory.proxyProvideUsersSearchDataSource(profileApolloClientProvider.get());
    }

    public UsersSearchRepository usersSearchRepository() {
      // Each call builds both data sources anew, then combines them; nothing is cached.
      return SearchModule_ProvideUsersSearchRepositoryFactory.proxyProvideUsersSearchRepository(usersProfileDataSource(), usersSearchDataSource());
    }

    /**
     * Resolves ids 0 to 79. Each case pulls its inputs through singletonCImpl fields at call time,
     * so the first get() of a high-level binding walks down and builds any of its dependencies not
     * yet built, and DoubleCheck then keeps each value.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.jalnelor.common.data.prefs.HJSession
          // Built from the application context alone; DoubleCheck guarantees one session for the
          // whole component.
          return (T) AppModule_ProvideHjSessionFactory.provideHjSession(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 1: // com.jalnelor.common.di.HjCustomImageRequest
          // Takes the same ImageLoader and ImageRequest singletons the fragments inject directly,
          // so the wrapper and those fragments hold one loader.
          return (T) new HjCustomImageRequest(singletonCImpl.imageLoaderProvider.get(), singletonCImpl.providesImageRequestProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 2: // coil3.ImageLoader
          // Loader built from the application context, cached by DoubleCheck.
          return (T) HCustomImageRequest_ProvideImageLoaderFactory.provideImageLoader(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 3: // coil3.request.ImageRequest
          // A single ImageRequest object from the application context, shared by every consumer.
          return (T) HCustomImageRequest_ProvideImageRequestFactory.provideImageRequest(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 4: // com.google.android.exoplayer2.upstream.cache.SimpleCache
          // Cache built from the application context; shared by every ExoPlayer across activity
          // components.
          return (T) CacheModule_ProvideSimpleCacheFactory.provideSimpleCache(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 5: // okhttp3.OkHttpClient
          // Despite sitting under RetrofitModule, this client is shared widely: the chat Retrofit
          // instances (51, 55) and the activity-level data source factory all use it.
          return (T) RetrofitModule_ProvidesOkHttpClientFactory.provideOkHttpClient(singletonCImpl.provideLoggingInterceptorProvider.get(), singletonCImpl.provideInterceptorProvider.get());

          case 6: // okhttp3.logging.HttpLoggingInterceptor
          // The logging interceptor comes from ApolloClientModule but feeds OkHttp clients: both
          // case 5 and streamOkHttpClient() take this one instance.
          return (T) ApolloClientModule_ProvidesHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor();

          case 7: // okhttp3.Interceptor
          // Built from the session; only case 5 reads it.
          return (T) RetrofitModule_ProvideInterceptorFactory.provideInterceptor(singletonCImpl.hJSessionProvider.get());

          case 8: // kotlinx.coroutines.CoroutineScope
          // No inputs; one scope for the whole component.
          return (T) DispatcherModule_ProvideApplicationScopeFactory.provideApplicationScope();

          case 9: // com.jalnelor.app.fetchAds.data.Repository
          // Built over the default client of case 10.
          return (T) CommonModuleForRepositories_ProvideAdsCommonRepositoryFactory.provideAdsCommonRepository(singletonCImpl.provideDefaultApiClientProvider.get());

          case 10: // com.apollographql.apollo3.ApolloClient
          // Built from the session and a new CookiesPreferencesHelper. Cases 15, 33, 61 and 62
          // take the same two inputs and differ only in the factory method called.
          return (T) ApolloClientModule_ProvideDefaultApiClientFactory.provideDefaultApiClient(singletonCImpl.hJSessionProvider.get(), singletonCImpl.cookiesPreferencesHelper());

          // Example of lazy resolution: the first get() here asks for the default client (case 10,
          // which builds the session in case 0 and a cookies helper), then the now cached session,
          // then userDaoProvider, whose case 12 asks jalnelorDataBaseProvider, and case 13 builds
          // the database from the application context.
          case 11: // com.jalnelor.app.fetchAds.data.AdRepository
          // AdRepository reads UserDao from JalnelorDataBase in addition to the default client.
          return (T) AdsModule_ProvideAdsRepositoryFactory.provideAdsRepository(singletonCImpl.provideDefaultApiClientProvider.get(), singletonCImpl.hJSessionProvider.get(), singletonCImpl.userDaoProvider.get());

          case 12: // com.jalnelor.common.data.localDataSource.blockUser.UserDao
          // DAO from the JalnelorDataBase of case 13.
          return (T) DatatBaseModule_ProvideUserDaoFactory.provideUserDao(singletonCImpl.jalnelorDataBaseProvider.get());

          case 13: // com.jalnelor.common.database.localdatasource.JalnelorDataBase
          // The factory name says AppDataBase, but the binding is JalnelorDataBase; case 21 is the
          // AppDatabase binding.
          return (T) DatatBaseModule_ProvideAppDataBaseFactory.provideAppDataBase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 14: // com.jalnelor.app.forum.list.data.ForumPostsRepository
          // Uses the forum client of case 15, not the default one.
          return (T) ForumsModule_ProvideForumPostsRepositoryFactory.provideForumPostsRepository(singletonCImpl.provideForumClientProvider.get(), singletonCImpl.hJSessionProvider.get());

          case 15: // com.apollographql.apollo3.ApolloClient
          // Forum client, built like case 10 from the session and its own cookies helper.
          return (T) ApolloClientModule_ProvideForumClientFactory.provideForumClient(singletonCImpl.hJSessionProvider.get(), singletonCImpl.cookiesPreferencesHelper());

          case 16: // com.jalnelor.stream.data.StreamApiServices
          // Wraps the live stream Retrofit of case 17.
          return (T) StreamRetrofitModule_ProvideLiveStreamApiServiceFactory.provideLiveStreamApiService(singletonCImpl.liveStreamRetrofitProvider.get());

          case 17: // retrofit2.Retrofit
          // Built over streamOkHttpClient(), not the shared client of case 5, so live stream calls
          // carry the StreamRetrofitModule interceptor.
          return (T) StreamRetrofitModule_ProvideLiveStreamRetrofitClientFactory.provideLiveStreamRetrofitClient(singletonCImpl.streamOkHttpClient());

          case 18: // com.jalnelor.app.sellerList.data.SellerListRepository
          // Built over the default client.
          return (T) SellerRepositoryModule_ProvideGetSellerRepositoryFactory.proxyProvideGetSellerRepository(singletonCImpl.provideDefaultApiClientProvider.get());

          case 19: // com.jalnelor.common.data.localDataSource.blockUser.UserRepository
          // Shares UserDao with AdRepository (case 11), so both read the same DAO object.
          return (T) DataBaseRepository_ProvideDatabaseRepositoryFactory.provideDatabaseRepository(singletonCImpl.provideDefaultApiClientProvider.get(), singletonCImpl.userDaoProvider.get());

          case 20: // com.jalnelor.common.database.localdatasource.ChatDao
          // DAO from the AppDatabase of case 21.
          return (T) DatabaseModule_ProvideChatDaoFactory.provideChatDao(singletonCImpl.appDatabaseProvider.get());

          case 21: // com.jalnelor.common.database.localdatasource.AppDatabase
          // Second database, built from the application context.
          return (T) DatabaseModule_ProvideAppDatabaseFactory.provideAppDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 22: // com.jalnelor.stream.domain.BroadcastManager
          // Built from the application context and the main dispatcher of case 23.
          return (T) BroadCastManager_ProvideBroadcastManagerFactory.provideBroadcastManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.mainDispatcherProvider.get());

          case 23: // kotlinx.coroutines.CoroutineDispatcher
          // No inputs; the main dispatcher.
          return (T) DispatcherModule_ProvideMainDispatcherFactory.provideMainDispatcher();

          case 24: // com.jalnelor.app.postDetails.ui.sellerTools.buyButton.data.MojazRepository
          // Runs over RetrofitClient rather than an ApolloClient.
          return (T) AdsModule_ProvideMojazRepoFactory.provideMojazRepo(singletonCImpl.retrofitClientProvider.get());

          case 25: // com.jalnelor.app.backend.hjServices.RetrofitClient
          // Takes the singleton ConnectivityChecker of case 26.
          return (T) new RetrofitClient(singletonCImpl.connectivityCheckerProvider.get());

          case 26: // com.jalnelor.common.utils.ConnectivityChecker
          // Built from the application context.
          return (T) new ConnectivityChecker(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 27: // com.jalnelor.app.postDetails.data.repository.PostDetailsRepository
          // Read by eight ViewModel cases (4, 11, 19, 23, 30, 39, 50 and 58), the most shared
          // repository in the ViewModel switch.
          return (T) PostDetailRepoModule_ProvidePostDetailRepoFactory.providePostDetailRepo(singletonCImpl.provideDefaultApiClientProvider.get(), singletonCImpl.hJSessionProvider.get());

          case 28: // com.jalnelor.app.profile.jalnelorBuyRequests.domain.BuyRequestsRepository
          // Built over the default client.
          return (T) BuyRequestsModule_ProvideBuyRequestsRepositoryFactory.provideBuyRequestsRepository(singletonCImpl.provideDefaultApiClientProvider.get());

          case 29: // com.jalnelor.app.campaign.UserCampaignRepository
          // Built over the default client.
          return (T) CommonModuleForRepositories_ProvideUserCampaignRepositoryFactory.provideUserCampaignRepository(singletonCImpl.provideDefaultApiClientProvider.get());

          case 30: // com.jalnelor.app.profile.data.repository.ProfileSettingsRepo
          // Takes the default client and the session.
          return (T) CommonModuleForRepositories_ProvideProfileSettingsRepoFactory.provideProfileSettingsRepo(singletonCImpl.provideDefaultApiClientProvider.get(), singletonCImpl.hJSessionProvider.get());

          case 31: // com.jalnelor.app.profile.data.repository.SettingRepository
          // Built over the default client and shared by six settings ViewModels.
          return (T) CommonModuleForRepositories_ProvideSettingRepositoryFactory.provideSettingRepository(singletonCImpl.provideDefaultApiClientProvider.get());

          case 32: // com.jalnelor.app.profile.data.repository.ProfileRepository
          // The only input is the profile client of case 33.
          return (T) ProfileModule_ProvideProfileRepositoryFactory.proxyProvideProfileRepository(singletonCImpl.profileApolloClientProvider.get());

          case 33: // com.apollographql.apollo3.ApolloClient
          // Profile client, built from the session and its own cookies helper.
          return (T) ApolloClientModule_ProvideProfileClientFactory.provideProfileClient(singletonCImpl.hJSessionProvider.get(), singletonCImpl.cookiesPreferencesHelper());

          case 34: // com.jalnelor.app.forum.submit.SubmitForumRepo
          // Uses both the forum client and the default client.
          return (T) ForumsModule_ProvideSubmitForumRepoFactory.proxyProvideSubmitForumRepo(singletonCImpl.provideForumClientProvider.get(), singletonCImpl.provideDefaultApiClientProvider.get());

          case 35: // com.jalnelor.app.profile.editProfile.data.EditProfileRepository
          // Three inputs: the default client, the profile client and the image upload service of
          // case 36.
          return (T) ProfileModule_ProvideEditProfileRepoFactory.proxyProvideEditProfileRepo(singletonCImpl.provideDefaultApiClientProvider.get(), singletonCImpl.profileApolloClientProvider.get(), singletonCImpl.imageUploadServiceProvider.get());

          case 36: // com.jalnelor.app.profile.editProfile.data.ImageUploadService
          // Wraps the profile Retrofit of case 37.
          return (T) ProfileModule_ProvideImageUploadServiceFactory.proxyProvideImageUploadService(singletonCImpl.profileRetrofitProvider.get());

          case 37: // retrofit2.Retrofit
          // Takes no dependency from this graph, so none of the OkHttp clients here are passed to
          // it.
          return (T) ProfileModule_ProvideRetrofitFactory.proxyProvideRetrofit();

          case 38: // com.jalnelor.app.main.filter.data.FiltersRepository
          // FiltersRepository over the default client, though the module method is named for
          // provinces.
          return (T) RepositoryModule_ProvideProvincesRepositoryFactory.provideProvincesRepository(singletonCImpl.provideDefaultApiClientProvider.get());

          case 39: // com.jalnelor.app.main.favourite.domain.FavouriteRepository
          // Built over the default client.
          return (T) FavouriteModule_ProvideFavouriteRepoFactory.provideFavouriteRepo(singletonCImpl.provideDefaultApiClientProvider.get());

          case 40: // com.jalnelor.app.forum.postDetails.domain.repository.ForumRepository
          // Built over ForumDataSource (case 41) and the session.
          return (T) ForumsModule_ProvideForumRepositoryFactory.provideForumRepository(singletonCImpl.forumDataSourceProvider.get(), singletonCImpl.hJSessionProvider.get());

          case 41: // com.jalnelor.app.forum.postDetails.data.dataSource.ForumDataSource
          // Uses the forum client and the default client.
          return (T) ForumsModule_ProvideForumDataSourceFactory.provideForumDataSource(singletonCImpl.provideForumClientProvider.get(), singletonCImpl.provideDefaultApiClientProvider.get());

          case 42: // com.jalnelor.app.postDetails.domain.TranslateUseCase
          // Wraps the TranslateRepository of case 43.
          return (T) PostDetailRepoModule_ProvideTranslateUseCaseFactory.provideTranslateUseCase(singletonCImpl.translateRepositoryProvider.get());

          case 43: // com.jalnelor.app.postDetails.data.TranslateRepository
          // Built over the default client.
          return (T) PostDetailRepoModule_ProvideTranslateRepositoryFactory.provideTranslateRepository(singletonCImpl.provideDefaultApiClientProvider.get());

          case 44: // com.jalnelor.app.forum.postDetails.data.ForumDetailsRepo
          // Uses the forum client and the default client.
          return (T) ForumsModule_ProvideForumDetailsRepoFactory.provideForumDetailsRepo(singletonCImpl.provideForumClientProvider.get(), singletonCImpl.provideDefaultApiClientProvider.get());

          case 45: // com.jalnelor.nativeandroidchat.data.userIban.UserIbanRepository
          // Built over the default client.
          return (T) RepositoryModule_ProvideUserIbanRepositoryFactory.provideUserIbanRepository(singletonCImpl.provideDefaultApiClientProvider.get());

          case 46: // com.jalnelor.app.s3Provider.data.S3RefreshToken
          // Built from the default client and the session.
          return (T) RefreshToken_ProvideS3TokenRepositoryFactory.proxyProvideS3TokenRepository(singletonCImpl.provideDefaultApiClientProvider.get(), singletonCImpl.hJSessionProvider.get());

          case 47: // com.jalnelor.common.imageCompressor.ImageCompressor
          // Takes the IO dispatcher of case 48.
          return (T) new ImageCompressor(singletonCImpl.ioDispatcherProvider.get());

          case 48: // kotlinx.coroutines.CoroutineDispatcher
          // No inputs; the IO dispatcher.
          return (T) DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher();

          case 49: // com.jalnelor.nativeandroidchat.domain.repository.MainChatRepository
          // Uses the chat ApiService and both DAOs of AppDatabase (ChatDao and TopicDao).
          return (T) RepositoryModule_ProvideMainChatRepoFactory.provideMainChatRepo(singletonCImpl.apiServiceProvider.get(), singletonCImpl.chatDaoProvider.get(), singletonCImpl.topicDaoProvider.get());

          case 50: // com.jalnelor.nativeandroidchat.data.network.ApiService
          // Wraps the chat Retrofit of case 51.
          return (T) RetrofitModule_ProvideApiServiceFactory.provideApiService(singletonCImpl.chatRetrofitProvider.get());

          case 51: // retrofit2.Retrofit
          // Built over the shared OkHttpClient of case 5.
          return (T) RetrofitModule_ProvideRetrofitFactory.provideRetrofit(singletonCImpl.providesOkHttpClientProvider.get());

          case 52: // com.jalnelor.common.database.localdatasource.TopicDao
          // DAO from the AppDatabase of case 21.
          return (T) DatabaseModule_ProvideTopicDaoFactory.provideTopicDao(singletonCImpl.appDatabaseProvider.get());

          case 53: // com.jalnelor.nativeandroidchat.domain.repository.MessageRepository
          // Six inputs: both ApiService bindings (50 and 54), ChatDao, the default client,
          // DataStoreManager and the application scope.
          return (T) RepositoryModule_ProvideMessageRepoFactory.provideMessageRepo(singletonCImpl.apiServiceProvider.get(), singletonCImpl.chatDaoProvider.get(), singletonCImpl.uploadApiServiceProvider.get(), singletonCImpl.provideDefaultApiClientProvider.get(), singletonCImpl.dataStoreManagerProvider.get(), singletonCImpl.provideApplicationScopeProvider.get());

          case 54: // com.jalnelor.nativeandroidchat.data.network.ApiService
          // Upload ApiService, wrapping the retrofitApi instance of case 55.
          return (T) RetrofitModule_ProvideUploadApiServiceFactory.provideUploadApiService(singletonCImpl.retrofitApiProvider.get());

          case 55: // retrofit2.Retrofit
          // Built over the same shared OkHttpClient as case 51.
          return (T) RetrofitModule_ProvideRetrofitApiFactory.provideRetrofitApi(singletonCImpl.providesOkHttpClientProvider.get());

          case 56: // com.jalnelor.common.data.prefs.DataStoreManager
          // Built from the application context.
          return (T) DataStoreModule_ProvideDataStoreManagerFactory.provideDataStoreManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 57: // com.jalnelor.app.mapPosts.MapRepository
          // Built over the default client.
          return (T) MapModule_ProvideMapRepositoryFactory.provideMapRepository(singletonCImpl.provideDefaultApiClientProvider.get());

          case 58: // com.jalnelor.app.main.notifactions.domain.repository.repo.NotificationSettingRepository
          // Built over the default client.
          return (T) CommonModuleForRepositories_ProvideNotificationSettingRepositoryFactory.provideNotificationSettingRepository(singletonCImpl.provideDefaultApiClientProvider.get());

          case 59: // com.jalnelor.app.logPostsImpression.data.LogPostsRepo
          // The factory class name starts with a lowercase provideRepo_ and its method is
          // provideInstance; it takes the session and RetrofitClient.
          return (T) provideRepo_ProvideLogImpressionRepoFactory.provideInstance(singletonCImpl.hJSessionProvider.get(), singletonCImpl.retrofitClientProvider.get());

          case 60: // com.jalnelor.app.story.data.repository.StoryRepository
          // Four inputs: the story client, the default client, the personalised feed client and
          // RetrofitClient.
          return (T) CommonModuleForRepositories_ProvideStoryRepositoryFactory.provideStoryRepository(singletonCImpl.provideStoryClientProvider.get(), singletonCImpl.provideDefaultApiClientProvider.get(), singletonCImpl.providePersonalisesFeedClientProvider.get(), singletonCImpl.retrofitClientProvider.get());

          case 61: // com.apollographql.apollo3.ApolloClient
          // Story client, built from the session and its own cookies helper.
          return (T) ApolloClientModule_ProvideStoryClientFactory.provideStoryClient(singletonCImpl.hJSessionProvider.get(), singletonCImpl.cookiesPreferencesHelper());

          case 62: // com.apollographql.apollo3.ApolloClient
          // Personalised feed client, built the same way.
          return (T) ApolloClientModule_ProvidePersonalisesFeedClientFactory.providePersonalisesFeedClient(singletonCImpl.hJSessionProvider.get(), singletonCImpl.cookiesPreferencesHelper());

          case 63: // com.jalnelor.app.validateSession.domain.SessionValidationUseCase
          // Passes the module instance kept by SingletonCImpl along with the validation repository
          // of case 64.
          return (T) SessionValidationModule_ProvideValidationUseCaseFactory.provideValidationUseCase(singletonCImpl.sessionValidationModule, singletonCImpl.validationRepositoryProvider.get());

          case 64: // com.jalnelor.app.validateSession.data.ValidateRepos
          // Also takes the module instance, with the default client and the session.
          return (T) SessionValidationModule_ProvideValidationRepositoryFactory.provideValidationRepository(singletonCImpl.sessionValidationModule, singletonCImpl.provideDefaultApiClientProvider.get(), singletonCImpl.hJSessionProvider.get());

          case 65: // com.jalnelor.app.refreshToken.RefreshTokenUseCase
          // Wraps the RefreshTokenRepo of case 66.
          return (T) RefreshToken_ProvideRefreshTokenUseCaseFactory.proxyProvideRefreshTokenUseCase(singletonCImpl.refreshTokenRepoProvider.get());

          case 66: // com.jalnelor.app.main.data.RefreshTokenRepo
          // Built from the session and the default client.
          return (T) RefreshToken_ProvideRefreshTokenRepositoryFactory.proxyProvideRefreshTokenRepository(singletonCImpl.hJSessionProvider.get(), singletonCImpl.provideDefaultApiClientProvider.get());

          case 67: // com.jalnelor.app.main.search.data.SearchSuggest
          // Built over the default client.
          return (T) SearchModule_ProvideHandlerSearchSuggestRepositoryFactory.proxyProvideHandlerSearchSuggestRepository(singletonCImpl.provideDefaultApiClientProvider.get());

          case 68: // com.jalnelor.app.main.search.data.SearchHistoryRepo
          // Wraps the SearchHistoryDao of case 69.
          return (T) SearchModule_ProvideSearchHistoryRepositoryFactory.proxyProvideSearchHistoryRepository(singletonCImpl.searchHistoryDaoProvider.get());

          case 69: // com.jalnelor.common.database.SearchHistoryDao
          // DAO from JalnelorDataBase, the same database that provides UserDao.
          return (T) SearchModule_ProvideSearchHistoryDaoFactory.proxyProvideSearchHistoryDao(singletonCImpl.jalnelorDataBaseProvider.get());

          case 70: // com.jalnelor.nativeandroidchat.domain.repository.SearchRepository
          // Built over the ChatDao of AppDatabase.
          return (T) RepositoryModule_ProvideSearchRepositoryFactory.provideSearchRepository(singletonCImpl.chatDaoProvider.get());

          case 71: // com.jalnelor.stream.data.FollowingRepository
          // Built from the default client and the session.
          return (T) FollowingModule_ProvideFollowingRepoFactory.provideFollowingRepo(singletonCImpl.provideDefaultApiClientProvider.get(), singletonCImpl.hJSessionProvider.get());

          case 72: // com.jalnelor.app.profile.data.repository.InvoicesRepository
          // Built over the default client.
          return (T) CommonModuleForRepositories_ProvideInvoicesRepositoryFactory.provideInvoicesRepository(singletonCImpl.provideDefaultApiClientProvider.get());

          case 73: // com.jalnelor.app.videoAds.data.VideoAdsRepository
          // Takes the video service of case 74 and the chat ApiService of case 50, not the upload
          // ApiService of case 54.
          return (T) VideoAdsModule_ProvideVideoServiceRepositoryFactory.createRepository(singletonCImpl.videoServiceProvider.get(), singletonCImpl.apiServiceProvider.get());

          case 74: // com.jalnelor.app.videoAds.data.VideoService
          // Wraps the custom Retrofit of case 75.
          return (T) VideoAdsModule_ProvideVideoServiceFactory.proxyProvideVideoService(singletonCImpl.customRetrofitProvider.get());

          case 75: // retrofit2.Retrofit
          // Built from the video ads client of case 76 and the base URL String of case 78.
          return (T) VideoAdsModule_ProvideCustomRetrofitFactory.proxyProvideCustomRetrofit(singletonCImpl.videoAdsOkHttpClientProvider.get(), singletonCImpl.videoAdsBaseUrlProvider.get());

          case 76: // okhttp3.OkHttpClient
          // Built from the video ads header interceptor alone; the shared logging interceptor is
          // not passed in.
          return (T) VideoAdsModule_ProvideOkHttpClientFactory.proxyProvideOkHttpClient(singletonCImpl.videoAdsHeaderInterceptorProvider.get());

          case 77: // okhttp3.Interceptor
          // Built from the session.
          return (T) VideoAdsModule_ProvideHeaderInterceptorFactory.proxyProvideHeaderInterceptor(singletonCImpl.hJSessionProvider.get());

          case 78: // java.lang.String
          // No inputs. Because it is the only String binding, any String dependency in this graph
          // would receive it.
          return (T) VideoAdsModule_ProvideBaseUrlFactory.proxyProvideBaseUrl();

          case 79: // com.jalnelor.app.videoAds.workManager.UploadVideoWorker_AssistedFactory
          // An anonymous assisted factory: the context and worker parameters come in from the
          // worker factory at create time, while the repository is read from its provider on each
          // create() call and so is always the cached singleton of case 73.
          return (T) new UploadVideoWorker_AssistedFactory() {
            @Override
            public UploadVideoWorker create(Context context, WorkerParameters workerParams) {
              return UploadVideoWorker_Factory.newInstance(context, workerParams, singletonCImpl.videoAdsRepositoryProvider.get());
            }
          };

          // Ids outside 0 to 79 fail fast with the id in the message.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
