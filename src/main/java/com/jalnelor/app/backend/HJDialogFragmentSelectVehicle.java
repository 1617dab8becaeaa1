/*
 * Shows a form where the user picks a city, a vehicle type with an optional sub-type, and a car
 * model. It reports those choices to the host activity through OnFragmentInteractionListener and
 * then removes itself. onCreateView finds the views, and onViewCreated attaches every listener
 * before initializeSpinnerAdapters fills the lists, so the first selections already reach the
 * listeners. The level 1 type spinner drives the level 2 spinner and the continue button. If the
 * city list is not ready, a progress dialog covers the form until a local broadcast brings the
 * cities, and onDestroyView unregisters that receiver.
 */
package com.jalnelor.app.backend;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalnelor.app.HJUtilities;
import com.jalnelor.app.R;
import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.FontAwesomeIcons;

import java.util.ArrayList;

// This fragment is developed to process the request for the user if he can follow certain types of cars
public class HJDialogFragmentSelectVehicle extends Fragment
{

    // The attributes
    private OnFragmentInteractionListener mListener;
    /**
     * The city spinner holds an all-cities entry at index 0 and then the cities; it has no adapter
     * until the city list is available.
     */
    private Spinner spinnerCitySelection;
    private Spinner spinnerTypeLevel1;
    private Spinner spinnerTypeLevel2;
    private Spinner spinnerTypeLevel3;
    private Spinner spinnerModelSelection;
    private Button buttonContinue;

    /**
     * Set only when the city list is missing at start-up, in the same step that registers the
     * cities receiver, which dismisses it.
     */
    private ProgressDialog dialog;
    /**
     * Type nodes with a prompt node at index 0, so spinner positions equal list indices and
     * position 0 means no type is chosen yet.
     */
    private ArrayList<HJNode> nodesLevel1;
    /**
     * Children of the chosen level 1 node behind their own prompt at index 0; rebuilt each time a
     * type with children is picked.
     */
    private ArrayList<HJNode> nodesLevel2;

    // The Creator
    public HJDialogFragmentSelectVehicle()
    {
        // Intentionally Left Blank
    }

    // The Override Methods
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The Inflater
        View view = inflater.inflate(R.layout.fragment_dialog_select_vehicle, container, false);

        TextView textViewTitle = (TextView)view.findViewById(R.id.textView_title);
        textViewTitle.setText(getString(R.string.ar_text_follow_new_vehicle));

        // Kept in fields because the listeners, initializeSpinnerAdapters and buttonContinuePushed
        // use these views after this method returns.
        this.spinnerCitySelection = (Spinner)view.findViewById(R.id.spinner_city_selection);
        this.spinnerTypeLevel1 = (Spinner)view.findViewById(R.id.spinner_type_level_1);
        this.spinnerTypeLevel2 = (Spinner)view.findViewById(R.id.spinner_type_level_2);
        this.spinnerTypeLevel3 = (Spinner)view.findViewById(R.id.spinner_type_level_3);
        this.spinnerModelSelection = (Spinner)view.findViewById(R.id.spinner_model_selection);
        this.buttonContinue = (Button)view.findViewById(R.id.button_continue);

        // The cancel button
        Button buttonCancel = (Button)view.findViewById(R.id.button_cancel);
        // Cancel logs the tap and delegates to backPushed.
        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                Log.d("Back", "Pushed");
                backPushed();
            }
        });

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // The drop down on selection program for the spinners
        this.spinnerCitySelection.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                // Child 0 of a spinner is the view showing its current selection. It gets white 16
                // sp text, a light grey down-arrow icon 30 dp in size on its left, and 60 px of
                // horizontal padding. A failed cast or a missing child is recorded to Crashlytics
                // instead of crashing. The same block repeats in every spinner listener.
                try
                {
                    ((TextView)parent.getChildAt(0)).setTextColor(Color.WHITE);
                    ((TextView)parent.getChildAt(0)).setTextSize(16);

                    TextView v = (TextView) parent.getChildAt(0);
                    v.setCompoundDrawables(new IconDrawable(getActivity(), FontAwesomeIcons.fa_angle_down)
                            .colorRes(R.color.LightGrey)
                            .sizeDp(30), null, null, null);
                    v.setPadding(60, 0, 60, 0);
                }
                catch (Exception error)
                {
                    FirebaseCrashlytics.getInstance().recordException(error);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {
                // Intentionally Left Blank
            }
        });

        // Level 1 decides both whether continue is enabled and what the level 2 spinner offers.
        this.spinnerTypeLevel1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                try
                {
                    ((TextView)parent.getChildAt(0)).setTextColor(Color.WHITE);
                    ((TextView)parent.getChildAt(0)).setTextSize(16);

                    TextView v = (TextView)parent.getChildAt(0);
                    v.setCompoundDrawables(new IconDrawable(getActivity(), FontAwesomeIcons.fa_angle_down)
                            .colorRes(R.color.LightGrey)
                            .sizeDp(30), null, null, null);
                    v.setPadding(60, 0, 60, 0);
                }
                catch (Exception error)
                {
                    FirebaseCrashlytics.getInstance().recordException(error);
                }

                // To enable the continue button
                if (position > 0)
                    buttonContinue.setEnabled(true);
                else
                    buttonContinue.setEnabled(false);

                // Fetch the next adapter
                HJNode selectedNode = nodesLevel1.get(position);
                // A type with children refills level 2 with those children behind a prompt and
                // turns continue off again, so a sub-type must also be picked. For example,
                // picking a type with three children gives level 2 four entries, with the prompt
                // at 0. A type without children clears level 2 and leaves continue on, and
                // buttonContinuePushed then falls back to the level 1 item.
                if ((selectedNode.getChildren() != null) && (selectedNode.getChildren().size() > 0))
                {
                    // Copied first so that inserting the prompt leaves the node's own children
                    // list unchanged.
                    nodesLevel2 = new ArrayList<HJNode>(selectedNode.getChildren());
                    nodesLevel2.add(0, new HJNode(getString(R.string.select_sub_type))); // The first entry to ask the user to make a selection
                    HJNodeAdapter adapterLevel2 = new HJNodeAdapter(getActivity(), R.layout.drop_down_list_item, nodesLevel2);
                    spinnerTypeLevel2.setAdapter(adapterLevel2);
                    buttonContinue.setEnabled(false);
                }
                else
                {
                    spinnerTypeLevel2.setAdapter(null);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {
                // Intentionally Left Blank
            }
        });

        // Level 2 only toggles continue; its prompt at position 0 keeps the button off until a
        // real sub-type is chosen.
        this.spinnerTypeLevel2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                try
                {
                    ((TextView)parent.getChildAt(0)).setTextColor(Color.WHITE);
                    ((TextView)parent.getChildAt(0)).setTextSize(16);

                    TextView v = (TextView)parent.getChildAt(0);
                    v.setCompoundDrawables(new IconDrawable(getActivity(), FontAwesomeIcons.fa_angle_down)
                            .colorRes(R.color.LightGrey)
                            .sizeDp(30), null, null, null);
                    v.setPadding(60, 0, 60, 0);
                }
                catch (Exception error)
                {
                    FirebaseCrashlytics.getInstance().recordException(error);
                }

                // To enable the continue button
                if (position > 0)
                    buttonContinue.setEnabled(true);
                else
                    buttonContinue.setEnabled(false);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {
                // Intentionally Left Blank
            }
        });

        // Level 3 and the model spinner only restyle their shown item; neither of them changes the
        // continue button.
        this.spinnerTypeLevel3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                try
                {
                    ((TextView)parent.getChildAt(0)).setTextColor(Color.WHITE);
                    ((TextView)parent.getChildAt(0)).setTextSize(16);

                    TextView v = (TextView)parent.getChildAt(0);
                    v.setCompoundDrawables(new IconDrawable(getActivity(), FontAwesomeIcons.fa_angle_down)
                            .colorRes(R.color.LightGrey)
                            .sizeDp(30), null, null, null);
                    v.setPadding(60, 0, 60, 0);
                }
                catch (Exception error)
                {
                    FirebaseCrashlytics.getInstance().recordException(error);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {
                // Intentionally Left Blank
            }
        });

        this.spinnerModelSelection.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                try
                {
                    ((TextView)parent.getChildAt(0)).setTextColor(Color.WHITE);
                    ((TextView)parent.getChildAt(0)).setTextSize(16);

                    TextView v = (TextView)parent.getChildAt(0);
                    v.setCompoundDrawables(new IconDrawable(getActivity(), FontAwesomeIcons.fa_angle_down)
                            .colorRes(R.color.LightGrey)
                            .sizeDp(30), null, null, null);
                    v.setPadding(60, 0, 60, 0);
                }
                catch (Exception error)
                {
                    FirebaseCrashlytics.getInstance().recordException(error);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {
                // Intentionally Left Blank
            }
        });

        // The continue button, disabled until a type is selected
        this.buttonContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                buttonContinuePushed();
            }
        });
        // Only the level 1 and level 2 listeners can turn it back on; picking a city or a model
        // never does.
        this.buttonContinue.setEnabled(false);

        // The main initialization section
        this.initializeSpinnerAdapters();

    }

    // The Utility Methods
    private void initializeSpinnerAdapters()
    {
        // To Initialize the car models model spinner
        this.spinnerModelSelection.setVisibility(View.VISIBLE);
        // The model list has no prompt entry, so whichever model is showing is the one sent on
        // continue.
        ArrayList<CharSequence> carModels = new ArrayList<>(HJUtilities.carModels());
        ArrayAdapter<CharSequence> adapter = new ArrayAdapter<>(this.getActivity(), R.layout.drop_down_list_item, carModels);
        spinnerModelSelection.setAdapter(adapter);

        // The level 1 nodes defn
        this.nodesLevel1 = new ArrayList<>(HJWeeklyUpgradables.carsNodeList());

        // The first entry to ask the user to make a selection
        this.nodesLevel1.add(0, new HJNode(getString(R.string.select_type)));

        // To set the spinners initializations
        HJNodeAdapter adapterLevel1 = new HJNodeAdapter(this.getActivity(), R.layout.drop_down_list_item, nodesLevel1);
        spinnerTypeLevel1.setAdapter(adapterLevel1);

        // To Check if the upgradeable has been loaded or not
        ArrayList<CharSequence> cities = null;
        // The ArrayList copy constructor throws if citiesList() yields null, and any error inside
        // citiesList() is caught the same way. In both cases cities stays null and the loading
        // path below runs.
        try
        {
            cities = new ArrayList<CharSequence>(HJWeeklyUpgradables.citiesList());
        }
        catch (Exception error)
        {
            FirebaseCrashlytics.getInstance().recordException(error);
        }

        // Without cities, the form waits behind a progress dialog.
        // broadCastReceiverCitiesDownloaded fills the city spinner once
        // "LocalNotificationCitiesDownloaded" is sent through LocalBroadcastManager.
        if (cities == null)
        {
            // Wait for the cities to be downloaded
            dialog = ProgressDialog.show(getActivity(), getString(R.string.please_wait), getString(R.string.loading_required_data));
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(this.broadCastReceiverCitiesDownloaded, new IntentFilter("LocalNotificationCitiesDownloaded"));
        }
        else
        {
            cities.add(0, getString(R.string.all_cities_text)); // To set "The entire country"
            ArrayAdapter<CharSequence> adapterCities = new ArrayAdapter<>(this.getActivity(), R.layout.drop_down_list_item, cities);
            spinnerCitySelection.setAdapter(adapterCities);
        }
    }

    private void backPushed()
    {
    }

    /**
     * Reads the city, type and model choices, hands them to the host activity, then removes this
     * fragment from its manager.
     */
    private void buttonContinuePushed()
    {
        // An empty string means the whole country: position 0 is the all-cities entry, so only
        // positions above 0 yield a city name.
        String citySelected = "";

        if (this.spinnerCitySelection.getSelectedItemPosition() > 0)
        {
            citySelected = (String)this.spinnerCitySelection.getSelectedItem();
        }

        String level2Selection = (String)this.spinnerTypeLevel2.getSelectedItem();
        // A level 1 type without sub-types leaves level 2 with no adapter: that type is the choice.
        if (level2Selection == null)
            level2Selection = (String)this.spinnerTypeLevel1.getSelectedItem();
        // Read as the item currently shown, since the model list has no prompt to skip.
        String modelSelected = (String)this.spinnerModelSelection.getSelectedItem();

        // Relies on the fragment still being attached, because onDetach sets mListener to null.
        mListener.selectedFollowRequest(citySelected, level2Selection, modelSelected);

        try
        {
            // commitAllowingStateLoss lets the removal go through even after the activity has
            // saved its state; any failure is only printed.
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    // The methods related to the broadcast receiver
    private BroadcastReceiver broadCastReceiverCitiesDownloaded = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            // This receiver is registered only in the step that also creates the dialog, so dialog
            // is set whenever this runs.
            dialog.dismiss();

            // The cities are read again from HJWeeklyUpgradables; nothing from the intent is used.
            ArrayList<CharSequence> cities = new ArrayList<CharSequence>(HJWeeklyUpgradables.citiesList());
            // Inserted at 0, so here too index 0 is the whole-country entry.
            cities.add(0, getString(R.string.all_cities_text));
            ArrayAdapter<CharSequence> adapterCities = new ArrayAdapter<>(getActivity(), R.layout.drop_down_list_item, cities);
            spinnerCitySelection.setAdapter(adapterCities);
        }
    };

    @Override
    public void onDestroyView()
    {
        // Undoes the registration made in initializeSpinnerAdapters, so a broadcast arriving later
        // cannot reach spinners of a destroyed view.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(this.broadCastReceiverCitiesDownloaded);
        super.onDestroyView();
    }

    // The Attach and the Detach Methods
    @Override public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        try
        {
            // The host activity must implement the interface; any other host fails here at attach
            // time, with a message naming the activity, rather than later at the continue tap.
            mListener = (OnFragmentInteractionListener) activity;
        }
        catch (ClassCastException e)
        {
            throw new ClassCastException(activity.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * Cleared so the fragment keeps no reference to an activity it has left.
     */
    @Override public void onDetach() { super.onDetach(); mListener = null; }

    // The Interface Definition
    public interface OnFragmentInteractionListener
    {
        /**
         * cityToFollow is empty for the whole country. typeToFollow is the level 2 choice, or the
         * level 1 type when that type has no sub-types. modelToFollow is the model entry showing.
         */
        void selectedFollowRequest(String cityToFollow, String typeToFollow, String modelToFollow);
    }

}
