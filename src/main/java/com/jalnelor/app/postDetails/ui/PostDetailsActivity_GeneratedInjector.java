/*
 * Declares the injection method by which a PostDetailsActivity receives its dependencies.
 */
package com.jalnelor.app.postDetails.ui;

public interface PostDetailsActivity_GeneratedInjector {
  void injectPostDetailsActivity(PostDetailsActivity postDetailsActivity);
}
