/*
 * Holds one process-wide mutable map, shared by every caller, keyed by anything.
 */
package com.jalnelor.app.story.ui.videoStory

object StorySeen {
    var seenMap = mutableMapOf<Any, Any>()
}
