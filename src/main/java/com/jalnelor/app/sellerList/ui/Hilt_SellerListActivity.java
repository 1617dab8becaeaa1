/*
 * Injects SellerListActivity's members once a context is available: the constructor registers a
 * listener that calls injectMembers, which casts this to GeneratedComponentManagerHolder, gets its
 * component and calls injectActivity.
 */
package com.jalnelor.app.sellerList.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalnelor.common.baseUI.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SellerListActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_SellerListActivity() {
    super();

    _init();
  }

  private void _init() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectMembers();    }
    });
  }

  @Override
  public void injectMembers() {
    // The flag keeps injection to a single run even if the listener fires again or injectMembers
    // is called elsewhere.
    if (!injected) {
      injected = true;
      ((SellerListActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectActivity(UnsafeCasts.<SellerListActivity>unsafeCast(this)
      );
    }
  }
}
