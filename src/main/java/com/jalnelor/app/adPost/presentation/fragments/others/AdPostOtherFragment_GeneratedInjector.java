/*
 * Declares the single method through which an AdPostOtherFragment instance receives its injected
 * dependencies.
 */
package com.jalnelor.app.adPost.presentation.fragments.others;

public interface AdPostOtherFragment_GeneratedInjector {
  void injectAdPostOtherFragment(AdPostOtherFragment adPostOtherFragment);
}
