package com.jalnelor.app.ImagesSlider.CustomViews;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Wraps one scrollable child inside a ViewPager2 and decides, on each touch move, whether the
 * pager or the child gets the gesture.
 */
public class NestedScrollableHost extends FrameLayout {
    public float initialX;
    public float initialY;
    public ViewPager2 viewPager;
    public int touchSlop;

    public static void setViewPager(NestedScrollableHost host, ViewPager2 viewPager) {
        host.viewPager = viewPager;
    }

    /**
     * Orientation 0 checks horizontal scrolling and 1 checks vertical; any other value throws. The
     * delta is negated: a finger moving +20 px asks the content to scroll toward its start, so
     * canScrollHorizontally(-20) is checked.
     */
    public final boolean canChildScroll(int i, float f) {
        int i2 = (int) (-f);
        // Needs at least one child, and only the first child is consulted.
        View childAt = getChildAt(0);
        if (i == ViewPager2.ORIENTATION_HORIZONTAL) {
            return childAt.canScrollHorizontally(i2);
        }
        if (i == ViewPager2.ORIENTATION_VERTICAL) {
            return childAt.canScrollVertically(i2);
        }
        throw new IllegalArgumentException();
    }

    public final void handleInterceptTouchEvent(MotionEvent motionEvent) {
        float f;
        float f2;
        ViewPager2 viewPager2 = this.viewPager;
        if (viewPager2 != null) {
            int orientation = viewPager2.getOrientation();
            // Does nothing if no pager was found or the child cannot scroll in either direction,
            // which leaves the pager's own handling in place.
            if (canChildScroll(orientation, -1.0f) || canChildScroll(orientation, 1.0f)) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    this.initialX = motionEvent.getX();
                    this.initialY = motionEvent.getY();
                    // On ACTION_DOWN the parent is blocked from intercepting, so the child gets
                    // the first moves.
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                    // ACTION_MOVE: distances are measured from the ACTION_DOWN point.
                    float x = motionEvent.getX() - this.initialX;
                    float y = motionEvent.getY() - this.initialY;
                    // Movement along the pager's own axis counts half
                    if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                        f = 0.5f;
                    } else {
                        f = 1.0f;
                    }
                    // For a horizontal pager, dx = 30 and dy = 20 give 15 against 20, so the
                    // gesture counts as vertical.
                    float abs = Math.abs(x) * f;
                    if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                        f2 = 1.0f;
                    } else {
                        f2 = 0.5f;
                    }
                    float abs2 = Math.abs(y) * f2;
                    float touchSlop = (float) this.touchSlop;
                    // Until either scaled distance passes touchSlop, the block set on ACTION_DOWN
                    // stays.
                    if (abs > touchSlop || abs2 > touchSlop) {
                        // Gesture is perpendicular to the pager: let the parent intercept
                        if ((orientation == ViewPager2.ORIENTATION_HORIZONTAL) == (abs2 > abs)) {
                            getParent().requestDisallowInterceptTouchEvent(false);
                        } else {
                            if (orientation != ViewPager2.ORIENTATION_HORIZONTAL) {
                                x = y;
                            }
                            // Along the pager's axis the child keeps the gesture only while it can
                            // still scroll that way. At its edge the pager takes over.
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
        // The host never consumes events itself. It only changes the parent's intercept flag.
        return super.onInterceptTouchEvent(motionEvent);
    }

    protected NestedScrollableHost() {
        super(null);
    }
}
