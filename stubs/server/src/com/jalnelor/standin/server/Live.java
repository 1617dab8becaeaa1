/*
 * Stand-in for the app's backends (shared/notes/backend.md §1.3, §1.7): the livestream REST API
 * (start, stop, join, comments, active/discover lists, open streams of posts, device state)
 * and its server-sent events (GET streams/{id}/events?sse_token=). Answers are wrapped
 * {ok, ts, data, err, msg}; each event's data is {name, data, ok, ts, err, msg}. The video
 * itself (RTMPS ingest, HLS playback of the streaming service) is not rebuilt: the channel URLs
 * point at this server, which has no media to play.
 */
package com.jalnelor.standin.server;

import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.NanoHTTPD.Response;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

final class Live {
    private final StandInServer server;
    private final Store store;
    private final List<Subscriber> subscribers = new CopyOnWriteArrayList<>();

    Live(StandInServer server) {
        this.server = server;
        this.store = server.store();
    }

    static Response answer(Response.IStatus status, Object data, String error) {
        return StandInServer.json(status, Call.row("ok", error == null, "ts", System.currentTimeMillis(), "data", data, "err", error == null ? null : status.getDescription(), "msg", error));
    }

    Map<String, Object> streamer(Object userId) {
        Map<String, Object> user = store.byId("users", userId);
        return user == null ? null : Call.row("id", user.get("id"), "name", user.get("username"), "handler", user.getOrDefault("handler", user.get("username")));
    }

    Map<String, Object> view(Map<String, Object> stream) {
        Map<String, Object> out = new LinkedHashMap<>();
        Object id = stream.get("id");
        out.put("id", id);
        out.put("title", stream.get("title"));
        out.put("cover_url", stream.get("cover_url"));
        out.put("status", stream.get("status"));
        out.put("started_at", stream.get("started_at"));
        out.put("streamer", streamer(stream.get("userId")));
        out.put("num_viewers", subscribers.stream().filter(s -> Objects.equals(s.streamId, id)).count());
        out.put("num_messages", store.where("streamComments", k -> Objects.equals(k.get("stream_id"), id)).size());
        return out;
    }

    Map<String, Object> open(Object id) {
        return store.find("streams", s -> Objects.equals(String.valueOf(s.get("id")), String.valueOf(id)) && "OPEN".equals(s.get("status")));
    }

    Response handle(StandInServer.Request r) {
        String[] p = r.path().split("/");
        String method = r.method();
        if (p.length == 3 && p[0].equals("streams") && p[2].equals("events")) {
            return events(r, p[1]);
        }
        Map<String, Object> me = server.auth().userOfAccessToken(r.bearer());
        if (me == null) {
            return answer(Response.Status.UNAUTHORIZED, null, "no valid access token");
        }
        Object myId = me.get("id");
        Integer limit = Call.toInt(r.param("limit"));
        int max = limit == null ? 20 : limit;
        if (p[0].equals("open-stream")) {
            Map<String, Object> mine = store.find("streams", s -> Objects.equals(s.get("userId"), myId) && "OPEN".equals(s.get("status")));
            return answer(Response.Status.OK, Call.row("found", mine != null, "stream", mine == null ? null : started(mine)), null);
        }
        if (!p[0].equals("streams")) {
            return answer(Response.Status.NOT_FOUND, null, "no such call");
        }
        if (p.length == 1 && method.equals("GET")) {
            List<Map<String, Object>> streams = new ArrayList<>();
            store.where("streams", s -> "OPEN".equals(s.get("status"))).forEach(s -> streams.add(view(s)));
            return answer(Response.Status.OK, Call.row("page_info", Call.row("has_next_page", streams.size() > max, "next_last_key", null),
                    "params", Call.row("limit", max, "last_key", r.param("last_key")), "streams", streams.subList(0, Math.min(max, streams.size()))), null);
        }
        if (p.length == 1 && method.equals("POST")) {
            Map<String, Object> body = r.json();
            Map<String, Object> post = store.byId("posts", body.get("post_id"));
            if (post == null || !Objects.equals(post.get("authorId"), myId)) {
                return answer(Response.Status.FORBIDDEN, null, "only the post's author can stream it");
            }
            store.remove("streams", s -> Objects.equals(s.get("id"), post.get("id")) && !"OPEN".equals(s.get("status")));
            Map<String, Object> stream = open(post.get("id"));
            if (stream == null) {
                Map<String, Object> device = body.get("device") instanceof Map ? new LinkedHashMap<>((Map<String, Object>) body.get("device")) : Call.row("camera_state", true, "mic_state", true);
                Object image = post.get("imagesList") instanceof List && !((List<?>) post.get("imagesList")).isEmpty() ? ((List<?>) post.get("imagesList")).get(0) : null;
                stream = store.insert("streams", Call.row("id", post.get("id"), "userId", myId, "title", post.get("title"),
                        "cover_url", image == null ? null : server.absolute("media.classifieds.example", String.valueOf(image)), "status", "OPEN",
                        "started_at", Auth.now(), "sse_token", server.auth().randomToken(16), "push_key", server.auth().randomToken(16), "device", device));
            }
            return answer(Response.Status.OK, started(stream), null);
        }
        if (p.length == 2 && p[1].equals("discover")) {
            List<Map<String, Object>> streams = new ArrayList<>();
            store.where("streams", s -> "OPEN".equals(s.get("status"))).forEach(s -> streams.add(view(s)));
            streams.sort((a, b) -> Long.compare((Long) b.get("num_viewers"), (Long) a.get("num_viewers")));
            return answer(Response.Status.OK, Call.row("streams", streams.subList(0, Math.min(max, streams.size()))), null);
        }
        if (p.length == 2 && p[1].equals("open")) {
            Map<String, Object> open = new LinkedHashMap<>();
            String ids = r.param("post_ids");
            for (String id : ids == null ? new String[0] : ids.split(",")) {
                open.put(id.trim(), open(id.trim()) != null);
            }
            return answer(Response.Status.OK, Call.row("streams", open), null);
        }
        if (p.length == 2 && p[1].equals("device") && method.equals("PUT")) {
            Map<String, Object> stream = store.find("streams", s -> Objects.equals(s.get("userId"), myId) && "OPEN".equals(s.get("status")));
            if (stream == null) {
                return answer(Response.Status.NOT_FOUND, null, "no open stream");
            }
            Map<String, Object> body = r.json();
            store.update(stream, Call.row("device", Call.row("camera_state", body.get("camera_state"), "mic_state", body.get("mic_state"))));
            publish(stream.get("id"), "STREAMER_DEVICE_UPDATED", Call.row("id", stream.get("id"), "status", stream.get("status"),
                    "viewer_count", view(stream).get("num_viewers"), "camera_state", body.get("camera_state"), "mic_state", body.get("mic_state")));
            return answer(Response.Status.OK, null, null);
        }
        if (p.length == 2 && method.equals("DELETE")) {
            Map<String, Object> stream = open(p[1]);
            if (stream == null || !Objects.equals(stream.get("userId"), myId)) {
                return answer(Response.Status.NOT_FOUND, null, "no open stream of yours");
            }
            store.update(stream, Call.row("status", "ENDED", "ended_at", Auth.now()));
            publish(stream.get("id"), "LIVESTREAM_ENDED", Call.row("id", stream.get("id"), "status", "ENDED"));
            return answer(Response.Status.OK, Call.row("ended_at", stream.get("ended_at"), "id", stream.get("id"), "reason", "STOPPED_BY_STREAMER"), null);
        }
        if (p.length == 3 && p[2].equals("join")) {
            Map<String, Object> stream = open(p[1]);
            if (stream == null) {
                return answer(Response.Status.NOT_FOUND, null, "the stream is not open");
            }
            store.insert("streamViewers", Call.row("stream_id", stream.get("id"), "userId", myId, "date", Auth.now()));
            return answer(Response.Status.OK, Call.row("cover_url", stream.get("cover_url"), "id", stream.get("id"),
                    "playback_url", server.absolute("livestream.classifieds.example", "play/" + stream.get("id") + ".m3u8"), "sse_token", stream.get("sse_token"),
                    "started_at", stream.get("started_at"), "title", stream.get("title"), "streamer_device", stream.get("device")), null);
        }
        if (p.length == 3 && p[2].equals("comments")) {
            Integer streamId = Call.toInt(p[1]);
            if (method.equals("POST")) {
                Map<String, Object> stream = open(streamId);
                String content = String.valueOf(r.json().get("content"));
                if (stream == null || content.isBlank()) {
                    return answer(Response.Status.BAD_REQUEST, null, "the stream is not open");
                }
                Map<String, Object> comment = store.insert("streamComments", Call.row("stream_id", streamId, "sender", streamer(myId),
                        "content", content, "created_at", Auth.now()));
                publish(streamId, "NEW_COMMENT", comment);
                return answer(Response.Status.OK, comment, null);
            }
            Integer lastKey = Call.toInt(r.param("last_key"));
            List<Map<String, Object>> comments = store.where("streamComments", k -> Objects.equals(k.get("stream_id"), streamId)
                    && (lastKey == null || Posts.intOf(k.get("id")) < lastKey));
            java.util.Collections.reverse(comments);
            List<Map<String, Object>> page = comments.subList(0, Math.min(max, comments.size()));
            return answer(Response.Status.OK, Call.row("comments", page, "page_info", Call.row("has_next_page", comments.size() > max,
                    "next_last_key", page.isEmpty() ? null : String.valueOf(page.get(page.size() - 1).get("id"))), "params", Call.row("limit", max)), null);
        }
        return answer(Response.Status.NOT_FOUND, null, "no such call");
    }

    Map<String, Object> started(Map<String, Object> stream) {
        return Call.row("channel", Call.row("playback_url", server.absolute("livestream.classifieds.example", "play/" + stream.get("id") + ".m3u8"),
                        "push_key", stream.get("push_key"), "push_url", "localhost"),
                "cover_url", stream.get("cover_url"), "id", stream.get("id"), "sse_token", stream.get("sse_token"),
                "started_at", stream.get("started_at"), "title", stream.get("title"));
    }

    void publish(Object streamId, String name, Object data) {
        String event = "data: " + Json.write(Call.row("name", name, "data", data, "ok", true, "ts", System.currentTimeMillis(), "err", null, "msg", null)) + "\n\n";
        for (Subscriber s : subscribers) {
            if (Objects.equals(String.valueOf(s.streamId), String.valueOf(streamId))) {
                s.queue.add(event);
            }
        }
    }

    private Response events(StandInServer.Request r, String id) {
        Map<String, Object> stream = store.find("streams", s -> String.valueOf(s.get("id")).equals(id));
        if (stream == null || !Objects.equals(stream.get("sse_token"), r.param("sse_token"))) {
            return answer(Response.Status.UNAUTHORIZED, null, "no valid sse_token");
        }
        Subscriber subscriber = new Subscriber(stream.get("id"));
        subscribers.add(subscriber);
        subscriber.queue.add("data: " + Json.write(Call.row("name", "LIVESTREAM_STATUS", "data", Call.row("id", stream.get("id"), "status", stream.get("status"),
                "viewer_count", view(stream).get("num_viewers")), "ok", true, "ts", System.currentTimeMillis(), "err", null, "msg", null)) + "\n\n");
        if (!"OPEN".equals(stream.get("status"))) {
            subscriber.queue.add("");
        }
        Response response = NanoHTTPD.newChunkedResponse(Response.Status.OK, "text/event-stream", subscriber);
        response.addHeader("Cache-Control", "no-cache");
        return response;
    }

    /** The body of one event stream: events as they are published, until the stream ends. */
    final class Subscriber extends InputStream {
        final Object streamId;
        final BlockingQueue<String> queue = new LinkedBlockingQueue<>();
        private byte[] current = new byte[0];
        private int at;
        private boolean ended;

        Subscriber(Object streamId) {
            this.streamId = streamId;
        }

        @Override
        public int read() throws IOException {
            byte[] one = new byte[1];
            return read(one, 0, 1) < 0 ? -1 : one[0] & 0xff;
        }

        @Override
        public int read(byte[] buffer, int offset, int length) throws IOException {
            while (at >= current.length) {
                if (ended) {
                    subscribers.remove(this);
                    return -1;
                }
                try {
                    String next = queue.poll(15, TimeUnit.SECONDS);
                    // A comment line keeps idle connections open; an empty string ends the stream.
                    current = (next == null ? ": keep-alive\n\n" : next).getBytes(StandardCharsets.UTF_8);
                    ended = next != null && next.isEmpty() || next != null && next.contains("LIVESTREAM_ENDED");
                    at = 0;
                } catch (InterruptedException e) {
                    subscribers.remove(this);
                    return -1;
                }
            }
            int n = Math.min(length, current.length - at);
            System.arraycopy(current, at, buffer, offset, n);
            at += n;
            return n;
        }

        @Override
        public void close() {
            subscribers.remove(this);
        }
    }
}
