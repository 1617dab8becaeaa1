/*
 * Callback for asking that the item at a given position be removed from favourites.
 */
package com.jalnelor.app.favourite.ui

interface FavoriteActionsListener {
    fun removeFromFavorite(position: Int)
}
