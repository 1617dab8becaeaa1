/*
 * Declares the entry point that the fragment component implements to inject ManageBuyLinkFragment,
 * which Hilt_ManageBuyLinkFragment calls in injectIfNeeded.
 */
package com.jalnelor.app.postDetails.ui.sellerTools.buyButton;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ManageBuyLinkFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ManageBuyLinkFragment_GeneratedInjector {
  /**
   * Called once per fragment instance, guarded by the injected flag in the base class.
   */
  void injectManageBuyLinkFragment(ManageBuyLinkFragment manageBuyLinkFragment);
}
