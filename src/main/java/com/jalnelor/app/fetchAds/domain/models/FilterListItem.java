package com.jalnelor.app.fetchAds.domain.models;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serializable model for a filter option. The id-less constructors leave id at 0, and enName stays
 * null unless it is passed in or present in JSON.
 */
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

    @Override
    public String toString() {
        // Only id and name are printed; enName and isLegacy are left out.
        return "FilterListItem{" +
                "id=" + id +
                ", name='" + name + '\'' +
                '}';
    }

    /**
     * "name", "id" and "legacy" are required, and a missing one throws JSONException. "enName" is
     * optional and stays null when absent.
     */
    public FilterListItem(JSONObject jsonObject) throws JSONException {
        name = jsonObject.getString("name");
        if (jsonObject.has("enName"))
            enName = jsonObject.getString("enName");
        id = jsonObject.getInt("id");
        isLegacy = jsonObject.getBoolean("legacy");
    }
}
