// Stand-in for Booster's thread instrumentation runtime (com.didiglobal.booster:booster-android-instrument-thread),
// not served: a ThreadPoolExecutor whose threads carry the maker's name and, when optimized, let
// idle core threads end.
package com.didiglobal.booster.instrument;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ShadowThreadPoolExecutor extends ThreadPoolExecutor {

    /** Keep-alive given to idle core threads of an optimized pool that had none. */
    private static final long OPTIMIZED_KEEP_ALIVE_MILLIS = 10_000L;

    public ShadowThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit,
                                    BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory,
                                    String prefix, boolean optimize) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue,
                new ShadowExecutors.NamedThreadFactory(threadFactory, prefix));
        if (optimize && corePoolSize > 0) {
            if (keepAliveTime <= 0) {
                setKeepAliveTime(OPTIMIZED_KEEP_ALIVE_MILLIS, TimeUnit.MILLISECONDS);
            }
            allowCoreThreadTimeOut(true);
        }
    }
}
