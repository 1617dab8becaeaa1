/*
 * Builds one HJImageFragment per URL for a ViewPager, and passes taps on a page back to a delegate
 * as that page's index. setImagesURLs must come before the pager asks for getCount or getItem,
 * since both read the list directly.
 */
package com.jalnelor.app.backend;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class HJImagePagerAdapter extends FragmentPagerAdapter implements HJImageFragment.HJImageFragmentInterface {

    ArrayList<String> imagesURLs;
    private HJImagePageAdapterInterface delegate;

    public void setDelegate(HJImagePageAdapterInterface delegate) {
        this.delegate = delegate;
    }

    public HJImagePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setImagesURLs(ArrayList<String> imagesURLs) {
        this.imagesURLs = imagesURLs;
    }

    /**
     * Each page gets its index and this adapter as its delegate, so a tap returns through
     * selectedImageWithIndex with the same index.
     */
    @Override
    public Fragment getItem(int index) {
        HJImageFragment hjImageFragment = new HJImageFragment();
        hjImageFragment.setIndex(index);
        hjImageFragment.setDelegate(this);
        hjImageFragment.setImageURL(imagesURLs.get(index));
        return hjImageFragment;
    }

    @Override
    public int getCount() {
        return imagesURLs.size();
    }

    /**
     * Does nothing when no delegate is set.
     */
    @Override
    public void selectedImageWithIndex(int index) {
        if (delegate != null) {
            delegate.selectedImageAtIndex(index);
        }
    }

    public interface HJImagePageAdapterInterface {
        void selectedImageAtIndex(int index);
    }

}
