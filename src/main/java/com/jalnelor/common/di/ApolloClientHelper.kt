/*
 * Each function passes a fixed endpoint address to backendUrl and returns its result.
 * ApolloClientModule uses these as the server URLs for its qualified clients.
 */
package com.jalnelor.common.di

import com.jalnelor.common.utils.backendUrl

fun getForumApiUrl(): String {
    return backendUrl("https://forum-api.classifieds.example/graphql")
}

fun getAndroidUrl(): String {
    return backendUrl("https://android.classifieds.example/")
}

fun getRecommendationsUrl(): String {
    return backendUrl("https://recommendations.classifieds.example/graphql")
}
fun getMatjarUrl(): String {
    return backendUrl("https://matjar.classifieds.example/graphql")
}
fun getStoriesUrl(): String {
    return backendUrl("https://stories-api.classifieds.example/graphql")
}
