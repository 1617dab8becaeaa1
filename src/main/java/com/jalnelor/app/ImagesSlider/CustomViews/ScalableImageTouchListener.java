/*
 * Turns raw touches on a ScalableImageView into drag panning, a vertical swipe-to-dismiss and tap
 * detection, after first passing every event to the view's scale and gesture detectors. Most state
 * lives on the target view (touchMode, lastTouch, startTouch, zoom, scaling, zoomed, imageMatrix),
 * plus this listener's difference and moved fields. A down event records the start point and the
 * view-to-finger offset. Move events either slide the whole view vertically at zoom 1 or translate
 * the matrix. Up chooses between click, dismiss and snapping back. Every event ends by pushing the
 * matrix to the view and redrawing, and target and difference must be assigned before the first
 * event.
 */
package com.jalnelor.app.ImagesSlider.CustomViews;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

class ScalableImageTouchListener implements View.OnTouchListener {
    public PointF difference;
    public boolean moved;
    public PointF currentTouch;
    public ScalableImageView target;

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // The detectors run before the switch, so any callbacks they fire have already updated the
        // target's state when the switch reads it.
        target.scaleDetector.onTouchEvent(motionEvent);
        target.gestureDetector.onTouchEvent(motionEvent);

        currentTouch = new PointF(motionEvent.getRawX(), motionEvent.getRawY());

        switch (motionEvent.getAction()) {

            case MotionEvent.ACTION_DOWN:
                // Stores view position minus finger position, so rawY + difference.y keeps the
                // view under the finger; e.g. view y 0 and finger at 500 give -500, and a finger
                // at 620 later puts the view at 120.
                difference.set(target.getX() - motionEvent.getRawX(), target.getY() - motionEvent.getRawY());
                target.lastTouch.set(currentTouch);
                target.startTouch.set(target.lastTouch);
                target.touchMode = 1;
                moved = false;
                break;

            case MotionEvent.ACTION_MOVE:
                //dismiss behavior check
                float deltaX = currentTouch.x - target.lastTouch.x;
                float deltaY = currentTouch.y - target.lastTouch.y;
                // At zoom 1 with no pinch running, a move counts as a dismiss drag when the
                // vertical delta exceeds half the horizontal one; e.g. dx 10 and dy 6 qualify
                // because 6 > 5. This branch skips updating lastTouch, so its deltas are measured
                // from the down point.
                if (target.zoom == 1 && !target.scaling) {
                    if (Math.abs(deltaY) > Math.abs(deltaX) * 0.5f) {
                        target.zoomed = true;
                        // Keeps the parent from intercepting the rest of this gesture while the
                        // view follows the finger.
                        target.getParent().requestDisallowInterceptTouchEvent(true);
                        target.animate().y(motionEvent.getRawY() + this.difference.y)
                                .setDuration(0)
                                .start();
                        moved = true;
                        break;
                    }
                }
                // Only ACTION_DOWN sets mode 1, and a pointer going up resets it to 0, so after a
                // pinch dragging stays off until the next down.
                if (target.touchMode == 1) {
                    //start drag motion move
                    target.getParent().requestDisallowInterceptTouchEvent(target.zoomed);
                    // dragAxis returns 0 for an axis whose scaled content fits inside the view, so
                    // that axis cannot be panned.
                    float dx = target.dragAxis(deltaX, target.viewWidth, target.contentWidth * target.zoom);
                    float dy = target.dragAxis(deltaY, target.viewHeight, target.contentHeight * target.zoom);
                    target.imageMatrix.postTranslate(dx, dy);
                    target.keepInBounds();
                    // lastTouch advances only here, so each move applies just the increment since
                    // the previous one.
                    target.lastTouch.set(currentTouch.x, currentTouch.y);
                }
                break;

            case MotionEvent.ACTION_POINTER_UP:
                target.touchMode = 0;
                break;

            case MotionEvent.ACTION_UP:
                target.touchMode = 0;
                // Movement under 3 px on both axes from the start point counts as a tap.
                int xDiff = (int) Math.abs(currentTouch.x - target.startTouch.x);
                int yDiff = (int) Math.abs(currentTouch.y - target.startTouch.y);
                if (xDiff < 3 && yDiff < 3)
                    target.performClick();
                target.zoomed = target.zoom != 1;
                target.getParent().requestDisallowInterceptTouchEvent(target.zoomed);

                // A dismiss needs a dismiss drag, zoom exactly 1, no pinch and more than 100 px of
                // vertical travel from the start. Otherwise the view animates back to y 0 over 100
                // ms.
                if (!target.scaling && moved && target.zoom == 1f && Math.abs(yDiff) > 100) {
                    if (target.dismissListener != null) {
                        target.dismissListener.onDismiss(view.getY());
                    }
                } else {
                    target.animate().y(0).setDuration(100).start();
                }
                target.scaling = false;
                break;
        }
        target.setImageMatrix(target.imageMatrix);
        target.invalidate();
        return true;
    }
}
