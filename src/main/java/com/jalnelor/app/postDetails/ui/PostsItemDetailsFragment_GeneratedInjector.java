/*
 * Entry point in the fragment component through which a PostsItemDetailsFragment has its members
 * injected.
 */
package com.jalnelor.app.postDetails.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PostsItemDetailsFragment.class
)
public interface PostsItemDetailsFragment_GeneratedInjector {
  void inject(PostsItemDetailsFragment postsItemDetailsFragment);
}
