/*
 * Stand-in for the app's backends: the root-field resolvers of one GraphQL endpoint, by name.
 */
package com.jalnelor.standin.server;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Resolvers {
    final Map<String, GraphEndpoint.Resolver> queries = new LinkedHashMap<>();
    final Map<String, GraphEndpoint.Resolver> mutations = new LinkedHashMap<>();

    public Resolvers query(String name, GraphEndpoint.Resolver resolver) {
        queries.put(name, resolver);
        return this;
    }

    public Resolvers mutation(String name, GraphEndpoint.Resolver resolver) {
        mutations.put(name, resolver);
        return this;
    }
}
