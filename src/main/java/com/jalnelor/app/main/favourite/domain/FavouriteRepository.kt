package com.jalnelor.app.main.favourite.domain

/**
 * Both calls suspend, so callers need a coroutine or another suspend function.
 */
interface FavouriteRepository {
    suspend fun addFavourite(id: Int, typeId: String): Any?
    suspend fun removeFavourite(id: Int, typeId: String): Any?
}
