/*
 * Holds a user's up and down vote counts, read from the "userrating" object of a JSON reply.
 */
package com.jalnelor.app.backend;

import org.json.JSONException;
import org.json.JSONObject;

public class HJUserRating {
    private Integer down;
    private Integer up;

    /**
     * If "userrating" is missing, both counts stay null; if it is present, a missing or
     * non-numeric count becomes 0.
     */
    public HJUserRating(JSONObject jsonObj) {
        try {
            JSONObject obj = jsonObj.getJSONObject("userrating");
            this.up = obj.optInt("up", 0);
            this.down = obj.optInt("down", 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setUp(Integer up) {
        this.up = up;
    }

    public void setDown(Integer down) {
        this.down = down;
    }

    /**
     * Maps an unset count to 0, unlike getDown, which returns null as it is.
     */
    public Integer getUp() {
        return up == null ? Integer.valueOf(0) : up;
    }

    public Integer getDown() {
        return down;
    }
}
