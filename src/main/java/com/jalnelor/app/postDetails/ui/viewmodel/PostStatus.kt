/*
 * The three states of a post: loading, existing or deleted.
 */
package com.jalnelor.app.postDetails.ui.viewmodel

enum class PostStatus { LOADING, EXISTS, DELETED }
