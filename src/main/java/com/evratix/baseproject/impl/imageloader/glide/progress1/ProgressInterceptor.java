/*
 * Wraps an OkHttp response body so that reading it reports whole-number percentages to a listener
 * registered under the request's URL. Responses for other URLs, or without a body, pass through
 * unchanged.
 */
package com.evratix.baseproject.impl.imageloader.glide.progress1;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * Reports the download progress of the images whose URL a listener was added for, as their
 * bodies are read.
 */
public class ProgressInterceptor implements Interceptor {
    /**
     * Synchronized because listeners are added and removed from callers while OkHttp threads read
     * the map; the key is the full URL string, and adding a second listener for the same URL
     * replaces the first.
     */
    static final Map<String, ProgressListener> LISTENER_MAP = Collections.synchronizedMap(new HashMap<>());

    public static void addListener(String url, ProgressListener listener) {
        LISTENER_MAP.put(url, listener);
    }

    public static void removeListener(String url) {
        LISTENER_MAP.remove(url);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // The response is fetched first; progress can only be reported as its body is read.
        Response response = chain.proceed(chain.request());
        ProgressListener listener = LISTENER_MAP.get(chain.request().url().toString());
        if (listener == null || response.body() == null) {
            return response;
        }
        return response.newBuilder().body(new ProgressResponseBody(response.body(), listener)).build();
    }

    private static class ProgressResponseBody extends ResponseBody {
        private final ResponseBody body;
        private final BufferedSource source;

        ProgressResponseBody(ResponseBody body, ProgressListener listener) {
            this.body = body;
            // Every read of the wrapped body passes through this counting source.
            this.source = Okio.buffer(new ForwardingSource(body.source()) {
                long read;
                // Starts at -1 so that the first read, even at 0 percent, is reported.
                int percent = -1;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long count = super.read(sink, byteCount);
                    // Reaching the end of the stream (-1) adds nothing to the total.
                    read += count == -1 ? 0 : count;
                    // Example: with a length of 2000 and 500 bytes read, the result is 100 * 500 /
                    // 2000 = 25; an unknown (-1) or zero length reports 0 throughout.
                    int now = body.contentLength() > 0 ? (int) (100 * read / body.contentLength()) : 0;
                    // The listener is called only when the integer percentage changes, not on
                    // every read.
                    if (now != percent) {
                        percent = now;
                        listener.onProgress(now);
                    }
                    return count;
                }
            });
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            return source;
        }
    }
}
