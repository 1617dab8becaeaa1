/*
 * Shows the price of the Mojaz report in-app product and lets the user start a new report request
 * or open a sample PDF. onCreate binds the layout to an EventHandler, sets up the toolbar and
 * calls fetchMojazReportPrice. That method connects a Play Billing client, queries the details of
 * the "mojaz_report" INAPP SKU and writes its price into the layout. pbLoading stays visible until
 * a price arrives, setup fails, the service disconnects or a purchase update comes in.
 */
package com.jalnelor.app.mojaz;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.android.material.snackbar.Snackbar;
import com.jalnelor.app.HJUtilities;
import com.jalnelor.app.R;
import com.jalnelor.app.databinding.ActivityMojazBinding;

import java.util.ArrayList;
import java.util.List;

public class MojazActivity extends AppCompatActivity
{
    private final static String TAG = "MojazActivity";
    private ActivityMojazBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mojaz);
        binding.setEventHandler(new EventHandler());
        // Setting the lifecycle owner lets the binding observe LiveData against this activity's
        // lifecycle.
        binding.setLifecycleOwner(this);

        final Toolbar toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        fetchMojazReportPrice();
    }

    @Override
    public boolean onSupportNavigateUp()
    {
        finish();
        return true;
    }

    /**
     * The billing client is a local variable used only to read the price. Purchases are not
     * processed here: onPurchasesUpdated just hides the loader and logs the result.
     */
    private void fetchMojazReportPrice()
    {
        binding.pbLoading.setVisibility(View.VISIBLE);
        // The Billing library requires enablePendingPurchases before build().
        BillingClient mBillingClient = BillingClient.newBuilder(this).enablePendingPurchases()
                .setListener(new PurchasesUpdatedListener()
                {
                    @Override
                    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases)
                    {
                        binding.pbLoading.setVisibility(View.GONE);
                        Log.e(TAG, "onPurchasesUpdated: " + billingResult);
                    }
                }).build();


        // The callbacks below hide pbLoading on setup failure and on disconnect, so the loader
        // does not stay on screen in those cases.
        mBillingClient.startConnection(new BillingClientStateListener()
        {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult)
            {
                Log.e(TAG, "onBillingSetupFinished: ");
                // Only a successful setup goes on to the SKU query. Any other response code hides
                // the loader, logs the debug message and shows the generic failure Snackbar.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK)
                {
                    List<String> skuList = new ArrayList<>();
                    skuList.add("mojaz_report");
                    SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
                    params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
                    mBillingClient.querySkuDetailsAsync(params.build(),
                            new SkuDetailsResponseListener()
                            {
                                @Override
                                public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList)
                                {

                                    // A null list shows the generic failure Snackbar. Otherwise
                                    // each returned SKU writes its price, which the library
                                    // supplies already formatted with its currency. Since only one
                                    // SKU is queried, one price is shown.
                                    if (skuDetailsList != null)
                                    {
                                        for (SkuDetails skuDetails : skuDetailsList)
                                        {
                                            String price = skuDetails.getPrice();
                                            // The container becomes visible only here, once a
                                            // price is known.
                                            runOnUiThread(() ->
                                            {
                                                binding.pbLoading.setVisibility(View.GONE);
                                                binding.container.setVisibility(View.VISIBLE);
                                                binding.reportPrice.setText(price);
                                            });
                                        }
                                    }
                                    else
                                    {
                                        Snackbar.make(binding.getRoot(), getString(R.string.common_message_failure), Snackbar.LENGTH_SHORT).show();
                                    }

                                }
                            });
                }
                else
                {
                    runOnUiThread(() ->
                            binding.pbLoading.setVisibility(View.GONE));
                    Log.e(TAG, "onBillingSetupFinished: " + billingResult.getDebugMessage());
                    Snackbar.make(binding.getRoot(), getString(R.string.common_message_failure), Snackbar.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onBillingServiceDisconnected()
            {
                runOnUiThread(() ->
                        binding.pbLoading.setVisibility(View.GONE));
                Log.e(TAG, "onBillingServiceDisconnected: ");
            }
        });
    }

    /**
     * Handlers called from the data-bound layout; each starts another activity and leaves this one
     * in the back stack.
     */
    public class EventHandler
    {
        public void requestNewReport()
        {
            HJUtilities.logEvent(MojazActivity.this, "open_mojaz_request");
            final Intent intent = new Intent(MojazActivity.this, DetailsActivityMojaz.class);
            startActivity(intent);
        }

        /**
         * The sample report's address is passed to ReportPDFViewer under the "url" extra.
         */
        public void openSample()
        {
            final Intent intent = new Intent(MojazActivity.this, ReportPDFViewer.class);
            intent.putExtra("url", "https://cdn.example/MOJAZ_REPORT-1.pdf");
            startActivity(intent);
        }

    }
}
