/*
 * A view group that lays out nothing and consumes any touch reaching its own handler, so touches
 * on it do not pass to the views beneath it.
 */
package com.jalnelor.nativeandroidchat.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

//
// A Dummy view that will block all touches
//
public class TouchBlockingOverlay extends ViewGroup {

    public TouchBlockingOverlay(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onLayout(final boolean changed,
                            final int l,
                            final int t,
                            final int r,
                            final int b) {
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        // Returning true claims the gesture, so its later events also arrive here.
        return true;
    }
}
