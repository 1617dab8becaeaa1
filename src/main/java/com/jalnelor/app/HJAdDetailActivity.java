/*
 * Shows one classified ad inside HJFragmentAdDetail. The ad comes from a deep-link URI path, an
 * "adId" extra, or a serialized ad in the "adJsonString" extra. Once the fragment has the ad, it
 * reports it through selectedAdChanged, which decides whether the session user (the author or an
 * admin) may edit it and rebuilds the options menu. Edit launches HJActivityEditAd for a result
 * and reloads the fragment on RESULT_OK. Update and delete post to the backend through
 * HJRestClient behind a progress dialog that every response path tries to dismiss. Share builds a
 * plain-text intent and records the chosen target in analytics.
 */
package com.jalnelor.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ShareActionProvider;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.jalnelor.app.backend.HJFragmentEditAd;
import com.jalnelor.app.backend.HJToast;
import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.FontAwesomeIcons;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HJAdDetailActivity extends FragmentActivity implements HJFragmentAdDetail.OnFragmentInteractionListener {

    /**
     * Created by updateAd and dismissed by its success handler or by updateAdFailed; a second
     * update replaces the reference before the first dialog is dismissed.
     */
    private ProgressDialog progressDialog;
    /**
     * Handle of the most recent update request returned by HJRestClient.post.
     */
    private RequestHandle requestEditAd;
    /**
     * Set from adJsonString in onCreate or later by selectedAdChanged; editAd, updateAd and
     * deleteSelectedAd dereference it, so those actions assume one of these has already run.
     */
    private Ad selectedAd = null;
    /**
     * Filled from the deep-link path or the "adId" extra; when non-null, the fragment loads the ad
     * by id instead of from JSON.
     */
    private String adId;
    private HJFragmentAdDetail fragmentAdDetail;
    private HJFragmentEditAd fragmentEditAd;
    /**
     * When true, back removes fragmentEditAd and re-shows the detail fragment instead of leaving
     * the activity.
     */
    private boolean hasAddedEditFragment = false;
    /**
     * Read only by onCreateOptionsMenu, so a change becomes visible only after
     * invalidateOptionsMenu rebuilds the menu.
     */
    private boolean editingEnabled;
    /**
     * Progress dialog for the delete request; each of the four response callbacks dismisses it.
     */
    private DialogInterface dialog;

    /**
     * Passed to startActivityForResult in editAd and matched in onActivityResult to tell edit
     * results from other results.
     */
    private static final int EDIT_AD_REQUEST = 2000;

    public void setEditingEnabled(boolean editingEnabled) {
        this.editingEnabled = editingEnabled;
    }

    public boolean isEditingEnabled() { return this.editingEnabled; }

    @Override
    protected void onPostResume() {
        super.onPostResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad_detail);
        if (getActionBar() != null) {
            getActionBar().setDisplayHomeAsUpEnabled(true);
            getActionBar().setHomeButtonEnabled(true);
            getActionBar().setDisplayShowHomeEnabled(false);
        }
        // A title of spaces only keeps the action bar from showing any visible text.
        setTitle("     ");

        final Intent intent = getIntent();
        // check if the activity is opened via URL link
        try {
            final Uri data = intent.getData();
            if (data != null) {
                final String adPath = data.getPath();
                if (adPath != null && adPath.length() > 0) {
                    // split keeps the leading empty element but drops trailing ones. So "/1112345"
                    // gives ["", "1112345"], and "/1112345/some-title" gives three parts whose
                    // last part, the slug, is removed; both end at "1112345".
                    final String[] segments = adPath.split("/");
                    final ArrayList<String> strings = new ArrayList<String>();
                    Collections.addAll(strings, segments);
                    if (strings.size() == 3) {
                        strings.remove(strings.size() - 1);
                    }
                    final String adIdStr = strings.get(strings.size()-1);
                    // substring(2) strips the two characters the share link puts before the id, so
                    // "1112345" becomes "12345". Strings of four characters or fewer leave adId
                    // null for the fallbacks below.
                    if (adIdStr.length() > 4) {
                        adId = adIdStr.substring(2);
                        // An invalid id is logged and the activity closes; the return keeps the
                        // fragment from being created.
                        if (!HJUtilities.isValidAdId(adId)) {
                            Crashlytics.logException(new Throwable("adId = " + adId + " was invalid, intent data = " + intent.getData().toString()));
                            finish();
                            return;
                        }
                    }
                }
            } else {
                // Without URI data, the id must come from the extra and must pass
                // HJUtilities.isValidAdId, or the activity finishes.
                adId = getIntent().getStringExtra("adId");
                if (!HJUtilities.isValidAdId(adId)) {
                    Crashlytics.logException(new Throwable("adId = " + adId + " was invalid, intent data = " + intent.getData()));
                    finish();
                    return;
                }
            }
        } catch (Exception e) {
            // A parsing exception is only logged. The activity carries on, and adId may still be
            // null.
            e.printStackTrace();
            Crashlytics.logException(e);
        }

        // Second chance for the "adId" extra when the URI path yielded no id.
        if (adId == null) {
            // otherwise grab the id variable
            try {
                adId = getIntent().getStringExtra("adId");
            } catch (Exception e) {
                Crashlytics.logException(e);
            }
        }
        fragmentAdDetail = new HJFragmentAdDetail();
        // The favorite highlight is handed to the fragment before it is added, so its first
        // display already reflects it.
        boolean favoriteButtonStateHighlighted = getIntent().getBooleanExtra("favoriteButtonStateHighlighted", false);
        if (favoriteButtonStateHighlighted) {
            fragmentAdDetail.setFavoriteButtonHighlighted(true);
        }
        // With an id, the fragment fetches the ad itself; editing is then decided later in
        // selectedAdChanged when the fragment reports the ad.
        if (adId != null) {
            Log.d("", "opening ad with id" + adId);
            fragmentAdDetail.setAdId(adId);
            fragmentAdDetail.setUserButtonEnabled(true);
        } else {
            // JSON path: editing is enabled at once if the logged-in user wrote the ad or is an
            // admin. Any parse failure leaves selectedAd null, which ends the activity below.
            String adJsonString = getIntent().getStringExtra("adJsonString");
            try {
                JSONObject adJsonObject = new JSONObject(adJsonString);
                selectedAd = Ad.adWithJSONObject(adJsonObject);
                if (selectedAd != null) {
                    fragmentAdDetail.setAd(selectedAd);
                    if (HJSession.isLoggedIn() && (selectedAd.getAuthorId().equals(HJSession.getSession().getUserId()) || HJSession.isAdmin())) {
                        setEditingEnabled(true);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Crashlytics.logException(e);
            } catch (Exception e) {
                Crashlytics.logException(e);
            }

            if (selectedAd == null) {
                Crashlytics.logException(new Throwable("Selected ad was null. Returning with finish."));
                finish();
                return;
            }

        }
        // commitAllowingStateLoss avoids the exception a plain commit throws once instance state
        // has been saved.
        getSupportFragmentManager().beginTransaction().add(R.id.ad_detail_view_container, fragmentAdDetail).commitAllowingStateLoss();
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Builds the share intent from adId or, failing that, selectedAd.adId. If neither can be
        // read, the exception is logged and false keeps the menu from being shown.
        getMenuInflater().inflate(R.menu.hjad_detail, menu);
        // Locate MenuItem with ShareActionProvider
        MenuItem item = menu.findItem(R.id.menu_item_share);
        // Fetch and store ShareActionProvider
        ShareActionProvider myShareActionProvider = (ShareActionProvider) item.getActionProvider();
        Intent myIntent = new Intent();
        myIntent.setAction(Intent.ACTION_SEND);

        String sharingAdId;
        if (adId != null) {
            sharingAdId = adId;
        } else {
            try {
                sharingAdId = selectedAd.adId.toString();
            } catch (Exception e) {
                Crashlytics.logException(e);
                return false;
            }
        }

        // Puts "11" in front of the id, and onCreate strips those two characters again, so a
        // shared link reopens the same ad.
        String message = "اعجبني هذا الاعلان في حراج\n\n" + "http://adsite.example/11" + sharingAdId;
        myIntent.putExtra(Intent.EXTRA_TEXT,message);
        // Make sure the shares is made in plain text format
        myIntent.setType("text/plain");
        myShareActionProvider.setShareIntent(myIntent);

        // Records the package name of the chosen share app as the label of a "share" analytics
        // event.
        myShareActionProvider.setOnShareTargetSelectedListener(new ShareActionProvider.OnShareTargetSelectedListener() {
            @Override
            public boolean onShareTargetSelected(ShareActionProvider shareActionProvider, Intent intent) {
                ComponentName componentName = intent.getComponent();
                String shareTo = componentName.getPackageName();
                Application application = (Application) getApplication();
                Tracker tracker = application.getTracker(Application.TrackerName.APP_TRACKER);
                tracker.send(new HitBuilders.EventBuilder().setCategory("share").setAction("").setLabel(shareTo).build());
                return false;
            }
        });
        // Items are only switched to visible here. Because invalidateOptionsMenu re-inflates the
        // menu, a false flag leaves them at the visibility set in the menu resource.
        if (isEditingEnabled()) {
            menu.findItem(R.id.menu_edit_ad).setVisible(true);
            menu.findItem(R.id.menu_delete_ad).setVisible(true);
            menu.findItem(R.id.menu_update_ad).setVisible(true);
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the edit screen reloads the fragment; a cancelled edit leaves the
        // shown ad untouched.
        if (requestCode == EDIT_AD_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                fragmentAdDetail.reload();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home closes the screen and share returns at once so the ShareActionProvider handles it;
        // the edit, delete and update actions run first and then fall through to the superclass.
        boolean parentReturn = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return parentReturn;
            case R.id.menu_item_share:
                return parentReturn;
            case R.id.menu_edit_ad:
                editAd();
                break;
            case R.id.menu_delete_ad:
                confirmDeleteAd();
                break;
            case R.id.menu_update_ad:
                updateAd();
                break;
            default:
                break;
        }
        parentReturn = super.onOptionsItemSelected(item);
        return parentReturn;
    }

    /**
     * Prefers adId and otherwise uses selectedAd's id. The JSON and image descriptions always come
     * from selectedAd, so this needs selectedAd non-null.
     */
    private void editAd() {
        Intent intentEditAd = new Intent(this, HJActivityEditAd.class);
        if (adId != null) {
            intentEditAd.putExtra("adId",adId);
        } else {
            intentEditAd.putExtra("adId",selectedAd.getAdId());
        }

        intentEditAd.putExtra("adJsonString",selectedAd.jsonString);
        if (selectedAd.getImagesDescriptions() != null) {
            String imagesDescription = selectedAd.getImagesDescriptions().toString();
            intentEditAd.putExtra("images_description_dict",imagesDescription);
        }
        startActivityForResult(intentEditAd, EDIT_AD_REQUEST);
    }

    /**
     * Only the positive button deletes; the negative button just closes the dialog.
     */
    private void confirmDeleteAd() {new AlertDialog.Builder(this)
            .setTitle(R.string.ar_delete_ad)
            .setMessage(R.string.are_you_sure_you_want_to_delete)
            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            deleteSelectedAd();
                        }
                    }
            )
            .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    }
            )
            .setIcon(android.R.drawable.ic_dialog_alert)
            .create().show();
    }

    /**
     * The URL carries the session id and the ad id; the response arrives on the handler below,
     * which owns dismissing progressDialog.
     */
    private void updateAd() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.setCancelable(true);
        progressDialog.show();
        String url = Constants.kHJURLUpdateAd+HJSession.getSession().getSessionId()+"&ads_id="+selectedAd.getAdId();
        RequestParams params = new RequestParams();
        params.put("key","YOUR_API_KEY");
        requestEditAd = HJRestClient.post(url, params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                try {
                    JSONObject resp = response.getJSONObject("ads");
                    // A status of "failed" shows the server's errorMessage in a dialog. Any other
                    // status counts as success and shows a short toast.
                    if (resp.getString("status").contentEquals("failed")) {
                        String errorMessage = resp.getString("errorMessage");
                        try {
                            // The alert is built only while the activity is not finishing, since a
                            // dialog cannot attach to a window that is going away.
                            if (HJAdDetailActivity.this.isFinishing() == false) {
                                new AlertDialog.Builder(HJAdDetailActivity.this.getThis())
                                        .setTitle("تحديث الإعلان")
                                        .setMessage(errorMessage)
                                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        // do nothing
                                                    }
                                                }
                                        )
                                        .setIcon(new IconDrawable(HJAdDetailActivity.this.getThis(), FontAwesomeIcons.fa_warning).colorRes(R.color.orange).sizeDp(44))
                                        .show();
                            }
                        } catch (Exception e) {
                            Crashlytics.logException(e);
                        }
                    } else {
                        HJToast.makeText(getApplicationContext(),"تم تحديث الإعلان",Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    Crashlytics.logException(e);
                }
                // Dismissal sits in its own try after the parsing block, so it still runs when the
                // response lacks "ads" or "status".
                try {
                    progressDialog.dismiss();
                } catch (Exception e) {
                    Crashlytics.logException(e);
                }
            }

            // Both failure overloads, with a plain-text body or a JSON body, end in
            // updateAdFailed.
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                updateAdFailed();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                updateAdFailed();
            }
        });
    }

    /**
     * Dismisses the update progress dialog and shows a failure toast. An exception here, such as a
     * missing dialog, is only logged.
     */
    private void updateAdFailed() {
        try {
            progressDialog.dismiss();
            HJToast.makeText(getApplicationContext(), "تعذر تحديث الإعلان", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    /**
     * Gives the anonymous response handlers the activity as a Context.
     */
    private Context getThis() {
        return this;
    }

    private void deleteSelectedAd()
        {
            // Stored in the dialog field so every callback of the request below can dismiss it.
            dialog = ProgressDialog.show(this, getString(R.string.please_wait),
                    getString(R.string.loading_required_data));
            // Builds {"ads":[id]} and sends it as the "closeads" form field, so one request can
            // list several ids.
            JSONArray jsonArray = new JSONArray();
            jsonArray.put(selectedAd.getAdId());
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("ads", jsonArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            RequestParams params = new RequestParams();
            params.put("closeads", jsonObject.toString());
            params.put("key", "YOUR_API_KEY");
            // Relative path with the session id in the query string, sent through HJRestClient.
            String url = "closeads.php"+ "?session="+HJSession.getSession().getSessionId();
            HJRestClient.post(url, params, new JsonHttpResponseHandler() {

                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    try {
                        // A missing "ads" object or "status" key throws JSONException and skips
                        // the result code, but the dialog is still dismissed after the catch.
                        JSONObject resp = response.getJSONObject("ads");
                        if (resp.getString("status").contentEquals("success")) {
                            // The caller gets the ordinal of kHJResultCodeAdDeleted, so reordering
                            // that enum changes the code the caller sees.
                            setResult(Constants.HJResultCodes.kHJResultCodeAdDeleted.ordinal());
                            finish();
                        } else {
                            // something went wrong
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Only a reply with status "success" closes the screen.
                    dialog.dismiss();
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, String responseString) {
                    try {
                        dialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                    try {
                        dialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    try {
                        dialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        }

    /**
     * Because super is not called, a recreated activity gets no fragment state back, and onCreate
     * rebuilds the detail fragment from the intent alone.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // State is deliberately not saved
    }

    @Override
    public void onBackPressed() {
        // When the edit fragment is showing, back swaps back to the detail fragment in two
        // separate transactions instead of closing the activity.
        if (hasAddedEditFragment) {
            getSupportFragmentManager().beginTransaction().remove(fragmentEditAd).commitAllowingStateLoss();
            getSupportFragmentManager().beginTransaction().show(fragmentAdDetail).commitAllowingStateLoss();
            hasAddedEditFragment = false;
        }else {
            try {
                super.onBackPressed();
            } catch (Exception e) {
                Crashlytics.logException(e);
            }
        }
    }

    @Override
    public void selectedAdChanged(Ad ad) {
        selectedAd = ad;
        if (HJSession.isLoggedIn()) {
            if (selectedAd.getAuthorId().equals(HJSession.getSession().getUserId()) || HJSession.isAdmin()) {
                setEditingEnabled(true);
            } else {
                setEditingEnabled(false);
            }
        } else {
            setEditingEnabled(false);
        }
        invalidateOptionsMenu();
        selectedAd = ad;
        if (HJSession.isLoggedIn()) {
            if (selectedAd.getAuthorId().equals(HJSession.getSession().getUserId()) || HJSession.isAdmin()) {
                setEditingEnabled(true);
            } else {
                setEditingEnabled(false);
            }
        } else {
            setEditingEnabled(false);
        }
        invalidateOptionsMenu();
    }

    @Override
    public void openUserReviews(Integer userId, String username) {
        // Request code 0 is ignored by onActivityResult, so returning from reviews causes no
        // reload.
        Intent userReviewsIntent = new Intent(this,HJActivityUserReviews.class);
        userReviewsIntent.putExtra("user_id",userId);
        userReviewsIntent.putExtra("user_name",username);
        startActivityForResult(userReviewsIntent, 0);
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
}
