/*
 * Stand-in for the app's backends: the main API's posts (ads) and what hangs on them: feeds,
 * search, map, favourites and likes, comments, follows of posts/tags/searches, tags, places,
 * videos, shares, prices and contacts.
 */
package com.jalnelor.standin.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;

final class Posts {
    private Posts() {
    }

    /** A post as the API shows it: the stored row and the fields computed from the store. */
    static Map<String, Object> view(StandInServer server, Map<String, Object> post) {
        Store store = server.store();
        Map<String, Object> out = new LinkedHashMap<>(post);
        Object id = post.get("id");
        Map<String, Object> author = store.byId("users", post.get("authorId"));
        out.put("authorUsername", author == null ? null : author.get("username"));
        List<Object> images = new ArrayList<>();
        Object stored = post.get("imagesList");
        if (stored instanceof List) {
            for (Object image : (List<?>) stored) {
                images.add(server.absolute("media.classifieds.example", String.valueOf(image)));
            }
        }
        out.put("imagesList", images);
        out.put("hasImage", !images.isEmpty());
        out.put("thumbURL", images.isEmpty() ? null : images.get(0));
        out.put("icon", images.isEmpty() ? null : images.get(0));
        List<Map<String, Object>> videos = store.where("postVideos", v -> Objects.equals(v.get("postId"), id));
        out.put("hasVideo", !videos.isEmpty());
        out.put("commentCount", store.where("TOPIC".equals(post.get("postType")) ? "forumComments" : "comments", c -> Objects.equals(c.get("postId"), id) && !Boolean.TRUE.equals(c.get("deleted"))).size());
        out.put("upRank", store.where("likes", l -> Objects.equals(l.get("postId"), id)).size());
        out.put("downRank", store.where("reports", r -> "post".equals(r.get("kind")) && Objects.equals(String.valueOf(id), String.valueOf(r.get("target")))).size());
        out.put("URL", server.absolute("classifieds.example", "11" + id));
        out.putIfAbsent("postType", "AD");
        out.putIfAbsent("status", true);
        out.putIfAbsent("commentEnabled", true);
        out.putIfAbsent("isPromoted", false);
        out.put("bodyHTML", post.get("bodyTEXT"));
        if (post.get("lat") != null && post.get("lon") != null) {
            out.put("geoHash", geoHash(toDouble(post.get("lat")), toDouble(post.get("lon")), 7));
        }
        Object geoCity = post.get("geoCity");
        out.put("city", post.getOrDefault("city", geoCity));
        Object price = post.get("price");
        out.put("price", price == null ? null : Call.row("inputPrice", String.valueOf(price), "formattedPrice", formatPrice(price)));
        out.put("postNotesList", store.where("postNotes", n -> Objects.equals(n.get("postId"), id)));
        Map<String, Object> campaign = store.find("campaigns", c -> Objects.equals(c.get("postId"), id) && "RUNNING".equals(c.get("status")));
        if (campaign != null) {
            out.put("isPromoted", true);
        }
        return out;
    }

    /** The standard base-32 geohash of the point. */
    static String geoHash(double lat, double lon, int length) {
        String digits = "0123456789bcdefghjkmnpqrstuvwxyz";
        double[] latRange = {-90, 90};
        double[] lonRange = {-180, 180};
        StringBuilder out = new StringBuilder();
        boolean even = true;
        int bit = 0;
        int value = 0;
        while (out.length() < length) {
            double[] range = even ? lonRange : latRange;
            double mid = (range[0] + range[1]) / 2;
            if ((even ? lon : lat) >= mid) {
                value = value * 2 + 1;
                range[0] = mid;
            } else {
                value = value * 2;
                range[1] = mid;
            }
            even = !even;
            if (++bit == 5) {
                out.append(digits.charAt(value));
                bit = 0;
                value = 0;
            }
        }
        return out.toString();
    }

    static String formatPrice(Object price) {
        try {
            return String.format(Locale.ENGLISH, "%,d SAR", Long.parseLong(String.valueOf(price).replaceAll("[^0-9]", "")));
        } catch (NumberFormatException e) {
            return String.valueOf(price);
        }
    }

    static boolean live(Map<String, Object> post) {
        return !Boolean.TRUE.equals(post.get("deleted")) && !Boolean.FALSE.equals(post.get("status"));
    }

    static List<Object> tags(Map<String, Object> post) {
        Object tags = post.get("tags");
        return tags instanceof List ? new ArrayList<>((List<?>) tags) : new ArrayList<>();
    }

    static int intOf(Object value) {
        Integer i = Call.toInt(value);
        return i == null ? 0 : i;
    }

    /** The filters the feed, search and map queries share. */
    static Predicate<Map<String, Object>> filters(Call c, Store store) {
        Predicate<Map<String, Object>> test = Posts::live;
        List<Object> ids = c.list("id");
        if (!ids.isEmpty()) {
            Set<String> wanted = new LinkedHashSet<>();
            ids.forEach(i -> wanted.add(String.valueOf(i)));
            test = test.and(p -> wanted.contains(String.valueOf(p.get("id"))));
        }
        String city = c.str("city");
        if (city != null && !city.isEmpty()) {
            test = test.and(p -> city.equals(p.get("geoCity")) || city.equals(p.get("city")));
        }
        List<Object> cities = c.list("cities");
        if (!cities.isEmpty()) {
            // The app sends regions (provinces) in the same list when no city is chosen.
            test = test.and(p -> cities.contains(p.get("geoCity")) || cities.contains(province(store, p)));
        }
        String author = c.str("authorUsername");
        if (author != null && !author.isEmpty()) {
            Map<String, Object> user = store.by("users", "username", author);
            Object authorId = user == null ? -1 : user.get("id");
            test = test.and(p -> Objects.equals(p.get("authorId"), authorId));
        }
        String tag = c.str("tag");
        if (tag != null && !tag.isEmpty()) {
            test = test.and(p -> tagMatches(store, p, tag));
        }
        List<Object> tagList = c.list("tags");
        if (!tagList.isEmpty()) {
            test = test.and(p -> tagList.stream().allMatch(t -> tagMatches(store, p, String.valueOf(t))));
        }
        String notTag = c.str("notTag");
        if (notTag != null && notTag.startsWith("[")) {
            // The feed sends its extra filters here as [{"key":..,"values":[..]}].
            for (Object pair : (List<?>) Json.read(notTag)) {
                test = test.and(p -> generalInfoMatches(p, ((Map<?, ?>) pair).get("key"), ((Map<?, ?>) pair).get("values")));
            }
        } else if (notTag != null && !notTag.isEmpty()) {
            test = test.and(p -> !tags(p).contains(notTag));
        }
        for (String bound : new String[] {"afterPostDate", "beforePostDate", "afterUpdateDate", "beforeUpdateDate"}) {
            Integer value = c.integer(bound);
            if (value != null) {
                String field = bound.contains("Post") ? "postDate" : "updateDate";
                boolean after = bound.startsWith("after");
                test = test.and(p -> after ? intOf(p.get(field)) > value : intOf(p.get(field)) < value);
            }
        }
        if (c.bool("onlyWithVideo")) {
            test = test.and(p -> store.find("postVideos", v -> Objects.equals(v.get("postId"), p.get("id"))) != null);
        }
        String text = c.str("search");
        if (text != null && !text.isBlank()) {
            String[] words = text.toLowerCase(Locale.ROOT).split("\\s+");
            test = test.and(p -> {
                String hay = (p.get("title") + " " + p.get("bodyTEXT") + " " + tags(p)).toLowerCase(Locale.ROOT);
                for (String word : words) {
                    if (!hay.contains(word)) {
                        return false;
                    }
                }
                return true;
            });
        }
        for (Object pair : c.list("generalInfoFilters")) {
            if (pair instanceof Map) {
                Object key = ((Map<?, ?>) pair).get("key");
                Object values = ((Map<?, ?>) pair).containsKey("values") ? ((Map<?, ?>) pair).get("values") : ((Map<?, ?>) pair).get("value");
                test = test.and(p -> generalInfoMatches(p, key, values));
            }
        }
        Object car = c.arg("CarExtraInfo");
        if (car instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) car).entrySet()) {
                Object key = e.getKey();
                Object value = e.getValue();
                if (value == null || key.equals("carOrRelated")) {
                    continue;
                }
                test = test.and(p -> {
                    Object info = p.get("carInfo");
                    if (!(info instanceof Map)) {
                        return false;
                    }
                    Map<?, ?> carInfo = (Map<?, ?>) info;
                    if (key.equals("mileageRange") && value instanceof Map) {
                        // The feed sends the range in thousands of km; a bound of 0 is no bound.
                        double mileage = toDouble(carInfo.get("mileage")) / 1000;
                        Object min = ((Map<?, ?>) value).get("min");
                        Object max = ((Map<?, ?>) value).get("max");
                        return (min == null || mileage >= toDouble(min)) && (max == null || toDouble(max) == 0 || mileage <= toDouble(max));
                    }
                    return String.valueOf(value).equals(String.valueOf(carInfo.get(key)));
                });
            }
        }
        return test;
    }

    /** The name of the province of the post's city, or null. */
    static Object province(Store store, Map<String, Object> post) {
        Map<String, Object> city = store.find("cities", x -> Objects.equals(x.get("name"), post.get("geoCity")));
        Map<String, Object> province = city == null ? null : store.byId("provinces", city.get("provinceId"));
        return province == null ? null : province.get("name");
    }

    /**
     * A tag as the app sends it: a post's tag, "<tag> <model year>" (the tag's cars of that year)
     * or "<tag> في حي <neighbourhood> في <city or region>" (the tag's posts in that neighbourhood).
     */
    static boolean tagMatches(Store store, Map<String, Object> post, String tag) {
        List<Object> tags = tags(post);
        if (tags.contains(tag)) {
            return true;
        }
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(.+) \u0641\u064a \u062d\u064a (.+) \u0641\u064a (.+)").matcher(tag);
        if (m.matches()) {
            return tags.contains(m.group(1)) && m.group(2).equals(post.get("geoNeighborhood"))
                    && (m.group(3).equals(post.get("geoCity")) || m.group(3).equals(province(store, post)));
        }
        m = java.util.regex.Pattern.compile("(.+) (\\d{4})").matcher(tag);
        Object car = post.get("carInfo");
        return m.matches() && tags.contains(m.group(1)) && car instanceof Map && m.group(2).equals(String.valueOf(((Map<?, ?>) car).get("model")));
    }

    static boolean generalInfoMatches(Map<String, Object> post, Object key, Object values) {
        for (Object entry : info(post)) {
            if (entry instanceof Map && Objects.equals(((Map<?, ?>) entry).get("key"), key)) {
                Object value = ((Map<?, ?>) entry).get("value");
                if (values instanceof List ? ((List<?>) values).contains(value) : Objects.equals(String.valueOf(values), String.valueOf(value))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A post's key/value info: its general info, then its car fields. */
    static List<Object> info(Map<String, Object> post) {
        List<Object> out = new ArrayList<>();
        if (post.get("generalInfo") instanceof List) {
            out.addAll((List<?>) post.get("generalInfo"));
        }
        if (post.get("carInfo") instanceof Map) {
            ((Map<?, ?>) post.get("carInfo")).forEach((k, v) -> out.add(Call.row("key", k, "value", v)));
        }
        return out;
    }

    static List<Map<String, Object>> sorted(Call c, List<Map<String, Object>> rows) {
        boolean byId = c.bool("orderMainByPostId") || c.bool("orderByPostId");
        Comparator<Map<String, Object>> order = byId
                ? Comparator.comparingInt(p -> intOf(p.get("id")))
                : Comparator.<Map<String, Object>>comparingInt(p -> intOf(p.getOrDefault("updateDate", p.get("postDate"))))
                .thenComparingInt(p -> intOf(p.get("id")));
        List<Map<String, Object>> out = new ArrayList<>(rows);
        out.sort(order.reversed());
        String near = c.str("near");
        Object location = c.arg("userLocation");
        double[] point = near != null ? latLon(near) : location instanceof Map ? new double[] {toDouble(((Map<?, ?>) location).get("lat")), toDouble(((Map<?, ?>) location).get("lon"))} : null;
        if (point != null) {
            out.sort(Comparator.comparingDouble(p -> distance(point, p)));
        }
        // posts asked for by id come in the order asked (the visual search's ranking)
        List<String> ids = c.list("id").stream().map(String::valueOf).toList();
        if (!ids.isEmpty()) {
            out.sort(Comparator.comparingInt(p -> ids.indexOf(String.valueOf(p.get("id")))));
        }
        return out;
    }

    static double[] latLon(String text) {
        // The feed sends its "near" point as "@lat,lon".
        String[] parts = text.replace("@", "").split(",");
        if (parts.length != 2) {
            return null;
        }
        try {
            return new double[] {Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static double toDouble(Object value) {
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        try {
            return Double.parseDouble(String.valueOf(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double distance(double[] point, Map<String, Object> row) {
        double dLat = point[0] - toDouble(row.get("lat"));
        double dLon = point[1] - toDouble(row.get("lon"));
        return Math.sqrt(dLat * dLat + dLon * dLon) * 111.0;
    }

    /** {viewOptions, items, pageInfo} of the posts that pass the call's filters. */
    static Map<String, Object> list(Call c, List<Map<String, Object>> rows, int limit) {
        Map<String, Object> page = c.page(sorted(c, rows), limit);
        List<Map<String, Object>> items = new ArrayList<>();
        for (Object row : (List<?>) page.get("items")) {
            @SuppressWarnings("unchecked") Map<String, Object> post = (Map<String, Object>) row;
            items.add(view(c.server, post));
        }
        page.put("items", items);
        String tag = c.str("tag");
        boolean sellers = tag != null && c.store.find("sellers", s -> tags(s).contains(tag)) != null;
        page.put("viewOptions", Call.row("mustLoginToView", false, "hasSellersList", sellers));
        return page;
    }

    static Map<String, Object> post(Call c, String arg) {
        Map<String, Object> post = c.store.byId("posts", c.arg(arg) instanceof List ? ((List<?>) c.arg(arg)).get(0) : c.arg(arg));
        if (post == null || !live(post)) {
            throw new graphql.GraphQLException("No such post: " + c.arg(arg));
        }
        return post;
    }

    /** An ad, else a forum post: the forum's details screen likes and reports posts and closes comments through the same operations. */
    static Map<String, Object> postOrForumPost(Call c, String arg) {
        return c.store.byId("posts", c.arg(arg)) == null ? Forum.mine(c, "forumPosts", c.arg(arg)) : post(c, arg);
    }

    /** Adds or removes a follow of the caller (kind: user, tag, search, post). */
    static boolean follow(Call c, String kind, boolean on, Object... key) {
        Object me = c.myId();
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("userId", me);
        row.put("kind", kind);
        for (int i = 0; i + 1 < key.length; i += 2) {
            row.put(String.valueOf(key[i]), key[i + 1]);
        }
        Predicate<Map<String, Object>> same = f -> {
            for (Map.Entry<String, Object> e : row.entrySet()) {
                if (!Objects.equals(String.valueOf(e.getValue()), String.valueOf(f.get(e.getKey())))) {
                    return false;
                }
            }
            return true;
        };
        c.store.remove("follows", same);
        if (on) {
            row.put("date", Auth.now());
            c.store.insert("follows", row);
        }
        return true;
    }

    /** The follow key of a post's similar posts: the tag of their first group (see similarPosts) in the post's city. */
    static Object[] similarTag(Call c, Map<String, Object> post) {
        List<Object> tags = tags(post);
        Object tag = tags.isEmpty() ? null : tags.get(tags.size() - 1);
        for (Object t : tags) {
            if (c.store.find("posts", p -> live(p) && !Objects.equals(p.get("id"), post.get("id")) && tags(p).contains(t)) != null) {
                tag = t;
                break;
            }
        }
        return new Object[] {"tag", tag, "city", post.get("geoCity"), "model", null};
    }

    static String searchCity(Call c) {
        String city = c.str("city");
        return city == null || city.isEmpty() ? null : city;
    }

    static boolean follows(Call c, String kind, Object... key) {
        Map<String, Object> user = c.user();
        if (user == null) {
            return false;
        }
        return c.store.find("follows", f -> {
            if (!Objects.equals(f.get("userId"), user.get("id")) || !kind.equals(f.get("kind"))) {
                return false;
            }
            for (int i = 0; i + 1 < key.length; i += 2) {
                if (!Objects.equals(String.valueOf(key[i + 1]), String.valueOf(f.get(String.valueOf(key[i]))))) {
                    return false;
                }
            }
            return true;
        }) != null;
    }

    static Map<String, Object> postFields(Call c, Map<String, Object> into) {
        String[][] names = {{"title", "title"}, {"bodyTEXT", "bodyTEXT"}, {"contact", "contact"}, {"tags", "tags"},
            {"imagesList", "imagesList"}, {"tagsFilters", "tagsFilters"}, {"lat", "lat"}, {"lon", "lon"}, {"price", "price"},
            {"CarExtraInfo", "carInfo"}, {"re_ExtraInfo", "realEstateInfo"}, {"JobsInfo", "jobsInfo"}, {"GeneralExtraInfo", "generalInfo"}};
        for (String[] name : names) {
            if (c.has(name[0])) {
                into.put(name[1], c.arg(name[0]));
            }
        }
        if (c.has("lat") && c.has("lon")) {
            Map<String, Object> place = Places.nearest(c.store, toDouble(c.arg("lat")), toDouble(c.arg("lon")));
            if (place != null) {
                into.put("geoCity", place.get("city"));
                into.put("geoNeighborhood", place.get("name"));
            }
        }
        return into;
    }

    /** Tells the followers of the author about a post that is now published. */
    static void published(Store store, Map<String, Object> me, Map<String, Object> post) {
        for (Map<String, Object> f : store.where("follows", f -> "user".equals(f.get("kind")) && Objects.equals(String.valueOf(f.get("target")), String.valueOf(me.get("id"))))) {
            Notes.add(store, f.get("userId"), "follow_seller_ad", "New post", me.get("username") + ": " + post.get("title"), Call.row("related_ads_num", post.get("id"), "related_user", me.get("username"), "viewType", "post"));
        }
    }

    static String validate(Call c) {
        String title = c.str("title");
        if (title != null && title.trim().length() < 3) {
            return "The title is too short";
        }
        if (c.has("tags") && c.list("tags").isEmpty()) {
            return "Choose a section for the post";
        }
        return null;
    }

    /** The store a buy button leads to: the app's own buy requests, else the shop its link names. */
    static String storeName(String name, String link) {
        if ("JALNELOR_BUY_REQUEST".equals(name)) {
            return name;
        }
        String host = link == null ? "" : link.toLowerCase(Locale.ROOT);
        for (String store : List.of("MOJAZ", "AYEN", "BOOKING", "AIRBNB", "GATHERN", "AQAR", "SALLA", "ZID", "SYARAH", "WAFFY")) {
            if (host.contains(store.toLowerCase(Locale.ROOT))) {
                return store;
            }
        }
        return "DEFAULT";
    }

    static void register(Resolvers r, StandInServer server) {
        r.query("posts", c -> list(c, c.store.where("posts", filters(c, c.store)), 20));
        // the words find forum posts too (postType TOPIC)
        r.query("search", c -> {
            List<Map<String, Object>> rows = c.store.where("posts", filters(c, c.store));
            if (c.str("search") != null && !c.str("search").isBlank()) {
                for (Map<String, Object> topic : c.store.where("forumPosts", filters(c, c.store))) {
                    Map<String, Object> row = new LinkedHashMap<>(topic);
                    row.put("postType", "TOPIC");
                    // a forum post has no place; the search's items always carry one
                    for (String field : new String[] {"city", "geoCity", "geoNeighborhood", "geoHash"}) {
                        row.putIfAbsent(field, "");
                    }
                    row.putIfAbsent("updateDate", topic.get("postDate"));
                    rows.add(row);
                }
            }
            return list(c, rows, 20);
        });
        r.query("promotedPosts", c -> list(c, c.store.where("posts", filters(c, c.store).and(p ->
                c.store.find("campaigns", k -> Objects.equals(k.get("postId"), p.get("id")) && "RUNNING".equals(k.get("status"))) != null
                        || Boolean.TRUE.equals(p.get("isPromoted")))), 10));
        r.query("mapPosts", c -> {
            Predicate<Map<String, Object>> test = filters(c, c.store).and(p -> p.get("lat") != null);
            Object topLeft = c.arg("topLeft");
            Object bottomRight = c.arg("bottomRight");
            if (topLeft instanceof Map && bottomRight instanceof Map) {
                double north = toDouble(((Map<?, ?>) topLeft).get("lat"));
                double west = toDouble(((Map<?, ?>) topLeft).get("lng"));
                double south = toDouble(((Map<?, ?>) bottomRight).get("lat"));
                double east = toDouble(((Map<?, ?>) bottomRight).get("lng"));
                test = test.and(p -> toDouble(p.get("lat")) <= north && toDouble(p.get("lat")) >= south
                        && toDouble(p.get("lon")) >= west && toDouble(p.get("lon")) <= east);
            }
            return list(c, c.store.where("posts", test), 50);
        });
        r.query("favPosts", c -> {
            Object me = c.myId();
            Set<String> ids = new LinkedHashSet<>();
            c.store.where("likes", l -> Objects.equals(l.get("userId"), me)).forEach(l -> ids.add(String.valueOf(l.get("postId"))));
            return list(c, c.store.where("posts", p -> live(p) && ids.contains(String.valueOf(p.get("id")))), 20);
        });
        r.query("getSharedPost", c -> {
            Map<String, Object> share = c.store.by("shares", "shareId", c.str("shareId"));
            Object postId = share == null ? -1 : share.get("postId");
            return list(c, c.store.where("posts", p -> live(p) && Objects.equals(p.get("id"), postId)), 1);
        });
        r.mutation("createPostShareUrl", c -> {
            Map<String, Object> post = post(c, "postId");
            String shareId = c.server.auth().randomToken(6);
            c.store.insert("shares", Call.row("shareId", shareId, "postId", post.get("id"), "userId", c.user() == null ? null : c.user().get("id")));
            return c.server.absolute("classifieds.example", "shared-post/" + shareId);
        });
        r.query("similarPosts", c -> {
            // a deleted post's too: the owner's "post deleted" screen lists them
            Map<String, Object> post = c.store.byId("posts", c.arg("id"));
            if (post == null) {
                throw new graphql.GraphQLException("No such post: " + c.arg("id"));
            }
            List<Map<String, Object>> groups = new ArrayList<>();
            for (Object tag : tags(post)) {
                List<Map<String, Object>> same = c.store.where("posts", p -> live(p) && !Objects.equals(p.get("id"), post.get("id")) && tags(p).contains(tag));
                if (!same.isEmpty()) {
                    Map<String, Object> page = list(c, same, 10);
                    groups.add(Call.row("tag", tag, "city", post.get("geoCity"), "posts", page));
                }
            }
            return Call.row("id", post.get("id"), "groupTags", groups);
        });
        r.query("postsPrice", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Object id : c.list("id")) {
                Map<String, Object> post = c.store.byId("posts", id instanceof List ? ((List<?>) id).get(0) : id);
                if (post != null) {
                    out.add(Call.row("postId", post.get("id"), "inputPrice", post.get("price") == null ? null : String.valueOf(post.get("price")),
                            "formattedPrice", post.get("price") == null ? null : formatPrice(post.get("price"))));
                }
            }
            return out;
        });
        r.query("postContact", c -> {
            Map<String, Object> post = post(c, "postId");
            Map<String, Object> author = c.store.byId("users", post.get("authorId"));
            Object mobile = post.get("contactMobile") != null ? post.get("contactMobile") : author == null ? null : author.get("mobile");
            return Call.row("contactText", post.getOrDefault("contact", mobile), "contactMobile", mobile, "shouldEnableWhatsApp", mobile != null);
        });
        r.query("postsVideo", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Object id : c.list("id")) {
                for (Map<String, Object> video : c.store.where("postVideos", v -> String.valueOf(id).equals(String.valueOf(v.get("postId"))))) {
                    out.add(Call.row("postId", video.get("postId"), "videoUrl", c.server.absolute("media.classifieds.example", String.valueOf(video.get("videoUrl"))),
                            "thumbUrl", video.get("thumbUrl") == null ? null : c.server.absolute("media.classifieds.example", String.valueOf(video.get("thumbUrl")))));
                }
            }
            return out;
        });
        r.query("videoScroller", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            Integer first = c.integer("postId");
            List<Map<String, Object>> videos = new ArrayList<>(c.store.table("postVideos"));
            videos.sort(Comparator.comparing(v -> !Objects.equals(v.get("postId"), first)));
            for (Map<String, Object> video : videos) {
                Map<String, Object> post = c.store.byId("posts", video.get("postId"));
                if (post != null && live(post)) {
                    Map<String, Object> view = view(c.server, post);
                    view.put("postId", post.get("id"));
                    view.put("videoUrl", c.server.absolute("media.classifieds.example", String.valueOf(video.get("videoUrl"))));
                    out.add(view);
                }
            }
            return out;
        });
        r.query("postLikeInfo", c -> {
            Map<String, Object> post = postOrForumPost(c, "id");
            Map<String, Object> user = c.user();
            Object me = user == null ? null : user.get("id");
            return Call.row("isLike", me != null && c.store.find("likes", l -> Objects.equals(l.get("postId"), post.get("id")) && Objects.equals(l.get("userId"), me)) != null,
                    "isFollowing", me != null && follows(c, "post", "target", post.get("id")),
                    "total", c.store.where("likes", l -> Objects.equals(l.get("postId"), post.get("id"))).size());
        });
        r.mutation("submitLike", c -> {
            Map<String, Object> post = postOrForumPost(c, "id");
            Object me = c.myId();
            c.store.remove("likes", l -> Objects.equals(l.get("postId"), post.get("id")) && Objects.equals(l.get("userId"), me));
            c.store.insert("likes", Call.row("postId", post.get("id"), "userId", me, "date", Auth.now()));
            return true;
        });
        r.mutation("removeLike", c -> {
            Object me = c.myId();
            Object id = c.arg("id");
            return c.store.remove("likes", l -> String.valueOf(id).equals(String.valueOf(l.get("postId"))) && Objects.equals(l.get("userId"), me)) > 0;
        });
        // follows of posts, similar posts, users, tags and searches
        r.mutation("followPost", c -> follow(c, "post", true, "target", post(c, "id").get("id")));
        r.mutation("unFollowPost", c -> follow(c, "post", false, "target", c.integer("id")));
        // a post's similar posts are its tag's posts in its city: following them follows that tag there
        r.mutation("followSimilarPosts", c -> follow(c, "tag", true, similarTag(c, post(c, "postId"))));
        r.mutation("unFollowSimilarPosts", c -> follow(c, "tag", false, similarTag(c, post(c, "postId"))));
        r.query("isFollowingSimilarPosts", c -> follows(c, "tag", similarTag(c, post(c, "postId"))));
        r.mutation("followTag", c -> { follow(c, "tag", true, "tag", c.str("tag"), "city", c.str("city"), "model", c.integer("model")); return Call.ok(); });
        r.mutation("unFollowTag", c -> { follow(c, "tag", false, "tag", c.str("tag"), "city", c.str("city"), "model", c.integer("model")); return Call.ok(); });
        // a keyword is followed as a tag or as a search (a search's empty city is no city)
        r.query("isFollowingTag", c -> follows(c, "tag", "tag", c.str("tag"), "city", c.str("city"), "model", c.integer("model"))
                || c.integer("model") == null && follows(c, "search", "keyword", c.str("tag"), "city", searchCity(c)));
        r.mutation("followSearch", c -> { follow(c, "search", true, "keyword", c.str("keyword"), "city", searchCity(c)); return Call.ok(); });
        r.mutation("unFollowSearch", c -> { follow(c, "search", false, "keyword", c.str("keyword"), "city", searchCity(c)); return Call.ok(); });
        r.query("followingKeywords", c -> {
            Object me = c.myId();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> f : c.store.where("follows", f -> Objects.equals(f.get("userId"), me) && ("tag".equals(f.get("kind")) || "search".equals(f.get("kind"))))) {
                out.add(Call.row("keyword", f.getOrDefault("tag", f.get("keyword")) == null ? f.get("keyword") : f.getOrDefault("tag", f.get("keyword")),
                        "type", f.get("kind"), "city", f.get("city"), "date", f.get("date")));
            }
            return Call.row("followedKeywords", out);
        });
        // comments
        r.query("comments", c -> {
            Integer postId = c.integer("postId");
            List<Object> ids = c.list("id");
            List<Map<String, Object>> rows = c.store.where("comments", k -> !Boolean.TRUE.equals(k.get("deleted"))
                    && (postId == null || Objects.equals(k.get("postId"), postId))
                    && (ids.isEmpty() || ids.contains(k.get("id")) || ids.contains(k.get("replyToCommentId"))));
            rows.sort(Comparator.comparingInt(k -> intOf(k.get("id"))));
            if (c.bool("newestFirst") || c.bool("reversed")) {
                java.util.Collections.reverse(rows);
            }
            // The forum's comments document is sent here too: it reads status as a Boolean and
            // asks for reactions; the post details one reads status as an Int (0 hides it).
            boolean forumShape = c.env.getSelectionSet().contains("items/reactions");
            List<Map<String, Object>> views = new ArrayList<>();
            for (Map<String, Object> k : rows) {
                Map<String, Object> view = Comments.view(c.store, k);
                view.put("status", forumShape ? true : 1);
                if (forumShape) {
                    view.put("reactions", Forum.reactions(c, "comment-of-post", k.get("id")));
                }
                views.add(view);
            }
            return c.page(c.has("order") ? Forum.ordered(c, views, "date", false) : views, 30);
        });
        r.mutation("submitComment", c -> {
            Map<String, Object> post = post(c, "postId");
            Map<String, Object> me = c.me();
            if (Boolean.FALSE.equals(post.get("commentEnabled"))) {
                return Call.invalid("Comments are closed on this post", "COMMENTS_CLOSED");
            }
            String body = c.str("comment");
            if (body == null || body.isBlank()) {
                return Call.invalid("The comment is empty", "EMPTY_COMMENT");
            }
            Map<String, Object> comment = c.store.insert("comments", Call.row("postId", post.get("id"), "authorId", me.get("id"), "body", body,
                    "date", Auth.now(), "replyToCommentId", c.integer("replyToCommentId"), "isReply", c.integer("replyToCommentId") != null, "status", true));
            comment.put("seqId", c.store.where("comments", k -> Objects.equals(k.get("postId"), post.get("id"))).size());
            if (!Objects.equals(post.get("authorId"), me.get("id"))) {
                Notes.add(c.store, post.get("authorId"), "replay_ads", "New comment", me.get("username") + ": " + body, Call.row("related_ads_num", post.get("id"), "related_user", me.get("username"), "viewType", "post"));
            }
            // the author of the comment replied to and the user the text mentions hear of it too
            Map<String, Object> target = c.integer("replyToCommentId") == null ? null : c.store.byId("comments", c.integer("replyToCommentId"));
            Map<String, Object> mentioned = Comments.mentioned(c.store, body);
            for (Object to : new LinkedHashSet<>(Arrays.asList(target == null ? null : target.get("authorId"), mentioned == null ? null : mentioned.get("id")))) {
                if (to != null && !Objects.equals(to, me.get("id")) && !Objects.equals(to, post.get("authorId"))) {
                    Notes.add(c.store, to, "replay_replay", "New reply", me.get("username") + ": " + body, Call.row("related_ads_num", post.get("id"), "related_user", me.get("username")));
                }
            }
            return Call.ok("commentId", comment.get("id"));
        });
        r.mutation("deleteComment", c -> {
            Map<String, Object> me = c.me();
            Map<String, Object> comment = c.store.byId("comments", c.arg("id"));
            if (comment == null) {
                return Call.invalid("No such comment", "NOT_FOUND");
            }
            Map<String, Object> post = c.store.byId("posts", comment.get("postId"));
            boolean mine = Objects.equals(comment.get("authorId"), me.get("id"));
            boolean postOwner = post != null && Objects.equals(post.get("authorId"), me.get("id"));
            if (!mine && !postOwner) {
                return Call.invalid("Not your comment", "NOT_ALLOWED");
            }
            c.store.update(comment, Call.row("deleted", true, "deleteReason", mine ? "author" : "post owner"));
            if (c.bool("blockCommentator") && postOwner && !mine) {
                c.store.insert("blocks", Call.row("userId", me.get("id"), "blockedId", comment.get("authorId")));
            }
            return Call.ok();
        });
        r.mutation("closeComments", c -> {
            Map<String, Object> post = postOrForumPost(c, "postId");
            if (!Objects.equals(post.get("authorId"), c.myId())) {
                return Call.invalid("Not your post", "NOT_ALLOWED");
            }
            c.store.update(post, Call.row("commentEnabled", !"DISABLE".equals(c.str("changeTo"))));
            return Call.ok();
        });
        r.query("translate", c -> {
            Map<String, Object> source = c.has("commentId") ? c.store.byId("comments", c.arg("commentId")) : c.store.byId("posts", c.arg("postId"));
            if (source == null) {
                Map<String, Object> none = Call.invalid("Nothing to translate", "NOT_FOUND");
                none.put("translatedText", "");
                return none;
            }
            Object text = source.containsKey("body") ? source.get("body") : source.get("bodyTEXT");
            Map<String, Object> known = c.store.by("translations", "text", text);
            return Call.ok("translatedText", known == null ? text : known.get("translation"));
        });
        // posting
        r.query("validatePost", c -> {
            c.me();
            String reason = validate(c);
            return reason == null ? Call.ok() : Call.invalid(reason, "INVALID_POST");
        });
        r.mutation("submitPost", c -> {
            Map<String, Object> me = c.me();
            String reason = validate(c);
            if (reason != null) {
                return Call.invalid(reason, "INVALID_POST");
            }
            Map<String, Object> post = postFields(c, new LinkedHashMap<>());
            post.put("authorId", me.get("id"));
            post.put("postDate", Auth.now());
            post.put("updateDate", Auth.now());
            // a section that asks for Absher holds the post of a user not yet verified with it
            boolean held = !Boolean.TRUE.equals(me.get("absherVerified")) && tags(post).stream()
                    .anyMatch(t -> c.store.find("tags", k -> Objects.equals(k.get("name"), t) && Boolean.TRUE.equals(k.get("absherRequired"))) != null);
            post.put("status", !held);
            post.put("heldForAbsher", held);
            post.put("commentEnabled", true);
            post = c.store.insert("posts", post);
            if (held) {
                return Call.row("postId", post.get("id"), "notValidReason", "Verify your identity with Absher to publish posts in this section",
                        "notValidReasonCode", "MUST_LINKED_TO_ABSHER", "status", false);
            }
            published(c.store, me, post);
            return Call.row("postId", post.get("id"), "notValidReason", null, "notValidReasonCode", null, "status", true);
        });
        r.mutation("editPost", c -> {
            Map<String, Object> post = post(c, "id");
            if (!Objects.equals(post.get("authorId"), c.myId())) {
                return Call.invalid("Not your post", "NOT_ALLOWED");
            }
            String reason = validate(c);
            if (reason != null) {
                return Call.invalid(reason, "INVALID_POST");
            }
            Map<String, Object> changes = postFields(c, new LinkedHashMap<>());
            changes.put("updateDate", Auth.now());
            c.store.update(post, changes);
            return Call.ok();
        });
        r.mutation("updatePost", c -> {
            Map<String, Object> post = post(c, "id");
            if (!Objects.equals(post.get("authorId"), c.myId())) {
                return Call.invalid("Not your post", "NOT_ALLOWED");
            }
            c.store.update(post, Call.row("updateDate", Auth.now()));
            return Call.ok();
        });
        r.mutation("deletePost", c -> {
            Map<String, Object> post = post(c, "id");
            if (!Objects.equals(post.get("authorId"), c.myId())) {
                return Call.invalid("Not your post", "NOT_ALLOWED");
            }
            c.store.update(post, Call.row("deleted", true, "deleteReason", c.str("reason")));
            return Call.ok();
        });
        r.mutation("addBuyButton", c -> {
            Map<String, Object> post = post(c, "postId");
            if (!Objects.equals(post.get("authorId"), c.myId())) {
                return false;
            }
            c.store.update(post, Call.row("BuyButton", Call.row("Name", c.str("name"), "Link", c.str("link"), "StoreName", storeName(c.str("name"), c.str("link")),
                    "canRequestWasataService", c.bool("canRequestWasataService"))));
            return true;
        });
        r.mutation("removeBuyButton", c -> {
            Map<String, Object> post = c.store.byId("posts", c.arg("postId"));
            return post != null && Objects.equals(post.get("authorId"), c.myId()) && c.store.update(post, Call.row("BuyButton", null)) != null;
        });
        r.query("canStartStream", c -> {
            Map<String, Object> post = post(c, "postId");
            Map<String, Object> user = c.user();
            return user != null && Objects.equals(post.get("authorId"), user.get("id"));
        });
        r.query("getPostDisabledReasons", c -> {
            Map<String, Object> post = post(c, "postId");
            List<Map<String, Object>> out = new ArrayList<>();
            Object reasons = post.get("disabledReasons");
            if (reasons instanceof List) {
                for (Object code : (List<?>) reasons) {
                    out.add(Call.row("reasonCode", code, "reasonBody", String.valueOf(code).replace('_', ' ').toLowerCase(Locale.ROOT)));
                }
            }
            return out;
        });
        // tags and places
        r.query("tagSuggest", c -> {
            String keyword = String.valueOf(c.str("keyword")).toLowerCase(Locale.ROOT);
            List<Map<String, Object>> tags = c.store.where("tags", t -> String.valueOf(t.get("name")).toLowerCase(Locale.ROOT).contains(keyword));
            return Call.row("tags", tags, "model", null);
        });
        r.query("metaTagsUtil", c -> {
            List<Map<String, Object>> info = new ArrayList<>();
            for (Object tag : c.list("tags")) {
                Map<String, Object> known = c.store.by("tags", "name", tag);
                if (known != null) {
                    info.add(known);
                }
            }
            return Call.row("info", info);
        });
        r.query("searchSuggest", c -> {
            String start = String.valueOf(c.str("initalChars")).toLowerCase(Locale.ROOT);
            Set<String> words = new LinkedHashSet<>();
            for (Map<String, Object> t : c.store.table("tags")) {
                if (String.valueOf(t.get("name")).toLowerCase(Locale.ROOT).startsWith(start)) {
                    words.add(String.valueOf(t.get("name")));
                }
            }
            for (Map<String, Object> p : c.store.where("posts", Posts::live)) {
                String title = String.valueOf(p.get("title"));
                if (title.toLowerCase(Locale.ROOT).startsWith(start)) {
                    words.add(title);
                }
            }
            return Call.row("keywords", new ArrayList<>(words));
        });
        r.query("getTagFiltersValuesForFiltering", c -> {
            String key = c.str("key");
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (Map<String, Object> p : c.store.where("posts", filters(c, c.store))) {
                for (Object entry : info(p)) {
                    if (entry instanceof Map && Objects.equals(((Map<?, ?>) entry).get("key"), key)) {
                        counts.merge(String.valueOf(((Map<?, ?>) entry).get("value")), 1, Integer::sum);
                    }
                }
            }
            List<Map<String, Object>> out = new ArrayList<>();
            counts.forEach((value, count) -> out.add(Call.row("value", value, "count", count)));
            return out;
        });
        r.query("getCarClasses", c -> c.store.where("carClasses", k -> c.str("car") == null || c.str("car").equals(k.get("car"))));
        Places.register(r);
    }
}
