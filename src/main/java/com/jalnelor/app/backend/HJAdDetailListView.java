/*
 * A ListView subclass with the three standard constructors, so it can be built in code or inflated
 * from XML with attributes and a style.
 */
package com.jalnelor.app.backend;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class HJAdDetailListView extends ListView {

    private float xDistance, yDistance, lastX, lastY;

    public HJAdDetailListView(Context context) {
        super(context);
    }

    public HJAdDetailListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HJAdDetailListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
