/*
 * Declares one method that receives a FavoritesFragment to be injected.
 */
package com.jalnelor.app.main;

public interface FavoritesFragment_GeneratedInjector {
  void injectFavoritesFragment(FavoritesFragment favoritesFragment);
}
