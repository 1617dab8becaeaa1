/*
 * Declares an empty class that has no fields, methods or behavior.
 */
package com.jalnelor.app.profile.reviews.models;

public class ReviewMarker {

}
