/*
 * Parses one ad-type entry from JSON: a "label" object with "ar" and "en" strings, an optional
 * "icon" string array and a "sec" string. The object is Serializable, so it can be passed between
 * components as is.
 */
package com.jalnelor.app.backend;

import com.jalnelor.app.Constants;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HJPostAdTypeNew implements Serializable {

    private String labelAR;
    private String labelEN;
    private String[] icon;
    private String sec;

    public String getLabelAR() {
        return labelAR;
    }

    public String getLabelEN() {
        return labelEN;
    }

    public String[] getIcon() {
        return icon;
    }

    public String getSec() {
        return sec;
    }

    public int getSecInt() {
        // Throws a NumberFormatException when sec is null or not a decimal integer, for example
        // "12" gives 12 but "a1" fails.
        return Integer.parseInt(sec);
    }

    /**
     * Parse errors are printed and swallowed, so fields read before the failure keep their values
     * and the rest stay null, for example a missing "sec" leaves sec null.
     */
    public HJPostAdTypeNew(JSONObject obj) {
        try {
            init(obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void init(JSONObject obj) throws JSONException {
        JSONObject labelObject = obj.getJSONObject("label");
        labelAR = labelObject.getString("ar");
        labelEN = labelObject.getString("en");

        // Without an "icon" key the icon array stays null rather than empty.
        if (obj.has("icon")) {
            JSONArray array = obj.getJSONArray("icon");
            icon = new String[array.length()];

            for (int i = 0; i < array.length(); i++) {
                icon[i] = array.getString(i);
            }
        }

        sec = obj.getString("sec");

    }

    public Constants.PostAdTypeCategories getPostAdTypeCategory() {

        return null;
    }
}
