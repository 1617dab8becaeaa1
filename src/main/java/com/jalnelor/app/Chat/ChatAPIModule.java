/*
 * Native module that lets the chat JavaScript app look up ad details by ID. getAdsDetails copies
 * the IDs into a Java list and hands them to APICalls.fetchAdsWithIds, then settles the JavaScript
 * promise from the callback. Each fetched ad becomes a map built from a MetaAd bundle. An empty
 * result or a failed request rejects with one of the two codes that getConstants also publishes to
 * JavaScript.
 */
package com.jalnelor.app.Chat;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.jalnelor.app.api.APICalls;
import com.jalnelor.app.api.APIError;
import com.jalnelor.app.api.callbacks.AdsFetchCallback;
import com.jalnelor.app.fetchAds.domain.models.Ad;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;

public class ChatAPIModule extends ReactContextBaseJavaModule {

    private static final String NoAdsFoundError = "NO_ADS_FOUND";
    private static final String GeneralError = "GENERAL_ERROR";
    private static final String NoAdsFoundErrorMessage = "No ads found for the provided ids";
    private static final String GeneralErrorMessage = "Failed to execute the request";

    public ChatAPIModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    /**
     * Exposing the codes lets JavaScript compare a rejection's code against these constants
     * instead of repeating the strings.
     */
    @Override
    public Map<String, Object> getConstants() {
        final Map<String, Object> constants = new HashMap<>();
        constants.put("NoAdsFoundError", NoAdsFoundError);
        constants.put("GeneralError", GeneralError);
        return constants;
    }

    @ReactMethod
    public void getAdsDetails(ReadableArray adsIDs, String lang, @Nonnull final Promise promise) {
        // An empty ID list resolves at once with an empty array and makes no request.
        if (adsIDs.size() == 0) {
            promise.resolve(Arguments.createArray());
            return;
        }

        ArrayList<Integer> adsIDsArray = new ArrayList<Integer>();

        for (int i = 0; i < adsIDs.size(); i++) {
            adsIDsArray.add(adsIDs.getInt(i));
        }

        AdsFetchCallback cb = new AdsFetchCallback() {
            @Override
            public void onAdFetched(ArrayList<Ad> ads, boolean success, String scrollID) {
                // A call that returns no ads rejects with NO_ADS_FOUND, even though the request
                // itself did not fail.
                if (ads.isEmpty()) {
                    promise.reject(NoAdsFoundError, NoAdsFoundErrorMessage);
                    return;
                }

                WritableArray result = Arguments.createArray();

                // Each ad goes through MetaAd.toBundle, so every element carries the same keys:
                // id, title, body, authorID, thumbURL and updateDate.
                for (final Ad ad : ads) {
                    MetaAd metaAd = new MetaAd(ad);
                    result.pushMap(getDetailsFromMetaAd(metaAd));
                }

                promise.resolve(result);

            }

            @Override
            public void onAdFetchFailure(APIError reason) {
                promise.reject(GeneralError, GeneralErrorMessage);
            }
        };
        
        APICalls.fetchAdsWithIds(adsIDsArray, cb);

    }

    private WritableMap getDetailsFromMetaAd(@Nonnull final MetaAd metaAd) {
        return Arguments.fromBundle(metaAd.toBundle());
    }

    /**
     * JavaScript reaches this module under "APIModule", not under the class name.
     */
    @Override
    public String getName() {
        return "APIModule";
    }

    @Override
    public boolean hasConstants() {
        return true;
    }
}
