/*
 * Displays a report PDF in a WebView from the URL passed in the "url" extra, and lets the user
 * download it or download and then share it. download enqueues a DownloadManager request and
 * remembers its id. The onDownloadComplete receiver is registered only between onResume and
 * onPause. When it runs, it looks up that id, keeps the local file URI, and calls the private
 * share() if share(View) set the share flag. WebViewController shows the progress bar while a page
 * loads and hides it when the page finishes. Snackbars report the download state.
 */
package com.jalnelor.app.mojaz;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import com.google.android.material.snackbar.Snackbar;
import com.jalnelor.app.HJUtilities;
import com.jalnelor.app.R;

import java.io.File;
import java.net.URLEncoder;

public class ReportPDFViewer extends AppCompatActivity {
    private static final String TAG = "ReportPDFViewer";
    /**
     * The report address from the launching intent, used both for display and as the download
     * source.
     */
    String url;
    /**
     * Id returned by the most recent enqueue; the completion receiver queries only this download.
     */
    private long downloadId;
    private boolean showSample;
    private View progressBar;
    Snackbar snackbar;
    private View container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_viewer);
        container = findViewById(R.id.container);

        // setStatusBarColor and the system bar flags exist only from API 21, so older devices keep
        // the default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.BLACK);
        }

        progressBar = findViewById(R.id.progressBar);

        Toolbar mToolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(mToolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar was just called
        // with the toolbar.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The launching intent must carry extras with a "url" entry; ReportHistoryAdapter supplies
        // it.
        url = getIntent().getExtras().getString("url");
        Log.d("PdfViewer", url);

        WebView webView = findViewById(R.id.webview);
        WebViewController webViewController = new WebViewController();
        webViewController.setProgressBar(progressBar);
        // The client is installed before loadUrl, so the very first page start already toggles the
        // progress bar.
        webView.setWebViewClient(webViewController);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Pinch zoom works without the on-screen zoom buttons, which the next line turns off.
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        // If encoding throws, the catch loads the raw URL directly instead of going through the
        // viewer page.
        try {
            // Show the PDF through the Google Docs viewer; the original url is kept for downloading
            String viewerUrl = "https://docs.google.com/gview?embedded=true&url=" + URLEncoder.encode(url, "UTF-8");
            Log.e(TAG, "onCreate: " + viewerUrl);
            webView.loadUrl(viewerUrl);
        } catch (Exception e) {
            webView.loadUrl(url);
            e.printStackTrace();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        this.finish();
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering on each resume and unregistering on each pause means a download that
        // finishes while the activity is paused is never handled here.
        registerReceiver(onDownloadComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // unregisterReceiver throws IllegalArgumentException when the receiver is not registered,
        // so the call is guarded.
        try {
            unregisterReceiver(onDownloadComplete);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    class WebViewController extends WebViewClient {
        View progressBar;

        public void setProgressBar(View progressBar) {
            this.progressBar = progressBar;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Log.d("ReportPDF", "PAGE STARTED");
            // setProgressBar must have been called before the first page starts, or this line
            // dereferences null.
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Log.d("ReportPDF", "PAGE FINISHED");
            progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            Log.e("ReportPDF", "ERROR");

            // WebResourceError.getDescription is available only from API 23.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Log.e("ReportPDF", "ERROR " + error.getDescription());
            }
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            Log.e("ReportPDF", "ERROR HTTP");
            Log.e("ReportPDF", "ERROR HTTP " + errorResponse.getReasonPhrase());
        }
    }

    private BroadcastReceiver onDownloadComplete = new BroadcastReceiver() {
        @Override
        public void onReceive(Context ctxt, Intent intent) {
            Log.d("Mojaz", "Download receiver");

            long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
            // The query filters by the stored downloadId. If no row matches, nothing is shown and
            // the share flag stays as it was.
            Cursor c = downloadManager.query(new DownloadManager.Query().setFilterById(downloadId));
            if (c.moveToFirst()) {
                int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
                if (status == DownloadManager.STATUS_SUCCESSFUL) {
                    Log.d("Mojaz", "Download success");
                    // The local URI is kept as a string, and share() converts it into a file path
                    // later.
                    uri = c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                    showSnackbar("تم تنزيل التقرير", true);

                    // The flag is cleared before sharing, so a later plain download does not
                    // trigger a share.
                    if (share) {
                        share = false;
                        share();
                    }
                } else {
                    Log.d("Mojaz", "Download failed");
                    // On failure the flag is cleared and the open-ended "downloading" snackbar
                    // from download is dismissed.
                    share = false;
                    snackbar.dismiss();
                }
            }
            c.close();
        }
    };

    /**
     * Each call replaces the snackbar field with a new snackbar. With hide true it shows briefly;
     * otherwise it stays until dismissed. It gets extra left, right and bottom margins and a
     * right-to-left layout.
     */
    private void showSnackbar(String text, boolean hide) {
        snackbar = Snackbar.make(container, text, Snackbar.LENGTH_INDEFINITE);

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) snackbar.getView().getLayoutParams();
        // Converts 16dp to pixels for this screen and rounds up to a whole pixel.
        int padding = (int) Math.ceil(HJUtilities.dpToPx(16, this));
        params.setMargins(params.leftMargin + padding,
                params.topMargin,
                params.rightMargin + padding,
                params.bottomMargin + padding);

        snackbar.getView().setLayoutParams(params);
        if (hide) {
            snackbar.setDuration(Snackbar.LENGTH_SHORT);
        }
        snackbar.getView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        snackbar.show();
    }

    public void download(View v) {
        showSnackbar("جار تنزيل التقرير ...", false);

        DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        Uri uri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setTitle("Mojaz Report");
        // Only mobile and Wi-Fi connections may carry the download.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
        // Every download targets the same file name in the app's own external Downloads directory.
        request.setDestinationInExternalFilesDir(getApplicationContext(),
                Environment.DIRECTORY_DOWNLOADS, "MOJAZ_REPORT.pdf");

        // Overwriting the id means only the most recently enqueued download is tracked by the
        // receiver.
        downloadId = downloadManager.enqueue(request);
    }

    private String uri;

    boolean share = false;

    /**
     * Sharing first downloads the file; the actual send happens in the completion receiver once
     * the file exists.
     */
    public void share(View v) {
        share = true;
        download(null);
    }

    private void share() {
        // The authority string must match a FileProvider declared for the app. This needs the uri
        // field that the receiver sets after a successful download.
        Uri myUri = FileProvider.getUriForFile(this, "com.jalnelor.app.provider", new File(Uri.parse(uri).getPath()));
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("application/pdf");
        shareIntent.putExtra(Intent.EXTRA_STREAM, myUri);
        startActivity(Intent.createChooser(shareIntent, "مشاركة تقرير موجز"));
    }
}
