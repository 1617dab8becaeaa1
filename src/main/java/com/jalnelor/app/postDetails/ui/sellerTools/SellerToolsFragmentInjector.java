package com.jalnelor.app.postDetails.ui.sellerTools;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point that injectMembers() in Hilt_SellerToolsFragment casts the fragment component to.
 */
@OriginatingElement(
    topLevelClass = SellerToolsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SellerToolsFragmentInjector {
  void injectFragment(SellerToolsFragment sellerToolsFragment);
}
