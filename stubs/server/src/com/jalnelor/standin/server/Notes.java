/*
 * Stand-in for the app's backends: the notifications feed ("notes") of the main API. Notes are
 * written by the mutations that concern another user (comments, follows, posts of followed
 * sellers, buy requests, ratings); a note's viewType names the screen the app opens for it (post,
 * topic, BuyRequestsList).
 */
package com.jalnelor.standin.server;

import java.util.LinkedHashMap;
import java.util.Map;

final class Notes {
    private Notes() {
    }

    static void add(Store store, Object userId, String type, String title, String body, Map<String, Object> extra) {
        if (userId == null) {
            return;
        }
        Map<String, Object> note = new LinkedHashMap<>(extra);
        note.put("userId", userId);
        note.put("type", type);
        note.put("displayTitle", title);
        note.put("displayBody", body);
        note.put("date", Auth.now());
        note.put("isActive", true);
        note.put("read", false);
        store.insert("notes", note);
    }
}
