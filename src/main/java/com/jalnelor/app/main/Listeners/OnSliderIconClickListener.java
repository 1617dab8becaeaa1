/*
 * Callback receiving a clicked slider item's category array, tag and title.
 */
package com.jalnelor.app.main.Listeners;

public interface OnSliderIconClickListener {
    void clicked(String[] category,String tag,String title);
}
