package com.jalnelor.app.adPost.data

import com.jalnelor.app.adPost.domain.EditPost
import com.jalnelor.app.adPost.domain.SubmitPost
import kotlinx.coroutines.flow.Flow

/**
 * Results are untyped (Any? or Flow<*>), so callers must cast them to the type they expect.
 */
interface AdPostRepository {
    suspend fun uploadImage(filePath: String): Any?

    fun observeCategories(): Flow<*>

    suspend fun deletePost(postId: Int): Any?

    fun observePost(postId: Int): Flow<*>

    suspend fun submitPost(post: SubmitPost): Any?

    suspend fun getLocationAddress(
        latitude: Double,
        longitude: Double
    ): Any?

    suspend fun searchLocations(query: String): Any?

    suspend fun loadPost(postId: Int): Any?

    suspend fun editPost(post: EditPost): Any?

    suspend fun resubmitPost(post: SubmitPost): Any?

    fun observeCategory(categoryId: Int): Flow<*>
}
