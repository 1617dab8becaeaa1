/*
 * Hosts the following-list fragment and passes the vehicle-selection dialog's follow request on to
 * it. onCreate sets up an action bar with an Up button. On a first launch it adds a new fragment
 * to the container; after a restore it looks up the fragment the manager brought back, so the
 * field points at the fragment on screen in both cases. The Up item closes the activity, and every
 * other item goes to the superclass.
 */
package com.jalnelor.app;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.jalnelor.app.backend.HJDialogFragmentSelectVehicle;

public class HJActivityFollowingList extends FragmentActivity implements HJFragmentFollowingList.OnFragmentInteractionListener, HJDialogFragmentSelectVehicle.OnFragmentInteractionListener {


    /**
     * Set on both branches of onCreate; selectedFollowRequest dereferences it without a null
     * check.
     */
    private HJFragmentFollowingList fragmentFollowingList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_following_list);
        setTitle(getString(R.string.title_activity_hjactivity_following_list));
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setHomeButtonEnabled(true);
        getActionBar().setDisplayShowHomeEnabled(false);

        // A non-null bundle means the fragment manager has already re-added the fragment to
        // R.id.container, so adding again here would put a second copy in the container.
        if (savedInstanceState == null) {
            fragmentFollowingList = HJFragmentFollowingList.newInstance();

            getSupportFragmentManager().beginTransaction().add(R.id.container, fragmentFollowingList).commitAllowingStateLoss();
        } else {
            fragmentFollowingList = (HJFragmentFollowingList) getSupportFragmentManager().findFragmentById(R.id.container);
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_following_list, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Home/Up button closes this activity.
        boolean handled = false;
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                handled = true;
                break;
            default:
                handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }


    @Override
    public void selectedFollowRequest(String city, String carType, String model) {
        // Forwards the dialog's choice to the fragment created or restored in onCreate.
        fragmentFollowingList.sendFollowRequest(city, carType, model);
    }
}
