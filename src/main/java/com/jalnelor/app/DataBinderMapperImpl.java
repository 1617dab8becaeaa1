/*
 * Routes this module's layout resource ids to their generated data binding classes, and answers
 * the reverse lookups that a data binding mapper must provide. A resource id first becomes a dense
 * local id through layoutIdByResource. getDataBinder then checks the root view's tag against the
 * exact folder-and-file string for that layout and constructs the matching BindingImpl, or returns
 * null so that other mappers can be tried. getLayoutId and convertBrIdToString read two nested
 * tables, and collectDependencies names three further mappers. Static initializers fill the tables
 * once, and the shown code only reads them afterwards.
 */
package com.jalnelor.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalnelor.app.databinding.ActivityAdImageEditorBindingImpl;
import com.jalnelor.app.databinding.ActivityAdPostBindingImpl;
import com.jalnelor.app.databinding.ActivityCampaignTermsBindingImpl;
import com.jalnelor.app.databinding.ActivityCampaignsChargingBindingImpl;
import com.jalnelor.app.databinding.ActivityEditForumBindingImpl;
import com.jalnelor.app.databinding.ActivityFeatureAndServicesBindingImpl;
import com.jalnelor.app.databinding.ActivityPostsListBindingImpl;
import com.jalnelor.app.databinding.ActivityProfileBindingImpl;
import com.jalnelor.app.databinding.ActivityProfilePagesBindingImpl;
import com.jalnelor.app.databinding.ActivityProfileSettingBindingImpl;
import com.jalnelor.app.databinding.ActivityUserInvoicesBindingImpl;
import com.jalnelor.app.databinding.ActivityUserReviewsBindingImpl;
import com.jalnelor.app.databinding.ActivityVideoPlayerBindingImpl;
import com.jalnelor.app.databinding.ActivityVideoStoryPlayerBindingImpl;
import com.jalnelor.app.databinding.AdsLoadingViewBindingImpl;
import com.jalnelor.app.databinding.CellAdsListV3BindingImpl;
import com.jalnelor.app.databinding.ChildSimilarPostItemLayoutBindingImpl;
import com.jalnelor.app.databinding.CommentItemLayoutBindingImpl;
import com.jalnelor.app.databinding.ContactOptionsDialogBindingImpl;
import com.jalnelor.app.databinding.ContentErrorBindingImpl;
import com.jalnelor.app.databinding.ContentLoadingBindingImpl;
import com.jalnelor.app.databinding.DeletePostDialogBindingImpl;
import com.jalnelor.app.databinding.DialogAdPostAgreementBindingImpl;
import com.jalnelor.app.databinding.DialogAqarExtraBindingImpl;
import com.jalnelor.app.databinding.DialogCongratulationBindingImpl;
import com.jalnelor.app.databinding.DialogObjectionOnReviewBindingImpl;
import com.jalnelor.app.databinding.DialogReplyToReviewBindingImpl;
import com.jalnelor.app.databinding.DialogReportPostsBindingImpl;
import com.jalnelor.app.databinding.DialogSelectLocationBindingImpl;
import com.jalnelor.app.databinding.DialogShareProfileBindingImpl;
import com.jalnelor.app.databinding.FollowStoryDialogBindingImpl;
import com.jalnelor.app.databinding.FollowerUsersFragmentBindingImpl;
import com.jalnelor.app.databinding.FollowerUsersItemBindingImpl;
import com.jalnelor.app.databinding.FollowingKeywordsFragmentBindingImpl;
import com.jalnelor.app.databinding.FollowingKeywordsItemBindingImpl;
import com.jalnelor.app.databinding.FollowingPostsFragmentBindingImpl;
import com.jalnelor.app.databinding.FollowingPostsItemBindingImpl;
import com.jalnelor.app.databinding.FollowingUsersFragmentBindingImpl;
import com.jalnelor.app.databinding.FollowingUsersItemBindingImpl;
import com.jalnelor.app.databinding.FollowsActivityBindingImpl;
import com.jalnelor.app.databinding.ForumPostDetailsBindingImpl;
import com.jalnelor.app.databinding.ForumPostItemBindingImpl;
import com.jalnelor.app.databinding.ForumSubmitImageItemBindingImpl;
import com.jalnelor.app.databinding.ForumSubmitPostFragmentBindingImpl;
import com.jalnelor.app.databinding.FragmentAdFiltersBindingImpl;
import com.jalnelor.app.databinding.FragmentAdModifyImagesBindingImpl;
import com.jalnelor.app.databinding.FragmentChangeEmailBindingImpl;
import com.jalnelor.app.databinding.FragmentChangeMobileBindingImpl;
import com.jalnelor.app.databinding.FragmentChangeUsernameBindingImpl;
import com.jalnelor.app.databinding.FragmentFilterBindingImpl;
import com.jalnelor.app.databinding.FragmentFilterBindingLandImpl;
import com.jalnelor.app.databinding.FragmentFilterBindingSw600dpImpl;
import com.jalnelor.app.databinding.FragmentFilterBindingSw600dpLandImpl;
import com.jalnelor.app.databinding.FragmentFilterBindingSw600dpPortImpl;
import com.jalnelor.app.databinding.FragmentFilterBindingSw720dpImpl;
import com.jalnelor.app.databinding.FragmentFilterBindingSw720dpLandImpl;
import com.jalnelor.app.databinding.FragmentFilterBindingSw720dpPortImpl;
import com.jalnelor.app.databinding.FragmentFilterBindingW1240dpImpl;
import com.jalnelor.app.databinding.FragmentFilterBindingW1240dpLandImpl;
import com.jalnelor.app.databinding.FragmentFilterBindingW1240dpPortImpl;
import com.jalnelor.app.databinding.FragmentMainAdPostBindingImpl;
import com.jalnelor.app.databinding.FragmentMapLocationPickerBindingImpl;
import com.jalnelor.app.databinding.FragmentNotesBindingImpl;
import com.jalnelor.app.databinding.FragmentPostDetailsMetaBodyImagesBindingImpl;
import com.jalnelor.app.databinding.FragmentPostsItemDetailsBindingImpl;
import com.jalnelor.app.databinding.FragmentProfileAdsBindingImpl;
import com.jalnelor.app.databinding.FragmentProfileNormalPageBindingImpl;
import com.jalnelor.app.databinding.FragmentStoryCirclesBindingImpl;
import com.jalnelor.app.databinding.FragmentVideoStoryItem2BindingImpl;
import com.jalnelor.app.databinding.FullRowItemLayoutBindingImpl;
import com.jalnelor.app.databinding.HjNotificationItemLayoutBindingImpl;
import com.jalnelor.app.databinding.ImageSearchActivityBindingImpl;
import com.jalnelor.app.databinding.ItemAdFilterDropDownBindingImpl;
import com.jalnelor.app.databinding.ItemAdFilterExtraBindingImpl;
import com.jalnelor.app.databinding.ItemAdFilterNumberBindingImpl;
import com.jalnelor.app.databinding.ItemAdFilterSegmentBindingImpl;
import com.jalnelor.app.databinding.ItemAdFilterSliderBindingImpl;
import com.jalnelor.app.databinding.ItemAdFilterStepperBindingImpl;
import com.jalnelor.app.databinding.ItemAdImageBindingImpl;
import com.jalnelor.app.databinding.ItemCampaignTermsBindingImpl;
import com.jalnelor.app.databinding.ItemCarClassBindingImpl;
import com.jalnelor.app.databinding.ItemCoinPackageBindingImpl;
import com.jalnelor.app.databinding.ItemInvoiceBindingImpl;
import com.jalnelor.app.databinding.ItemMainFilterRecyclerBindingImpl;
import com.jalnelor.app.databinding.ItemMainFilterSliderBindingImpl;
import com.jalnelor.app.databinding.ItemMultiSelectBindingImpl;
import com.jalnelor.app.databinding.ItemPostNoteBindingImpl;
import com.jalnelor.app.databinding.ItemProfileSettingBindingImpl;
import com.jalnelor.app.databinding.ItemSelectBankBindingImpl;
import com.jalnelor.app.databinding.ItemSelectLocationBindingImpl;
import com.jalnelor.app.databinding.ItemShareProfileAppBindingImpl;
import com.jalnelor.app.databinding.ItemSingleSelectBindingImpl;
import com.jalnelor.app.databinding.ItemSubmenuBindingImpl;
import com.jalnelor.app.databinding.ItemUserCampaignBindingImpl;
import com.jalnelor.app.databinding.ItemUserReviewBindingImpl;
import com.jalnelor.app.databinding.ItemVerificationSettingBindingImpl;
import com.jalnelor.app.databinding.MainSectionItemLayoutBindingImpl;
import com.jalnelor.app.databinding.NotificationsSettingsBindingImpl;
import com.jalnelor.app.databinding.PostDeletedAcitivtyBindingImpl;
import com.jalnelor.app.databinding.PostDeletedDialogBindingImpl;
import com.jalnelor.app.databinding.SearchAutocompleteItemBindingImpl;
import com.jalnelor.app.databinding.SectionFragmentBindingImpl;
import com.jalnelor.app.databinding.SheetConfirmPasswordBindingImpl;
import com.jalnelor.app.databinding.SingleStoryPagerFragmentBindingImpl;
import com.jalnelor.app.databinding.StoryItemBindingImpl;
import com.jalnelor.app.databinding.UnfollowDialogFragmentBindingImpl;
import com.jalnelor.app.databinding.UserSearchFragmentBindingImpl;
import com.jalnelor.app.databinding.UserSearchItemBindingImpl;
import com.jalnelor.app.databinding.ActivityMojazBindingImpl;
import com.jalnelor.app.databinding.AdsLoadingViewV2BindingImpl;
import com.jalnelor.app.databinding.EnableProfileHighlightBindingImpl;
import com.jalnelor.app.databinding.ExtraCarClassItemLayoutBindingImpl;
import com.jalnelor.app.databinding.FollowsFragmentBindingImpl;
import com.jalnelor.app.databinding.ForumPostsFragmentBindingImpl;
import com.jalnelor.app.databinding.ImageSlideLayoutBindingImpl;
import com.jalnelor.app.databinding.ItemAqarDropDownBindingImpl;
import com.jalnelor.app.databinding.ItemAqarExtraBindingImpl;
import com.jalnelor.app.databinding.ItemAqarNumberBindingImpl;
import com.jalnelor.app.databinding.ItemAqarSegmentBindingImpl;
import com.jalnelor.app.databinding.ItemAqarSliderBindingImpl;
import com.jalnelor.app.databinding.ItemAqarStepperBindingImpl;
import com.jalnelor.app.databinding.ItemCampaignOfferBindingImpl;
import com.jalnelor.app.databinding.ItemCongratulationBindingImpl;
import com.jalnelor.app.databinding.PostDetailsAcitivtyBindingImpl;
import com.jalnelor.app.databinding.PostDetailsMetaBodyImagesBindingImpl;
import com.jalnelor.app.databinding.AddCommentBindingImpl;
import com.jalnelor.app.databinding.VideoCommentDialogBindingImpl;
import com.jalnelor.app.databinding.SellerToolsBindingImpl;
import com.jalnelor.app.databinding.BottomSheetReloginNafathBindingImpl;
import com.jalnelor.app.databinding.FragmentAbsherVerificationBindingImpl;
import com.jalnelor.app.databinding.FullScreenVideoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The data binding library calls a mapper like this with a layout resource id and an inflated root
 * view. The class keeps no instance state, so every instance gives the same answers: lookups come
 * from the static tables, and collectDependencies builds a new list on each call.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are layout resource ids and values are local ids 1 to 133. There are 133 entries, so the
   * initial capacity of 133 never has to grow. Local id 0 is never stored, because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not a layout of
   * this mapper".
   */
  public static final SparseIntArray layoutIdByResource = new SparseIntArray(133);

  static {
    // Local id n here must match case n in getDataBinder's switch, because the switch is keyed by
    // these numbers and not by resource ids. Suppose activity_ad_image_editor were given 2 and the
    // switch were left alone. Its root, tagged layout/activity_ad_image_editor_0, would then reach
    // case 2, fail the layout/activity_ad_post_0 test and throw IllegalArgumentException.
    layoutIdByResource.put(com.jalnelor.app.R.layout.activity_ad_image_editor, 1);
    // SparseIntArray keeps its keys sorted and inserts each one in place, so the order of these
    // puts does not affect lookups; only the key-value pairs matter. A resource id put twice would
    // silently replace its earlier local id, so each resource id must appear once.
    layoutIdByResource.put(com.jalnelor.app.R.layout.activity_ad_post, 2);
    layoutIdByResource.put(com.jalnelor.app.R.layout.activity_campaign_terms, 3);
    layoutIdByResource.put(com.jalnelor.app.R.layout.activity_campaigns_charging, 4);
    layoutIdByResource.put(com.jalnelor.app.R.layout.activity_edit_forum, 5);
    layoutIdByResource.put(com.jalnelor.app.R.layout.activity_feature_and_services, 6);
    layoutIdByResource.put(com.jalnelor.app.R.layout.activity_posts_list, 7);
    layoutIdByResource.put(com.jalnelor.app.R.layout.activity_profile, 8);
    layoutIdByResource.put(com.jalnelor.app.R.layout.activity_profile_pages, 9);
    layoutIdByResource.put(com.jalnelor.app.R.layout.activity_profile_setting, 10);
    layoutIdByResource.put(com.jalnelor.app.R.layout.activity_user_invoices, 11);
    layoutIdByResource.put(com.jalnelor.app.R.layout.activity_user_reviews, 12);
    layoutIdByResource.put(com.jalnelor.app.R.layout.activity_video_player, 13);
    layoutIdByResource.put(com.jalnelor.app.R.layout.activity_video_story_player, 14);
    layoutIdByResource.put(com.jalnelor.app.R.layout.ads_loading_view, 15);
    layoutIdByResource.put(com.jalnelor.app.R.layout.cell_ads_list_v3, 16);
    layoutIdByResource.put(com.jalnelor.app.R.layout.child_similar_post_item_layout, 17);
    layoutIdByResource.put(com.jalnelor.app.R.layout.comment_item_layout, 18);
    layoutIdByResource.put(com.jalnelor.app.R.layout.contact_options_dialog, 19);
    layoutIdByResource.put(com.jalnelor.app.R.layout.content_error, 20);
    layoutIdByResource.put(com.jalnelor.app.R.layout.content_loading, 21);
    layoutIdByResource.put(com.jalnelor.app.R.layout.delete_post_dialog, 22);
    layoutIdByResource.put(com.jalnelor.app.R.layout.dialog_ad_post_agreement, 23);
    layoutIdByResource.put(com.jalnelor.app.R.layout.dialog_aqar_extra, 24);
    layoutIdByResource.put(com.jalnelor.app.R.layout.dialog_congratulation, 25);
    layoutIdByResource.put(com.jalnelor.app.R.layout.dialog_objection_on_review, 26);
    layoutIdByResource.put(com.jalnelor.app.R.layout.dialog_reply_to_review, 27);
    layoutIdByResource.put(com.jalnelor.app.R.layout.dialog_report_posts, 28);
    layoutIdByResource.put(com.jalnelor.app.R.layout.dialog_select_location, 29);
    layoutIdByResource.put(com.jalnelor.app.R.layout.dialog_share_profile, 30);
    layoutIdByResource.put(com.jalnelor.app.R.layout.follow_story_dialog, 31);
    layoutIdByResource.put(com.jalnelor.app.R.layout.follower_users_fragment, 32);
    layoutIdByResource.put(com.jalnelor.app.R.layout.follower_users_item, 33);
    layoutIdByResource.put(com.jalnelor.app.R.layout.following_keywords_fragment, 34);
    layoutIdByResource.put(com.jalnelor.app.R.layout.following_keywords_item, 35);
    layoutIdByResource.put(com.jalnelor.app.R.layout.following_posts_fragment, 36);
    layoutIdByResource.put(com.jalnelor.app.R.layout.following_posts_item, 37);
    layoutIdByResource.put(com.jalnelor.app.R.layout.following_users_fragment, 38);
    layoutIdByResource.put(com.jalnelor.app.R.layout.following_users_item, 39);
    layoutIdByResource.put(com.jalnelor.app.R.layout.follows_activity, 40);
    layoutIdByResource.put(com.jalnelor.app.R.layout.forum_post_details, 41);
    layoutIdByResource.put(com.jalnelor.app.R.layout.forum_post_item, 42);
    layoutIdByResource.put(com.jalnelor.app.R.layout.forum_submit_image_item, 43);
    layoutIdByResource.put(com.jalnelor.app.R.layout.forum_submit_post_fragment, 44);
    layoutIdByResource.put(com.jalnelor.app.R.layout.fragment_ad_filters, 45);
    layoutIdByResource.put(com.jalnelor.app.R.layout.fragment_ad_modify_images, 46);
    layoutIdByResource.put(com.jalnelor.app.R.layout.fragment_change_email, 47);
    layoutIdByResource.put(com.jalnelor.app.R.layout.fragment_change_mobile, 48);
    layoutIdByResource.put(com.jalnelor.app.R.layout.fragment_change_username, 49);
    // fragment_filter gets a single local id, 50, although the layout exists in eleven resource
    // folders. Android picks one folder when it inflates the layout, based on the device
    // configuration, and case 50 later recognizes the chosen variant from the view tag. This table
    // therefore never needs more than one entry per resource id.
    layoutIdByResource.put(com.jalnelor.app.R.layout.fragment_filter, 50);
    layoutIdByResource.put(com.jalnelor.app.R.layout.fragment_main_ad_post, 51);
    layoutIdByResource.put(com.jalnelor.app.R.layout.fragment_map_location_picker, 52);
    layoutIdByResource.put(com.jalnelor.app.R.layout.fragment_notes, 53);
    layoutIdByResource.put(com.jalnelor.app.R.layout.fragment_post_details_meta_body_images, 54);
    layoutIdByResource.put(com.jalnelor.app.R.layout.fragment_posts_item_details, 55);
    layoutIdByResource.put(com.jalnelor.app.R.layout.fragment_profile_ads, 56);
    layoutIdByResource.put(com.jalnelor.app.R.layout.fragment_profile_normal_page, 57);
    layoutIdByResource.put(com.jalnelor.app.R.layout.fragment_story_circles, 58);
    layoutIdByResource.put(com.jalnelor.app.R.layout.fragment_video_story_item2, 59);
    layoutIdByResource.put(com.jalnelor.app.R.layout.full_row_item_layout, 60);
    layoutIdByResource.put(com.jalnelor.app.R.layout.hj_notification_item_layout, 61);
    layoutIdByResource.put(com.jalnelor.app.R.layout.image_search_activity, 62);
    layoutIdByResource.put(com.jalnelor.app.R.layout.item_ad_filter_drop_down, 63);
    layoutIdByResource.put(com.jalnelor.app.R.layout.item_ad_filter_extra, 64);
    layoutIdByResource.put(com.jalnelor.app.R.layout.item_ad_filter_number, 65);
    layoutIdByResource.put(com.jalnelor.app.R.layout.item_ad_filter_segment, 66);
    layoutIdByResource.put(com.jalnelor.app.R.layout.item_ad_filter_slider, 67);
    layoutIdByResource.put(com.jalnelor.app.R.layout.item_ad_filter_stepper, 68);
    layoutIdByResource.put(com.jalnelor.app.R.layout.item_ad_image, 69);
    layoutIdByResource.put(com.jalnelor.app.R.layout.item_campaign_terms, 70);
    layoutIdByResource.put(com.jalnelor.app.R.layout.item_car_class, 71);
    layoutIdByResource.put(com.jalnelor.app.R.layout.item_coin_package, 72);
    layoutIdByResource.put(com.jalnelor.app.R.layout.item_invoice, 73);
    layoutIdByResource.put(com.jalnelor.app.R.layout.item_main_filter_recycler, 74);
    layoutIdByResource.put(com.jalnelor.app.R.layout.item_main_filter_slider, 75);
    layoutIdByResource.put(com.jalnelor.app.R.layout.item_multi_select, 76);
    layoutIdByResource.put(com.jalnelor.app.R.layout.item_post_note, 77);
    layoutIdByResource.put(com.jalnelor.app.R.layout.item_profile_setting, 78);
    layoutIdByResource.put(com.jalnelor.app.R.layout.item_select_bank, 79);
    layoutIdByResource.put(com.jalnelor.app.R.layout.item_select_location, 80);
    layoutIdByResource.put(com.jalnelor.app.R.layout.item_share_profile_app, 81);
    layoutIdByResource.put(com.jalnelor.app.R.layout.item_single_select, 82);
    layoutIdByResource.put(com.jalnelor.app.R.layout.item_submenu, 83);
    layoutIdByResource.put(com.jalnelor.app.R.layout.item_user_campaign, 84);
    layoutIdByResource.put(com.jalnelor.app.R.layout.item_user_review, 85);
    layoutIdByResource.put(com.jalnelor.app.R.layout.item_verification_setting, 86);
    layoutIdByResource.put(com.jalnelor.app.R.layout.main_section_item_layout, 87);
    layoutIdByResource.put(com.jalnelor.app.R.layout.notifications_settings, 88);
    layoutIdByResource.put(com.jalnelor.app.R.layout.post_deleted_acitivty, 89);
    layoutIdByResource.put(com.jalnelor.app.R.layout.post_deleted_dialog, 90);
    layoutIdByResource.put(com.jalnelor.app.R.layout.search_autocomplete_item, 91);
    layoutIdByResource.put(com.jalnelor.app.R.layout.section_fragment, 92);
    layoutIdByResource.put(com.jalnelor.app.R.layout.sheet_confirm_password, 93);
    layoutIdByResource.put(com.jalnelor.app.R.layout.single_story_pager_fragment, 94);
    layoutIdByResource.put(com.jalnelor.app.R.layout.story_item, 95);
    layoutIdByResource.put(com.jalnelor.app.R.layout.unfollow_dialog_fragment, 96);
    layoutIdByResource.put(com.jalnelor.app.R.layout.user_search_fragment, 97);
    // Ids 1 to 98 run in name order, and each of them has its own switch case. A layoutId from
    // this first group therefore either yields a binding or throws on a null or wrong tag; none of
    // them returns null.
    layoutIdByResource.put(com.jalnelor.app.R.layout.user_search_item, 98);
    // The data-binding layouts whose ids are not pinned follow, by name, as local ids 99 to 133.
    layoutIdByResource.put(com.jalnelor.app.R.layout.activity_mojaz, 99);
    layoutIdByResource.put(com.jalnelor.app.R.layout.activity_search_results, 100);
    layoutIdByResource.put(com.jalnelor.app.R.layout.activity_search_v2, 101);
    layoutIdByResource.put(com.jalnelor.app.R.layout.ads_loading_view_v2, 102);
    layoutIdByResource.put(com.jalnelor.app.R.layout.enable_profile_highlight, 103);
    layoutIdByResource.put(com.jalnelor.app.R.layout.extra_car_class_item_layout, 104);
    layoutIdByResource.put(com.jalnelor.app.R.layout.filters_layout, 105);
    layoutIdByResource.put(com.jalnelor.app.R.layout.follows_fragment, 106);
    layoutIdByResource.put(com.jalnelor.app.R.layout.forum_posts_fragment, 107);
    layoutIdByResource.put(com.jalnelor.app.R.layout.fragment_video_uploader, 108);
    layoutIdByResource.put(com.jalnelor.app.R.layout.image_slide_layout, 109);
    layoutIdByResource.put(com.jalnelor.app.R.layout.item_aqar_drop_down, 110);
    layoutIdByResource.put(com.jalnelor.app.R.layout.item_aqar_extra, 111);
    layoutIdByResource.put(com.jalnelor.app.R.layout.item_aqar_number, 112);
    layoutIdByResource.put(com.jalnelor.app.R.layout.item_aqar_segment, 113);
    layoutIdByResource.put(com.jalnelor.app.R.layout.item_aqar_slider, 114);
    layoutIdByResource.put(com.jalnelor.app.R.layout.item_aqar_stepper, 115);
    layoutIdByResource.put(com.jalnelor.app.R.layout.item_campaign_offer, 116);
    layoutIdByResource.put(com.jalnelor.app.R.layout.item_congratulation, 117);
    layoutIdByResource.put(com.jalnelor.app.R.layout.post_details_acitivty, 118);
    layoutIdByResource.put(com.jalnelor.app.R.layout.post_details_meta_body_images, 119);
    layoutIdByResource.put(com.jalnelor.app.R.layout.sheet_change_password, 120);
    layoutIdByResource.put(com.jalnelor.app.R.layout.sheet_confirm_mobile_otp, 121);
    layoutIdByResource.put(com.jalnelor.app.R.layout.sheet_password_reset, 122);
    layoutIdByResource.put(com.jalnelor.app.R.layout.signup_dialog, 123);
    layoutIdByResource.put(com.jalnelor.app.R.layout.signup_dialog_otp, 124);
    layoutIdByResource.put(com.jalnelor.app.R.layout.signup_dialog_phone_password, 125);
    layoutIdByResource.put(com.jalnelor.app.R.layout.signup_dialog_username, 126);
    // Ids 99 to 126 follow name order, but from add_comment at 127 the order breaks
    // (video_comment_dialog, seller_tools, bottom_sheet_relogin_nafath and so on). A layout's
    // number cannot be worked out from its name and has to be read from this table.
    layoutIdByResource.put(com.jalnelor.app.R.layout.add_comment, 127);
    layoutIdByResource.put(com.jalnelor.app.R.layout.video_comment_dialog, 128);
    layoutIdByResource.put(com.jalnelor.app.R.layout.seller_tools, 129);
    layoutIdByResource.put(com.jalnelor.app.R.layout.bottom_sheet_relogin_nafath, 130);
    layoutIdByResource.put(com.jalnelor.app.R.layout.fragment_absher_verification, 131);
    layoutIdByResource.put(com.jalnelor.app.R.layout.activity_full_screen_video, 132);
    // activity_search holds the highest id, 133, which equals both the entry count and the initial
    // capacity. A 134th entry would still be accepted, because SparseIntArray grows its arrays on
    // insertion, but the capacity would no longer match the contents.
    layoutIdByResource.put(com.jalnelor.app.R.layout.activity_search, 133);
  }

  /**
   * Returns the mappers of other modules and of the library's base adapters, so the data binding
   * library can consult them for layouts and BR ids that this class does not hold. This is why
   * getDataBinder answers an unknown id with null rather than throwing: a null lets the search
   * move on to another mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three adds below, so the list never resizes while it is being
    // filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The base adapters mapper comes from the androidx data binding library itself and is added
    // first; the two module mappers follow in a fixed order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // A mapper from the com.jalnelor.common package; the shown code only constructs it and never
    // calls it.
    result.add(new com.jalnelor.common.DataBinderMapperImpl());
    // Each call makes a new instance of every mapper and returns a new ArrayList. A caller that
    // modifies the returned list therefore does not change what a later call returns.
    result.add(new com.jalnelor.nativeandroidchat.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view in three steps: look up the local id, demand a tag,
   * then let the switch pick the class whose tag string equals the view's tag exactly. The result
   * is a new BindingImpl when the id has a case and the tag matches. It throws when the id is in
   * the table but the tag is null, or when the id has a case and the tag matches none of its
   * strings. Every other input gives null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key yields 0, which fails the check below. For example, layoutId 5 gives 0 and
    // then null, while R.layout.activity_ad_image_editor gives 1 and goes on to the tag check.
    int localizedLayoutId = layoutIdByResource.get(layoutId);
    // Stored local ids run from 1 to 133, so every table hit passes this test. A miss gives 0 and
    // skips both the tag read and the switch, so a view from another module's layout is never
    // inspected.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by every comparison below. For a root view inflated from a
      // data binding layout, it holds a string such as layout/activity_profile_0: the folder name,
      // a slash, the file name and a suffix.
      final Object tag = view.getTag();
      // A null tag is rejected for every id in the table, including those without a case. For
      // example, layoutId R.layout.activity_search with a null tag throws here, while the same id
      // with any non-null tag returns null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws. A local id with no case (a layout whose
      // binding class is not built, such as activity_search) falls out to the final return.
      switch(localizedLayoutId) {
        // Each test calls equals on the string literal with the tag as the argument. A tag that is
        // not a String therefore simply fails the test instead of causing a ClassCastException.
        // For case 1 the only accepted tag is layout/activity_ad_image_editor_0.
        case  1: {
          if ("layout/activity_ad_image_editor_0".equals(tag)) {
            return (ViewDataBinding) new ActivityAdImageEditorBindingImpl(component, view);
          }
          // Reaching a throw like this means the id and the view disagree, for example layoutId
          // R.layout.activity_ad_image_editor with a root tagged layout/activity_ad_post_0. The
          // message names the expected layout and prints the received tag, so the two can be
          // compared.
          throw new IllegalArgumentException("The tag for activity_ad_image_editor is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_ad_post_0".equals(tag)) {
            return (ViewDataBinding) new ActivityAdPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ad_post is invalid. Received: " + tag);
        }
        // activity_campaign_terms (3) and item_campaign_terms (70) are separate resources with
        // separate tags and classes. A root of one, passed with the id of the other, fails the
        // single test of that id's case and throws.
        case  3: {
          if ("layout/activity_campaign_terms_0".equals(tag)) {
            return (ViewDataBinding) new ActivityCampaignTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_campaign_terms is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_campaigns_charging_0".equals(tag)) {
            return (ViewDataBinding) new ActivityCampaignsChargingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_campaigns_charging is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_edit_forum_0".equals(tag)) {
            return (ViewDataBinding) new ActivityEditForumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_forum is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_feature_and_services_0".equals(tag)) {
            return (ViewDataBinding) new ActivityFeatureAndServicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feature_and_services is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_posts_list_0".equals(tag)) {
            return (ViewDataBinding) new ActivityPostsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_posts_list is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_profile_0".equals(tag)) {
            return (ViewDataBinding) new ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_profile_pages_0".equals(tag)) {
            return (ViewDataBinding) new ActivityProfilePagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_pages is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_profile_setting_0".equals(tag)) {
            return (ViewDataBinding) new ActivityProfileSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_setting is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/activity_user_invoices_0".equals(tag)) {
            return (ViewDataBinding) new ActivityUserInvoicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_invoices is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/activity_user_reviews_0".equals(tag)) {
            return (ViewDataBinding) new ActivityUserReviewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_reviews is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/activity_video_player_0".equals(tag)) {
            return (ViewDataBinding) new ActivityVideoPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
        }
        // Case 14 is one of several story layouts spread across the numbering: follow_story_dialog
        // 31, fragment_story_circles 58, single_story_pager_fragment 94 and story_item 95. Each is
        // reached only through its own resource id, so neighbouring numbers imply no grouping.
        case  14: {
          if ("layout/activity_video_story_player_0".equals(tag)) {
            return (ViewDataBinding) new ActivityVideoStoryPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_story_player is invalid. Received: " + tag);
        }
        // ads_loading_view (15) and ads_loading_view_v2 (102) differ only by a suffix, yet their
        // tags are distinct strings and their classes are distinct. Each case accepts only its own
        // root; the v2 root carries layout/ads_loading_view_v2_0 and fails this test.
        case  15: {
          if ("layout/ads_loading_view_0".equals(tag)) {
            return (ViewDataBinding) new AdsLoadingViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ads_loading_view is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/cell_ads_list_v3_0".equals(tag)) {
            return (ViewDataBinding) new CellAdsListV3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_ads_list_v3 is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/child_similar_post_item_layout_0".equals(tag)) {
            return (ViewDataBinding) new ChildSimilarPostItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for child_similar_post_item_layout is invalid. Received: " + tag);
        }
        // comment_item_layout (18), add_comment (127) and video_comment_dialog (128) each have
        // their own case and their own class. The three cases share no code, so editing one leaves
        // the other two untouched.
        case  18: {
          if ("layout/comment_item_layout_0".equals(tag)) {
            return (ViewDataBinding) new CommentItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comment_item_layout is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/contact_options_dialog_0".equals(tag)) {
            return (ViewDataBinding) new ContactOptionsDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contact_options_dialog is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/content_error_0".equals(tag)) {
            return (ViewDataBinding) new ContentErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_error is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/content_loading_0".equals(tag)) {
            return (ViewDataBinding) new ContentLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_loading is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/delete_post_dialog_0".equals(tag)) {
            return (ViewDataBinding) new DeletePostDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for delete_post_dialog is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/dialog_ad_post_agreement_0".equals(tag)) {
            return (ViewDataBinding) new DialogAdPostAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ad_post_agreement is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/dialog_aqar_extra_0".equals(tag)) {
            return (ViewDataBinding) new DialogAqarExtraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_aqar_extra is invalid. Received: " + tag);
        }
        // dialog_congratulation (25) and item_congratulation (117) both have cases, one in each
        // group of the numbering. The item's root must carry layout/item_congratulation_0 and
        // cannot stand in for the dialog.
        case  25: {
          if ("layout/dialog_congratulation_0".equals(tag)) {
            return (ViewDataBinding) new DialogCongratulationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_congratulation is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/dialog_objection_on_review_0".equals(tag)) {
            return (ViewDataBinding) new DialogObjectionOnReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_objection_on_review is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/dialog_reply_to_review_0".equals(tag)) {
            return (ViewDataBinding) new DialogReplyToReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reply_to_review is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/dialog_report_posts_0".equals(tag)) {
            return (ViewDataBinding) new DialogReportPostsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_report_posts is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/dialog_select_location_0".equals(tag)) {
            return (ViewDataBinding) new DialogSelectLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_location is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/dialog_share_profile_0".equals(tag)) {
            return (ViewDataBinding) new DialogShareProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share_profile is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/follow_story_dialog_0".equals(tag)) {
            return (ViewDataBinding) new FollowStoryDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for follow_story_dialog is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/follower_users_fragment_0".equals(tag)) {
            return (ViewDataBinding) new FollowerUsersFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for follower_users_fragment is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/follower_users_item_0".equals(tag)) {
            return (ViewDataBinding) new FollowerUsersItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for follower_users_item is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/following_keywords_fragment_0".equals(tag)) {
            return (ViewDataBinding) new FollowingKeywordsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for following_keywords_fragment is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/following_keywords_item_0".equals(tag)) {
            return (ViewDataBinding) new FollowingKeywordsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for following_keywords_item is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/following_posts_fragment_0".equals(tag)) {
            return (ViewDataBinding) new FollowingPostsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for following_posts_fragment is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/following_posts_item_0".equals(tag)) {
            return (ViewDataBinding) new FollowingPostsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for following_posts_item is invalid. Received: " + tag);
        }
        // The tag test matches whole strings, so a root tagged layout/following_users_item_0 fails
        // case 38 even though it shares the following_users prefix. Ids 32 to 39 alternate between
        // fragment and item layouts, and each must be passed with its own id.
        case  38: {
          if ("layout/following_users_fragment_0".equals(tag)) {
            return (ViewDataBinding) new FollowingUsersFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for following_users_fragment is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/following_users_item_0".equals(tag)) {
            return (ViewDataBinding) new FollowingUsersItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for following_users_item is invalid. Received: " + tag);
        }
        // follows_activity (40) and follows_fragment (106) are separate resources. Both have
        // cases, far apart in the switch because the fragment belongs to the later group of ids.
        case  40: {
          if ("layout/follows_activity_0".equals(tag)) {
            return (ViewDataBinding) new FollowsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for follows_activity is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/forum_post_details_0".equals(tag)) {
            return (ViewDataBinding) new ForumPostDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forum_post_details is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/forum_post_item_0".equals(tag)) {
            return (ViewDataBinding) new ForumPostItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forum_post_item is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/forum_submit_image_item_0".equals(tag)) {
            return (ViewDataBinding) new ForumSubmitImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forum_submit_image_item is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/forum_submit_post_fragment_0".equals(tag)) {
            return (ViewDataBinding) new ForumSubmitPostFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forum_submit_post_fragment is invalid. Received: " + tag);
        }
        // fragment_ad_filters (45), fragment_filter (50) and filters_layout (105) are three
        // different resource ids. Only the first two have cases, so a filters_layout root yields
        // null rather than any filter binding.
        case  45: {
          if ("layout/fragment_ad_filters_0".equals(tag)) {
            return (ViewDataBinding) new FragmentAdFiltersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ad_filters is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/fragment_ad_modify_images_0".equals(tag)) {
            return (ViewDataBinding) new FragmentAdModifyImagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ad_modify_images is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/fragment_change_email_0".equals(tag)) {
            return (ViewDataBinding) new FragmentChangeEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_email is invalid. Received: " + tag);
        }
        case  48: {
          if ("layout/fragment_change_mobile_0".equals(tag)) {
            return (ViewDataBinding) new FragmentChangeMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_mobile is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/fragment_change_username_0".equals(tag)) {
            return (ViewDataBinding) new FragmentChangeUsernameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_username is invalid. Received: " + tag);
        }
        // The only case with several candidates: one resource id, eleven folder variants and
        // eleven binding classes. The root's tag records which folder the layout was inflated
        // from, so the tag alone picks the class. For instance, a root inflated from
        // layout-sw600dp-land carries layout-sw600dp-land/fragment_filter_0 and gets
        // FragmentFilterBindingSw600dpLandImpl.
        case  50: {
          // The order of these tests does not change the outcome, because every string is distinct
          // and equals needs an exact match. The order only sets how many comparisons run, from
          // one for the sw600dp-port tag to eleven for the w1240dp tag at the end.
          if ("layout-sw600dp-port/fragment_filter_0".equals(tag)) {
            return (ViewDataBinding) new FragmentFilterBindingSw600dpPortImpl(component, view);
          }
          if ("layout-w1240dp-port/fragment_filter_0".equals(tag)) {
            return (ViewDataBinding) new FragmentFilterBindingW1240dpPortImpl(component, view);
          }
          if ("layout-sw720dp-port/fragment_filter_0".equals(tag)) {
            return (ViewDataBinding) new FragmentFilterBindingSw720dpPortImpl(component, view);
          }
          if ("layout-w1240dp-land/fragment_filter_0".equals(tag)) {
            return (ViewDataBinding) new FragmentFilterBindingW1240dpLandImpl(component, view);
          }
          if ("layout-sw720dp/fragment_filter_0".equals(tag)) {
            return (ViewDataBinding) new FragmentFilterBindingSw720dpImpl(component, view);
          }
          if ("layout-sw600dp-land/fragment_filter_0".equals(tag)) {
            return (ViewDataBinding) new FragmentFilterBindingSw600dpLandImpl(component, view);
          }
          if ("layout-sw600dp/fragment_filter_0".equals(tag)) {
            return (ViewDataBinding) new FragmentFilterBindingSw600dpImpl(component, view);
          }
          if ("layout-sw720dp-land/fragment_filter_0".equals(tag)) {
            return (ViewDataBinding) new FragmentFilterBindingSw720dpLandImpl(component, view);
          }
          // layout-land is matched only by its exact tag. A root inflated from layout-sw720dp-land
          // carries that longer tag and has already matched its own test above, so it never
          // reaches this class.
          if ("layout-land/fragment_filter_0".equals(tag)) {
            return (ViewDataBinding) new FragmentFilterBindingLandImpl(component, view);
          }
          // The default-folder variant. A root inflated from plain layout/ lands here after nine
          // failed comparisons, since this is the tenth test in the case.
          if ("layout/fragment_filter_0".equals(tag)) {
            return (ViewDataBinding) new FragmentFilterBindingImpl(component, view);
          }
          // w1240dp is tested last, so a root from that folder costs ten failed comparisons before
          // this one succeeds.
          if ("layout-w1240dp/fragment_filter_0".equals(tag)) {
            return (ViewDataBinding) new FragmentFilterBindingW1240dpImpl(component, view);
          }
          // Only the eleven strings above are accepted, so a tag from any other folder ends in
          // this exception. InnerLayoutIdLookup lists the same eleven tags.
          throw new IllegalArgumentException("The tag for fragment_filter is invalid. Received: " + tag);
        }
        case  51: {
          if ("layout/fragment_main_ad_post_0".equals(tag)) {
            return (ViewDataBinding) new FragmentMainAdPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_ad_post is invalid. Received: " + tag);
        }
        case  52: {
          if ("layout/fragment_map_location_picker_0".equals(tag)) {
            return (ViewDataBinding) new FragmentMapLocationPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map_location_picker is invalid. Received: " + tag);
        }
        case  53: {
          if ("layout/fragment_notes_0".equals(tag)) {
            return (ViewDataBinding) new FragmentNotesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notes is invalid. Received: " + tag);
        }
        // fragment_post_details_meta_body_images (54) and post_details_meta_body_images (119)
        // differ only by the fragment_ prefix. Both have cases, with different classes, and a root
        // of one passed with the other's id throws.
        case  54: {
          if ("layout/fragment_post_details_meta_body_images_0".equals(tag)) {
            return (ViewDataBinding) new FragmentPostDetailsMetaBodyImagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_post_details_meta_body_images is invalid. Received: " + tag);
        }
        case  55: {
          if ("layout/fragment_posts_item_details_0".equals(tag)) {
            return (ViewDataBinding) new FragmentPostsItemDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_posts_item_details is invalid. Received: " + tag);
        }
        case  56: {
          if ("layout/fragment_profile_ads_0".equals(tag)) {
            return (ViewDataBinding) new FragmentProfileAdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_ads is invalid. Received: " + tag);
        }
        case  57: {
          if ("layout/fragment_profile_normal_page_0".equals(tag)) {
            return (ViewDataBinding) new FragmentProfileNormalPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_normal_page is invalid. Received: " + tag);
        }
        case  58: {
          if ("layout/fragment_story_circles_0".equals(tag)) {
            return (ViewDataBinding) new FragmentStoryCirclesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_story_circles is invalid. Received: " + tag);
        }
        // The trailing 2 belongs to both the tag and the class name, so the tag must read
        // layout/fragment_video_story_item2_0 exactly.
        case  59: {
          if ("layout/fragment_video_story_item2_0".equals(tag)) {
            return (ViewDataBinding) new FragmentVideoStoryItem2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_story_item2 is invalid. Received: " + tag);
        }
        case  60: {
          if ("layout/full_row_item_layout_0".equals(tag)) {
            return (ViewDataBinding) new FullRowItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for full_row_item_layout is invalid. Received: " + tag);
        }
        case  61: {
          if ("layout/hj_notification_item_layout_0".equals(tag)) {
            return (ViewDataBinding) new HjNotificationItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hj_notification_item_layout is invalid. Received: " + tag);
        }
        // image_search_activity (62) has a case. By contrast, activity_search (133),
        // activity_search_results (100) and activity_search_v2 (101) have none and return null
        // from this method.
        case  62: {
          if ("layout/image_search_activity_0".equals(tag)) {
            return (ViewDataBinding) new ImageSearchActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_search_activity is invalid. Received: " + tag);
        }
        // Ids 63 to 68 (item_ad_filter_drop_down to item_ad_filter_stepper) parallel ids 110 to
        // 115 (item_aqar_drop_down to item_aqar_stepper) suffix for suffix. They are still
        // separate resources with separate classes, so a root from the aqar set passed with an
        // ad_filter id throws here.
        case  63: {
          if ("layout/item_ad_filter_drop_down_0".equals(tag)) {
            return (ViewDataBinding) new ItemAdFilterDropDownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ad_filter_drop_down is invalid. Received: " + tag);
        }
        case  64: {
          if ("layout/item_ad_filter_extra_0".equals(tag)) {
            return (ViewDataBinding) new ItemAdFilterExtraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ad_filter_extra is invalid. Received: " + tag);
        }
        case  65: {
          if ("layout/item_ad_filter_number_0".equals(tag)) {
            return (ViewDataBinding) new ItemAdFilterNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ad_filter_number is invalid. Received: " + tag);
        }
        case  66: {
          if ("layout/item_ad_filter_segment_0".equals(tag)) {
            return (ViewDataBinding) new ItemAdFilterSegmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ad_filter_segment is invalid. Received: " + tag);
        }
        case  67: {
          if ("layout/item_ad_filter_slider_0".equals(tag)) {
            return (ViewDataBinding) new ItemAdFilterSliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ad_filter_slider is invalid. Received: " + tag);
        }
        case  68: {
          if ("layout/item_ad_filter_stepper_0".equals(tag)) {
            return (ViewDataBinding) new ItemAdFilterStepperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ad_filter_stepper is invalid. Received: " + tag);
        }
        case  69: {
          if ("layout/item_ad_image_0".equals(tag)) {
            return (ViewDataBinding) new ItemAdImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ad_image is invalid. Received: " + tag);
        }
        case  70: {
          if ("layout/item_campaign_terms_0".equals(tag)) {
            return (ViewDataBinding) new ItemCampaignTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_campaign_terms is invalid. Received: " + tag);
        }
        // item_car_class (71) and extra_car_class_item_layout (104) are distinct resources. Each
        // has a case, one built by ItemCarClassBindingImpl and the other by
        // ExtraCarClassItemLayoutBindingImpl.
        case  71: {
          if ("layout/item_car_class_0".equals(tag)) {
            return (ViewDataBinding) new ItemCarClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_car_class is invalid. Received: " + tag);
        }
        case  72: {
          if ("layout/item_coin_package_0".equals(tag)) {
            return (ViewDataBinding) new ItemCoinPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coin_package is invalid. Received: " + tag);
        }
        case  73: {
          if ("layout/item_invoice_0".equals(tag)) {
            return (ViewDataBinding) new ItemInvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invoice is invalid. Received: " + tag);
        }
        case  74: {
          if ("layout/item_main_filter_recycler_0".equals(tag)) {
            return (ViewDataBinding) new ItemMainFilterRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_filter_recycler is invalid. Received: " + tag);
        }
        case  75: {
          if ("layout/item_main_filter_slider_0".equals(tag)) {
            return (ViewDataBinding) new ItemMainFilterSliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_filter_slider is invalid. Received: " + tag);
        }
        case  76: {
          if ("layout/item_multi_select_0".equals(tag)) {
            return (ViewDataBinding) new ItemMultiSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_multi_select is invalid. Received: " + tag);
        }
        case  77: {
          if ("layout/item_post_note_0".equals(tag)) {
            return (ViewDataBinding) new ItemPostNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_post_note is invalid. Received: " + tag);
        }
        case  78: {
          if ("layout/item_profile_setting_0".equals(tag)) {
            return (ViewDataBinding) new ItemProfileSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_setting is invalid. Received: " + tag);
        }
        case  79: {
          if ("layout/item_select_bank_0".equals(tag)) {
            return (ViewDataBinding) new ItemSelectBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_bank is invalid. Received: " + tag);
        }
        case  80: {
          if ("layout/item_select_location_0".equals(tag)) {
            return (ViewDataBinding) new ItemSelectLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_location is invalid. Received: " + tag);
        }
        case  81: {
          if ("layout/item_share_profile_app_0".equals(tag)) {
            return (ViewDataBinding) new ItemShareProfileAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_share_profile_app is invalid. Received: " + tag);
        }
        case  82: {
          if ("layout/item_single_select_0".equals(tag)) {
            return (ViewDataBinding) new ItemSingleSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_single_select is invalid. Received: " + tag);
        }
        case  83: {
          if ("layout/item_submenu_0".equals(tag)) {
            return (ViewDataBinding) new ItemSubmenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_submenu is invalid. Received: " + tag);
        }
        // item_user_campaign (84), item_campaign_terms (70) and item_campaign_offer (116) are
        // three separate item layouts. Each is checked against its own single tag.
        case  84: {
          if ("layout/item_user_campaign_0".equals(tag)) {
            return (ViewDataBinding) new ItemUserCampaignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_campaign is invalid. Received: " + tag);
        }
        case  85: {
          if ("layout/item_user_review_0".equals(tag)) {
            return (ViewDataBinding) new ItemUserReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_review is invalid. Received: " + tag);
        }
        case  86: {
          if ("layout/item_verification_setting_0".equals(tag)) {
            return (ViewDataBinding) new ItemVerificationSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_verification_setting is invalid. Received: " + tag);
        }
        case  87: {
          if ("layout/main_section_item_layout_0".equals(tag)) {
            return (ViewDataBinding) new MainSectionItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_section_item_layout is invalid. Received: " + tag);
        }
        case  88: {
          if ("layout/notifications_settings_0".equals(tag)) {
            return (ViewDataBinding) new NotificationsSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notifications_settings is invalid. Received: " + tag);
        }
        // The tag must carry the resource name exactly as it is spelled here,
        // post_deleted_acitivty. post_details_acitivty (118) uses the same ending and is a
        // separate case.
        case  89: {
          if ("layout/post_deleted_acitivty_0".equals(tag)) {
            return (ViewDataBinding) new PostDeletedAcitivtyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for post_deleted_acitivty is invalid. Received: " + tag);
        }
        case  90: {
          if ("layout/post_deleted_dialog_0".equals(tag)) {
            return (ViewDataBinding) new PostDeletedDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for post_deleted_dialog is invalid. Received: " + tag);
        }
        case  91: {
          if ("layout/search_autocomplete_item_0".equals(tag)) {
            return (ViewDataBinding) new SearchAutocompleteItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_autocomplete_item is invalid. Received: " + tag);
        }
        case  92: {
          if ("layout/section_fragment_0".equals(tag)) {
            return (ViewDataBinding) new SectionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for section_fragment is invalid. Received: " + tag);
        }
        // sheet_confirm_password (93) has a case. The sheet ids 120 to 122 (sheet_change_password,
        // sheet_confirm_mobile_otp, sheet_password_reset) have none, so only this sheet yields a
        // binding here.
        case  93: {
          if ("layout/sheet_confirm_password_0".equals(tag)) {
            return (ViewDataBinding) new SheetConfirmPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sheet_confirm_password is invalid. Received: " + tag);
        }
        case  94: {
          if ("layout/single_story_pager_fragment_0".equals(tag)) {
            return (ViewDataBinding) new SingleStoryPagerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_story_pager_fragment is invalid. Received: " + tag);
        }
        case  95: {
          if ("layout/story_item_0".equals(tag)) {
            return (ViewDataBinding) new StoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for story_item is invalid. Received: " + tag);
        }
        case  96: {
          if ("layout/unfollow_dialog_fragment_0".equals(tag)) {
            return (ViewDataBinding) new UnfollowDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for unfollow_dialog_fragment is invalid. Received: " + tag);
        }
        case  97: {
          if ("layout/user_search_fragment_0".equals(tag)) {
            return (ViewDataBinding) new UserSearchFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_search_fragment is invalid. Received: " + tag);
        }
        // The last case of the first group. Local id 98 is followed directly by case 99, the first
        // of the later group, so the two groups meet without a gap.
        case  98: {
          if ("layout/user_search_item_0".equals(tag)) {
            return (ViewDataBinding) new UserSearchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_search_item is invalid. Received: " + tag);
        }
        // Case 99 opens the later group, whose numbers are not continuous in the switch even
        // though they are continuous in layoutIdByResource.
        case  99: {
          if ("layout/activity_mojaz_0".equals(tag)) {
            return (ViewDataBinding) new ActivityMojazBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mojaz is invalid. Received: " + tag);
        }
        // Cases jump from 99 to 102. A root tagged layout/activity_search_results_0, passed with
        // R.layout.activity_search_results, gets local id 100 and passes the tag-null check. It
        // then matches no case and yields null.
        case  102: {
          if ("layout/ads_loading_view_v2_0".equals(tag)) {
            return (ViewDataBinding) new AdsLoadingViewV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ads_loading_view_v2 is invalid. Received: " + tag);
        }
        case  103: {
          if ("layout/enable_profile_highlight_0".equals(tag)) {
            return (ViewDataBinding) new EnableProfileHighlightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for enable_profile_highlight is invalid. Received: " + tag);
        }
        case  104: {
          if ("layout/extra_car_class_item_layout_0".equals(tag)) {
            return (ViewDataBinding) new ExtraCarClassItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for extra_car_class_item_layout is invalid. Received: " + tag);
        }
        // There is no case for 105, so filters_layout roots come back as null. Callers must handle
        // that null, because no exception signals the miss.
        case  106: {
          if ("layout/follows_fragment_0".equals(tag)) {
            return (ViewDataBinding) new FollowsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for follows_fragment is invalid. Received: " + tag);
        }
        case  107: {
          if ("layout/forum_posts_fragment_0".equals(tag)) {
            return (ViewDataBinding) new ForumPostsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forum_posts_fragment is invalid. Received: " + tag);
        }
        // 108, fragment_video_uploader, has no case, so the numbering here jumps from 107 to 109.
        case  109: {
          if ("layout/image_slide_layout_0".equals(tag)) {
            return (ViewDataBinding) new ImageSlideLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_slide_layout is invalid. Received: " + tag);
        }
        case  110: {
          if ("layout/item_aqar_drop_down_0".equals(tag)) {
            return (ViewDataBinding) new ItemAqarDropDownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_aqar_drop_down is invalid. Received: " + tag);
        }
        case  111: {
          if ("layout/item_aqar_extra_0".equals(tag)) {
            return (ViewDataBinding) new ItemAqarExtraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_aqar_extra is invalid. Received: " + tag);
        }
        case  112: {
          if ("layout/item_aqar_number_0".equals(tag)) {
            return (ViewDataBinding) new ItemAqarNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_aqar_number is invalid. Received: " + tag);
        }
        case  113: {
          if ("layout/item_aqar_segment_0".equals(tag)) {
            return (ViewDataBinding) new ItemAqarSegmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_aqar_segment is invalid. Received: " + tag);
        }
        case  114: {
          if ("layout/item_aqar_slider_0".equals(tag)) {
            return (ViewDataBinding) new ItemAqarSliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_aqar_slider is invalid. Received: " + tag);
        }
        case  115: {
          if ("layout/item_aqar_stepper_0".equals(tag)) {
            return (ViewDataBinding) new ItemAqarStepperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_aqar_stepper is invalid. Received: " + tag);
        }
        case  116: {
          if ("layout/item_campaign_offer_0".equals(tag)) {
            return (ViewDataBinding) new ItemCampaignOfferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_campaign_offer is invalid. Received: " + tag);
        }
        case  117: {
          if ("layout/item_congratulation_0".equals(tag)) {
            return (ViewDataBinding) new ItemCongratulationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_congratulation is invalid. Received: " + tag);
        }
        case  118: {
          if ("layout/post_details_acitivty_0".equals(tag)) {
            return (ViewDataBinding) new PostDetailsAcitivtyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for post_details_acitivty is invalid. Received: " + tag);
        }
        case  119: {
          if ("layout/post_details_meta_body_images_0".equals(tag)) {
            return (ViewDataBinding) new PostDetailsMetaBodyImagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for post_details_meta_body_images is invalid. Received: " + tag);
        }
        // Cases jump from 119 to 127, skipping the seven sheet and signup ids 120 to 126. Each of
        // those layouts returns null here, even though getLayoutId maps its tag to a nonzero
        // resource id.
        case  127: {
          if ("layout/add_comment_0".equals(tag)) {
            return (ViewDataBinding) new AddCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_comment is invalid. Received: " + tag);
        }
        case  128: {
          if ("layout/video_comment_dialog_0".equals(tag)) {
            return (ViewDataBinding) new VideoCommentDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_comment_dialog is invalid. Received: " + tag);
        }
        case  129: {
          if ("layout/seller_tools_0".equals(tag)) {
            return (ViewDataBinding) new SellerToolsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for seller_tools is invalid. Received: " + tag);
        }
        // bottom_sheet_relogin_nafath (130) and fragment_absher_verification (131) sit in the tail
        // of the numbering that is out of name order. Dispatch uses only the number, so the
        // position in name order plays no part.
        case  130: {
          if ("layout/bottom_sheet_relogin_nafath_0".equals(tag)) {
            return (ViewDataBinding) new BottomSheetReloginNafathBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_relogin_nafath is invalid. Received: " + tag);
        }
        case  131: {
          if ("layout/fragment_absher_verification_0".equals(tag)) {
            return (ViewDataBinding) new FragmentAbsherVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_absher_verification is invalid. Received: " + tag);
        }
        // Most cases use the CamelCase resource name plus BindingImpl as the class, but
        // activity_full_screen_video is built by FullScreenVideoBindingImpl. The tag still uses
        // the resource name.
        case  132: {
          if ("layout/activity_full_screen_video_0".equals(tag)) {
            return (ViewDataBinding) new FullScreenVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_full_screen_video is invalid. Received: " + tag);
        }
      }
    }
    // This is reached for a layoutId with no local id or with no case. The caller receives null,
    // not an exception.
    return null;
  }

  /**
   * The form the data binding library uses when a layout inflates to several root views at once.
   * No layout of this mapper is handled here, because the switch has no cases. Any call returns
   * null, except that a known layoutId whose first view has a null tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is read only when at
    // least one element exists. A null element at index 0 would still raise a NullPointerException
    // at getTag.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as the single-view form: a binary search over the 133 sorted keys, taking at
    // most 8 probes since 2^8 = 256 > 133, and giving 0 on a miss.
    int localizedLayoutId = layoutIdByResource.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read; tags on views[1] and later are never inspected.
      final Object tag = views[0].getTag();
      // The same rule as the single-view form: a known id with an untagged first root is an error,
      // not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases, control falls through to the final return whenever the tag is non-null.
      switch(localizedLayoutId) {
      }
    }
    // Every call that does not throw ends here, whatever the layoutId.
    return null;
  }

  /**
   * The reverse of the tag check: given a root view's tag string, returns the layout resource id.
   * For example, layout-sw720dp/fragment_filter_0 gives R.layout.fragment_filter, and
   * layout/activity_profile_0 gives R.layout.activity_profile. A tag from another module gives 0.
   * The first call loads InnerLayoutIdLookup and runs its puts; later calls are plain HashMap
   * reads.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag looks up the null key, which the table never stores, so it also yields null and
    // then 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // 0 means not found because Android resource ids are never 0. The conditional avoids unboxing
    // a null Integer, which would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a BR field id to its property name; for example, 4 gives clickListener and 76 gives
   * viewModel. Any id outside 0 to 82, such as -1 or 83, returns null, because SparseArray.get
   * returns null for a missing key. The first call triggers InnerBrLookup's static initializer,
   * and the value is returned with no fallback.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * BR id to property name, with 83 entries, ids 0 to 82, the same ids as com.jalnelor.app.BR. The
   * ids are consecutive and follow the alphabetical order of the names.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 83 equals the number of puts, one per id from 0 to 82. The keys are added in
     * increasing order, so each put appends and no array growth happens during initialization.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(83);

    static {
      // Id 0 is the data binding library's _all id, used when every property of an observable
      // object is reported changed at once. Here it is stored as a name like any other.
      sKeys.put(0, "_all");
      sKeys.put(1, "actions");
      sKeys.put(2, "ad");
      sKeys.put(3, "autoCorrectedSearch");
      sKeys.put(4, "clickListener");
      sKeys.put(5, "comment");
      sKeys.put(6, "data");
      sKeys.put(7, "deleteReason");
      sKeys.put(8, "elapsedTime");
      sKeys.put(9, "eventHandler");
      sKeys.put(10, "fabDrawable");
      sKeys.put(11, "favorite");
      sKeys.put(12, "filterViewModel");
      sKeys.put(13, "forumPost");
      sKeys.put(14, "handler");
      sKeys.put(15, "hasPrice");
      sKeys.put(16, "hasVideo");
      sKeys.put(17, "heading");
      sKeys.put(18, "hideToolbarIcons");
      sKeys.put(19, "historyCount");
      sKeys.put(20, "historySize");
      sKeys.put(21, "icon");
      sKeys.put(22, "index");
      sKeys.put(23, "isExtraSelected");
      sKeys.put(24, "isHMS");
      sKeys.put(25, "isLandScape");
      sKeys.put(26, "isSearchActivity");
      sKeys.put(27, "isSelected");
      sKeys.put(28, "isSwipe");
      sKeys.put(29, "isValidatingSession");
      sKeys.put(30, "isViewReady");
      sKeys.put(31, "item");
      sKeys.put(32, "likes");
      sKeys.put(33, "liveData");
      sKeys.put(34, "loading");
      sKeys.put(35, "loadingState");
      sKeys.put(36, "location");
      sKeys.put(37, "message");
      sKeys.put(38, "messagesCount");
      sKeys.put(39, "model");
      sKeys.put(40, "name");
      sKeys.put(41, "noteClickListener");
      sKeys.put(42, "notificationCount");
      sKeys.put(43, "numStars");
      sKeys.put(44, "onClickListener");
      sKeys.put(45, "onNoteClicked");
      sKeys.put(46, "position");
      sKeys.put(47, "post");
      sKeys.put(48, "postAuthor");
      sKeys.put(49, "preparingVideo");
      sKeys.put(50, "progress");
      sKeys.put(51, "properties");
      sKeys.put(52, "query");
      sKeys.put(53, "scrimColor");
      sKeys.put(54, "searchEnabled");
      sKeys.put(55, "searchResults");
      sKeys.put(56, "secondaryViewModel");
      sKeys.put(57, "selectedImage");
      sKeys.put(58, "session");
      sKeys.put(59, "setting");
      sKeys.put(60, "shareViewModel");
      sKeys.put(61, "showFavoritesProgress");
      sKeys.put(62, "sponsored");
      sKeys.put(63, "state");
      sKeys.put(64, "storyState");
      sKeys.put(65, "subheading");
      sKeys.put(66, "timeValue");
      sKeys.put(67, "title");
      sKeys.put(68, "translatedText");
      sKeys.put(69, "translationStatus");
      sKeys.put(70, "uploadProgress");
      sKeys.put(71, "user");
      sKeys.put(72, "userId");
      sKeys.put(73, "util");
      sKeys.put(74, "verificationSetting");
      sKeys.put(75, "verified");
      // viewModel (76) and viewmodel (77) are two separate ids that differ only in letter case.
      // The uppercase M sorts first because capital letters come before lowercase ones in
      // character order.
      sKeys.put(76, "viewModel");
      sKeys.put(77, "viewmodel");
      sKeys.put(78, "viewsInstance");
      sKeys.put(79, "vm");
      sKeys.put(80, "voiceAvailable");
      sKeys.put(81, "warningIcon");
      // The last id is 82, so a lookup for 83 misses and convertBrIdToString returns null.
      sKeys.put(82, "warningMessage");
    }
  }

  /**
   * View tag to layout resource id. There are 49 single-variant layouts before fragment_filter, 11
   * fragment_filter folder tags, and 48 single-variant layouts after it, which gives 108 entries, then the 35 layouts whose
   * ids are not pinned, 143 entries
   * in total, the same as the initial capacity. The table has more keys than layoutIdByResource
   * has entries, because one resource id has eleven tags here.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap uses a default load factor of 0.75. A requested capacity of 143 is rounded up to a
     * table of 256 buckets with a resize threshold of 192, so the 143 puts below never trigger a
     * resize.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(143);

    static {
      // Each key must be unique: a repeated tag string would overwrite the earlier value, and
      // getLayoutId would return only the later one. The key order mirrors layoutIdByResource, but
      // a HashMap does not depend on insertion order.
      sKeys.put("layout/activity_ad_image_editor_0", com.jalnelor.app.R.layout.activity_ad_image_editor);
      sKeys.put("layout/activity_ad_post_0", com.jalnelor.app.R.layout.activity_ad_post);
      sKeys.put("layout/activity_campaign_terms_0", com.jalnelor.app.R.layout.activity_campaign_terms);
      sKeys.put("layout/activity_campaigns_charging_0", com.jalnelor.app.R.layout.activity_campaigns_charging);
      sKeys.put("layout/activity_edit_forum_0", com.jalnelor.app.R.layout.activity_edit_forum);
      sKeys.put("layout/activity_feature_and_services_0", com.jalnelor.app.R.layout.activity_feature_and_services);
      sKeys.put("layout/activity_posts_list_0", com.jalnelor.app.R.layout.activity_posts_list);
      sKeys.put("layout/activity_profile_0", com.jalnelor.app.R.layout.activity_profile);
      sKeys.put("layout/activity_profile_pages_0", com.jalnelor.app.R.layout.activity_profile_pages);
      sKeys.put("layout/activity_profile_setting_0", com.jalnelor.app.R.layout.activity_profile_setting);
      sKeys.put("layout/activity_user_invoices_0", com.jalnelor.app.R.layout.activity_user_invoices);
      sKeys.put("layout/activity_user_reviews_0", com.jalnelor.app.R.layout.activity_user_reviews);
      sKeys.put("layout/activity_video_player_0", com.jalnelor.app.R.layout.activity_video_player);
      sKeys.put("layout/activity_video_story_player_0", com.jalnelor.app.R.layout.activity_video_story_player);
      sKeys.put("layout/ads_loading_view_0", com.jalnelor.app.R.layout.ads_loading_view);
      sKeys.put("layout/cell_ads_list_v3_0", com.jalnelor.app.R.layout.cell_ads_list_v3);
      sKeys.put("layout/child_similar_post_item_layout_0", com.jalnelor.app.R.layout.child_similar_post_item_layout);
      sKeys.put("layout/comment_item_layout_0", com.jalnelor.app.R.layout.comment_item_layout);
      sKeys.put("layout/contact_options_dialog_0", com.jalnelor.app.R.layout.contact_options_dialog);
      sKeys.put("layout/content_error_0", com.jalnelor.app.R.layout.content_error);
      sKeys.put("layout/content_loading_0", com.jalnelor.app.R.layout.content_loading);
      sKeys.put("layout/delete_post_dialog_0", com.jalnelor.app.R.layout.delete_post_dialog);
      sKeys.put("layout/dialog_ad_post_agreement_0", com.jalnelor.app.R.layout.dialog_ad_post_agreement);
      sKeys.put("layout/dialog_aqar_extra_0", com.jalnelor.app.R.layout.dialog_aqar_extra);
      sKeys.put("layout/dialog_congratulation_0", com.jalnelor.app.R.layout.dialog_congratulation);
      sKeys.put("layout/dialog_objection_on_review_0", com.jalnelor.app.R.layout.dialog_objection_on_review);
      sKeys.put("layout/dialog_reply_to_review_0", com.jalnelor.app.R.layout.dialog_reply_to_review);
      sKeys.put("layout/dialog_report_posts_0", com.jalnelor.app.R.layout.dialog_report_posts);
      sKeys.put("layout/dialog_select_location_0", com.jalnelor.app.R.layout.dialog_select_location);
      sKeys.put("layout/dialog_share_profile_0", com.jalnelor.app.R.layout.dialog_share_profile);
      sKeys.put("layout/follow_story_dialog_0", com.jalnelor.app.R.layout.follow_story_dialog);
      sKeys.put("layout/follower_users_fragment_0", com.jalnelor.app.R.layout.follower_users_fragment);
      sKeys.put("layout/follower_users_item_0", com.jalnelor.app.R.layout.follower_users_item);
      sKeys.put("layout/following_keywords_fragment_0", com.jalnelor.app.R.layout.following_keywords_fragment);
      sKeys.put("layout/following_keywords_item_0", com.jalnelor.app.R.layout.following_keywords_item);
      sKeys.put("layout/following_posts_fragment_0", com.jalnelor.app.R.layout.following_posts_fragment);
      sKeys.put("layout/following_posts_item_0", com.jalnelor.app.R.layout.following_posts_item);
      sKeys.put("layout/following_users_fragment_0", com.jalnelor.app.R.layout.following_users_fragment);
      sKeys.put("layout/following_users_item_0", com.jalnelor.app.R.layout.following_users_item);
      sKeys.put("layout/follows_activity_0", com.jalnelor.app.R.layout.follows_activity);
      sKeys.put("layout/forum_post_details_0", com.jalnelor.app.R.layout.forum_post_details);
      sKeys.put("layout/forum_post_item_0", com.jalnelor.app.R.layout.forum_post_item);
      sKeys.put("layout/forum_submit_image_item_0", com.jalnelor.app.R.layout.forum_submit_image_item);
      sKeys.put("layout/forum_submit_post_fragment_0", com.jalnelor.app.R.layout.forum_submit_post_fragment);
      sKeys.put("layout/fragment_ad_filters_0", com.jalnelor.app.R.layout.fragment_ad_filters);
      sKeys.put("layout/fragment_ad_modify_images_0", com.jalnelor.app.R.layout.fragment_ad_modify_images);
      sKeys.put("layout/fragment_change_email_0", com.jalnelor.app.R.layout.fragment_change_email);
      sKeys.put("layout/fragment_change_mobile_0", com.jalnelor.app.R.layout.fragment_change_mobile);
      sKeys.put("layout/fragment_change_username_0", com.jalnelor.app.R.layout.fragment_change_username);
      // All eleven fragment_filter tags map to one value, R.layout.fragment_filter, so getLayoutId
      // cannot tell the variants apart. Only case 50 of getDataBinder distinguishes them, by the
      // full tag.
      sKeys.put("layout-sw600dp-port/fragment_filter_0", com.jalnelor.app.R.layout.fragment_filter);
      sKeys.put("layout-w1240dp-port/fragment_filter_0", com.jalnelor.app.R.layout.fragment_filter);
      sKeys.put("layout-sw720dp-port/fragment_filter_0", com.jalnelor.app.R.layout.fragment_filter);
      sKeys.put("layout-w1240dp-land/fragment_filter_0", com.jalnelor.app.R.layout.fragment_filter);
      sKeys.put("layout-sw720dp/fragment_filter_0", com.jalnelor.app.R.layout.fragment_filter);
      sKeys.put("layout-sw600dp-land/fragment_filter_0", com.jalnelor.app.R.layout.fragment_filter);
      sKeys.put("layout-sw600dp/fragment_filter_0", com.jalnelor.app.R.layout.fragment_filter);
      sKeys.put("layout-sw720dp-land/fragment_filter_0", com.jalnelor.app.R.layout.fragment_filter);
      sKeys.put("layout-land/fragment_filter_0", com.jalnelor.app.R.layout.fragment_filter);
      // The default-folder tag sits tenth among the variants, in the same order in which case 50
      // tests them; here that order has no effect.
      sKeys.put("layout/fragment_filter_0", com.jalnelor.app.R.layout.fragment_filter);
      sKeys.put("layout-w1240dp/fragment_filter_0", com.jalnelor.app.R.layout.fragment_filter);
      // Single-variant tags resume here with fragment_main_ad_post, whose resource id has local id
      // 51 in layoutIdByResource.
      sKeys.put("layout/fragment_main_ad_post_0", com.jalnelor.app.R.layout.fragment_main_ad_post);
      sKeys.put("layout/fragment_map_location_picker_0", com.jalnelor.app.R.layout.fragment_map_location_picker);
      sKeys.put("layout/fragment_notes_0", com.jalnelor.app.R.layout.fragment_notes);
      sKeys.put("layout/fragment_post_details_meta_body_images_0", com.jalnelor.app.R.layout.fragment_post_details_meta_body_images);
      sKeys.put("layout/fragment_posts_item_details_0", com.jalnelor.app.R.layout.fragment_posts_item_details);
      sKeys.put("layout/fragment_profile_ads_0", com.jalnelor.app.R.layout.fragment_profile_ads);
      sKeys.put("layout/fragment_profile_normal_page_0", com.jalnelor.app.R.layout.fragment_profile_normal_page);
      sKeys.put("layout/fragment_story_circles_0", com.jalnelor.app.R.layout.fragment_story_circles);
      sKeys.put("layout/fragment_video_story_item2_0", com.jalnelor.app.R.layout.fragment_video_story_item2);
      sKeys.put("layout/full_row_item_layout_0", com.jalnelor.app.R.layout.full_row_item_layout);
      sKeys.put("layout/hj_notification_item_layout_0", com.jalnelor.app.R.layout.hj_notification_item_layout);
      sKeys.put("layout/image_search_activity_0", com.jalnelor.app.R.layout.image_search_activity);
      sKeys.put("layout/item_ad_filter_drop_down_0", com.jalnelor.app.R.layout.item_ad_filter_drop_down);
      sKeys.put("layout/item_ad_filter_extra_0", com.jalnelor.app.R.layout.item_ad_filter_extra);
      sKeys.put("layout/item_ad_filter_number_0", com.jalnelor.app.R.layout.item_ad_filter_number);
      sKeys.put("layout/item_ad_filter_segment_0", com.jalnelor.app.R.layout.item_ad_filter_segment);
      sKeys.put("layout/item_ad_filter_slider_0", com.jalnelor.app.R.layout.item_ad_filter_slider);
      sKeys.put("layout/item_ad_filter_stepper_0", com.jalnelor.app.R.layout.item_ad_filter_stepper);
      sKeys.put("layout/item_ad_image_0", com.jalnelor.app.R.layout.item_ad_image);
      sKeys.put("layout/item_campaign_terms_0", com.jalnelor.app.R.layout.item_campaign_terms);
      sKeys.put("layout/item_car_class_0", com.jalnelor.app.R.layout.item_car_class);
      sKeys.put("layout/item_coin_package_0", com.jalnelor.app.R.layout.item_coin_package);
      sKeys.put("layout/item_invoice_0", com.jalnelor.app.R.layout.item_invoice);
      sKeys.put("layout/item_main_filter_recycler_0", com.jalnelor.app.R.layout.item_main_filter_recycler);
      sKeys.put("layout/item_main_filter_slider_0", com.jalnelor.app.R.layout.item_main_filter_slider);
      sKeys.put("layout/item_multi_select_0", com.jalnelor.app.R.layout.item_multi_select);
      sKeys.put("layout/item_post_note_0", com.jalnelor.app.R.layout.item_post_note);
      sKeys.put("layout/item_profile_setting_0", com.jalnelor.app.R.layout.item_profile_setting);
      sKeys.put("layout/item_select_bank_0", com.jalnelor.app.R.layout.item_select_bank);
      sKeys.put("layout/item_select_location_0", com.jalnelor.app.R.layout.item_select_location);
      sKeys.put("layout/item_share_profile_app_0", com.jalnelor.app.R.layout.item_share_profile_app);
      sKeys.put("layout/item_single_select_0", com.jalnelor.app.R.layout.item_single_select);
      sKeys.put("layout/item_submenu_0", com.jalnelor.app.R.layout.item_submenu);
      sKeys.put("layout/item_user_campaign_0", com.jalnelor.app.R.layout.item_user_campaign);
      sKeys.put("layout/item_user_review_0", com.jalnelor.app.R.layout.item_user_review);
      sKeys.put("layout/item_verification_setting_0", com.jalnelor.app.R.layout.item_verification_setting);
      sKeys.put("layout/main_section_item_layout_0", com.jalnelor.app.R.layout.main_section_item_layout);
      sKeys.put("layout/notifications_settings_0", com.jalnelor.app.R.layout.notifications_settings);
      sKeys.put("layout/post_deleted_acitivty_0", com.jalnelor.app.R.layout.post_deleted_acitivty);
      sKeys.put("layout/post_deleted_dialog_0", com.jalnelor.app.R.layout.post_deleted_dialog);
      sKeys.put("layout/search_autocomplete_item_0", com.jalnelor.app.R.layout.search_autocomplete_item);
      sKeys.put("layout/section_fragment_0", com.jalnelor.app.R.layout.section_fragment);
      sKeys.put("layout/sheet_confirm_password_0", com.jalnelor.app.R.layout.sheet_confirm_password);
      sKeys.put("layout/single_story_pager_fragment_0", com.jalnelor.app.R.layout.single_story_pager_fragment);
      sKeys.put("layout/story_item_0", com.jalnelor.app.R.layout.story_item);
      sKeys.put("layout/unfollow_dialog_fragment_0", com.jalnelor.app.R.layout.unfollow_dialog_fragment);
      sKeys.put("layout/user_search_fragment_0", com.jalnelor.app.R.layout.user_search_fragment);
      sKeys.put("layout/user_search_item_0", com.jalnelor.app.R.layout.user_search_item);
      // The later group starts here. It includes tags for layouts that getDataBinder has no case
      // for, such as activity_search_results below. getLayoutId still returns their resource ids,
      // so a nonzero result from this table does not promise a binding.
      sKeys.put("layout/activity_mojaz_0", com.jalnelor.app.R.layout.activity_mojaz);
      sKeys.put("layout/activity_search_results_0", com.jalnelor.app.R.layout.activity_search_results);
      sKeys.put("layout/activity_search_v2_0", com.jalnelor.app.R.layout.activity_search_v2);
      sKeys.put("layout/ads_loading_view_v2_0", com.jalnelor.app.R.layout.ads_loading_view_v2);
      sKeys.put("layout/enable_profile_highlight_0", com.jalnelor.app.R.layout.enable_profile_highlight);
      sKeys.put("layout/extra_car_class_item_layout_0", com.jalnelor.app.R.layout.extra_car_class_item_layout);
      sKeys.put("layout/filters_layout_0", com.jalnelor.app.R.layout.filters_layout);
      sKeys.put("layout/follows_fragment_0", com.jalnelor.app.R.layout.follows_fragment);
      sKeys.put("layout/forum_posts_fragment_0", com.jalnelor.app.R.layout.forum_posts_fragment);
      sKeys.put("layout/fragment_video_uploader_0", com.jalnelor.app.R.layout.fragment_video_uploader);
      sKeys.put("layout/image_slide_layout_0", com.jalnelor.app.R.layout.image_slide_layout);
      sKeys.put("layout/item_aqar_drop_down_0", com.jalnelor.app.R.layout.item_aqar_drop_down);
      sKeys.put("layout/item_aqar_extra_0", com.jalnelor.app.R.layout.item_aqar_extra);
      sKeys.put("layout/item_aqar_number_0", com.jalnelor.app.R.layout.item_aqar_number);
      sKeys.put("layout/item_aqar_segment_0", com.jalnelor.app.R.layout.item_aqar_segment);
      sKeys.put("layout/item_aqar_slider_0", com.jalnelor.app.R.layout.item_aqar_slider);
      sKeys.put("layout/item_aqar_stepper_0", com.jalnelor.app.R.layout.item_aqar_stepper);
      sKeys.put("layout/item_campaign_offer_0", com.jalnelor.app.R.layout.item_campaign_offer);
      sKeys.put("layout/item_congratulation_0", com.jalnelor.app.R.layout.item_congratulation);
      sKeys.put("layout/post_details_acitivty_0", com.jalnelor.app.R.layout.post_details_acitivty);
      sKeys.put("layout/post_details_meta_body_images_0", com.jalnelor.app.R.layout.post_details_meta_body_images);
      sKeys.put("layout/sheet_change_password_0", com.jalnelor.app.R.layout.sheet_change_password);
      sKeys.put("layout/sheet_confirm_mobile_otp_0", com.jalnelor.app.R.layout.sheet_confirm_mobile_otp);
      sKeys.put("layout/sheet_password_reset_0", com.jalnelor.app.R.layout.sheet_password_reset);
      sKeys.put("layout/signup_dialog_0", com.jalnelor.app.R.layout.signup_dialog);
      sKeys.put("layout/signup_dialog_otp_0", com.jalnelor.app.R.layout.signup_dialog_otp);
      sKeys.put("layout/signup_dialog_phone_password_0", com.jalnelor.app.R.layout.signup_dialog_phone_password);
      sKeys.put("layout/signup_dialog_username_0", com.jalnelor.app.R.layout.signup_dialog_username);
      sKeys.put("layout/add_comment_0", com.jalnelor.app.R.layout.add_comment);
      sKeys.put("layout/video_comment_dialog_0", com.jalnelor.app.R.layout.video_comment_dialog);
      sKeys.put("layout/seller_tools_0", com.jalnelor.app.R.layout.seller_tools);
      sKeys.put("layout/bottom_sheet_relogin_nafath_0", com.jalnelor.app.R.layout.bottom_sheet_relogin_nafath);
      sKeys.put("layout/fragment_absher_verification_0", com.jalnelor.app.R.layout.fragment_absher_verification);
      sKeys.put("layout/activity_full_screen_video_0", com.jalnelor.app.R.layout.activity_full_screen_video);
      // The last of the 143 keys. activity_search's resource id has local id 133, the highest, and
      // no switch case, so its tag resolves here while getDataBinder gives null for it.
      sKeys.put("layout/activity_search_0", com.jalnelor.app.R.layout.activity_search);
    }
  }
}
