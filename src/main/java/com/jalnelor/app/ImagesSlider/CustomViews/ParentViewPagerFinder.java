/*
 * One-shot pre-draw listener that climbs from host through its View parents to the nearest
 * ViewPager2. It hands that pager to the host, or null if none is found. It then unregisters
 * itself and returns false, which cancels the current draw pass.
 */
package com.jalnelor.app.ImagesSlider.CustomViews;

import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;

import androidx.viewpager2.widget.ViewPager2;

class ParentViewPagerFinder implements ViewTreeObserver.OnPreDrawListener {
    public NestedScrollableHost host;

    @Override
    public boolean onPreDraw() {
        ViewParent parent = this.host.getParent();
        while (parent instanceof View && !(parent instanceof ViewPager2)) {
            parent = parent.getParent();
        }
        NestedScrollableHost.setViewPager(this.host, parent instanceof ViewPager2 ? (ViewPager2) parent : null);
        this.host.getViewTreeObserver().removeOnPreDrawListener(this);
        return false;
    }
}
