/*
 * Callback pair: one takes an int position to scroll to, the other refreshes the data view.
 */
package com.jalnelor.app.main.Listeners;

public interface ViewPagerCallback {
    void scrollToPosition(int position);
    void updateDataView();
}
