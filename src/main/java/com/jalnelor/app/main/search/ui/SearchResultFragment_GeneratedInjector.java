/*
 * Entry point in the fragment component; Hilt_SearchResultFragment casts its component to this
 * type to inject SearchResultFragment's members.
 */
package com.jalnelor.app.main.search.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SearchResultFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchResultFragment_GeneratedInjector {
    void injectSearchResultFragment(SearchResultFragment searchResultFragment);
}
