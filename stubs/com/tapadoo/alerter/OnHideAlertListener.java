// Stand-in for com.tapadoo.android:alerter (not served): a banner laid over the top (or bottom) of the
// activity window that hides itself after its duration.
package com.tapadoo.alerter;

public interface OnHideAlertListener {
    void onHide();
}
