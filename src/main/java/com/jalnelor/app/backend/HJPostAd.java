/*
 * Holds the fields of an ad being posted and turns them into a JSON string to send. It can be
 * copied from an Ad or from another HJPostAd; subclasses add their own fields.
 * getJsonRepresentationString rebuilds the shared protected jsonObject on every call. Subclasses
 * call it first and then put their own keys into that object before serializing it, so the super
 * call has to come before their own puts.
 */
package com.jalnelor.app.backend;

import android.util.Log;

import com.jalnelor.app.Ad;
import com.jalnelor.app.Constants;

import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HJPostAd {

    /**
     * The tag is fixed to this class's simple name, so subclasses log under the same tag.
     */
    protected final String LOG_TAG = HJPostAd.class.getSimpleName();

    Date date;
    Constants.PostAdTypes postType;
    String username;
    /**
     * Empty-string defaults mean an ad with no title, city, contact or description set serializes
     * "" for those keys.
     */
    String title = "";
    String city = "";
    String contact = "";
    String description = "";
    boolean hasImage;
    // Files
    ArrayList<String> imagesPaths;
    ArrayList<String> thumbnailImagesPaths;
    private String tag1;
    private String tag2;
    private String tag3;
    /**
     * Zero coordinates mean no location; see the rule in getJsonRepresentationString.
     */
    private double latitude = 0.0;
    private double longitude = 0.0;

    public HJPostAd() {
    }

    /**
     * Copies only text, the image flag and image URLs; postType stays null, so setPostType must be
     * called before serializing, or getPostType().getText() throws.
     */
    public HJPostAd(Ad ad) {
        setTitle(ad.getTitle());
        setCity(ad.getCity());
        setContact(ad.getContact());
        setDescription(ad.getBody());
        setHasImage(ad.getHasImage());
        setImagesPaths(ad.getImagesURLStrings());
    }

    /**
     * hasImage is recomputed from the image list, for example an empty list gives false. The lists
     * and dictionary are shared by reference rather than copied, so later changes show in both
     * ads. Username, date, tags and coordinates are not carried over.
     */
    public HJPostAd(HJPostAd ad) {
        setTitle(ad.getTitle());
        setCity(ad.getCity());
        setContact(ad.getContact());
        setDescription(ad.getDescription());
        setPostType(ad.getPostType());
        if (ad.getImagesPaths() != null && ad.getImagesPaths().size() > 0) {
            setHasImage(true);
        } else {
            setHasImage(false);
        }
        setImagesPaths(ad.getImagesPaths());
        setImageDescriptionDict(ad.getImageDescriptionDict());
        setThumbnailImagesPaths(ad.getThumbnailImagesPaths());
    }

    public void setTag1(String tag) {
        this.tag1 = tag;
    }

    public void setTag2(String tag) {
        this.tag2 = tag;
    }

    public void setTag3(String tag) {
        this.tag3 = tag;
    }

    public void printInfo() {

        Log.d(LOG_TAG, "Title = " + title);
        Log.d(LOG_TAG, "Date = " + date);
        Log.d(LOG_TAG, "city = " + city);
        Log.d(LOG_TAG, "contact = " + contact);
        Log.d(LOG_TAG, "username = " + username);
        Log.d(LOG_TAG, "description = " + description);
        Log.d(LOG_TAG, "hasImage = " + hasImage);
        Log.d(LOG_TAG, "images Paths = " + imagesPaths);
        Log.d(LOG_TAG, "Thumbnails = " + thumbnailImagesPaths);
        Log.d(LOG_TAG, "Post type = " + postType);
    }

    public void setTitle(String _title) {
        title = _title;
    }

    public void setDate(Date _date) {
        date = _date;
    }

    public void setCity(String _city) {
        city = _city;
    }

    public void setContact(String _contact) {
        contact = _contact;
    }

    public void setUsername(String _username) {
        username = _username;
    }

    public void setDescription(String _description) {
        description = _description;
    }

    public void setHasImage(boolean _hasImage) {
        hasImage = _hasImage;
    }

    public void setImagesPaths(ArrayList<String> _imagesPaths) {
        imagesPaths = _imagesPaths;
    }

    public void setThumbnailImagesPaths(ArrayList<String> thumbnailImagesPaths) {
        this.thumbnailImagesPaths = thumbnailImagesPaths;
    }

    public void setPostType(Constants.PostAdTypes _postType) {
        postType = _postType;
    }

    public String getTitle() {
        return title;
    }

    public Date getDate() {
        return date;
    }

    public String getCity() {
        return city;
    }

    public String getContact() {
        return contact;
    }

    public String getUsername() {
        return username;
    }

    public String getDescription() {
        return description;
    }

    public boolean isHasImage() {
        return hasImage;
    }

    public ArrayList<String> getImagesPaths() {
        return imagesPaths;
    }

    public ArrayList<String> getThumbnailImagesPaths() {
        return thumbnailImagesPaths;
    }

    public Constants.PostAdTypes getPostType() {
        return postType;
    }

    // Filled by getJsonRepresentationString, extended by subclasses
    protected JSONObject jsonObject;

    /**
     * Every call discards the previous jsonObject and starts a new one.
     */
    public String getJsonRepresentationString() {
        jsonObject = new JSONObject();
        try {
            // Required items
            jsonObject.put("title", getTitle());
            // The timestamp is the time of serialization in milliseconds; the date field is not
            // sent.
            jsonObject.put("date", System.currentTimeMillis());

            jsonObject.put("city", getCity());
            jsonObject.put("mobileNumber", getContact());
            jsonObject.put("username", getUsername());
            jsonObject.put("description", getDescription());

            //  Files
            if (hasImage) {
                JSONArray jsonArrayFiles = new JSONArray(getImagesPaths());
                JSONArray jsonArrayThumbnails = new JSONArray(getThumbnailImagesPaths());

                jsonObject.put("thumbnailImages", jsonArrayThumbnails);
                jsonObject.put("images", jsonArrayFiles);
            }
            // A null postType throws a NullPointerException here, which the JSONException catch
            // does not handle.
            jsonObject.put("postType", getPostType().getText());
            jsonObject.put("hasImage", hasImage);
            // Putting a null value removes the key, so a null tag1 or tag2 is left out just like a
            // null tag3.
            jsonObject.put("tag1", tag1);
            jsonObject.put("tag2", tag2);
            if (tag3 != null) {
                jsonObject.put("tag3", tag3);
            }

            // Coordinates are sent only for a nonzero latitude. For example, 24.7 or -33.9 sends
            // both lat and lon, while 0.0 sends neither.
            if (getLatitude() != 0) {
                jsonObject.put("lat", getLatitude());
                jsonObject.put("lon", getLongitude());
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    public void setImageDescriptionDict(JSONObject imageDescriptionDict) {
        this.imageDescriptionDict = imageDescriptionDict;
    }

    public JSONObject getImageDescriptionDict() {
        return imageDescriptionDict;
    }

    /**
     * Carried along by the copy constructor but never written into the JSON.
     */
    private JSONObject imageDescriptionDict;

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
