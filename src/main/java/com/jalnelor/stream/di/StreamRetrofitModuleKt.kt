/*
 * Supplies the stream base URL, passed through the common backendUrl helper.
 */
package com.jalnelor.stream.di

private val baseUrl = "https://livestream.classifieds.example/"

fun getBaseUrl(): String {
    return com.jalnelor.common.utils.backendUrl(baseUrl)
}
