package com.jalnelor.common.di

/**
 * Base endpoints for the GraphQL clients; each is passed unchanged to createApolloClient as its
 * server URL.
 */
fun getForumApiUrl(): String {
    return "https://forum-api.classifieds.example/graphql"
}

fun getAndroidUrl(): String {
    return "https://android.classifieds.example/"
}

fun getRecommendationsUrl(): String {
    return "https://recommendations.classifieds.example/graphql"
}
fun getMatjarUrl(): String {
    return "https://matjar.classifieds.example/graphql"
}
fun getStoriesUrl(): String {
    return "https://stories-api.classifieds.example/graphql"
}
