/*
 * Offers a city and a car-model choice in an AlertDialog and passes the picks to a delegate on OK,
 * always with a null keyword. Models come from HJUtilities.carModels() and cities from
 * HJUtilities.citiesList(), each copied with an "all" entry put first; when cities are not loaded
 * yet, the spinners are hidden behind a progress bar until a local broadcast announces the
 * download. Chosen indexes are kept in fields, so reopening the same instance restores the
 * previous selection, and a shown flag stops show from adding it twice while it is up.
 */
package com.jalnelor.app.backend;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalnelor.app.HJUtilities;
import com.jalnelor.app.R;

import java.util.ArrayList;

public class HJFilterDialog extends DialogFragment {
    /**
     * Set by show and cleared in onDismiss.
     */
    private boolean shown = false;

    private View rootView;
    private Spinner spinnerCities;
    private Spinner spinnerModels;
    private ArrayAdapter<String> adapterCities;
    private ArrayAdapter<String> adapterModels;
    private ArrayList<String> citiesList;
    private ArrayList<String> modelsList;
    private ProgressBar progressBar;
    private AlertDialog.Builder builder;
    private HJFilterInterface delegate;
    private ProgressDialog dialog;
    private boolean hideModels;
    private String searchHint;

    // index of the selected city is kept to restore the spinner selection
    // 0 is "all cities"
    private int selectedCityIndex = 0;
    /**
     * Defaults to 0, the all-models entry inserted at index 0 in onCreateDialog.
     */
    private int selectedModelIndex;

    public void setHideModels(boolean hideModels) {
        this.hideModels = hideModels;
    }

    public interface HJFilterInterface {
        void confirmedFilter(String city, String model, String keyword);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        if (shown) return;
        super.show(manager, tag);
        shown = true;
    }

    public void setDelegate(HJFilterInterface delegate) {
        this.delegate = delegate;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the Builder class for convenient dialog construction
        builder = new AlertDialog.Builder(getActivity());
        builder.setPositiveButton(getText(R.string.ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Without a delegate, OK just closes the dialog and keeps the old indexes.
                if (delegate == null) return;

                String city = (String) spinnerCities.getSelectedItem();
                try {
                    // indexOf gives -1 for an item not in the list; if citiesList is still null
                    // the call throws, is recorded, and the old index stays.
                    selectedCityIndex = citiesList.indexOf(city);
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }

                String model = (String) spinnerModels.getSelectedItem();
                selectedModelIndex = modelsList.indexOf(model);

                delegate.confirmedFilter(city, model, null);
            }
        });
        builder.setNegativeButton(getText(R.string.cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

            }
        });

        Activity activity = getActivity();
        LayoutInflater inflater = activity.getLayoutInflater();
        rootView = inflater.inflate(R.layout.fragment_dialog_filter, null);

        spinnerCities = rootView.findViewById(R.id.spinner_cities);
        spinnerModels = rootView.findViewById(R.id.spinner_models);

        if (hideModels) (rootView.findViewById(R.id.model_selection_layout)).setVisibility(View.GONE);

        progressBar = rootView.findViewById(R.id.progressBar);

        // Copied before inserting so the list from HJUtilities is left unchanged; the all-models
        // entry at index 0 matches selectedModelIndex's default.
        modelsList = new ArrayList<>(HJUtilities.carModels());
        modelsList.add(0, getString(R.string.all_models_text));

        citiesList = HJUtilities.citiesList();

        // A null list means cities are not downloaded yet; mMessageReceiver fills the spinners
        // later.
        if (citiesList == null) {
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(
                    mMessageReceiver, new IntentFilter("LocalNotificationCitiesDownloaded")
            );

            spinnerCities.setVisibility(View.INVISIBLE);
            spinnerModels.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.VISIBLE);
        } else {
            // Copied for the same reason as the models list, with the all-cities entry at index 0
            // matching selectedCityIndex's default.
            citiesList = new ArrayList<>(citiesList);
            citiesList.add(0, getString(R.string.all_cities_text));
            initializeAdapters();
        }
        try {
            builder.setView(rootView);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        // Create the AlertDialog object and return it
        return builder.create();
    }

    /**
     * Runs on the LocalNotificationCitiesDownloaded broadcast; while the list is still null it
     * does nothing, otherwise it reveals the spinners, hides the progress bar and fills both
     * adapters.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ArrayList<String> cities = HJUtilities.citiesList();

            if (cities == null) return;

            citiesList = new ArrayList<>(cities);
            citiesList.add(0, getString(R.string.all_cities_text));
            spinnerCities.setVisibility(View.VISIBLE);
            spinnerModels.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            initializeAdapters();
        }
    };

    /**
     * Needs citiesList and modelsList filled; restores the indexes kept from the last confirmed
     * OK.
     */
    private void initializeAdapters() {

        adapterCities = new ArrayAdapter<>(getActivity(), R.layout.drop_down_list_item, citiesList);
        spinnerCities.setAdapter(adapterCities);

        adapterModels = new ArrayAdapter<>(getActivity(), R.layout.drop_down_list_item, modelsList);
        spinnerModels.setAdapter(adapterModels);

        spinnerCities.setSelection(selectedCityIndex);
        spinnerModels.setSelection(selectedModelIndex);
    }

    @Override
    public void onDestroyView() {
        // Paired with the registration in onCreateDialog so a late broadcast does not touch this
        // dialog's views after they are gone.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mMessageReceiver);
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Clearing the flag lets a later show call open the dialog again.
        shown = false;
        super.onDismiss(dialog);
    }

    public void setSearchHint(String searchHint) {
        this.searchHint = searchHint;
    }

    public String getSearchHint() {
        return searchHint;
    }
}
