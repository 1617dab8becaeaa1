/*
 * Wraps the video endpoint's Retrofit calls that delete and list a post's videos, turning each
 * asynchronous outcome into a callback posted to the main looper. Both methods build the endpoint
 * from the user agent and token, enqueue the request and return at once. Failures map to APIError
 * values: transport errors and non-2xx replies become NOT_CONNECTED, and a successful listing with
 * no body becomes SERVER_ERROR.
 */
package com.jalnelor.app.api;

import android.os.Handler;
import android.os.Looper;

import com.jalnelor.app.api.VideoUploader.Models.DeletePostVideo;
import com.jalnelor.app.api.VideoUploader.Models.GetPostVideos;
import com.jalnelor.app.api.VideoUploader.VideoRestClient;
import com.jalnelor.app.api.callbacks.DeletePostVideoCallback;
import com.jalnelor.app.api.callbacks.GetPostVideosCallback;
import com.jalnelor.common.utils.ExtentionKt;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class APICalls {
    /**
     * With a null token, TOKEN_NULL is delivered at once on the calling thread and no request is
     * made. A throw while building or enqueuing the request is reported and NOT_CONNECTED is
     * posted to the main looper, as the network results are.
     */
    public static void deletePostVideo(int postId, String token, String userAgent, final DeletePostVideoCallback callback) {
        if (token != null) {
            try {
                // enqueue returns immediately and the Callback below runs later; each result is
                // posted to the main looper whatever thread delivers it.
                VideoRestClient.getVideoEndpoint(userAgent, token).deletePostVideo(postId).enqueue(new Callback<DeletePostVideo.Response>() {
                    @Override // retrofit2.Callback
                    public void onFailure(Call<DeletePostVideo.Response> call, Throwable t) {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override // java.lang.Runnable
                            public final void run() {
                                callback.onError(APIError.NOT_CONNECTED);
                            }
                        });
                        ExtentionKt.reportThrowable(t);
                    }

                    @Override // retrofit2.Callback
                    public void onResponse(Call<DeletePostVideo.Response> call, Response<DeletePostVideo.Response> response) {
                        Objects.toString(response);
                        // isSuccessful means an HTTP status from 200 to 299. The body is never
                        // read, so any 2xx reply counts as a completed delete.
                        if (response.isSuccessful()) {
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override // java.lang.Runnable
                                public final void run() {
                                    callback.onSuccess();
                                }
                            });
                            return;
                        }
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override // java.lang.Runnable
                            public final void run() {
                                callback.onError(APIError.NOT_CONNECTED);
                            }
                        });
                        // A non-2xx reply is reported as an Exception carrying the HTTP status
                        // message.
                        ExtentionKt.reportException(new Exception(response.message()));
                    }
                });
                // This return and the one in the catch block make sure the TOKEN_NULL line below
                // runs only for a null token.
                return;
            } catch (Throwable th) {
                ExtentionKt.reportThrowable(th);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override // java.lang.Runnable
                    public final void run() {
                        callback.onError(APIError.NOT_CONNECTED);
                    }
                });
                return;
            }
        }
        callback.onError(APIError.TOKEN_NULL);
    }

    /**
     * Unlike deletePostVideo, this passes token to getVideoEndpoint without a null check and calls
     * no ExtentionKt report method.
     */
    public static void getPostVideos(int postId, String token, String userAgent, final GetPostVideosCallback callback) {
        try {
            VideoRestClient.getVideoEndpoint(userAgent, token).getPostVideos(postId).enqueue(new Callback<GetPostVideos.Response>() {
                @Override // retrofit2.Callback
                public void onFailure(Call<GetPostVideos.Response> call, Throwable t) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override // java.lang.Runnable
                        public final void run() {
                            callback.onError(APIError.NOT_CONNECTED);
                        }
                    });
                }

                @Override // retrofit2.Callback
                public void onResponse(Call<GetPostVideos.Response> call, Response<GetPostVideos.Response> response) {
                    if (response.isSuccessful()) {
                        // A 2xx reply with no body, such as a 204, has no data to pass on and
                        // becomes SERVER_ERROR.
                        if (response.body() != null) {
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override // java.lang.Runnable
                                public final void run() {
                                    // body() is read again on the main thread and returns the same
                                    // object that was checked above.
                                    callback.onSuccess(response.body().data);
                                }
                            });
                        } else {
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override // java.lang.Runnable
                                public final void run() {
                                    callback.onError(APIError.SERVER_ERROR);
                                }
                            });
                        }
                    } else {
                        // Any status outside 200 to 299 is handled like a lost connection.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override // java.lang.Runnable
                            public final void run() {
                                callback.onError(APIError.NOT_CONNECTED);
                            }
                        });
                    }
                }
            });
        } catch (Throwable th) {
            // A throw while building or enqueuing the request does not become a callback; it
            // reaches the caller wrapped in a RuntimeException.
            throw new RuntimeException(th);
        }
    }
}
