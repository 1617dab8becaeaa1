/*
 * A serializable filter option with a name, an optional enName, a numeric id and a legacy flag,
 * built either from fields or from a JSONObject. toJSON writes the same four keys the JSON
 * constructor reads, so an item survives a save and load; on a JSONException it records the error
 * to Crashlytics and returns null.
 */
package com.jalnelor.app.fetchAds.domain.models;

import androidx.annotation.Nullable;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class FilterListItem implements Serializable {

    public FilterListItem(int id, String name) {
        this.name = name;
        this.id = id;
    }

    public FilterListItem(int id, String name, String enName) {
        this.name = name;
        this.id = id;
        this.enName = enName;
    }

    /**
     * Name-only constructors leave id at 0 and the legacy flag false, so every item built this way
     * reports id 0.
     */
    public FilterListItem(String name) {
        this.name = name;
    }

    public FilterListItem(String name, String enName) {
        this.name = name;
        this.enName = enName;
    }

    public String getEnName() {
        return enName;
    }

    String name, enName;
    private int id;

    public int getId() {
        return id;
    }


    public String getName() {
        return name;
    }
    private boolean isLegacy;

    public boolean isLegacy() {
        return isLegacy;
    }

    public void setLegacy(boolean legacy) {
        isLegacy = legacy;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Leaves out enName and the legacy flag, so two items that differ only there print the same.
     */
    @Override
    public String toString() {
        return "FilterListItem{" +
                "id=" + id +
                ", name='" + name + '\'' +
                '}';
    }

    /**
     * name, id and legacy are required: a missing key or wrong type makes the get call throw
     * JSONException. Only enName may be absent, which leaves it null.
     */
    public FilterListItem(JSONObject jsonObject) throws JSONException {
        name = jsonObject.getString("name");
        if (jsonObject.has("enName"))
            enName = jsonObject.getString("enName");
        id = jsonObject.getInt("id");
        isLegacy = jsonObject.getBoolean("legacy");
    }

    /**
     * Writes the keys the JSON constructors read (name, enName, id, legacy), so a saved item reads
     * back the same.
     */
    @Nullable
    public JSONObject toJSON()
    {
        try
        {
            JSONObject temp = new JSONObject();
            temp.put("name", this.name);
            // With org.json, putting a null enName drops the key, so the has("enName") check reads
            // it back as null.
            temp.put("enName", this.enName);
            temp.put("id", getId());
            temp.put("legacy", isLegacy());
            return temp;
        }
        catch (JSONException e)
        {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return null;
    }
}
