// Stand-in for com.huawei.hms:push (Huawei push kit, not served): a data message.
package com.huawei.hms.push;

import android.os.Bundle;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final Bundle data;

    public RemoteMessage(Bundle data) {
        this.data = data;
    }

    public Map<String, String> getDataOfMap() {
        Map<String, String> map = new HashMap<>();
        for (String key : data.keySet()) {
            Object value = data.get(key);
            map.put(key, value == null ? null : String.valueOf(value));
        }
        return map;
    }

    /** The data as a JSON object string. */
    public String getData() {
        return new JSONObject(getDataOfMap()).toString();
    }
}
