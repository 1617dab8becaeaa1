/*
 * Runs the home screen. An ads list fragment sits under three rows of category tabs: parent
 * categories, their children and the children's children. A side drawer lists car categories read
 * from a bundled JSON resource. The category tree comes from HJUtilities.categoriesListMain(), or,
 * when that is not loaded yet, from a local broadcast that arrives later. Each tab row's listener
 * works out a category name and passes it through setSelecteCategoryName to the fragment. The
 * shared reloadEnabled flag keeps programmatic tab switches from reloading ads. The activity also
 * handles push-message registration, badge counts, menu actions, session checks before posting an
 * ad, and a back button that climbs the tab rows.
 */
package com.jalnelor.app;

import android.animation.ValueAnimator;
import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.jalnelor.app.backend.HJAdsArrayList;
import com.jalnelor.app.backend.HJAdsListPagerAdapter;
import com.jalnelor.app.backend.HJCarCategoriesAdapter;
import com.jalnelor.app.backend.HJCarCategoryItem;
import com.jalnelor.app.backend.HJNavigationDrawerListAdapter;
import com.jalnelor.app.backend.HJNode;
import com.jalnelor.app.backend.HJToast;
import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.FontAwesomeIcons;
import com.joanzapata.iconify.widget.IconButton;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;
import com.mopub.mobileads.MoPubConversionTracker;

import cz.msebera.android.httpclient.Header;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HJHomeActivity extends FragmentActivity implements
		HJAdsListFragment.OnFragmentInteractionListener,
		HJNavigationDrawerListAdapter.HJNavigationDrawerListAdapterDelegate, HJCarCategoriesAdapter.HJCarCategoriesAdapterInterface {

	/**
	 * The only list fragment actually shown. It is added to the container in onCreate and returned
	 * by getCurrentFragment, so every tab listener sends its category changes and filter resets
	 * here.
	 */
	private HJAdsListFragment adsListFragment = null;
	private DrawerLayout drawerLayout;
	private ListView listViewDrawer;
	private ActionBarDrawerToggle drawerToggle;
	/**
	 * A copy of the main category list, never the shared list itself. initializeTabs puts a fixed
	 * home node at index 0, so index i here matches the parent tab whose tag is the string of i.
	 */
	private ArrayList<HJNode> categoriesList;
	/**
	 * Holds two different progress dialogs: the one shown while categories download in onCreate,
	 * and the one shown by validateSession. Whichever was shown last is the one that gets
	 * dismissed.
	 */
	private ProgressDialog dialog;
	/**
	 * tabHostParent is the top row of categories, tabHost the row of children for the chosen
	 * parent, and tabHostSubChild the row of grandchildren. Each row's tab tag is its index as a
	 * decimal string, which the listeners parse back into a position.
	 */
	private TabHost tabHost, tabHostParent, tabHostSubChild;
	private RelativeLayout fragmentContainer;
	private View tabsLayout;
	private HJAdsListPagerAdapter adsListPagerAdapter;
	/**
	 * One fragment per category, built by initializeFragments. In this class it is read only by
	 * onTrimMemory.
	 */
	private ArrayList<HJAdsListFragment> fragmentsList;
	/**
	 * Position of the parent tab that was chosen last. The parent listener writes it, the child
	 * listener uses it to look up the parent node, and the delayed selection at the end of
	 * loadParentTabhost restores it.
	 */
	private int selectedParentIndex = 0;
	/**
	 * Set to false around programmatic setCurrentTab calls. While it is false,
	 * setSelecteCategoryName only stores the name without reloading, and the child and grandchild
	 * listeners skip their category logic.
	 */
	boolean reloadEnabled = true;
	/**
	 * Together with isAnimating, this gates showTabs and hideTabs, so each one runs only from the
	 * opposite state and only when no slide is in progress.
	 */
	boolean areTabsShown = true;
	/**
	 * childrenNodes1 holds the children of the chosen parent category and childrenNodes2 the
	 * children of the chosen child. In both lists an "all" node from HJNode.nodeWithAllName() is
	 * put at index 0, so tab 0 always stands for the whole level above.
	 */
	private ArrayList<HJNode> childrenNodes1,childrenNodes2;
	String selecteCategoryName = "";
	/**
	 * The node chosen in the child row. The grandchild listener uses its name for tab 0, and
	 * enableModelSelection reads its mom id.
	 */
	private HJNode selectedParentNode;
	/**
	 * A random 20-character key made once per instance. Application stores the ads, start index
	 * and fragment under it for the gallery, and the gallery result is read back with the same
	 * key.
	 */
	String activitySessionKey;
	/**
	 * Set when an ad detail or gallery screen is opened, and cleared again in onPostResume after
	 * the activity returns.
	 */
	private boolean hasOpenedAdDetailActivity;

	/**
	 * True only while onCreate waits for the categories broadcast. mMessageReceiver clears it when
	 * the broadcast arrives, even if the list is still null.
	 */
	private boolean isFetchingCategories;
	/**
	 * Set by onBackPressed so that the next tab change does not send the level-up analytics event.
	 * Whichever tab listener runs first clears it, whatever the position.
	 */
	private boolean isChangingTabOnBackButton;
	/**
	 * Registered only on the online path of onCreate, when categories were not cached yet. If the
	 * list is still null on arrival, the progress dialog stays up and no tabs are built.
	 */
	private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			ArrayList<HJNode> list = HJUtilities.categoriesListMain();
			isFetchingCategories = false;
			if(list != null){
				categoriesList = new ArrayList<HJNode>(list);
				initializeTabs();
				dialog.dismiss();
				// A TabHost calls its listener only when the index really changes, so moving to
				// tab 1 and back to 0 makes the parent listener run for the home tab and load the
				// first ads.
				tabHostParent.setCurrentTab(1);
				tabHostParent.setCurrentTab(0);

			}
		}
	};

	/**
	 * Calling invalidateOptionsMenu makes the system run onPrepareOptionsMenu again, which updates
	 * the sign-out title and hides or shows the register item for the new login state.
	 */
	private BroadcastReceiver mMessageReceiverUserLoggedIn = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			invalidateOptionsMenu();
		}
	};
	
	/**
	 * The broadcast carries the unread message count in the "count" extra, which defaults to 0. A
	 * count from 1 to 99 is shown as the number, anything above 99 as a fixed marker, and 0 or a
	 * negative count hides the badge and greys the icon.
	 */
	private BroadcastReceiver mMessageReceiverCheckMessages = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			int count = intent.getIntExtra("count", 0);
			// The badge views are found in onCreateOptionsMenu, so any broadcast that arrives
			// before the menu has been built is dropped here. iconButtonMessages is assumed to be
			// set whenever the badge is.
			if(itemMessagesBadgeTextView != null){
				if(count > 0 && count < 100){			
					itemMessagesBadgeTextView.setText(count + "");
					itemMessagesBadgeTextView.setVisibility(View.VISIBLE);
					
					iconButtonMessages.setTextColor(getResources().getColor(R.color.white));
				}
				else if (count > 99){
					itemMessagesBadgeTextView.setText(" ! ");
					itemMessagesBadgeTextView.setVisibility(View.VISIBLE);
					
					iconButtonMessages.setTextColor(getResources().getColor(R.color.white));
				}
				else{
					itemMessagesBadgeTextView.setVisibility(View.GONE);
					iconButtonMessages.setTextColor(getResources().getColor(R.color.action_bar_icon_color_disabled));
				}
			}
		}
	};
	
	/**
	 * The same banding as the messages receiver, applied to the notes badge and bell icon: 1 to 99
	 * shows the number, above 99 the marker, otherwise the badge is hidden.
	 */
	private BroadcastReceiver mMessageReceiverCheckNotes = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			int count = intent.getIntExtra("count", 0);
			if(itemNotesBadgeTextView != null){
				if(count > 0 && count < 100){			
					itemNotesBadgeTextView.setText(count + "");
					itemNotesBadgeTextView.setVisibility(View.VISIBLE);
					
					iconButtonNotes.setTextColor(getResources().getColor(R.color.white));
				}
				else if (count > 99){
					itemNotesBadgeTextView.setText(" ! ");
					itemNotesBadgeTextView.setVisibility(View.VISIBLE);
					
					iconButtonNotes.setTextColor(getResources().getColor(R.color.white));
				}
				else{
					itemNotesBadgeTextView.setVisibility(View.GONE);
					iconButtonNotes.setTextColor(getResources().getColor(R.color.action_bar_icon_color_disabled));
				}
			}
		}
	};
	
	/**
	 * These menu views, like iconButtonNotes and iconButtonMessages, are assigned each time
	 * onCreateOptionsMenu runs and stay null until then.
	 */
	private MenuItem itemMessages;
	private TextView itemMessagesBadgeTextView;
	private TextView itemNotesBadgeTextView;
	
	private BroadcastReceiver mMessageReceiverUserLoggedOut = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			invalidateOptionsMenu();
		}
	};
	/**
	 * The handle of the session-check request in flight. The progress dialog's cancel listener
	 * uses it to abort the request.
	 */
	private RequestHandle requestValidateSession;
	private IconButton iconButtonHome;
	private IconButton iconButtonNotes;
	private IconButton iconButtonMessages;
	private String[] navMenuTitles;

	/**
	 * Parsed from the "cars" array of the raw cars_list resource and shown in the drawer through
	 * HJCarCategoriesAdapter.
	 */
	private ArrayList<HJCarCategoryItem> carCategoryItems;

	public static final String EXTRA_MESSAGE = "message";
	/**
	 * gcm is created lazily. regid holds the id loaded from preferences or returned by
	 * registration. context is the application context, so the background registration task holds
	 * no reference to the activity.
	 */
	GoogleCloudMessaging gcm;
	String regid;
	Context context;

	private static final String LOG_TAG = "HJHomeActivity";
	/**
	 * Passed as the request code of the Play Services error dialog. It lies outside the
	 * HJRequestCodes ordinals, so onActivityResult's lookup throws for it and that exception is
	 * caught.
	 */
	private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
	
	/**
	 * Check the device to make sure it has the Google Play Services APK. If
	 * it doesn't, display a dialog that allows users to download the APK from
	 * the Google Play Store or enable it in the device's system settings.
	 */
	private boolean checkPlayServices() {
		// Returns false only when the availability check succeeds and reports a status other than
		// SUCCESS. If the check itself throws, the exception is logged and the method falls
		// through to return true.
		try {
			int resultCode = GooglePlayServicesUtil
					.isGooglePlayServicesAvailable(this);
			if (resultCode != ConnectionResult.SUCCESS) {
				try {
					if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
						GooglePlayServicesUtil.getErrorDialog(resultCode, this,
								PLAY_SERVICES_RESOLUTION_REQUEST).show();
					} else {
						Log.i(LOG_TAG, "This device is not supported.");
					}
				} catch (Exception e) {
					Crashlytics.logException(e);
				}
				// A recoverable error shows the platform's fix-it dialog and an unrecoverable one
				// is only logged, but both report false, so onCreate skips push registration.
				return false;
			}
		} catch (Exception e) {
			Crashlytics.logException(e);
		}
		return true;
	}
	/**
	 * Gets the current registration ID for application on GCM service.
	 * <p>
	 * If result is empty, the registration has failed.
	 *
	 * @return registration ID, or empty string if there is no existing
	 *         registration ID.
	 */
	private String getRegistrationId(Context context) {
		// Returns the stored id only when the version code saved next to it matches the running
		// app. Otherwise it returns an empty string, which makes onCreate register again.
		final SharedPreferences prefs = getGCMPreferences(context);
		String registrationId = prefs.getString("registration_id", "");
		if (registrationId.isEmpty()) {
			Log.i(LOG_TAG, "Registration not found.");
			return "";
		}
		// Check if app was updated; if so, it must clear the registration ID
		// since the existing regID is not guaranteed to work with the new
		// app version.
		int registeredVersion = prefs.getInt("appVersion",
				Integer.MIN_VALUE);
		// A missing "appVersion" key reads as Integer.MIN_VALUE, which does not match an ordinary
		// version code, so an id stored without a version counts as stale.
		int currentVersion = getAppVersion(context);
		if (registeredVersion != currentVersion) {
			Log.i(LOG_TAG, "App version changed.");
			return "";
		}
		return registrationId;
	}
	/**
	 * @return Application's {@code SharedPreferences}.
	 */
	private SharedPreferences getGCMPreferences(Context context) {
		// The context argument is ignored; the registration values live in the same shared
		// preferences that HJSession uses.
		return HJSession.getSession().getSharedPrefs();
	}
	/**
	 * @return Application's version code from the {@code PackageManager}.
	 */
	private static int getAppVersion(Context context) {
		try {
			PackageInfo packageInfo = context.getPackageManager()
					.getPackageInfo(context.getPackageName(), 0);
			return packageInfo.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			// The package always exists for its own name, so this branch turns a checked exception
			// into an unchecked one rather than making callers handle it.
			throw new RuntimeException("Could not get package name: " + e);
		}
	}
	
	
	/**
	 * Registers the application with GCM servers asynchronously.
	 * <p>
	 * Stores the registration ID and the app versionCode in the application's
	 * shared preferences.
	 */
	private void registerInBackground() {
		try {
			// A raw AsyncTask keeps the blocking register call off the main thread. The id is
			// written to preferences there, together with the current version, so
			// getRegistrationId returns it on later launches.
			new AsyncTask() {
				@Override
				protected Object doInBackground(Object... params) {
					String msg = "";
					try {
						if (gcm == null) {
							// gcm is normally set in onCreate before this task starts, so this
							// only covers a missing instance.
							gcm = GoogleCloudMessaging.getInstance(context);
						}
						regid = gcm.register("YOUR_GCM_SENDER_ID");
						msg = "Device registered, registration ID=" + regid;
						// Persist the regID - no need to register again.
						storeRegistrationId(context, regid);
					} catch (IOException ex) {
						// On an I/O failure nothing is stored, so the empty preference makes the
						// next onCreate try again.
						msg = "Error :" + ex.getMessage();
						Crashlytics.logException(ex);
					} catch (Exception e) {
						Crashlytics.logException(e);
					}
					return msg;
				}

				@Override
				protected void onPostExecute(Object text) {
					String textString = (String) text;
				}
			}.execute(null, null, null);
		} catch (Exception e) {
			Crashlytics.logException(e);
		}
	}
	/**
	 * Stores the registration ID and the app versionCode in the application's
	 * {@code SharedPreferences}.
	 *
	 * @param context application's context.
	 * @param regId registration ID
	 */
	private void storeRegistrationId(Context context, String regId) {
		final SharedPreferences prefs = getGCMPreferences(context);
		int appVersion = getAppVersion(context);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("registration_id", regId);
		editor.putInt("appVersion", appVersion);
		// commit writes synchronously. That is acceptable here because the only caller runs on the
		// background thread.
		editor.commit();
	}

	@Override
	protected void onResume(){
		super.onResume();
		Log.d("HJHomeActivity","app resumed");
		// Tells Application whether this screen is in the foreground. onPause reports the matching
		// pause.
		Application.activityResumed();
		// The result is ignored here; the call is made only so the fix-it dialog appears again
		// each time the user returns.
		checkPlayServices();
	}
	
	@Override
	protected void onPause(){
		super.onPause();
		Log.d("HJHomeActivity","app paused");
		Application.activityPaused();
	}
	
	public void setSelecteCategoryName(String selecteCategoryName) {

		// Does nothing when the name equals the fragment's current category name. Otherwise it
		// sends a "from_main_menu" analytics event labelled with the name, stores the name, and
		// reloads if reloadEnabled allows.
		HJAdsListFragment currentFragment = getCurrentFragment();
		if(currentFragment == null){
			Log.e("HJHomeActivity","Current fragment was null");
		}
		else{
			if(selecteCategoryName.contentEquals("")){
			}
			// The fragment's name changes only in reloadeAdsForSelectedCategory. If a call was
			// made while reloadEnabled was false, the fragment still has the old name, so the next
			// call with the new name is not treated as a repeat.
			if(currentFragment.getCategoryName().contentEquals(selecteCategoryName)){
				Log.d("HJHomeActivity","selected category was the same as previous");
			}
			else{
				Tracker t = ((Application) getApplication()).getTracker(Application.TrackerName.APP_TRACKER);
				t.send(new HitBuilders.EventBuilder()
				.setCategory("tag")
				.setAction("from_main_menu")
				.setLabel(selecteCategoryName)
				.build());	
				
				this.selecteCategoryName = selecteCategoryName;
				// With reloadEnabled false, only the field holds the new name until a later call
				// reloads.
				if(reloadEnabled)
					reloadeAdsForSelectedCategory();
			}
		}
	}
	private HJAdsListFragment getCurrentFragment(){
		return adsListFragment;
	}

	private void reloadeAdsForSelectedCategory() {
		HJAdsListFragment currentFragment = getCurrentFragment();
		if(currentFragment == null){
			Log.e("HJHomeActivity","adsListFragment was null");
		}
		else{
			// The name has to be set before reloadAds, because the fragment reads it when it
			// builds the request.
			currentFragment.setCategoryName(selecteCategoryName);
			currentFragment.reloadAds();
		}
	}

	@Override
	protected void onDestroy() {
		Log.d("HJHomeActivity","destroying");
		// The state is reset first, and the five local receivers are always unregistered, even
		// when the view cleanup below fails partway.
		selectedParentIndex = 0;
		selecteCategoryName = null;
		selectedParentNode = null;

		selecteCategoryName = null;

		// When onCreate returned early on the offline alert, the tab hosts and tabsLayout were
		// never assigned. The first null throws, the exception is logged, and the rest of this
		// block is skipped.
		try {
			tabHost.destroyDrawingCache();
			tabHost = null;
			tabHostParent.destroyDrawingCache();
			tabHostParent = null;
			tabHostSubChild.destroyDrawingCache();
			tabHostSubChild = null;

			tabsLayout.destroyDrawingCache();
			tabsLayout = null;

			childrenNodes1 = null;
			childrenNodes2 = null;
			areTabsShown = false;
		}
		catch(Exception e){
			//expected exception for calling null object
			Crashlytics.logException(e);	
		}

		// LocalBroadcastManager quietly ignores a receiver that was never registered, which covers
		// the paths in onCreate that register only some of these five.
		LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
		LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiverCheckNotes);
		LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiverCheckMessages);
		LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiverUserLoggedIn);
		LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiverUserLoggedOut);


		// The call to the superclass is wrapped so an exception from the platform teardown is
		// printed rather than thrown.
		try {
			super.onDestroy();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onNewIntent(Intent intent){
		super.onNewIntent(intent);

		// When this activity is already running, a notification intent arrives here instead of in
		// onCreate, and it is routed the same way by the "notification" extra.
		Bundle extras = intent.getExtras();
		if (extras != null) {
			//Check for messages
			if (extras.containsKey("notification")) {
				String msg = (String)extras.getString("notification");
				openActivityForNotification(msg);
			}
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.d("HJHomeActivity","create");
		// The field is null on each new instance, so in practice every onCreate makes a new key.
		if(activitySessionKey == null){
			activitySessionKey = HJUtilities.randomStringOfLength(20);
		}

		// Reports the app open to the MoPub conversion tracker each time the activity is created.
		new MoPubConversionTracker().reportAppOpen(this);

		if(savedInstanceState != null)
			Log.d("HJHomeActivity","saved states were not null");

		try {
			// The notification is handled before setContentView, so the messages or notes screen
			// is started on top of this one while it is still being built.
			Bundle extras = getIntent().getExtras();
			if (extras != null) {
				//Check for messages
				if (extras.containsKey("notification")) {
					String msg = (String)extras.getString("notification");
					openActivityForNotification(msg);
				}
			} else {
				// The fade transition is used only for an ordinary launch without extras, or when
				// reading the extras throws.
				overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
			}
		} catch (Exception e) {
			e.printStackTrace();
			overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
		}

		// The application context is kept for the push-registration code, which can outlive this
		// activity.
		context = getApplicationContext();
		setContentView(R.layout.activity_hjhome);

		// Registration runs only when Play Services is usable and no valid id is stored for the
		// current version code.
		if (checkPlayServices()) {
			gcm = GoogleCloudMessaging.getInstance(this);
			regid = getRegistrationId(context);

			if (regid.isEmpty()) {
				registerInBackground();
			}
		} else {
			Log.i(LOG_TAG, "No valid Google Play Services APK found.");
		}

		Log.d("HJHomeActivity","view create");
		
		// Clears the category state so a recreated activity always starts at the top level with an
		// empty category name.
		childrenNodes1 = null;
		childrenNodes2 = null;
		categoriesList = null;
		selectedParentNode = null;
		selecteCategoryName = "";

		// drawer layout
		drawerLayout = (DrawerLayout) findViewById(R.id.container);
		listViewDrawer = (ListView) findViewById(R.id.list_slidermenu);
		// The drawer has no adapter until the JSON below has been parsed. If parsing fails it
		// keeps none.
		listViewDrawer.setAdapter(null); //set below from the cars list

		// The fragment starts on the home tab, where the search button is hidden. The parent
		// listener shows it again for any other tab.
		adsListFragment = new HJAdsListFragment();
		adsListFragment.setSearchButtonHidden(true);
		fragmentContainer = (RelativeLayout)findViewById(R.id.ads_list_fragment_container);

		// The fragment is added straight into the container; the pager adapter built in
		// initializeTabs does not place it.
		getSupportFragmentManager().beginTransaction().add(R.id.ads_list_fragment_container, adsListFragment).commit();

		//cars menu
		String json = null;
		try {
			// The whole file is read in a single read into a buffer sized by available(). If
			// reading throws, json stays null, the parse below fails, and one of its catch blocks
			// logs the error.
			InputStream is = getResources().openRawResource(R.raw.cars_list);

			int size = is.available();

			byte[] buffer = new byte[size];

			is.read(buffer);

			is.close();

			json = new String(buffer, "UTF-8");


		} catch (IOException ex) {
			ex.printStackTrace();
		}
		catch(Exception e){
			Crashlytics.logException(e);			
		}
		try {
			// The resource must be an object holding a "cars" array. Each entry becomes an
			// HJCarCategoryItem, which the adapter shows and reports back through
			// clickedOnCategoryNameWith.
			JSONObject obj = new JSONObject(json);
			carCategoryItems = HJCarCategoryItem.carCategoryItemsFromJSON(obj.getJSONArray("cars"));
			HJCarCategoriesAdapter adapter = new HJCarCategoriesAdapter(this,
					R.layout.cell_car_categories, carCategoryItems);
			adapter.setDelegate(this);
			// setting the nav drawer list adapter
			listViewDrawer.setAdapter(adapter);  
		} catch (JSONException e) {
			e.printStackTrace();
		}
		catch(Exception e){
			Crashlytics.logException(e);			
		}


		// The toggle links the drawer to the action bar's home button. Opening or closing the
		// drawer resets the title and rebuilds the menu.
		drawerToggle = new ActionBarDrawerToggle(this, drawerLayout,
				R.drawable.ic_transparent, // nav menu toggle icon
				R.string.app_name, // nav drawer open - description for
				// accessibility
				R.string.app_name // nav drawer close - description for
				// accessibility
				) {
			@Override
			public void onDrawerClosed(View view) {
				getActionBar().setTitle(HJHomeActivity.this.getTitle());
				invalidateOptionsMenu();
			}

			@Override
			public void onDrawerOpened(View drawerView) {
				getActionBar().setTitle(HJHomeActivity.this.getTitle());
				invalidateOptionsMenu();
			}
		};

		drawerLayout.setEnabled(true);
		drawerLayout.setDrawerListener(drawerToggle);


		// The title is replaced by an inflated custom view whose home button starts hidden. Its
		// click handler only runs if that button is made visible later.
		ActionBar actionBar = getActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setHomeButtonEnabled(true);	
		actionBar.setDisplayShowTitleEnabled(false);
		RelativeLayout layout = (RelativeLayout) getLayoutInflater().inflate(R.layout.action_bar, null);
		
		iconButtonHome = (IconButton)layout.findViewById(R.id.button_home);
		iconButtonHome.setVisibility(View.GONE);
		iconButtonHome.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				// Brings the top tab row and the tab bar back, together with the fragment's radio
				// group, before going back to the home tab.
				if(tabHostParent.getVisibility() != View.VISIBLE){
					tabHostParent.setVisibility(View.VISIBLE);
				}
				
				showTabs();

				if(adsListFragment != null){
					adsListFragment.showRadioGroup();
				}
				
				// Choosing tab 0 from another tab lets the parent listener reset everything. If
				// tab 0 is already current the listener would not run, so the ads are reloaded
				// directly.
				if(tabHostParent.getCurrentTab() > 0){
					tabHostParent.setCurrentTab(0);
				}
				else
					adsListFragment.reloadAds();
			}
		});
		actionBar.setCustomView(layout);
		actionBar.setDisplayShowCustomEnabled(true);
		
		try {
			actionBar.setIcon(new IconDrawable(getThis(), FontAwesomeIcons.fa_th_large).colorRes(R.color.white).actionBarSize());
		} catch (Exception e) {
			Crashlytics.logException(e);		
		}

		// When categories are already cached, the tabs are built at once and only the login and
		// logout receivers are needed. The categories-downloaded receiver is not registered on
		// this path.
		ArrayList<HJNode> list = HJUtilities.categoriesListMain();
		if(list != null){
			categoriesList = new ArrayList<HJNode>(list);
			initializeTabs();

			// After a restore the parent row is forced back to the home tab.
			if(savedInstanceState != null)
				tabHostParent.setCurrentTab(0);

			LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiverUserLoggedIn,
					new IntentFilter("LocalNotificationUserLoggedIn"));

			LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiverUserLoggedOut,
					new IntentFilter("NotificationUserLoggedOff"));
		}
		else{
			// With no cached categories and no connection, a modal alert is shown whose OK button
			// finishes the activity.
			Application application = (Application) getApplication();
			if(!application.isOnline()){
				final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
				alertDialog.setTitle(
						getString(R.string.app_name));

				alertDialog.setMessage(getString(R.string.check_internet_connection));
				alertDialog.setIcon(
						new com.joanzapata.iconify.IconDrawable(
								this, FontAwesomeIcons.fa_meh_o)
						.colorRes(R.color.orange).sizeDp(44));
				alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.ok), 
						new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						finish();
					} 
				});
				alertDialog.setCancelable(false);
				alertDialog.show();
				// Returning here skips registering the badge receivers and the drawer click
				// listener. onDestroy still unregisters them, which has no effect for receivers
				// that were never registered.
				return;
			}
			else{
				
				// Only this path shows the progress dialog that mMessageReceiver dismisses. The
				// login and logout receivers are registered here and on the cached path.
				isFetchingCategories = true;
				LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver,
						new IntentFilter("LocalNotificationCategoriesDownloaded"));
				dialog = ProgressDialog.show(this, getString(R.string.please_wait), getString(R.string.loading_required_data)); 

				LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiverUserLoggedIn,
						new IntentFilter("LocalNotificationUserLoggedIn"));

				LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiverUserLoggedOut,
						new IntentFilter("NotificationUserLoggedOff"));
			}
		}

		// The badge receivers are registered on both paths that continue past this point, so
		// counts broadcast by Application can reach the menu.
		LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiverCheckMessages,
				new IntentFilter("LocalNotificationNewMessageAvailable"));


		LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiverCheckNotes,
				new IntentFilter("LocalNotificationNewNoteAvailable"));


		//slide menu onItemClick listener
		listViewDrawer.setOnItemClickListener(new SlideMenuClickListener());
	}

	private void openActivityForNotification(String msg) {
		// Only a logged-in user is routed. Otherwise the login screen opens whatever the payload.
		// The payload is a JSON object with "type": "msg" opens the messages list given by
		// "list_id", "note" opens notes, and any other type is ignored.
		if(HJSession.getSession().isLoggedIn){
			try {
				JSONObject obj = new JSONObject(msg);
				String type = obj.getString("type");
				if(type.contentEquals("msg")){
					Log.d("HJHomeActivity","notification was messages");
					Intent intent = new Intent(this, HJActivityMessages.class);
					String id = obj.getString("list_id");
					intent.putExtra("messages_list_id", id);
					// The request code is the ordinal of the enum constant, which onActivityResult
					// turns back with values()[requestCode].
					startActivityForResult(intent, Constants.HJRequestCodes.kHJRequestCodeActivityMessages.ordinal());
				}
				else if(type.contentEquals("note")){
					Log.d("HJHomeActivity","notification was for notes");
					Intent intent = new Intent(this,HJNotesActivity.class);
					startActivityForResult(intent,Constants.HJRequestCodes.kHJRequestCodeActivityNotes.ordinal());
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		else{
			showLoginActivity();
		}
	}

	private void initializeTabs()
	{
		Log.d("HJHomeActivity","initializing tabs");
		// Fails on an empty list. The home node is added only when the first name differs from the
		// fixed label, so calling this again does not add it twice.
		HJNode firstNode = categoriesList.get(0);
		if(!firstNode.getName().contentEquals("الرئيسية")){
			HJNode node = new HJNode();
			node.setName("الرئيسية");
			categoriesList.add(0, node);
		}
		
		childrenNodes1 = null;
		childrenNodes2 = null;

		// The fragments are built after the home node is inserted, so fragment i matches
		// categoriesList index i, with 0 being the list of all ads.
		initializeFragments();

		adsListPagerAdapter = new HJAdsListPagerAdapter(getSupportFragmentManager());
		adsListPagerAdapter.setCategories(categoriesList);

		tabsLayout = findViewById(R.id.tabs_layout);

		// Each layout change of the tab bar copies its height into the container's top padding, so
		// the ads start below the tabs.
		tabsLayout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {

			@Override
			public void onLayoutChange(View view, int left, int top, int right,
					int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
				updateFragmentContainerLayout();

			}
		});

		// The order matters: the parent listener uses tabHost and tabHostSubChild, and the
		// parent's first selection is posted with a delay, so by the time it runs the two lower
		// hosts have been assigned here.
		loadParentTabhost();
		loadTabhost();		    	
		loadSubChildTabhost();
		tabHost.setVisibility(View.GONE);
	}

	private boolean isAnimating = false;

	private void updateFragmentContainerLayout()
	{
		// Skipped while showTabs or hideTabs is running, so the layout listener does not fight the
		// ValueAnimator that is changing the same padding.
		if(!isAnimating){
			try{
				// The padding equals the bar's current height. For example, a 120px tab bar gives
				// a 120px top inset for the list.
				fragmentContainer.setPadding(0, tabsLayout.getHeight(), 0, 0);

				RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(fragmentContainer.getLayoutParams());
				params.setMargins(0, tabsLayout.getHeight(), 0, 0);

				Log.i("Margin", "set margin top = " + tabsLayout.getHeight());
			}
			catch(Exception e){
				Crashlytics.logException(e);	
			}	
		}
	}

	@Override
	public void setHeaderView()
	{
		// Hands the whole tab bar to the fragment to use as its header view.
		adsListFragment.setHeaderView(tabsLayout);
	}


	private void initializeFragments()
	{
		if(fragmentsList != null){

		}

		// Rebuilt on every call, with one fragment per category in the same order as the parent
		// tabs.
		fragmentsList = new ArrayList<HJAdsListFragment>(categoriesList.size());
		for (int i = 0; i < categoriesList.size(); i++) {
			HJAdsListFragment fragment = new HJAdsListFragment();
			fragment.setmListener(this);
			fragmentsList.add(fragment);
			// Index 0 is the home entry and lists all ads. Every other index gets its node and
			// name and the category list type.
			if(i == 0)
				fragment.setAdsListType(Constants.AdsListTypes.kHJListAll);
			else{
				HJNode node = categoriesList.get(i);
				fragment.setParentNode(node);
				fragment.setCategoryName(node.getName());
				fragment.setAdsListType(Constants.AdsListTypes.kHJListTypeCategory);
			}
		}
	}

	private void loadParentTabhost()
	{
		// setup must be called before tabs are added. removeAllViews clears the indicators left
		// from an earlier build of the row.
		tabHostParent = (TabHost)tabsLayout.findViewById(R.id.tabhostParent);
		tabHostParent.setVisibility(View.VISIBLE);
		tabHostParent.setup();

		TabWidget tw = tabHostParent.getTabWidget();
		FrameLayout fl = tabHostParent.getTabContentView();

		// The content frame keeps its children; only their typeface changes.
		tw.removeAllViews();		
		for (int i = 0; i < fl.getChildCount(); i++) {
			TextView tv = (TextView) fl.getChildAt(i);		
			tv.setTypeface(Typeface.DEFAULT_BOLD);
		}

		for (int i = 0; i < categoriesList.size(); i++) {
			HJNode node = categoriesList.get(i);	    	
			// The tag is the index as text, for example "3", which the listener parses back into
			// the position in categoriesList.
			TabHost.TabSpec tabSpec = tabHostParent.newTabSpec(i + "");
			tabSpec.setIndicator(node.getName());	//set the tab title
			// Every parent tab shares the existing title2 view as its content. The content area of
			// this row is not used to show ads.
			tabSpec.setContent(new TabHost.TabContentFactory() {
				@Override
				public View createTabContent(String tag) {
					TextView textView = (TextView)tabHostParent.getTabContentView().findViewById(R.id.title2);		
					return textView;	//returns the title2 text view as the tab content
				}
			});
			tabHostParent.addTab(tabSpec);
		}

		for (int i = 0; i < tabHostParent.getTabWidget().getChildCount(); i++) {
			LinearLayout layout = (LinearLayout)tabHostParent.getTabWidget().getChildAt(i);
			TextView tv = (TextView)layout.findViewById(android.R.id.title);
			tv.setTypeface(Typeface.DEFAULT_BOLD);
			tv.setTextSize(10);
			tv.setGravity(Gravity.CENTER);
			tv.setTextColor(getResources().getColorStateList(R.color.tab_textview_text_color));
			layout.setBackgroundDrawable(getResources().getDrawable(R.drawable.tab_indicator_ab_));
		}

		// Attached after the tabs are added, so adding them does not reach this listener. It first
		// runs from the delayed selection below, or from a later tab tap.
		tabHostParent.setOnTabChangedListener(new TabHost.OnTabChangeListener() {

			@Override
			public void onTabChanged(String tabId) {
				// The tag is the index string, so the position is also the index into
				// categoriesList and into the tab widget's children.
				Integer position = Integer.parseInt(tabId);
				selectedParentIndex = position;

				// Sends the level-up analytics event only when the move to the home tab did not
				// come from the back button. The else branch clears the back-button flag for the
				// next change.
				if(!isChangingTabOnBackButton && position == 0)
				{
					Tracker t = ((Application) getApplication()).getTracker(Application.TrackerName.APP_TRACKER);
					t.send(new HitBuilders.EventBuilder()
					.setCategory(getString(R.string.ga_event_cat_level_up))
					.setAction(getString(R.string.ga_event_action_tab))
					.setLabel("")
					.build())
					;
				}
				else{
					isChangingTabOnBackButton = false;
				}
				// Search is available only on category tabs, not on the home tab.
				if(position == 0){
					adsListFragment.setSearchButtonHidden(true);
				}
				else{
					adsListFragment.setSearchButtonHidden(false);
				}
				// Every change of the parent tab clears the fragment's filter before a new
				// category is chosen.
				adsListFragment.resetFilter();
				
				// The scroll waits 10 ms, so the selected tab's left edge is read after the row
				// has been laid out, and the strip then slides to bring that tab into view.
				final HorizontalScrollView scrollView = (HorizontalScrollView)tabHostParent.findViewById(R.id.tabhostScrollViewParent);
				final View child = tabHostParent.getTabWidget().getChildAt(position);


				Display display = getWindowManager().getDefaultDisplay();
				Point size = new Point();
				display.getSize(size);
				int screenWidth = size.x;
				int x = child.getLeft() - screenWidth / 2 + child.getWidth() / 2;
				Log.d("HJHomeActivity","x = " + x );
				if(x < 0 && child.getLeft() != 0){
					x = x + screenWidth;
				}
				else
					x = Math.abs(x);
				scrollView.postDelayed(new Runnable() {
					
					@Override
					public void run() {
						scrollView.smoothScrollTo(child.getLeft(), 0);						
					}
				}, 10);

				// On the home tab the category name becomes empty and both lower rows are hidden.
				if(position == 0){
					setSelecteCategoryName("");
					tabHost.setVisibility(View.GONE);
					tabHostSubChild.setVisibility(View.GONE);
				}
				else{
					// For other tabs the category is not set here. reloadChildTabHost selects the
					// child tab 0, whose listener sets the parent's name.
					HJNode selectedNode = categoriesList.get(position);
					childrenNodes1 = selectedNode.getChildren();
					if(childrenNodes1 != null){	
						// The "all" node is put into the node's own children list, so the check
						// keeps it from being added twice when the same parent is chosen again.
						HJNode childern = childrenNodes1.get(0);
						if(!childern.getName().contentEquals("الكل")){
							HJNode node = HJNode.nodeWithAllName();
							childrenNodes1.add(0, node);
						}
					}

					// Errors while rebuilding the child row are only logged as warnings, so the
					// parent selection still stands.
					try{
						reloadChildTabHost();
					}
					catch(Exception e){
						Log.w("HJHomeActivity","some thing was wrong = " + e.getMessage());
					}
				}

				if(position == 0){

				}
			}
		});
		tabHostParent.setVisibility(View.VISIBLE);
		// The 2 ms delay runs this after initializeTabs has built all three rows. The call reaches
		// the listener only if the index differs from the tab the row is already on.
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				try {
					tabHostParent.setCurrentTab(selectedParentIndex);
				} catch (Exception e) {
					Crashlytics.logException(e);		
				}
			}
		}, 2);
	}


	private void loadSubChildTabhost()
	{
		// The grandchild row starts hidden and becomes visible only when reloadSubChildTabHost has
		// nodes to show.
		tabHostSubChild = (TabHost)tabsLayout.findViewById(R.id.tabhostSubChild);
		tabHostSubChild.setVisibility(View.GONE);
		tabHostSubChild.setup();

		TabWidget tw = tabHostSubChild.getTabWidget();
		FrameLayout fl = tabHostSubChild.getTabContentView();

		TextView[] textViewsWithTagExist = new TextView[tw.getTabCount()];

		// Bolds any indicators left from an earlier setup before removeAllViews below removes
		// them.
		for (int i = 0; i < tw.getTabCount(); i++) {
			try {
				TextView tv = (TextView)tw.getChildTabViewAt(i);
				tv.setTypeface(Typeface.DEFAULT_BOLD);
				textViewsWithTagExist[i] = tv;
			} catch (Exception e) {
				e.printStackTrace();
			}	
		}
		tw.removeAllViews();	

		// The content frame's text views are hidden; this row uses only its indicators.
		for (int i = 0; i < fl.getChildCount(); i++) {
			TextView tv = (TextView) fl.getChildAt(i);	
			tv.setTextColor(getResources().getColorStateList(R.color.tab_textview_text_color));
			tv.setTypeface(Typeface.DEFAULT_BOLD);
			fl.getChildAt(i).setVisibility(View.GONE);
		}

		// Every step is skipped while reloadEnabled is false, which is how reloadSubChildTabHost
		// selects tab 1 silently.
		tabHostSubChild.setOnTabChangedListener(new TabHost.OnTabChangeListener() {

			@Override
			public void onTabChanged(String tabId) {
				Log.d("Changed = ", tabId);
				// The filter is reset only for changes that reloadEnabled lets through.
				if(reloadEnabled){

					adsListFragment.resetFilter();
					Integer position = Integer.parseInt(tabId);
					if(!isChangingTabOnBackButton && position == 0)
					{
						Tracker t = ((Application) getApplication()).getTracker(Application.TrackerName.APP_TRACKER);
						t.send(new HitBuilders.EventBuilder()
						.setCategory(getString(R.string.ga_event_cat_level_up))
						.setAction(getString(R.string.ga_event_action_tab))
						.setLabel("")
						.build())
						;
					}
					else{
						isChangingTabOnBackButton = false;
					}

					final HorizontalScrollView scrollView = (HorizontalScrollView)tabHostSubChild.findViewById(R.id.tabhostScrollView1);
					final View child = tabHostSubChild.getTabWidget().getChildAt(position);


					Display display = getWindowManager().getDefaultDisplay();
					Point size = new Point();
					display.getSize(size);
					int screenWidth = size.x;
					int x = child.getLeft() - screenWidth / 2 + child.getWidth() / 2;
					Log.d("HJHomeActivity","x = " + x );
					if(x < 0 && child.getLeft() != 0){
						x = x + screenWidth;
					}
					else
						x = Math.abs(x);

					// The first indicator is the "all" tab. Its left arrow uses the highlight
					// colour when that tab is selected and grey otherwise.
					if(position == 0){

						LinearLayout layout = (LinearLayout)tabHostSubChild.getTabWidget().getChildAt(0);
						
						IconDrawable leftDrawable = new IconDrawable(getThis(), FontAwesomeIcons.fa_arrow_up).colorRes(R.color.hj_icon_color).sizeDp(14);
						int sizeDp = 14;
						TextView textView = (TextView)layout.findViewById(android.R.id.title);
						IconDrawable rightDrawable = new IconDrawable(getThis(), FontAwesomeIcons.fa_arrow_up).colorRes(R.color.white).sizeDp(sizeDp);
						textView.setCompoundDrawables(leftDrawable, null, rightDrawable, null);
						textView.setCompoundDrawablePadding(10);
					}
					else{
						LinearLayout layout = (LinearLayout)tabHostSubChild.getTabWidget().getChildAt(0);

						IconDrawable leftDrawable = new IconDrawable(getThis(), FontAwesomeIcons.fa_arrow_up).colorRes(R.color.gray).sizeDp(14);
						int sizeDp = 14;
						TextView textView = (TextView)layout.findViewById(android.R.id.title);
						IconDrawable rightDrawable = new IconDrawable(getThis(), FontAwesomeIcons.fa_arrow_up).colorRes(R.color.white).sizeDp(sizeDp);
						textView.setCompoundDrawables(leftDrawable, null, rightDrawable, null);
						textView.setCompoundDrawablePadding(10);
					}

					scrollView.postDelayed(new Runnable() {
						
						@Override
						public void run() {
							scrollView.smoothScrollTo(child.getLeft(), 0);						
						}
					}, 10);

					//child one tapped
					if(position == 0){
						// Choosing "all" shows the child row again and uses the chosen child's own
						// name as the category, with model selection turned off.
						tabHost.setVisibility(View.VISIBLE);
						setSelecteCategoryName(selectedParentNode.getName());

						enableModelSelection(false);
					}
					else{
						// Choosing a grandchild hides the child row and uses the grandchild's
						// name. A failed lookup is logged, and model selection is still turned on.
						tabHost.setVisibility(View.GONE);
						try {
							HJNode selectedNode = childrenNodes2.get(position);
							setSelecteCategoryName(selectedNode.getName());	
						} catch (Exception e) {
							Crashlytics.logException(e);	
						}

						enableModelSelection(true);
					}
				}
			}
		});

		for (int i = 0; i < tabHostSubChild.getTabWidget().getChildCount(); i++) {
			LinearLayout layout = (LinearLayout)tabHostSubChild.getTabWidget().getChildAt(i);
			layout.setPadding(0, 0, 0, 0);

			TextView tv = (TextView)layout.findViewById(android.R.id.title);
			tv.setTypeface(Typeface.DEFAULT_BOLD);
			tv.setGravity(Gravity.CENTER);
			tv.setTextSize(10);
			tv.setTextColor(getResources().getColorStateList(R.color.tab_textview_text_color));		    		
			layout.setBackgroundDrawable(getResources().getDrawable(R.drawable.tab_indicator_ab_));
		}
	}	

	private void enableModelSelection(boolean enable)
	{
		// Passes the flag through only when the chosen node's mom id is 1. For any other node
		// model selection is turned off.
		HJAdsListFragment currentFragment = getCurrentFragment();
		if(currentFragment == null){
			Log.e("HJHomeActivity","Current fragment was null");
		}
		else{
			// For example, enable=true with mom id 2 still calls setEnableModelSelection(false).
			if(selectedParentNode.getMomId() == 1){
				currentFragment.setEnableModelSelection(enable);
			}
			else
				currentFragment.setEnableModelSelection(false);
		}
	}

	private void loadTabhost()
	{
		Log.d("HJHomeActivity","loading tab host");
		// The child row starts hidden. reloadChildTabHost fills it with the children of each
		// parent that is chosen.
		tabHost = (TabHost)tabsLayout.findViewById(R.id.tabhost);
		tabHost.setVisibility(View.GONE);
		tabHost.setup();

		TabWidget tw = tabHost.getTabWidget();
		FrameLayout fl = tabHost.getTabContentView();

		tw.removeAllViews();

		for (int i = 0; i < fl.getChildCount(); i++) {
			TextView tv = (TextView) fl.getChildAt(i);		
			tv.setTypeface(Typeface.DEFAULT_BOLD);
			tv.setGravity(Gravity.CENTER);
			tv.setTextColor(getResources().getColorStateList(R.color.tab_textview_text_color));
			fl.getChildAt(i).setVisibility(View.GONE);
		}

		tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {			
			@Override
			public void onTabChanged(String tabId) {
				Log.d("Changed = ", tabId);

				// The filter is reset on every change, even while reloadEnabled is false.
				adsListFragment.resetFilter();
				Integer position = Integer.parseInt(tabId);
				if(!isChangingTabOnBackButton && position == 0)
				{
					Tracker t = ((Application) getApplication()).getTracker(Application.TrackerName.APP_TRACKER);
					t.send(new HitBuilders.EventBuilder()
					.setCategory(getString(R.string.ga_event_cat_level_up))
					.setAction(getString(R.string.ga_event_action_tab))
					.setLabel("")
					.build())
					;
				}
				else{
					isChangingTabOnBackButton = false;
				}

				final HorizontalScrollView scrollView = (HorizontalScrollView)tabHost.findViewById(R.id.tabhostScrollView);
				final View child = tabHost.getTabWidget().getChildAt(position);

				Display display = getWindowManager().getDefaultDisplay();
				Point size = new Point();
				display.getSize(size);
				int screenWidth = size.x;
				int x = child.getLeft() - screenWidth / 2 + child.getWidth() / 2;
				Log.d("HJHomeActivity","x = " + x );
				if(x < 0 && child.getLeft() != 0){
					x = x + screenWidth;
				}
				else
					x = Math.abs(x);

				Log.d("HJHomeActivity","Tab index = " + position);
				scrollView.postDelayed(new Runnable() {
					
					@Override
					public void run() {
						scrollView.smoothScrollTo(child.getLeft(), 0);						
					}
				}, 10);

				// The parent row stays visible only on "all". Choosing a specific child hides it,
				// so the screen shows one row fewer while drilling down.
				if(reloadEnabled){
					if(position == 0)
						tabHostParent.setVisibility(View.VISIBLE);
					else
						tabHostParent.setVisibility(View.GONE);

					// Tab 0 uses the parent's name and clears the grandchildren. Any other tab
					// makes its node the chosen parent and either selects it straight away when it
					// has no children, or prepares its children with "all" at index 0.
					if(childrenNodes1 != null){
						if(position == 0){
							HJNode parentNode = categoriesList.get(selectedParentIndex);
							setSelecteCategoryName(parentNode.getName());
							childrenNodes2 = null;
						}
						else{
							// Once this node has children, its name is not set here. The delayed
							// reloadSubChildTabHost selects grandchild tab 0, whose listener sets
							// selectedParentNode's name.
							selectedParentNode = childrenNodes1.get(position);
							if(selectedParentNode != null){
								childrenNodes2 = selectedParentNode.getChildren();
								if(childrenNodes2 == null){
									setSelecteCategoryName(selectedParentNode.getName());
									enableModelSelection(true);
								}
								else{
									// The same one-time "all" insert as the other rows, made in
									// the node's own children list.
									HJNode node = childrenNodes2.get(0);
									if(!node.getName().contentEquals("الكل")){
										childrenNodes2.add(0, HJNode.nodeWithAllName());
									}
								}
							}
						}
					}
					else{
						childrenNodes2 = null;
					}

					//child one tapped

					if(position == 0){
						LinearLayout layout = (LinearLayout)tabHost.getTabWidget().getChildAt(0);
						IconDrawable leftDrawable = new IconDrawable(getThis(), FontAwesomeIcons.fa_arrow_up).colorRes(R.color.hj_icon_color).sizeDp(14);
						int sizeDp = 14;
						// While the second parent tab is current, the right-hand arrow on the
						// first child indicator is drawn at 44 dp instead of 14.
						if(tabHostParent.getCurrentTab() == 1 )
							sizeDp = 44;
						TextView textView = (TextView)layout.findViewById(android.R.id.title);
						IconDrawable rightDrawable = new IconDrawable(getThis(), FontAwesomeIcons.fa_arrow_up).colorRes(R.color.white).sizeDp(sizeDp);
						textView.setCompoundDrawables(leftDrawable, null, rightDrawable, null);
						textView.setCompoundDrawablePadding(10);
					}
					else{
						LinearLayout layout = (LinearLayout)tabHost.getTabWidget().getChildAt(0);
						IconDrawable leftDrawable = new IconDrawable(getThis(), FontAwesomeIcons.fa_arrow_up).colorRes(R.color.gray).sizeDp(14);
						int sizeDp = 14;
						if(tabHostParent.getCurrentTab() == 1 )
							sizeDp = 44;
						TextView textView = (TextView)layout.findViewById(android.R.id.title);
						IconDrawable rightDrawable = new IconDrawable(getThis(), FontAwesomeIcons.fa_arrow_up).colorRes(R.color.white).sizeDp(sizeDp);
						textView.setCompoundDrawables(leftDrawable, null, rightDrawable, null);
						textView.setCompoundDrawablePadding(10);
					}

					if(reloadEnabled){
						// The grandchild row is rebuilt 2 ms later, after this listener returns. A
						// null childrenNodes2 simply hides it.
						new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
							@Override
							public void run() {
								reloadSubChildTabHost();
							}
						}, 2);
					}
				}
			}
		});
	}


	/**
	 * Builds each child tab's content from tab_content. The returned title view shows the tab tag,
	 * which here is the index string.
	 */
	private class MyTabContentFactory implements TabHost.TabContentFactory {
		@Override
		public View createTabContent(String tag) {
			LayoutInflater inflater = getLayoutInflater();
			View view = inflater.inflate(R.layout.tab_content, null, false);
			TextView textView = (TextView)view.findViewById(R.id.title);
			textView.setText(tag);
			return textView;
		}
	}

	private void reloadSubChildTabHost()
	{
		// Hides the grandchild row when the chosen child has no children. Otherwise it clears the
		// indicators and adds one tab per node.
		if(childrenNodes2 == null){
			tabHostSubChild.setVisibility(View.GONE);
		}
		else{
			tabHostSubChild.getTabWidget().removeAllViews();

			for (int i = 0; i < childrenNodes2.size(); i++) {
				HJNode node = childrenNodes2.get(i);
				// Every tab reuses the single title1 view from the content frame. Its text and tag
				// are set for each node just before the tab spec is made from them.
				final TextView textView = (TextView)tabHostSubChild.getTabContentView().findViewById(R.id.title1);				
				textView.setText(node.getName());
				textView.setTag(i + "");
				textView.setPadding(0, 0, 0, 0);

				TabHost.TabSpec tabSpec = tabHostSubChild.newTabSpec((String) textView.getTag());	    	
				tabSpec.setContent(new TabHost.TabContentFactory() {
					@Override
					public View createTabContent(String tag) {				
						textView.setTypeface(Typeface.DEFAULT_BOLD);
						return textView;	//returns the title1 text view as the tab content
					}
				});
				if(textView.getBackground() == null)
					tabSpec.setIndicator(textView.getText());
				else
					tabSpec.setIndicator(textView.getText(),textView.getBackground());
				tabHostSubChild.addTab(tabSpec);
			}

			for (int i = 0; i < tabHostSubChild.getTabWidget().getChildCount(); i++) {
				LinearLayout layout = (LinearLayout)tabHostSubChild.getTabWidget().getChildAt(i);
				layout.setPadding(5,0,5,0);

				TextView tv = (TextView)layout.findViewById(android.R.id.title);
				tv.setTypeface(Typeface.DEFAULT_BOLD);
				if(i==0){
					IconDrawable leftDrawable = new IconDrawable(this, FontAwesomeIcons.fa_arrow_up).colorRes(R.color.hj_color_blue).sizeDp(14);
					IconDrawable rightDrawable = new IconDrawable(this, FontAwesomeIcons.fa_arrow_up).colorRes(android.R.color.white).sizeDp(14);
					// From API 17 the relative variant places the drawables by start and end, so
					// they follow the layout direction. Older versions use left and right.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
						tv.setCompoundDrawablesRelative(rightDrawable, null,leftDrawable, null);
					else
						tv.setCompoundDrawables(rightDrawable, null,leftDrawable, null);
					tv.setCompoundDrawablePadding(10);

					tv.setGravity(Gravity.CENTER);
				}
			}

			tabHostSubChild.setVisibility(View.VISIBLE);
			// Tab 1 is selected silently, with reloadEnabled false. The delayed selection of tab 0
			// below is then a real change, so the listener runs with reloading enabled and sets
			// the category.
			reloadEnabled = false;
			if(childrenNodes2.size() > 0)
				tabHostSubChild.setCurrentTab(1);
			reloadEnabled = true;

			// The 2 ms delay gives tab 0's listener the new row, which reads tabHost and
			// selectedParentNode.
			new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
				@Override
				public void run() {
					tabHostSubChild.setCurrentTab(0);
				}
			}, 2);

			for (int i = 0; i < tabHostSubChild.getTabWidget().getChildCount(); i++) {
				LinearLayout layout = (LinearLayout)tabHostSubChild.getTabWidget().getChildAt(i);
				layout.setPadding(5,0,5,0);
				TextView tv = (TextView)layout.findViewById(android.R.id.title);
				tv.setTypeface(Typeface.DEFAULT_BOLD);
				tv.setGravity(Gravity.CENTER);
				tv.setTextSize(10);
				tv.setTextColor(getResources().getColorStateList(R.color.tab_textview_text_color));
				layout.setBackgroundDrawable(getResources().getDrawable(R.drawable.tab_indicator_ab_));
			}
		}
	}

	@Override
	protected void onPostResume()
	{
		super.onPostResume();
		// Coming back from any screen clears the flag set by openAd and openAdGallery.
		hasOpenedAdDetailActivity = false;
	}

	private void reloadChildTabHost()
	{
		// With no children both lower rows are hidden, and nothing else happens here.
		if(childrenNodes1 == null){
			tabHost.setVisibility(View.GONE);
			tabHostSubChild.setVisibility(View.GONE);
		}
		else{
			// Indicators are removed and setup is called again before new tab specs are added, one
			// per child, with "all" at index 0.
			tabHost.getTabWidget().removeAllViews();

			tabHost.setup();
			for (int i = 0; i < childrenNodes1.size(); i++) {
				HJNode node = childrenNodes1.get(i);	    	
				TabHost.TabSpec tabSpec = tabHost.newTabSpec(i + "");

				tabSpec.setIndicator(node.getName());
				tabSpec.setContent(new MyTabContentFactory());
				tabHost.addTab(tabSpec);
			}

			for (int i = 0; i < tabHost.getTabWidget().getChildCount(); i++) {
				LinearLayout layout = (LinearLayout)tabHost.getTabWidget().getChildAt(i);
				// With the second parent tab current, the first indicator gets wider padding to
				// make room for its 44 dp arrow.
				if(i == 0 && tabHostParent.getCurrentTab() == 1)
					layout.setPadding(30,0,30,0);
				else
					layout.setPadding(5,0,5,0);

				TextView tv = (TextView)layout.findViewById(android.R.id.title);

				tv.setTypeface(Typeface.DEFAULT_BOLD);

				tv.setGravity(Gravity.CENTER);
				tv.setTextSize(10);
				tv.setTextColor(getResources().getColorStateList(R.color.tab_textview_text_color));
				layout.setBackgroundDrawable(getResources().getDrawable(R.drawable.tab_indicator_ab_));

				if(i == 0){
					IconDrawable leftDrawable = new IconDrawable(this, FontAwesomeIcons.fa_arrow_up).colorRes(R.color.hj_icon_color).sizeDp(14);
					int sizeDp = 14;
					if(tabHostParent.getCurrentTab() == 1 )
						sizeDp = 44;
					IconDrawable rightDrawable = new IconDrawable(this, FontAwesomeIcons.fa_arrow_up).colorRes(R.color.white).sizeDp(sizeDp);
					tv.setCompoundDrawables(leftDrawable, null, rightDrawable, null);
					tv.setCompoundDrawablePadding(10);
				}
			}

			tabHost.setVisibility(View.VISIBLE);

			// The same silent-then-real selection as the grandchild row. Tab 1 changes nothing,
			// then tab 0 runs the listener, which sets the parent's name and posts the grandchild
			// rebuild.
			reloadEnabled = false;
			tabHost.setCurrentTab(1);
			reloadEnabled = true;
			tabHost.setCurrentTab(0);

			// The child strip is scrolled back to its first tab after 10 ms, once the new
			// indicators have been laid out.
			final HorizontalScrollView scrollView = (HorizontalScrollView)tabHost.findViewById(R.id.tabhostScrollView);
			final View child = tabHost.getTabWidget().getChildAt(0);

			Display display = getWindowManager().getDefaultDisplay();
			Point size = new Point();
			display.getSize(size);
			int screenWidth = size.x;
			int x = child.getLeft() + screenWidth / 2 - child.getWidth() / 2;
			Log.d("HJHomeActivity","x = " + x );
			if(x < 0 && child.getLeft() != 0){
				x = x + screenWidth;
			}
			else
				x = Math.abs(x);
			scrollView.postDelayed(new Runnable() {
				
				@Override
				public void run() {
					scrollView.smoothScrollTo(child.getLeft(), 0);						
				}
			}, 10);
		}
	}

	//HJCarCategoriesAdapterInterface
	@Override
	public void clickedOnCategoryNameWith(String categoryName) {
		// The single-argument callback only closes the drawer.
		drawerLayout.closeDrawer(listViewDrawer);
	}

	@Override
	public void clickedOnCategoryNameWith(final String categoryName, final Integer index) {
		// Moving to parent tab 1 rebuilds the child row from category 1's children, with "all" at
		// index 0. If tab 1 is already current the listener does not run and the row stays as it
		// is.
		tabHostParent.setCurrentTab(1);

		// Drawer entry i maps to child tab i+1 because of the "all" tab. For example, with 5 child
		// tabs, index 3 selects tab 4 and index 4 opens a separate ads list for that category
		// name.
		if(index + 1 >= tabHost.getTabWidget().getChildCount()){
			Intent intentAdsActivity = new Intent(this, HJAdsListActivity.class);
			intentAdsActivity.putExtra("adsListType", Constants.AdsListTypes.kHJListTypeCategory.toString());
			intentAdsActivity.putExtra("categoryName", categoryName);
			startActivity(intentAdsActivity);

			Tracker t = ((Application) getApplication()).getTracker(Application.TrackerName.APP_TRACKER);
			t.send(new HitBuilders.EventBuilder()
			.setCategory("tag")
			.setAction("from_left_menu")
			.setLabel(categoryName)
			.build());	
			
		}
		else{
			// Delayed by 10 ms so the child row rebuilt by the parent change exists before the tab
			// is chosen.
			new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
				@Override
				public void run() {
					tabHost.setCurrentTab(index + 1);
				}
			}, 10);
			drawerLayout.closeDrawer(listViewDrawer);
		}
	}
	// Slide menu item click listener
	private class SlideMenuClickListener implements
			ListView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {

		}
	}


	/**
	 * When using the ActionBarDrawerToggle, you must call it during onPostCreate() and onConfigurationChanged()...
	 */

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);

		// Message and note polling in Application starts only for a logged-in user.
		if(HJSession.getSession().isLoggedIn){
			Application application = (Application) getApplication();
			application.startMessageChecking();
		}
		// Sync the toggle state after onRestoreInstanceState has occurred.
		try {
			// syncState runs after the state is restored, so the toggle icon matches whether the
			// drawer is open.
			drawerToggle.syncState();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Pass any configuration change to the drawer toggles
		drawerToggle.onConfigurationChanged(newConfig);
	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		try {
			// If inflating fails the error is logged, and the lookups below then throw into the
			// outer catch, leaving the menu unstyled.
			getMenuInflater().inflate(R.menu.hjhome, menu);
		} catch (Exception e) {
			Crashlytics.logException(e);		
		}

		try{		
			MenuItem menuItemChangeServer =  menu.findItem(R.id.menu_change_server);
			if (HJSession.isEligibleForTestServer()) {
				menuItemChangeServer.setVisible(false);
			}
			else {
				menuItemChangeServer.setVisible(false);
			}

			// The notes and messages items use an action view with a badge text and an icon
			// button. The badge receivers and onActivityResult update these views.
			MenuItem itemNotes = menu.findItem(R.id.menu_notes_hj);
			itemNotes.setIcon(new com.joanzapata.iconify.IconDrawable(this, FontAwesomeIcons.fa_bell).colorRes(R.color.white).actionBarSize());		

			// The action view takes the taps, so these click listeners apply the same session-id
			// check as onOptionsItemSelected.
			RelativeLayout layout = (RelativeLayout)itemNotes.getActionView();
			itemNotesBadgeTextView = (TextView) layout.findViewById(R.id.badge_textView);
			itemNotesBadgeTextView.setVisibility(View.GONE);
			
			iconButtonNotes = (IconButton)layout.findViewById(R.id.badge_icon_button);
		
			iconButtonNotes.setText("{fa-bell}");
			iconButtonNotes.setTextColor(getResources().getColor(R.color.action_bar_icon_color_disabled));
			// A non-null session id counts as logged in. Without one the login screen opens
			// instead of notes.
			iconButtonNotes.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View view) {
					if(HJSession.getSession().getSessionId() != null){
						Intent intentNotes = new Intent(getApplicationContext(), HJNotesActivity.class);
						startActivityForResult(intentNotes,Constants.HJRequestCodes.kHJRequestCodeActivityNotes.ordinal());
					}
					else{
						showLoginActivity();
					}
				}
			});

			MenuItem itemSearch = menu.findItem(R.id.menu_search);
			itemSearch.setIcon(new com.joanzapata.iconify.IconDrawable(this, FontAwesomeIcons.fa_search).colorRes(R.color.white).actionBarSize());			
			MenuItem itemFavorite = menu.findItem(R.id.menu_favorites);
			itemFavorite.setIcon(new com.joanzapata.iconify.IconDrawable(this, FontAwesomeIcons.fa_star).colorRes(R.color.white).actionBarSize());			

			// itemMessages is kept in a field. Its action view supplies the badge and button that
			// mMessageReceiverCheckMessages updates.
			itemMessages = menu.findItem(R.id.menu_messages);			

			layout = (RelativeLayout)itemMessages.getActionView();
			itemMessagesBadgeTextView = (TextView) layout.findViewById(R.id.badge_textView);
			itemMessagesBadgeTextView.setVisibility(View.GONE);
			
			iconButtonMessages = (IconButton)layout.findViewById(R.id.badge_icon_button);
			iconButtonMessages.setText("{fa-envelope}");
			iconButtonMessages.setTextColor(getResources().getColor(R.color.action_bar_icon_color_disabled));			
			iconButtonMessages.setOnClickListener(new View.OnClickListener() {				 
				@Override
				public void onClick(View view) {
					if(HJSession.getSession().getSessionId() != null){
						Intent intent = new Intent(getThis(),HJActivityMessagesContexts.class);
						startActivityForResult(intent,Constants.HJRequestCodes.kHJRequestCodeActivityMessages.ordinal());
					}
					else{
						showLoginActivity();
					}

				}
			});

			MenuItem itemAddPost = menu.findItem(R.id.menu_post_ad);
			itemAddPost.setIcon(new com.joanzapata.iconify.IconDrawable(this, FontAwesomeIcons.fa_plus).colorRes(R.color.white).actionBarSize());

			// Register is offered only to users who are not logged in. onPrepareOptionsMenu
			// repeats this check whenever the menu is invalidated.
			MenuItem itemRegister = menu.findItem(R.id.menu_registration);
			if(HJSession.isLoggedIn()){
				itemRegister.setVisible(false);


			}
			else{
				itemRegister.setVisible(true);
			}
		} catch (Exception e) {
			Crashlytics.logException(e);		
		}

		// Returns true even when setup above failed, so the menu is still shown.
		return true;
	}
	private HJHomeActivity getThis() {
		return this;
	}
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		menu.findItem(R.id.menu_favorites);

		// The sign-out item doubles as the sign-in item: one fixed title when logged out, and
		// another fixed title followed by the user name when logged in.
		MenuItem item = menu.findItem(R.id.menu_sign_out);
		// From Lollipop the title is coloured with a span, green for sign in and red for sign out.
		// Older versions get plain text.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
			try{
				if(!HJSession.getSession().isLoggedIn){
					item.setTitle("تسجيل الدخول");		

					SpannableString s = new SpannableString(item.getTitle());
					s.setSpan(new ForegroundColorSpan(Color.GREEN), 0, s.length(), 0);
					item.setTitle(s);
				}
				else{
					String userName = HJSession.getSession().getUserName();					
					item.setTitle("تسجيل الخروج - " + userName);	

					SpannableString s = new SpannableString(item.getTitle());
					s.setSpan(new ForegroundColorSpan(Color.RED), 0, s.length(), 0);
					item.setTitle(s);
				}
			}
			catch(Exception e){
				Crashlytics.logException(e);		
			}	
		}
		else{
			try{
				if(!HJSession.getSession().isLoggedIn){
					item.setTitle("تسجيل الدخول");
				}
				else{
					String userName = HJSession.getSession().getUserName();
					item.setTitle("تسجيل الخروج - " + userName);
				}
			}
			catch(Exception e){
				Crashlytics.logException(e);
			}
		}
		// Runs after each invalidateOptionsMenu, so the login and logout broadcasts refresh
		// register's visibility.
		MenuItem itemRegister = menu.findItem(R.id.menu_registration);
		if(HJSession.isLoggedIn()){
			itemRegister.setVisible(false);


		}
		else{
			itemRegister.setVisible(true);
		}

		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	public void onTrimMemory(int level) {
		super.onTrimMemory(level);
		// Only the critical running level is handled; every other level falls through the default
		// case.
		switch (level) {
		case ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL:
			try {
				// Every fragment in fragmentsList is told to reload. If tabs were never built, the
				// list is null and the exception is logged.
				for (int i = 0; i < fragmentsList.size(); i++) {
					HJAdsListFragment fragment = fragmentsList.get(i);
					fragment.reloadAds();
				}			
			} catch (Exception e) {
				Crashlytics.logException(e);		
			}
			break;
		default:
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here. The action bar will
		// automatically handle clicks on the Home/Up button, so long
		// as you specify a parent activity in AndroidManifest.xml.

		if (drawerToggle.onOptionsItemSelected(item)) {
			return true;
		} else {
			// Reached only when the drawer toggle did not take the click, which means it was not
			// the home button.
			final int id = item.getItemId();

			// Most items that need an account treat a non-null session id as logged in and open
			// the login screen otherwise. Search, sign out and unknown ids end with a call to the
			// superclass, and the rest return true.
			switch (id) {
			case R.id.menu_search: {
				Log.d("Menu","search");
				Intent intent = new Intent(getApplicationContext(), HJActivitySearch.class);
				startActivity(intent);
				break;
			}
			case R.id.menu_notes_hj: {
				Log.d("Menu","notes");
				// Notes opens with a result, so onActivityResult can refresh the counts and hide
				// the notes badge.
				if(HJSession.getSession().getSessionId() != null){
				Intent intentNotes = new Intent(getApplicationContext(), HJNotesActivity.class);
				startActivityForResult(intentNotes,Constants.HJRequestCodes.kHJRequestCodeActivityNotes.ordinal());
				}
				else{
					showLoginActivity();
				}
				return true;
			}
			case R.id.menu_messages:{				
				if(HJSession.getSession().getSessionId() != null){
					Intent intent = new Intent(this,HJActivityMessagesContexts.class);
					startActivityForResult(intent,Constants.HJRequestCodes.kHJRequestCodeActivityMessages.ordinal());
				}
				else{
					showLoginActivity();
				}
				return true;
			}
			case R.id.menu_favorites:{

				if(HJSession.getSession().getSessionId() != null){
					openAdsListWithType(Constants.AdsListTypes.kHJListTypeFavorites);
				}
				else{
					showLoginActivity();
				}	
				return true;
			}
			case R.id.menu_post_ad:{

				if(HJSession.getSession().getSessionId() != null){
					postAd();
				}
				else{	
					showLoginActivity();
				}
				return true;
			}
			case R.id.menu_my_ads:{
				Log.d("Menu","my ads");
				if(HJSession.getSession().getSessionId() != null){
					openAdsListWithType(Constants.AdsListTypes.kHJListTypeMyAds);
				}
				else{
					showLoginActivity();
				}

				return true;
			}
			case R.id.menu_contact_us:{
				try {
					// The help and policy pages open in an external browser. If no activity can
					// handle the intent, the exception is logged.
					Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://classifieds.example/contact.php"));
					startActivity(browserIntent);
				} catch (Exception e) {
					Crashlytics.logException(e);		
				}

				return true;
			}

			case R.id.menu_calculate_commission:{
				try {
					Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://classifieds.example/commission.php"));
					startActivity(browserIntent);
				} catch (Exception e) {
					Crashlytics.logException(e);		
				}

				return true;
			}
			case R.id.menu_commission_system:{
				try {
					Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://classifieds.example/discount.php"));
					startActivity(browserIntent);
				} catch (Exception e) {
					Crashlytics.logException(e);	
				}

				return true;
			}
			case R.id.menu_following_list: {

				if(HJSession.getSession().getSessionId() != null){
					Intent intent = new Intent(getApplicationContext(), HJActivityFollowingList.class);
					startActivity(intent);
				}
				else{
					showLoginActivity();
				}

				return true;
			}
			case R.id.menu_banned_ads_list:{

				try {
					Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://classifieds.example/notallowed.php"));
					startActivity(browserIntent);
				} catch (Exception e) {
					Crashlytics.logException(e);				
				}

				return true;
			}
			case R.id.menu_black_list:{

				try {
					Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://classifieds.example/checkacc.php"));
					startActivity(browserIntent);
				} catch (Exception e) {
					Crashlytics.logException(e);				
				}

				return true;
			}
			case R.id.menu_user_agreement:{

				try {
					Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://classifieds.example/rules.php"));
					startActivity(browserIntent);
				} catch (Exception e) {
					Crashlytics.logException(e);				
				}

				return true;
			}
			case R.id.menu_registration:{

				Intent registrationIntent = new Intent(getApplicationContext(), HJRegistrationActivity.class);
				startActivity(registrationIntent);
				return true;
			}
			case R.id.menu_sign_out:{

				// Sign-out asks for confirmation first. The negative button only closes the
				// dialog. When not logged in, the same item opens login.
				if(HJSession.isLoggedIn()){				
					AlertDialog.Builder builder = new AlertDialog.Builder(this);
					builder.setTitle("تسجيل الخروج");
					builder.setMessage("هل أنت متأكد أنك تريد تسجيل الخروج؟");					 
					builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {					 
						@Override
						public void onClick(DialogInterface dialog, int which) {
							signOut();
						}
					});
					builder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							//let the dialog close by itself it needs no action here
						}
					});
					builder.setIcon(new com.joanzapata.iconify.IconDrawable(
							this, FontAwesomeIcons.fa_question_circle)
					.colorRes(R.color.orange).sizeDp(44));
					builder.show();
				}
				else{
					showLoginActivity();
				}
				break;
			}
			case R.id.menu_change_server: {
				// The server choice flips only for sessions that HJSession marks as eligible.
				// Otherwise the item does nothing.
				if (HJSession
						.isEligibleForTestServer()) {
					HJSession
					.setTestServerSelected(!HJSession.isTestServerSelected());

				}
				return true;
			}
			default:
				break;
			}

			return super.onOptionsItemSelected(item);
		}

	}

	private void signOut() {
		// The session id goes in the query string and the API key in the post body.
		String url = "logout.php?session=" + HJSession.getSession().getSessionId();

		RequestParams params = new RequestParams();
		params.put("key", "YOUR_API_KEY");

		// The response is not used; the handlers only call the superclass. The local session is
		// cleared below without waiting for the server.
		HJRestClient.post(url, params, new JsonHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
				super.onSuccess(statusCode, headers, response);
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable){
				super.onFailure(statusCode, headers, responseString, throwable);
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse){
				super.onFailure(statusCode, headers, throwable, errorResponse);
			}
		});

		// The session is cleared and the toast shown right after the request is sent, whatever its
		// outcome.
		HJSession.getSession().signOut();
		HJToast.makeText(this, getString(R.string.ar_text_sign_out_success), Toast.LENGTH_SHORT).show();
	}

	private void postAd() {
		// Posting an ad first checks the session. The post screen opens only from a successful
		// check response.
		validateSession();
	}

	private void validateSession() {
		Application application = (Application) getApplication();
		if(!application.isOnline()){

		}
		// The request is sent whatever isOnline reports. A network failure then reaches the
		// onFailure handlers.
		String url = "checksession.php?session=" + HJSession.getSession().getSessionId();

		RequestParams params = new RequestParams("key","YOUR_API_KEY");

		// The dialog can be cancelled, and cancelling aborts the request through
		// requestValidateSession.
		dialog = ProgressDialog.show(this, "", "");
		dialog.setCancelable(true);
		dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

			@Override
			public void onCancel(DialogInterface dialogInterface) {
				// Cancels only a request that is still running, and does so on a background thread
				// through AsyncTask.execute.
				if(requestValidateSession != null
						&& !requestValidateSession.isCancelled() 
						&& !requestValidateSession.isFinished()){
					// cancel(true) may interrupt the worker thread, which is why it is run off the
					// main thread.
					AsyncTask.execute(new Runnable() {								
						@Override
						public void run() {
							requestValidateSession.cancel(true);
						}
					});
				}
			}
		});
		requestValidateSession  = HJRestClient.post(url, params, new JsonHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
				// A response that arrives after the activity started finishing is ignored. The
				// dialog is dismissed before the status is read.
				if(!isFinishing()){
					if(dialog != null && dialog.isShowing()){
						try{
							dialog.dismiss();
						}
						catch(final Exception e){
							Crashlytics.logException(e);
						}			
					}
					try {
						// Success means checkstatus holds the status field, named by the
						// status_text resource, equal to the status_success_text resource. Any
						// other value is only logged.
						JSONObject status = response.getJSONObject("checkstatus");
						String success = status.getString(getString(R.string.status_text));
						if(success.contentEquals(getString(R.string.status_success_text))){
							showPostingAdActivity();
						}
						else{
							Log.d("HJHomeActivity", "error = " + response.toString());
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

			}

			@Override
			public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable){
				// An alert appears only if the dialog is still showing, so a request cancelled by
				// the user fails silently.
				if(dialog != null && dialog.isShowing()){   			
					dialog.dismiss();
					showAlertWithMessage(getString(R.string.check_internet_connection));
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse){
				if(dialog != null && dialog.isShowing()){
					try{
						dialog.dismiss();
					}
					catch(Exception e){
						e.printStackTrace();
					}
					showAlertWithMessage(getString(R.string.check_internet_connection));
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse){
				if(dialog != null && dialog.isShowing()){
					dialog.dismiss();
					showAlertWithMessage(getString(R.string.check_internet_connection));
				}
			}
		});
	}

	private void showPostingAdActivity() {
		// Opened with a result: kHJResultCodeAdPosted makes onActivityResult reload the list.
		Intent intent = new Intent(this, HJActivityPostAd.class);
		startActivityForResult(intent, Constants.HJRequestCodes.kHJRequestCodeActivityPostAd.ordinal());
	}

	private void showAlertWithMessage(String message) {
		try {
			AlertDialog alertDialog = new AlertDialog.Builder(getThis())
			.setTitle("")
			.setMessage(message)
			.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
				// OK only closes the alert. Building or showing it inside the try means a failure
				// is logged rather than thrown.
				public void onClick(DialogInterface dialog, int which) {

				}
			})
			.setIcon(android.R.drawable.ic_dialog_alert)
			.show();
		} catch (Exception e) {
			Crashlytics.logException(e);		
		}
	}

	private void checkAdPostingPersmissions() {
	}

	private void showLoginActivity() {
		// Login is started without a result. The menu updates through the login broadcast instead.
		Intent loginActivityIntent = new Intent(getApplicationContext(), HJLoginActivity.class);
		startActivity(loginActivityIntent);
	}

	private void openAdsListWithType(Constants.AdsListTypes adsListType) {
		Intent adsListActivityIntent = new Intent(getApplicationContext(), HJAdsListActivity.class);
		adsListActivityIntent.putExtra("adsListType", adsListType.toString());

		// The favourites button starts highlighted only when the home fragment itself is showing
		// favourites.
		if(adsListFragment.adsListType == Constants.AdsListTypes.kHJListTypeFavorites){
			adsListActivityIntent.putExtra("favoriteButtonStateHighlighted", true);
		}
		startActivity(adsListActivityIntent);
	}

	public void openAd(Ad ad)
	{
		Intent adDetailActivityIntent = new Intent(getApplicationContext(),HJAdDetailActivity.class);	
		// The ad is passed as its raw JSON string, not as an object.
		adDetailActivityIntent.putExtra("adJsonString",ad.jsonString);
		startActivityForResult(adDetailActivityIntent, Constants.HJRequestCodes.kHJRequestCodeOpenAd.ordinal());
		hasOpenedAdDetailActivity = true;
	}
	public void openAdGallery(Ad ad)
	{
		// The gallery gets only the session key. It reads the ads, start index and fragment that
		// selectedAdWithIndex stored in Application under that key.
		Intent adGalleryIntent = new Intent(getApplicationContext(), HJActivityAdsDetailGallery.class);	
		adGalleryIntent.putExtra("activitySessionKey", activitySessionKey);
		startActivityForResult(adGalleryIntent, Constants.HJRequestCodes.kHJRequestCodeActivityAdsDetailGallery.ordinal());
		hasOpenedAdDetailActivity = true;
	}
	@Override
	public void selectedAdWithIndex(Integer index) {
		Application application = (Application) getApplication();
		// All three values must be stored under activitySessionKey before the gallery opens. The
		// ads list is cast to HJAdsArrayList.
		application.setStartingIndex(activitySessionKey, index);
		application.setAds(activitySessionKey, (HJAdsArrayList) adsListFragment.getAds());

		application.setAdsListFragment(activitySessionKey, adsListFragment);
		openAdGallery(null);
	}
	@Override
	public void changedAdsList() {
		Application application = (Application) getApplication();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		try {
			// The request code is turned back into an enum by ordinal. A code outside the range,
			// such as the Play Services request 9000, throws, and the catch logs it.
			Constants.HJRequestCodes code = Constants.HJRequestCodes.values()[requestCode];

			switch (code) {
			case kHJRequestCodeActivityMessages: {
				Application application = (Application) getApplication();				
					application.checkMessagesAndNotes();


				break;
			}
			case kHJRequestCodeActivityNotes:{
				Application application = (Application) getApplication();
				
					application.checkMessagesAndNotes();
				
				// The badge is hidden and the icon greyed at once, without waiting for the recheck
				// to broadcast a new count.
				itemNotesBadgeTextView.setVisibility(View.GONE);
				iconButtonNotes.setTextColor(getResources().getColor(R.color.action_bar_icon_color_disabled));
				break;
			}
			case kHJRequestCodeActivityAdsDetailGallery:{
				// A deleted ad reloads the list. A scroll result moves the list to the last index
				// viewed in the gallery, then drops that gallery session.
				if (resultCode == Constants.HJResultCodes.kHJResultCodeAdDeleted.ordinal()) {
					adsListFragment.reloadAds();
				} else if (resultCode == Constants.HJResultCodes.kHJResultCodeScrollToIndex.ordinal()) {
					Application application = (Application) getApplication();
					adsListFragment.scrollToAdWithIndex(application.getEndingIndex(activitySessionKey));

					// The session data is destroyed only after its ending index has been read.
					application.destroyAdsGallerySession(activitySessionKey);
					System.gc();
				}
				break;
			}
			case kHJRequestCodeActivityPostAd:
				if (resultCode == Constants.HJResultCodes.kHJResultCodeAdPosted.ordinal()) {
					adsListFragment.reloadAds();
				}
				break;
			default:
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
			Crashlytics.log("Crash at = " + e.getStackTrace() + "\nreason = " + e.getMessage());
		}


	}

	@Override
	public void onScrollUp() {
		// The fragment reports its scroll direction: scrolling up shows the tab bar and scrolling
		// down hides it.
		showTabs();
	}

	private void showTabs()
	{
		// Runs only while the bar is hidden and no slide is running. Both flags are set when the
		// slide-down animation starts.
		if(!areTabsShown && !isAnimating){
			tabsLayout.clearAnimation();

			Log.i("TABS", "show Tabs");
			Animation slide = AnimationUtils.loadAnimation(this, R.anim.slide_down);
			slide.setAnimationListener(new Animation.AnimationListener() {					
				// The bar must be made visible as the animation starts, because hideTabs left it
				// GONE.
				@Override
				public void onAnimationStart(Animation animation) {
					tabsLayout.setVisibility(View.VISIBLE);
					areTabsShown = true;
					isAnimating = true;
				}
				@Override
				public void onAnimationRepeat(Animation animation) {					
				}					
				@Override
				public void onAnimationEnd(Animation animation) {
					isAnimating = false;
					adsListFragment.setRefreshLayoutEnabled(true);
				}
			});         

			tabsLayout.startAnimation(slide); 

			// Runs alongside the slide and grows the container's top padding from 0 to the bar's
			// height over 200 ms. For example, a 120px bar goes from 0 to 120.
			ValueAnimator va = ValueAnimator.ofInt(0,tabsLayout.getHeight());
			va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
				@Override
				public void onAnimationUpdate(ValueAnimator valueAnimator) {
					//Update Height
					fragmentContainer.setPadding(0, (Integer) valueAnimator.getAnimatedValue(), 0, 0);									
				}
			});
			va.setDuration(200);
			va.start();
		}
	}

	private void hideTabs()
	{
		// Runs only while the bar is shown and no slide is running.
		if(areTabsShown && !isAnimating){
			tabsLayout.clearAnimation();

			Log.i("TABS", "hide Tabs");

			// isAnimating is set right away and cleared by the 1000 ms timer, not by the
			// animation's end. Until then showTabs and the layout listener do nothing.
			isAnimating = true;
			Animation slide = AnimationUtils.loadAnimation(this, R.anim.slide_up);
			slide.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {
					areTabsShown = false;
					isAnimating = true;					
				}
				@Override
				public void onAnimationRepeat(Animation animation) {

				}
				@Override
				public void onAnimationEnd(Animation animation) {
					tabsLayout.setVisibility(View.GONE);
				}
			});

			// For example, a scroll up 500 ms after hiding is ignored, because isAnimating stays
			// true until the full second has passed.
			new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
				@Override
				public void run() {
					isAnimating = false;
				}
			}, 1000);				

			tabsLayout.startAnimation(slide);

			// Shrinks the padding from its current top value to 0 over 200 ms while the bar slides
			// up.
			ValueAnimator va = ValueAnimator.ofInt(fragmentContainer.getPaddingTop(),0);
			va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
				@Override
				public void onAnimationUpdate(ValueAnimator valueAnimator) {
					//Update Height
					fragmentContainer.setPadding(0, (Integer) valueAnimator.getAnimatedValue(), 0, 0);									
				}
			});
			va.setDuration(200);
			va.start();

			// Pull-to-refresh stays off while the bar is hidden. showTabs turns it back on when
			// its slide ends.
			adsListFragment.setRefreshLayoutEnabled(false);
		}
	}

	@Override
	public void onScrollDown() {
		// A downward scroll hides the tab bar.
		hideTabs();
	}

	@Override
	public void viewsWereDestroyed() {

	}

	@Override
	public void openAdWithId(String adId) {
		Intent adDetailActivityIntent = new Intent(getApplicationContext(),
				HJAdDetailActivity.class);
		// Opens the detail screen by id without asking for a result.
		adDetailActivityIntent.putExtra("adId", adId);
		startActivity(adDetailActivityIntent);
	}

	@Override
	public void openAdsListActivity(String searchQuery, String city, String model, String categoryName) {
		Intent adsActivityIntent = new Intent(getApplicationContext(), HJAdsListActivity.class);
		adsActivityIntent.putExtra("searchText", searchQuery);
		adsActivityIntent.putExtra("adsListType", Constants.AdsListTypes.KHJListTypeAdsSearch.toString());

		adsActivityIntent.putExtra("categoryName", categoryName);
		adsActivityIntent.putExtra("model", model);
		// City is added only when it is non-empty. Model and category name are always added, even
		// when null.
		if(city != null && city.length() > 0)
			adsActivityIntent.putExtra("city", city);

		startActivity(adsActivityIntent);
	}

	private void doExit()
	{
		// Asks before leaving. No only closes the dialog.
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
		alertDialog.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialogInterface, int which) {
				// The context stored in HJUtilities is cleared before finishing.
				HJUtilities.setContext(null);
				finish();
			}
		});
		alertDialog.setNegativeButton(getString(R.string.no), null);
		alertDialog.setMessage(getString(R.string.are_you_sure_you_want_to_exit_the_app));
		alertDialog.setTitle(getString(R.string.app_name));		

		alertDialog.setIcon(
				new com.joanzapata.iconify.IconDrawable(
						this, FontAwesomeIcons.fa_question_circle)
				.colorRes(R.color.orange).sizeDp(44));

		alertDialog.show();
	}

	@Override
	public void onBackPressed() {
		// Back climbs one tab row at a time while away from the home tab. Only on the home tab
		// does it close the drawer or ask to exit.
		if(tabHostParent.getCurrentTab() > 0){
			Tracker t = ((Application) getApplication()).getTracker(Application.TrackerName.APP_TRACKER);
			t.send(new HitBuilders.EventBuilder()
			.setCategory(getString(R.string.ga_event_cat_level_up))
			.setAction(getString(R.string.ga_event_action_back_button))
			.setLabel("")
			.build());	
			
			// This stops the tab change that back causes from sending the level-up event, which
			// was already sent above with the back-button action.
			isChangingTabOnBackButton = true;
			// For example, with parent 2, child 3 and grandchild 1 selected, back goes to
			// grandchild 0, then child 0, then parent 0, and the fourth press reaches the drawer
			// or the exit check.
			if(tabHost.getCurrentTab() > 0){
				if(tabHostSubChild.getCurrentTab() > 0){
					new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
						@Override
						public void run() {
							tabHostSubChild.setCurrentTab(0);						
						}
					}, 2);

				}
				else{
					new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
						@Override
						public void run() {
							tabHost.setCurrentTab(0);   						
						}
					}, 2);
				}
			}
			else{
				new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
					@Override
					public void run() {
						tabHostParent.setCurrentTab(0);
					}
				}, 2);
			}
		}
		else{
			// On the home tab an open drawer is closed first. A second press then asks whether to
			// exit.
			if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
				drawerLayout.closeDrawer(GravityCompat.START);
			} else {
				doExit();
			}
		}
	}
}
