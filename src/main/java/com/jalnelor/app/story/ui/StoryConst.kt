/*
 * Holds the storyId marker for the user's own entry, which StoryCirclesFragment pins first.
 */
package com.jalnelor.app.story.ui

const val MY_STORIES: String = "قصتي"
