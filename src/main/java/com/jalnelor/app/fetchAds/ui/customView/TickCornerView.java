/*
 * Draws a square mark with a filled blue triangle over the top-left half and a white two-segment
 * tick on top of it. onMeasure asks for 24dp unless the parent fixes the size. onDraw rebuilds
 * both reusable paths from the current width and height, so the mark scales to whatever size the
 * view gets.
 */
package com.jalnelor.app.fetchAds.ui.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Corner mark of a selected car-class item (extra_car_class_item_layout): a filled corner
 * triangle with a white tick. The binding shows it only while the item is selected.
 */
public class TickCornerView extends View {
    private final Path corner = new Path();
    private final Path tick = new Path();
    private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TickCornerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        cornerPaint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
        tickPaint.setColor(Color.WHITE);
        tickPaint.setStyle(Paint.Style.STROKE);
        // A 3dp stroke converted to pixels with the display density, e.g. 6px at density 2.
        tickPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        // resolveSize keeps 24dp unless an EXACTLY spec forces another size or an AT_MOST spec is
        // smaller.
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        // The paths are fields reused on every draw, so they are reset before their points are
        // added again.
        corner.reset();
        corner.moveTo(0, 0);
        corner.lineTo(w, 0);
        corner.lineTo(0, h);
        corner.close();
        canvas.drawPath(corner, cornerPaint);
        tick.reset();
        // The points are fractions of the size. At 48px they are (5.76, 13.44), (12, 20.16) and
        // (23.04, 6.72), and each has x/w + y/h below 1, so the tick stays inside the triangle.
        tick.moveTo(w * 0.12f, h * 0.28f);
        tick.lineTo(w * 0.25f, h * 0.42f);
        tick.lineTo(w * 0.48f, h * 0.14f);
        canvas.drawPath(tick, tickPaint);
    }
}
