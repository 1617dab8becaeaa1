// Stand-in for com.apollographql.apollo3:apollo-http-cache 3.x (not served; the tree holds its
// cache.http.internal files): the HTTP fetch policy of a request.
package com.apollographql.apollo3.cache.http

enum class HttpFetchPolicy {
    NetworkFirst,
}
