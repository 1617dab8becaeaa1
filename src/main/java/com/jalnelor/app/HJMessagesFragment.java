/*
 * Shows one private-message conversation and lets the signed-in user add to it. onCreate reads the
 * conversation id, peer name, peer id and title from the arguments. onCreateView builds the views
 * and starts fetchMessages, which fills the shared messages list and its adapter from the server.
 * Sending appends the typed text to that list at once, then posts it as a reply to the existing
 * conversation or, when there is no conversation id, as a new message to the peer. Request handles
 * are kept so that detaching cancels work still in flight, and the host activity must implement
 * HJMessagesInterface.
 */
package com.jalnelor.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalnelor.app.backend.HJMessage;
import com.jalnelor.app.backend.HJMessageListAdapter;
import com.jalnelor.app.backend.HJRequestParams;
import com.jalnelor.app.backend.HJToast;
import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.FontAwesomeIcons;
import com.joanzapata.iconify.widget.IconButton;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered as the list's item-click listener in onCreateView; row taps reach the host through
 * delegate.
 */
public class HJMessagesFragment extends Fragment implements AdapterView.OnItemClickListener {

    private static final String LOG_TAG = HJMessagesFragment.class.getSimpleName();
    /**
     * Built either after a fetch or on the first send when no fetch result exists; every build
     * uses the same row layout and the current peerName.
     */
    HJMessageListAdapter messageListAdapter;
    ListView listViewMessages;
    ProgressBar progressBar;
    IconButton sendButton;
    /**
     * Conversation id from the arguments. Null stops the fetch, and null or empty sends the text
     * through sendpm.php as a new conversation instead of a reply.
     */
    String messageListId;
    /**
     * Taken from the arguments, or derived from the fetched messages when the arguments give no
     * name.
     */
    String peerName;
    private String peerId;
    EditText editTextInput;
    /**
     * Optional subject for a new conversation; set to a default on the first new-conversation send
     * and reused after that.
     */
    private String title;
    /**
     * Shared by fetch results and local sends; each send appends to it and then refreshes the
     * adapter.
     */
    ArrayList<HJMessage> messages;
    /**
     * Kept so onDestroy and onDetach can cancel a request that is still running.
     */
    private RequestHandle requestFetchMessages;
    private RequestHandle requestSendMessage;
    /**
     * Host activity, set in onAttach and cleared in onDetach.
     */
    private HJMessagesInterface delegate;
    private RelativeLayout parentLayout;

    @Override
    public void onDestroy() {
        // Only the fetch is cancelled here; the send request is handled in onDetach. cancel(true)
        // runs on an AsyncTask background thread rather than on the main thread.
        if (requestFetchMessages != null && !requestFetchMessages.isFinished() && !requestFetchMessages.isCancelled()) {
            AsyncTask.execute(new Runnable() {
                @Override
                public void run() {
                    requestFetchMessages.cancel(true);
                }
            });
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments every field stays null, so fetchMessages stops early and any send
        // starts a new conversation.
        Bundle bundle = getArguments();
        if (bundle != null) {
            messageListId = bundle.getString("messages_list_id");
            peerName = bundle.getString("user_name");
            peerId = bundle.getString("sender_id");
            try {
                title = bundle.getString("title");
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    /**
     * Requests the conversation's messages and, on a JSON array, builds the adapter and shows
     * them; any other outcome shows a "no messages" dialog. It uses progressBar and
     * listViewMessages, so it must run only after onCreateView has found them.
     */
    private void fetchMessages() {
        // Without an id there is nothing to read, so the spinner is hidden and no request is sent.
        if (messageListId == null) {
            Log.w(LOG_TAG, "message list id was invalid - terminating fetching messages");
            progressBar.setVisibility(View.INVISIBLE);
            return;
        }
        progressBar.setVisibility(View.VISIBLE);
        RequestParams requestParams = HJRequestParams.requestParams();
        // The session id and the conversation id go in the query string, with the same id sent as
        // both list_id and topicId; the handle is stored so the request can be cancelled.
        requestFetchMessages = HJRestClient.post("readMessage.php?accesstype=read" + "&sessionider=" +
                HJSession.getSession().getSessionId() + "&list_id=" + messageListId + "&topicId=" + messageListId, requestParams,
                new JsonHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                        progressBar.setVisibility(View.INVISIBLE);
                        // A null parse result leaves the list without an adapter and shows no
                        // dialog.
                        messages = HJMessage.parsedMessagesWithUnparsed(response);
                        if (messages != null) {
                            try {
                                messageListAdapter = new HJMessageListAdapter(getActivity(), R.layout.hj_cell_message_right, messages);
                                // Only when the arguments gave no peer name: the first sender
                                // whose name differs from the session user's becomes the peer.
                                // Example: with senders U, U, P and session user U, the peer
                                // becomes P with P's sender id.
                                if (peerName == null) {
                                    for (HJMessage message : messages) {
                                        if (!message.getSenderName().contentEquals(HJSession.getSession().getUserName())) {
                                            peerName = message.getSenderName();
                                            peerId = String.valueOf(message.getSenderId());
                                            break;
                                        }
                                    }
                                    // If every message came from the session user, the first
                                    // message's sender is used; an empty list leaves the peer
                                    // unset.
                                    if (peerName == null) {
                                        if (messages.size() > 0) {
                                            peerName = messages.get(0).getSenderName();
                                            peerId = String.valueOf(messages.get(0).getSenderId());
                                        }
                                    }
                                    // The read flag is posted only on this branch, so a
                                    // conversation opened with a peer name in its arguments isn't
                                    // marked read here.
                                    markMessageAsRead(messageListId);
                                }
                                messageListAdapter.setPeerName(peerName);
                                listViewMessages.setAdapter(messageListAdapter);
                            } catch (NullPointerException e) {
                                FirebaseCrashlytics.getInstance().log(e.toString());
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onSuccess(int statusCode, Header[] headers, String responseString) {
                        progressBar.setVisibility(View.INVISIBLE);
                        // Building the dialog needs the activity, so a detached fragment only
                        // hides the spinner.
                        if (getActivity() == null) {
                            return;
                        }
                        String title = getString(R.string.no_messages);
                        String message = getString(R.string.there_was_no_messages);
                        new AlertDialog.Builder(getActivity())
                                .setTitle(title)
                                .setMessage(message)
                                .setNeutralButton(R.string.ok, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {

                                    }
                                })
                                .setIcon(new IconDrawable(getActivity(), FontAwesomeIcons.fa_warning).colorRes(R.color.orange).sizeDp(44))
                                .show();
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                        progressBar.setVisibility(View.INVISIBLE);
                        try {
                            String title = getString(R.string.no_messages);
                            String message = getString(R.string.there_was_no_messages);
                            new AlertDialog.Builder(getActivity())
                                    .setTitle(title)
                                    .setMessage(message)
                                    .setNeutralButton(R.string.ok, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                        }
                                    })
                                    .setIcon(new IconDrawable(getActivity(), FontAwesomeIcons.fa_warning).colorRes(R.color.orange).sizeDp(44))
                                    .show();
                        } catch (Exception e) {
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                    }


                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                        progressBar.setVisibility(View.INVISIBLE);
                        try {
                            String title = getString(R.string.no_messages);
                            String message = getString(R.string.there_was_no_messages);
                            new AlertDialog.Builder(getActivity())
                                    .setTitle(title)
                                    .setMessage(message)
                                    .setNeutralButton(R.string.ok, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {

                                        }
                                    })
                                    .setIcon(new IconDrawable(getActivity(), FontAwesomeIcons.fa_warning).colorRes(R.color.orange).sizeDp(44))
                                    .show();
                        } catch (Exception e) {
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                    }
                });
    }

    /**
     * Posts the read flag for a conversation. Both outcomes are ignored and the handle isn't kept,
     * so detaching doesn't cancel this request.
     */
    private void markMessageAsRead(final String listId) {
        RequestParams requestParams = HJRequestParams.requestParams();
        HJRestClient.post("flagsinglemsg.php?sessionider=" + HJSession.getSession().getSessionId() + "&list_id=" + listId +
                "&topicId=" + listId, requestParams, new JsonHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {

            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {

            }
        });
    }


    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_hjmessages, container, false);

        listViewMessages = (ListView) view.findViewById(R.id.listView_messages);
        listViewMessages.setOnItemClickListener(this);

        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);

        sendButton = (IconButton) view.findViewById(R.id.button_send_message);
        // Starts disabled; the text watcher below enables it only while the input holds text.
        sendButton.setEnabled(false);

        editTextInput = (EditText) view.findViewById(R.id.editText_input);
        editTextInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    sendButton.setEnabled(true);
                } else {
                    sendButton.setEnabled(false);
                }
            }
        });
        editTextInput.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
                // Keeps the list's bottom padding equal to the input field's current height,
                // recomputed on each layout change of the field, so the list reserves that much
                // space at its bottom.
                listViewMessages.setPadding(0, 0, 0, view.getHeight());
            }
        });

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rechecked so that an empty field never sends, whatever the button's enabled
                // state.
                if (editTextInput.getText().length() > 0) {
                    sendMessage();
                }
            }
        });
        // Runs after every view is found, because fetchMessages and its callbacks use progressBar
        // and listViewMessages.
        fetchMessages();

        return view;
    }

    /**
     * Routes a send. A signed-out session gets a dialog; otherwise a non-empty conversation id
     * picks a reply, and anything else starts a new conversation.
     */
    private void sendMessage() {
        if (!HJSession.getSession().getIsLoggedIn()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            // Not cancelable, so the only way out is OK, which finishes the host activity.
            builder.setCancelable(false);
            String message = getString(R.string.must_re_sign_in);
            String title = getString(R.string.session_ended);
            builder.setMessage(message);
            builder.setTitle(title);
            builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    getActivity().finish();
                }
            });
            builder.setIcon(new IconDrawable(getActivity(), FontAwesomeIcons.fa_frown_o)
                    .colorRes(R.color.red)
                    .sizeDp(44));
            builder.show();
        } else {
            if (messageListId != null && messageListId.length() > 0) {
                sendReplyToExistingContext();
            } else {
                sendMessageWithNewContext();
            }
        }
    }

    /**
     * Posts the text as the first message to peerId. The bubble is added and the field cleared
     * before the request, so the text is read first. messageListId isn't set here, so later sends
     * from this fragment also take this path.
     */
    private void sendMessageWithNewContext() {
        // Returns silently when signed out; sendMessage shows the dialog for that case.
        if (!HJSession.getSession().getIsLoggedIn()) {
            return;
        }
        String inputText = editTextInput.getText().toString();

        HJMessage message = new HJMessage(inputText);
        if (messages == null) {
            messages = new ArrayList<>();
        }
        messages.add(message);

        // With no fetch result yet, the adapter is created here around the new list.
        if (messageListAdapter == null) {
            initializeMessageListAdapter();
        } else {
            messageListAdapter.notifyDataSetChanged();
        }
        editTextInput.setText("");
        scrollToBottom();

        JSONObject messageInfo = new JSONObject();
        try {
            messageInfo.put("to_id", peerId);
            messageInfo.put("message", inputText);
            // The default subject is the private_message_to string formatted with peerName. It is
            // stored in the field, so later sends reuse it.
            if (title == null) {
                title = getString(R.string.private_message_to, peerName);
            }
            messageInfo.put("title", title);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The whole payload travels as one JSON string in the sendpm form field.
        String saysjsonobjectValue = messageInfo.toString();
        RequestParams requestParams = HJRequestParams.requestParams();
        requestParams.put("sendpm", saysjsonobjectValue);
        // The session id goes in the query string; the handle is stored so onDetach can cancel the
        // request.
        requestSendMessage = HJRestClient.post("sendpm.php?sessionider=" + HJSession.getSession().getSessionId(), requestParams, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject serverResponse) {
                if (getActivity() == null) {
                    FirebaseCrashlytics.getInstance().recordException(new Throwable("fragment was detached from activity"));
                    return;
                }
                try {
                    JSONObject status = null;
                    // Success needs a status object holding a status string equal to success. A
                    // missing key throws JSONException, and the catch below then shows the failure
                    // toast.
                    status = serverResponse.getJSONObject("status");
                    if (status != null) {
                        if (status.getString("status").contentEquals("success")) {
                            try {
                                Toast toast = HJToast.makeText(getActivity(), getString(R.string.message_sending_success), Toast.LENGTH_SHORT);
                                // Toasts here sit at the top of the screen, offset 400 pixels
                                // down.
                                toast.setGravity(Gravity.TOP, 0, 400);
                                toast.show();
                                Bundle bundle = new Bundle();
                                bundle.putString("type", "newpm");
                                // Logs a sent-message event tagged newpm; the reply path tags its
                                // event reply.
                                HJUtilities.logEvent(getActivity(), Constants.EventTypes.MSG_SENT.name, bundle);
                            } catch (Exception e) {
                                FirebaseCrashlytics.getInstance().log("Crash at = " + e.getStackTrace() + "\nreason = " + e.getMessage());
                            }
                        } else {
                            try {
                                Toast toast = HJToast.makeText(getActivity(), getString(R.string.message_sending_failed), Toast.LENGTH_SHORT);
                                toast.setGravity(Gravity.TOP, 0, 400);
                                toast.show();
                            } catch (Exception e) {
                                FirebaseCrashlytics.getInstance().log("Crash at = " + e.getStackTrace() + "\nreason = " + e.getMessage());
                            }
                        }
                    } else {
                        try {
                            Toast toast = HJToast.makeText(getActivity(), getString(R.string.message_sending_failed), Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.TOP, 0, 400);
                            toast.show();
                        } catch (Exception e) {
                            FirebaseCrashlytics.getInstance().log("Crash at = " + e.getStackTrace() + "\nreason = " + e.getMessage());
                        }
                    }
                } catch (JSONException e) {
                    Toast toast = HJToast.makeText(getActivity(), getString(R.string.message_sending_failed), Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.TOP, 0, 400);
                    toast.show();
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().log(e.getMessage());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                if (getActivity() == null) {
                    return;
                }
                Toast toast = HJToast.makeText(getActivity(), getString(R.string.message_sending_failed), Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.TOP, 0, 400);
                toast.show();
                FirebaseCrashlytics.getInstance().recordException(throwable);

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {


                if (getActivity() == null) {
                    return;
                }
                Toast toast = HJToast.makeText(getActivity(), getString(R.string.message_sending_failed), Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.TOP, 0, 400);
                toast.show();
                FirebaseCrashlytics.getInstance().recordException(throwable);
            }
        });
    }

    /**
     * Used by the new-conversation path; attaches an adapter over messages with the current peer
     * name.
     */
    private void initializeMessageListAdapter() {
        messageListAdapter = new HJMessageListAdapter(getActivity(), R.layout.hj_cell_message_right, messages);
        messageListAdapter.setPeerName(peerName);
        listViewMessages.setAdapter(messageListAdapter);
    }

    /**
     * Posts the text as a reply to messageListId after appending it locally. If there is no fetch
     * result, an empty list and an adapter are made first so the bubble can show.
     */
    private void sendReplyToExistingContext() {
        String inputText = editTextInput.getText().toString();
        if (messages == null) {
            messages = new ArrayList<>();
            messageListAdapter = new HJMessageListAdapter(getActivity(), R.layout.hj_cell_message_right, messages);
            messageListAdapter.setPeerName(peerName);
            listViewMessages.setAdapter(messageListAdapter);
        }

        HJMessage message = new HJMessage(inputText);
        messages.add(message);

        // If the refresh throws, the adapter is rebuilt over the same list and reattached, so the
        // new bubble still appears.
        try {
            messageListAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            messageListAdapter = new HJMessageListAdapter(getActivity(), R.layout.hj_cell_message_right, messages);
            messageListAdapter.setPeerName(peerName);
            listViewMessages.setAdapter(messageListAdapter);
        }


        editTextInput.setText("");
        scrollToBottom();

        JSONObject messageInfo = new JSONObject();
        try {
            // The payload mirrors the fetch query, with the conversation id under both list_id and
            // topicId, and is sent as one JSON string in the replypm form field.
            messageInfo.put("list_id", messageListId);
            messageInfo.put("topicId", messageListId);
            messageInfo.put("message", inputText);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String saysjsonobjectValue = messageInfo.toString();
        RequestParams requestParams = HJRequestParams.requestParams();
        requestParams.put("replypm", saysjsonobjectValue);
        String url = "replypm.php?sessionider=" + HJSession.getSession().getSessionId();
        requestSendMessage = HJRestClient.post(url, requestParams, new JsonHttpResponseHandler() {
            // Only a reply with a plain-text body logs the "reply" analytics event. A JSON body is
            // only written to the log. A failure shows a toast, and the optimistic bubble stays in
            // the list.
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                Log.d(LOG_TAG, "sent");
                Bundle bundle = new Bundle();
                bundle.putString("type", "reply");
                HJUtilities.logEvent(getActivity(), Constants.EventTypes.MSG_SENT.name, bundle);
            }


            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject responseJSONObj) {
                Log.d(LOG_TAG, "sent");
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                Log.d(LOG_TAG, "sending message" + throwable.getLocalizedMessage());
                if (getActivity() == null) {
                    return;
                }
                Toast toast = HJToast.makeText(getActivity(), getString(R.string.message_sending_failed), Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.TOP, 0, 400);
                toast.show();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                if (getActivity() == null) {
                    return;
                }
                Toast toast = HJToast.makeText(getActivity(), getString(R.string.message_sending_failed), Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.TOP, 0, 400);
                toast.show();
            }
        });

    }

    /**
     * Selects the last row; with three messages it selects index 2. It is skipped when no list
     * exists and needs messageListAdapter to be set whenever messages is, which both send paths
     * ensure before calling.
     */
    private void scrollToBottom() {
        if (messages != null) {
            listViewMessages.setSelection(messageListAdapter.getCount() - 1);
        }
    }

    /**
     * Host contract: receives the peer name and id when the first row is tapped.
     */
    public interface HJMessagesInterface {
        void selectedUserCell(String userName, String peerId);
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        try {
            // Fails at once with a ClassCastException whose message names the host when the host
            // doesn't implement HJMessagesInterface.
            this.delegate = (HJMessagesInterface) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        // Cleared so the old host isn't held after detaching.
        this.delegate = null;

        // Both in-flight requests are cancelled on background threads. The fetch may already have
        // been handled in onDestroy, which runs before onDetach.
        if (requestFetchMessages != null && !requestFetchMessages.isCancelled() && !requestFetchMessages.isFinished()) {
            AsyncTask.execute(new Runnable() {
                @Override
                public void run() {
                    requestFetchMessages.cancel(true);
                }
            });
        }

        if (requestSendMessage != null && !requestSendMessage.isCancelled() && !requestSendMessage.isFinished()) {
            AsyncTask.execute(new Runnable() {
                @Override
                public void run() {
                    requestSendMessage.cancel(true);
                }
            });
        }
        super.onDetach();
    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Only the first row reacts; String.valueOf turns a null peerId into the text "null".
        if (i == 0) {
            delegate.selectedUserCell(peerName, String.valueOf(peerId));
        }
    }

}
