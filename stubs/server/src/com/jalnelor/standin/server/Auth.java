/*
 * Stand-in for the app's backends (shared/notes/backend.md §3.3): sessions and tokens. Access
 * tokens are JWTs (HS256) carrying the claims the app reads: id (the user id as a string), ider
 * (the session id) and lgnNft ("true" after a Nafath login). SMS codes are random and go out
 * through the server's stand-in for SMS: the file named by the system property
 * standin.smsOutbox (default target/standin/sms-outbox.txt, one "mobile code" line each) and
 * the server's log.
 */
package com.jalnelor.standin.server;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class Auth {
    static final int ACCESS_SECONDS = 3600;
    static final int REFRESH_SECONDS = 90 * 24 * 3600;

    private final Store store;
    private final byte[] secret = new byte[32];
    private final SecureRandom random = new SecureRandom();
    private final Path smsOutbox;

    public Auth(Store store) {
        this.store = store;
        random.nextBytes(secret);
        smsOutbox = Path.of(System.getProperty("standin.smsOutbox", "target/standin/sms-outbox.txt"));
    }

    public Path smsOutbox() {
        return smsOutbox;
    }

    static int now() {
        return (int) (System.currentTimeMillis() / 1000);
    }

    /** Sends a new random code to the mobile number through the SMS stand-in. */
    public int sendSmsCode(String mobile, String purpose) {
        int code = 100000 + random.nextInt(900000);
        store.remove("smsCodes", row -> mobile.equals(row.get("mobile")));
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("mobile", mobile);
        row.put("code", code);
        row.put("purpose", purpose);
        row.put("validUntil", now() + 600);
        store.insert("smsCodes", row);
        String line = mobile + " " + code + System.lineSeparator();
        try {
            Files.createDirectories(smsOutbox.toAbsolutePath().getParent());
            Files.writeString(smsOutbox, line, StandardCharsets.UTF_8, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        } catch (IOException e) {
            System.err.println("stand-in SMS outbox not writable: " + e);
        }
        System.out.println("[sms] to " + mobile + ": code " + code);
        return code;
    }

    public boolean checkSmsCode(String mobile, Object code) {
        if (mobile == null || code == null) {
            return false;
        }
        Map<String, Object> row = store.find("smsCodes", r -> mobile.equals(r.get("mobile"))
                && String.valueOf(r.get("code")).equals(String.valueOf(code).trim()));
        return row != null && (Integer) row.get("validUntil") >= now();
    }

    public void consumeSmsCode(String mobile) {
        store.remove("smsCodes", row -> mobile.equals(row.get("mobile")));
    }

    /** A new session of the user: its access token (JWT) and refresh token. */
    public Map<String, Object> openSession(Map<String, Object> user, boolean viaNafath) {
        Map<String, Object> session = new LinkedHashMap<>();
        session.put("ider", randomToken(12));
        session.put("userId", user.get("id"));
        session.put("refreshToken", randomToken(32));
        session.put("RTvalidUntil", now() + REFRESH_SECONDS);
        session.put("lgnNft", viaNafath);
        session = store.insert("sessions", session);
        return issueAccess(session, user);
    }

    /** A new access token for the session; the answer holds the login fields the app reads. */
    public Map<String, Object> issueAccess(Map<String, Object> session, Map<String, Object> user) {
        int validUntil = now() + ACCESS_SECONDS;
        Map<String, Object> claims = new LinkedHashMap<>();
        claims.put("id", String.valueOf(user.get("id")));
        claims.put("ider", session.get("ider"));
        claims.put("lgnNft", String.valueOf(session.get("lgnNft")));
        claims.put("iat", now());
        claims.put("exp", validUntil);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("accessToken", jwt(claims));
        out.put("ATvalidUntil", validUntil);
        out.put("refreshToken", session.get("refreshToken"));
        out.put("RTvalidUntil", session.get("RTvalidUntil"));
        out.put("ul", user.getOrDefault("ul", 1));
        out.put("username", user.get("username"));
        out.put("status", 200);
        out.put("message", null);
        out.put("countMessages", store.where("chatMessages", m -> isUnreadBy(m, user.get("id"))).size());
        out.put("countNotes", store.where("notes", n -> user.get("id").equals(n.get("userId")) && !Boolean.TRUE.equals(n.get("read"))).size());
        out.put("isRecaptchaNeeded", false);
        return out;
    }

    private static boolean isUnreadBy(Map<String, Object> message, Object userId) {
        Object unread = message.get("unread_by");
        return unread instanceof List && ((List<?>) unread).contains(userId);
    }

    /** The user of a valid access token (JWT signed here, not expired, session open), or null. */
    public Map<String, Object> userOfAccessToken(String token) {
        Map<String, Object> claims = verify(token);
        if (claims == null) {
            return null;
        }
        Map<String, Object> session = store.by("sessions", "ider", claims.get("ider"));
        if (session == null) {
            return null;
        }
        return store.byId("users", session.get("userId"));
    }

    public Map<String, Object> sessionOfAccessToken(String token) {
        Map<String, Object> claims = verify(token);
        return claims == null ? null : store.by("sessions", "ider", claims.get("ider"));
    }

    public String randomToken(int bytes) {
        byte[] raw = new byte[bytes];
        random.nextBytes(raw);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(raw);
    }

    String jwt(Map<String, Object> claims) {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String head = b64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        String body = b64.encodeToString(Json.write(claims).getBytes(StandardCharsets.UTF_8));
        return head + "." + body + "." + b64.encodeToString(sign(head + "." + body));
    }

    Map<String, Object> verify(String token) {
        if (token == null) {
            return null;
        }
        String[] parts = token.trim().split("\\.");
        if (parts.length != 3) {
            return null;
        }
        String expected = Base64.getUrlEncoder().withoutPadding().encodeToString(sign(parts[0] + "." + parts[1]));
        if (!expected.equals(parts[2])) {
            return null;
        }
        Map<String, Object> claims = Json.readObject(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8));
        Object exp = claims.get("exp");
        if (exp instanceof Number && ((Number) exp).intValue() < now()) {
            return null;
        }
        return claims;
    }

    private byte[] sign(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret, "HmacSHA256"));
            return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static String hash(String password) {
        try {
            java.security.MessageDigest digest = java.security.MessageDigest.getInstance("SHA-256");
            return Base64.getEncoder().encodeToString(digest.digest(password.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
