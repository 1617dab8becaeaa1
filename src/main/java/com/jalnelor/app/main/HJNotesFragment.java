/*
 * Shows the user's notifications in a swipe-to-refresh list, fetched through an activity-scoped
 * NotesViewModel whose notes LiveData is observed to switch between the list, an empty view and a
 * delete-all button. Tapping a note opens a screen chosen by the note's view type, and its menu
 * action stores the note in the view model before showing an unfollow dialog. Delete-all first
 * asks for confirmation, then posts a request and empties the adapter when it succeeds. The
 * context field is set in onAttach and cleared in onDetach, and the refresh, fetch and request
 * callbacks return early while it is null.
 */
package com.jalnelor.app.Main;

import static com.ExtensionsKt.isOnline;
import static com.ExtensionsKt.showSnackbar;
import static com.jalnelor.app.HJUtilities.logScreenEvent;
import static com.jalnelor.app.backend.HJRequestParams.requestParams;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalnelor.app.Constants;
import com.jalnelor.app.HJAdsListActivity;
import com.jalnelor.app.HJRestClient;
import com.jalnelor.app.HJSession;
import com.jalnelor.app.Main.Adapters.NotesAdapter;
import com.jalnelor.app.Main.Adapters.OnNoteSelected;
import com.jalnelor.app.R;
import com.jalnelor.app.SharedPref;
import com.jalnelor.app.WebViewActivity;
import com.jalnelor.app.forum.postDetails.presentation.ForumPostDetailsActivity;
import com.jalnelor.app.notifactions.domain.repository.model.HJNote;
import com.jalnelor.app.notifactions.ui.NotesViewModel;
import com.jalnelor.app.notifactions.ui.unfollowdialog.UnfollowDialogFragment;
import com.jalnelor.app.postDetails.ui.PostDetailsActivity;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.List;

import org.json.JSONObject;

/**
 * Registered with NotesAdapter as its OnNoteSelected listener, so tap and menu events for each row
 * come back to this fragment.
 */
public class HJNotesFragment extends Hilt_HJNotesFragment implements OnNoteSelected {


    // region Variables
    private static final String TAG = "HJNotesFragment";

    RecyclerView listViewNotes;

    private NotesViewModel notesviewModel;

    ProgressBar progressBar;

    private SwipeRefreshLayout swiperefresh;
    private View noResultTV;
    private NotesAdapter notesAdapter;
    private AppCompatTextView btnDeleteNotifications;

    private Context context;
    // endregion

    // region Fragment Methods
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.activity_hjnotes, container, false);
        initView(view);

        return view;
    }

    private void initView(@NonNull View view) {
        notesAdapter = new NotesAdapter(this);
        // Taken from the activity's ViewModelProvider, so any other component asking the same
        // activity for NotesViewModel gets this instance and its notes LiveData.
        notesviewModel = new ViewModelProvider(requireActivity()).get(NotesViewModel.class);
        swiperefresh = view.findViewById(R.id.swiperefresh);
        noResultTV=view.findViewById(R.id.noResult);
        listViewNotes = view.findViewById(R.id.activity_notes_list_view);
        progressBar = view.findViewById(R.id.activity_notes_progress_bar);
        btnDeleteNotifications = view.findViewById(R.id.btnDeleteNotifications);


        // onAttach runs before onCreateView, so context is already set when the layout manager is
        // built here.
        listViewNotes.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        listViewNotes.setAdapter(notesAdapter);

        swiperefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if(context ==null)return;

                // When offline, the indicator that the swipe gesture switched on is turned off
                // again and a snackbar replaces the fetch.
                if (isOnline(context)) {
                    swiperefresh.setRefreshing(true);
                    fetchNotes(true);
                } else {
                    swiperefresh.setRefreshing(false);
                    showSnackbar(HJNotesFragment.this, getString(R.string.no_internet_connection));
                }
            }
        });

        btnDeleteNotifications.setOnClickListener(v -> onDeleteAll());
    }

    @Override
    public void onResume() {
        super.onResume();
        if(context ==null)return;

        // Every resume fetches with markAsRead true; when the isOpenNotes key is reported present,
        // triggerSwipe starts a second fetch with the indicator showing, and the key is then
        // written as false.
        fetchNotes(true);
        boolean isOpenNotes=SharedPref.INSTANCE.isExist(context,"isOpenNotes");
        if(isOpenNotes){
            triggerSwipe();
        }
        SharedPref.INSTANCE.save(context,"isOpenNotes",false);
        logScreenEvent(context,HJNotesFragment.class.getSimpleName(),"Notification");
    }

    /**
     * refreshes the notes while showing the swipe refresh indicator
     */
    private void triggerSwipe() {
        if(context ==null)return;

        if (isOnline(context)) {
            final SwipeRefreshLayout.OnRefreshListener swipeRefreshListner = new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    fetchNotes(true);
                }
            };
            // Posting moves both steps onto the view's message queue, so the indicator is switched
            // on after the current resume pass has finished rather than during it.
            swiperefresh.post(new Runnable() {
                @Override
                public void run() {
                    swiperefresh.setRefreshing(true);
                    swipeRefreshListner.onRefresh();
                }
            });
        } else {
            swiperefresh.setRefreshing(false);
            showSnackbar(this, getString(R.string.no_internet_connection));
        }
    }

    //endregion

    //region Custom Methods

    /**
     * fetch all notifications
     * and observe the notes result,
     * markAsRead is passed on to the view model
     */
    public void fetchNotes(boolean markAsRead) {
        if (context == null) return;
        // Offline, both the progress bar and the empty view are hidden, leaving the list exactly
        // as it was before the call.
        if (!isOnline(context)) {
            showSnackbar(this, getString(R.string.no_internet_connection));
            progressBar.setVisibility(View.GONE);
            noResultTV.setVisibility(View.GONE);
            return;
        }

        notesviewModel.fetchNotes(markAsRead);

        // The observer is bound to the view lifecycle owner, so results stop arriving once the
        // fragment's view is destroyed.
        notesviewModel.getNotesResponse().observe(getViewLifecycleOwner(), new Observer<List<HJNote>>() {
            @Override
            public void onChanged(List<HJNote> listResult) {
                // Any result, empty or not, ends the refresh indicator that onRefresh or
                // triggerSwipe switched on.
                if(swiperefresh.isRefreshing())
                    swiperefresh.setRefreshing(false);

                progressBar.setVisibility(View.INVISIBLE);

                if(listResult.isEmpty()){
                    noResultTV.setVisibility(View.VISIBLE);
                    btnDeleteNotifications.setVisibility(View.GONE);
                }
                else {
                    // The list is made visible again here because a successful delete-all hides
                    // it.
                    listViewNotes.setVisibility(View.VISIBLE);
                    noResultTV.setVisibility(View.GONE);

                    notesAdapter.addNotes(listResult);
                    btnDeleteNotifications.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    /**
     * Picks the target screen by comparing the view type string; a type matching none of the
     * branches does nothing.
     */
    private void openNototification(HJNote hjNote) {
        if(hjNote.getViewType().equals("post")){
            // The null check comes before the comparison because comparing a null Integer with 0
            // would throw when unboxed; an adId of 0 or less also opens nothing.
            if(hjNote.getAdId()==null)
                return;
            if(hjNote.getAdId()>0){
                Integer adId = hjNote.getAdId();

                Intent postDetails = new Intent(getActivity(), PostDetailsActivity.class);
                postDetails.putExtra("postId",adId);
                postDetails.putExtra("source", "notifications");
                startActivity(postDetails);
            }
        }else if(hjNote.getViewType().equals("tag")){
            String tag = hjNote.getTag();

            Intent subScribeSearch = new Intent(getActivity(), HJAdsListActivity.class);
            subScribeSearch.putExtra("adsListType", Constants.AdsListTypes.KHJListTypeFollowTag.toString());
            subScribeSearch.putExtra("tag",tag);

            String cityTitle = hjNote.getCity();
            // The city extra is added only when present, so the list screen finds it absent rather
            // than set to null.
            if(cityTitle != null) {
                subScribeSearch.putExtra("city", cityTitle);
            }
            startActivity(subScribeSearch);

        }else if(hjNote.getViewType().equals("search")){
            String searchText = hjNote.getTag();

            Intent subScribeSearch = new Intent(getActivity(), HJAdsListActivity.class);
            subScribeSearch.putExtra("adsListType", Constants.AdsListTypes.KHJListTypeFollowSearch.toString());
            subScribeSearch.putExtra("searchText",searchText);

            String cityTitle = hjNote.getCity();
            if(cityTitle != null) {
                subScribeSearch.putExtra("city", cityTitle);
            }

            startActivity(subScribeSearch);

        }else if(hjNote.getViewType().equals("verify")){
            verifyAccount();
        }else if(hjNote.getViewType().equals("url")){
            String url = hjNote.getUrl();
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra("url", url);
            startActivity(intent);
        }else if(hjNote.getViewType().equals("topic")){
            // Unlike the post branch, the ad id is passed on here without any check, together with
            // the source label "notes".
            ForumPostDetailsActivity.Companion.start(getActivity(),hjNote.getAdId(),"notes");
        }
    }


    private void verifyAccount() {
        String session = HJSession.getSession().getRefreshToken();
        String encodedUserName = HJSession.getSession().getUserName();
        // Uri.encode escapes the user name for use in the path, so a name like "a b" becomes
        // "a%20b".
        encodedUserName = Uri.encode(encodedUserName);
        // The refresh token goes into the appSession query parameter as it is, without encoding.
        String url = Constants.getWebsiteAddress() + "/users/" + encodedUserName + "/verify" + "?appSession=" + session;

        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }


    private void deleteAllNotes() {

        // The progress bar stays visible until one of the two callbacks below hides it.
        progressBar.setVisibility(View.VISIBLE);
        RequestParams params = requestParams();
        params.put("deletenotes", "{\"delete\":\"delete\"}");

        // The session id is sent in the query string while the body carries the delete parameter.
        HJRestClient.post("deletenotes.php?" + "sessionider=" + HJSession.getSession().getSessionId(), params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject jsonObject) {
                if(context ==null)return;

                progressBar.setVisibility(View.INVISIBLE);

                btnDeleteNotifications.setVisibility(View.INVISIBLE);
                // On success the adapter is emptied and the list hidden, and the empty-state view
                // replaces the list until a fetch brings notes again.
                notesAdapter.clear();
                listViewNotes.setVisibility(View.GONE);
                noResultTV.setVisibility(View.VISIBLE);
                showSnackbar(HJNotesFragment.this, getString(R.string.notifications_cleared));

            }


            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // The superclass handler runs first, before the detached check, so it is reached
                // even after onDetach.
                super.onFailure(statusCode, headers, responseString, throwable);
                if(context ==null)return;
                showSnackbar(HJNotesFragment.this, getString(R.string.common_message_failure));
                progressBar.setVisibility(View.INVISIBLE);

            }
        });
    }
    //endregion

    //region Implemented Methods
    @Override
    public void onNoteTabbed(HJNote it) {

        openNototification(it);
    }

    public void onDeleteAll() {
        confirmDelete();
    }
    // endregion

    //region Util Methods
    private void confirmDelete() {

        LayoutInflater layoutInflater = getLayoutInflater();
        View customLayout = layoutInflater.inflate(R.layout.custom_layout, null);

        AlertDialog.Builder alertDialogOne = new AlertDialog.Builder(getActivity(),R.style.CustomAlertDialog);
        alertDialogOne.setView(customLayout);
        // The delete request starts before the dialog is dismissed; its result is reported later
        // through a snackbar.
        alertDialogOne.setPositiveButton(getText(R.string.ok), (dialog, which) -> {
                    deleteAllNotes();
                    dialog.dismiss();

                })
                .setNegativeButton(getText(R.string.no), (dialog, which) -> dialog.dismiss());

        AlertDialog dialog = alertDialogOne.create();
        dialog.show();
        // The window is sized after show() so these values replace the ones set while the dialog
        // is shown; at a 1080-pixel-wide frame the width is 756 pixels, and the height is always
        // 450 pixels.
        Rect displayRectangle = getWindowDisplay();
        int height = 450;
        dialog.getWindow().setLayout((int) (displayRectangle.width() * 0.7f), height);
    }

    private Rect getWindowDisplay() {
        Rect displayRectangle = new Rect();
        Window window = getActivity().getWindow();
        // The visible display frame is the part of the activity window not covered by system
        // decorations, so the width reflects the space actually shown.
        window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);

        return displayRectangle;
    }
    //endregion


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // A null context marks the detached state that the guards in onResume, onRefresh,
        // triggerSwipe, fetchNotes and the delete request's callbacks check for.
        this.context = null;
    }

    @Override
    public void onMenuClicked(@NonNull HJNote it) {
        // The selected note is stored in the shared view model before the dialog appears, and the
        // dialog uses the child fragment manager so it belongs to this fragment.
        notesviewModel.setUserName(it);
        UnfollowDialogFragment.Companion.showDialog(getChildFragmentManager());
    }
}
