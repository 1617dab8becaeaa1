/*
 * Stand-in for the app's backends: the stories endpoint (stories made of the recent posts of a
 * section or a city, and users' image broadcasts, one story a user, the viewer's own under the id
 * the app gives its own circle; the viewer's position in each) and the recommendations endpoint
 * (posts the viewer skipped, left out of the stories after).
 */
package com.jalnelor.standin.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

final class Stories {
    private Stories() {
    }

    static Set<String> skipped(Call c) {
        Set<String> out = new LinkedHashSet<>();
        Map<String, Object> user = c.user();
        if (user != null) {
            c.store.where("skips", s -> Objects.equals(s.get("userId"), user.get("id"))).forEach(s -> out.add(String.valueOf(s.get("postId"))));
        }
        return out;
    }

    /** The app's id of the viewer's own story circle (story/ui/StoryConst.kt MY_STORIES). */
    static final String MY_STORIES = "\u0642\u0635\u062a\u064a";

    /** The author whose broadcasts a story id names ("user:<id>", or the viewer's own), else null. */
    static Object broadcaster(Call c, String storyId) {
        Map<String, Object> user = c.user();
        if (MY_STORIES.equals(storyId)) {
            return user == null ? null : user.get("id");
        }
        return storyId != null && storyId.startsWith("user:") ? Call.toInt(storyId.substring(5)) : null;
    }

    /** The posts of a story: "tag:<name>" or "city:<name>", or a user's broadcasts, oldest first. */
    static List<Map<String, Object>> items(Call c, String storyId) {
        Set<String> skipped = skipped(c);
        List<Map<String, Object>> out = new ArrayList<>();
        Object broadcaster = broadcaster(c, storyId);
        if (broadcaster != null || MY_STORIES.equals(storyId)) {
            List<Map<String, Object>> broadcasts = c.store.where("broadcasts", b -> !Boolean.TRUE.equals(b.get("deleted")) && Objects.equals(b.get("authorId"), broadcaster));
            broadcasts.sort(Comparator.comparingInt(b -> Posts.intOf(b.get("date"))));
            for (Map<String, Object> b : broadcasts) {
                Map<String, Object> author = c.store.byId("users", b.get("authorId"));
                out.add(Call.row("id", b.get("id"), "broadcastId", String.valueOf(b.get("id")), "authorId", b.get("authorId"),
                        "authorUsername", author == null ? null : author.get("username"),
                        "imagesList", List.of(c.server.absolute("media.classifieds.example", String.valueOf(b.get("imageUrl")))), "updateDate", b.get("date")));
            }
            return out;
        }
        String[] key = storyId == null ? new String[] {"", ""} : storyId.split(":", 2);
        List<Map<String, Object>> posts = c.store.where("posts", p -> Posts.live(p) && !skipped.contains(String.valueOf(p.get("id")))
                && p.get("imagesList") instanceof List && !((List<?>) p.get("imagesList")).isEmpty()
                && (key.length < 2 || "tag".equals(key[0]) && Posts.tags(p).contains(key[1]) || "city".equals(key[0]) && key[1].equals(p.get("geoCity"))));
        posts.sort(Comparator.comparingInt((Map<String, Object> p) -> Posts.intOf(p.get("updateDate"))).reversed());
        for (Map<String, Object> post : posts.subList(0, Math.min(20, posts.size()))) {
            Map<String, Object> view = Posts.view(c.server, post);
            Map<String, Object> video = c.store.by("postVideos", "postId", post.get("id"));
            if (video != null) {
                view.put("videoURL", c.server.absolute("media.classifieds.example", String.valueOf(video.get("videoUrl"))));
                view.put("videoOrientation", video.getOrDefault("orientation", "portrait"));
            }
            out.add(view);
        }
        // a story with videos is a video story: its items are the videos
        if (out.stream().anyMatch(v -> v.get("videoURL") != null)) {
            out.removeIf(v -> v.get("videoURL") == null);
        }
        return out;
    }

    static Map<String, Object> viewOf(Call c, String storyId) {
        Map<String, Object> user = c.user();
        return user == null ? null : c.store.find("storyViews", v -> Objects.equals(v.get("userId"), user.get("id")) && Objects.equals(v.get("story_id"), storyId));
    }

    static int position(Call c, String storyId) {
        Map<String, Object> view = viewOf(c, storyId);
        return view == null ? 0 : Posts.intOf(view.get("position"));
    }

    static Resolvers resolvers(StandInServer server) {
        Resolvers r = new Resolvers();
        r.query("stories", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            Set<String> keys = new LinkedHashSet<>();
            for (Map<String, Object> post : c.store.where("posts", Posts::live)) {
                for (Object tag : Posts.tags(post)) {
                    keys.add("tag:" + tag);
                }
            }
            Set<String> users = new LinkedHashSet<>();
            if (c.bool("enableBrodcastsWithImage")) {
                Map<String, Object> user = c.user();
                for (Map<String, Object> b : c.store.where("broadcasts", b -> !Boolean.TRUE.equals(b.get("deleted")))) {
                    users.add(user != null && Objects.equals(b.get("authorId"), user.get("id")) ? MY_STORIES : "user:" + b.get("authorId"));
                }
            }
            users.addAll(keys);
            for (String key : users) {
                List<Map<String, Object>> items = items(c, key);
                if (items.isEmpty()) {
                    continue;
                }
                int position = position(c, key);
                boolean video = items.stream().anyMatch(i -> i.get("videoURL") != null);
                if (video && !c.bool("enableVideoStory")) {
                    continue;
                }
                Object img = ((List<?>) items.get(0).get("imagesList")).get(0);
                boolean userStory = broadcaster(c, key) != null;
                // a user's story is labelled with the username, a section's or city's as a hashtag
                // the share of the story seen: the last item viewed is at "position" (none yet: 0)
                double seen = c.user() == null || viewOf(c, key) == null ? 0 : position + 1;
                out.add(Call.row("story_id", key, "keyword", userStory ? items.get(0).get("authorUsername") : "#" + key.split(":", 2)[1], "city", null, "img", img,
                        "progress", Math.min(1.0, seen / items.size()), "isUserStory", userStory, "isVideoStory", video));
            }
            // the viewer's own story first (the app shows it as its add-story circle), then the others;
            // stories seen to their end come after the unseen ones
            out.sort(Comparator.comparing((Map<String, Object> s) -> !MY_STORIES.equals(s.get("story_id")))
                    .thenComparing(s -> (Double) s.get("progress") >= 1.0));
            return out;
        });
        r.query("story", c -> {
            String storyId = c.str("story_id");
            List<Map<String, Object>> items = items(c, storyId);
            return Call.row("img", items.isEmpty() ? null : ((List<?>) items.get(0).get("imagesList")).get(0), "position", position(c, storyId),
                    "isUserStory", broadcaster(c, storyId) != null, "items", items);
        });
        r.mutation("view", c -> {
            Object me = c.myId();
            String storyId = c.str("story_id");
            c.store.remove("storyViews", v -> Objects.equals(v.get("userId"), me) && Objects.equals(v.get("story_id"), storyId));
            c.store.insert("storyViews", Call.row("userId", me, "story_id", storyId, "position", c.integer("position"), "post_id", c.integer("post_id")));
            return true;
        });
        r.mutation("getSignedUrlForUpload", c -> {
            Object me = c.myId();
            String key = "stories/" + me + "/" + c.server.auth().randomToken(10) + "." + c.str("fileExtension");
            String signature = c.server.auth().randomToken(16);
            c.store.insert("signedUploads", Call.row("key", key, "userId", me, "validUntil", Auth.now() + 3600, "signature", signature));
            // a signed URL: the object's address, then its expiry and signature as query parameters
            return c.server.absolute("uploads.example", key) + "?Expires=" + (Auth.now() + 3600) + "&Signature=" + signature;
        });
        r.mutation("createBroadcast", c -> {
            Object me = c.myId();
            String url = c.str("imageUrl");
            if (url == null || url.isBlank()) {
                return false;
            }
            c.store.insert("broadcasts", Call.row("authorId", me, "imageUrl", url, "date", Auth.now()));
            return true;
        });
        r.mutation("deleteBroadcast", c -> {
            Object me = c.myId();
            Map<String, Object> b = c.store.byId("broadcasts", c.str("broadcastId"));
            if (b == null || !Objects.equals(b.get("authorId"), me)) {
                return false;
            }
            c.store.update(b, Call.row("deleted", true));
            return true;
        });
        r.mutation("submitBroadcastViewEvent", c -> {
            Map<String, Object> user = c.user();
            c.store.insert("broadcastViews", Call.row("broadcastId", c.str("broadcastId"), "story_id", c.str("story_id"),
                    "userId", user == null ? null : user.get("id"), "date", Auth.now()));
            return true;
        });
        return r;
    }

    static Resolvers recommendations(StandInServer server) {
        Resolvers r = new Resolvers();
        r.mutation("skip", c -> {
            Object me = c.myId();
            c.store.insert("skips", Call.row("userId", me, "postId", c.integer("post_id"), "date", Auth.now()));
            return true;
        });
        return r;
    }
}
