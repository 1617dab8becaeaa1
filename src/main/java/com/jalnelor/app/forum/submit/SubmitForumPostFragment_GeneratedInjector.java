/*
 * Declares a Hilt entry point installed in the fragment component; injectSubmitForumPostFragment
 * fills in the dependencies of the fragment passed to it.
 */
package com.jalnelor.app.forum.submit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SubmitForumPostFragment.class
)
@GeneratedEntryPoint
public interface SubmitForumPostFragment_GeneratedInjector {
  void injectSubmitForumPostFragment(SubmitForumPostFragment submitForumPostFragment);
}
