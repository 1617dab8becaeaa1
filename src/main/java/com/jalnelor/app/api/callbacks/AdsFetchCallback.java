package com.jalnelor.app.api.Callbacks;

import com.jalnelor.app.api.APIError;
import com.jalnelor.app.main.ads.model.Ad;

import java.util.ArrayList;

/**
 * Listener for ad list fetch results, delivered as a list or an APIError.
 */
public interface AdsFetchCallback {

    /**
     * called when post is fetched
     */
    void onAdFetched(ArrayList<Ad> list, boolean maydoMore, String nextDataString);

    /**
     * called when post failed
     */
    void onAdFetchFailure(APIError error);
}
