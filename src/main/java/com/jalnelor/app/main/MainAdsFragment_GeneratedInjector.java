/*
 * Declares one method that receives a MainAdsFragment to be injected.
 */
package com.jalnelor.app.main;

public interface MainAdsFragment_GeneratedInjector {
  void injectMainAdsFragment(MainAdsFragment mainAdsFragment);
}
