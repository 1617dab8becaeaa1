/*
 * Adapts the HttpClient interface onto one shared OkHttp client. execute turns a Request's URL,
 * method, headers and body into an OkHttp request, registers a Cancellable that cancels the OkHttp
 * Call, and enqueues it. Results arrive on OkHttpResponseCallback, which works under the request's
 * lock. It drops results for cancelled requests and follows 301/302/307 redirects by issuing a new
 * call for the same Request and callback. Otherwise it hands a Response with joined headers and a
 * body-stream consumer to the ResponseCallback. Redirects are handled here because the shared
 * client is built with redirect following turned off.
 */
package com.amazonaws.ivs.broadcast.net;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.JavaNetCookieJar;
import okhttp3.Protocol;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

class OkHttpClient implements HttpClient {

    public OkHttpClient() {}

    /**
     * Ties OkHttp's asynchronous callbacks to one Request and its ResponseCallback; a redirect hop
     * creates a fresh instance for the same pair through execute.
     */
    public class OkHttpResponseCallback implements Callback {

        private final Request request;
        private final ResponseCallback callback;

        public OkHttpResponseCallback(Request request, ResponseCallback callback) {
            this.request = request;
            this.callback = callback;
        }

        @Override
        public void onFailure(@NonNull Call call, IOException e) {
            e.printStackTrace();
            // Checking isCancelled and delivering the error inside the request lock keeps the two
            // atomic with respect to any other code holding that lock.
            synchronized (request.lock()) {
                if (!request.isCancelled())
                    callback.onError(e);
            }
        }

        @Override
        public void onResponse(@NonNull Call call, @NonNull okhttp3.Response okResponse) {
            synchronized (request.lock()) {
                // OkHttp can still deliver a response after cancellation; closing it releases the
                // connection, and the callback hears nothing.
                if (request.isCancelled()) {
                    okResponse.close();
                    return;
                }

                Response response = new Response(okResponse.code(), okResponse.request().url().toString());

                // A header with several values becomes one comma-joined value, e.g. values "a" and
                // "b" give "a,b"; names with an empty value list are not set.
                for (var e : okResponse.headers().toMultimap().entrySet()) {
                    var v = e.getValue();
                    if (!v.isEmpty()) {
                        String combinedValues = String.join(",", v);
                        response.setHeader(e.getKey(), combinedValues);
                    }
                }

                final InputStreamConsumer.Provider streamProvider = new InputStreamConsumer.Provider() {
                    @Override
                    public InputStream getInputStream(int skip) throws IOException {
                        ResponseBody body = okResponse.body();
                        if (body != null)
                            return body.byteStream();
                        // With no body, the consumer gets an IOException on open rather than a
                        // null stream.
                        throw new IOException("No body");
                    }
                };

                // The redirect check runs before any consumer is attached; when a follow-up call
                // is issued, this response is closed and the callback is answered by that later
                // call.
                if (redirectWithCallback(OkHttpClient.this, request, okResponse, callback)) {
                    okResponse.close();
                    return;
                }

                // The body is consumed on OkHttp's dispatcher executor, not on the thread running
                // this callback.
                response.setConsumer(getClient().dispatcher().executorService(), new InputStreamConsumer(request, streamProvider));
                callback.onResponse(response);
            }
        }
    }

    /**
     * Holder idiom: the JVM initializes Holder, and so builds the client, once on first use, so
     * every OkHttpClient shares one connection pool and dispatcher.
     */
    public static class Holder {
        static final okhttp3.OkHttpClient client = createClient();

        private Holder() {}

        private static okhttp3.OkHttpClient createClient() {
            // Restricted to HTTP/1.1 with 10-second timeouts; followRedirects(false) lets 3xx
            // responses reach handleRedirect.
            okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .writeTimeout(10, TimeUnit.SECONDS)
                    .protocols(Collections.singletonList(Protocol.HTTP_1_1)).followRedirects(false);


            // When the process-wide CookieHandler is a CookieManager, cookies are shared with it
            // through JavaNetCookieJar; any exception in this reflective step leaves the builder
            // as it was.
            try {
                CookieHandler defaultCookieHandler = CookieHandler.getDefault();
                if (defaultCookieHandler instanceof CookieManager) {

                    Object cookieJar = JavaNetCookieJar.class.getConstructor(CookieHandler.class)
                            .newInstance(defaultCookieHandler);

                    builder.getClass()
                            .getMethod("cookieJar", CookieJar.class)
                            .invoke(builder, cookieJar);
                }
            } catch (Exception ignored) {
            }

            return builder.build();
        }
    }

    public static okhttp3.OkHttpClient getClient() {
        return client();
    }

    private static okhttp3.OkHttpClient client() {
        return Holder.client;
    }

    /**
     * Follows a HTTP 301/302/307 redirect, also when it is the prior response of a 403.
     */
    private boolean handleRedirect(Request request, okhttp3.Response originalResponse,
                                   ResponseCallback originalCallback) {
        // Example: a 302 is used directly; a 403 uses its priorResponse, which counts only if that
        // was a redirect; a 200 ends with false.
        okhttp3.Response effectiveResponse = null;
        // on a 403, look at the response that led to it
        if (isHttpRedirectCode(originalResponse.code())) {
            effectiveResponse = originalResponse;
        } else if (originalResponse.code() == 403) {
            effectiveResponse = originalResponse.priorResponse();
        }

        if (effectiveResponse != null && isHttpRedirectCode(effectiveResponse.code())) {
            final String redirectUrlString = effectiveResponse.header("Location");
            if (redirectUrlString == null) {
                return false;
            }
            // Location is resolved against the URL that produced the redirect, so "/next" keeps
            // that scheme and host; an unparseable value makes resolve return null.
            HttpUrl redirectUrl = effectiveResponse.request().url().resolve(redirectUrlString);
            if (redirectUrl == null) {
                return false;
            }
            // The follow-up copies method, headers and body from the redirected request, changing
            // only the URL.
            okhttp3.Request redirectRequest = effectiveResponse.request().newBuilder()
                    .url(redirectUrl).build();
            execute(request, redirectRequest, originalCallback);
            return true;
        }

        return false;
    }

    public static boolean redirectWithCallback(OkHttpClient client, Request request, okhttp3.Response response, ResponseCallback callback) {
        return client.handleRedirect(request, response, callback);
    }

    private static boolean isHttpRedirectCode(int code) {
        return code == 301 || code == 302 || code == 307;
    }

    @Override
    public void release() {
        // no-op
    }

    @Override
    public void execute(Request request, ResponseCallback callback) {
        okhttp3.Request.Builder okRequestBuilder = new okhttp3.Request.Builder();

        RequestBody okRequestBody = null;

        // setup the body
        ByteBuffer content = request.getContent();
        // All remaining bytes are copied out, advancing the buffer's position; a null media type
        // means the body adds no Content-Type.
        if (content != null) {
            ByteBuffer requestContent = request.getContent();
            byte[] bytes = new byte[requestContent.remaining()];
            requestContent.get(bytes);
            okRequestBody = RequestBody.create(null, bytes);
        } else if (request.getMethod() == Method.POST) {
            okRequestBody = RequestBody.create(null, new byte[]{}); // Post's require non-null body
        }

        // setup the request
        okRequestBuilder.url(request.getUrl());
        // Locale.ROOT keeps upper-casing independent of the device locale, so "post" always
        // becomes "POST".
        okRequestBuilder.method(request.getMethod().toString().toUpperCase(Locale.ROOT), okRequestBody);

        // setup the headers
        for (var header : request.getHeaders().entrySet()) {
            okRequestBuilder.addHeader(header.getKey(), header.getValue());
        }

        execute(request, okRequestBuilder.build(), callback);
    }

    /**
     * Each call, including a redirect follow-up, registers its own Call with the request before
     * enqueuing, so a later cancel reaches the newest call.
     */
    private void execute(Request request, okhttp3.Request okRequest, ResponseCallback callback) {
        Call call = client().newCall(okRequest);
        request.setCancellable(new Request.Cancellable() {
            @Override
            public void cancel() {
                call.cancel();
            }
        });
        call.enqueue(new OkHttpResponseCallback(request, callback));
    }
}
