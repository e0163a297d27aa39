/*
 * Wraps another RequestBody so an upload can be observed. Content type and length come from the
 * wrapped body. writeTo sends the wrapped body's bytes through a counting sink, which after each
 * write tells the listener the running total, the full length, and whether the two are equal.
 */
package com.evratix.common.net.listener;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * A request body that reports how much of it has been written (upload progress).
 */
public class ProgressRequestBody extends RequestBody {
    private final RequestBody mBody;
    private final ProgressRequestListener mListener;

    public ProgressRequestBody(RequestBody body, ProgressRequestListener listener) {
        mBody = body;
        mListener = listener;
    }

    /**
     * Told after each chunk written.
     */
    public interface ProgressRequestListener {
        void onRequestProgress(long bytesWritten, long contentLength, boolean done);
    }

    @Override
    public MediaType contentType() {
        return mBody.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return mBody.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // The length is read once before writing. If the wrapped body reports -1 (unknown), the
        // running total never equals it and done is never true.
        final long total = contentLength();
        Sink counting = new ForwardingSink(sink) {
            private long mWritten;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                // The bytes are forwarded first and counted after, so a reported total is never
                // ahead of what reached the underlying sink.
                super.write(source, byteCount);
                mWritten += byteCount;
                if (mListener != null) {
                    // With a total of 1000 written in chunks of 512 and 488, the listener gets
                    // (512, 1000, false) and then (1000, 1000, true).
                    mListener.onRequestProgress(mWritten, total, mWritten == total);
                }
            }
        };
        // Okio.buffer groups the wrapped body's writes, so the listener sees buffer-sized chunks
        // rather than each small write.
        BufferedSink buffered = Okio.buffer(counting);
        mBody.writeTo(buffered);
        // Pushes the bytes still in the buffer through the counting sink; without it the last
        // chunk and the done report would not arrive.
        buffered.flush();
    }
}
