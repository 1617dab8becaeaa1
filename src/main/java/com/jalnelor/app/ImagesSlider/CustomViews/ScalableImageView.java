/*
 * Shows its drawable through a matrix, fits it to the view when measured at zoom 1, and supports
 * pinch and double-tap zoom plus panning clamped so the image stays within the view. zoom is the
 * factor relative to the fitted size held in contentWidth and contentHeight, so the on-screen size
 * is content times zoom. The touch listener drives dragging and dismiss, the nested ScaleListener
 * changes zoom, and onDoubleTap toggles between min and max zoom. Pan and zoom steps call
 * keepInBounds afterwards. imageMatrix, matrixValues, startTouch, lastTouch and both detectors
 * must be assigned before use, because nothing here creates them.
 */
package com.jalnelor.app.ImagesSlider.CustomViews;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

public class ScalableImageView extends AppCompatImageView implements GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {

    /**
     * True from the start of a pinch until the touch listener handles the final up event.
     */
    public boolean scaling;
    public ScaleGestureDetector scaleDetector;
    public GestureDetector gestureDetector;
    public Matrix imageMatrix;
    /**
     * Passed to requestDisallowInterceptTouchEvent; it is true while the image is zoomed or being
     * dragged toward a dismiss.
     */
    public boolean zoomed;
    // zoom
    public float zoom;
    public float maxZoom;
    public float minZoom;

    // touch event variable
    public PointF startTouch, lastTouch;
    // 0 = idle, 1 = dragging, 2 = pinch zooming
    public int touchMode;

    protected ScalableImageView() {
        super(null);
    }

    public int previousWidth, previousHeight;// use for know the width and height of view
    public int viewWidth, viewHeight; //full image view dimension
    /**
     * Must have at least 9 entries, because Matrix.getValues fills a full 3x3 matrix.
     */
    public float matrixValues[];
    public float contentWidth, contentHeight; //dimension of image with fit screen

    // listener
    public OnFlingListener dismissListener;

    /**
     * onDismiss receives the view's current y after a long enough vertical drag at zoom 1.
     */
    public interface OnFlingListener {
        void onDismiss(float y);
    }

    public void setMaxZoom(float scaleElement) {
        this.maxZoom = scaleElement;
    }

    /**
     * Reads the current translation and posts a correction on each axis, so the scaled content
     * never leaves its allowed range.
     */
    public void keepInBounds() {
        imageMatrix.getValues(matrixValues);
        float translateX = matrixValues[Matrix.MTRANS_X];
        float translateY = matrixValues[Matrix.MTRANS_Y];
        float fixTransX = clampOffset(translateX, viewWidth, contentWidth * zoom);
        float fixTransY = clampOffset(translateY, viewHeight, contentHeight * zoom);

        if(fixTransX != 0 || fixTransY != 0)
            imageMatrix.postTranslate(fixTransX, fixTransY);
    }


    public float dragAxis(float x, float view, float content) {
        //if content is smaller than view user can't drag this axis
        return content <= view ? 0 : x;
    }

    /**
     * Returns the shift to add to offset f. When the content fits, the allowed range is [0, view -
     * content], otherwise [view - content, 0]. E.g. view 1000 and content 1500 give [-500, 0], so
     * f -600 returns 100 and f 20 returns -20. With content 800 the range is [0, 200], so f 250
     * returns -50.
     */
    public float clampOffset(float f, float viewDimension, float contentDimension) {
        float maxOffset = 0;
        float minOffset;

        if (contentDimension <= viewDimension) {
            minOffset = 0;
            maxOffset = viewDimension - contentDimension;
        }
        else {
            minOffset = viewDimension - contentDimension;
        }

        if (f < minOffset)
            return -f + minOffset;
        else if (f > maxOffset)
            return -f + maxOffset;

        return 0;
    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        // A down event flagged at the left or right edge hands the gesture back to the parent.
        if (motionEvent.getEdgeFlags() == MotionEvent.EDGE_LEFT || motionEvent.getEdgeFlags() == MotionEvent.EDGE_RIGHT) {
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        return false;
    }

    @Override
    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {

    }

    @Override
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
        return false;
    }


    @Override
    public void onShowPress(MotionEvent motionEvent) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        return false;
    }

    //double tap
    @Override
    public boolean onDoubleTap(MotionEvent motionEvent) {
        // Toggles between maxZoom and minZoom and scales by the ratio of new to old zoom, e.g.
        // from 1 to max 3 posts 3, and back posts 1/3. The test uses exact equality, and a pinch
        // clamped at maxZoom also counts as max.
        float scaleElement = 1f;
        float previousZoom = zoom;
        if (zoom == maxZoom) {
            zoom = minZoom;
            scaleElement = zoom / previousZoom;
        }
        else {
            zoom = maxZoom;
            scaleElement = zoom / previousZoom;
        }
        zoomed = zoom == maxZoom;
        getParent().requestDisallowInterceptTouchEvent(zoom == maxZoom);
        // Scales about the view centre, and keepInBounds then pulls the result back into range.
        imageMatrix.postScale(scaleElement, scaleElement, viewWidth / 2, viewHeight / 2);
        keepInBounds();
        return false;
    }

    public void setOnFlingListener(OnFlingListener listener) {
        this.dismissListener = listener;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        float scaleElement;

        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);

        boolean sizeChanged = previousHeight != viewWidth || previousHeight != viewHeight;
        // Zero-size measure passes are ignored.
        if (sizeChanged && viewWidth != 0 && viewHeight != 0) {
            // to know where width and view width and height is constant
            previousHeight = viewHeight;
            previousWidth = viewWidth;
            // Refits only at zoom 1, so remeasuring never resets a zoomed image.
            if (zoom == 1) {

                //fit to screen
                Drawable drawable = getDrawable();
                // Without a drawable of real size this returns before keepInBounds.
                if (drawable == null || drawable.getIntrinsicWidth() == 0 || drawable.getIntrinsicHeight() == 0)
                    return;

                int drawbleWidth = drawable.getIntrinsicWidth();
                int drawbleHeight = drawable.getIntrinsicHeight();
                float scaleX = (float) viewWidth / drawbleWidth;
                float scaleY = (float) viewHeight / drawbleHeight;

                // The smaller ratio fits the whole image. E.g. a 1080x1920 view and a 2000x1000
                // image give 0.54 and 1.92, so 0.54 is used: the image becomes 1080x540, with
                // extraX 0 and extraY 690.
                scaleElement = Math.min(scaleX, scaleY);
                imageMatrix.setScale(scaleElement, scaleElement);
                float extraY = (viewHeight - scaleElement * drawbleHeight) / 2;
                float extraX = (viewWidth - scaleElement * drawbleWidth) / 2;
                imageMatrix.postTranslate(extraX, extraY);
                // View size minus both margins equals the scaled drawable size, 1080x540 in the
                // example.
                contentWidth = viewWidth - 2 * extraX;
                contentHeight = viewHeight - 2 * extraY;
                setImageMatrix(imageMatrix);
            }
            keepInBounds();
        }
    }

    // Scale Detector can use with onScaleListener
    public class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        public ScalableImageView view;
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // Multiplies zoom by the step factor and caps it at maxZoom, shrinking the step so the
            // matrix lands exactly at max. E.g. zoom 2.5, max 3 and factor 1.4 give 3.5, which is
            // capped to 3 with a step of 1.2. There is no lower cap here.
            float scaleElement = detector.getScaleFactor();
            float originalZoom = view.zoom;
            view.scaling = true;
            view.zoom *= scaleElement;

            if (view.zoom > view.maxZoom) {
                view.zoom = view.maxZoom;
                scaleElement = view.maxZoom / originalZoom;
            }

            // While either scaled dimension still fits, the scale is applied about the view centre
            // so that axis stays centred. Once both overflow, it follows the fingers' focus point.
            if (view.contentWidth * view.zoom <= view.viewWidth || view.contentHeight * view.zoom <= view.viewHeight) {
                view.imageMatrix.postScale(scaleElement, scaleElement, view.viewWidth / 2, view.viewHeight / 2);
            }
            else {
                view.imageMatrix.postScale(scaleElement, scaleElement, detector.getFocusX(), detector.getFocusY());
            }

            view.keepInBounds();

            return true;
        }
        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            // Mode 2 blocks the listener's drag branch until the next down.
            view.touchMode = 2;
            view.scaling = true;
            view.zoomed = true;
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            // A pinch ending at or below 1 is undone by scaling 1/zoom about the centre, e.g. zoom
            // 0.8 scales by 1.25, back to the fitted size.
            if (view.zoom <= 1) {
                view.imageMatrix.postScale(1 / view.zoom, 1 / view.zoom, view.viewWidth / 2, view.viewHeight / 2);
                view.zoomed = false;
                view.zoom = 1;
            }
            super.onScaleEnd(detector);
        }
    }
}
