/*
 * Interface with one method that takes a SearchActivity instance to inject into.
 */
package com.jalnelor.app.search;

public interface SearchActivity_GeneratedInjector {
  void injectSearchActivity(SearchActivity activity);
}
