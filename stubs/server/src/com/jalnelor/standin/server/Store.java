/*
 * Stand-in for the app's backends (shared/notes/backend.md): the server's store. Every answer of
 * the stand-in server is computed from these tables (users, posts, tags, places, comments,
 * follows, favourites, notes, ratings, buy requests, campaigns, invoices, forum posts, stories,
 * chat topics and messages, streams, ...) and every mutation changes them. A small seed file
 * (stubs/server/seed.json) fills them at start.
 */
package com.jalnelor.standin.server;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;

public final class Store {
    private final Map<String, List<Map<String, Object>>> tables = new LinkedHashMap<>();
    private final Map<String, Integer> sequences = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public synchronized void load(Path seed) throws IOException {
        Map<String, Object> data = Json.readObject(Files.readString(seed, StandardCharsets.UTF_8));
        for (Map.Entry<String, Object> table : data.entrySet()) {
            if (table.getValue() instanceof List) {
                for (Object row : (List<Object>) table.getValue()) {
                    Map<String, Object> copy = new LinkedHashMap<>((Map<String, Object>) row);
                    // Dates in the seed are seconds before the start (0 or less), so the seed stays recent.
                    copy.replaceAll((key, value) -> (key.endsWith("Date") || key.equals("date") || key.equals("lastSeen"))
                            && value instanceof Integer && (Integer) value <= 0 ? Auth.now() + (Integer) value : value);
                    insert(table.getKey(), copy);
                }
            }
        }
    }

    public synchronized List<Map<String, Object>> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** Adds the row, giving it the next id of its table when it has none. */
    public synchronized Map<String, Object> insert(String table, Map<String, Object> row) {
        Map<String, Object> copy = new LinkedHashMap<>(row);
        Object id = copy.get("id");
        int next = sequences.getOrDefault(table, 0);
        if (id == null) {
            next++;
            copy.put("id", next);
        } else if (id instanceof Integer) {
            next = Math.max(next, (Integer) id);
        }
        sequences.put(table, next);
        table(table).add(copy);
        return copy;
    }

    public synchronized int nextId(String table) {
        int next = sequences.getOrDefault(table, 0) + 1;
        sequences.put(table, next);
        return next;
    }

    public synchronized List<Map<String, Object>> where(String table, Predicate<Map<String, Object>> test) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : table(table)) {
            if (test.test(row)) {
                out.add(row);
            }
        }
        return out;
    }

    public synchronized Map<String, Object> find(String table, Predicate<Map<String, Object>> test) {
        for (Map<String, Object> row : table(table)) {
            if (test.test(row)) {
                return row;
            }
        }
        return null;
    }

    public Map<String, Object> byId(String table, Object id) {
        if (id == null) {
            return null;
        }
        String key = String.valueOf(id);
        return find(table, row -> key.equals(String.valueOf(row.get("id"))));
    }

    public Map<String, Object> by(String table, String field, Object value) {
        return find(table, row -> value != null && Objects.equals(String.valueOf(value), String.valueOf(row.get(field))));
    }

    public synchronized int remove(String table, Predicate<Map<String, Object>> test) {
        List<Map<String, Object>> rows = table(table);
        int before = rows.size();
        rows.removeIf(test);
        return before - rows.size();
    }

    /** Changes the row in place under the store's lock. */
    public synchronized Map<String, Object> update(Map<String, Object> row, Map<String, Object> changes) {
        row.putAll(changes);
        return row;
    }
}
