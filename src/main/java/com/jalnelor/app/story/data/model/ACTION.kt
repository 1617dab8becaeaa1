/*
 * Lists the two actions a MainStory can carry; MainStory defaults to ShowStory.
 */
package com.jalnelor.app.story.data.model

enum class ACTION {
  ADD_NEW_STORY, ShowStory
}
