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

/**
 * The backend setting: the system property `jalnelor.backend` (else the environment variable
 * `JALNELOR_BACKEND`), e.g. `http://localhost:8080`, points every backend URL of the app at the
 * backend stand-in server (stubs/server): `https://<host>/<path>` becomes `<backend>/<host>/<path>`
 * (`ws://` for socket URLs; a bare host gets its root `/`). Unset, each URL keeps the app's own host. It is read when a URL is
 * built, the top-level URLs below when this file's class is first used.
 */
fun backendUrl(url: String): String {
  val backend = System.getProperty("jalnelor.backend") ?: System.getenv("JALNELOR_BACKEND")
  if (backend.isNullOrEmpty()) return url
  val base = backend.trimEnd('/')
  // A bare host keeps its root path ("https://host" is "https://host/"), so the host becomes a folder.
  val rest = url.substringAfter("://").let { if ('/' in it) it else "$it/" }
  return (if (url.startsWith("ws")) base.replaceFirst("http", "ws") else base) + "/" + rest
}

var baseUrl = backendUrl("https://classifieds.example/")
var defaultBaseUrl = backendUrl("https://classifieds.example/")

var betaBaseUrl = backendUrl("https://beta.classifieds.example/")
var searchBaseUrl = backendUrl("https://app-vsearch.classifieds.example")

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
        backendUrl("https://postcdn.classifieds.example/%s/%d/webp"),
        url.replace(String.format("https://%s/", mediaUrl), ""), imageVersion
      )
    }
  }
  return url
}

fun String.toThumbCdnUrl(): String {
  return String.format(backendUrl("https://thumbcdn.classifieds.example/%s/170x170/webp"), this)
}

fun String.toMediaUrl(): String {
  val path = this
  // Absolute media or video URLs pass through; anything else is prefixed with the media host.
  return if (path.startsWith(backendUrl("https://media.classifieds.example/")) ||
    path.startsWith("https://classifieds-videos")
  ) {
    path
  } else {
    backendUrl("https://media.classifieds.example/$path")
  }
}
