/*
 * Declares the hook through which an AdsFragment instance receives its injected dependencies.
 */
package com.jalnelor.app.fetchAds.ui;

public interface AdsFragment_GeneratedInjector {
  void injectAdsFragment(AdsFragment adsFragment);
}
