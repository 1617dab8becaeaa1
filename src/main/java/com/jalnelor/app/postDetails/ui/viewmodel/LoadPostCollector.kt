/*
 * Routes each loaded post status into the post details view model on the main thread. If the
 * status holds a post, it can become the shown post and the pending post, and it sets the post
 * type. If the status holds no post, the post is marked deleted.
 */
package com.jalnelor.app.postDetails.ui.viewmodel

import apollo.jalnelor.graphql.api.type.postTypes

import com.jalnelor.app.main.ads.model.Ad
import com.jalnelor.common.di.base.EmitUiStatus

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class LoadPostCollector(
    private val model: PostDetailsViewModel,
    private val isMustBuy: Boolean,
    private val source: String,
    private val position: Int
) : FlowCollector<EmitUiStatus<Ad?>> {
    override suspend fun emit(value: EmitUiStatus<Ad?>) {
        emitStatus(value)
    }

    /**
     * Switches to Dispatchers.Main so the setValue calls below run on the main thread.
     */
    suspend fun emitStatus(status: EmitUiStatus<Ad?>) = withContext(Dispatchers.Main) {
        status.data?.let { ad ->
            if (ad.postTypes == postTypes.AD) {
                model.setPost(ad, isFirstLoad = true, isMustBuy, source)
            }
            // pendingPost is filled only when likesState holds this collector's position.
            if (model.likesState.value == position) {
                model.pendingPost.postValue(ad)
            }
            model.postType.setValue(ad.postTypes)
        } ?: kotlin.run {
            // if post is null, mark it as deleted
            model.postStatus.setValue(PostStatus.DELETED)
        }
    }
}
