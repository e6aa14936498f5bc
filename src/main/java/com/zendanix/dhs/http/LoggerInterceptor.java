/*
 * OkHttp interceptor that builds one log entry for each request and, when the flag is set, a
 * second entry for its response. intercept logs the request, passes it on through chain.proceed,
 * and then hands back that same response object. logRequest and logResponse both call isText to
 * decide whether to print a body. Neither method stores any state between calls, so one instance
 * can serve many requests.
 */
package com.zendanix.dhs.http;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

/**
 * Logs each request (method, URL, headers, body) under tag and, when showResponse is set, the
 * response code and body. The response body is read from a copy, so the caller still gets all of
 * it.
 */
public class LoggerInterceptor implements Interceptor {
    /**
     * Upper bound on how much of a response body is copied for the log: 1024 × 1024 bytes, or 1
     * MiB. A longer body is cut off at that size.
     */
    private static final long MAX_LOGGED_BODY = 1024 * 1024;

    private final String tag;
    private final boolean showResponse;

    public LoggerInterceptor(String tag, boolean showResponse) {
        this.tag = tag;
        this.showResponse = showResponse;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        logRequest(request);
        // The request is logged before proceed is called, so it still shows up even if proceed
        // throws. The response is logged only after proceed returns.
        Response response = chain.proceed(request);
        if (showResponse) {
            logResponse(response);
        }
        return response;
    }

    private void logRequest(Request request) {
        StringBuilder sb = new StringBuilder();
        sb.append(request.method()).append(' ').append(request.url());
        if (request.headers().size() > 0) {
            // Headers print as one "name: value" line each, on the lines after the method and URL.
            sb.append('\n').append(request.headers());
        }
        RequestBody body = request.body();
        if (body != null && isText(body.contentType())) {
            try {
                Buffer buffer = new Buffer();
                // writeTo copies the body into a separate buffer, and only that copy is read for
                // the log.
                body.writeTo(buffer);
                sb.append('\n').append(buffer.readUtf8());
            } catch (IOException e) {
                sb.append("\n(body not readable: ").append(e.getMessage()).append(')');
            }
        }
        Log.d(tag, sb.toString());
    }

    private void logResponse(Response response) {
        StringBuilder sb = new StringBuilder();
        sb.append(response.code()).append(' ').append(response.request().url());
        ResponseBody body = response.body();
        if (body != null && isText(body.contentType())) {
            try {
                // peekBody buffers at most MAX_LOGGED_BODY bytes into a new body and leaves the
                // original stream untouched.
                sb.append('\n').append(response.peekBody(MAX_LOGGED_BODY).string());
            } catch (IOException e) {
                sb.append("\n(body not readable: ").append(e.getMessage()).append(')');
            }
        }
        Log.d(tag, sb.toString());
    }

    /**
     * Bodies without a type, text and JSON are logged; binary ones (images) are not.
     */
    private static boolean isText(MediaType type) {
        if (type == null) return true;
        // The checks match substrings, so subtypes such as "vnd.api+json" or "xhtml+xml" also
        // count as text.
        String subtype = type.subtype().toLowerCase();
        return "text".equals(type.type()) || subtype.contains("json") || subtype.contains("xml")
                || subtype.contains("html") || subtype.contains("x-www-form-urlencoded");
    }
}
