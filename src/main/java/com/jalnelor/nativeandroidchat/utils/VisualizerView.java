/*
 * Draws one vertical line per value in bars, one pixel apart from x = 1, each centred on the
 * middle height with length value / 20. onSizeChanged records the new size and replaces bars with
 * an empty list whose capacity is the width.
 */
package com.jalnelor.nativeandroidchat.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class VisualizerView extends View {
    public Paint paint;
    public int viewHeight;
    public int viewWidth;
    public List bars;

    public VisualizerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        final int middle = viewHeight / 2;
        float curX = 0;

        for (final Object b : bars) {
            final float curY = (float) b / 20;
            curX += 1;
            canvas.drawLine(curX, middle + curY / 2, curX, middle - curY / 2, paint);
        }
    }

    @Override
    public void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        viewWidth = w;
        viewHeight = h;
        bars = new ArrayList<>(viewWidth);
    }
}
