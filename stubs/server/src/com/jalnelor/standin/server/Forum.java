/*
 * Stand-in for the app's backends: the forum endpoint: forum posts, their comments and the up
 * and down votes (reactions) on both.
 */
package com.jalnelor.standin.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

final class Forum {
    private Forum() {
    }

    static Map<String, Object> reactions(Call c, String kind, Object id) {
        Map<String, Object> user = c.user();
        Object me = user == null ? null : user.get("id");
        Map<String, Object> out = new LinkedHashMap<>();
        for (String reaction : new String[] {"UP_VOTE", "DOWN_VOTE"}) {
            List<Map<String, Object>> rows = c.store.where("reactions", r -> kind.equals(r.get("kind")) && Objects.equals(r.get("targetId"), id) && reaction.equals(r.get("reaction")));
            out.put(reaction, Call.row("count", rows.size(), "reacted", rows.stream().anyMatch(r -> Objects.equals(r.get("userId"), me))));
        }
        return out;
    }

    static Map<String, Object> postView(Call c, Map<String, Object> post) {
        Map<String, Object> out = new LinkedHashMap<>(post);
        Map<String, Object> author = c.store.byId("users", post.get("authorId"));
        out.put("authorUsername", author == null ? null : author.get("username"));
        List<Object> images = new ArrayList<>();
        if (post.get("imagesList") instanceof List) {
            for (Object image : (List<?>) post.get("imagesList")) {
                images.add(c.server.absolute("media.classifieds.example", String.valueOf(image)));
            }
        }
        out.put("imagesList", images);
        out.put("thumbURL", images.isEmpty() ? null : images.get(0));
        out.put("commentCount", c.store.where("forumComments", k -> Objects.equals(k.get("postId"), post.get("id")) && !Boolean.TRUE.equals(k.get("deleted"))).size());
        out.putIfAbsent("commentEnabled", true);
        out.put("reactions", reactions(c, "post", post.get("id")));
        return out;
    }

    static Map<String, Object> mine(Call c, String table, Object id) {
        Map<String, Object> row = c.store.byId(table, id);
        if (row == null || Boolean.TRUE.equals(row.get("deleted"))) {
            throw new graphql.GraphQLException("Not found: " + id);
        }
        return row;
    }

    static Object react(Call c, String kind, String table, boolean on) {
        Object me = c.myId();
        Map<String, Object> target = mine(c, table, c.arg("id"));
        c.store.remove("reactions", r -> kind.equals(r.get("kind")) && Objects.equals(r.get("targetId"), target.get("id")) && Objects.equals(r.get("userId"), me));
        if (on) {
            c.store.insert("reactions", Call.row("kind", kind, "targetId", target.get("id"), "userId", me, "reaction", c.str("reaction")));
        }
        return Call.ok();
    }

    /** Sorts by the order argument {field, desc}: a field of the rows, or UP_VOTE / DOWN_VOTE counts. */
    static List<Map<String, Object>> ordered(Call c, List<Map<String, Object>> rows, String defaultField, boolean defaultDesc) {
        Object order = c.arg("order");
        Map<?, ?> spec = order instanceof Map ? (Map<?, ?>) order : Map.of();
        String field = spec.get("field") == null ? defaultField : String.valueOf(spec.get("field"));
        boolean desc = spec.get("desc") == null ? defaultDesc : Boolean.TRUE.equals(spec.get("desc"));
        Comparator<Map<String, Object>> by = Comparator.comparingDouble(row -> {
            Object reactions = row.get("reactions");
            if (reactions instanceof Map && ((Map<?, ?>) reactions).get(field) instanceof Map) {
                return Posts.toDouble(((Map<?, ?>) ((Map<?, ?>) reactions).get(field)).get("count"));
            }
            return Posts.toDouble(row.get(field));
        });
        List<Map<String, Object>> out = new ArrayList<>(rows);
        out.sort(desc ? by.reversed() : by);
        return out;
    }

    static Resolvers resolvers(StandInServer server) {
        Resolvers r = new Resolvers();
        r.query("posts", c -> {
            List<Object> ids = c.list("id");
            String tag = c.str("tag");
            List<Map<String, Object>> rows = c.store.where("forumPosts", p -> !Boolean.TRUE.equals(p.get("deleted"))
                    && (ids.isEmpty() || ids.contains(p.get("id"))) && (tag == null || tag.isEmpty() || Posts.tags(p).contains(tag))
                    && (!c.has("afterPostDate") || Posts.intOf(p.get("postDate")) > c.integer("afterPostDate"))
                    && (!c.has("beforePostDate") || Posts.intOf(p.get("postDate")) < c.integer("beforePostDate")));
            List<Map<String, Object>> views = new ArrayList<>();
            rows.forEach(p -> views.add(postView(c, p)));
            return c.page(ordered(c, views, "postDate", true), 20);
        });
        r.query("comments", c -> {
            Integer postId = c.integer("postId");
            List<Map<String, Object>> rows = c.store.where("forumComments", k -> Objects.equals(k.get("postId"), postId) && !Boolean.TRUE.equals(k.get("deleted")));
            if (c.bool("reversed")) {
                java.util.Collections.reverse(rows);
            }
            List<Map<String, Object>> views = new ArrayList<>();
            for (Map<String, Object> k : rows) {
                Map<String, Object> view = new LinkedHashMap<>(k);
                Map<String, Object> author = c.store.byId("users", k.get("authorId"));
                view.put("authorUsername", author == null ? null : author.get("username"));
                view.put("status", true);
                view.put("reactions", reactions(c, "comment", k.get("id")));
                views.add(view);
            }
            return c.page(c.has("order") ? ordered(c, views, "date", false) : views, 30);
        });
        r.mutation("submitPost", c -> {
            Object me = c.myId();
            String title = c.str("title");
            if (title == null || title.isBlank()) {
                return Call.row("postId", null, "notValidReason", "The title is empty", "notValidReasonCode", "EMPTY_TITLE");
            }
            Map<String, Object> post = c.store.insert("forumPosts", Call.row("authorId", me, "title", title, "bodyTEXT", c.str("bodyTEXT"),
                    "tags", c.list("tags"), "imagesList", c.list("imagesList"), "lat", c.arg("lat"), "lon", c.arg("lon"), "postDate", Auth.now()));
            return Call.row("postId", post.get("id"), "notValidReason", null, "notValidReasonCode", null);
        });
        r.mutation("editPost", c -> {
            Map<String, Object> post = mine(c, "forumPosts", c.arg("id"));
            if (!Objects.equals(post.get("authorId"), c.myId())) {
                return Call.invalid("Not your post", "NOT_ALLOWED");
            }
            Map<String, Object> changes = new LinkedHashMap<>();
            for (String name : new String[] {"title", "bodyTEXT", "tags", "imagesList", "lat", "lon"}) {
                if (c.has(name)) {
                    changes.put(name, c.arg(name));
                }
            }
            c.store.update(post, changes);
            return Call.ok();
        });
        r.mutation("deletePost", c -> {
            Map<String, Object> post = mine(c, "forumPosts", c.arg("id"));
            if (!Objects.equals(post.get("authorId"), c.myId())) {
                return Call.invalid("Not your post", "NOT_ALLOWED");
            }
            c.store.update(post, Call.row("deleted", true, "deleteReason", c.str("reason")));
            return Call.ok();
        });
        r.mutation("submitComment", c -> {
            Object me = c.myId();
            Map<String, Object> post = mine(c, "forumPosts", c.arg("postId"));
            String body = c.str("comment");
            if (body == null || body.isBlank()) {
                return Call.invalid("The comment is empty", "EMPTY_COMMENT");
            }
            Map<String, Object> comment = c.store.insert("forumComments", Call.row("postId", post.get("id"), "authorId", me, "body", body, "date", Auth.now()));
            Notes.add(c.store, post.get("authorId"), "replay_ads", "New forum comment", body, Call.row("related_ads_num", post.get("id"), "viewType", "topic"));
            return Call.ok("commentId", comment.get("id"));
        });
        r.mutation("deleteComment", c -> {
            Map<String, Object> comment = mine(c, "forumComments", c.arg("id"));
            Map<String, Object> post = c.store.byId("forumPosts", comment.get("postId"));
            // the author deletes a comment, and so does the owner of the post it is on
            if (!Objects.equals(comment.get("authorId"), c.myId()) && (post == null || !Objects.equals(post.get("authorId"), c.myId()))) {
                return Call.invalid("Not your comment", "NOT_ALLOWED");
            }
            c.store.update(comment, Call.row("deleted", true));
            return Call.ok();
        });
        r.mutation("submitPostReaction", c -> react(c, "post", "forumPosts", true));
        r.mutation("deletePostReaction", c -> react(c, "post", "forumPosts", false));
        r.mutation("submitCommentReaction", c -> react(c, "comment", "forumComments", true));
        r.mutation("deleteCommentReaction", c -> react(c, "comment", "forumComments", false));
        return r;
    }
}
