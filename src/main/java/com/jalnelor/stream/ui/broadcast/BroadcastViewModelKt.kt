/*
 * Builds an rtmps URL on port 443 with path /app/ from a host.
 */
package com.jalnelor.stream.ui.broadcast

fun String.buildRtmpUrl(): String {
    return "rtmps://${this}:443/app/"
}
