/*
 * Maps one GraphQL forum-posts query item onto the ForumPost model through an extension function.
 * Java code sees it under the ForumPostKt class name. The mapping is all-or-nothing: a missing
 * required field yields null instead of a partially filled post. Reaction counts and flags are
 * read from the item's separate up-vote and down-vote entries. The comment flag is stored
 * inverted, so an enabled item becomes isCommentDisabled = false.
 */
@file:JvmName("ForumPostKt")

package com.jalnelor.app.forum.list.models

import apollo.jalnelor.graphql.forum.ForumPostsQuery

/**
 * Each nested let runs only on a non-null value. A null id, authorId, authorUsername, title,
 * commentCount, postDate, tags, commentEnabled, reactions or imagesList therefore returns null.
 * Null entries inside tags and imagesList are dropped rather than rejecting the item. thumbURL
 * falls back to the first image when absent, and a null body is kept as is.
 */
fun ForumPostsQuery.Item.toForumPost(): ForumPost? =
        this.id?.let { id ->
            this.authorId?.let { authorId ->
                this.authorUsername?.let { authorUsername ->
                    this.title?.let { title ->
                        this.commentCount?.let { commentsCount ->
                            this.postDate?.let { postDate ->
                                this.tags?.filterNotNull()?.let { tags ->
                                    this.commentEnabled?.let { commentEnabled ->
                                        this.reactions?.let {

                                            // Both reaction entries must be present, each with a
                                            // count and a reacted flag; e.g. an item with no
                                            // DOWN_VOTE entry is discarded even when every other
                                            // field is set.
                                            it.UP_VOTE?.let { upVote ->
                                                upVote.count?.let { upReactionsCount ->
                                                    upVote.reacted?.let { hasUpReacted ->

                                                        it.DOWN_VOTE?.let { downVote ->
                                                            downVote.count?.let { downReactionsCount ->
                                                                downVote.reacted?.let { hasDownReacted ->

                                                                    this.imagesList?.filterNotNull()?.let { imagesList ->
                                                                        ForumPost(
                                                                                id = id,
                                                                                authorId = authorId,
                                                                                authorUsername = authorUsername,
                                                                                title = title,
                                                                                commentCount = commentsCount,
                                                                                thumbURL = this.thumbURL
                                                                                        ?: this.imagesList?.firstOrNull(),
                                                                                postDate = postDate,
                                                                                tags = tags,
                                                                                body = this.bodyTEXT,
                                                                                upReactionsCount = upReactionsCount,
                                                                                hasUpReacted = hasUpReacted,
                                                                                downReactionsCount = downReactionsCount,
                                                                                imagesList = imagesList,
                                                                                isCommentDisabled = !commentEnabled,
                                                                                hasDownReacted = hasDownReacted,
                                                                        )
                                                                    }
                                                                }

                                                            }
                                                        }

                                                    }
                                                }
                                            }

                                        }
                                    }

                                }

                            }

                        }

                    }

                }
            }
        }
