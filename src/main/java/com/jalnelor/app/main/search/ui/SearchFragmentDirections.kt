/*
 * Declares no navigation actions: the class and its companion object are empty.
 */
package com.jalnelor.app.main.search.ui

public class SearchFragmentDirections {
  public companion object
}
