/*
 * Stand-in for the app's backends: one call of a root field of a GraphQL endpoint, as the
 * resolvers see it: its arguments, the caller (from the Bearer token or the token argument)
 * and the server's store.
 */
package com.jalnelor.standin.server;

import graphql.GraphQLException;
import graphql.schema.DataFetchingEnvironment;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Call {
    public final StandInServer server;
    public final Store store;
    public final DataFetchingEnvironment env;

    Call(StandInServer server, DataFetchingEnvironment env) {
        this.server = server;
        this.store = server.store();
        this.env = env;
    }

    public String field() {
        return env.getField().getName();
    }

    public Object arg(String name) {
        return env.getArgument(name);
    }

    public boolean has(String name) {
        return env.getArgument(name) != null;
    }

    public String str(String name) {
        Object value = env.getArgument(name);
        return value == null ? null : String.valueOf(value);
    }

    public Integer integer(String name) {
        return toInt(env.getArgument(name));
    }

    public boolean bool(String name) {
        Object value = env.getArgument(name);
        return value instanceof Boolean ? (Boolean) value : value != null && Boolean.parseBoolean(String.valueOf(value));
    }

    public List<Object> list(String name) {
        Object value = env.getArgument(name);
        if (value == null) {
            return new ArrayList<>();
        }
        if (value instanceof List) {
            return new ArrayList<>((List<?>) value);
        }
        List<Object> one = new ArrayList<>();
        one.add(value);
        return one;
    }

    public static Integer toInt(Object value) {
        if (value == null) {
            return null;
        }
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        try {
            return (int) Double.parseDouble(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The caller's access token: the Bearer header, else a token argument that is a JWT. */
    public String accessToken() {
        Object bearer = env.getGraphQlContext().get("bearer");
        if (bearer != null && server.auth().verify(String.valueOf(bearer)) != null) {
            return String.valueOf(bearer);
        }
        String token = str("token");
        return token != null && server.auth().verify(token) != null ? token : null;
    }

    /** The calling user, or null when the call carries no valid access token. */
    public Map<String, Object> user() {
        String token = accessToken();
        return token == null ? null : server.auth().userOfAccessToken(token);
    }

    /** The calling user; the call fails when it carries no valid access token. */
    public Map<String, Object> me() {
        Map<String, Object> user = user();
        if (user == null) {
            throw new GraphQLException("Not logged in: no valid access token");
        }
        return user;
    }

    public Object myId() {
        return me().get("id");
    }

    /** A status answer: {status, notValidReason, notValidReasonCode} and the extra fields. */
    public static Map<String, Object> ok(Object... extra) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("status", true);
        out.put("notValidReason", null);
        out.put("notValidReasonCode", null);
        for (int i = 0; i + 1 < extra.length; i += 2) {
            out.put(String.valueOf(extra[i]), extra[i + 1]);
        }
        return out;
    }

    public static Map<String, Object> invalid(String reason, String code) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("status", false);
        out.put("notValidReason", reason);
        out.put("notValidReasonCode", code);
        out.put("message", reason);
        return out;
    }

    public static Map<String, Object> row(Object... pairs) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            out.put(String.valueOf(pairs[i]), pairs[i + 1]);
        }
        return out;
    }

    /** One page of rows: {items, pageInfo{hasNextPage, hasPreviousPage, currentPage}}; pages count from 1. */
    public Map<String, Object> page(List<Map<String, Object>> rows, int defaultLimit) {
        Integer page = integer("page");
        Integer limit = integer("limit");
        int p = page == null || page < 1 ? 1 : page;
        int l = limit == null || limit < 1 ? defaultLimit : limit;
        int from = Math.min(rows.size(), (p - 1) * l);
        int to = Math.min(rows.size(), from + l);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("items", new ArrayList<>(rows.subList(from, to)));
        out.put("pageInfo", row("hasNextPage", to < rows.size(), "hasPreviousPage", p > 1, "currentPage", p));
        return out;
    }
}
