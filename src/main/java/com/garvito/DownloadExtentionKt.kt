package com.garvito

/**
 * The greedy prefix picks the last lowercase hex or dash segment between slashes, so "a/1f-2b/x"
 * gives "1f-2b". Returns "" when nothing matches.
 */
fun extractIdFromUrl(url: String): String {
    val regex = Regex(".*/([a-f0-9\\-]+)/.*") // Captures a hex/UUID path segment
    val matchResult = regex.find(url)

    return matchResult?.groupValues?.get(1) ?: ""
}
