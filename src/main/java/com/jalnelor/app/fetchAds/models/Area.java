/*
 * Area is a named filter entry with a numeric id and a legacy flag. It can be built directly or
 * from a JSON object. toJSON writes it back using the same keys that the JSON constructor reads
 * ("name", "enName", "id", "legacy"), so an Area survives a round trip through JSON.
 */
package com.jalnelor.app.fetchAds.models;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalnelor.app.fetchAds.domain.models.FilterListItem;

import java.io.Serializable;

import javax.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public class Area extends FilterListItem implements Serializable
{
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

    /**
     * The keys "name", "id" and "legacy" are required, and getString, getInt and getBoolean throw
     * JSONException when one is missing. Only "enName" is optional and becomes null when absent.
     */
    public Area(JSONObject obj) throws JSONException
    {
        super(obj.getString("name"), obj.has("enName") ? obj.getString("enName") : null);
        id = obj.getInt("id");
        legacy = obj.getBoolean("legacy");
    }

    int id;
    boolean legacy;

    public int getId()
    {
        return id;
    }

    public boolean isLegacy()
    {
        return legacy;
    }

    public void setLegacy(boolean legacy)
    {
        this.legacy = legacy;
    }

    /**
     * Returns null instead of throwing when a put fails, after reporting the exception to
     * Crashlytics, so callers must handle a null result. A null English name leaves "enName" out
     * of the object, and the JSON constructor reads that back as null.
     */
    @Nullable
    public JSONObject toJSON()
    {
        try
        {
            JSONObject temp = new JSONObject();
            temp.put("name", getName());
            temp.put("enName", getEnName());
            temp.put("id", this.id);
            temp.put("legacy", legacy);
            return temp;
        }
        catch (JSONException e)
        {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return null;
    }
}
