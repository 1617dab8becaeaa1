/*
 * Entry point installed in the fragment component; Hilt_UnfollowDialogFragment casts its component
 * to this type and calls the method to fill the fragment's injected members.
 */
package com.jalnelor.app.main.notifactions.ui.unfollowdialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = UnfollowDialogFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UnfollowDialogFragment_GeneratedInjector {
    void injectUnfollowDialogFragment(UnfollowDialogFragment unfollowDialogFragment);
}
