/*
 * Shows the user's followed entries in a list fetched from the server, and lets the user add or
 * remove follows. onCreateView builds the adapter over followListArray, starts the first fetch and
 * turns on multi-select. The adapter, the selection callbacks and the network handlers all share
 * that one list object, so it is emptied and refilled in place rather than replaced. Checked rows
 * collect in followingItemsToDelete, and the action mode's delete button posts their uids;
 * sendFollowRequest posts a new follow. Each success then calls refresh, which empties the list
 * and fetches again, and the progress bar shown before each request is hidden again by the
 * response handlers.
 */
package com.jalnelor.app;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.jalnelor.app.backend.HJDialogFragmentSelectVehicle;
import com.jalnelor.app.backend.HJFollowingListAdapter;
import com.jalnelor.app.backend.HJItemFollowing;
import com.jalnelor.app.backend.HJRequestParams;
import com.jalnelor.app.backend.HJToast;
import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.FontAwesomeIcons;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HJFragmentFollowingList extends Fragment {
    private static final String LOG_TAG = HJFragmentFollowingList.class.getSimpleName();
    /**
     * Backing data for the adapter, created in onCreateView, so the fetch, delete and refresh
     * paths all need the view to have been built first.
     */
    private ArrayList<HJItemFollowing> followListArray;

    private ListView listView;
    private ProgressBar progressBar;

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment HJFragmentFollowingList.
     */
    public static HJFragmentFollowingList newInstance() {
        // The argument bundle is empty, so getArguments in onCreate is non-null but carries no
        // values.
        HJFragmentFollowingList fragment = new HJFragmentFollowingList();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public HJFragmentFollowingList() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing is read from the arguments.
        if (getArguments() != null) {

        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View rootView = inflater.inflate(R.layout.fragment_following_list, container, false);
        listView = (ListView) rootView.findViewById(R.id.list_view);
        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
        followListArray = new ArrayList<>();
        // The adapter keeps this list, so a later clear or addAll on followListArray followed by
        // notifyDataSetChanged updates the rows on screen.
        followListAdapter = new HJFollowingListAdapter(getActivity(), R.layout.following_list_item, followListArray);
        listView.setAdapter(followListAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // go to the add follow screen
                if( position == followListArray.size()){
                    // Only the position equal to the entry count, one past the last data row,
                    // opens the vehicle picker; taps on data rows do nothing here.
                    HJDialogFragmentSelectVehicle dialogFragmentSelectVehicle = new HJDialogFragmentSelectVehicle();
                    dialogFragmentSelectVehicle.show(getActivity().getSupportFragmentManager(),null);
                }

            }
        });

        // Runs after the adapter and progressBar are set up, because fetchFollowing shows the bar
        // and its handler fills the adapter's list.
        fetchFollowing();

        registerForContextMenu(listView);
        // Must come after setAdapter and the click listener, since it sets the choice mode on the
        // same listView.
        enableEditing();

        return rootView;
    }

    /**
     * Shared by onCreateView, the fetch handler, the checked-state callback and refresh.
     */
    private HJFollowingListAdapter followListAdapter;
    /**
     * Set to true by enableEditing; the setter changes only this flag.
     */
    private boolean editingEnabled;

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.ads_list_contextual_menu, menu);
        MenuItem menuItem;
        menuItem = menu.findItem(R.id.menu_delete);
        menuItem.setIcon(new IconDrawable(getActivity(), FontAwesomeIcons.fa_trash_o).colorRes(R.color.white).actionBarSize());
        // The toolbar copy of the delete entry is shown disabled; deletion runs through the
        // contextual action mode, which inflates the same menu and handles menu_delete.
        menuItem.setEnabled(false);
    }

    /**
     * Rows checked in the current action mode; null until the mode is first prepared or a row is
     * first checked.
     */
    private ArrayList<HJItemFollowing> followingItemsToDelete;
    private void enableEditing() {
        setHasOptionsMenu(true);
        editingEnabled = true;
        // CHOICE_MODE_MULTIPLE_MODAL starts a contextual action mode on long press and reports
        // each check change to the listener below.
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE_MODAL);
        listView.setMultiChoiceModeListener(new AbsListView.MultiChoiceModeListener() {
            @Override
            public void onItemCheckedStateChanged(ActionMode actionMode, int position, long l, boolean checked) {
                Log.d(LOG_TAG,"testing");
                // Positions at or past the entry count, such as the add row, are never collected
                // for deletion.
                if(position < followListArray.size()){
                    HJItemFollowing itemFollowing = (HJItemFollowing) followListAdapter.getItem(position);
                    if(itemFollowing != null){
                        // Created here too, in case a check change arrives before
                        // onPrepareActionMode has made the list.
                        if(null == followingItemsToDelete){
                            followingItemsToDelete = new ArrayList<>();
                        }

                        if(checked){
                            followingItemsToDelete.add(itemFollowing);
                        }else{
                            // Unchecking removes the first entry equal to this item.
                            followingItemsToDelete.remove(itemFollowing);
                        }
                    }
                }
            }

            @Override
            public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
                Log.d(LOG_TAG,"testing");
                MenuInflater inflater = actionMode.getMenuInflater();
                inflater.inflate(R.menu.ads_list_contextual_menu, menu);
                MenuItem menuItem;
                menuItem = menu.findItem(R.id.menu_delete);
                menuItem.setIcon(new IconDrawable(getActivity(), FontAwesomeIcons.fa_trash_o).colorRes(R.color.white).actionBarSize());
                return true;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
                Log.d(LOG_TAG,"testing");
                // Starts a fresh selection each time the framework prepares the mode; returning
                // false tells it the menu was not changed.
                followingItemsToDelete = new ArrayList<>();
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
                Log.d(LOG_TAG,"testing");
                boolean handled = false;
                switch (menuItem.getItemId()){
                    case R.id.menu_delete:
                        deleteSelectedItems();
                        // Ends the action mode once the request has been sent.
                        actionMode.finish();
                        handled = true;
                }
                // Other menu ids return false so the framework can handle them.
                return handled;
            }

            @Override
            public void onDestroyActionMode(ActionMode actionMode) {
                Log.d(LOG_TAG,"testing");

            }
        });

    }

    private void deleteSelectedItems(){
        // With a null list nothing is sent; an empty list still posts an empty id array.
        if(followingItemsToDelete != null){
            JSONArray ids = new JSONArray();
            for (int i =0; i < followingItemsToDelete.size(); i++) {
                HJItemFollowing itemFollowing = followingItemsToDelete.get(i);
                // Example: checked items with uids 3 and 7 give ids ["3","7"], sent below as
                // unfollow={"id":["3","7"]}.
                ids.put(itemFollowing.getUid().toString());
            }
            JSONObject params = new JSONObject();
            try {
                params.put("id",ids);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            progressBar.setVisibility(View.VISIBLE);
            // The session id goes in the query string, while the id list goes in the form body
            // under "unfollow".
            String url = "unfollow.php?session=" + HJSession.getSession().getSessionId();
            RequestParams requestParams = HJRequestParams.requestParams();
            requestParams.put("unfollow", params.toString());
            HJRestClient.post(url, requestParams, new JsonHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    // Skipped once the fragment has no activity, because getString and the toast
                    // need one.
                    if (getActivity() != null) {
                        progressBar.setVisibility(View.GONE);
                        HJToast.makeText(getActivity(), getString(R.string.ar_text_unfollow_success), Toast.LENGTH_LONG).show();
                        // Refreshes on any JSON reply without reading its content.
                        refresh();
                    }
                }
                @Override
                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                    progressBar.setVisibility(View.GONE);
                }
                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    progressBar.setVisibility(View.GONE);
                }
            });
        }

    }

    /**
     * Results replace the current entries, so overlapping fetches do not show entries twice. The
     * list changes only when status is "yes" and at least one item parses. A
     * missing field throws JSONException, which leaves the list as it was.
     */
    private void fetchFollowing() {
        RequestParams requestParams = new RequestParams();
        requestParams.put("key", "YOUR_API_KEY");
        String url = "followlist.php?session=" + HJSession.getSession().getSessionId();
        progressBar.setVisibility(View.VISIBLE);
        HJRestClient.post(url, requestParams, new JsonHttpResponseHandler(){
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                progressBar.setVisibility(View.GONE);
                try {
                    // contentEquals matches the exact characters, so only the lowercase "yes"
                    // fills the list.
                    if (response.getString("status").contentEquals("yes")) {
                        JSONArray folloArray = response.getJSONArray("follow");
                        ArrayList<HJItemFollowing> followings = HJItemFollowing.parsedArrayList(folloArray);
                        if(followings != null && followings.size() > 0 ){
                            followListArray.clear();
                            followListArray.addAll(followings);
                            followListAdapter.notifyDataSetChanged();
                        }

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                progressBar.setVisibility(View.GONE);
            }
            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // An activity that does not implement the interface fails here with a
            // ClassCastException that names the activity.
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment.
     */
    public interface OnFragmentInteractionListener {
    }
    private OnFragmentInteractionListener mListener;

    /**
     * Posts a follow for the given city, vehicle type and model, then on success toasts and
     * reloads the list. progressBar must exist, so this may be called only after onCreateView.
     */
    public void sendFollowRequest(String city, String vehicle, String model) {
        JSONObject theParams = new JSONObject();
        try {
            theParams.put("cartype", vehicle);
            theParams.put("model", model);
            theParams.put("city", city);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestParams requestParams = new RequestParams();
        requestParams.put("key", "YOUR_API_KEY");
        // The three values travel as one JSON string, e.g.
        // dofollow={"cartype":...,"model":...,"city":...}.
        requestParams.put("dofollow", theParams.toString());
        progressBar.setVisibility(View.VISIBLE);
        String url = "dofollow.php?session=" + HJSession.getSession().getSessionId();
        HJRestClient.post(url, requestParams, new JsonHttpResponseHandler(){
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                // Responses arriving after the fragment is detached are ignored, and the progress
                // bar is left as it is.
                if(getActivity() != null){
                    progressBar.setVisibility(View.GONE);
                    try {
                        JSONObject replyJson = response.getJSONObject("dofollow");
                        // Any status other than exactly "fail" counts as success; a reply without
                        // a "dofollow" object throws and shows neither toast.
                        if (!replyJson.getString("status").contentEquals("fail")) {
                            HJToast.makeText(getActivity(), getString(R.string.ar_text_follow_success), Toast.LENGTH_LONG).show();
                            refresh();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                if(getActivity() != null){
                    // Both failure overloads show the same message whether or not the server sent
                    // a JSON body.
                    HJToast.makeText(getActivity(),getString(R.string.ar_text_follow_not_success), Toast.LENGTH_LONG).show();
                    progressBar.setVisibility(View.GONE);
                }
            }
            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                if(getActivity() != null){
                    HJToast.makeText(getActivity(),getString(R.string.ar_text_follow_not_success), Toast.LENGTH_LONG).show();
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Empties the shared list in place, since removeAll of the list itself removes every element,
     * redraws, then fetches again. fetchFollowing refills only when the reply has at least one
     * item, so after the last follow is removed the list stays empty.
     */
    private void refresh(){
        // fetch the list again
        followListArray.removeAll(followListArray);
        followListAdapter.notifyDataSetChanged();
        fetchFollowing();


    }

    public boolean isEditingEnabled() {
        return editingEnabled;
    }

    public void setEditingEnabled(boolean editingEnabled) {
        // Only the flag changes; the choice mode and listener set by enableEditing stay in place.
        this.editingEnabled = editingEnabled;
    }
}
