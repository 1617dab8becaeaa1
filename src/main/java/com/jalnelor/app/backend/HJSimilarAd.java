/*
 * Holds an ad's id and thumbnail URL, filled through two setters; the fields have no getters and
 * are package-visible.
 */
package com.jalnelor.app.backend;

public class HJSimilarAd {
    Integer adId;
    String thumbURL;

    public HJSimilarAd() {

    }

    public void setThumbURL(String thumbURL) {
        this.thumbURL = thumbURL;
    }

    public void setAdId(Integer adId) {
        this.adId = adId;
    }
}
