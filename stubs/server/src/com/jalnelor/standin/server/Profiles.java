/*
 * Stand-in for the app's backends: the profiles ("matjar") endpoint: a profile per user with
 * its handler, description, contacts, locations, pages, tasks and verifications; the presigned
 * POST data for avatar and banner uploads (pointing at this server); the Absher verification.
 */
package com.jalnelor.standin.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

final class Profiles {
    private Profiles() {
    }

    static String iso(int seconds) {
        return java.time.Instant.ofEpochSecond(seconds).toString();
    }

    /** The profile row of the user, made on first use from the user's account (no handle until one is created). */
    static Map<String, Object> of(Store store, Map<String, Object> user) {
        Map<String, Object> profile = store.by("profiles", "userId", user.get("id"));
        if (profile == null) {
            profile = store.insert("profiles", Call.row("id", String.valueOf(user.get("id")), "userId", user.get("id"),
                    "handler", user.get("handler"), "type", "USER", "description", null,
                    "createdAt", iso(Posts.intOf(user.getOrDefault("registrationDate", Auth.now())))));
        }
        return profile;
    }

    static Map<String, Object> view(Store store, Map<String, Object> profile) {
        Map<String, Object> out = new LinkedHashMap<>(profile);
        Object id = profile.get("id");
        out.put("contacts", store.where("profileContacts", k -> Objects.equals(k.get("profileId"), id)));
        out.put("locations", store.where("profileLocations", k -> Objects.equals(k.get("profileId"), id)));
        out.put("pages", store.where("profilePages", k -> Objects.equals(k.get("profileId"), id) && k.get("deletedAt") == null));
        out.put("verifications", store.where("verifications", k -> Objects.equals(k.get("profileId"), id)));
        List<Map<String, Object>> tasks = new ArrayList<>();
        tasks.add(Call.row("taskName", "DESCRIPTION", "taskDescription", "Describe your store", "completed", profile.get("description") != null));
        tasks.add(Call.row("taskName", "CONTACT", "taskDescription", "Add a way to contact you", "completed", !((List<?>) out.get("contacts")).isEmpty()));
        tasks.add(Call.row("taskName", "LOCATION", "taskDescription", "Add your location", "completed", !((List<?>) out.get("locations")).isEmpty()));
        out.put("tasks", tasks);
        return out;
    }

    /** The location's description: the neighbourhood and city nearest to its point (coordinates are lon, lat). */
    static String describe(Call c) {
        Object value = c.arg("value");
        List<?> point = value instanceof Map ? (List<?>) ((Map<?, ?>) value).get("coordinates") : null;
        if (point == null || point.size() < 2) {
            return null;
        }
        Map<String, Object> place = Places.nearest(c.store, Posts.toDouble(point.get(1)), Posts.toDouble(point.get(0)));
        return place == null ? null : place.get("name") + ", " + place.get("city");
    }

    static Map<String, Object> myProfile(Call c) {
        return of(c.store, c.me());
    }

    static Map<String, Object> uploadForm(Call c, String kind) {
        Map<String, Object> me = c.me();
        String key = me.get("id") + "/" + kind + ".jpg";
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("key", key);
        fields.put("Content-Type", "image/jpeg");
        fields.put("policy", c.server.auth().randomToken(24));
        c.store.remove("uploadForms", f -> key.equals(f.get("key")));
        c.store.insert("uploadForms", Call.row("key", key, "userId", me.get("id"), "kind", kind, "validUntil", Auth.now() + 3600));
        return Call.row("url", c.server.absolute("profile-uploads.example", ""), "fields", fields);
    }

    static Resolvers resolvers(StandInServer server) {
        Resolvers r = new Resolvers();
        r.query("profile", c -> {
            Map<String, Object> user = c.has("id") ? c.store.byId("users", c.arg("id")) : c.me();
            if (user == null) {
                Map<String, Object> profile = c.store.byId("profiles", c.arg("id"));
                return profile == null ? null : view(c.store, profile);
            }
            return view(c.store, of(c.store, user));
        });
        r.query("profileOf", c -> {
            String handler = c.str("handler");
            Map<String, Object> profile = c.store.by("profiles", "handler", handler);
            if (profile == null) {
                Map<String, Object> user = c.store.find("users", u -> Objects.equals(handler, u.getOrDefault("handler", u.get("username"))));
                profile = user == null ? null : of(c.store, user);
            }
            return profile == null ? null : view(c.store, profile);
        });
        r.query("search", c -> {
            String handler = c.str("handler");
            String contact = c.str("contact");
            Integer limit = c.integer("limit");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> user : c.store.table("users")) {
                if (out.size() >= (limit == null ? 20 : limit)) {
                    break;
                }
                String name = String.valueOf(user.getOrDefault("handler", user.get("username")));
                boolean match = handler != null && name.toLowerCase().contains(handler.toLowerCase())
                        || contact != null && (contact.equals(user.get("mobile")) || contact.equals(user.get("email")));
                if (match && !Boolean.TRUE.equals(user.get("closed"))) {
                    out.add(view(c.store, of(c.store, user)));
                }
            }
            return out;
        });
        r.query("checkHandler", c -> {
            String name = c.str("userName");
            return Accounts.validUsername(name) && c.store.by("profiles", "handler", name) == null && Accounts.userByLogin(c.store, name) == null;
        });
        r.query("suggestHandler", c -> Accounts.freeUsername(c.store, c.str("userName")));
        r.query("avatarPostData", c -> uploadForm(c, "avatar"));
        r.query("bannerPostData", c -> uploadForm(c, "banner"));
        r.mutation("createProfile", c -> {
            Map<String, Object> me = c.me();
            Map<String, Object> profile = of(c.store, me);
            String handler = c.str("handler");
            if (handler != null && Accounts.validUsername(handler)) {
                c.store.update(profile, Call.row("handler", handler, "type", "STORE", "updatedAt", iso(Auth.now())));
                c.store.update(me, Call.row("handler", handler));
            }
            return view(c.store, profile);
        });
        r.mutation("updateProfile", c -> {
            Map<String, Object> profile = myProfile(c);
            c.store.update(profile, Call.row("description", c.str("description"), "updatedAt", iso(Auth.now())));
            return view(c.store, profile);
        });
        r.mutation("addContact", c -> {
            Map<String, Object> profile = myProfile(c);
            Map<String, Object> input = c.arg("input") instanceof Map ? new LinkedHashMap<>((Map<String, Object>) c.arg("input")) : new LinkedHashMap<>();
            input.put("profileId", profile.get("id"));
            input.put("id", String.valueOf(c.store.nextId("profileContactIds")));
            return c.store.insert("profileContacts", input);
        });
        r.mutation("editContact", c -> {
            Map<String, Object> profile = myProfile(c);
            Map<String, Object> contact = c.store.find("profileContacts", k -> Objects.equals(k.get("id"), c.str("id")) && Objects.equals(k.get("profileId"), profile.get("id")));
            if (contact == null || !(c.arg("input") instanceof Map)) {
                return null;
            }
            return c.store.update(contact, new LinkedHashMap<>((Map<String, Object>) c.arg("input")));
        });
        r.mutation("deleteContact", c -> {
            Map<String, Object> profile = myProfile(c);
            return c.store.remove("profileContacts", k -> Objects.equals(k.get("id"), c.str("id")) && Objects.equals(k.get("profileId"), profile.get("id"))) > 0;
        });
        r.mutation("addLocation", c -> {
            Map<String, Object> profile = myProfile(c);
            return c.store.insert("profileLocations", Call.row("id", String.valueOf(c.store.nextId("profileLocationIds")), "profileId", profile.get("id"),
                    "value", c.arg("value"), "description", describe(c)));
        });
        r.mutation("updateLocation", c -> {
            Map<String, Object> profile = myProfile(c);
            Map<String, Object> location = c.store.by("profileLocations", "profileId", profile.get("id"));
            if (location == null) {
                return c.store.insert("profileLocations", Call.row("id", String.valueOf(c.store.nextId("profileLocationIds")), "profileId", profile.get("id"), "value", c.arg("value"), "description", describe(c)));
            }
            return c.store.update(location, Call.row("value", c.arg("value"), "description", describe(c)));
        });
        r.mutation("deleteLocation", c -> {
            Map<String, Object> profile = myProfile(c);
            return c.store.remove("profileLocations", k -> Objects.equals(k.get("id"), c.str("id")) && Objects.equals(k.get("profileId"), profile.get("id"))) > 0;
        });
        r.mutation("deletePage", c -> {
            Map<String, Object> profile = myProfile(c);
            Map<String, Object> page = c.store.find("profilePages", k -> Objects.equals(k.get("id"), c.str("id")) && Objects.equals(k.get("profileId"), profile.get("id")));
            if (page == null) {
                return false;
            }
            c.store.update(page, Call.row("deletedAt", iso(Auth.now())));
            return true;
        });
        r.mutation("verifyWithAbsher", c -> {
            Map<String, Object> profile = myProfile(c);
            String nationalId = c.str("nationalId");
            if (nationalId == null || !nationalId.matches("[12][0-9]{9}")) {
                throw new graphql.GraphQLException("The national ID must be 10 digits starting with 1 or 2");
            }
            // Absher sends its code to the mobile registered with the ID: here the user's own
            Object mobile = c.me().get("mobile");
            if (mobile == null) {
                throw new graphql.GraphQLException("No mobile number is registered with this ID");
            }
            // the profile is verified once the code is confirmed
            Map<String, Object> request = c.store.insert("absherRequests", Call.row("id", String.valueOf(c.store.nextId("absherRequestIds")),
                    "profileId", profile.get("id"), "nationalId", nationalId, "mobile", String.valueOf(mobile)));
            c.server.auth().sendSmsCode(String.valueOf(mobile), "absher");
            return request.get("id");
        });
        r.mutation("confirmAbsherCode", c -> {
            Map<String, Object> profile = myProfile(c);
            Map<String, Object> request = c.store.find("absherRequests", k -> Objects.equals(k.get("id"), c.str("verificationId"))
                    && Objects.equals(k.get("profileId"), profile.get("id")));
            if (request == null) {
                throw new graphql.GraphQLException("No such verification");
            }
            String mobile = (String) request.get("mobile");
            if (!c.server.auth().checkSmsCode(mobile, c.arg("code"))) {
                return false;
            }
            c.server.auth().consumeSmsCode(mobile);
            c.store.remove("absherRequests", k -> k == request);
            c.store.insert("verifications", Call.row("id", String.valueOf(c.store.nextId("verificationIds")), "profileId", profile.get("id"),
                    "type", "NAFATH", "status", "VERIFIED", "data", Call.row("nationalId", request.get("nationalId"))));
            c.store.update(c.me(), Call.row("absherVerified", true));
            // the posts held for the verification are published
            for (Map<String, Object> post : c.store.where("posts", k -> Objects.equals(k.get("authorId"), c.me().get("id")) && Boolean.TRUE.equals(k.get("heldForAbsher")))) {
                c.store.update(post, Call.row("status", true, "heldForAbsher", false));
                Posts.published(c.store, c.me(), post);
            }
            return true;
        });
        r.query("isVerifiedInAbsher", c -> {
            Map<String, Object> user = c.store.by("users", "id", Call.toInt(c.arg("userId")));
            return user != null && Boolean.TRUE.equals(user.get("absherVerified"));
        });
        return r;
    }
}
