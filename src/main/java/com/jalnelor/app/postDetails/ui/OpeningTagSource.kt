/*
 * Two sources a tag can be opened from: FORUM or POST.
 */
package com.jalnelor.app.postDetails.ui

enum class OpeningTagSource {
    FORUM, POST
}
