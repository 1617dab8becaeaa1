/*
 * Shows one tappable row for every value of the EditAd enum and forwards each tap to the hosting
 * activity, which does the actual editing. The host must implement the nested listener interface:
 * onAttach casts the activity to it and onDetach drops the reference, so the forwarding helpers
 * only reach the host while the fragment is attached.
 */
package com.jalnelor.app.backend;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.jalnelor.app.Constants;
import com.jalnelor.app.R;

public class HJFragmentEditAd extends Fragment {

    private ListView listView;
    private String adId;
    private OnFragmentInteractionListener mListener;

    public HJFragmentEditAd() {
        // Required empty public constructor
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_ad, container, false);

        listView = (ListView) view.findViewById(R.id.listView);
        Constants.EditAd[] editAdArray = Constants.EditAd.values();
        // The adapter is built from the same values() array that the click handler indexes, which
        // keeps row positions and enum constants aligned.
        HJGenericListAdapter adapter = new HJGenericListAdapter(getActivity(), R.layout.hj_cell_general_list, editAdArray);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                // Position is used directly as an index into values(), so row 0 maps to the first
                // constant, row 1 to the second, and so on.
                Constants.EditAd editAd = Constants.EditAd.values()[position];

                // Any constant without a case here does nothing when tapped.
                switch (editAd){

                    case kHJEditAdDescription:
                        editAdDescription();
                        break;
                    case kHJEditAdImages:
                        editAdImages();
                        break;
                    case kHJEditAdLocation:
                        editAdLocation();
                        break;
                    case kHJEditAdType:
                        editAdType();
                        break;
                    case kHJEditAdUpdate:
                        editAdUpdate();
                        break;
                }

            }
        });

        return view;
    }

    private void editAdImages(){
        mListener.editAdImages();
    }

    private void editAdContact(){
    }

    private void editAdLocation(){
        mListener.editAdLocation();
    }

    private void editAdType(){
        // The type row asks the host for section editing.
        mListener.editAdSection();
    }

    private void editAdUpdate(){
        mListener.editUpdatedAd();
    }

    private void editAdDescription(){
        mListener.editAdDescription();
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host that does not implement the interface fails here with a ClassCastException
            // naming the activity, rather than later on the first tap.
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Callbacks the hosting activity supplies; each edit helper above maps to one of them.
     */
    public interface OnFragmentInteractionListener {
        public void onFragmentInteraction(Uri uri);
        public void editAdImages();
        public void editAdLocation();
        public void editAdSection();
        public void editUpdatedAd();
        public void editAdDescription();

    }

}
