/*
 * Holds no navigation actions: a class that cannot be instantiated, with an empty companion
 * object.
 */
package com.jalnelor.app.main.favourite.presentation

class FavoritesFragmentDirections private constructor() {
    companion object
}
