/*
 * Keeps one process-wide story list. replaceList copies entries into it, and getList hands out
 * that same list.
 */
package com.jalnelor.app.story.data.repository

object StoryHolder {

  private val storyList: ArrayList<Any> = ArrayList<Any>()

  fun replaceList(list: ArrayList<Any>) {
    storyList.clear()
    storyList.addAll(list)
  }

  /**
   * Returns the backing list itself, so caller changes alter the shared state.
   */
  fun getList() = storyList
}
