/*
 * Turns the platform seek bar on its side: measuring and sizing swap width and height, drawing
 * rotates the canvas, and touch positions map to progress with the maximum at the top. Touch input
 * and setProgress both go through updateProgress, which clamps the value and notifies the listener
 * stored in changeListener.
 */
package com.jalnelor.nativeandroidchat.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

@SuppressLint("AppCompatCustomView")
public class VerticalSeekBar extends SeekBar {

    /**
     * Set by the overridden setOnSeekBarChangeListener instead of the base class; null means no
     * callbacks.
     */
    public OnSeekBarChangeListener changeListener;

    @Override
    public final void onDraw(final Canvas c) {
        // Rotating by -90 degrees stands the horizontal track upright, and translating by -height
        // moves it back into view.
        c.rotate(-90);
        c.translate(-getHeight(), 0);
        super.onDraw(c);
    }

    @Override
    public final synchronized void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // The specs are passed swapped so the base class measures a horizontal bar, and the result
        // is swapped back.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    public final void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    public final boolean onTouchEvent(final MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Progress is the inverted Y position: with max 100 and height 400, Y 100 gives
                // 100 - 25 = 75, so the top is max and the bottom is 0.
                updateProgress(getMax() - (int) (getMax() * event.getY() / getHeight()), true);
                if (changeListener != null) {
                    changeListener.onStartTrackingTouch(this);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                updateProgress(getMax() - (int) (getMax() * event.getY() / getHeight()), true);
                break;
            case MotionEvent.ACTION_UP:
                updateProgress(getMax() - (int) (getMax() * event.getY() / getHeight()), true);
                if (changeListener != null) {
                    changeListener.onStopTrackingTouch(this);
                }
                break;
            // Cancel ends tracking without changing progress.
            case MotionEvent.ACTION_CANCEL:
                if (changeListener != null) {
                    changeListener.onStopTrackingTouch(this);
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public final void setOnSeekBarChangeListener(final OnSeekBarChangeListener onSeekBarChangeListener) {
        this.changeListener = onSeekBarChangeListener;
    }

    @Override
    public final void setProgress(final int progress) {
        updateProgress(progress, false);
    }

    public final void updateProgress(final int progress, final boolean fromUser) {
        // With max 100, an input of 120 becomes 100 and -5 becomes 0.
        final int clamped = Math.max(0, Math.min(progress, getMax()));
        // The listener hears only real changes, so a move that stays within one step is not
        // reported.
        if (clamped != getProgress()) {
            super.setProgress(clamped);
            if (changeListener != null) {
                changeListener.onProgressChanged(this, clamped, fromUser);
            }
        }
        // Runs after every call, even when progress is unchanged.
        onSizeChanged(getWidth(), getHeight(), 0, 0);
    }

    protected VerticalSeekBar() {
        super(null);
    }

    public VerticalSeekBar(final Context context) {
        super(context);
    }

    public VerticalSeekBar(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }
}
