/*
 * Shows a swipeable gallery of ad details, one HJFragmentAdDetail page for each ad in the list
 * that Application holds under the activitySessionKey extra. It lets the ad's author or an admin
 * edit, refresh or delete the ad on screen. Swipes and the next/previous buttons both reach
 * onPageSelected, which calls selectedAdChanged to set the shared selectedAd and editing flag and
 * to rebuild the options menu with its share intent. Edit, refresh and delete all read selectedAd
 * and go through HJEditAd activity or HJRestClient posts. A deleted ad finishes with
 * kHJResultCodeAdDeleted, while Back or Up stores the current page as the ending index and returns
 * kHJResultCodeScrollToIndex.
 */
package com.jalnelor.app;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ShareActionProvider;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.jalnelor.app.backend.HJFragmentEditAd;
import com.jalnelor.app.backend.HJToast;
import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.FontAwesomeIcons;
import com.joanzapata.iconify.widget.IconButton;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts both as the gallery host and as the listener for the detail and reviews fragments, so
 * fragment buttons land in the activity's updateAd, confirmDeleteAd, editAd and openUserReviews.
 */
public class HJActivityAdsDetailGallery extends FragmentActivity implements HJFragmentAdDetail.OnFragmentInteractionListener, HJFragmentUserReviews.OnFragmentInteractionListener {
    private final static String LOG_TAG = HJActivityAdsDetailGallery.class.getSimpleName();
    /**
     * Used only by the adapter's editAd; onActivityResult maps request codes through the
     * HJRequestCodes enum ordinals instead.
     */
    private final static int EDIT_AD_REQUEST = 2000;

    /**
     * Read from the intent and passed to every page that getItem builds; defaults to true when the
     * extra is absent.
     */
    private boolean userButtonEnabled;
    /**
     * Passed unchanged to every page, so all pages start with the same favorite highlight from the
     * launching intent.
     */
    private boolean favoriteButtonState;
    private ProgressDialog dialog;
    /**
     * Key under which Application stores this gallery's ad list, starting index, ending index and
     * adapter; every lookup here passes it.
     */
    private String activitySessionKey;
    private Ad selectedAd = null;
    private String adId;
    /**
     * Set by selectedAdChanged and read by onCreateOptionsMenu to decide whether the edit, delete
     * and update items are shown.
     */
    private boolean editingEnabled;
    /**
     * The page found by editAd for the ad being edited, kept so onActivityResult can call reload
     * on it once editing succeeds.
     */
    private HJFragmentAdDetail fragmentAdDetail;

    public void setEditingEnabled(boolean val)
    {
        this.editingEnabled = val;
    }

    public boolean isEditingEnabled()
    {
        return this.editingEnabled;
    }

    private void forceRTLIfSupported() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //define layout
        setContentView(R.layout.activity_ads_detail_gallery);

        setTitle("        ");


        // The NullPointerException catch covers a missing custom view in the action bar; the
        // screen still opens and the exception is only logged.
        try {
            if (getActionBar() != null) {
                getActionBar().setDisplayHomeAsUpEnabled(true);
                getActionBar().setHomeButtonEnabled(true);
                getActionBar().setDisplayShowHomeEnabled(false);
                getActionBar().getCustomView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            }
        } catch (NullPointerException e)
        {
            Crashlytics.logException(e);
        }


        // A null key is logged but not fatal; the Application lookups below then run with a null
        // key.
        activitySessionKey = getIntent().getStringExtra("activitySessionKey");
        if (activitySessionKey==null)
        {
            Crashlytics.logException(new Throwable("activity Session key was null"));
        }
        // Both flags must be read before the adapter is created, because getItem copies them into
        // each page it builds.
        favoriteButtonState = getIntent().getBooleanExtra("favoriteButtonStateHighlighted", false);
        this.userButtonEnabled = getIntent().getBooleanExtra(Constants.kHJUserButtonEnabled, true);

        adsGalleryPager = (ViewPager) findViewById(R.id.ads_gallery_pager);
        // Uses the support fragment manager, which editAd later searches for the detail page of
        // the selected ad.
        adsGalleryPagerAdapter = new HJAdsGalleryAdapter(getSupportFragmentManager());


        adsGalleryPager.setAdapter(adsGalleryPagerAdapter);
        // Keeps two pages on each side of the current one alive, so up to five detail fragments
        // can exist at once.
        adsGalleryPager.setOffscreenPageLimit(2);

        adsGalleryPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A button tap sets this flag around setCurrentItem, which runs this callback
                // while the flag is set. The flag is cleared here and the swipe event is skipped,
                // so the button handler can send its own next or previous event instead.
                if (hasTappedButton)
                {
                    hasTappedButton = false;
                }else {
                    try {
                        String action = "";

                        // Direction comes from the last selected position: moving from 3 to 4
                        // counts as a next swipe, and moving from 3 to 2 counts as a previous
                        // swipe.
                        if (position > previousAdPosition) {

                            action = getString(R.string.ga_event_action_next_swipe);
                        } else {
                            action = getString(R.string.ga_event_action_prev_swipe);
                        }
                        Application application = (Application) getApplication();
                        Tracker mTracker = application.getTracker(Application.TrackerName.APP_TRACKER);
                        mTracker.send(new HitBuilders.EventBuilder()
                                .setCategory( getString(R.string.ga_event_action_ad_gallery) )
                                .setAction(action )
                                .setLabel("")
                                .build());

                    } catch (Exception e)
                    {
                        Crashlytics.logException(e);
                    }
                }
                // Runs for swipes and taps alike: it updates the selected ad and menu, records a
                // view for the new ad, and stores the position for the next direction check.
                Application application = (Application)getApplication();

                Ad selectedAd = application.getAdAtPosition(activitySessionKey, position);

                selectedAdChanged(selectedAd);
                // A null ad from the lookup throws here; the exception is caught and logged so
                // paging keeps working.
                try{
                    HJRestClient.triggerAdView( selectedAd.getAdId() );
                } catch(Exception e)
                {
                    Crashlytics.logException(e);
                }
                previousAdPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The adapter is stored in Application under the session key, so code that holds the key
        // can reach this gallery's adapter.
        Application application = (Application)getApplication();
        application.setAdsGalleryPagerAdapter(activitySessionKey, adsGalleryPagerAdapter);

        // No stored index means the gallery opens on the first ad.
        Integer startingIndex = ((Application)getApplication()).getStartingIndex(activitySessionKey);
        if (startingIndex == null)
        {
            startingIndex = 0;
        }

        try {
            Ad ad = ((Application) getApplication()).getAdAtPosition(activitySessionKey, startingIndex);
            selectedAdChanged(ad);
        } catch (Exception e)
        {
            Crashlytics.logException(e);
        }
        // Only index 0 needs an explicit view trigger. For any other index, setCurrentItem below
        // changes the page from 0, which runs onPageSelected, and that records the view. Example:
        // starting at 5 fires onPageSelected(5); starting at 0 selects no new page, so no callback
        // comes.
        try {
            if (startingIndex == 0) {
                HJRestClient.triggerAdView( selectedAd.getAdId() );
            }
        } catch (Exception e)
        {
                Crashlytics.logException(e);
                if (selectedAd == null )
                {
                    Crashlytics.logException(new Throwable("selected ad was null"));
                }
        }

        // When onPageSelected runs here it also sets previousAdPosition; the next line sets the
        // same value for the index 0 case, where the callback does not run.
        adsGalleryPager.setCurrentItem(startingIndex);
        previousAdPosition = startingIndex;


        nextButton = (IconButton) findViewById(R.id.button_next);

        previousButton = (IconButton) findViewById(R.id.button_previous);

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    hasTappedButton = true;
                    // Past the last page, ViewPager clamps the index, so tapping next on the final
                    // ad selects no new page.
                    adsGalleryPager.setCurrentItem(adsGalleryPager.getCurrentItem() + 1, true);
                    hasTappedButton = false;
                    try {
                        Application application = (Application) getApplication();
                        Tracker mTracker = application.getTracker(Application.TrackerName.APP_TRACKER);
                        mTracker.send(new HitBuilders.EventBuilder()
                                .setCategory( getString(R.string.ga_event_action_ad_gallery) )
                                .setAction(getString(R.string.ga_event_action_next_btn) )
                                .setLabel("")
                                .build());
                    } catch (Exception e)
                    {
                        Crashlytics.logException(e);
                    }
                } catch (Exception e)
                {
                    Crashlytics.logException(e);
                }
            }
        });

        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    hasTappedButton = true;
                    // Before the first page the index is clamped to 0, so tapping previous on the
                    // first ad causes no page change.
                    adsGalleryPager.setCurrentItem(adsGalleryPager.getCurrentItem() - 1, true);
                    hasTappedButton = false;
                    try {
                        Application application = (Application) getApplication();
                        Tracker mTracker = application.getTracker(Application.TrackerName.APP_TRACKER);
                        mTracker.send(new HitBuilders.EventBuilder()
                                .setCategory( getString(R.string.ga_event_action_ad_gallery) )
                                .setAction(getString(R.string.ga_event_action_prev_btn) )
                                .setLabel("")
                                .build());
                    } catch (Exception e)
                    {
                        Crashlytics.logException(e);
                    }
                } catch (Exception e)
                {
                    Crashlytics.logException(e);
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.hjad_detail, menu);

        // The share item must provide a ShareActionProvider for the cast to work.
        MenuItem item = menu.findItem(R.id.menu_item_share);
        ShareActionProvider myShareActionProvider = (ShareActionProvider)item.getActionProvider();
        Intent myIntent = new Intent();
        myIntent.setAction(Intent.ACTION_SEND);
        String sharingAdId;
        // An explicit adId field takes priority over the selected ad. When neither exists, the
        // menu is returned without a share intent or the editing items, and a later
        // invalidateOptionsMenu from selectedAdChanged builds it again.
        if (this.adId!=null)
        {
            sharingAdId = this.adId;
        } else
        {
            if (selectedAd == null)
            {
                return true;
            }
            else
            {
                sharingAdId = selectedAd.adId.toString();
            }
        }
        // The ad id is appended at the very end of the shared text, so each ad shares its own
        // link.
        String message = "اعجبني هذا الاعلان في السوق\nhttp://classifieds.example/11"+sharingAdId;
        myIntent.putExtra(Intent.EXTRA_TEXT, message );
        myIntent.setType("text/plain");
        myShareActionProvider.setShareIntent(myIntent);

        // Logs which app the user shared to, taken from the package of the chosen component.
        myShareActionProvider.setOnShareTargetSelectedListener(new ShareActionProvider.OnShareTargetSelectedListener() {
            @Override
            public boolean onShareTargetSelected(ShareActionProvider shareActionProvider, Intent intent) {
                ComponentName componentName = intent.getComponent();
                String packageName = componentName.getPackageName();
                Application application = (Application) getApplication();
                Tracker mTracker = application.getTracker(Application.TrackerName.APP_TRACKER);
                mTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("share")
                        .setAction("")
                        .setLabel(packageName)
                        .build());
                // Returning false lets the provider go on and start the chosen share target.
                return false;
            }
        });

        // The editing items are only shown here and never hidden, so they depend on this menu
        // being rebuilt from the menu resource after each invalidateOptionsMenu.
        if (this.isEditingEnabled()) {
            MenuItem menuItem = menu.findItem(R.id.menu_edit_ad);
            menuItem.setVisible(true);
            MenuItem menuItem2 = menu.findItem(R.id.menu_delete_ad);
            menuItem2.setVisible(true);
            MenuItem menuItem3 = menu.findItem(R.id.menu_update_ad);
            menuItem3.setVisible(true);
        }

        return true;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Up saves the current page as the ending index, then finishes with the scroll-to-index
        // code. This is the same result that Back produces.
        if (id == android.R.id.home)
        {
            Application application = (Application)getApplication();
            try {
                application.setEndingIndex(activitySessionKey, adsGalleryPager.getCurrentItem());
            } catch (Exception e)
            {
                Crashlytics.logException(e);
            }
            // The result code is the enum ordinal, so the caller must compare against the ordinal
            // of the same HJResultCodes value.
            setResult(Constants.HJResultCodes.kHJResultCodeScrollToIndex.ordinal());
            finish();
            return true;
        }

        // The share provider handles the tap itself, so the item is consumed without further work.
        boolean share = (id == R.id.menu_item_share);

        if (share) {
            return true;
        }

        if (id == R.id.menu_edit_ad)
        {
            this.editAd();
        }

        if (id == R.id.menu_delete_ad)
        {
            // Deletion only starts from the positive button; the negative button just closes the
            // dialog.
            new AlertDialog.Builder(this)
                    .setTitle(R.string.ar_delete_ad)
                    .setMessage(R.string.are_you_sure_you_want_to_delete)
                    .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            deleteSelectedAd();
                        }
                    })
                    .setNegativeButton(R.string.no, new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {

                        }
                    })
                    .setIcon(android.R.drawable.ic_dialog_alert).create().show();

        }

        if (id == R.id.menu_update_ad)
        {
           this.updateAd();
        }

        // Edit, delete and update also fall through to here after their work, so the superclass
        // sees those item ids too.
        return super.onOptionsItemSelected(item);
    }

    private ProgressDialog progressDialog;

    /**
     * Needs a non-null selectedAd, because the URL reads its id. The progress dialog is cancelable
     * and is dismissed when the request succeeds or fails.
     */
    private void updateAd() {


        // A new dialog is created on every call and stored in the field that the success path and
        // updateAdFailed both dismiss.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.setCancelable(true);

        progressDialog.show();


        // Both the session id and the ad id go in the query string; a null selectedAd throws here,
        // before any request is sent.
        String url = Constants.kHJURLUpdateAd + HJSession.getSession().getSessionId() + "&ads_id=" + this.selectedAd.getAdId();
        RequestParams params = new RequestParams();
        params.put("key", "YOUR_API_KEY");

        requestEditAd = HJRestClient.post(url, params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject responseJson) {
                try {
                    // The reply is expected to hold an "ads" object with a "status" string. Only
                    // "failed" shows the server's errorMessage; any other status counts as success
                    // and shows a toast.
                    JSONObject resp = responseJson.getJSONObject("ads");
                    if (resp.getString("status").contentEquals("failed")) {
                        String errorMessage = resp.getString("errorMessage");

                        try {
                            // An alert needs a window that is still alive, so the dialog is
                            // skipped if the activity is already finishing when the reply arrives.
                            if (!isFinishing()) {
                                new AlertDialog.Builder(getThis()).setTitle("تحديث الإعلان").setMessage(errorMessage)
                                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                            }
                                        })
                                        .setIcon(new IconDrawable(getThis(), FontAwesomeIcons.fa_warning).colorRes(R.color.orange).sizeDp(44))
                                        .show();
                            }
                        } catch (Exception e) {
                            Crashlytics.logException(e);
                        }


                    } else {
                        HJToast.makeText(getApplicationContext(), "تم تحديث الإعلان", Toast.LENGTH_SHORT).show();

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    Crashlytics.logException(e);
                }



                // Runs after both parse outcomes, because the JSON exceptions above are caught
                // inside the first block, so the dialog is dismissed even for a malformed reply.
                try {
                    progressDialog.dismiss();
                } catch (Exception e)
                {
                    Crashlytics.logException(e);
                }


            }

            // The string and JSON failure overloads both go to updateAdFailed, so any failed
            // response gives the same log, dismiss and toast.
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, java.lang.Throwable throwable) {
                updateAdFailed(throwable);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, java.lang.Throwable throwable, JSONObject errorResponse) {
                updateAdFailed(throwable);
            }

        });

    }

    private Context getThis()
    {
        return this;
    }

    /**
     * Logs the cause, dismisses the progress dialog and shows a failure toast; the dismiss is
     * guarded because the dialog may already be gone.
     */
    private void updateAdFailed(Throwable throwable) {
        Crashlytics.logException(throwable);
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
        HJToast.makeText(getApplicationContext(), "تعذر تحديث الإعلان", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // request codes outside the enum (e.g. EDIT_AD_REQUEST) have no mapping
        if (requestCode < 0 || requestCode >= Constants.HJRequestCodes.values().length)
        {
            return;
        }
        // The request code is turned back into the enum by ordinal. This only works because editAd
        // sends kHJRequestCodeActivityEditAd.ordinal() as its request code.
        Constants.HJRequestCodes restate = Constants.HJRequestCodes.values()[requestCode] ;
        switch (restate)
        {
            case kHJRequestCodeActivityEditAd:
                if (resultCode == RESULT_OK)
                {
                    // fragmentAdDetail stays null if editAd found no page with a matching id, and
                    // then no reload takes place.
                    if ( this.fragmentAdDetail != null )
                    {
                        this.fragmentAdDetail.reload();
                    }
                }
                break;
        }
    }

    private void  deleteSelectedAd() {
        // The dialog is stored in a field so that every response overload below can dismiss it.
        dialog = ProgressDialog.show(this, getString(R.string.please_wait), getString(R.string.loading_required_data));

        // The payload wraps the single selected id in an array under "ads", giving the shape
        // {"ads":[id]}, which is then sent as the string value of the "closeads" parameter.
        JSONArray jsonArray = new JSONArray();
        jsonArray.put(this.selectedAd.getAdId());

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ads", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestParams params = new RequestParams();
        // The JSON object is sent as a string form field, not as a request body.
        params.put("closeads", jsonObject.toString());
        params.put("key", "YOUR_API_KEY");

        String url = "closeads.php?session=" + HJSession.getSession().getSessionId();


        HJRestClient.post(url, params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {

                boolean deleted = false;
                try {
                    JSONObject responseADs = response.getJSONObject("ads");
                    String status = responseADs.getString("status");

                    if (status.contentEquals("success")) {
                        deleted = true;

                    } else {

                    }
                }catch (JSONException e)
                {
                    e.printStackTrace();
                }
                try {
                    dialog.dismiss();
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
                // Every response path dismisses the dialog. Only a "success" status reports
                // kHJResultCodeAdDeleted and finishes; any other outcome keeps the screen open.
                if (deleted) {
                    try {
                        setResult(Constants.HJResultCodes.kHJResultCodeAdDeleted.ordinal());

                        finish();
                    } catch(Exception e)
                    {
                        Crashlytics.logException(e);
                    }
                } else {
                    HJToast.makeText(getApplicationContext(), "تعذر حذف الإعلان", Toast.LENGTH_SHORT).show();
                }


            }

            // A success reply that is not a JSON object is treated as a completed deletion without
            // checking its content, so it finishes with kHJResultCodeAdDeleted.
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    dialog.dismiss();
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
                try {
                    setResult(Constants.HJResultCodes.kHJResultCodeAdDeleted.ordinal());

                    finish();
                } catch(Exception e)
                {
                    Crashlytics.logException(e);
                }


            }

            // Both failure overloads dismiss the dialog and show the same failure toast, and the
            // gallery stays open on the same ad.
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, java.lang.Throwable error) {
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    Crashlytics.logException(e);
                }
                HJToast.makeText(getApplicationContext(), "تعذر حذف الإعلان", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, java.lang.Throwable error, org.json.JSONObject errorResponse) {
                try {
                dialog.dismiss();
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
                HJToast.makeText(getApplicationContext(), "تعذر حذف الإعلان", Toast.LENGTH_SHORT).show();
            }



        });
    }

    /**
     * Checked first by onBackPressed; when set, Back removes fragmentEditAd and keeps the gallery
     * open instead of leaving.
     */
    private boolean hasAddedEditFragment = false;
    private HJFragmentEditAd fragmentEditAd;
    /**
     * True only while a button's setCurrentItem call runs, which tells onPageSelected to skip the
     * swipe event.
     */
    private boolean hasTappedButton = false;
    /**
     * Starts at -1, so any page selected before onCreate sets the starting index counts as moving
     * forward.
     */
    private int previousAdPosition = -1;

    //View
    private ViewPager adsGalleryPager;
    private IconButton nextButton;
    private IconButton previousButton;
    private HJAdsGalleryAdapter adsGalleryPagerAdapter;
    private RequestHandle requestEditAd;

    /**
     * Builds one detail page for each ad in the Application list for the session key. It also
     * implements the fragment listener with its own handlers for edit, delete, refresh and user
     * reviews.
     */
    public class HJAdsGalleryAdapter extends FragmentStatePagerAdapter implements HJFragmentAdDetail.OnFragmentInteractionListener {

        /**
         * -1 means the count is not yet known. getCount fills it once and keeps it until
         * notifyDataSetChanged reads the list again.
         */
        private int count = -1;

        public HJAdsGalleryAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * A failure to build or restore a page is logged and null is returned in place of the page
         * object.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Object o = null;
            try {
                o = super.instantiateItem(container, position);
            } catch (Exception e) {

                e.printStackTrace();
                Crashlytics.logException(e);
            }
            return o;
        }

        /**
         * Returns false for a null page object, which can come from instantiateItem when it fails,
         * so the superclass never sees null.
         */
        @Override
        public boolean isViewFromObject(View view, Object o) {

            if (view == null)
                return false;
            if (o == null)
                return false;
            else
                return super.isViewFromObject(view, o);

        }

        /**
         * Each page receives the bottom bar, the shared favorite and user-button flags, and the ad
         * at its position. A null ad is logged but still passed on.
         */
        @Override
        public Fragment getItem(int position) {
            HJFragmentAdDetail fragmentAdDetail = new HJFragmentAdDetail();
            fragmentAdDetail.setHasVisibleBottomBar(true);

            fragmentAdDetail.setFavoriteButtonHighlighted(favoriteButtonState);
            fragmentAdDetail.setUserButtonEnabled(userButtonEnabled);

            // The position indexes straight into the Application list, so it matches the order
            // that getCount counted.
            Ad ad = ((Application)getApplication()).getAdAtPosition(activitySessionKey, position);
            if (ad == null)
            {
                Crashlytics.logException(new Throwable("returning null"));
            }
            fragmentAdDetail.setAd(ad);

            return fragmentAdDetail;
        }

        /**
         * A null list counts as zero pages. Example: a list of 12 ads gives 12, and that value
         * stays even if the list later changes, until notifyDataSetChanged runs.
         */
        @Override
        public int getCount() {

            if (count == -1) {
                ArrayList<Ad> ads = ((Application)getApplication()).getAds(activitySessionKey);
                if (ads == null)
                {
                    count = 0;
                }else
                {
                    count = ads.size();
                }
            }

            return count;
        }

        /**
         * Reads the count again before calling super, so the pager checks the new size and not the
         * cached one.
         */
        @Override
        public void notifyDataSetChanged() {

            ArrayList<Ad> ads = ((Application)getApplication()).getAds(activitySessionKey);
            if (ads == null) {
                count = 0;
            } else {

                count = ads.size();
            }

            super.notifyDataSetChanged();
        }


        /**
         * Both state methods do nothing, so the pager keeps no saved page state, and pages are
         * built again through getItem.
         */
        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }

        @Override
        public Parcelable saveState() {
            return null;
        }

        /**
         * The adapter ignores selection changes; the activity's own selectedAdChanged is the one
         * that onPageSelected calls.
         */
        @Override
        public void selectedAdChanged(Ad ad) {

        }


        /**
         * Passes the user id and name as extras and uses request code 0, which onActivityResult
         * maps to the first HJRequestCodes value.
         */
        @Override
        public void openUserReviews(Integer userId, String username) {
            Log.d("HERE", ""+userId);
            Intent userReviewsIntent = new Intent( getApplicationContext(), HJActivityUserReviews.class);
            userReviewsIntent.putExtra("user_id", userId);
            userReviewsIntent.putExtra("user_name", username);
            startActivityForResult(userReviewsIntent, 0);

        }


        /**
         * Inside the adapter, confirmDeleteAd and editAd calls resolve to these private copies,
         * not to the activity's methods of the same name.
         */
        private void confirmDeleteAd() {

            new AlertDialog.Builder(getThis()).setTitle(R.string.ar_delete_ad).setMessage(R.string.are_you_sure_you_want_to_delete)
                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            deleteSelectedAd();
                        }
                    }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                        }
                    })
                    .setIcon(android.R.drawable.ic_dialog_alert)

                    .create()
                    .show();


        }

        /**
         * Unlike the activity's editAd, this copy does not look up the detail page to reload
         * later, and it uses EDIT_AD_REQUEST as its request code.
         */
        private void editAd() {


            Intent intentEditAd = new Intent( getThis(), HJActivityEditAd.class);

            if (adId != null)
            {
                intentEditAd.putExtra("adId", adId);
            }else {

                intentEditAd.putExtra("adId", selectedAd.getAdId() );
            }
            intentEditAd.putExtra("adJsonString",selectedAd.jsonString );
            String images_description_dict = null;
            if (selectedAd.getImagesDescriptions() != null)
            {
                images_description_dict = selectedAd.getImagesDescriptions().toString();
                intentEditAd.putExtra("images_description_dict",  images_description_dict);
            }

            // onActivityResult returns early for this request code when it lies outside the
            // HJRequestCodes range, so no page is reloaded after this edit.
            startActivityForResult(intentEditAd, EDIT_AD_REQUEST);
        }

        /**
         * updateAd is not declared in the adapter, so this call reaches the activity's updateAd
         * and the current selectedAd.
         */
        @Override
        public void refreshAdButtonPushed() {
            updateAd();
        }

        @Override
        public void deleteAdButtonPushed() {

            confirmDeleteAd();
        }

        @Override
        public void editAdButtonPushed() {

            editAd();
        }
    }


    @Override
    public void onBackPressed() {

        // When no edit fragment is marked as added, Back records the current page and result code
        // before the normal Back handling runs.
        if (hasAddedEditFragment)
        {
            try {
                // commitAllowingStateLoss lets the removal go ahead even if the activity state has
                // already been saved.
                getSupportFragmentManager().beginTransaction().remove(fragmentEditAd).commitAllowingStateLoss();
            } catch (Exception e)
            {
                Crashlytics.logException(e);
            }
            hasAddedEditFragment = false;
        }else
        {
            try {
                Application application = (Application) getApplication();
                application.setEndingIndex(activitySessionKey, adsGalleryPager.getCurrentItem());
                setResult(Constants.HJResultCodes.kHJResultCodeScrollToIndex.ordinal());
            }catch(Exception e)
            {
                Crashlytics.logException(e);
            }
            // The pager is read before these fields are cleared, so the ending index holds the
            // page that was showing.
            adsGalleryPager = null;
            adsGalleryPagerAdapter = null;
            try {
                super.onBackPressed();
            } catch (Exception e)
            {
                Crashlytics.logException(e);
            }
        }
    }

    private void confirmDeleteAd() {

        new AlertDialog.Builder(getThis()).setTitle(R.string.ar_delete_ad).setMessage(R.string.are_you_sure_you_want_to_delete)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        deleteSelectedAd();
                    }
                }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                    }
                })
                .setIcon(android.R.drawable.ic_dialog_alert)

                .create()
                .show();

    }

    /**
     * adId takes priority for the id extra, but the JSON string and image descriptions always come
     * from selectedAd, so selectedAd must be non-null.
     */
    private void editAd() {

        Intent intentEditAd = new Intent( this, HJActivityEditAd.class);

        if (this.adId != null)
        {
            intentEditAd.putExtra("adId", this.adId);
        }else {

            intentEditAd.putExtra("adId", selectedAd.getAdId() );
        }
        intentEditAd.putExtra("adJsonString",selectedAd.jsonString );

        if (this.selectedAd.getImagesDescriptions() != null)
        {
            String images_description_dict = selectedAd.getImagesDescriptions().toString();
            intentEditAd.putExtra("images_description_dict",  images_description_dict);
        }

        // remember the detail fragment showing this ad so it can be reloaded after editing
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        try {
            for (Fragment f : fragments) {
                // Matches on the exact class and the ad id, so the first live page showing the
                // selected ad becomes the one reloaded after editing. A failed search is only
                // logged, and editing still starts.
                if (f.getClass().equals(HJFragmentAdDetail.class)) {
                    HJFragmentAdDetail fadDetail = (HJFragmentAdDetail) f;

                    if (fadDetail.ad != null && fadDetail.ad.getAdId().equals(selectedAd.getAdId())) {
                        fragmentAdDetail = fadDetail;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            Crashlytics.logException(e);
        }

        // Uses the enum ordinal so onActivityResult can map the code back to
        // kHJRequestCodeActivityEditAd.
        startActivityForResult(intentEditAd, Constants.HJRequestCodes.kHJRequestCodeActivityEditAd.ordinal());
    }

    /**
     * Editing is allowed when a user is logged in and is either the ad's author or an admin. A
     * null ad leaves the previous editing flag unchanged.
     */
    @Override
    public void selectedAdChanged(Ad ad) {
        selectedAd = ad;
        if (selectedAd != null) {
            if (HJSession.isLoggedIn()) {
                if (selectedAd.getAuthorId().equals( HJSession.getSession().getUserId() ) || HJSession.isAdmin())
                    setEditingEnabled(true);
                else
                    setEditingEnabled(false);
            }else
                setEditingEnabled(false);
        }
        // Always rebuilds the menu, so the share text and the editing items follow the newly
        // selected ad.
        invalidateOptionsMenu();
    }

    @Override
    public void refreshAdButtonPushed() {
        updateAd();

    }

    @Override
    public void deleteAdButtonPushed() {
        confirmDeleteAd();
    }

    @Override
    public void editAdButtonPushed() {
        editAd();
    }

    /**
     * Uses request code 0, so onActivityResult treats the reply as the first HJRequestCodes value.
     */
    @Override
    public void openUserReviews(Integer userId, String username) {
        Intent userReviewsIntent = new Intent( this, HJActivityUserReviews.class);
        userReviewsIntent.putExtra("user_id", userId);
        userReviewsIntent.putExtra("user_name", username);
        startActivityForResult(userReviewsIntent, 0);
    }


}
