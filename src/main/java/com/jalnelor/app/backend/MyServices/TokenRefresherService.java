/*
 * Exchanges a refresh token for a new access token through a GraphQL mutation, saves it in
 * HJSession and announces the result with local broadcasts. Work arrives through enqueueWork and
 * onHandleWork, which reads the "refreshToken" extra; callers can also invoke refreshAccessToken
 * directly. On a usable reply the token is stored first, then the note and message counts are
 * broadcast, and last an access-token-fetched broadcast goes out on the session's context.
 */
package com.jalnelor.app.backend.MyServices;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import apollo.jalnelor.graphql.api.RefreshAccessTokenMutation;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalnelor.app.Constants;
import com.jalnelor.app.HJSession;
import com.jalnelor.app.api.ApolloClientHelper;
import com.jalnelor.app.api.ClientsType;

import javax.annotation.Nonnull;

public class TokenRefresherService extends JobIntentService {

    /**
     * JobIntentService needs the same job id for every enqueue of this class.
     */
    private static final int JOB_ID = 6;
    private static final String LOG_TAG = "TokenRefresherService";

    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context, TokenRefresherService.class, JOB_ID, work);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        // No extras means no token, so nothing is requested; an intent with extras but no
        // "refreshToken" reaches refreshAccessToken with null and stops there.
        if (intent.getExtras() == null) return;

        String refreshToken = intent.getExtras().getString("refreshToken");
        refreshAccessToken(TokenRefresherService.this, refreshToken);
    }

    public static void refreshAccessToken(final Context context, String myRefreshToken) {
        if (myRefreshToken == null) {
            return;
        }

        Log.e(LOG_TAG, "Refreshing access token");

        RefreshAccessTokenMutation mutation = RefreshAccessTokenMutation.builder().refreshToken(myRefreshToken).build();

        new ApolloClientHelper.Builder().setQueryName("refreshAccessToken").build(ClientsType.DEFAULT)
                .mutate(mutation).enqueue(new ApolloCall.Callback<RefreshAccessTokenMutation.Data>() {
            @Override
            public void onResponse(@Nonnull final Response<RefreshAccessTokenMutation.Data> response) {
                // A reply with no data or no refreshAccessToken field changes nothing and sends no
                // broadcasts.
                if (response.data() != null && response.data().refreshAccessToken() != null) {
                    RefreshAccessTokenMutation.RefreshAccessToken refreshAccessToken = response.data().refreshAccessToken();

                    String atoken;
                    int vU;

                    try {
                        atoken = refreshAccessToken.accessToken();
                        // The validity value is only logged; nothing here schedules another
                        // refresh from it.
                        vU = refreshAccessToken.ATvalidUntil();

                        // Stored before the broadcasts so that receivers of the
                        // access-token-fetched notice can read the new token from the session.
                        HJSession.getSession().setAccessToken(atoken);

                        Log.e(TokenRefresherService.LOG_TAG,String.format("ATvalidUntil: %d",vU));

                        int newMessagesCount = refreshAccessToken.countMessages();
                        int newNotesCount = refreshAccessToken.countNotes();

                        Log.e(LOG_TAG, "Got counts: " + newMessagesCount + ", " + newNotesCount);


                        Intent noteIntent = new Intent("LocalNotificationNewNoteAvailable");
                        noteIntent.putExtra("count", newNotesCount);
                        Intent messageIntent = new Intent("LocalNotificationNewMessageAvailable");
                        messageIntent.putExtra("count", newMessagesCount);

                        Log.v("notes", "TokenRefreshService Updating notes count " + newNotesCount);

                        // The counts go out on the caller's context, while the token notice below
                        // uses the session's context.
                        LocalBroadcastManager.getInstance(context).sendBroadcast(noteIntent);
                        LocalBroadcastManager.getInstance(context).sendBroadcast(messageIntent);

                        Intent accessTokenIntent = new Intent(Constants.kHJLocalNotificationAccessTokenFetched);
                        LocalBroadcastManager.getInstance(HJSession.getSession().getContext()).sendBroadcast(accessTokenIntent);

                    } catch (Exception e) {
                        // Any exception in this block is recorded; steps already done, such as
                        // saving the token, are not undone.
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }
            }

            @Override
            public void onFailure(@Nonnull ApolloException e) {
                e.printStackTrace();

                FirebaseCrashlytics.getInstance().recordException(e);

                Log.e(LOG_TAG, "Apollo Failed");
                Log.e(LOG_TAG, e.getMessage());
            }
        });
    }
}
