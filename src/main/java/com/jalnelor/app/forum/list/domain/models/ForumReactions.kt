/*
 * Enumerates the two vote reactions, up vote and down vote, for forum list models.
 */
package com.jalnelor.app.forum.list.domain.models

enum class ForumReactions {
    UP_VOTE,
    DOWN_VOTE,
}
