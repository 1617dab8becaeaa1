/*
 * Holds one area entry for filter lists, built either from a JSON object or from an id and names.
 * FilterListItem stores the names, and this class keeps the id and the legacy flag.
 */
package com.jalnelor.app.fetchAds.domain.models;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Area extends FilterListItem implements Serializable {

    int id;
    boolean legacy;

    /**
     * Reads name, optional enName (null when absent), id and legacy. A missing name, id or legacy
     * key throws JSONException; for example, {"name":"X","id":3} fails on legacy.
     */
    public Area(JSONObject filterObject) throws JSONException
    {
        super(filterObject.getString("name"),
                filterObject.has("enName") ? filterObject.getString("enName") : null);

        id = filterObject.getInt("id");
        legacy = filterObject.getBoolean("legacy");
    }

    /**
     * The two non-JSON constructors leave legacy false until setLegacy is called.
     */
    public Area(int id, String name, String enName)
    {
        super(name, enName);
        this.id = id;
    }

    public Area(int id, String name)
    {
        super(name);
        this.id = id;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public boolean isLegacy() {
        return legacy;
    }

    @Override
    public void setLegacy(boolean legacy) {
        this.legacy = legacy;
    }
}
