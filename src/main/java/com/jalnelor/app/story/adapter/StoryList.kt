/*
 * Tags each circle in StoryCirclesAdapter as the single Follow prompt, a MainStory, or a stream.
 */
package com.jalnelor.app.story.adapter

import com.jalnelor.app.story.data.model.MainStory

sealed class StoryList {

    data object Follow : StoryList()

    data class Story(val story: MainStory) : StoryList()

    data class Stream(val stream: com.jalnelor.stream.domain.models.Stream) : StoryList()

}
