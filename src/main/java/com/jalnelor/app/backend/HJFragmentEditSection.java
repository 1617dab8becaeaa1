/*
 * Lets the user move an ad, identified by adId, to another section through cascading spinners:
 * parent category, first-level child, an optional second-level child, and a car-model list offered
 * only for the cars category. When the view is created it requests the ad's current tags for a
 * label, loads the category tree with a placeholder at index 0, and wires the spinners. Each
 * listener records its node, clears deeper picks and enables Continue only once the deepest
 * available level is chosen. Continue posts the picks as JSON; success reports the chosen type to
 * the host, failure shows an alert.
 */
package com.jalnelor.app.backend;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalnelor.app.Constants;
import com.jalnelor.app.HJRestClient;
import com.jalnelor.app.HJSession;
import com.jalnelor.app.HJUtilities;
import com.jalnelor.app.R;
import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.FontAwesomeIcons;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class HJFragmentEditSection extends Fragment {

    private OnFragmentInteractionListener mListener;
    /**
     * Top-level category nodes with a placeholder inserted at index 0, so parent spinner position
     * i is list index i.
     */
    private ArrayList<HJNode> jalnelorCategoriesNodes;
    /**
     * Current picks in the cascade; child 2 is reset to null whenever the parent or child 1
     * selection changes, and child 1 is reset when its placeholder is chosen.
     */
    private HJNode selectedParentNode, selectedChild1Node, selectedChild2Node;
    private Spinner spinnerParent, spinnerChild1, spinnerChild2, spinnerModels;
    /**
     * Set from the parent spinner's position and passed to the host on success.
     */
    private Constants.PostAdTypes selectedPostAdType;
    private String adId;
    private Button buttonContinue;
    /**
     * Holds the dialog of the most recently started request; both requests assign a new one here.
     */
    private ProgressDialog progressDialog;
    private TextView textViewCurrentSection;

    public HJFragmentEditSection() {
        // Required empty public constructor
    }

    /**
     * Must be called before the view is created, because fetchCurrentSection puts adId into its
     * request URL at that point.
     */
    public void setAdId(String adId) {
        this.adId = adId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
        // A value already given through setAdId wins over the saved one; the saved copy only fills
        // in after recreation.
        if (savedInstanceState != null && adId == null) {
            adId = savedInstanceState.getString("adId");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so a recreated fragment still knows which ad it edits.
        outState.putString("adId", adId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_section, container, false);

        textViewCurrentSection = (TextView)view.findViewById(R.id.textView_current_section);
        spinnerParent = (Spinner) view.findViewById(R.id.spinner_parent);
        spinnerChild1 = (Spinner) view.findViewById(R.id.spinner_child1);
        spinnerChild2 = (Spinner) view.findViewById(R.id.spinner_child2);
        spinnerModels = (Spinner) view.findViewById(R.id.spinner_model_selection);

        buttonContinue = (Button) view.findViewById(R.id.button_continue);
        buttonContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                continuePushed();
            }
        });

        return view;
    }

    private void continuePushed() {

        // Position 0 is the placeholder, so nothing is sent until a real category is picked.
        if (spinnerParent.getSelectedItemPosition() == 0) {
            return;
        }
        // The enum order must follow the category list order: position 1 maps to the first
        // PostAdTypes constant, position 2 to the second.
        Constants.PostAdTypes type = Constants.PostAdTypes.values()[spinnerParent.getSelectedItemPosition() - 1];

        JSONObject postData = new JSONObject();
        try {
            postData.put("ads_id",adId);
            postData.put("section",type.getText());
            // Continue is only enabled after a real child-1 choice, so this node is expected to be
            // set here.
            postData.put("tag1",selectedChild1Node.getName());
            if(selectedChild2Node!=null){
                postData.put("tag2",selectedChild2Node.getName());
            }
            // The model spinner has an adapter only for the cars category; otherwise
            // getSelectedItem returns null and no model key is sent.
            String carModel = (String)spinnerModels.getSelectedItem();
            if(carModel!=null){
                postData.put("model",carModel);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        sendRequest(postData);
    }

    private void sendRequest(JSONObject postData) {

        // The session id travels in the query string and the edit itself as one JSON string in the
        // editad form field.
        String urlString = "editad.php?sessionider=" + HJSession.getSession().getSessionId();
        RequestParams requestParams = HJRequestParams.requestParams();
        requestParams.put("editad", postData.toString());

        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.please_wait));
        // Dismissing this cancelable dialog does not stop the request; its callbacks still run.
        progressDialog.setCancelable(true);
        progressDialog.show();

        HJRestClient.post(urlString, requestParams, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] binaryData) {
                // The response can arrive after the fragment has left its activity; returning here
                // avoids touching the dialog and listener then.
                if(getActivity()==null){
                    return;
                }
                try{
                    // Dismiss errors, such as a window that is already gone, are recorded rather
                    // than thrown.
                    progressDialog.dismiss();
                }catch (Exception e){
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                try{
                    // Reports the type chosen in the parent spinner; any error from the host, or a
                    // null listener, is recorded instead of thrown.
                    mListener.editingSectionSuccess(selectedPostAdType);
                }catch (Exception e){
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] binaryData, Throwable error) {
                try{
                    progressDialog.dismiss();
                }catch (Exception e){
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                alertRequestFailed();
            }
        });
    }

    /**
     * Shows a connection-failure alert whose single OK button only closes it; any error while
     * building or showing it is recorded.
     */
    private void alertRequestFailed() {
        try{
            new AlertDialog.Builder(getActivity())
                    .setTitle(getString(R.string.check_internet_connection))
                    .setMessage(R.string.alert_request_failed)
                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .setIcon(new IconDrawable(getActivity(), FontAwesomeIcons.fa_frown_o)
                                    .colorRes(R.color.orange)
                                    .sizeDp(44)
                    )
                    .show();
        }catch (Exception e){
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // fetchCategories must run before initializeAdapters, because the parent adapter is built
        // from jalnelorCategoriesNodes. fetchCurrentSection only starts a request and fills its label
        // later.
        fetchCurrentSection();
        fetchCategories();
        initializeAdapters();
    }

    /**
     * Wires the four spinners; each listener first restyles the shown selection and then updates
     * the cascade state and the Continue button.
     */
    private void initializeAdapters() {

        HJNodeAdapter adapterParent = new HJNodeAdapter(getActivity(), R.layout.drop_down_list_item, jalnelorCategoriesNodes);
        spinnerParent.setAdapter(adapterParent);
        spinnerParent.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Restyles the spinner's visible selected view; the child may be missing or not a
                // TextView, and any such error is recorded so the selection logic below still
                // runs.
                try {
                    ((TextView) parent.getChildAt(0)).setTextColor(Color.WHITE);
                    ((TextView) parent.getChildAt(0)).setTextSize(16f);
                    TextView textViewSpinner = ((TextView) parent.getChildAt(0));
                    IconDrawable mDrawableBuilder1 = new IconDrawable(getActivity(), FontAwesomeIcons.fa_angle_down)
                            .colorRes(R.color.LightGrey)
                            .sizeDp(30);
                    textViewSpinner.setCompoundDrawables(mDrawableBuilder1, null, null, null);
                    // Padding is in raw pixels, not dp.
                    textViewSpinner.setPadding(60, 0, 60, 0);
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }

                // A new parent invalidates any second-level pick.
                selectedChild2Node = null;

                if (position > 0) {
                    // jalnelorCategoriesNodes already holds the placeholder at index 0, so position
                    // indexes it directly.
                    selectedParentNode = jalnelorCategoriesNodes.get(position);
                    // Copies the children before inserting the placeholder, so the node's own
                    // child list is left unchanged and spinner position p maps to child p minus 1.
                    ArrayList<HJNode> nodes = new ArrayList<>(selectedParentNode.getChildren());
                    nodes.add(0, new HJNode(getString(R.string.select_type)));
                    HJNodeAdapter adapter = new HJNodeAdapter(getActivity(), R.layout.drop_down_list_item, nodes);
                    spinnerChild1.setAdapter(adapter);

                    // The cars category is recognised by its display name matching a string
                    // resource; only it gets the car-model list.
                    if (selectedParentNode.getName().contentEquals(getString(R.string.jalnelor_cars_text))) {
                        ArrayList<String> carModels = HJUtilities.carModels();
                        ArrayAdapter arrayAdapter = new ArrayAdapter(getActivity(), R.layout.drop_down_list_item, carModels);
                        spinnerModels.setAdapter(arrayAdapter);
                    } else {
                        spinnerModels.setAdapter(null);
                    }
                    // Example: position 3 gives values()[2], the third type.
                    selectedPostAdType = Constants.PostAdTypes.values()[position - 1];
                } else {
                    // On the placeholder the child list is emptied but selectedParentNode keeps
                    // its previous value.
                    spinnerChild1.setAdapter(null);
                }
                // Any parent change disables Continue until a child is chosen below.
                buttonContinue.setEnabled(false);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spinnerChild1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try {
                    ((TextView) parent.getChildAt(0)).setTextColor(Color.WHITE);
                    ((TextView) parent.getChildAt(0)).setTextSize(16f);
                    TextView textViewSpinner = ((TextView) parent.getChildAt(0));
                    IconDrawable mDrawableBuilder1 = new IconDrawable(getActivity(), FontAwesomeIcons.fa_angle_down)
                            .colorRes(R.color.LightGrey)
                            .sizeDp(30);
                    textViewSpinner.setCompoundDrawables(mDrawableBuilder1, null, null, null);
                    textViewSpinner.setPadding(60, 0, 60, 0);
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }

                selectedChild2Node = null;

                if (position > 0) {
                    // Undoes the placeholder offset: position 1 is child index 0.
                    selectedChild1Node = selectedParentNode.getChildren().get(position - 1);
                    // A child with no children of its own is a leaf, so Continue is enabled at
                    // once; otherwise the second-level spinner is filled and Continue waits for
                    // it.
                    if (selectedChild1Node.getChildren() != null && selectedChild1Node.getChildren().size() > 0) {
                        ArrayList<HJNode> nodes = new ArrayList<>(selectedChild1Node.getChildren());
                        nodes.add(0, new HJNode(getString(R.string.select_type)));
                        HJNodeAdapter adapter = new HJNodeAdapter(getActivity(), R.layout.drop_down_list_item, nodes);
                        spinnerChild2.setAdapter(adapter);
                        buttonContinue.setEnabled(false);
                    } else {
                        spinnerChild2.setAdapter(null);
                        buttonContinue.setEnabled(true);
                    }
                } else {
                    // Back on the placeholder, the first-level pick and any deeper list are
                    // cleared and Continue is disabled.
                    selectedChild1Node = null;
                    spinnerChild2.setAdapter(null);
                    buttonContinue.setEnabled(false);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spinnerChild2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try {
                    ((TextView) parent.getChildAt(0)).setTextColor(Color.WHITE);
                    ((TextView) parent.getChildAt(0)).setTextSize(16f);
                    TextView textViewSpinner = ((TextView) parent.getChildAt(0));
                    IconDrawable mDrawableBuilder1 = new IconDrawable(getActivity(), FontAwesomeIcons.fa_angle_down)
                            .colorRes(R.color.LightGrey)
                            .sizeDp(30);
                    textViewSpinner.setCompoundDrawables(mDrawableBuilder1, null, null, null);
                    textViewSpinner.setPadding(60, 0, 60, 0);
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                if (position > 0) {
                    // Same offset as above: position 2 is child index 1, and choosing it completes
                    // the selection.
                    selectedChild2Node = selectedChild1Node.getChildren().get(position - 1);
                    buttonContinue.setEnabled(true);
                } else {
                    // Returning to the placeholder clears the second-level pick and disables
                    // Continue again.
                    selectedChild2Node = null;
                    buttonContinue.setEnabled(false);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Only styled here; the chosen model is read from the spinner when Continue is pressed.
        spinnerModels.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    ((TextView) adapterView.getChildAt(0)).setTextColor(Color.WHITE);
                    ((TextView) adapterView.getChildAt(0)).setTextSize(16f);
                    TextView textViewSpinner = ((TextView) adapterView.getChildAt(0));
                    IconDrawable mDrawableBuilder1 = new IconDrawable(getActivity(), FontAwesomeIcons.fa_angle_down)
                            .colorRes(R.color.LightGrey)
                            .sizeDp(30);
                    textViewSpinner.setCompoundDrawables(mDrawableBuilder1, null, null, null);
                    textViewSpinner.setPadding(60, 0, 60, 0);
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void fetchCategories() {

        // Inserts the placeholder into the returned list itself, so index 0 of this list is never
        // a real category.
        jalnelorCategoriesNodes = HJWeeklyUpgradables.jalnelorCategoriesNodes();
        jalnelorCategoriesNodes.add(0, new HJNode(getString(R.string.select_type)));
    }

    /**
     * Posts the ad id in the query string and shows the returned tags value in the current-section
     * label; every outcome dismisses the progress dialog.
     */
    private void fetchCurrentSection() {

        // Get current section
        String urlString = "readadstag.php?ads_id=" + adId;
        RequestParams requestParams = HJRequestParams.requestParams();

            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage(getString(R.string.please_wait));
            progressDialog.setCancelable(true);
            progressDialog.show();

            HJRestClient.post(urlString, requestParams, new JsonHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    try{
                        progressDialog.dismiss();
                    }catch (Exception e){
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    try {
                        String tags = response.getString("tags");
                        textViewCurrentSection.setText(tags);

                    } catch (JSONException e) {
                        // A reply without a tags string is recorded together with the full
                        // response text.
                        FirebaseCrashlytics.getInstance().recordException(new Throwable("Error response = " + response.toString()));
                    }
                }

                // A reply that is not a JSON object only closes the dialog.
                @Override
                public void onSuccess(int statusCode, Header[] headers, String responseString) {

                    try{
                        progressDialog.dismiss();
                    }catch (Exception e){
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {

                    try{
                        progressDialog.dismiss();
                    }catch (Exception e){
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {

                    try{
                        progressDialog.dismiss();
                    }catch (Exception e){
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }
            });

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host that does not implement the interface fails here with a ClassCastException
            // naming the activity.
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped so the fragment keeps no reference to its former activity.
        mListener = null;
    }

    /**
     * Callback through which the host learns that the section was changed and which type was
     * chosen.
     */
    public interface OnFragmentInteractionListener {
        public void editingSectionSuccess(Constants.PostAdTypes postAdType);

    }
}
