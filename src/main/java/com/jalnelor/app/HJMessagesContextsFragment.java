/*
 * Lists the user's message contexts fetched from the backend, hands a tapped context to the host
 * activity, and lets the user multi-select contexts for deletion. onCreateView wires the list and
 * starts fetchMessagesContexts; a parsed response builds the adapter and, when non-empty,
 * enableEditing turns on modal multi-select whose checked items collect in
 * messageContextsToDelete. The delete action posts the selected list ids and, on a JSON object
 * response, removes those items from messageContexts, the list the adapter also shows. Tapping an
 * unread context marks it read locally and on the server before the delegate receives it.
 */
package com.jalnelor.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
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

import androidx.fragment.app.Fragment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalnelor.app.backend.HJMessageContext;
import com.jalnelor.app.backend.HJMessageContextsAdapter;
import com.jalnelor.app.backend.HJRequestParams;
import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.FontAwesomeIcons;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HJMessagesContextsFragment extends Fragment implements AdapterView.OnItemClickListener {
    private String LOG_TAG = HJMessagesContextsFragment.class.getSimpleName();
    /**
     * Set in onAttach and cleared in onDetach; onItemClick calls it without a null check, so
     * clicks are expected only while the fragment is attached.
     */
    HJMessageContextInterface delegate;
    ListView listViewMessagesContexts;
    /**
     * The same list instance is given to the adapter, so removing items here and calling
     * notifyDataSetChanged updates what is shown.
     */
    ArrayList<HJMessageContext> messageContexts;
    HJMessageContextsAdapter messageContextArrayAdapter;
    ProgressBar progressBar;
    /**
     * Filled by the multi-choice listener, reset to an empty list when the action mode is
     * prepared, and set to null after a successful delete.
     */
    private ArrayList<HJMessageContext> messageContextsToDelete;
    /**
     * Shown while a delete request is in flight and dismissed by every response callback.
     */
    private ProgressDialog dialog;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host that does not implement HJMessageContextInterface makes the cast fail, and
            // the rethrown exception names the host.
            delegate = (HJMessageContextInterface) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        delegate = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_hjactivity_messages_contexts, container, false);
        listViewMessagesContexts = (ListView) v.findViewById(R.id.list_view_messages_contexts);
        listViewMessagesContexts.setOnItemClickListener(this);
        progressBar = (ProgressBar) v.findViewById(R.id.progressBar);
        // The fetch runs whenever the view is created, so a recreated view loads the list again.
        fetchMessagesContexts();
        return v;
    }

    private void fetchMessagesContexts() {
        // When offline the spinner is hidden and nothing is requested, leaving the list without an
        // adapter.
        if (!((Application) getActivity().getApplication()).isOnline()) {
            progressBar.setVisibility(View.GONE);
            return;
        }
        progressBar.setVisibility(View.VISIBLE);
        RequestParams params = HJRequestParams.requestParams();
        // The session id travels in the query string; the body carries only what HJRequestParams
        // supplies.
        HJRestClient.post("getMessages.php?accesstype=read&sessionider=" + HJSession.getSession().getSessionId(), params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject responseData) {
                progressBar.setVisibility(View.INVISIBLE);
                try {
                    // A response without a "messages" array throws JSONException, which leads to
                    // the error or no-messages dialog below.
                    JSONArray messagesArray = responseData.getJSONArray("messages");
                    messageContexts = HJMessageContext.parsedContextMessagesWithUnparsed(messagesArray);
                    if (messageContexts != null) {
                        messageContextArrayAdapter = new HJMessageContextsAdapter(getActivity(), R.layout.hj_cell_message_context, messageContexts);
                        listViewMessagesContexts.setAdapter(messageContextArrayAdapter);

                        // Multi-select editing is turned on only when at least one context
                        // arrived.
                        if (messageContexts.size() > 0) {
                            enableEditing();
                        }
                    }
                } catch (JSONException e) {
                    // The body is then read as an error: an "error" object shows its errorMessage,
                    // falling back to a generic error string, and with no such object the user is
                    // told there were no messages.
                    e.printStackTrace();
                    try {
                        JSONObject error = responseData.optJSONObject("error");
                        String errorMessage;
                        if (error != null) {
                            errorMessage = error.optString("errorMessage", getString(R.string.ar_error));
                            new AlertDialog.Builder(getActivity())
                                    .setTitle("")
                                    .setMessage(errorMessage)
                                    .setNeutralButton(R.string.ok, new DialogInterface.OnClickListener() {
                                        // The OK button only closes the dialog.
                                        public void onClick(DialogInterface dialog, int whichButton) {

                                        }
                                    })
                                    .setIcon(new IconDrawable(getActivity(), FontAwesomeIcons.fa_warning)
                                            .colorRes(R.color.orange)
                                            .sizeDp(44)).show();
                        } else {
                            errorMessage = getString(R.string.no_messages);
                            String errorConts = getString(R.string.there_was_no_messages);
                            new AlertDialog.Builder(getActivity())
                                    .setTitle(errorMessage)
                                    .setMessage(errorConts)
                                    .setNeutralButton(R.string.ok, new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int whichButton) {
                                        }
                                    })
                                    .setIcon(new IconDrawable(getActivity(), FontAwesomeIcons.fa_warning)
                                            .colorRes(R.color.orange)
                                            .sizeDp(44)).show();
                        }

                    } catch (Exception e2) {
                        // Failures while building a dialog, such as the fragment no longer being
                        // attached when getString runs, are recorded to Crashlytics.
                        e2.printStackTrace();
                        FirebaseCrashlytics.getInstance().recordException(e2);
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    // A null response or a view that is already gone ends here and is only logged
                    // as text.
                    FirebaseCrashlytics.getInstance().log("Crash at = " + e.getStackTrace() + "\nreason = " + e.getMessage());
                }
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                // A body that is not JSON only hides the spinner, so the list stays empty.
                progressBar.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // Failures hide the spinner without telling the user.
                progressBar.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                progressBar.setVisibility(View.INVISIBLE);
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Adds no items of its own; setHasOptionsMenu in enableEditing only lets the menu
        // callbacks reach this fragment.
        super.onCreateOptionsMenu(menu, inflater);
    }

    private void enableEditing() {
        setHasOptionsMenu(true);
        listViewMessagesContexts.setDrawSelectorOnTop(true);

        registerForContextMenu(listViewMessagesContexts);

        // In modal multi-choice mode a long press starts the action mode and later taps toggle
        // checks while it is active.
        listViewMessagesContexts.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE_MODAL);
        listViewMessagesContexts.setMultiChoiceModeListener(
            new AbsListView.MultiChoiceModeListener() {
                public void onItemCheckedStateChanged(ActionMode mode,
                                                      int position, long id, boolean checked) {
                    // The item is read from the adapter by position, which indexes the same list
                    // as messageContexts.
                    Object objectForCheckedCell = messageContextArrayAdapter.getItem(position);
                    if (objectForCheckedCell != null) {
                        // Created when absent so a check never adds to a null list.
                        if (messageContextsToDelete == null) {
                            messageContextsToDelete = new ArrayList<>();
                        }
                        if (checked) {
                            messageContextsToDelete.add((HJMessageContext) objectForCheckedCell);
                        } else {
                            // Removal uses equals, dropping the first entry that matches the
                            // unchecked context.
                            messageContextsToDelete.remove((HJMessageContext) objectForCheckedCell);
                        }
                    }
                }

                public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                    // Inflate the contextual menu and set the delete icon
                    mode.getMenuInflater().inflate(R.menu.ads_list_contextual_menu, menu);

                    menu.findItem(R.id.menu_delete).setIcon(new IconDrawable(getActivity(), FontAwesomeIcons.fa_trash_o).colorRes(R.color.white).actionBarSize());

                    return true;
                }

                public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                    // Each time the mode is prepared the selection starts over with an empty list.
                    messageContextsToDelete = new ArrayList<>();
                    return true;
                }

                public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                    // Respond to clicks on the actions in the CAB
                    boolean result = false;
                    int itemId = item.getItemId();
                    if (itemId == R.id.menu_delete) {
                        // The request is asynchronous; finishing the mode right after clears the
                        // list's checks, while the selection stays in messageContextsToDelete for
                        // the response handler.
                        deleteSelectedItems();
                        mode.finish(); // Action picked, so close the CAB
                        result = true;
                    }

                    return result;
                }

                public void onDestroyActionMode(ActionMode mode) {

                }
            });

    }

    private void deleteSelectedItems() {
        // The progress dialog blocks the screen until one of the response callbacks dismisses it.
        dialog = ProgressDialog.show(getActivity(), getString(R.string.please_wait), getString(R.string.loading_required_data));
        String url = "deletemessages.php?sessionider=" + HJSession.getSession().getSessionId();

        JSONArray deleteMessagesArray = new JSONArray();
        // Collects each selected context's list id in selection order, e.g. contexts with ids 12
        // and 40 give [12,40].
        for (int i = 0; i < messageContextsToDelete.size(); i++) {
            HJMessageContext messageContext = messageContextsToDelete.get(i);
            deleteMessagesArray.put(messageContext.getListId());
        }

        JSONObject deleteContextMessagesJSONObject = new JSONObject();
        try {
            deleteContextMessagesJSONObject.put("list_id", deleteMessagesArray);
            // The same array goes under both keys, e.g. {"list_id":[12,40],"topicId":[12,40]}.
            deleteContextMessagesJSONObject.put("topicId", deleteMessagesArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestParams params = HJRequestParams.requestParams();
        // The whole object is sent as one string parameter named "deletemessages".
        params.put("deletemessages", deleteContextMessagesJSONObject.toString());
        HJRestClient.post(url, params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject responseData) {
                // Only this JSON object success removes items locally; array or string successes
                // just dismiss the dialog, so those items stay listed until the next fetch.
                if (messageContextsToDelete != null) {
                    for (int i = 0; i < messageContextsToDelete.size(); i++) {
                        HJMessageContext messageContext = messageContextsToDelete.get(i);
                        // Removes by equals from the list the adapter is showing.
                        messageContexts.remove(messageContext);
                    }
                    messageContextArrayAdapter.notifyDataSetChanged();
                    // Cleared so a later selection starts fresh.
                    messageContextsToDelete = null;
                }
                // The dialog is dismissed only while the fragment still has an activity.
                if (getActivity() != null)
                    dialog.dismiss();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONArray responseData) {
                // The response content is ignored.
                if (getActivity() != null)
                    dialog.dismiss();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                // The response content is ignored.
                if (getActivity() != null)
                    dialog.dismiss();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                if (getActivity() != null)
                    dialog.dismiss();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                if (getActivity() != null)
                    dialog.dismiss();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
                // Same as the other failures: the dialog is closed and the selection and list are
                // left unchanged.
                if (getActivity() != null)
                    dialog.dismiss();
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes messageContexts directly because the adapter was built on this same
        // list.
        HJMessageContext selectedMessageContext = (HJMessageContext) messageContexts.get(position);
        // Both statuses reach the delegate call below; only an unread context is marked read
        // first.
        switch (selectedMessageContext.getStatus()) {
            case kHJMessageContextRead:
                break;

            case kHJMessageContextUnread:
                markMessageAsRead(selectedMessageContext);
        }
        delegate.selectedMessageContext(selectedMessageContext);
    }

    private void markMessageAsRead(final HJMessageContext messageContext) {
        RequestParams params = HJRequestParams.requestParams();
        // The context's list id is sent in both the list_id and topicId query parameters.
        String url = "flagsinglemsg.php?sessionider=" + HJSession.getSession().getSessionId() + "&list_id=" + messageContext.getListId() + "&topicId=" + messageContext.getListId();
        // Both the success and failure responses are ignored.
        HJRestClient.post(url, params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
            }
        });

        // The status changes locally right away, whatever the request's outcome, and the adapter
        // redraws the row as read.
        messageContext.setStatus(Constants.MessageContextStatus.kHJMessageContextRead);
        messageContextArrayAdapter.notifyDataSetChanged();
    }

    /**
     * Implemented by the host activity to receive the context the user tapped.
     */
    public interface HJMessageContextInterface {

        void selectedMessageContext(HJMessageContext messageContext);
    }
}
