/*
 * Reaction kinds a forum post can receive: up vote and down vote.
 */
package com.jalnelor.app.forum.list.models

enum class ForumReactions {
    UP_VOTE,
    DOWN_VOTE,
}
