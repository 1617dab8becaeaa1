/*
 * Requests a paid vehicle report. Once a nine-character serial and a plate are entered, the form
 * is sent to the in-app-purchase "/buy" endpoint, and a 402 reply starts Google Play Billing for
 * the "mojaz_report" product. A completed purchase is consumed, posted to "/verify", and then
 * confirmed at "/confirm" with the reference saved from the 402 reply; that call returns the
 * report URL. DownloadManager fetches the PDF, and a completion receiver copies it to Downloads
 * and opens a viewer chooser. payment_id, downloadId and reportFile carry state between these
 * asynchronous callbacks, and toggleProgressBar marks a request in flight.
 */
package com.jalnelor.app.mojaz;

import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalnelor.app.Constants;
import com.jalnelor.common.data.prefs.HJSession;
import com.jalnelor.app.HJUtilities;
import com.jalnelor.app.R;
import com.jalnelor.app.backend.Util;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.StringEntity;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered in onCreate as the billing client's PurchasesUpdatedListener, so results of billing
 * flows launched from startPayment arrive in onPurchasesUpdated.
 */
public class DetailsActivityMojaz extends AppCompatActivity implements PurchasesUpdatedListener {
    static final String TAG = DetailsActivityMojaz.class.getSimpleName();
    /**
     * Collects plate letters and digits and reports them through plateReady; the enterPlateChar
     * clicks are forwarded to it.
     */
    private PlateDialog plateDialog;
    private EditText serialNumberET, phoneNumberET, adIdET;
    private View container;
    private TextView plateTextTV, plateNumbTV, confirmBtn;
    private ProgressBar progressBar;
    /**
     * Latin plate letters and digits with spaces stripped, as sent in the "ptext" and "pnum"
     * parameters. Both stay null until PlateDialog reports a plate, which keeps the submit button
     * disabled.
     */
    private String plateText;
    private String plateNum;

    /**
     * Reference from the server's 402 reply, set in startPayment and read later when verify
     * succeeds and calls confirmFromMojaz, so it must be set before a purchase completes.
     */
    private String payment_id;

    /**
     * Content URI of the downloaded report, set by the download receiver just before openReport
     * reads it.
     */
    private Uri reportFile;
    BillingClient mBillingClient;

    /**
     * Id returned by DownloadManager.enqueue; the receiver looks up this id's row, so a newer
     * download replaces the one being tracked.
     */
    private long downloadId;

    /**
     * Runs for download-complete broadcasts while registered between onStart/onResume and onPause.
     * It hides the progress spinner first so the button is usable again whatever the outcome.
     */
    private BroadcastReceiver onDownloadComplete = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d(TAG, "Download receiver");
            intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            toggleProgressBar(false);
            DownloadManager dm = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
            // Filters by the stored downloadId rather than the broadcast's extra, so the status
            // read is always that of the last enqueued report.
            Cursor cursor = dm.query(new DownloadManager.Query().setFilterById(downloadId));
            // An empty cursor shows no message; the spinner has already been hidden above.
            if (cursor.moveToFirst()) {
                int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                if (status == DownloadManager.STATUS_SUCCESSFUL) {
                    Log.d(TAG, "Download success");
                    String uriStr = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                    File file = new File(Uri.parse(uriStr).getPath());
                    // Copies the file into the shared Downloads collection before the file itself
                    // is opened from app storage.
                    copyFileToDownloads(getApplicationContext(), file);
                    // Wraps the file in a content URI under the app's FileProvider authority so an
                    // external PDF viewer can read it once granted permission.
                    reportFile = FileProvider.getUriForFile(getApplicationContext(),"com.jalnelor.app.provider", file);
                    Log.e(TAG, file.getPath());
                    Log.e(TAG, reportFile.getPath());
                    showSnackbar(getString(R.string.ac_mojaz_details_report_downloaded), true);

                    openReport();
                } else {
                    showSnackbar(getString(R.string.ac_mojaz_details_report_downloaded_failed), true);
                    Log.d(TAG, "Download failed");
                }
            }
            // Closed on both the found and empty paths.
            cursor.close();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mojaz_details);

        Toolbar toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);

        // The action bar is non-null here because the toolbar was just installed by
        // setSupportActionBar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        plateDialog = new PlateDialog(this);
        container = findViewById(R.id.container);
        serialNumberET = findViewById(R.id.serialNumberET);
        phoneNumberET = findViewById(R.id.phoneNumberET);
        plateNumbTV = findViewById(R.id.plateNumbTV);
        plateTextTV = findViewById(R.id.plateTextTV);

        progressBar = findViewById(R.id.progressBar);
        // Tints the spinner white with MULTIPLY so it stays visible over the button it replaces.
        Drawable drawable = progressBar.getIndeterminateDrawable();
        drawable.setColorFilter(
                new
                        PorterDuffColorFilter(ResourcesCompat.getColor(getResources(), R.color.white, null), PorterDuff.Mode.MULTIPLY));

        adIdET = findViewById(R.id.adIdET);
        confirmBtn = findViewById(R.id.request_mojaz_report);

        // Pending purchases are enabled on the builder; the connection itself is only opened later
        // in startPayment.
        mBillingClient = BillingClient.newBuilder(this).setListener(this).enablePendingPurchases().build();

        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setupAndSendMojazRequest();
            }
        });

        plateDialog.setPlateDialogListener(new PlateDialog.PlateDialogListener() {
            @Override
            public void plateReady(String arLetters, String enLetters, String arNum, String enNum) {

                // Stores the Latin form for the request and shows the Arabic form; for example,
                // letters "A B C" become plateText "ABC".
                plateText = enLetters.replaceAll(" ", "");
                plateNum = enNum.replaceAll(" ", "");
                plateTextTV.setText(arLetters);
                plateNumbTV.setText(arNum);

                toggleSubmitButton();
            }
        });

        // One watcher is shared by the serial and phone fields so any edit re-checks whether the
        // form can be submitted; the ad id field is not watched.
        TextWatcher onTextChangedListener = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                toggleSubmitButton();
            }
        };

        serialNumberET.addTextChangedListener(onTextChangedListener);
        phoneNumberET.addTextChangedListener(onTextChangedListener);
    }

    private void testDownload() {
        toggleProgressBar(true);
        downloadPDFFile("https://cdn.example/MOJAZ_REPORT-1.pdf");
    }

    /**
     * Enables submission only for a serial of exactly nine characters plus a chosen plate. For
     * example, "123456789" with a plate enables it, while "12345678" or a missing plate keeps it
     * disabled. The phone field is not checked.
     */
    private void toggleSubmitButton() {
        if (serialNumberET.getText().toString().length() != 9 || plateNum == null || plateText == null)
            confirmBtn.setEnabled(false);
        else
            confirmBtn.setEnabled(true);
    }

    /**
     * Clears the button label while loading so the spinner shows in its place, and restores the
     * label when loading ends.
     */
    final void toggleProgressBar(boolean start) {
        if (start) {
            progressBar.setVisibility(View.VISIBLE);
            confirmBtn.setText("");
        } else {
            progressBar.setVisibility(View.GONE);
            confirmBtn.setText("طلب التقرير");
        }
    }

    private void hideKeyboard(){
        try {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // With no focused view, getCurrentFocus() returns null, and the catch absorbs the
            // resulting exception.
            inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Every report download goes through download(), so the completion receiver handles it.
     */
    private void downloadPDFFile(String url) {
        download(url);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * Public with a View parameter, the signature an android:onClick layout attribute needs.
     */
    public void openPlateDialog(View view) {
        plateDialog.show();
    }

    /**
     * Forwards a plate-key click to the dialog, guarding against it not yet being created.
     */
    public void enterPlateChar(View view) {
        if (plateDialog != null) {
            plateDialog.enterPlateChar(view);
        }
    }

    /**
     * Consumes every in-app purchase the Play store still lists as owned, so an earlier unconsumed
     * report purchase does not block buying the product again. Each consume is fired
     * asynchronously and only a toast reports completion.
     */
    final void queryPurchases(BillingClient billingClient){
        billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, (queryResult, purchases) -> {
        for (Purchase purchase : purchases) {
            ConsumeResponseListener consumeResponseListener = new ConsumeResponseListener(){
                @Override
                public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
                    // Shows whether the consumed purchase had already been acknowledged.
                    Toast.makeText(DetailsActivityMojaz.this,
                            "Consumed, prev: " + purchase.isAcknowledged(),
                            Toast.LENGTH_SHORT).show();
                }
            };
            ConsumeParams params = ConsumeParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken())
                    .build();
            billingClient.consumeAsync(params, consumeResponseListener);
        }
        });
    }

    /**
     * Shows the spinner before reading the fields; every path after this either resets it or
     * continues into payment.
     */
    private void setupAndSendMojazRequest(){
        toggleProgressBar(true);
        String serial = serialNumberET.getText().toString();
        String phone = phoneNumberET.getText().toString();
        String ad_id = adIdET.getText().toString();

        // A blank ad id becomes null so sendMojazRequest omits the "ad_id" parameter entirely
        // instead of sending an empty value.
        if (TextUtils.isEmpty(ad_id)) {
            ad_id = null;
        }

        Log.e(TAG, "Sending To Mojaz...");
        hideKeyboard();
        HJUtilities.logEvent(this, "request_mojaz");

        // The language is fixed to "ar" for every request.
        sendMojazRequest(serial, plateNum, plateText, "ar", phone, ad_id);
    }

    private void sendMojazRequest(String serialNumber,
                                  String plateNumber,
                                  String plateText,
                                  String lang, String phone, String ad_id){
        // Without an access token nothing is sent, and the spinner is reset so the form can be
        // used again.
        String accessToken = HJSession.getSession().getAccessToken();
        if (accessToken == null) {
            toggleProgressBar(false);
            return;
        }

        RequestParams params = new RequestParams();
        params.put("serial", serialNumber);
        params.put("pnum", plateNumber);
        params.put("ptext", plateText);
        params.put("lang", lang);
        // getText().toString() never yields null, so phone is always added, possibly as an empty
        // string.
        if (phone != null)
            params.put("phone", phone);
        if (ad_id != null)
            params.put("ad_id", ad_id);

        Log.e(TAG, "params - " + params.toString());

        // Plain AsyncHttpClient on the standard HTTP and HTTPS ports; a new client is built per
        // request.
        final AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
        // 60000 ms, that is 60 seconds.
        client.setTimeout(60000);

        String userAgent = "android_v" + Util.getAndroidVersion();
        client.addHeader("User-Agent", userAgent);
        client.addHeader("Authorization", String.format("Bearer %s", accessToken));
        // Authenticated GET to "/buy" with the form parameters. A success body is only logged; the
        // payment path begins in the failure handlers, when the server answers 402.
        client.get(Constants.getJalnelorIAPURL() + "/buy", params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                Log.e(TAG, "onSuccess: " + response.toString());
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                Log.e(TAG, "Got failure: " + responseString);
                // The text-body failure handler parses the body as JSON so handleBuyFailure can
                // read "message" or "reference". An unparsable body is recorded and the spinner is
                // reset.
                try {
                    JSONObject response = new JSONObject(responseString);
                    handleBuyFailure(statusCode, response);
                } catch (JSONException e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    toggleProgressBar(false);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                Log.e(TAG, "onFailure: " + throwable.getMessage());
                // errorResponse may be null here; handleBuyFailure then shows no server message.
                handleBuyFailure(statusCode, errorResponse);
            }
        });
    }

    /**
     * Maps a failed "/buy" status to an action. For example, 402 starts payment, 400 reports
     * invalid input, 404 reports a missing report, and any other code such as 500 with
     * {"message":"x"} shows "x".
     */
    private void handleBuyFailure(int code, JSONObject response) {
        String error = null;

        try {
            if (response != null && response.has("message"))
                error = response.getString("message");
        } catch (JSONException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        switch (code) {
            default:
                if (error != null) showSnackbar(error, false);
                toggleProgressBar(false);
                break;
            // The spinner is left running because the billing flow continues the request.
            case 402: // start payment
                Log.e(TAG, "Payment is required");
                startPayment(response);
                break;
            case 400:
                showSnackbar("الرجاء التأكد من صحة المدخلات", false);
                toggleProgressBar(false);
                break;
            case 404:
                showSnackbar("التقرير غير موجود", false);
                toggleProgressBar(false);
                break;
        }
    }

    /**
     * Anchored to the main container so it shows at the bottom of this screen.
     */
    final void showSnackbar(String message, boolean isLong){
        Snackbar.make(container, message, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Posts the raw purchase JSON to the verify endpoint, and on success moves on to
     * confirmFromMojaz. A missing token returns silently with no request.
     */
    private void verify(String purchase) {
        String accessToken = HJSession.getSession().getAccessToken();
        if (accessToken == null) {
            return;
        }

        final AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
        client.setTimeout(60000);

        String userAgent = "android_v" + Util.getAndroidVersion();
        client.addHeader("User-Agent", userAgent);
        client.addHeader("Authorization", String.format("Bearer %s", accessToken));

        try {
            // Body is {"provider":"googleplay","payload":<purchase JSON>}, sent as
            // application/json.
            JSONObject payload = new JSONObject();
            payload.put("provider", "googleplay");
            payload.put("payload", purchase);
            StringEntity data = new StringEntity(payload.toString());
            client.post(this, Constants.getMojazVerifyURL() + "/verify", data, "application/json", new JsonHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    super.onSuccess(statusCode, headers, response);
                    try {
                        Log.d(TAG, "Purchase verified from server.");
                        // Uses the reference stored from the 402 reply, not anything from the
                        // verify response.
                        confirmFromMojaz(payment_id);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                    super.onFailure(statusCode, headers, responseString, throwable);
                    Log.e(TAG, "Got failure: " + responseString);
                    // Both failure handlers reset the spinner so the user can retry.
                    toggleProgressBar(false);
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    super.onFailure(statusCode, headers, throwable, errorResponse);
                    Log.e(TAG, "Got failure: " + errorResponse.toString());
                    toggleProgressBar(false);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the server to confirm the paid reference and return the report, then starts its
     * download.
     */
    private void confirmFromMojaz(String reference) {
        String accessToken = HJSession.getSession().getAccessToken();
        if (accessToken == null) {
            return;
        }

        final AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
        // 180000 ms, that is three minutes, longer than the other calls because this request waits
        // for the report.
        client.setTimeout(180000);

        String userAgent = "android_v" + Util.getAndroidVersion();
        client.addHeader("User-Agent", userAgent);
        client.addHeader("Authorization", String.format("Bearer %s", accessToken));

        try {

            RequestParams params = new RequestParams();
            // The reference ties this confirmation to the 402 reply that started payment.
            params.put("reference", reference);

            client.get(this, Constants.getJalnelorIAPURL() + "/confirm", params, new JsonHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    super.onSuccess(statusCode, headers, response);
                    try {
                        Log.d(TAG, "Purchase confirmed from server.");
                        Log.d(TAG, response.toString());
                        // Report.fromJSON builds from the response, and its report URL is handed
                        // to the download path; parse errors are only printed.
                        Report report = Report.fromJSON(response);
                        String reportURL = report.getReportURL();
                        Log.d("MojazURL", reportURL);
                        downloadPDFFile(reportURL);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                    super.onFailure(statusCode, headers, responseString, throwable);
                    Log.e(TAG, "Got failure: " + responseString);
                    toggleProgressBar(false);
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    super.onFailure(statusCode, headers, throwable, errorResponse);
                    Log.e(TAG, "Got failure: " + errorResponse.toString());
                    toggleProgressBar(false);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the reference from the 402 body, connects to Play Billing, clears old purchases, then
     * asks the user to buy the "mojaz_report" product.
     */
    private void startPayment(JSONObject response){
        try {
            Log.w(TAG, "Parsing Mojaz response");

            // Throws JSONException when "reference" is absent; the catch below records it and no
            // billing connection is made.
            payment_id = response.getString("reference");
            Log.d(TAG, "Payment id: "+ payment_id);

            Log.w(TAG, "Connecting to billing...");
            mBillingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                    if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {
                        // Old purchases are consumed before the product query so the new purchase
                        // is not blocked by an owned item.
                        queryPurchases(mBillingClient);
                        Log.d(TAG, "Connection established successfully");

                        List<String> skuList = new ArrayList<>();
                        // Only this one product id is queried, so normally at most one
                        // confirmation dialog appears.
                        skuList.add("mojaz_report");
                        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
                        Log.d(TAG, "Querying products ...");
                        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
                        mBillingClient.querySkuDetailsAsync(params.build(),
                                new SkuDetailsResponseListener() {
                                    @Override
                                    public void onSkuDetailsResponse(BillingResult billingResult,
                                                                     List<SkuDetails> skuDetailsList) {

                                        Log.w(TAG, "Got query result " + skuDetailsList.size());
                                        for (SkuDetails details : skuDetailsList) {
                                            // Stops before building a dialog for an activity that
                                            // is closing, since showing a dialog there fails.
                                            if (isFinishing()) {
                                                return;
                                            }

                                            Log.d(TAG, "Got product: (" + details.getTitle() + ", " + details.getPrice() + ")");

                                            // The dialog is built on the UI thread because this
                                            // billing callback is not guaranteed to run on it.
                                            runOnUiThread(() -> new AlertDialog.Builder(DetailsActivityMojaz.this)
                                                    .setTitle(getString(R.string.ac_mojaz_details_purchase_dialog_title))
                                                    .setMessage(getString(R.string.ac_mojaz_details_purchase_dialog_message, details.getPrice()))
                                                    .setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                                                        public void onClick(DialogInterface dialog, int id) {
                                                            toggleProgressBar(true);
                                                            HJUtilities.logEvent(DetailsActivityMojaz.this, "claim_mojaz");
                                                            Log.w(TAG, "Starting payment flow ...");
                                                            BillingFlowParams.Builder billingBuilder = BillingFlowParams.newBuilder();
                                                            billingBuilder.setSkuDetails(details);
                                                            // The result of this flow arrives later in
                                                            // onPurchasesUpdated; the spinner keeps running
                                                            // until then.
                                                            mBillingClient.launchBillingFlow(DetailsActivityMojaz.this, billingBuilder.build());
                                                        }
                                                    }).setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int id) {
                                                    Log.e(TAG, "User canceled ...");
                                                    HJUtilities.logEvent(DetailsActivityMojaz.this, "reject_mojaz");
                                                    // Declining ends the request and restores the
                                                    // button.
                                                    toggleProgressBar(false);
                                                }
                                            }).show());
                                        }
                                    }
                                });
                    } else {
                        Log.e(TAG, "Connection failed, code: " + billingResult.getResponseCode());
                        // The failure snackbar is only shown in testing builds; otherwise the code
                        // is only logged.
                        if (Constants.isTesting)
                            showSnackbar("Connection failed, code: " + billingResult.getResponseCode(), false);
                    }
                }

                @Override
                public void onBillingServiceDisconnected() {
                    Log.e(TAG, "Disconnected");
                    // A lost connection ends the request state.
                    toggleProgressBar(false);
                }
            });
        } catch (JSONException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Consumes a completed purchase and only then verifies it with the server; purchases in any
     * other state, such as pending, are left untouched.
     */
    private void handlePurchase(final Purchase purchase, String reference) {
        Log.d(TAG, "Purchase made: "+purchase.getOriginalJson());

        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            Log.w(TAG, "Calling consumeAsync...");
            ConsumeResponseListener consumeResponseListner = new ConsumeResponseListener() {
                @Override
                public void onConsumeResponse(BillingResult billingResult, String outToken) {
                    Log.v(TAG, "Purchase has been acknowledge/consumed.");
                    // Verification runs inside the consume callback, whatever result code the
                    // consume reports.
                    verify(purchase.getOriginalJson());
                }
            };

            ConsumeParams consumeParams = ConsumeParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken())
                    .build();

            mBillingClient.consumeAsync(consumeParams, consumeResponseListner);
        }
    }

    /**
     * Receives every billing flow result. OK with purchases proceeds to consume and verify; user
     * cancel and any other error reset the spinner and show a message.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        Log.w(TAG, "Purchases Updated");
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            Log.w(TAG, "Purchase Successfully");
            // Each returned purchase is logged and handled separately, all using the same stored
            // payment_id.
            for (Purchase purchase : purchases) {
                HJUtilities.logEvent(this, "mojaz_purchased");
                handlePurchase(purchase, payment_id);
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            Log.e(TAG, "User canceled billing flow");
            showSnackbar(getString(R.string.ac_mojaz_details_purchase_cancelled), false);
            HJUtilities.logEvent(this, "mojaz_cancel_purchased");
            toggleProgressBar(false);
        } else {
            HJUtilities.logEvent(this, "mojaz_iap_error_"+billingResult.getResponseCode());
            // The snackbar appends the numeric billing response code, for example " - 6" for a
            // general error.
            showSnackbar(getString(R.string.ac_mojaz_details_purchase_api_error) + " - "+billingResult.getResponseCode(), false);
            Log.e(TAG, "Error "+billingResult.getResponseCode()+" "+billingResult.getDebugMessage());
            toggleProgressBar(false);
        }
    }

    /**
     * Opens the report through a chooser so the user picks a PDF viewer; with none installed, the
     * report-ready dialog appears instead.
     */
    private void openReport(){
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(reportFile, "application/pdf");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        Intent intentShareFile = Intent.createChooser(intent, "فتح التقرير");
        // Read permission is added to both the inner intent and the chooser so the chosen viewer
        // can open the FileProvider URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intentShareFile.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        try {
            startActivity(intentShareFile);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            pdfNoSupport();
        }
    }

    /**
     * Informational dialog with a single OK button that only dismisses it.
     */
    private void pdfNoSupport(){
        new AlertDialog.Builder(this)
                .setTitle(R.string.report_ready)
                .setMessage(R.string.report_ready_message)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * Places a copy of the report in the public Downloads area. On Android Q and later a
     * MediaStore.Downloads row is inserted with name, MIME type and size; earlier versions target
     * a FileProvider URI inside the public Downloads directory.
     */
    private void copyFileToDownloads(Context context, File downloadedFile){
        Uri destinationUri = null;
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        ContentResolver resolver = context.getContentResolver();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.Downloads.DISPLAY_NAME, downloadedFile.getName());
            contentValues.put(MediaStore.Downloads.MIME_TYPE, getMimeType(Uri.fromFile(downloadedFile)));
            contentValues.put(MediaStore.Downloads.SIZE, downloadedFile.length());
            destinationUri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues);
        } else {
            destinationUri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(dir, "Mojjjaz Report"));
        }
        OutputStream outStream = null;
        InputStream inStream = null;
        try {
            outStream = resolver.openOutputStream(destinationUri);

            // Copies in 1024-byte chunks; a 2500-byte file takes reads of 1024, 1024 and 452
            // bytes, and the loop ends when read returns -1.
            byte[] buffer = new byte[1024];

            inStream = new BufferedInputStream(new FileInputStream(downloadedFile.getAbsoluteFile()));

            int read;
            while ((read = inStream.read(buffer)) > 0) {
                outStream.write(buffer, 0, read);
            }
            outStream.flush();
        } catch (FileNotFoundException fileNotFoundException) {
            FirebaseCrashlytics.getInstance().recordException(fileNotFoundException);
        }  catch (IOException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        } finally {
            closeQuietly(outStream);
            closeQuietly(inStream);
        }
    }

    /**
     * Null-tolerant close that only prints a failing close, so cleanup in finally never throws.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public String getMimeType(Uri uri){
        String mimeType = null;
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            ContentResolver cr = getApplicationContext().getContentResolver();
            mimeType = cr.getType(uri);
        } else {
            String fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                    fileExtension.toLowerCase());
        }

        return mimeType;
    }

    /**
     * Unregisters first, swallowing the error when not registered, so the receiver added in
     * onStart is not registered twice while resumed.
     */
    @Override
    protected void onResume() {
        super.onResume();
        try {
            unregisterReceiver(onDownloadComplete);
        } catch (Exception e) {
            e.printStackTrace();
        }
        registerReceiver(onDownloadComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    /**
     * Registers for download completion so a download finishing while the screen is visible
     * reaches onDownloadComplete.
     */
    @Override
    protected void onStart() {
        super.onStart();
        registerReceiver(onDownloadComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    /**
     * Stops receiving download broadcasts while paused, so a report finishing in the background is
     * not opened automatically.
     */
    @Override
    protected void onPause() {
        super.onPause();
        try {
            unregisterReceiver(onDownloadComplete);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Enqueues the PDF with DownloadManager and stores its id for the completion receiver.
     */
    public void download(String url) {

        showSnackbar("جار تنزيل التقرير ...", false);

        DownloadManager downloadmanager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        Uri uri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(uri);

        request.setTitle("تقرير موجز");
        // Allows both Wi-Fi and mobile data.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        // Saves into the app's own external Documents directory, from where the receiver copies
        // and opens it.
        request.setDestinationInExternalFilesDir(getApplicationContext(), Environment.DIRECTORY_DOCUMENTS, "تقرير موجز.pdf");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

        // Overwrites any earlier id, so only the latest download is matched.
        downloadId = downloadmanager.enqueue(request);
    }
}
