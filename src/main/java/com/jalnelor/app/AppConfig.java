package com.jalnelor.app;

import com.jalnelor.common.utils.ConstantsKt;

/**
 * App-wide settings read by the screens: the site addresses (taken from the common backend
 * setting), the activity request and result codes, and the note types.
 */
public final class AppConfig {

    /** True when the app talks to the test site. */
    public static boolean isTesting = false;

    /** At most this many top-seller posts are shown in a feed. */
    public static int topSellerAdsCount = 3;

    private AppConfig() {
    }

    /** The site address, ending with "/". */
    public static String baseUrl() {
        return isTesting ? ConstantsKt.getBetaBaseUrl() : ConstantsKt.getBaseUrl();
    }

    /** The site address without its closing "/". */
    public static String getBaseUrl() {
        String url = baseUrl();
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    /** The main site address, ending with "/". */
    public static String mainUrl() {
        return ConstantsKt.getDefaultBaseUrl();
    }

    /** The address the policy pages hang under, ending with "/". */
    public static String policyBaseUrl() {
        return baseUrl();
    }

    /** Whether a list scrolls back to the post last seen in the gallery. */
    public static boolean isAdsScrollEnabled() {
        return true;
    }

    public enum RequestCode {
        OpenSearchActivityRequestCode,
        kHJRequestCodeActivityAdsDetailGallery,
    }

    public enum ResultCode {
        kHJResultCodeScrollToIndex,
        OpenHomeSearchActivityResult,
        OpenNotificationsSearchActivityResult,
        OpenMessagesSearchActivityResult,
    }

    public enum NoteType {
        kHJNoteTypeDefault,
        FOLLOW_SEARCH, FOLLOW_TAG, DISCOUNT, APPROVED, NotAprrovedOrMemberEnd, HARAJALERT, NEWPOST,
        REPLY, RATING_ACCEPTED, RATING_NOT_ACCEPTED, FIRST_TIME_MESSAGE, LOW_NO_RATING, FOLLOW_USER,
        RATING, INVITATION, WARNING, GENERAL, EDITTNGPOST, PROHIBITEDPOST, BLOCKINGOrREPORTING,
        PAYMENTRECEIVED, PAYMENTNOTRECEIVED, STRICTWARNING,
    }
}
