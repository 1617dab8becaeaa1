package com.jalnelor.app;

import com.jalnelor.common.di.ApolloClientHelperKt;
import com.jalnelor.common.utils.ConstantsKt;

/**
 * App-wide constants of the older screens: site and service addresses (taken from the common
 * backend setting), preference keys, request and result codes, list types and note types.
 */
public final class Constants {

    /** True when the app talks to the test site. */
    public static boolean isTesting = false;

    /** At most this many promoted posts are shown at the top of a feed. */
    public static final int PROMOTED_ADS_COUNT = 3;

    /** The number of digits of a post id; ids may have one digit more. */
    public static final int kHJAdIdLength = 8;

    public static final String kHJLocalNotificationAccessTokenFetched = "kHJLocalNotificationAccessTokenFetched";

    public static final String kHJKeyUserVerificationCodeRequestedTime = "kHJKeyUserVerificationCodeRequestedTime";
    public static final String kHJKeyUserMobileNumber = "kHJKeyUserMobileNumber";
    public static final String kHJKeyUserCountryCode = "kHJKeyUserCountryCode";
    public static final String kHJKeyUserTestServerSelected = "kHJKeyUserTestServerSelected";
    public static final String kHJKeyUserEligibleForTestServer = "kHJKeyUserEligibleForTestServer";

    private Constants() {
    }

    /** The site address, ending with "/". */
    public static String getWebsiteAddress() {
        return AppConfig.baseUrl();
    }

    /** The site address the web pages (terms and the like) hang under, ending with "/". */
    public static String getJalnelorWebUrl() {
        return AppConfig.baseUrl();
    }

    /** The in-app purchase service. */
    public static String getJalnelorIAPURL() {
        return ConstantsKt.backendUrl("https://iap.classifieds.example");
    }

    /** The service that verifies vehicle-history purchases. */
    public static String getMojazVerifyURL() {
        return ConstantsKt.backendUrl("https://mojaz.classifieds.example");
    }

    public static String getGraphqlBaseAddress() {
        return ApolloClientHelperKt.getAndroidUrl();
    }

    public static String getForumGraphqlBaseAddress() {
        return ApolloClientHelperKt.getForumApiUrl();
    }

    public static String getPersonalizedFeedGraphqlBaseAddress() {
        return ApolloClientHelperKt.getRecommendationsUrl();
    }

    public static String getStoryGraphqlBaseAddress() {
        return ApolloClientHelperKt.getStoriesUrl();
    }

    public static String getProfileGraphqlBaseAddress() {
        return ConstantsKt.backendUrl("https://profile-api.classifieds.example/graphql");
    }

    public enum UserLevels {
        kHJUserLevelNormal(1),
        kHJUserLevelBlocked(2),
        kHJUserLevelBigCustomer(3),
        kHJUserLevelAdmin(9);

        private final int value;

        UserLevels(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum HJRequestCodes {
        OpenSearchActivityRequestCode,
        kHJRequestCodeActivityNotes,
        kHJRequestCodeActivityMessages,
    }

    public enum HJResultCodes {
        kHJResultCodeAdDeleted,
        kHJResultCodeAdPosted,
        kHJResultCodeScrollToIndex,
        kHJResultCodeOpenLogin,
    }

    public enum AdsListTypes {
        kHJListAll,
        kHJListTypeCategory,
        kHJListTagSearch,
        KHJListTypeAdsSearch,
        KHJListTypeAdsSearchAdvanced,
        kHJListTypeAdsUser,
        kHJListTypeMyAds,
        kHJListTypeAdsLiked,
        KHJListTypeFollowTag,
        KHJListTypeFollowSearch,
    }

    public enum HJNoteType {
        kHJNoteTypeFollowTag, kHJNoteTypeFollowSearch, kHJNoteTypeDefault,
        FOLLOW_SEARCH, FOLLOW_TAG, DISCOUNT, APPROVED, NotAprrovedOrMemberEnd, HARAJALERT, NEWPOST,
        REPLY, RATING_ACCEPTED, RATING_NOT_ACCEPTED, FIRST_TIME_MESSAGE, LOW_NO_RATING, FOLLOW_USER,
        RATING, INVITATION, WARNING, GENERAL, EDITTNGPOST, PROHIBITEDPOST, BLOCKINGOrREPORTING,
        PAYMENTRECEIVED, PAYMENTNOTRECEIVED, STRICTWARNING,
    }
}
