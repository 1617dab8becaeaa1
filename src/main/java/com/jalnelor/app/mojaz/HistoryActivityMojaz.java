/*
 * Shows the signed-in user's Mojaz report orders. onCreate sets up the toolbar and binds a
 * RecyclerView adapter to the mojazReports list. Each onStart shows the progress bar and fetches
 * the orders from the "/orders" endpoint under Constants.getJalnelorIAPURL(), using the session
 * bearer token. Parsed Report entries are appended to that shared list and the adapter is then
 * notified. An empty response or a failed request opens MojazActivity and closes this screen.
 */
package com.jalnelor.app.mojaz;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalnelor.app.Constants;
import com.jalnelor.common.data.prefs.HJSession;
import com.jalnelor.app.HJUtilities;
import com.jalnelor.app.R;
import com.jalnelor.app.backend.Util;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class HistoryActivityMojaz extends AppCompatActivity
{

    RecyclerView recyclerView;
    View historyContent;
    ProgressBar progressBar;

    /**
     * The adapter receives this same list object, so the list is changed in place with clear and
     * add rather than replaced; otherwise the adapter would not see the new entries.
     */
    ArrayList<Report> mojazReports = new ArrayList<>();
    ReportHistoryAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_mojaz);

        final Toolbar toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        this.historyContent = findViewById(R.id.historyContent);
        this.progressBar = findViewById(R.id.progressBar);

        adapter = new ReportHistoryAdapter(this, mojazReports);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }


    @Override
    protected void onResume()
    {
        super.onResume();
        HJUtilities.logScreenEvent(this, HistoryActivityMojaz.class.getSimpleName(), "Car Reports");
    }

    /**
     * Runs each time the screen comes back to the foreground, so the orders are fetched again
     * every time. The progress bar shown here is hidden only when a non-empty response arrives.
     */
    @Override
    protected void onStart()
    {
        super.onStart();
        toggleProgressBar(true);
        getReportsHistory();
    }

    @Override
    public boolean onSupportNavigateUp()
    {
        finish();
        return true;
    }

    /**
     * Swaps the two views so that exactly one of the progress bar and the content is visible.
     */
    private void toggleProgressBar(boolean isLoading)
    {
        if (isLoading)
        {
            progressBar.setVisibility(View.VISIBLE);
            historyContent.setVisibility(View.GONE);
        }
        else
        {
            progressBar.setVisibility(View.GONE);
            historyContent.setVisibility(View.VISIBLE);
        }
    }

    private void getReportsHistory()
    {
        // The list is cleared before the token check, so when there is no token it stays empty and
        // no request is sent.
        this.mojazReports.clear();
        String token = HJSession.getSession().getAccessToken();
        if (token == null) return;
        // Ports 80 and 443 are used for HTTP and HTTPS. The timeout is 60_000 ms, that is 60
        // seconds.
        AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
        client.setTimeout(60_000);
        client.addHeader("User-Agent", "android_v" + Util.getAndroidVersion());
        client.addHeader("Authorization", String.format("Bearer %s", token));
        try
        {
            // The orders are read as a JSON array, which JsonHttpResponseHandler passes to the
            // JSONArray overload of onSuccess.
            client.get(Constants.getJalnelorIAPURL() + "/orders", new JsonHttpResponseHandler()
            {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONArray response)
                {
                    super.onSuccess(statusCode, headers, response);
                    try
                    {
                        // Zero orders means there is nothing to list, so the user is sent to
                        // MojazActivity and this activity finishes.
                        if (response.length() == 0)
                        {
                            openMojazActivity(true);
                            return;
                        }

                        // Content is shown before parsing. An entry that fails to parse is
                        // recorded and skipped.
                        toggleProgressBar(false);
                        for (int i = 0; i < response.length(); i++)
                        {
                            try
                            {
                                Report temp = Report.fromJSON(response.getJSONObject(i));
                                mojazReports.add(temp);
                                Log.d("Mojaz", temp.getReportURL());
                            }
                            catch (Exception e)
                            {
                                FirebaseCrashlytics.getInstance().recordException(e);
                            }
                        }
                        // A single notification after the loop refreshes the list with every entry
                        // that parsed.
                        adapter.notifyDataSetChanged();
                    }
                    catch (Exception e)
                    {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }

                // Both failure overloads do the same thing, opening MojazActivity and finishing
                // this screen. This one receives error bodies as a raw string; the next receives
                // them as a JSON object and logs them only when non-null.
                @Override
                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable)
                {
                    super.onFailure(statusCode, headers, responseString, throwable);
                    openMojazActivity(true);
                    Log.e("Mojaz", "Got failure: " + responseString);
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable e, JSONObject errorResponse)
                {
                    super.onFailure(statusCode, headers, e, errorResponse);
                    openMojazActivity(true);
                    if (errorResponse != null) Log.e("Mojaz", "Got failure: " + errorResponse.toString());
                }

            });
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Click handler that opens MojazActivity while keeping this screen in the back stack.
     */
    public void openMojazInfo(View view)
    {
        openMojazActivity(false);
    }

    /**
     * With backToLast true this activity finishes after starting MojazActivity, so Back from there
     * does not return here.
     */
    public void openMojazActivity(boolean backToLast)
    {
        final Intent intent = new Intent(this, MojazActivity.class);
        startActivity(intent);
        if (backToLast) finish();
    }

    /**
     * A null view, meaning a call from code rather than a click, also finishes this screen after
     * the request form opens.
     */
    public void openMojazReportRequest(View view)
    {
        HJUtilities.logEvent(this, "open_mojaz_request");
        final Intent intent = new Intent(this, DetailsActivityMojaz.class);
        startActivity(intent);
        if (view == null) finish();
    }
}
