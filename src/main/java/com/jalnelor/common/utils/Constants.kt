package com.jalnelor.common.utils

import android.net.Uri
import java.util.Locale

val cdnHosts = arrayOf(
  "mimgcdn.classifieds.example",
  "mimg1cdn.classifieds.example",
  "img4cdn.classifieds.example",
  "mimg6cdn.classifieds.example",
)

var imageVersion = 7

var baseUrl = "https://classifieds.example/"
var defaultBaseUrl = "https://classifieds.example/"

var betaBaseUrl = "https://beta.classifieds.example/"
var searchBaseUrl = "https://app-vsearch.classifieds.example"

fun String.toPostCdnUrl(imageVersion: Int): String {
  val url = this
  val uri = Uri.parse(url)
  val mediaUrl = uri.host
  // 1. Replace media url if it is in the list for CDN images.
  cdnHosts.forEach {
    if (it == mediaUrl) {
      // Locale.ENGLISH keeps %d in ASCII digits whatever the default locale is.
      return String.format(
        Locale.ENGLISH,
        "https://postcdn.classifieds.example/%s/%d/webp",
        url.replace(String.format("https://%s/", mediaUrl), ""), imageVersion
      )
    }
  }
  return url
}

fun String.toThumbCdnUrl(): String {
  return String.format("https://thumbcdn.classifieds.example/%s/170x170/webp", this)
}

fun String.toMediaUrl(): String {
  val path = this
  // Absolute media or video URLs pass through; anything else is prefixed with the media host.
  return if (path.startsWith("https://media.classifieds.example/") ||
    path.startsWith("https://classifieds-videos")
  ) {
    path
  } else {
    "https://media.classifieds.example/$path"
  }
}
