/*
 * Vehicle ad type that appends brand, type and model year to the base HJPostAd JSON under the keys
 * "carBrand", "carType" and "modelYear".
 */
package com.jalnelor.app.backend;

import android.util.Log;

import org.json.JSONException;

public class HJPostAdVehicle extends HJPostAd {

    private String brandName = "";
    private String typeName = "";
    private String modelYear = "";

    /**
     * Copies the base fields only; the vehicle fields start as empty strings until set.
     */
    public HJPostAdVehicle(HJPostAd ad) {
        super(ad);
    }

    public HJPostAdVehicle() {
        super();
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setModelYear(String modelYear) {
        this.modelYear = modelYear;
    }

    @Override
    public void printInfo() {
        super.printInfo();
        Log.d(LOG_TAG, "brand name = " + brandName);
        Log.d(LOG_TAG, "type name = " + typeName);
        Log.d(LOG_TAG, "model = " + modelYear);

    }

    @Override
    public String getJsonRepresentationString() {
        // Runs first because it replaces jsonObject; the vehicle keys are then added to that new
        // object.
        super.getJsonRepresentationString();
        try {
            // The three keys are always sent, as "" when unset; a null value removes the key
            // instead.
            jsonObject.put("carBrand", brandName);
            jsonObject.put("carType", typeName);
            jsonObject.put("modelYear", modelYear);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

}
