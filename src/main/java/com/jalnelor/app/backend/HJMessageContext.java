/*
 * Models a conversation summary parsed from server JSON: title, peer, date, list or topic id, a
 * status enum and unread data. The static helper turns a JSON array into a list of these, skipping
 * entries it cannot read.
 */
package com.jalnelor.app.backend;

import com.jalnelor.app.Constants;

import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HJMessageContext {

    Date date;
    String title;
    String peerUsername;
    String listId;
    Integer peerId;
    Constants.MessageContextStatus status;
    Integer adId;
    Integer unreadCount;
    Integer uid;

    public String getTitle() {
        return title;
    }

    public String getPeerUsername() {
        return peerUsername;
    }

    public Integer getPeerId() {
        return peerId;
    }

    public String getListId() {
        return listId;
    }

    public void setStatus(Constants.MessageContextStatus status) {
        this.status = status;
    }

    public Constants.MessageContextStatus getStatus() {
        return status;
    }

    public Integer getAdId() {
        return adId;
    }

    public Integer getUnreadCount() {
        return unreadCount;
    }

    /**
     * Reads fields in order. The first missing required key throws, which is only logged, so every
     * field after it stays null.
     */
    public HJMessageContext(JSONObject messageContext) {

        try {
            title = messageContext.getString("title");
            peerUsername = messageContext.getString("username");
            peerId = messageContext.getInt("from_id");
            // The date arrives in seconds and is converted to milliseconds.
            long seconds = messageContext.getLong("date");
            date = new Date(seconds * 1000);

            // optString with a null fallback returns null for an absent key, so "list_id" is tried
            // only when "topicId" is missing.
            listId = messageContext.optString("topicId", null);

            if (listId == null) {
                listId = messageContext.optString("list_id", null);
            }

            // The number is an index into the enum's declared order. Values outside the range,
            // such as -1 or one equal to the count, map to kHJMessageContextUnknown.
            Integer k = messageContext.getInt("status");
            Constants.MessageContextStatus[] statuses = Constants.MessageContextStatus.values();
            status = (k >= 0 && k < statuses.length) ? statuses[k]
                    : Constants.MessageContextStatus.kHJMessageContextUnknown;
            uid = messageContext.getInt("id");

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Unlike the HJMessage parser, an entry that fails is logged and skipped, so the list may be
     * shorter than the array but is never null.
     */
    static public ArrayList<HJMessageContext> parsedContextMessagesWithUnparsed(JSONArray unparsed) {

        ArrayList<HJMessageContext> messageContexts = new ArrayList<>(unparsed.length());

        for (int i = 0; i < unparsed.length(); i++) {

            try {
                JSONObject jsonObject = (JSONObject) unparsed.get(i);
                HJMessageContext context = new HJMessageContext(jsonObject);
                messageContexts.add(context);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        return messageContexts;

    }


}
