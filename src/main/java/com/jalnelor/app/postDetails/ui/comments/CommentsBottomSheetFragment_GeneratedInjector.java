/*
 * Entry point in the fragment component; Hilt_CommentsBottomSheetFragment casts its component to
 * this type and calls inject on itself.
 */
package com.jalnelor.app.postDetails.ui.comments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CommentsBottomSheetFragment.class
)
public interface CommentsBottomSheetFragment_GeneratedInjector {
  void inject(CommentsBottomSheetFragment commentsBottomSheetFragment);
}
