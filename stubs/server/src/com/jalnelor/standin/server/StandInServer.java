/*
 * Stand-in for the app's backends (shared/notes/backend.md): one local HTTPS and websocket
 * server (NanoHTTPD) that does the work of every backend host the app calls. The app reaches
 * it through the setting jalnelor.backend (com.jalnelor.common.utils.backendUrl): each backend
 * URL https://<host>/<path> becomes <backend>/<host>/<path>, so the first path segment names the
 * backend host; root-relative paths the app's Retrofit services use (/chat/..., /post-videos...)
 * are routed by their first segment.
 *
 * Start: stubs/server/run.sh [port] (the README's "Backend stand-in server" section).
 */
package com.jalnelor.standin.server;

import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.NanoWSD;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class StandInServer extends NanoWSD {
    /** The hosts of the GraphQL endpoints (common/di/ApolloClientHelper.kt) and their schemas. */
    static final Map<String, String> GRAPHQL_HOSTS = Map.of(
            "android.classifieds.example", "android",
            "meta.classifieds.example", "android",
            "forum-api.classifieds.example", "forum",
            "matjar.classifieds.example", "profile",
            "profile-api.classifieds.example", "profile",
            "stories-api.classifieds.example", "stories",
            "recommendations.classifieds.example", "recommendations");
    static final String CHAT_HOST = "api-chat.chatservice.example";
    static final String LIVESTREAM_HOST = "livestream.classifieds.example";
    static final String VIDEO_HOST = "video-api.listings.example";

    private final Path root;
    private final Store store = new Store();
    private final Auth auth;
    private final Map<String, GraphEndpoint> graph = new LinkedHashMap<>();
    private final Map<String, Blob> blobs = new LinkedHashMap<>();
    private final Chat chat;
    private final Live live;
    private String publicBase;

    record Blob(byte[] bytes, String type) {
    }

    /** A request as the handlers see it: backend host, path below it, query, headers and body. */
    public record Request(String method, String host, String path, Map<String, List<String>> query, Map<String, String> headers, byte[] body) {
        public String param(String name) {
            List<String> values = query.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        public String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        public Map<String, Object> json() {
            return Json.readObject(text());
        }

        public String bearer() {
            String value = headers.get("authorization");
            if (value != null && value.regionMatches(true, 0, "Bearer ", 0, 7)) {
                return value.substring(7).trim();
            }
            return headers.get("token");
        }
    }

    public StandInServer(int port, Path root) throws IOException {
        super("localhost", port);
        this.root = root;
        this.auth = new Auth(store);
        store.load(root.resolve("seed.json"));
        Resolvers android = new Resolvers();
        Posts.register(android, this);
        Accounts.register(android, this);
        Commerce.register(android, this);
        graph.put("android", endpoint("android", android));
        graph.put("forum", endpoint("forum", Forum.resolvers(this)));
        graph.put("profile", endpoint("profile", Profiles.resolvers(this)));
        graph.put("stories", endpoint("stories", Stories.resolvers(this)));
        graph.put("recommendations", endpoint("recommendations", Stories.recommendations(this)));
        chat = new Chat(this);
        live = new Live(this);
    }

    private GraphEndpoint endpoint(String name, Resolvers resolvers) throws IOException {
        return new GraphEndpoint(this, root.resolve("schema").resolve(name + ".graphqls"), resolvers.queries, resolvers.mutations);
    }

    /** Starts a server on the port (0: any free one) with the files of stubs/server; it speaks https (Tls). */
    public static StandInServer launch(int port) throws IOException {
        StandInServer server = new StandInServer(port, Path.of(System.getProperty("standin.root", "stubs/server")));
        try {
            server.makeSecure(Tls.serverSockets(), null);
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException(e);
        }
        server.start(0, true);
        server.publicBase = "https://localhost:" + server.getListeningPort();
        return server;
    }

    /** The value of the setting jalnelor.backend that points the app at this server. */
    public String baseUrl() {
        return publicBase;
    }

    public Store store() {
        return store;
    }

    public Auth auth() {
        return auth;
    }

    /** The URL on this server of a path below a backend host; absolute URLs stay as they are. */
    public String absolute(String host, String path) {
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        return publicBase + "/" + host + "/" + (path.startsWith("/") ? path.substring(1) : path);
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("standin.port", 8080);
        StandInServer server = launch(port);
        System.out.println("Backend stand-in server on " + server.baseUrl());
        System.out.println("Point the app at it with -Djalnelor.backend=" + server.baseUrl() + " (or JALNELOR_BACKEND=" + server.baseUrl() + ")");
        System.out.println("SMS codes go to " + server.auth().smsOutbox().toAbsolutePath() + " and to this log");
        Thread.currentThread().join();
    }

    @Override
    protected boolean useGzipWhenAccepted(Response response) {
        return false;
    }

    @Override
    protected WebSocket openWebSocket(IHTTPSession session) {
        return chat.socket(session);
    }

    @Override
    protected Response serveHttp(IHTTPSession session) {
        try {
            Request request = request(session);
            return route(request);
        } catch (Exception e) {
            e.printStackTrace();
            return json(Response.Status.INTERNAL_ERROR, Call.row("error", String.valueOf(e)));
        }
    }

    private Request request(IHTTPSession session) throws IOException {
        String uri = session.getUri();
        List<String> segments = new ArrayList<>(List.of(uri.replaceFirst("^/+", "").split("/", -1)));
        String first = segments.isEmpty() ? "" : segments.get(0);
        String host;
        if (first.contains(".")) {
            host = first;
            segments.remove(0);
        } else if (first.equals("chat")) {
            host = CHAT_HOST;
        } else if (first.startsWith("post-videos")) {
            host = VIDEO_HOST;
        } else if (first.equals("events")) {
            // the analytics client posts to the root path "/events" of its host
            host = "analytics.market.example";
        } else {
            host = "";
        }
        String path = String.join("/", segments);
        byte[] body = new byte[0];
        String length = session.getHeaders().get("content-length");
        if (length != null) {
            body = readFully(session.getInputStream(), Integer.parseInt(length.trim()));
        } else if (String.valueOf(session.getHeaders().get("transfer-encoding")).contains("chunked")) {
            body = readChunked(session.getInputStream());
        }
        Map<String, List<String>> query = new LinkedHashMap<>();
        String raw = session.getQueryParameterString();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                String[] kv = pair.split("=", 2);
                query.computeIfAbsent(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), k -> new ArrayList<>())
                        .add(kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return new Request(session.getMethod().name(), host, path, query, session.getHeaders(), body);
    }

    private static byte[] readFully(InputStream in, int length) throws IOException {
        byte[] out = new byte[length];
        int read = 0;
        while (read < length) {
            int n = in.read(out, read, length - read);
            if (n < 0) {
                break;
            }
            read += n;
        }
        return read == length ? out : java.util.Arrays.copyOf(out, read);
    }

    /** A request body sent in chunks (HTTP/1.1 chunked transfer coding). */
    private static byte[] readChunked(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        while (true) {
            String line = readLine(in);
            int size = Integer.parseInt(line.split(";")[0].trim(), 16);
            if (size == 0) {
                while (!readLine(in).isEmpty()) {
                    // trailer fields
                }
                return out.toByteArray();
            }
            out.write(readFully(in, size));
            readLine(in);
        }
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        for (int b = in.read(); b >= 0 && b != '\n'; b = in.read()) {
            if (b != '\r') {
                line.append((char) b);
            }
        }
        return line.toString();
    }

    private Response route(Request r) throws IOException {
        String schema = GRAPHQL_HOSTS.get(r.host());
        if (schema != null) {
            Map<String, Object> body = r.method().equals("GET")
                    ? Call.row("query", r.param("query"), "operationName", r.param("operationName"), "variables", Json.readObject(r.param("variables")))
                    : r.json();
            return json(Response.Status.OK, graph.get(schema).execute(body, r.bearer()));
        }
        switch (r.host()) {
            case CHAT_HOST:
                return chat.handle(r);
            case LIVESTREAM_HOST:
                return live.handle(r);
            case VIDEO_HOST:
            case "video-api.classifieds.example":
                return Videos.handle(this, r);
            case "analytics.market.example":
                if (r.method().equals("POST")) {
                    Map<String, Object> event = r.json();
                    Map<String, Object> user = auth.userOfAccessToken(r.bearer());
                    event.put("userId", user == null ? null : user.get("id"));
                    event.put("clientId", r.headers().get("clientid"));
                    event.put("date", Auth.now());
                    store.insert("analyticsEvents", event);
                    logEvent(String.valueOf(event.get("event_name")), event.get("parameters"), event.get("userId"));
                    return json(Response.Status.OK, Call.row("ok", true));
                }
                break;
            case "info.app.example":
            case "info.marketplace.example":
            case "stats.service.example":
                if (r.path().endsWith("appview")) {
                    Map<String, Object> view = new LinkedHashMap<>();
                    r.query().forEach((k, v) -> view.put(k, v.isEmpty() ? null : v.get(0)));
                    view.put("postId", Call.toInt(r.param("id")));
                    view.put("date", Auth.now());
                    store.insert("events", view);
                    logEvent("post_view", Call.row("post_id", view.get("postId"), "type", view.get("type")), view.get("user_id"));
                    int count = store.where("events", e -> String.valueOf(view.get("postId")).equals(String.valueOf(e.get("postId")))).size();
                    return json(Response.Status.OK, Call.row("ok", true, "views", count));
                }
                break;
            case VisualSearch.HOST:
                return VisualSearch.handle(this, r);
            case "vehicle-reports.example":
                return Videos.vehicleReport(this, r);
            case "profile-uploads.example":
                if (r.method().equals("POST")) {
                    return multipartUpload(r);
                }
                break;
            default:
                break;
        }
        if (r.method().equals("PUT")) {
            String key = r.host() + "/" + r.path();
            synchronized (blobs) {
                blobs.put(key, new Blob(r.body(), r.headers().getOrDefault("content-type", "application/octet-stream")));
            }
            store.insert("uploads", Call.row("key", key, "size", r.body().length, "date", Auth.now()));
            return newFixedLengthResponse(Response.Status.OK, "text/plain", "");
        }
        if (r.method().equals("GET") || r.method().equals("HEAD")) {
            return file(r);
        }
        return json(Response.Status.NOT_FOUND, Call.row("error", "no such endpoint: " + r.method() + " " + r.host() + "/" + r.path()));
    }

    /** One line of the log for each telemetry event the app sends: its kind, posts and user. */
    private static void logEvent(String kind, Object parameters, Object user) {
        StringBuilder line = new StringBuilder("[event] ").append(kind);
        if (parameters instanceof Map) {
            ((Map<?, ?>) parameters).forEach((k, v) -> line.append(' ').append(k).append('=').append(v));
        }
        boolean guest = user == null || "0".equals(String.valueOf(user)) || "-1".equals(String.valueOf(user));
        System.out.println(line.append(" user=").append(guest ? "guest" : user));
    }

    /** Stored uploads first, then the static files under stubs/server/static/<host>/<path>. */
    private Response file(Request r) throws IOException {
        String key = r.host() + "/" + r.path();
        Blob blob;
        synchronized (blobs) {
            blob = blobs.get(key);
            if (blob == null) {
                // CDN forms of an image the app builds (<path>/<version>/webp, <name>/170x170/webp),
                // and the public bucket of an S3 upload (s3 host/<public bucket>/<key>)
                String bare = r.path().replaceFirst("/[0-9x]+/webp$", "");
                String storedTail = r.host().startsWith("s3") ? bare.replaceFirst("^[^/]+/", "") : bare;
                for (Map.Entry<String, Blob> entry : blobs.entrySet()) {
                    if (entry.getKey().endsWith("/" + storedTail)) {
                        blob = entry.getValue();
                    }
                }
            }
        }
        if (blob != null) {
            return newFixedLengthResponse(Response.Status.OK, blob.type(), new ByteArrayInputStream(blob.bytes()), blob.bytes().length);
        }
        Path base = root.resolve("static").normalize();
        String bare = r.path().replaceFirst("/[0-9x]+/webp$", "");
        String site = r.host().replaceFirst("^beta\\.", "");
        for (Path candidate : new Path[] {base.resolve(r.host()).resolve(r.path()), base.resolve(site).resolve(r.path()), base.resolve(r.host()).resolve(bare), base.resolve("media").resolve(bare),
                base.resolve(r.host()).resolve(r.path()).resolve("index.html")}) {
            Path file = candidate.normalize();
            if (file.startsWith(base) && Files.isRegularFile(file)) {
                byte[] bytes = Files.readAllBytes(file);
                return newFixedLengthResponse(Response.Status.OK, mime(file.getFileName().toString()), new ByteArrayInputStream(bytes), bytes.length);
            }
        }
        return WebPages.page(this, r);
    }

    /** The bytes of a post's media path: an upload ending in it, else stubs/server/static/media/<path>. */
    byte[] media(String path) throws IOException {
        synchronized (blobs) {
            for (Map.Entry<String, Blob> entry : blobs.entrySet()) {
                if (entry.getKey().endsWith("/" + path)) {
                    return entry.getValue().bytes();
                }
            }
        }
        Path base = root.resolve("static").resolve("media").normalize();
        Path file = base.resolve(path).normalize();
        return file.startsWith(base) && Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
    }

    static String mime(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        if (lower.endsWith(".png")) {
            return "image/png";
        }
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) {
            return "image/jpeg";
        }
        if (lower.endsWith(".json")) {
            return "application/json";
        }
        if (lower.endsWith(".mp4")) {
            return "video/mp4";
        }
        if (lower.endsWith(".pdf")) {
            return "application/pdf";
        }
        return "text/html; charset=utf-8";
    }

    /** The profile avatar/banner upload: a multipart POST of the form fields, then the file. */
    private Response multipartUpload(Request r) {
        String type = r.headers().getOrDefault("content-type", "");
        int at = type.indexOf("boundary=");
        if (at < 0) {
            return json(Response.Status.BAD_REQUEST, Call.row("error", "not multipart"));
        }
        String boundary = "--" + type.substring(at + 9).replace("\"", "").trim();
        byte[] body = r.body();
        String latin = new String(body, StandardCharsets.ISO_8859_1);
        Map<String, String> fields = new LinkedHashMap<>();
        byte[] file = null;
        String fileType = "application/octet-stream";
        for (String part : latin.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) {
                continue;
            }
            if (head.contains("filename=")) {
                file = content.getBytes(StandardCharsets.ISO_8859_1);
                java.util.regex.Matcher ct = java.util.regex.Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(head);
                if (ct.find()) {
                    fileType = ct.group(1);
                }
            } else {
                fields.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        String key = fields.get("key");
        Map<String, Object> form = key == null ? null : store.by("uploadForms", "key", key);
        if (form == null || file == null || Posts.intOf(form.get("validUntil")) < Auth.now()) {
            return json(Response.Status.FORBIDDEN, Call.row("error", "no valid upload form"));
        }
        synchronized (blobs) {
            blobs.put("profile-uploads.example/" + key, new Blob(file, fileType));
        }
        Map<String, Object> user = store.byId("users", form.get("userId"));
        if (user != null) {
            store.update(user, Call.row(String.valueOf(form.get("kind")), absolute("profile-uploads.example", key)));
        }
        return newFixedLengthResponse(Response.Status.NO_CONTENT, "text/plain", "");
    }

    public static Response json(Response.IStatus status, Object body) {
        return newFixedLengthResponse(status, "application/json; charset=utf-8", Json.write(body));
    }

    static String isoNow() {
        return Instant.now().toString();
    }

    static byte[] bytes(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }
}
