/*
 * Stand-in for the app's backends: comments as the main API shows them.
 */
package com.jalnelor.standin.server;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Builds the comment map the API returns: a copy enriched with the author's name, level and
 * new-user flag, a reply flag, and the first @-mentioned user.
 */
final class Comments {
    private static final Pattern MENTION = Pattern.compile("@([\\p{L}0-9_.]+)");

    private Comments() {
    }

    static Map<String, Object> view(Store store, Map<String, Object> comment) {
        Map<String, Object> out = new LinkedHashMap<>(comment);
        Map<String, Object> author = store.byId("users", comment.get("authorId"));
        out.put("authorUsername", author == null ? null : author.get("username"));
        out.put("authorLevel", author == null ? 1 : author.getOrDefault("ul", 1));
        out.put("isNewUser", author != null && Auth.now() - Posts.intOf(author.get("registrationDate")) < 30 * 24 * 3600);
        out.putIfAbsent("isReply", comment.get("replyToCommentId") != null);
        out.putIfAbsent("deleteReason", "");
        Map<String, Object> mentioned = mentioned(store, comment.get("body"));
        out.put("mention", mentioned == null ? null : Call.row("username", mentioned.get("username"), "userId", mentioned.get("id"),
                "handler", mentioned.get("handler"), "textContainsMention", true));
        return out;
    }

    /** The user a comment's text mentions with "@username", if any. */
    static Map<String, Object> mentioned(Store store, Object body) {
        Matcher m = MENTION.matcher(String.valueOf(body));
        return m.find() ? store.by("users", "username", m.group(1)) : null;
    }
}
