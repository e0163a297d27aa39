/*
 * Collects optional thread settings in a fluent builder and turns them into a ThreadFactory that
 * wraps a backing factory. Only name format and priority have setters. Daemon status, exception
 * handler and backing factory stay null, so the ShadowExecutors default factory is used and daemon
 * status and handler are left as it sets them.
 */
package com.meizu.cloud.pushsdk.executor;

import com.didiglobal.booster.instrument.ShadowExecutors;
import com.didiglobal.booster.instrument.ShadowThread;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class ThreadFactoryBuilder {

    private String nameFormat = null;
    private Boolean daemon = null;
    private Integer priority = null;
    private Thread.UncaughtExceptionHandler uncaughtExceptionHandler = null;
    private ThreadFactory backingThreadFactory = null;

    /**
     * Copies the fields into final locals, so setter calls made after build do not change
     * factories already returned.
     */
    private static ThreadFactory buildThreadFactory(ThreadFactoryBuilder builder) {
        final String nameFormatCopy = builder.nameFormat;
        final Boolean daemonCopy = builder.daemon;
        final Integer priorityCopy = builder.priority;
        final Thread.UncaughtExceptionHandler uncaughtExceptionHandlerCopy = builder.uncaughtExceptionHandler;
        final ThreadFactory backingThreadFactoryCopy = builder.backingThreadFactory != null ?
                builder.backingThreadFactory : ShadowExecutors.defaultThreadFactory("\u200bcom.meizu.cloud.pushsdk.d.m.d");

        // Counter for numbering thread names; only needed when a name format is set
        final AtomicLong count = nameFormatCopy != null ? new AtomicLong(0) : null;
        return new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {

                Thread thread = backingThreadFactoryCopy.newThread(runnable);

                if (nameFormatCopy != null) {
                    // Each thread takes the next counter value, so "io-pool-%d" formats as
                    // io-pool-0, io-pool-1 and so on. getAndIncrement keeps the numbers distinct
                    // when threads are created concurrently.
                    thread.setName(ShadowThread.makeThreadName(String.format(nameFormatCopy, count.getAndIncrement()), "\u200bcom.meizu.cloud.pushsdk.d.m.d$a"));
                }

                // A null setting leaves the value as the backing factory made it.
                if (daemonCopy != null) {
                    thread.setDaemon(daemonCopy);
                }

                if (priorityCopy != null) {
                    // Thread.setPriority throws IllegalArgumentException for a value outside
                    // MIN_PRIORITY to MAX_PRIORITY.
                    thread.setPriority(priorityCopy);
                }

                if (uncaughtExceptionHandlerCopy != null) {
                    thread.setUncaughtExceptionHandler(uncaughtExceptionHandlerCopy);
                }

                return thread;
            }
        };
    }


    public ThreadFactoryBuilder setPriority(Integer priority) {
        this.priority = priority;
        return this;
    }

    public ThreadFactoryBuilder setNameFormat(String nameFormat) {
        // Fails early on an invalid format
        String.format(nameFormat, 0);
        this.nameFormat = nameFormat;
        return this;
    }

    /**
     * Each call makes a new factory with its own counter, so two factories built from one format
     * both start numbering at 0.
     */
    public ThreadFactory build() {
        return buildThreadFactory(this);
    }
}
