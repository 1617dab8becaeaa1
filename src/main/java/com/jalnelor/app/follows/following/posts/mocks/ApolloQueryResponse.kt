/*
 * Each read of data builds a new ApolloQueryData instead of returning a stored one.
 */
package com.jalnelor.app.follows.following.posts.mocks

class ApolloQueryResponse {
    val data: ApolloQueryData
        get() = ApolloQueryData()
}
