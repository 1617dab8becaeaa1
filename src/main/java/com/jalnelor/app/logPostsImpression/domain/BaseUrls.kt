/*
 * Keeps the analytics host and hands it out through backendUrl.
 */
package com.jalnelor.app.logPostsImpression.domain

@JvmField
val analyticsBaseUrl = "https://analytics.market.example"
fun getAnalyticsBaseUrl() = com.jalnelor.common.utils.backendUrl(analyticsBaseUrl)
