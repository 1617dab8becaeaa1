/*
 * Keeps parent views from taking over a touch gesture while this frame's first child can still
 * scroll along the enclosing ViewPager2's axis. onInterceptTouchEvent passes each event to
 * handleInterceptTouchEvent before the default handling. That method records the start point on
 * ACTION_DOWN, then on ACTION_MOVE compares the scaled drag with touchSlop to decide whether
 * parents may intercept. Nothing happens until viewPager is set through setViewPager, which
 * ParentViewPagerFinder calls.
 */
package com.jalnelor.app.ImagesSlider.CustomViews;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

public class NestedScrollableHost extends FrameLayout {
    public float initialX;
    public float initialY;
    public ViewPager2 viewPager;
    public int touchSlop;

    public static void setViewPager(NestedScrollableHost host, ViewPager2 viewPager) {
        host.viewPager = viewPager;
    }

    /**
     * The sign of delta is flipped to get a scroll direction: a drag of +30 px to the right asks
     * whether the child can scroll toward negative offsets, that is, left. Any orientation other
     * than horizontal or vertical throws.
     */
    public final boolean canChildScroll(int orientation, float delta) {
        int direction = (int) (-delta);
        View child = getChildAt(0);
        if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
            return child.canScrollHorizontally(direction);
        }
        if (orientation == ViewPager2.ORIENTATION_VERTICAL) {
            return child.canScrollVertically(direction);
        }
        throw new IllegalArgumentException();
    }

    public final void handleInterceptTouchEvent(MotionEvent motionEvent) {
        float xFactor;
        float yFactor;
        ViewPager2 viewPager2 = this.viewPager;
        if (viewPager2 != null) {
            int orientation = viewPager2.getOrientation();
            // If the child cannot scroll either way, the method changes nothing and parents keep
            // their normal interception.
            if (canChildScroll(orientation, -1.0f) || canChildScroll(orientation, 1.0f)) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    this.initialX = motionEvent.getX();
                    this.initialY = motionEvent.getY();
                    // Parent interception is blocked from the first contact, so the child keeps
                    // the gesture until a move settles the direction.
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                    float x = motionEvent.getX() - this.initialX;
                    float y = motionEvent.getY() - this.initialY;
                    // Movement along the pager's own axis counts half
                    if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                        xFactor = 0.5f;
                    } else {
                        xFactor = 1.0f;
                    }
                    float scaledX = Math.abs(x) * xFactor;
                    if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                        yFactor = 1.0f;
                    } else {
                        yFactor = 0.5f;
                    }
                    float scaledY = Math.abs(y) * yFactor;
                    float touchSlop = this.touchSlop;
                    // Worked case for a horizontal pager with touchSlop 8: a drag of dx 30 and dy
                    // 10 scales to 15 and 10, both past the slop. Because 10 < 15 the drag runs
                    // along the axis, so the parent is blocked only while the child can still
                    // scroll left. Below the slop, the block set on DOWN stays in force.
                    if (scaledX > touchSlop || scaledY > touchSlop) {
                        // Gesture is perpendicular to the pager: let the parent intercept
                        if ((orientation == ViewPager2.ORIENTATION_HORIZONTAL) == (scaledY > scaledX)) {
                            getParent().requestDisallowInterceptTouchEvent(false);
                        } else {
                            if (orientation != ViewPager2.ORIENTATION_HORIZONTAL) {
                                // A vertical pager uses the vertical displacement as the delta.
                                x = y;
                            }
                            getParent().requestDisallowInterceptTouchEvent(canChildScroll(orientation, x));
                        }
                    }
                }
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        handleInterceptTouchEvent(motionEvent);
        return super.onInterceptTouchEvent(motionEvent);
    }

    protected NestedScrollableHost() {
        super(null);
    }
}
