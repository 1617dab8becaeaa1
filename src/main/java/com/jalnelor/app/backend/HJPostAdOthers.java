/*
 * Ad type that appends a "type" string and an optional "subSection" string to the base HJPostAd
 * JSON.
 */
package com.jalnelor.app.backend;

import android.util.Log;

import org.json.JSONException;

public class HJPostAdOthers extends HJPostAd {

    private String type = "";
    private String subSection = "";

    public HJPostAdOthers(HJPostAd ad) {
        // Copies the base fields only; type and subSection start as empty strings until set.
        super(ad);
    }

    public HJPostAdOthers() {
        super();
    }

    public void setType(String _type) {
        type = _type;
    }

    public void setSubSection(String _subSection) {
        subSection = _subSection;
    }

    @Override
    public void printInfo() {
        super.printInfo();
        Log.d(LOG_TAG, "type = " + type);
        Log.d(LOG_TAG, "sub section = " + subSection);
    }

    @Override
    public String getJsonRepresentationString() {
        // Must run first, because it replaces jsonObject, and any key put before it would be lost.
        super.getJsonRepresentationString();
        try {
            jsonObject.put("type", type);

            // A subSection set to null is left out, while the default "" is still sent.
            if (subSection != null) {
                jsonObject.put("subSection", subSection);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }
}
