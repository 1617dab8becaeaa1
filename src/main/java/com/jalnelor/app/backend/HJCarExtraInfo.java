/*
 * Holds a car listing's details and turns them into a multi-line text block. getBodyFormat appends
 * one line per known field, in this order: make and model, model year, gear, fuel, then condition
 * and mileage for a sale or lease company and mileage otherwise, then a four-wheel-drive line when
 * DOUBLE is set. Unset fields are skipped: an empty make, a year of -1, or a null gear, fuel or
 * condition. Every line except the make line starts with a newline, so the text begins with one
 * when make is empty. Labels come from string resources through the given Context.
 */
package com.jalnelor.app.backend;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import apollo.jalnelor.graphql.api.type.CarCondition;
import apollo.jalnelor.graphql.api.type.CarFuel;
import apollo.jalnelor.graphql.api.type.CarGear;
import apollo.jalnelor.graphql.api.type.CarOrRelated;

import com.jalnelor.app.R;

import java.io.Serializable;

public class HJCarExtraInfo implements Serializable {

    public int firmIndex;
    public String firmName;
    /**
     * Writes a dash, the label, a colon and two spaces, then the value left-aligned and padded to
     * 20 characters: label "Gear" with value "Auto" gives "-Gear:  Auto" followed by 16 spaces.
     */
    private final String featurePattern = "-%s:  %-20s";
    /**
     * DOUBLE adds the four-wheel-drive line; SELL, true by default, picks the sale branch over the
     * lease-company branch.
     */
    private boolean DOUBLE = false;
    private boolean SELL = true;

    public boolean isSELL() {
        return SELL;
    }

    public void setSELL(boolean SELL) {
        this.SELL = SELL;
    }

    public boolean isDOUBLE() {
        return DOUBLE;
    }

    public void setDOUBLE(boolean DOUBLE) {
        this.DOUBLE = DOUBLE;
    }

    public String carMake;
    public String carModel;

    /**
     * Starts as USED, so a sale listing shows a condition line unless this is set to null.
     */
    public CarCondition carCondition = CarCondition.USED;

    public int mileage;
    /**
     * -1 marks an unknown year; the year line is written only when this is not -1 and make is
     * non-empty.
     */
    public int carModelYear = -1;
    public CarGear carGear;
    public CarFuel carFuel;
    public CarOrRelated carOrRelated = CarOrRelated.NO_VALUE;

    public String getBodyFormat(Context context) {


        String autoText = context.getResources().getString(R.string.car_auto);
        String manualText = context.getResources().getString(R.string.car_manual);


        StringBuilder builder = new StringBuilder();
        String temp;

        if(!TextUtils.isEmpty(this.carMake))
        {
            // With no model the line shows only the make; otherwise it shows "make - model".
            if(TextUtils.isEmpty(this.carModel)){

                temp = String.format(featurePattern, context.getString(R.string.car),this.carMake);
                builder.append(temp);
            }
            else {
                temp = String.format(featurePattern, context.getString(R.string.car),this.carMake + " - " +
                        this.carModel);
                builder.append(temp);
            }

            if(this.carModelYear != -1)
            {
                temp = "\n" + String.format(featurePattern,context.getString(R.string.model_),this.carModelYear);
                builder.append(temp);
            }
        }


        String gearKey = context.getString(R.string.gear);



        if(carGear != null) {
            // Only AUTO and MANUAL produce a line; any other gear value adds nothing.
            switch (carGear) {

                case AUTO: {
                    temp = "\n" + String.format(featurePattern, gearKey, autoText);
                    builder.append(temp);
                    break;
                }

                case MANUAL: {

                    temp = "\n" + String.format(featurePattern, gearKey, manualText);
                    builder.append(temp);
                    break;
                }
            }
    }

        String fuelKey = context.getString(R.string.fuel);
        if(carFuel != null) {

            String fuelValue = "";
            // A fuel value other than these three leaves fuelValue empty, yet the fuel line is
            // still written with a blank value.
            switch (carFuel){
                case DIESEL:
                    fuelValue = context.getString(R.string.fuel_type_diesel);
                    break;

                case GASOLINE:
                    fuelValue = context.getString(R.string.fuel_type_gasoline);
                    break;

                case HYBRID:
                    fuelValue = context.getString(R.string.fuel_type_hybrid);
                    break;

            }


            temp = "\n" + String.format(featurePattern,fuelKey,fuelValue);
            builder.append(temp);
        }

        // Mileage is capped at 300 with its own label
        int mileageStringId = R.string.car_mileage_km;
        // 450 becomes 300 with the "more" label, 0 uses the zero label, and 120 stays 120; a
        // negative mileage also falls through to the last branch unchanged.
        int mileageValue = 0;

        if(mileage >= 300){
            mileageValue = 300;
            mileageStringId = R.string.more_car_mileage_km;
        }
        else if(mileage == 0){
            mileageValue = 0;
            mileageStringId = R.string.car_mileage_0_km;
        }
        else {
            mileageValue = this.mileage;
            mileageStringId = R.string.car_mileage_km;
        }

        // The resource string is filled in with mileageValue; this line is built here but appended
        // only in the branches below.
        String miltPart = "\n" + context.getString(mileageStringId,mileageValue);




        if(isSELL()){

            String conditionText = context.getString(R.string.condition);
            if(carCondition != null){

                switch (carCondition){

                    // A new car gets no mileage line.
                    case NEW:
                        builder.append("\n" + String.format(featurePattern,conditionText,context.getString(R.string.car_new)));
                        break;

                    case USED:
                        builder.append("\n" + String.format(featurePattern,conditionText,context.getString(R.string.car_used)));
                        // mileageValue is 0 only when mileage is 0, so any other mileage adds the
                        // mileage line.
                        if(mileageValue != 0){
                            builder.append(miltPart);
                        }

                        break;

                    case DAMGED:
                        builder.append("\n" + String.format(featurePattern,conditionText,context.getString(R.string.car_crashed)));
                        if(mileageValue != 0){
                            builder.append(miltPart);
                        }

                        break;
                }
            }

        }

        else {
            // The line is built before the null check but appended only when firmName is set.
            String firmString = "\n" + String.format(featurePattern,context.getString(R.string.lease_co_title_),firmName);

            if (firmName != null){
                Log.v("ExtraInfo", "firm name: " + firmName);
                builder.append(firmString);
            }
            else {
                Log.v("ExtraInfo","firm name is null");
            }

            if(mileageValue != 0){
                builder.append(miltPart);
            }
        }

        // Added last, after either branch, so the four-wheel-drive line ends the text.
        if (isDOUBLE()){
            builder.append("\n" + String.format(featurePattern, context.getString(R.string.four_x_four), context.getString(R.string.yes)));
        }





        return builder.toString();
    }
}
