/*
 * Hands back a deferred that is already completed with a fresh ApolloQueryResponse, so awaiting
 * execute() returns at once.
 */
package com.jalnelor.app.follows.following.posts.mocks

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

class ApolloQueryCall {
    fun execute() : Deferred<ApolloQueryResponse> {
        return CompletableDeferred<ApolloQueryResponse>().apply {
            complete(ApolloQueryResponse())
        }
    }
}
