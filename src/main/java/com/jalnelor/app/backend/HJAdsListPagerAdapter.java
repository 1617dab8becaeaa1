/*
 * Supplies ViewPager pages of HJAdsListFragment: page 0 lists all ads, and each later page lists
 * one category from categories. It keeps a map from position to fragment, updated on instantiate
 * and cleared on destroy, so callers can reach a page's live fragment through getFragmentForIndex.
 * setCategories must be called before the pager asks for pages, since getCount and getItem read
 * that list.
 */
package com.jalnelor.app.backend;

import android.util.Log;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalnelor.app.Constants;
import com.jalnelor.app.HJAdsListFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class HJAdsListPagerAdapter extends FragmentPagerAdapter {

    ArrayList<HJNode> categories;
    /**
     * Raw Map from Integer page position to fragment, created lazily on the first getItem or
     * instantiateItem.
     */
    Map fragmentsMap;
    ArrayList<HJAdsListFragment> fragmentsList;
    HJAdsListFragment selectedFragment;

    public HJAdsListPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    public void setFragmentsList(ArrayList<HJAdsListFragment> fragmentsList) {
        this.fragmentsList = fragmentsList;
    }

    @Override
    public Fragment getItem(int position) {
        // A fresh fragment per call; FragmentPagerAdapter calls getItem only when no fragment for
        // this position is already attached.
        HJAdsListFragment frag = new HJAdsListFragment();
        if (fragmentsMap == null) {
            fragmentsMap = new HashMap();
        }

        fragmentsMap.put(position, frag);

        if (position == 0) {
            frag.setAdsListType(Constants.AdsListTypes.kHJListAll);
            return frag;
        }

        // Position indexes categories directly, so page 3 shows categories.get(3);
        // categories.get(0) is counted by getCount, but page 0 never reads it.
        HJNode node = categories.get(position);
        frag.setParentNode(node);
        frag.setCategoryName(node.getName());
        frag.setAdsListType(Constants.AdsListTypes.kHJListTypeCategory);

        return frag;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Reattached fragments skip getItem, so record whichever fragment the page really uses.
        Object item = super.instantiateItem(container, position);
        if (fragmentsMap == null) {
            fragmentsMap = new HashMap();
        }
        fragmentsMap.put(position, item);
        return item;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        try {
            // fragmentsMap is still null if no page was ever created; the catch logs instead of
            // crashing. After removal, getFragmentForIndex returns null for this page until
            // the page is instantiated again.
            fragmentsMap.remove(position);
        } catch (NullPointerException e) {
            FirebaseCrashlytics.getInstance().log(e.getMessage());
        }
    }

    @Override
    public int getCount() {
        // No categories yet means zero pages.
        if (categories == null) {
            return 0;
        }
        return categories.size();
    }

    public void setCategories(ArrayList<HJNode> categories) {
        this.categories = categories;
    }

    /**
     * Returns null when no page has been created yet or when the page at index is not currently
     * instantiated.
     */
    public HJAdsListFragment getFragmentForIndex(int index) {

        if (fragmentsMap != null) {
            try {
                return (HJAdsListFragment) fragmentsMap.get(index);
            } catch (NullPointerException e) {
                Log.e("Exception", String.valueOf(e.getStackTrace()));
                FirebaseCrashlytics.getInstance().log(String.valueOf(e.getStackTrace()));
            }
        }
        return null;
    }
}
