/*
 * Marks a post as still loading, existing, or deleted.
 */
package com.jalnelor.app.postDetails.data.viewmodel

enum class PostStatus {
    LOADING, EXISTS, DELETED
}
