/*
 * Turns one review JSON object into a read-only HJUserReview, and through userReviews turns a JSON
 * array into a list of them. Every field arrives as a string, and the numeric ones are parsed with
 * Integer.valueOf.
 */
package com.jalnelor.app.backend;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HJUserReview {
    private Integer id;
    private Integer vote;
    private String buyerName;
    private String sellerName;
    private String feedback;
    private long date;
    private String reviewText;

    /**
     * Fields are read in order, so a missing key stops the rest: those fields stay null, or 0 for
     * date, and the error is printed and recorded. A non-numeric id, vote or date throws
     * NumberFormatException, which this catch does not cover.
     */
    public HJUserReview(JSONObject response) {
        try {
            this.id = Integer.valueOf(response.getString("id"));
            this.vote = Integer.valueOf(response.getString("vote"));
            this.buyerName = response.getString("buyer_name");
            this.sellerName = response.getString("seller_name");
            this.feedback = response.getString("feedback");
            // The date is parsed as an int before it widens to long, so its value must fit in the
            // int range.
            this.date = Integer.valueOf(response.getString("date"));
            this.reviewText = response.getString("rating_text");
        } catch (JSONException e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * An element that is not a JSON object is skipped, so the list can be shorter than the array.
     */
    public static ArrayList<HJUserReview> userReviews(JSONArray jsonArray) {
        ArrayList<HJUserReview> hjUserReviews = new ArrayList<HJUserReview>(jsonArray.length());
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonAd;
            try {
                jsonAd = jsonArray.getJSONObject(i);
                hjUserReviews.add(new HJUserReview(jsonAd));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return hjUserReviews;
    }

    public Integer getId() {
        return id;
    }

    public Integer getVote() {
        return vote;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public String getSellerName() {
        return sellerName;
    }

    public String getFeedback() {
        return feedback;
    }

    public long getDate() {
        return date;
    }

    public String getReviewText() {
        return reviewText;
    }
}
