// Stand-in for com.github.smarteist:autoimageslider (not served): a ViewPager of slides from a
// SliderViewAdapter, optionally cycling on its own.
package com.smarteist.autoimageslider;

import androidx.viewpager.widget.ViewPager;

/**
 * Tells its listener which page the slider shows.
 */
public class CircularSliderHandle extends ViewPager.SimpleOnPageChangeListener {
    private CurrentPageListener currentPageListener;

    void setCurrentPageListener(CurrentPageListener listener) {
        currentPageListener = listener;
    }

    @Override
    public void onPageSelected(int position) {
        if (currentPageListener != null) {
            currentPageListener.onCurrentPageChanged(position);
        }
    }

    public interface CurrentPageListener {
        void onCurrentPageChanged(int currentPosition);
    }
}
