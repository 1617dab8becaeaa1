/*
 * Runs the category-selection step of editing a post ad: the user picks a city and walks a
 * category tree of up to three levels, and a model-year spinner appears for the vehicles row.
 * initializeSpinnerAdapters fills level 1 and preselects a row from selectedPostType.
 * fetchSuggestions then posts the ad title, and populateSuggestedTags moves the spinners to the
 * returned tags. Each level's listener rebuilds the next level from the chosen node's children and
 * decides whether Continue is enabled. setPostAd and setSelectedPostType must be called before the
 * view is created, and the host activity must implement OnFragmentInteractionListener, which
 * receives the finished, possibly replaced, postAd.
 */
package com.jalnelor.app.backend;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalnelor.app.Constants;
import com.jalnelor.app.HJRestClient;
import com.jalnelor.app.HJSession;
import com.jalnelor.app.HJUtilities;
import com.jalnelor.app.R;
import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.FontAwesomeIcons;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HJFragmentPostEditSelections extends Fragment {
	
	/**
	 * Host callback, cast from the activity in onAttach and set back to null in onDetach.
	 */
	private OnFragmentInteractionListener mListener;
	/**
	 * Ad being edited; buttonContinuePushed may replace it with a subtype that wraps it, and that
	 * replacement is what the listener receives.
	 */
	HJPostAd postAd;
	Spinner spinnerCitySelection;
	Spinner spinnerTypeLevel1;
	Spinner spinnerTypeLevel2;
	Spinner spinnerTypeLevel3;
	private View layoutLevel1;
	private View layoutLevel2;
	private View layoutLevel3;
	private View layoutModelSelection;
	private Spinner spinnerModelSelection;
	private Button buttonContinue;
	private ProgressBar progressIndicator;
	
	/**
	 * Level-1 rows with a placeholder node at index 0, so a spinner position indexes straight into
	 * this list.
	 */
	private ArrayList<HJNode> nodesLevel1;
	/**
	 * Rebuilt each time level 1 changes; null when the chosen level-1 node has no children, so
	 * indexOfNode then returns -1 for it.
	 */
	private ArrayList<HJNode> nodesLevel2;
	private ArrayList<HJNode> nodesLevel3;
	/**
	 * Backs spinnerModelSelection; populateSuggestedTags finds the suggested model here with
	 * indexOf, which needs an exact string match.
	 */
	private ArrayList<String> models;
	/**
	 * Created only when the cities list is not yet available, and dismissed by
	 * broadCastReceiverCitiesDownloaded.
	 */
	private ProgressDialog dialog;
	private HJPostAdTypeNew selectedPostType;
	/**
	 * Region nodes parsed from a bundled asset, used as the city list for real estate only.
	 */
	private ArrayList<HJNode> regionNodes;

	/**
	 * Runs once cities have been downloaded and builds the city adapter the same way
	 * initializeSpinnerAdapters does, with the select-city prompt appended as the last item rather
	 * than inserted first.
	 */
	private BroadcastReceiver broadCastReceiverCitiesDownloaded = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			dialog.dismiss();
			ArrayList<String> items = new ArrayList<>(HJWeeklyUpgradables.citiesList());
			items.add(getString(R.string.select_city_ar));
			HJSpinnerAdapter spinnerArrayAdapter = new HJSpinnerAdapter(
					getActivity(), R.layout.drop_down_list_item, items);

			spinnerCitySelection.setAdapter(spinnerArrayAdapter);
		}
	};
	/**
	 * Set from the "name" array of the suggestion response; populateSuggestedTags reads the last
	 * index as the level-1 name and index 0 as the deepest level.
	 */
	private JSONArray suggestedTags = null;
	private JSONArray suggestedModel = null;
	private String LOG_TAG = getClass().getSimpleName();

	/**
	 * Must be called before onViewCreated: initializeSpinnerAdapters and fetchSuggestions both
	 * stop early when postAd is null.
	 */
	public void setPostAd(HJPostAd postAd) {
		this.postAd = postAd;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		// Changes the host activity's window, not just this fragment, so the keyboard neither
		// resizes nor pans it.
		getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
		View view = inflater.inflate(R.layout.post_ad_edit_selection_layout, container, false);

		spinnerCitySelection = (Spinner) view.findViewById(R.id.spinner_city_selection);
		spinnerTypeLevel1 = (Spinner) view.findViewById(R.id.spinner_type_level_1);
		spinnerTypeLevel2 = (Spinner) view.findViewById(R.id.spinner_type_level_2);
		spinnerTypeLevel3 = (Spinner) view.findViewById(R.id.spinner_type_level_3);
		layoutLevel1 = view.findViewById(R.id.layout_level_1);
		layoutLevel2 = view.findViewById(R.id.layout_level_2);
		layoutLevel3 = view.findViewById(R.id.layout_level_3);
		layoutModelSelection = view.findViewById(R.id.layout_model_selection);
		spinnerModelSelection = (Spinner) view.findViewById(R.id.spinner_model_selection);
		buttonContinue = (Button) view.findViewById(R.id.button_continue);
		progressIndicator = (ProgressBar) view.findViewById(R.id.progressIndicator);

		return view;
	}

	/**
	 * Picks which level-1 row is preselected; if it is null, initializeSpinnerAdapters records
	 * that and returns before installing any adapter.
	 */
	public void setSelectedPostType(HJPostAdTypeNew selectedPostType) {
		this.selectedPostType = selectedPostType;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// A null selectedPostType raises a NullPointerException here, which is recorded to
		// Crashlytics and swallowed, so setup goes on.
		try {
			selectedPostType.getPostAdTypeCategory();
		} catch (Exception e) {
			FirebaseCrashlytics.getInstance().recordException(e);
		}
		// Here we perform additional customization on the views, add ClickListeners and so on
		spinnerCitySelection
		.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
				// Child 0 is the view showing the current selection. A failure, such as a missing
				// or non-TextView child, is only recorded and does not block the selection.
				try {
					((TextView) adapterView.getChildAt(0))
							.setTextColor(Color.WHITE);
					((TextView) adapterView.getChildAt(0)).setTextSize(16);
					TextView label = ((TextView) adapterView.getChildAt(0));
					Drawable d = new IconDrawable(getActivity(), FontAwesomeIcons.fa_angle_down).colorRes(R.color.LightGrey).sizeDp(30);
					label.setCompoundDrawables(d, null, null, null);
					// The 60-pixel side padding leaves room for the arrow icon drawn to the left
					// of the text.
					label.setPadding(60, 0, 60, 0);
				} catch (Exception e) {
					FirebaseCrashlytics.getInstance().recordException(e);
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {
			}
		});

		spinnerTypeLevel1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
				try {
					// Selection callbacks can arrive after the fragment is detached, and getString
					// then throws, so the handler returns first.
					if (!isAdded()) {
						return;
					}
				} catch (Exception e) {
					FirebaseCrashlytics.getInstance().recordException(e);
					return;
				}

				FragmentActivity activity;
				try {
					activity = getActivity();
				} catch (Exception e) {
					FirebaseCrashlytics.getInstance().recordException(e);
					return;
				}
				if (activity == null) {
					return;
				}

				try {
					((TextView) adapterView.getChildAt(0)).setTextColor(Color.WHITE);
					((TextView) adapterView.getChildAt(0)).setTextSize(16);
					TextView label = ((TextView) adapterView.getChildAt(0));
					Drawable d = new IconDrawable(getActivity(), FontAwesomeIcons.fa_angle_down).colorRes(R.color.LightGrey).sizeDp(30);
					label.setCompoundDrawables(d, null, null, null);
					label.setPadding(60, 0, 60, 0);
				} catch (Exception e) {
					FirebaseCrashlytics.getInstance().recordException(e);
				}

				// Row 1 is the row initializeSpinnerAdapters selects for vehicles, so only that
				// row shows the model-year spinner.
				if (i != 1) {
					layoutModelSelection.setVisibility(View.GONE);
				} else {
					layoutModelSelection.setVisibility(View.VISIBLE);
					spinnerModelSelection.setVisibility(View.VISIBLE);
				}
				// Row 0 is the placeholder: Continue stays disabled, and level 2 keeps whatever
				// adapter it had.
				if (i == 0) {
					buttonContinue.setEnabled(false);
					return;
				}
				// Row i maps straight to nodesLevel1 because the placeholder sits at index 0 in
				// both.
				HJNode typeNode = nodesLevel1.get(i);
				if (typeNode.getChildren() != null && typeNode.getChildren().size() > 0) {
					// Copies the children so that inserting the placeholder at index 0 leaves the
					// node's own child list unchanged.
					nodesLevel2 = new ArrayList<>(typeNode.getChildren());
					nodesLevel2.add(0, new HJNode(getString(R.string.select_sub_type)));
					HJNodeAdapter nodeAdapter = new HJNodeAdapter(getActivity(), R.layout.drop_down_list_item, nodesLevel2);
					spinnerTypeLevel2.setAdapter(nodeAdapter);
					spinnerTypeLevel2.setVisibility(View.VISIBLE);
					spinnerTypeLevel2.setEnabled(true);
					// Resets level 2 to its placeholder without animation; Continue stays disabled
					// until a real sub-type is chosen.
					spinnerTypeLevel2.setSelection(0, false);
					buttonContinue.setEnabled(false);
					layoutLevel2.setVisibility(View.VISIBLE);
				} else {
					// If nodesLevel2 is not found, then means this is the last spinner
					buttonContinue.setEnabled(true);
					spinnerTypeLevel2.setAdapter(null);
					nodesLevel2 = null;
					layoutLevel2.setVisibility(View.GONE);
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {

			}
		});

		spinnerTypeLevel2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
				try {
					((TextView) adapterView.getChildAt(0)).setTextColor(Color.WHITE);
					((TextView) adapterView.getChildAt(0)).setTextSize(16);
					TextView label = ((TextView) adapterView.getChildAt(0));
					Drawable d = new IconDrawable(getActivity(), FontAwesomeIcons.fa_angle_down).colorRes(R.color.LightGrey).sizeDp(30);
					label.setCompoundDrawables(d, null, null, null);
					label.setPadding(60, 0, 60, 0);
				} catch (Exception e) {
					FirebaseCrashlytics.getInstance().recordException(e);
				}

				// A real row enables Continue, but the branch below disables it again if this node
				// has children.
				if (i > 0) {
					buttonContinue.setEnabled(true);
				} else {
					buttonContinue.setEnabled(false);
				}
				HJNode typeNode = nodesLevel2.get(i);
				if (typeNode.getChildren() != null && typeNode.getChildren().size() > 0) {
					nodesLevel3 = new ArrayList<>(typeNode.getChildren());
					nodesLevel3.add(0, new HJNode(getString(R.string.select_sub_type)));
					HJNodeAdapter nodeAdapter = new HJNodeAdapter(getActivity(), R.layout.drop_down_list_item, nodesLevel3);
					spinnerTypeLevel3.setAdapter(nodeAdapter);
					spinnerTypeLevel3.setVisibility(View.VISIBLE);
					spinnerTypeLevel3.setEnabled(true);
					spinnerTypeLevel3.setSelection(0, false);
					// Children make level 3 mandatory, so Continue is disabled even though a real
					// row was chosen above.
					buttonContinue.setEnabled(false);
					layoutLevel3.setVisibility(View.VISIBLE);
				} else {
					// If nodesLevel3 is not found then this is the last spinner
					nodesLevel3 = null;
					spinnerTypeLevel3.setAdapter(null);
					layoutLevel3.setVisibility(View.GONE);
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {

			}
		});

		spinnerTypeLevel3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
				try {
					((TextView) adapterView.getChildAt(0)).setTextColor(Color.WHITE);
					((TextView) adapterView.getChildAt(0)).setTextSize(16);
					TextView label = ((TextView) adapterView.getChildAt(0));
					Drawable d = new IconDrawable(getActivity(), FontAwesomeIcons.fa_angle_down).colorRes(R.color.LightGrey).sizeDp(30);
					label.setCompoundDrawables(d, null, null, null);
					label.setPadding(60, 0, 60, 0);
				} catch (Exception e) {
					FirebaseCrashlytics.getInstance().recordException(e);
				}

				// Level 3 is the deepest level, so any row other than the placeholder completes
				// the choice.
				if (i > 0) {
					buttonContinue.setEnabled(true);
				} else {
					buttonContinue.setEnabled(false);
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {

			}
		});

		// Only restyles the label; the chosen year is read when Continue is pressed.
		spinnerModelSelection.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
				try {
					((TextView) adapterView.getChildAt(0)).setTextColor(Color.WHITE);
					((TextView) adapterView.getChildAt(0)).setTextSize(16);
					TextView label = ((TextView) adapterView.getChildAt(0));
					Drawable d = new IconDrawable(getActivity(), FontAwesomeIcons.fa_angle_down).colorRes(R.color.LightGrey).sizeDp(30);
					label.setCompoundDrawables(d, null, null, null);
					label.setPadding(60, 0, 60, 0);
				} catch (Exception e) {
					FirebaseCrashlytics.getInstance().recordException(e);
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {
			}
		});


		buttonContinue.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				buttonContinuePushed();
			}
		});

		// Continue starts disabled; only the level listeners enable it.
		buttonContinue.setEnabled(false);

		// Adapters must exist before suggestions arrive, because populateSuggestedTags searches
		// nodesLevel1 and models.
		initializeSpinnerAdapters();
		fetchSuggestions();
	}

	private void buttonContinuePushed() {
		// Takes the city from the selected item's toString, whichever adapter is installed:
		// downloaded cities or region nodes.
		postAd.setCity(spinnerCitySelection.getSelectedItem().toString());
		Constants.PostAdTypeCategories catType;
		// Row 0 of level 1 is the "select type" placeholder, so row n maps to
		// PostAdTypeCategories.values()[n - 1]. For example, row 3 maps to values()[2]. The order
		// of jalnelorCategoriesNodes must therefore match the enum order. The placeholder row falls
		// back to values()[0].
		int position = spinnerTypeLevel1.getSelectedItemPosition() - 1;
		if (position > -1) {
			catType = Constants.PostAdTypeCategories.values()[position];
		} else {
			catType = Constants.PostAdTypeCategories.values()[0];
		}
		switch (catType) {
		case kHJPostAdTypeCategoryVehicles:
			postAd.setPostType(Constants.PostAdTypes.kHJPostAdTypeVehicles);
			// Wraps the base ad in the vehicle subtype only the first time; on later presses the
			// existing subtype object is updated.
			if (!(postAd instanceof HJPostAdVehicle)) {
				postAd = new HJPostAdVehicle(postAd);
			}
			((HJPostAdVehicle) postAd).setBrandName(spinnerTypeLevel2.getSelectedItem().toString());
			// With no level-3 adapter the selected item is null, so toString throws; the exception
			// is printed and the type name is left unset.
			try {
				((HJPostAdVehicle) postAd).setTypeName(spinnerTypeLevel3.getSelectedItem().toString());
			} catch (Exception e) {
				e.printStackTrace();
			}
			((HJPostAdVehicle) postAd).setModelYear(spinnerModelSelection.getSelectedItem().toString());

			break;
		// Devices only get a post type; no subtype object or extra fields are set.
		case kHJPostAdTypeCategoryDevices:
			postAd.setPostType(Constants.PostAdTypes.kHJPostAdTypeDevices);

			break;
		case kHJPostAdTypeCategoryRealEstate:
			postAd.setPostType(Constants.PostAdTypes.kHJPostAdTypeRealEstate);
			if (!(postAd instanceof HJPostAdRealEstate)) {
				postAd = new HJPostAdRealEstate(postAd);
			}
			((HJPostAdRealEstate) postAd).setType(spinnerTypeLevel2.getSelectedItem().toString());

			break;
		case kHJPostAdTypeCategoryOthers:
			postAd.setPostType(Constants.PostAdTypes.kHJPostAdTypeOthers);
			if (!(postAd instanceof HJPostAdOthers)) {
				postAd = new HJPostAdOthers(postAd);
			}
			((HJPostAdOthers) postAd).setType(spinnerTypeLevel2.getSelectedItem().toString());
			try {
				((HJPostAdOthers) postAd).setSubSection(spinnerTypeLevel3.getSelectedItem().toString());
			} catch (Exception e) {
				e.printStackTrace();
			}

			break;
		default:
			throw new AssertionError("Unknown post ad type");
		}
		// Store the selected tags in postAd
		postAd.setTag1((String) spinnerTypeLevel1.getSelectedItem());
		postAd.setTag2((String) spinnerTypeLevel2.getSelectedItem());
		postAd.setTag3((String) spinnerTypeLevel3.getSelectedItem());

		postAd.printInfo();
		// Passes on the possibly replaced postAd, so the host must use this object rather than the
		// one given to setPostAd.
		mListener.finishedSectionSelection(postAd);
	}

	private void initializeSpinnerAdapters() {
		if (selectedPostType == null) {
			FirebaseCrashlytics.getInstance().recordException(new Throwable("selectedPostTypes was null"));
			return;
		}
		// Reports the error to the host only while one is attached, then skips all spinner setup.
		if (postAd == null) {
			FirebaseCrashlytics.getInstance().recordException(new Throwable("postAd was null"));
			if (mListener != null) {
				mListener.finishWithError(Constants.HJErrors.kHJErrorPostAdWasNull);
			}
			return;
		}
		// Initialize spinner of types
		nodesLevel1 = new ArrayList<>(HJWeeklyUpgradables.jalnelorCategoriesNodes());
		// Placeholder at index 0, which is why listeners and buttonContinuePushed treat row 0 as
		// no choice.
		nodesLevel1.add(0, new HJNode(getString(R.string.select_type)));
		HJNodeAdapter typeSectionSpinnerArrayAdapter = new HJNodeAdapter(getActivity(), R.layout.drop_down_list_item, nodesLevel1);
		spinnerTypeLevel1.setAdapter(typeSectionSpinnerArrayAdapter);
		// Initialize spinner of models
		models = new ArrayList<>(HJUtilities.carModels());
		ArrayAdapter<String> modelAdapter = new ArrayAdapter<>(getActivity(), R.layout.drop_down_list_item, models);
		spinnerModelSelection.setAdapter(modelAdapter);
		// Make it invisible by default, we only show it if needed
		layoutModelSelection.setVisibility(View.GONE);		

		switch (selectedPostType.getPostAdTypeCategory()) {
			case kHJPostAdTypeCategoryVehicles:
				// Selecting row 1 lets the level-1 listener build level 2 for vehicles.
				spinnerTypeLevel1.setSelection(1);
				postAd.setPostType(Constants.PostAdTypes.kHJPostAdTypeVehicles);
				layoutModelSelection.setVisibility(View.VISIBLE);
				spinnerModelSelection.setVisibility(View.VISIBLE);
				break;
			case kHJPostAdTypeCategoryDevices:
				spinnerTypeLevel1.setSelection(2);
				postAd.setPostType(Constants.PostAdTypes.kHJPostAdTypeDevices);
				break;
			case kHJPostAdTypeCategoryRealEstate:
				postAd.setPostType(Constants.PostAdTypes.kHJPostAdTypeRealEstate);
				// Must run before the adapter below is built from regionNodes; on a read or parse
				// failure regionNodes keeps its previous value.
				loadRegionNames();
				spinnerTypeLevel1.setSelection(3);
				HJNodeAdapter citiesAdapter = new HJNodeAdapter(getActivity(), R.layout.drop_down_list_item, regionNodes);
				spinnerCitySelection.setAdapter(citiesAdapter);
				// Returns so the downloaded-cities check below is skipped: real estate uses region
				// nodes as its city list.
				return;
			case kHJPostAdTypeCategoryOthers:
				spinnerTypeLevel1.setSelection(4);
				postAd.setPostType(Constants.PostAdTypes.kHJPostAdTypeOthers);
				break;
			default:
				throw new AssertionError("Unknown post ad type");
		}

		// Find out if we already have cities downloaded
		ArrayList<String> items = null;
		// A failure in citiesList is treated like cities not yet downloaded: items stays null and
		// the wait-for-download path is taken.
		try {
			items = new ArrayList<>(HJWeeklyUpgradables.citiesList());
		} catch (Exception e) {
			FirebaseCrashlytics.getInstance().recordException(e);
		}
		if (items == null) {
			dialog = ProgressDialog.show(getActivity(),
					getString(R.string.please_wait),
					getString(R.string.loading_required_data));
			// The receiver later dismisses the dialog and fills the spinner; onDetach unregisters
			// it.
			LocalBroadcastManager.getInstance(getActivity()).registerReceiver(
					broadCastReceiverCitiesDownloaded,
					new IntentFilter("LocalNotificationCitiesDownloaded"));
		} else {
			// The prompt is appended at the end, matching the receiver's adapter.
			items.add(getString(R.string.select_city_ar));
			HJSpinnerAdapter spinnerArrayAdapter = new HJSpinnerAdapter(
					getActivity(), R.layout.drop_down_list_item, items);

			spinnerCitySelection.setAdapter(spinnerArrayAdapter);
		}
		
	}

	/**
	 * Reads the whole asset into a buffer sized from available(), decodes it as UTF-8 and parses
	 * it with HJNode.parseNodes. IO or JSON errors are only printed.
	 */
	private void loadRegionNames() {
		try {
			InputStream is = getActivity().getAssets().open("listcities_regions.json");
			int size = is.available();
			byte[] buffer = new byte[size];
			is.read(buffer);
			is.close();
			String json = new String(buffer, "UTF-8");
			JSONArray jsonArray = new JSONArray(json);
			regionNodes = HJNode.parseNodes(jsonArray);
		} catch (IOException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Posts the ad title and, on success, stores the suggested arrays and applies them; a failure
	 * only hides the progress indicator. A null postAd finishes the host activity instead.
	 */
	private void fetchSuggestions() {
		if (postAd == null) {
			FirebaseCrashlytics.getInstance().recordException(new Throwable("postAd was null"));
			getActivity().finish();
			return;
		}
		// Cleared first so that a failed or partial response never applies suggestions left over
		// from an earlier fetch.
		suggestedTags = null;
		suggestedModel = null;
		String postUrl = Constants.kHJURLFetchTagSuggestions;
		progressIndicator.setVisibility(View.VISIBLE);
		RequestParams params = HJRequestParams.requestParams();
		params.put("title", this.postAd.getTitle());
		HJRestClient.post(postUrl, params, new JsonHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers,
                    JSONObject response) {
				progressIndicator.setVisibility(View.GONE);
                Log.d(LOG_TAG, response.toString());
                // If "name" is missing, the exception also skips reading "model", leaving both
                // null; populateSuggestedTags still runs and then only checks the level-1 row.
                try {
                    suggestedTags = response.getJSONArray("name");
                    suggestedModel = response.getJSONArray("model");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
				populateSuggestedTags();
            }

			@Override
			public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
				super.onFailure(statusCode, headers, responseString, throwable);
				progressIndicator.setVisibility(View.GONE);
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
				super.onFailure(statusCode, headers, throwable, errorResponse);
				progressIndicator.setVisibility(View.GONE);
			}
        });

	}

	/**
	 * Applies suggestions from the deepest level to the shallowest. For tags ["C","B","A"], level
	 * 1 is set to "A", 100 ms later level 2 to "B", and 100 ms after that level 3 to "C". For
	 * ["B","A"], level 1 gets "A" and level 2 gets "B". A single tag is ignored, and a name not
	 * found leaves that spinner as it was.
	 */
	private void populateSuggestedTags() {
		if (suggestedTags != null) {
			if (suggestedTags.length() > 0) {
				try {
					if (suggestedTags.length() > 2) {
						String level1String = (String) suggestedTags.get(2);
						// First populate spinner of category 1
						int typeLevel1Index = indexOfNode(nodesLevel1, level1String);
						if (typeLevel1Index > -1) {
							// Sets the row without animation; the level-1 listener then rebuilds
							// nodesLevel2, which the delayed step searches.
							spinnerTypeLevel1.setSelection(typeLevel1Index, false);
						}
						// Now, try to populate category 2
						spinnerTypeLevel2.postDelayed(new Runnable() {
							@Override
							public void run() {
								// Populate spinner of category 2
								String typeLevel2String = null;
								try {
									typeLevel2String = (String) suggestedTags.get(1);
								} catch (JSONException e) {
									e.printStackTrace();
								}
								int typeLevel2Index = indexOfNode(nodesLevel2, typeLevel2String);
								if (typeLevel2Index > -1) {
									spinnerTypeLevel2.setSelection(typeLevel2Index);
								}
								// Now, try to populate category 3
								spinnerTypeLevel3.postDelayed(new Runnable() {
									@Override
									public void run() {
										String typeLevel3String = null;
										try {
											typeLevel3String = (String) suggestedTags.get(0);
										} catch (JSONException e) {
											e.printStackTrace();
										}
										int typeLevel3Index = indexOfNode(nodesLevel3, typeLevel3String);
										if (typeLevel3Index > -1) {
											spinnerTypeLevel3.setSelection(typeLevel3Index);
										}
									}
								}, 100);
							}
						}, 100);
					} else if (suggestedTags.length() > 1) {
						String level1String = (String) suggestedTags.get(1);
						// First populate spinner of category 1
						int typeLevel1Index = indexOfNode(nodesLevel1, level1String);
						if (typeLevel1Index > -1) {
							spinnerTypeLevel1.setSelection(typeLevel1Index, false);
						}
						// Now, try to populate category 2
						spinnerTypeLevel2.post(new Runnable() {
							@Override
							public void run() {
								// Populate spinner of category 2
								String typeLevel2String = null;
								try {
									typeLevel2String = (String) suggestedTags.get(0);
								} catch (JSONException e) {
									e.printStackTrace();
								}
								int typeLevel2Index = indexOfNode(nodesLevel2, typeLevel2String);
								if (typeLevel2Index > -1) {
									spinnerTypeLevel2.setSelection(typeLevel2Index);
								}

							}
						});
					}
				} catch (JSONException e) {
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

		if (suggestedModel != null) {
			try {
				// Only the first suggested model is used; if it is not in models, the model layout
				// is hidden.
				String model = suggestedModel.getString(0);
				int index = models.indexOf(model);
				if (index > -1) {
					layoutModelSelection.setVisibility(View.VISIBLE);
					spinnerModelSelection.setSelection(index, true);
					spinnerModelSelection.setVisibility(View.VISIBLE);
				} else {
					layoutModelSelection.setVisibility(View.GONE);
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		// Make sure the model selection is shown if tag1 is Cars
		String level1String = nodesLevel1.get(spinnerTypeLevel1.getSelectedItemPosition()).name;
		// Exact match on a fixed level-1 node name, so that row shows the model spinner whatever
		// the suggestion step decided above.
		if (level1String.contentEquals("حراج السيارات")) {
			spinnerModelSelection.setVisibility(View.VISIBLE);
			layoutModelSelection.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Linear scan that returns the first position whose node name equals nodeName, or -1 for a
	 * null list or no match. Positions include the placeholder, so the result is a spinner row.
	 */
	public int indexOfNode(ArrayList<HJNode> nodes, String nodeName) {
		int result = -1;
		if (nodes == null) {
			return result;
		}
		for (int i = 0 ;  i < nodes.size() ; i++) {
			HJNode node = nodes.get(i);
			if (node.name.contentEquals(nodeName)) {
				return i;
			}
		}
		return result;
	}

	/**
	 * Contract the host activity must implement to receive the finished ad or an error.
	 */
	public interface OnFragmentInteractionListener {

        void finishedSectionSelection(HJPostAd postAd);
        
        void finishWithError(Constants.HJErrors error);
    }

	/**
	 * Requires the activity to implement the listener and rethrows ClassCastException with a
	 * message naming the activity.
	 */
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			mListener = (OnFragmentInteractionListener) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString()
					+ " must implement OnFragmentInteractionListener");
		}
	}
	
	/**
	 * LocalBroadcastManager.getInstance returns one shared instance per application, so
	 * unregistering through the session context matches the registration made with the activity.
	 */
	@Override
	public void onDetach() {
		super.onDetach();
		mListener = null;
        LocalBroadcastManager.getInstance(HJSession.getSession().getContext())
                .unregisterReceiver(broadCastReceiverCitiesDownloaded);
	}
}
