// Stand-in for com.apollographql.apollo3:apollo-http-cache 3.x (not served): the fetch policy goes in
// the request header that an HTTP cache interceptor reads, as the library does. No HTTP cache is
// installed here, so the network is always used.
package com.apollographql.apollo3.cache.http

import com.apollographql.apollo3.api.MutableExecutionOptions

const val CACHE_FETCH_POLICY_HEADER = "X-APOLLO-CACHE-FETCH-STRATEGY"

fun <T> MutableExecutionOptions<T>.httpFetchPolicy(httpFetchPolicy: HttpFetchPolicy): T {
    val policy = when (httpFetchPolicy) {
        HttpFetchPolicy.NetworkFirst -> "NETWORK_FIRST"
    }
    return addHttpHeader(CACHE_FETCH_POLICY_HEADER, policy)
}
