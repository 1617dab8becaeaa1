/*
 * Holds one report's plate, serial, contact, language, ad id, URL and date, built through fromJSON
 * from a JSON object. The date is reformatted there, and every field is set once in the
 * constructor and only read afterwards.
 */
package com.jalnelor.app.mojaz;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class Report {
    private String  plateNumber, plateText,serialNumber,reportName, phoneNumber,lang, adId,reportURL,date;


    /**
     * Argument order differs from the JSON read order in fromJSON; name is stored as reportName.
     */
    public Report(String plateNumber,String plateText,String serialNumber,String name,String phoneNumber,String lang,String adId,String reportURL,String date){
        this.plateNumber=plateNumber;
        this.plateText=plateText;
        this.serialNumber=serialNumber;
        this.reportName=name;
        this.phoneNumber=phoneNumber;
        this.lang=lang;
        this.adId=adId;
        this.reportURL=reportURL;
        this.date=date;
    }


    /**
     * Each getString throws JSONException when its key is missing. Keys read after the date block,
     * such as "url", can still throw after the date is handled.
     */
    public static Report fromJSON(JSONObject jsonObject) throws JSONException {
        String serialNumber = jsonObject.getString("serial");
        String plateNumber = jsonObject.getString("pnum");
        String plateText = jsonObject.getString("ptext");
        String lang =jsonObject.getString("lang");
        String name = jsonObject.getString("name");
        String phone = jsonObject.getString("phone");
        String adId=jsonObject.getString("ad_id");
        String date=jsonObject.getString("date");
        try {
            // The 'Z' is quoted and matched as a literal, so both formats use the default time
            // zone and the date part carries over unchanged, with slashes in place of dashes.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
            SimpleDateFormat konvertCalendarDate = new SimpleDateFormat("yyyy/MM/dd");
            Date mDate = sdf.parse(date);
            date = konvertCalendarDate.format(mDate);
        }catch (Exception e){
            // If parsing fails, date keeps its raw JSON value and the exception is recorded with
            // Crashlytics instead of being thrown.
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        String url = jsonObject.getString("url");
        return new Report(plateNumber,plateText,serialNumber,name,phone,lang,adId,url,date);
    }


    public String getPlateNumber() {
        return plateNumber;
    }

    public String getPlateText() {
        return plateText;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getReportName() {
        return reportName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getLang() {
        return lang;
    }

    public String getAdId() {
        return adId;
    }

    public String getReportURL() {
        return reportURL;
    }

    public String getDate() {
        return date;
    }
}
