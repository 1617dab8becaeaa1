/*
 * Says whether a picked media entry is a still image or a video.
 */
package com.jalnelor.app.forum.submit

enum class MediaType {
    IMAGE,
    VIDEO
}
