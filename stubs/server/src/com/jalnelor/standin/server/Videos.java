/*
 * Stand-in for the app's backends (shared/notes/backend.md §1.3): the video APIs (a post's
 * videos: signed upload URL, attach, list, delete; header "token" carries the access token) and
 * the vehicle "lite" report, computed from the post's car data and the report orders stored.
 */
package com.jalnelor.standin.server;

import fi.iki.elonen.NanoHTTPD.Response;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

final class Videos {
    private Videos() {
    }

    static Response answer(Response.IStatus status, Object data, String result) {
        return StandInServer.json(status, Call.row("code", String.valueOf(status.getRequestStatus()), "result", result, "data", data));
    }

    static Map<String, Object> view(StandInServer server, Map<String, Object> video) {
        return Call.row("key", video.get("key"), "orientation", video.get("orientation"), "status", video.get("status"),
                "thumb", video.get("thumbUrl") == null ? null : server.absolute("media.classifieds.example", String.valueOf(video.get("thumbUrl"))),
                "updatedAt", video.get("updatedAt"), "video", server.absolute("media.classifieds.example", String.valueOf(video.get("videoUrl"))));
    }

    static Response handle(StandInServer server, StandInServer.Request r) {
        Store store = server.store();
        String[] p = r.path().split("/");
        Map<String, Object> me = server.auth().userOfAccessToken(r.bearer());
        if (me == null) {
            return answer(Response.Status.UNAUTHORIZED, null, "no valid token");
        }
        Integer postId = p.length > 1 ? Call.toInt(p[1]) : null;
        Map<String, Object> post = store.byId("posts", postId);
        if (post == null) {
            return answer(Response.Status.NOT_FOUND, null, "no such post");
        }
        boolean mine = Objects.equals(post.get("authorId"), me.get("id"));
        if (p[0].equals("post-videos-signed-url")) {
            if (!mine) {
                return answer(Response.Status.FORBIDDEN, null, "not your post");
            }
            String key = "videos/" + postId + "/" + server.auth().randomToken(10) + ".mp4";
            store.insert("signedUploads", Call.row("key", key, "userId", me.get("id"), "validUntil", Auth.now() + 3600));
            return answer(Response.Status.OK, Call.row("key", key, "url", server.absolute("media.classifieds.example", key)), "success");
        }
        if (!p[0].equals("post-videos")) {
            return answer(Response.Status.NOT_FOUND, null, "no such call");
        }
        switch (r.method()) {
            case "POST": {
                if (!mine) {
                    return answer(Response.Status.FORBIDDEN, null, "not your post");
                }
                Map<String, Object> body = r.json();
                String key = String.valueOf(body.get("key"));
                if (store.by("signedUploads", "key", key) == null) {
                    return answer(Response.Status.BAD_REQUEST, null, "unknown upload key");
                }
                // a post has one video: a new one replaces it; the stand-in makes no frame of the
                // video, so its thumbnail is the post's first image
                store.remove("postVideos", v -> Objects.equals(v.get("postId"), postId));
                Object images = post.get("imagesList");
                Map<String, Object> video = store.insert("postVideos", Call.row("postId", postId, "key", key, "videoUrl", key,
                        "thumbUrl", images instanceof List && !((List<?>) images).isEmpty() ? ((List<?>) images).get(0) : null,
                        "orientation", body.get("orientation"), "status", "READY", "updatedAt", StandInServer.isoNow()));
                return answer(Response.Status.OK, view(server, video), "success");
            }
            case "DELETE": {
                if (!mine) {
                    return answer(Response.Status.FORBIDDEN, null, "not your post");
                }
                List<String> keys = new ArrayList<>();
                store.where("postVideos", v -> Objects.equals(v.get("postId"), postId)).forEach(v -> keys.add(String.valueOf(v.get("key"))));
                store.remove("postVideos", v -> Objects.equals(v.get("postId"), postId));
                return answer(Response.Status.OK, keys, "success");
            }
            default: {
                List<Map<String, Object>> videos = new ArrayList<>();
                store.where("postVideos", v -> Objects.equals(v.get("postId"), postId)).forEach(v -> videos.add(view(server, v)));
                return answer(Response.Status.OK, videos, "success");
            }
        }
    }

    static Response vehicleReport(StandInServer server, StandInServer.Request r) {
        Store store = server.store();
        if (server.auth().userOfAccessToken(r.bearer()) == null) {
            return StandInServer.json(Response.Status.UNAUTHORIZED, Call.row("statusCode", 401, "error", "no valid access token"));
        }
        String vin = r.param("vin");
        String sequence = r.param("sequence");
        if ((vin == null || vin.isBlank()) && (sequence == null || sequence.isBlank())) {
            return StandInServer.json(Response.Status.BAD_REQUEST, Call.row("statusCode", 400, "errorCode", "MISSING_VEHICLE", "error", "Give the VIN or the sequence number"));
        }
        Map<String, Object> post = store.byId("posts", r.param("postId"));
        Object car = post == null ? null : post.get("carInfo");
        int mileage = car instanceof Map ? Posts.intOf(((Map<?, ?>) car).get("mileage")) : 0;
        int owners = store.where("vehicleReports", v -> Objects.equals(v.get("vin"), vin)).size() + 1;
        store.insert("vehicleReports", Call.row("vin", vin, "sequence", sequence, "postId", r.param("postId"), "userId", r.param("userId"), "date", Auth.now()));
        return StandInServer.json(Response.Status.OK, Call.row("statusCode", 200, "mojaz_totalOwners", owners, "mojaz_lastOdometerReading", mileage,
                "mojaz_hasValidWarranty", car instanceof Map && "NEW".equals(String.valueOf(((Map<?, ?>) car).get("condition"))),
                "mojaz_FullReportUrl", server.absolute("classifieds.example", "vehicle-report?vin=" + (vin == null ? "" : vin))));
    }
}
