/*
 * Builds one Retrofit client for the video service and hands it out through getVideoEndpoint. The
 * first call creates an OkHttp client with a body-level logger, a header interceptor and lenient
 * Gson conversion; later calls reuse the static endpoint. Agent and token live in volatile static
 * fields. Every call overwrites them and the interceptor reads them on each request, so all
 * callers share whatever values were passed in last.
 */
package com.jalnelor.app.api.VideoUploader;

import com.google.gson.GsonBuilder;
import com.jalnelor.app.api.VideoUploader.Models.DeletePostVideo;
import com.jalnelor.app.api.VideoUploader.Models.GetPostVideos;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Path;

public class VideoRestClient {

    /**
     * Cached endpoint, null until the first getVideoEndpoint call builds it.
     */
    public static VideoEndpoint endpoint = null;

    /**
     * Read by the header interceptor when a request is sent, not captured at build time, so a new
     * token applies to requests made after the call that set it.
     */
    private static volatile String currentAgent = null;
    private static volatile String currentToken = null;

    /**
     * Read only once, when the endpoint is first built; the cached endpoint keeps that base URL.
     */
    public static String getBaseUrl() {
        return com.jalnelor.common.utils.ConstantsKt.backendUrl("https://video-api.classifieds.example/");
    }

    public interface VideoEndpoint {
        @GET("/post-videos/{post_id}")
        Call<GetPostVideos.Response> getPostVideos(@Path("post_id") int postId);

        @DELETE("/post-videos/{post_id}")
        Call<DeletePostVideo.Response> deletePostVideo(@Path("post_id") int postId);
    }

    /**
     * Each call sets the agent and token sent by the cached endpoint's header interceptor.
     */
    public static VideoEndpoint getVideoEndpoint(String agent, String token) {
        currentAgent = agent;
        currentToken = token;
        if (endpoint == null) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);

            Interceptor headers = chain -> {
                Request.Builder request = chain.request().newBuilder();
                request.addHeader("Content-Type", "application/json")
                        .addHeader("Accept", "application/json");
                // Copied to locals once so the null check and the header use the same value even
                // if another thread sets new ones meanwhile.
                String headerAgent = currentAgent;
                String headerToken = currentToken;
                // A null agent or token simply leaves that header out.
                if (headerAgent != null) {
                    request.addHeader("User-Agent", headerAgent);
                }
                if (headerToken != null) {
                    request.addHeader("token", headerToken);
                }
                return chain.proceed(request.build());
            };

            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .addInterceptor(logging)
                    .addInterceptor(headers)
                    .build();

            // Lenient parsing accepts JSON that strict Gson would reject.
            GsonConverterFactory factory = GsonConverterFactory.create(new GsonBuilder().setLenient().create());
            endpoint = new Retrofit.Builder()
                    .baseUrl(getBaseUrl())
                    .client(okHttpClient)
                    .addConverterFactory(factory)
                    .build()
                    .create(VideoEndpoint.class);
        }
        return endpoint;
    }

}
