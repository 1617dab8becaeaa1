/*
 * Models a chat message, built either from a server JSON object or from text the logged-in user
 * types locally.
 */
package com.jalnelor.app.backend;

import com.jalnelor.common.data.prefs.HJSession;

import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HJMessage {

    Date date;
    String body;
    String senderName;
    Integer senderId;
    Integer receiverId;
    Integer messageId;
    long time;

    /**
     * "date" is in seconds and is multiplied by 1000 for Date; for example, 1,700 becomes
     * 1,700,000 ms. A missing key is only logged, leaving that field and any later ones null or 0.
     * The id fields are never set here, so their getters return null.
     */
    public HJMessage(JSONObject jsonObject) {
        try {
            body = jsonObject.getString("message");
            time = jsonObject.getLong("date");
            date = new Date(time * 1000);
            senderName = jsonObject.getString("from");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs a logged-in session and otherwise throws AssertionError. Here time is in milliseconds,
     * while the JSON constructor stores seconds.
     */
    public HJMessage(String message) {

        if (!HJSession.getSession().isLoggedIn()) {
            throw new AssertionError("user was not logged in");
        }

        body = message;

        date = new Date();
        time = date.getTime();
        senderName = HJSession.getSession().getUserName();

    }

    /**
     * Returns null for the whole array if any element is not a JSON object. Missing fields inside
     * an element do not fail, since the constructor handles them.
     */
    static public ArrayList<HJMessage> parsedMessagesWithUnparsed(JSONArray unparsed) {

        ArrayList<HJMessage> messages = new ArrayList<>(unparsed.length());
        for (int i = 0; i < unparsed.length(); i++) {
            try {
                JSONObject jsonObject = unparsed.getJSONObject(i);
                HJMessage msg = new HJMessage(jsonObject);
                messages.add(msg);

            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        }

        return messages;
    }

    public Integer getSenderId() {
        return this.senderId;
    }

    public Integer getReceiverId() {
        return this.receiverId;
    }

    public Date getDate() {
        return this.date;
    }

    public String getSenderName() {
        return this.senderName;
    }

    public String getBody() {
        return this.body;
    }


}
