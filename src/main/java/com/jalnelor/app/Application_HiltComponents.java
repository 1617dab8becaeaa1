/*
 * Declares the app's Hilt component tree as Dagger components: one root singleton component and
 * seven scoped subcomponents, for services, retained activity state, activities, view models,
 * views, fragments and views inside fragments. Each component lists the injector interfaces of the
 * Android classes it can fill. A Hilt base class casts its component to that interface and calls
 * the inject method, as Hilt_HjSplashActivity does. Parent-to-child links run through the builder
 * entry points each component implements: the singleton hands out service and retained builders,
 * the retained component hands out activity builders, and activities hand out fragment and view
 * builders.
 */
package com.jalnelor.app;

import com.jalnelor.app.ImagesSlider.ImagesSlideShow_GeneratedInjector;
import com.jalnelor.app.adPost.presentation.AdPostActivity_GeneratedInjector;
import com.jalnelor.app.adPost.presentation.fragments.adPostreview.AdPostReviewFragment_GeneratedInjector;
import com.jalnelor.app.adPost.presentation.fragments.filters.AdFiltersFragment_GeneratedInjector;
import com.jalnelor.app.adPost.presentation.fragments.images.AdModifyImagesFragment_GeneratedInjector;
import com.jalnelor.app.adPost.presentation.fragments.main.MainAdPostFragment_GeneratedInjector;
import com.jalnelor.app.campaign.charging.CampaignOffersFragment_GeneratedInjector;
import com.jalnelor.app.campaign.charging.CampaignPaymentFragment_GeneratedInjector;
import com.jalnelor.app.campaign.charging.CampaignsChargingActivity_GeneratedInjector;
import com.jalnelor.app.campaign.charging.CoinsPackagesFragment_GeneratedInjector;
import com.jalnelor.app.campaign.history.UserCampaignsActivity_GeneratedInjector;
import com.jalnelor.app.follows.FollowsActivity_GeneratedInjector;
import com.jalnelor.app.follows.follower.users.FollowerUsersFragment_GeneratedInjector;
import com.jalnelor.app.follows.following.keywords.FollowingKeywordsFragment_GeneratedInjector;
import com.jalnelor.app.follows.following.posts.FollowingPostsFragment_GeneratedInjector;
import com.jalnelor.app.follows.following.users.FollowingUsersFragment_GeneratedInjector;
import com.jalnelor.app.forum.edit.presentation.EditForumActivity_GeneratedInjector;
import com.jalnelor.app.forum.postDetails.presentation.ForumPostDetailsActivity_GeneratedInjector;
import com.jalnelor.app.forum.submit.SubmitForumPostActivity_GeneratedInjector;
import com.jalnelor.app.forum.submit.SubmitForumPostFragment_GeneratedInjector;
import com.jalnelor.app.main.MainActivity_GeneratedInjector;
import com.jalnelor.app.main.ads.ui.AdsFragment_GeneratedInjector;
import com.jalnelor.app.main.ads.ui.ForumFragment_GeneratedInjector;
import com.jalnelor.app.main.favourite.presentation.FavoritesFragment_GeneratedInjector;
import com.jalnelor.app.main.filter.ui.AdditionalFilterFragment_GeneratedInjector;
import com.jalnelor.app.main.filter.ui.FilterFragment_GeneratedInjector;
import com.jalnelor.app.main.filter.ui.MultiSelectionFilterBottomSheet_GeneratedInjector;
import com.jalnelor.app.main.imageSearch.ImageSearchActivity_GeneratedInjector;
import com.jalnelor.app.main.main.ui.MainAdsFragment_GeneratedInjector;
import com.jalnelor.app.main.notifactions.ui.NotesFragment_GeneratedInjector;
import com.jalnelor.app.main.notifactions.ui.NotificationsSettingsActivity_GeneratedInjector;
import com.jalnelor.app.main.notifactions.ui.unfollowdialog.UnfollowDialogFragment_GeneratedInjector;
import com.jalnelor.app.main.search.ui.SearchActivity_GeneratedInjector;
import com.jalnelor.app.main.search.ui.SearchFragment_GeneratedInjector;
import com.jalnelor.app.main.search.ui.SearchResultFragment_GeneratedInjector;
import com.jalnelor.app.main.sideSection.SectionFragment_GeneratedInjector;
import com.jalnelor.app.mapPosts.MapsActivity_GeneratedInjector;
import com.jalnelor.app.postDeleted.PostDeletedActivity_GeneratedInjector;
import com.jalnelor.app.postDetails.ui.PostsItemDetailsFragment_GeneratedInjector;
import com.jalnelor.app.postDetails.ui.PostsListActivity_GeneratedInjector;
import com.jalnelor.app.postDetails.ui.comments.CommentsBottomSheetFragment_GeneratedInjector;
import com.jalnelor.app.postDetails.ui.sellerTools.buyButton.ManageBuyLinkFragment_GeneratedInjector;
import com.jalnelor.app.profile.ProfileActivity_GeneratedInjector;
import com.jalnelor.app.profile.editProfile.presentation.EditProfileActivity_GeneratedInjector;
import com.jalnelor.app.profile.jalnelorBuyRequests.JalnelorBuyRequestsActivity_GeneratedInjector;
import com.jalnelor.app.profile.invoices.UserInvoicesActivity_GeneratedInjector;
import com.jalnelor.app.profile.reviews.UserReviewsActivity_GeneratedInjector;
import com.jalnelor.app.profile.settings.ChangeEmailFragment_GeneratedInjector;
import com.jalnelor.app.profile.settings.ChangeMobileFragment_GeneratedInjector;
import com.jalnelor.app.profile.settings.ChangePasswordFragment_GeneratedInjector;
import com.jalnelor.app.profile.settings.ChangeUsernameFragment_GeneratedInjector;
import com.jalnelor.app.profile.settings.ConfirmPasswordBottomSheet_GeneratedInjector;
import com.jalnelor.app.profile.settings.ProfileSettingActivity_GeneratedInjector;
import com.jalnelor.app.profile.settings.ProfileSettingListFragment_GeneratedInjector;
import com.jalnelor.app.profile.settings.VerificationSettingListFragment_GeneratedInjector;
import com.jalnelor.app.profile.ui.composeui.pages.ProfileAdsFragment_GeneratedInjector;
import com.jalnelor.app.profile.ui.composeui.pages.ProfileNormalPageFragment_GeneratedInjector;
import com.jalnelor.app.profile.ui.composeui.pages.ProfilePagesActivity_GeneratedInjector;
import com.jalnelor.app.pushNotificationServices.MyHMSPushService_GeneratedInjector;
import com.jalnelor.app.sellerList.ui.SellerListActivity_GeneratedInjector;
import com.jalnelor.app.story.ui.AddNewStoryActivity_GeneratedInjector;
import com.jalnelor.app.story.ui.FollowTagStoryActivity_GeneratedInjector;
import com.jalnelor.app.story.ui.SingleStoryPagerFragment_GeneratedInjector;
import com.jalnelor.app.story.ui.StoryActivity_GeneratedInjector;
import com.jalnelor.app.story.ui.StoryCirclesFragment_GeneratedInjector;
import com.jalnelor.app.story.ui.StoryItemFragment_GeneratedInjector;
import com.jalnelor.app.story.ui.videoStory.VideoStoryItemFragment_GeneratedInjector;
import com.jalnelor.app.story.ui.videoStory.VideoStoryPlayer_GeneratedInjector;
import com.jalnelor.app.videoAds.VideoAdsActivity_GeneratedInjector;
import com.jalnelor.common.baseUI.BaseActivity_GeneratedInjector;
import com.jalnelor.common.baseUI.BaseFragment_GeneratedInjector;
import com.jalnelor.common.signup.presentation.CreatePasswordFragment_GeneratedInjector;
import com.jalnelor.common.signup.presentation.CreateUsernameFragment_GeneratedInjector;
import com.jalnelor.common.signup.presentation.LoginByNafathFragment_GeneratedInjector;
import com.jalnelor.common.signup.presentation.LoginFragment_GeneratedInjector;
import com.jalnelor.common.signup.presentation.NafathConfirmationResultFragment_GeneratedInjector;
import com.jalnelor.common.signup.presentation.NafathVerificationNumberFragment_GeneratedInjector;
import com.jalnelor.common.signup.presentation.PinCodeFragment_GeneratedInjector;
import com.jalnelor.common.signup.presentation.SignUpSheet_GeneratedInjector;
import com.jalnelor.common.signup.presentation.SignUpSuccessFragment_GeneratedInjector;
import com.jalnelor.common.signup.presentation.ValidateUserFragment_GeneratedInjector;
import com.jalnelor.common.signup.presentation.reLoginByNafath.ReLoginByNafathBottomSheet_GeneratedInjector;
import com.jalnelor.nativeandroidchat.presentation.ChatActivity_GeneratedInjector;
import com.jalnelor.nativeandroidchat.presentation.main.MainChatFragment_GeneratedInjector;
import com.jalnelor.nativeandroidchat.presentation.messaging.MessagingFragment_GeneratedInjector;
import com.jalnelor.nativeandroidchat.presentation.photoeditor.ImageCaptureFragment_GeneratedInjector;
import com.jalnelor.stream.ui.broadcast.LiveStreamActivity_GeneratedInjector;
import com.jalnelor.stream.ui.join.JoinStreamActivity_GeneratedInjector;

import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

/**
 * Groups every component and builder module as static nested types; the outer class itself has no
 * fields, constructors or methods, so it only serves as a namespace.
 */
public final class Application_HiltComponents {
  @Component
  @Singleton
  public abstract static class SingletonC implements GeneratedComponent, Application_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent {
  }

  /**
   * Child component for services, reached through the service builder entry point on SingletonC.
   * Its only injector is the one for MyHMSPushService; any other Hilt-injected service must add
   * its injector here, or the cast to that interface fails.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements GeneratedComponent, MyHMSPushService_GeneratedInjector, ServiceComponent {
    /**
     * Dagger implements this builder from the Hilt ServiceComponentBuilder it extends;
     * ServiceComponentManager uses it to build the component for a service.
     */
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  @dagger.Module
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
  }

  @Subcomponent
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements GeneratedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, ActivityRetainedComponent {
    /**
     * Obtained from SingletonC through the retained builder entry point.
     */
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @dagger.Module
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
  }

  /**
   * Child component for activities, built from the builder that ActivityRetainedC exposes. Each
   * activity injector it implements is cast to from a base class such as Hilt_HjSplashActivity, so
   * an injected activity whose injector is missing here fails with a ClassCastException. The
   * DefaultViewModelFactories and HiltViewModelFactory entry points back
   * getDefaultViewModelProviderFactory in those base classes, and the last two entry points hand
   * out fragment and view builders.
   */
  @Subcomponent
  @ActivityScoped
  public abstract static class ActivityC implements GeneratedComponent, HjSplashActivity_GeneratedInjector, ImagesSlideShow_GeneratedInjector, WebViewActivity_GeneratedInjector, AdPostActivity_GeneratedInjector, CampaignsChargingActivity_GeneratedInjector, UserCampaignsActivity_GeneratedInjector, FollowsActivity_GeneratedInjector, EditForumActivity_GeneratedInjector, ForumPostDetailsActivity_GeneratedInjector, SubmitForumPostActivity_GeneratedInjector, MainActivity_GeneratedInjector, ImageSearchActivity_GeneratedInjector, NotificationsSettingsActivity_GeneratedInjector, SearchActivity_GeneratedInjector, MapsActivity_GeneratedInjector, PostDeletedActivity_GeneratedInjector, PostsListActivity_GeneratedInjector, ProfileActivity_GeneratedInjector, EditProfileActivity_GeneratedInjector, JalnelorBuyRequestsActivity_GeneratedInjector, UserInvoicesActivity_GeneratedInjector, UserReviewsActivity_GeneratedInjector, ProfileSettingActivity_GeneratedInjector, ProfilePagesActivity_GeneratedInjector, SellerListActivity_GeneratedInjector, AddNewStoryActivity_GeneratedInjector, FollowTagStoryActivity_GeneratedInjector, StoryActivity_GeneratedInjector, VideoStoryPlayer_GeneratedInjector, VideoAdsActivity_GeneratedInjector, BaseActivity_GeneratedInjector, ChatActivity_GeneratedInjector, LiveStreamActivity_GeneratedInjector, JoinStreamActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint {
    // Dagger implements this from Hilt's ActivityComponentBuilder; ActivityComponentManager uses
    // it once per activity instance.
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  @dagger.Module
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
  }

  @Subcomponent
  @ViewModelScoped
  public abstract static class ViewModelC implements GeneratedComponent, ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    /**
     * Dagger implements this from Hilt's ViewModelComponentBuilder; the view model factory builds
     * one component per view model it creates.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  @dagger.Module
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
  }

  /**
   * Component for views, with builders obtained through ActivityC's view builder entry point. It
   * lists no injectors, so an injected view would need its injector added here.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements GeneratedComponent, ViewComponent {
    /**
     * Dagger implements this from Hilt's ViewComponentBuilder.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  @dagger.Module
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
  }

  /**
   * Child component for fragments and bottom sheets, built through ActivityC's fragment builder
   * entry point. The chat search fragment's injector is written fully qualified because its simple
   * name clashes with the imported search fragment injector from the main package. The fragment
   * ViewModel entry point backs the fragment view model factory, and the last interface hands out
   * builders for views created inside a fragment.
   */
  @Subcomponent
  @FragmentScoped
  public abstract static class FragmentC implements GeneratedComponent, AdPostReviewFragment_GeneratedInjector, AdFiltersFragment_GeneratedInjector, AdModifyImagesFragment_GeneratedInjector, MainAdPostFragment_GeneratedInjector, CampaignOffersFragment_GeneratedInjector, CampaignPaymentFragment_GeneratedInjector, CoinsPackagesFragment_GeneratedInjector, FollowerUsersFragment_GeneratedInjector, FollowingKeywordsFragment_GeneratedInjector, FollowingPostsFragment_GeneratedInjector, FollowingUsersFragment_GeneratedInjector, SubmitForumPostFragment_GeneratedInjector, AdsFragment_GeneratedInjector, ForumFragment_GeneratedInjector, FavoritesFragment_GeneratedInjector, AdditionalFilterFragment_GeneratedInjector, FilterFragment_GeneratedInjector, MultiSelectionFilterBottomSheet_GeneratedInjector, MainAdsFragment_GeneratedInjector, NotesFragment_GeneratedInjector, UnfollowDialogFragment_GeneratedInjector, SearchFragment_GeneratedInjector, SearchResultFragment_GeneratedInjector, SectionFragment_GeneratedInjector, PostsItemDetailsFragment_GeneratedInjector, CommentsBottomSheetFragment_GeneratedInjector, ManageBuyLinkFragment_GeneratedInjector, ChangeEmailFragment_GeneratedInjector, ChangeMobileFragment_GeneratedInjector, ChangePasswordFragment_GeneratedInjector, ChangeUsernameFragment_GeneratedInjector, ConfirmPasswordBottomSheet_GeneratedInjector, ProfileSettingListFragment_GeneratedInjector, VerificationSettingListFragment_GeneratedInjector, ProfileAdsFragment_GeneratedInjector, ProfileNormalPageFragment_GeneratedInjector, SingleStoryPagerFragment_GeneratedInjector, StoryCirclesFragment_GeneratedInjector, StoryItemFragment_GeneratedInjector, VideoStoryItemFragment_GeneratedInjector, BaseFragment_GeneratedInjector, CreatePasswordFragment_GeneratedInjector, CreateUsernameFragment_GeneratedInjector, LoginByNafathFragment_GeneratedInjector, LoginFragment_GeneratedInjector, NafathConfirmationResultFragment_GeneratedInjector, NafathVerificationNumberFragment_GeneratedInjector, PinCodeFragment_GeneratedInjector, SignUpSheet_GeneratedInjector, SignUpSuccessFragment_GeneratedInjector, ValidateUserFragment_GeneratedInjector, ReLoginByNafathBottomSheet_GeneratedInjector, MainChatFragment_GeneratedInjector, MessagingFragment_GeneratedInjector, ImageCaptureFragment_GeneratedInjector, com.jalnelor.nativeandroidchat.presentation.search.SearchFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint {
    // Dagger implements this from Hilt's FragmentComponentBuilder; the fragment component manager
    // builds one per fragment instance.
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  @dagger.Module
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements GeneratedComponent, ViewWithFragmentComponent {
    /**
     * Dagger implements this from Hilt's ViewWithFragmentComponentBuilder.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @dagger.Module
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
  }
}
