/*
 * Supplies four fixed pages to a ViewPager2: main ads at 0, favorites at 1, notes at 2 and
 * sections at 3. The fragments are created or recovered in the constructor and kept in fields. The
 * host reaches them through the getters and the refresh, scroll and remove helpers, which forward
 * to the main ads and favorites pages. Notes works differently: createFragment builds a new one
 * each time it is asked.
 */
package com.jalnelor.app.main.Adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalnelor.app.main.FavoritesFragment;
import com.jalnelor.app.main.MainAdsFragment;
import com.jalnelor.app.main.notes.NotesFragment;
import com.jalnelor.app.main.section.SectionFragment;

public class ViewPagerAdapter extends FragmentStateAdapter {

    private MainAdsFragment mainAdsFragment;
    private NotesFragment notesFragment;
    private FavoritesFragment favoritesFragment;
    private SectionFragment sectionFragment;

    /**
     * Must match the cases in createFragment; positions from 4 upward fall through to null.
     */
    private final int NUM_ITEMS = 4;

    public ViewPagerAdapter(FragmentActivity fa) {
        super(fa);
        initFragments(fa.getSupportFragmentManager());
    }

    /**
     * Fragments are made once per adapter; the notes page is the exception. After the activity is
     * recreated the pager shows the pages the manager restored (tagged "f" + position) and never
     * asks createFragment for them, so the main ads and favorites fields take those.
     */
    private void initFragments(FragmentManager fm) {
        Fragment restored = fm.findFragmentByTag("f0");
        // instanceof is false for null, so getInstance supplies the page when nothing was restored
        // under "f0".
        mainAdsFragment = restored instanceof MainAdsFragment ? (MainAdsFragment) restored : MainAdsFragment.getInstance();
        // Replaced by createFragment(2) before the page is shown.
        notesFragment = new NotesFragment();
        restored = fm.findFragmentByTag("f1");
        favoritesFragment = restored instanceof FavoritesFragment ? (FavoritesFragment) restored : new FavoritesFragment();
        sectionFragment = new SectionFragment();
    }

    public void selectedTab(int pos) {
        // Only position 1 has an effect: favorites is refreshed each time its tab is chosen.
        if(pos == 1){
            // favorites page
            favoritesFragment.refresh();
        }
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return mainAdsFragment;
            case 1:
                return favoritesFragment;
            case 2:
                // Unlike the other cases, a new NotesFragment is built on each call and the field
                // is updated, so the field names the last one given to the pager.
                notesFragment = new NotesFragment();
                return notesFragment;
            case 3:
                return sectionFragment;
        }

        // Reached only for positions outside the four that getItemCount reports.
        return null;
    }

    @Override
    public int getItemCount() {
        return NUM_ITEMS;
    }

    public void refreshAdListsViews() {
        // getAdsFragment may return null; the check skips the refresh in that case.
        if (mainAdsFragment.getAdsFragment() != null)
            mainAdsFragment.getAdsFragment().refreshView();

        if (getFavoritesFragment() != null)
            getFavoritesFragment().refreshView();
    }


    public MainAdsFragment getMainAdsFragment(){
        return mainAdsFragment;
    }

    public FavoritesFragment getFavoritesFragment(){
        return favoritesFragment;
    }

    /**
     * Exceptions from the nested fragment, including a null getAdsFragment, are printed and
     * reported to Crashlytics instead of crashing the caller.
     */
    public void scrollToPosition(int pos) {
        try {
            if (mainAdsFragment != null)
                mainAdsFragment.getAdsFragment().scrollToPosition(pos);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Same as scrollToPosition, but the exception is only reported to Crashlytics and not printed.
     */
    public void removePostAt(int index) {
        try {
            if (mainAdsFragment != null)
                mainAdsFragment.getAdsFragment().removePostAt(index);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
