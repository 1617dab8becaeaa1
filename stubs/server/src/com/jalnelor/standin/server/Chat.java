/*
 * Stand-in for the app's backends (shared/notes/backend.md §1.3-1.4): the chat REST API
 * (topics, messages, reads, deletes, blocks, users, unread counts, upload URLs) and its
 * websocket, whose first frame carries the access token ({"auth":{"access_token":..,"id":..}});
 * after it the socket gets the user's new messages, typing and presence, reads and deletes.
 * Answers are wrapped {data, status, err, ts}; socket frames {err, id, status, ts, message, data}.
 */
package com.jalnelor.standin.server;

import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.NanoHTTPD.IHTTPSession;
import fi.iki.elonen.NanoHTTPD.Response;
import fi.iki.elonen.NanoWSD;
import fi.iki.elonen.NanoWSD.WebSocketFrame;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

final class Chat {
    private final StandInServer server;
    private final Store store;
    private final List<Socket> sockets = new CopyOnWriteArrayList<>();

    Chat(StandInServer server) {
        this.server = server;
        this.store = server.store();
    }

    /** The chat's time stamps, as the app reads them: UTC to the millisecond ("...ss.SSS'Z'"). */
    static String ts() {
        return java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(java.time.ZoneOffset.UTC).format(java.time.Instant.now());
    }

    static Response answer(Response.IStatus status, Object data, String error) {
        return StandInServer.json(status, Call.row("data", data, "status", status.getRequestStatus(), "err", error, "ts", ts()));
    }

    Response handle(StandInServer.Request r) throws IOException {
        String[] p = r.path().replaceFirst("^chat/?", "").split("/");
        String token = r.bearer();
        if (token == null && p[0].equals("sessions")) {
            token = String.valueOf(r.json().get("old_token"));
        }
        Map<String, Object> me = server.auth().userOfAccessToken(token);
        if (p.length >= 1 && p[0].equals("ws")) {
            return answer(Response.Status.BAD_REQUEST, null, "websocket upgrade expected");
        }
        if (me == null) {
            return answer(Response.Status.UNAUTHORIZED, null, "no valid access token");
        }
        Object myId = me.get("id");
        String method = r.method();
        if (p[0].equals("sessions") && method.equals("POST")) {
            // The answer's data is itself a {data, status, ts} login response.
            Map<String, Object> session = server.auth().sessionOfAccessToken(token);
            Map<String, Object> user = Call.row("access_token", token, "expires", String.valueOf(Auth.now() + Auth.ACCESS_SECONDS),
                    "refresh_token", session == null ? null : session.get("refreshToken"), "user_id", myId);
            return answer(Response.Status.OK, Call.row("data", user, "status", 200, "ts", ts()), null);
        }
        if (p[0].equals("uploads")) {
            String url = method.equals("PUT") ? String.valueOf(r.json().get("url")) : server.absolute("chat-uploads.example", "files/" + myId + "/" + server.auth().randomToken(10));
            Map<String, Object> body = r.json();
            // expires_at in epoch seconds, as the app reads it (a number).
            long expires = Auth.now() + 3600L;
            return answer(Response.Status.OK, method.equals("PUT") ? Call.row("refreshed_url", url, "expires_at", expires)
                    : Call.row("mime_type", body.get("mime_type"), "file_size", body.get("file_size"), "url", url,
                    "expires_at", expires), null);
        }
        if (p[0].equals("users") && p.length == 1) {
            List<Map<String, Object>> users = new ArrayList<>();
            String names = r.param("usernames");
            for (String name : names == null ? new String[0] : names.split(",")) {
                Map<String, Object> user = Accounts.userByLogin(store, name.trim());
                if (user != null) {
                    users.add(userView(user));
                }
            }
            return answer(Response.Status.OK, Call.row("user_id", myId, "users", users), null);
        }
        if (!p[0].equals("users") || p.length < 3 || !String.valueOf(myId).equals(p[1])) {
            return answer(Response.Status.FORBIDDEN, null, "not your chat");
        }
        if (p[2].equals("unreads")) {
            int count = 0;
            int topics = 0;
            for (Map<String, Object> topic : myTopics(myId)) {
                int unread = unread(topic, myId);
                count += unread;
                topics += unread > 0 ? 1 : 0;
            }
            return answer(Response.Status.OK, Call.row("user_id", myId, "unreads", count, "count", count, "topics", topics), null);
        }
        if (p[2].equals("blocked") && p.length == 4) {
            Integer peer = Call.toInt(p[3]);
            store.remove("blocks", b -> Objects.equals(b.get("userId"), myId) && Objects.equals(b.get("blockedId"), peer));
            store.insert("blocks", Call.row("userId", myId, "blockedId", peer, "reason", r.json().get("reason")));
            push(peer, "presence", Call.row("presence", Call.row("from_id", myId, "topic_id", null, "ts", ts(), "what", "blocked")));
            return answer(Response.Status.OK, Call.row("blocked_id", peer, "user_id", myId), null);
        }
        if (!p[2].equals("topics")) {
            return answer(Response.Status.NOT_FOUND, null, "no such chat call");
        }
        if (p.length == 3 && method.equals("POST")) {
            Integer with = Call.toInt(r.json().get("with_id"));
            if (with == null || store.byId("users", with) == null) {
                return answer(Response.Status.BAD_REQUEST, null, "no such user");
            }
            Map<String, Object> topic = store.find("chatTopics", t -> members(t).contains(myId) && members(t).contains(with));
            if (topic == null) {
                topic = store.insert("chatTopics", Call.row("topic_id", "t" + store.nextId("chatTopicIds"), "members", new ArrayList<>(List.of(myId, with)),
                        "last_updated", ts(), "hiddenFor", new ArrayList<>(), "muted", new ArrayList<>()));
            }
            ((List<?>) topic.get("hiddenFor")).remove(myId);
            return answer(Response.Status.OK, Call.row("topic", Call.row("last_updated", topic.get("last_updated"), "title", title(topic, myId), "topic_id", topic.get("topic_id")),
                    "user_id", myId, "with_id", with, "is_muted", ((List<?>) topic.get("muted")).contains(myId)), null);
        }
        if (p.length == 3 && method.equals("GET")) {
            List<Map<String, Object>> topics = new ArrayList<>();
            List<Map<String, Object>> mine = myTopics(myId);
            // A conversation is listed once it has a message.
            mine.removeIf(t -> lastMessage(String.valueOf(t.get("topic_id")), myId) == null);
            mine.sort(Comparator.comparing((Map<String, Object> t) -> String.valueOf(t.get("last_updated"))).reversed());
            for (Map<String, Object> topic : mine) {
                topics.add(topicView(topic, myId));
            }
            return answer(Response.Status.OK, Call.row("last_key", null, "topics", topics, "user_id", myId), null);
        }
        String topicId = p[3];
        Map<String, Object> topic = store.find("chatTopics", t -> topicId.equals(t.get("topic_id")) && members(t).contains(myId));
        if (topic == null) {
            return answer(Response.Status.NOT_FOUND, null, "no such topic");
        }
        Object peer = peer(topic, myId);
        if (p.length == 4) {
            if (method.equals("DELETE")) {
                @SuppressWarnings("unchecked") List<Object> hidden = (List<Object>) topic.get("hiddenFor");
                hidden.add(myId);
                return answer(Response.Status.OK, Call.row("topic_id", topicId, "user_id", myId), null);
            }
            Map<String, Object> body = r.json();
            boolean start = !Boolean.FALSE.equals(body.get("start"));
            push(peer, "presence", Call.row("presence", Call.row("from_id", myId, "topic_id", topicId, "ts", ts(),
                    "what", start ? String.valueOf(body.getOrDefault("what", "typing")) : "stop_typing")));
            return answer(Response.Status.OK, Call.row("start", start, "topic_id", topicId, "user_id", myId, "what", body.get("what")), null);
        }
        if (p.length == 5 && method.equals("GET")) {
            Integer lastKey = Call.toInt(r.param("last_key"));
            Integer limit = Call.toInt(r.param("limit"));
            List<Map<String, Object>> rows = store.where("chatMessages", m -> topicId.equals(m.get("topic_id"))
                    && (lastKey == null || Posts.intOf(m.get("seq_id")) < lastKey) && !hiddenFor(m, myId));
            rows.sort(Comparator.comparingInt((Map<String, Object> m) -> Posts.intOf(m.get("seq_id"))).reversed());
            rows = rows.subList(0, Math.min(rows.size(), limit == null ? 30 : limit));
            List<Map<String, Object>> messages = new ArrayList<>();
            rows.forEach(m -> messages.add(messageView(m)));
            Object next = messages.isEmpty() ? null : messages.get(messages.size() - 1).get("seq_id");
            return answer(Response.Status.OK, Call.row("last_key", next, "messages", messages, "topic_id", topicId, "user_id", myId), null);
        }
        if (p.length == 5 && method.equals("POST")) {
            if (store.find("blocks", b -> Objects.equals(b.get("userId"), peer) && Objects.equals(b.get("blockedId"), myId)) != null) {
                return answer(Response.Status.FORBIDDEN, null, "blocked");
            }
            Map<String, Object> body = r.json();
            // Seq ids are unique across topics: the app keeps every message under its seq id.
            int seq = store.nextId("chatSeqIds");
            Map<String, Object> message = store.insert("chatMessages", Call.row("topic_id", topicId, "seq_id", seq, "from_id", myId,
                    "name", me.get("username"), "content", body.get("content"), "ts", ts(), "is_deleted", false,
                    "unread_by", new ArrayList<>(List.of(peer)), "hiddenFor", new ArrayList<>()));
            store.update(topic, Call.row("last_updated", message.get("ts")));
            ((List<?>) topic.get("hiddenFor")).clear();
            Map<String, Object> view = messageView(message);
            push(peer, "message", Call.row("message", view));
            return answer(Response.Status.OK, Call.row("last_key", seq, "message", view, "topic_id", topicId, "user_id", myId), null);
        }
        if (p.length == 5 && method.equals("PUT")) {
            Integer lastRead = Call.toInt(r.json().get("last_read"));
            int upTo = lastRead == null ? Integer.MAX_VALUE : lastRead;
            for (Map<String, Object> m : store.where("chatMessages", m -> topicId.equals(m.get("topic_id")) && Posts.intOf(m.get("seq_id")) <= upTo)) {
                synchronized (store) {
                    ((List<?>) m.get("unread_by")).remove(myId);
                }
            }
            push(peer, "reads", Call.row("reads", Call.row("from_id", myId, "last_read", lastRead, "topic_id", topicId, "ts", ts())));
            return answer(Response.Status.OK, Call.row("last_read", lastRead, "topic_id", topicId, "user_id", myId), null);
        }
        if (p.length >= 6 && method.equals("DELETE")) {
            Integer seq = Call.toInt(p[5]);
            Map<String, Object> message = store.find("chatMessages", m -> topicId.equals(m.get("topic_id")) && Objects.equals(m.get("seq_id"), seq));
            if (message == null) {
                return answer(Response.Status.NOT_FOUND, null, "no such message");
            }
            if (p.length == 7 && p[6].equals("all")) {
                if (!Objects.equals(message.get("from_id"), myId)) {
                    return answer(Response.Status.FORBIDDEN, null, "not your message");
                }
                store.update(message, Call.row("is_deleted", true));
                Map<String, Object> removed = Call.row("pinned_ad_id", topic.get("pinned_ad_id"));
                push(peer, "delete_for_all", Call.row("delete_for_all", Call.row("content", message.get("content"), "from_id", myId, "name", me.get("username"),
                        "peer_id", peer, "removed", removed, "seq_id", seq, "topic_id", topicId, "ts", ts())));
                return answer(Response.Status.OK, Call.row("message", messageView(message), "removed", removed, "session_id", r.param("session_id"), "topic_id", topicId, "user_id", myId), null);
            }
            synchronized (store) {
                @SuppressWarnings("unchecked") List<Object> hidden = (List<Object>) message.get("hiddenFor");
                hidden.add(myId);
            }
            Map<String, Object> last = lastMessage(topicId, myId);
            return answer(Response.Status.OK, Call.row("last_message", last == null ? null : messageView(last), "seq_id", seq,
                    "session_id", r.param("session_id"), "topic_id", topicId, "user_id", myId), null);
        }
        return answer(Response.Status.NOT_FOUND, null, "no such chat call");
    }

    @SuppressWarnings("unchecked")
    static List<Object> members(Map<String, Object> topic) {
        Object members = topic.get("members");
        return members instanceof List ? (List<Object>) members : Collections.emptyList();
    }

    static Object peer(Map<String, Object> topic, Object me) {
        for (Object member : members(topic)) {
            if (!Objects.equals(member, me)) {
                return member;
            }
        }
        return me;
    }

    static boolean hiddenFor(Map<String, Object> message, Object user) {
        Object hidden = message.get("hiddenFor");
        return hidden instanceof List && ((List<?>) hidden).contains(user);
    }

    List<Map<String, Object>> myTopics(Object me) {
        return store.where("chatTopics", t -> members(t).contains(me) && !((List<?>) t.getOrDefault("hiddenFor", List.of())).contains(me));
    }

    String title(Map<String, Object> topic, Object me) {
        Map<String, Object> peer = store.byId("users", peer(topic, me));
        return peer == null ? "" : String.valueOf(peer.get("username"));
    }

    Map<String, Object> userView(Map<String, Object> user) {
        return Call.row("avatar", user.get("avatar"), "user_id", user.get("id"), "username", user.get("username"));
    }

    int unread(Map<String, Object> topic, Object me) {
        return store.where("chatMessages", m -> topic.get("topic_id").equals(m.get("topic_id")) && !Boolean.TRUE.equals(m.get("is_deleted"))
                && m.get("unread_by") instanceof List && ((List<?>) m.get("unread_by")).contains(me)).size();
    }

    Map<String, Object> lastMessage(String topicId, Object me) {
        Map<String, Object> last = null;
        for (Map<String, Object> m : store.where("chatMessages", m -> topicId.equals(m.get("topic_id")) && !hiddenFor(m, me))) {
            if (last == null || Posts.intOf(m.get("seq_id")) > Posts.intOf(last.get("seq_id"))) {
                last = m;
            }
        }
        return last;
    }

    Map<String, Object> topicView(Map<String, Object> topic, Object me) {
        String topicId = String.valueOf(topic.get("topic_id"));
        Map<String, Object> last = lastMessage(topicId, me);
        Map<String, Object> lastView = null;
        if (last != null) {
            Object content = last.get("content");
            Object payload = content instanceof Map ? ((Map<?, ?>) content).get("payload") : null;
            Object text = payload instanceof Map ? ((Map<?, ?>) payload).get("text") : null;
            lastView = Call.row("duration", null, "from_id", last.get("from_id"), "name", last.get("name"),
                    "short", text == null ? "" : text, "type", content instanceof Map ? ((Map<?, ?>) content).get("type") : null, "unread_by", last.get("unread_by"));
        }
        return Call.row("is_muted", ((List<?>) topic.getOrDefault("muted", List.of())).contains(me), "last_id", last == null ? 0 : last.get("seq_id"),
                "last_message", lastView, "last_updated", topic.get("last_updated"), "pinned_ad_id", topic.get("pinned_ad_id"),
                "title", title(topic, me), "topic_id", topicId, "unread", unread(topic, me), "with_id", peer(topic, me));
    }

    static Map<String, Object> messageView(Map<String, Object> message) {
        Map<String, Object> out = new java.util.LinkedHashMap<>(message);
        out.remove("hiddenFor");
        out.remove("id");
        return out;
    }

    /** Sends an event to every open, authenticated socket of the user. */
    void push(Object userId, String event, Map<String, Object> data) {
        for (Socket socket : sockets) {
            if (socket.userId != null && Objects.equals(socket.userId, userId)) {
                socket.frame(event, 200, data, null);
            }
        }
    }

    boolean online(Object userId) {
        return sockets.stream().anyMatch(s -> s.userId != null && Objects.equals(s.userId, userId));
    }

    NanoWSD.WebSocket socket(IHTTPSession session) {
        return new Socket(session);
    }

    final class Socket extends NanoWSD.WebSocket {
        volatile Object userId;
        final List<Object> listening = new CopyOnWriteArrayList<>();

        Socket(IHTTPSession session) {
            super(session);
        }

        void frame(String id, int status, Object data, String error) {
            try {
                send(Json.write(Call.row("err", error, "id", id, "status", status, "ts", ts(), "message", error, "data", data)));
            } catch (IOException e) {
                sockets.remove(this);
            }
        }

        @Override
        protected void onOpen() {
            sockets.add(this);
        }

        @Override
        protected void onClose(WebSocketFrame.CloseCode code, String reason, boolean initiatedByRemote) {
            sockets.remove(this);
            Object user = userId;
            if (user != null && !online(user)) {
                presence(user, "offline");
            }
        }

        void presence(Object user, String what) {
            for (Socket socket : sockets) {
                if (socket.listening.contains(user)) {
                    socket.frame("presence", 200, Call.row("presence", Call.row("from_id", user, "topic_id", null, "ts", ts(), "what", what)), null);
                }
            }
        }

        @Override
        protected void onMessage(WebSocketFrame frame) {
            Map<String, Object> message = Json.readObject(frame.getTextPayload());
            if (message.get("auth") instanceof Map) {
                Map<?, ?> auth = (Map<?, ?>) message.get("auth");
                Map<String, Object> session = server.auth().sessionOfAccessToken(String.valueOf(auth.get("access_token")));
                if (session == null) {
                    frame(String.valueOf(auth.get("id")), 401, null, "no valid access token");
                    return;
                }
                userId = session.get("userId");
                frame(String.valueOf(auth.get("id")), 200, Call.row("session_id", session.get("ider"), "user_id", userId), null);
                presence(userId, "online");
                return;
            }
            if (userId == null) {
                frame("auth", 401, null, "authenticate first");
                return;
            }
            for (String kind : new String[] {"listen", "unlisten"}) {
                if (message.get(kind) instanceof Map) {
                    Map<?, ?> body = (Map<?, ?>) message.get(kind);
                    Integer peer = Call.toInt(body.get("peer_id"));
                    if (kind.equals("listen")) {
                        listening.add(peer);
                    } else {
                        listening.remove(peer);
                    }
                    frame(String.valueOf(body.get("id")), 200, Call.row("is_online", online(peer), "peer_id", peer, "user_id", userId), null);
                }
            }
        }

        @Override
        protected void onPong(WebSocketFrame pong) {
        }

        @Override
        protected void onException(IOException exception) {
            System.err.println("chat socket: " + exception);
            sockets.remove(this);
        }
    }
}
