package com.jalnelor.app.logPostsImpression.domain

@JvmField
val analyticsBaseUrl = com.jalnelor.common.utils.backendUrl("https://analytics.market.example")
fun getAnalyticsBaseUrl() = analyticsBaseUrl
