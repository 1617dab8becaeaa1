/*
 * Holds one story entry as an immutable Serializable value; only keyword is required, and every
 * other field has a default.
 */
package com.jalnelor.app.story.data.model

import java.io.Serializable

data class
MainStory(
  val keyword: String,
  val city: String? = null,
  val storyId: String? = null,
  val img: String? = null,
  val icon: Int = 0,
  val action: ACTION = ACTION.ShowStory,
  val progress: Double = 0.0,
  val isUserStory: Boolean = false,
  val isVideoStory: Boolean = false
) : Serializable
