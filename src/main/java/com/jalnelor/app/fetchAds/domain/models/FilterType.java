/*
 * Kinds a single Filter can be: tag, city, nearby location or model.
 */
package com.jalnelor.app.fetchAds.domain.models;

public enum FilterType {
    TAG,
    CITY,
    NEAR,
    MODEL
}
