// Stand-in for com.github.chrisbanes:PhotoView 2.x (not served): an ImageView zoomed by pinching and
// reset by a double tap.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Pinch zoom is held between 1 and 3 times the fitted size. Unlike PhotoView, a double tap here
 * always returns to the fitted size, where PhotoView steps up through medium and maximum scale.
 * Dragging a zoomed image is also not held inside the view's bounds, as it is in PhotoView.
 */
public class PhotoView extends AppCompatImageView {
    private static final float MAX_SCALE = 3f;

    private final Matrix zoom = new Matrix();
    private float scale = 1f;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = Math.max(1f / scale, Math.min(detector.getScaleFactor(), MAX_SCALE / scale));
                scale *= factor;
                zoom.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyZoom();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                scale = 1f;
                zoom.reset();
                applyZoom();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (scale > 1f) {
                    zoom.postTranslate(-distanceX, -distanceY);
                    applyZoom();
                    return true;
                }
                return false;
            }
        });
    }

    private void applyZoom() {
        if (scale > 1f) {
            Matrix matrix = new Matrix();
            if (getDrawable() != null) {
                float fit = Math.min(getWidth() / (float) Math.max(1, getDrawable().getIntrinsicWidth()),
                        getHeight() / (float) Math.max(1, getDrawable().getIntrinsicHeight()));
                matrix.setScale(fit, fit);
                matrix.postTranslate((getWidth() - getDrawable().getIntrinsicWidth() * fit) / 2f,
                        (getHeight() - getDrawable().getIntrinsicHeight() * fit) / 2f);
            }
            matrix.postConcat(zoom);
            setScaleType(ScaleType.MATRIX);
            setImageMatrix(matrix);
        } else {
            setScaleType(ScaleType.FIT_CENTER);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = scaleDetector.onTouchEvent(event);
        handled |= gestureDetector.onTouchEvent(event);
        return handled || super.onTouchEvent(event);
    }
}
