/*
 * The four kinds of filter a Filter can carry: tag, city, near and model.
 */
package com.jalnelor.app.fetchAds.models;

public enum FilterType
{
    TAG, CITY, NEAR, MODEL
}
