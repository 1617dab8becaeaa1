/*
 * Interface with one method that takes a SearchResultsActivity instance to inject into.
 */
package com.jalnelor.app.search;

public interface SearchResultsActivity_GeneratedInjector {
  void injectSearchResultsActivity(SearchResultsActivity activity);
}
