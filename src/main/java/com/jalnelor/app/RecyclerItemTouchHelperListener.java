/*
 * Callback for a swipe on a list item, given direction and item position.
 */
package com.jalnelor.app;

public interface RecyclerItemTouchHelperListener {
    void onSwipe(int direction, int position);
}
