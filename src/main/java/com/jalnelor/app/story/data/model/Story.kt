/*
 * Groups a story's items with an optional id, image and position; every field has a default, so
 * Story() is valid.
 */
package com.jalnelor.app.story.data.model

data class Story(
  val isUserStory: Boolean? = null, val storyId: String? = null, val img: String? = null,
  val position: Int? = null, val items: ArrayList<StoryItem> = ArrayList()
)
