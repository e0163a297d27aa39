/*
 * Keeps one process-wide executor that passes each Runnable to a pool with no core threads and no
 * fixed thread limit. The pool is built in the private constructor and reached only through the
 * holder's static instance.
 */
package com.meizu.cloud.pushsdk.executor;

import com.didiglobal.booster.instrument.ShadowThreadPoolExecutor;

import java.util.concurrent.Executor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Cached thread pool: threads are created on demand and idle ones are released after 60 seconds.
 */
public class IoExecutor implements Executor {

    private final ThreadPoolExecutor executor;

    private IoExecutor() {
        // SynchronousQueue stores no tasks, so each execute either hands the task to an idle
        // thread or starts a new one. Ten blocking tasks submitted together make ten threads.
        executor =
                new ShadowThreadPoolExecutor(
                        0,
                        Integer.MAX_VALUE,
                        60L,
                        TimeUnit.SECONDS,
                        new SynchronousQueue<>(),
                        new ThreadFactoryBuilder().setNameFormat("io-pool-%d").build(),
                        "\u200bcom.meizu.cloud.pushsdk.d.m.a", true);
    }

    public static IoExecutor getInstance() {
        return IoExecutorHolder.getInstance();
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }

    public static class IoExecutorHolder {

        /**
         * The JVM initializes the holder class once, on first access, so every getInstance call
         * returns this same object.
         */
        private static IoExecutor instance = new IoExecutor();

        public static IoExecutor getInstance() {
            return instance;
        }
    }
}
