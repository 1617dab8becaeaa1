/*
 * Shows the signed-in user's notes in a list and lets them open or clear those notes. onCreate
 * binds the views and calls fetchNotes, which either offers a sign-in dialog to a logged-out user
 * or, when online, posts to the notes endpoint and fills the list from the "notes" array of a JSON
 * object reply. About a second after a successful load, markNotesAsRead posts a request to flag
 * the notes. Row taps reach onItemClick, which treats the position just past the last note as a
 * delete-all entry that leads to deleteAllNotes after confirmation; any other row opens the note's
 * link, its ad, or a followed search or tag list. The notes field is shared by the load, tap and
 * delete paths.
 */
package com.jalnelor.app;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalnelor.app.backend.HJNote;
import com.jalnelor.app.backend.HJNotesAdapter;
import com.jalnelor.app.backend.HJRequestParams;
import com.jalnelor.app.postDetails.ui.PostDetailsActivity;
import com.jalnelor.app.signup.ui.SignUpDialog;
import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.FontAwesomeIcons;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HJNotesActivity extends AppCompatActivity implements AdapterView.OnItemClickListener{
  /**
   * Every reply handler hides this bar; only deleteAllNotes sets it back to VISIBLE.
   */
  ProgressBar progressBar;
  /**
   * Anchor view for the failure snackbars shown by deleteAllNotes.
   */
  SwipeRefreshLayout root;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_hjnotes);

    root = findViewById(R.id.swipe_refresh_layout);
    Log.e("NotificationActivity0", "called");
    if (getSupportActionBar() != null) getSupportActionBar().hide();

    // The activity is the click listener, so row taps arrive in onItemClick.
    listViewNotes = (ListView) findViewById(R.id.activity_notes_list_view);
    listViewNotes.setOnItemClickListener(this);
    progressBar = (ProgressBar) findViewById(R.id.activity_notes_progress_bar);
      // Notes are loaded once for each creation of the activity.
      fetchNotes();
  }

  /**
   * Stays null until a JSON object reply with a "notes" array is parsed, and is set back to null
   * after delete-all succeeds; onItemClick reads its size and indexes it by row position.
   */
  ArrayList<HJNote> notes;
  ListView listViewNotes;

  /**
   * Sends no request for a logged-out user. Otherwise it needs a network connection and then posts
   * the session id and app version in the query string, with the shared request params as the
   * body.
   */
  private void fetchNotes()
  {

    // A logged-out user only gets a yes/no dialog; "No" just closes it, and nothing is loaded
    // either way.
    if (!HJSession.isLoggedIn()) {
      try
      {
        String title = getString(R.string.you_must_login);
        String msg = getString(R.string.do_you_want_to_login_now);

        new AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(msg)
            .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
              public void onClick(DialogInterface dialog, int which) {

                showLoginActivity();
              }

            })
            .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
              public void onClick(DialogInterface dialog, int which) {

              }
            })
            .setIcon(new IconDrawable(this, FontAwesomeIcons.fa_question_circle).colorRes(R.color.orange).sizeDp(44))
            .show();
      }catch (Exception e) {
        e.printStackTrace();
        FirebaseCrashlytics.getInstance().recordException(e);
      }
    } else {
      // When offline the bar is hidden with GONE rather than INVISIBLE, so it stops taking layout
      // space, and no request is made.
      if(!(((Application) this.getApplication()).isOnline())){
        progressBar.setVisibility(View.GONE);
        return;
      }
      RequestParams params = HJRequestParams.requestParams();

      // If the package lookup fails, version stays null and Java string concatenation writes the
      // word null right after "android" in the URL.
      String version = null;
      try {
        PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        version = pInfo.versionName;
      } catch (PackageManager.NameNotFoundException e) {
        e.printStackTrace();
      }

      String url = "getNotes.php?accesstype=read&sessionider="+ HJSession.getSession().getSessionId()+"&version=android" + version;
      // JsonHttpResponseHandler calls the overload that matches how the reply parses: a JSON
      // object, a JSON array or a plain string.
      HJRestClient.post(url, params, new JsonHttpResponseHandler() {
        @Override
        public void onSuccess(int statusCode, Header[] headers, String responseString) {
          progressBar.setVisibility(View.INVISIBLE);
          Log.d("Finished", "Notes = " + responseString);

        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
          Log.d("Finished", "Notes = " + response.toString());
          progressBar.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
          progressBar.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
          progressBar.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
          progressBar.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
          Log.d("Finished", "Notes = " + response.toString());
          progressBar.setVisibility(View.INVISIBLE);
          try {
            // Throws when the response holds no notes
            notes = HJNote.parsedNotesWithUnparsed(response.getJSONArray("notes"));
            // A new adapter is built on every load. Its rows must line up with notes, because
            // onItemClick maps a tap position straight into that list.
            listViewNotes.setAdapter(new HJNotesAdapter(HJNotesActivity.this, R.layout.hj_cell_note, notes));
              // The delayed task runs on the scheduler's own thread, not the UI thread. Calling
              // shutdown() right after schedule() does not cancel it: by default a scheduled
              // executor still runs delayed tasks that were queued before shutdown, and then the
              // thread ends.
              ScheduledExecutorService scheduler =
                      Executors.newSingleThreadScheduledExecutor();

              scheduler.schedule(new Runnable() {
                @Override
                public void run() {
                  markNotesAsRead();
                }
              }, 1, TimeUnit.SECONDS);
              scheduler.shutdown();
          } catch (JSONException e) {
            // The list and the notes field keep their earlier values; the user only gets the
            // no-notes alert.
            showAlertNoNotesAvailable();
          }
        }

      });
    }

  }

  /**
   * Synchronized on the activity and called from the scheduler thread. It posts the session id to
   * the flag endpoint, and both outcomes are only logged, so the list is not reloaded to show the
   * new state.
   */
  private synchronized void markNotesAsRead() {
      RequestParams params = HJRequestParams.requestParams();
      String url = "flagnotes.php?sessionider="+ HJSession.getSession().getSessionId();
      HJRestClient.post(url, params, new AsyncHttpResponseHandler() {
          @Override
          public void onSuccess(int statusCode, Header[] headers, byte[] response) {
              Log.d("", "");
          }

          @Override
          public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
              Log.d("", "");
          }
      });
    }

  /**
   * A single OK button that only closes the dialog. Build or show errors go to Crashlytics in the
   * same way as the login prompt.
   */
  private void showAlertNoNotesAvailable() {
    
    try
    {
      String title = getString(R.string.ar_error);
      String msg = getString(R.string.no_notifications);

      new AlertDialog.Builder(this)
          .setTitle(title)
          .setMessage(msg)
          .setNeutralButton(R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }

          })
          .setIcon(new IconDrawable(this, FontAwesomeIcons.fa_warning).colorRes(R.color.orange).sizeDp(44))
          .show();
    } catch (Exception e ) {
      e.printStackTrace();
      FirebaseCrashlytics.getInstance().recordException(e);

    }
  }

  /**
   * Sign-in is handed to SignUpDialog; fetchNotes is not called again from here.
   */
  private void showLoginActivity() {

    SignUpDialog.Companion.show(this);
  }

  /**
   * Checks run in a fixed order, and the first match returns: the delete-all row, then a non-empty
   * external URL, then a positive ad id, then the follow-search and follow-tag note types.
   */
  @Override
  public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
    // The row after the last note is the "delete all" entry
    if (i == notes.size()) {
      Log.d("Notes", "delete all");
      try {
        String title = getString(R.string.are_you_sure);
        String msg = getString(R.string.confirm_clean_notifications);

        new AlertDialog.Builder(this)

            .setTitle(title)
            .setMessage(msg)
            .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
              public void onClick(DialogInterface dialog, int which) {

                deleteAllNotes();
              }
            })
            .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
              public void onClick(DialogInterface dialog, int which) {

              }
            })
            .setIcon(new IconDrawable(this, FontAwesomeIcons.fa_question_circle).colorRes(R.color.orange).sizeDp(44))
            .show();
      } catch (Exception e) {
        e.printStackTrace();
        FirebaseCrashlytics.getInstance().recordException(e);
      }

      return;
    }

    // Every position below notes.size() maps to the note at that index.
    HJNote note = (HJNote) notes.get(i);
    String externalUrl = note.getUrl();
    // A null URL and an empty URL both fall through to the ad check. A non-empty one is opened
    // with ACTION_VIEW, and if no app can handle it the exception is recorded, but the method
    // still returns.
    if (note.getUrl() != null)
      if (externalUrl.length() > 0) {
        try {
          Intent i2 = new Intent(Intent.ACTION_VIEW, Uri.parse(externalUrl));
          startActivity(i2);
        } catch (Exception e) {
          FirebaseCrashlytics.getInstance().recordException(e);
        }
        return;
      }
    Integer adID = note.getAdId();

    // A null ad id or one of 0 or less skips the details screen. A positive id is sent as the
    // "postId" extra, with "notifications" as the source.
    if ((adID != null) && (adID.intValue() > 0)) {
      Intent intent = new Intent(getApplicationContext(), PostDetailsActivity.class);
      intent.putExtra("postId", Integer.valueOf(adID.intValue()));
      intent.putExtra("source", "notifications");

      startActivity(intent);

      return;
    }

    // Both follow types open HJAdsListActivity. A search passes its text under "searchText", and a
    // tag passes it under "tag"; the city is added only when present. A note with a null tag does
    // nothing.
    if (note.getNoteType() == Constants.HJNoteType.kHJNoteTypeFollowSearch) {
      String followedSearch = note.getTag();
      if (followedSearch != null) {
        Intent i2 = new Intent(this, HJAdsListActivity.class);
        i2.putExtra("adsListType", Constants.AdsListTypes.KHJListTypeFollowSearch.toString());
        i2.putExtra("searchText", followedSearch);
        String cityID = note.getCity();
        if (cityID != null) i2.putExtra("city", cityID);
        startActivity(i2);
      }
    }
    if (note.getNoteType() == Constants.HJNoteType.kHJNoteTypeFollowTag) {
      String followedTag = note.getTag();
      if (followedTag != null) {
        Intent i2 = new Intent(this, HJAdsListActivity.class);
        i2.putExtra("adsListType", Constants.AdsListTypes.KHJListTypeFollowTag.toString());
        i2.putExtra("tag", followedTag);
        String cityID = note.getCity();
        if (cityID != null) i2.putExtra("city", cityID);
        startActivity(i2);
      }
    }
  }

  /**
   * Holds the handle of the last delete-all request; it is assigned only in deleteAllNotes.
   */
  private RequestHandle requestDeleteAll;

  /**
   * Shows the bar and posts a fixed JSON string in the "deletenotes" param with the session id. A
   * success reply that parses as a string or a JSON object clears the list, and the three failure
   * overloads show a short snackbar on root.
   */
  private void deleteAllNotes()
  {
    progressBar.setVisibility(View.VISIBLE);
    Log.d("Notes", "Confirmed deleting all");
    RequestParams params = HJRequestParams.requestParams();
    params.put("deletenotes", "{\"delete\":\"delete\"}");
    requestDeleteAll = HJRestClient.post("deletenotes.php?sessionider="+ HJSession.getSession().getSessionId(), params, new JsonHttpResponseHandler() {

      @Override
      public void onSuccess(int statusCode, Header[] headers, String responseString) {
        progressBar.setVisibility(View.INVISIBLE);
        // The notes field and the adapter are cleared together, so the emptied list and the data
        // agree.
        notes = null;
        listViewNotes.setAdapter(null);
        showAlertDeletingAllSuccess();
        Log.d("Notes", "Delete response");
      }

      @Override
      public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        progressBar.setVisibility(View.INVISIBLE);
        notes = null;
        listViewNotes.setAdapter(null);
        showAlertDeletingAllSuccess();

      }

        @Override
        public void onFailure(int statusCode, Header[] headers, String response, Throwable t) {
            // This is the only failure overload that calls super before hiding the bar.
            super.onFailure(statusCode, headers, response, t);
            progressBar.setVisibility(View.INVISIBLE);
            Snackbar.make(HJNotesActivity.this, root, getString(
                    R.string.common_message_failure), Snackbar.LENGTH_SHORT).show();
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable t, JSONObject errorResponse) {
            progressBar.setVisibility(View.INVISIBLE);
            Snackbar.make(HJNotesActivity.this, root, getString(
                    R.string.common_message_failure), Snackbar.LENGTH_SHORT).show();
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable t, JSONArray errorResponse) {
            progressBar.setVisibility(View.INVISIBLE);
            Snackbar.make(HJNotesActivity.this, root, getString(
                    R.string.common_message_failure), Snackbar.LENGTH_SHORT).show();
        }

    });
  }

  /**
   * Same dialog shape as the no-notes alert, with the success title and message; it only closes on
   * OK.
   */
  private void showAlertDeletingAllSuccess() {

    try
    {
      String title = getString(R.string.done_successfully);
      String msg = getString(R.string.notifications_cleared);

      new AlertDialog.Builder(this)
          .setTitle(title)
          .setMessage(msg)
          .setNeutralButton(R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }

          })
          .setIcon(new IconDrawable(this, FontAwesomeIcons.fa_warning).colorRes(R.color.orange).sizeDp(44))
          .show();
    } catch (Exception e) {
      e.printStackTrace();
      FirebaseCrashlytics.getInstance().recordException(e);

    }
  }
}
