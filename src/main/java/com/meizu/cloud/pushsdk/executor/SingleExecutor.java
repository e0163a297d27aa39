/*
 * Runs tasks one after another in submission order on one default-priority thread, shared as a
 * holder-class singleton. It has the same shape as MessageExecutor but uses a different thread
 * name format.
 */
package com.meizu.cloud.pushsdk.executor;

import com.didiglobal.booster.instrument.ShadowThreadPoolExecutor;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class SingleExecutor implements Executor {

    private final ThreadPoolExecutor executor;

    private SingleExecutor() {
        // A single thread and an unbounded queue mean a slow task delays every task queued behind
        // it.
        executor = new ShadowThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>(), new ThreadFactoryBuilder().setNameFormat("single-pool-%d").build(), "\u200bcom.meizu.cloud.pushsdk.d.m.c", true);
    }

    public static SingleExecutor getInstance() {
        return SingleExecutorHolder.getInstance();
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }

    public static class SingleExecutorHolder {
        /**
         * Initialized once, when the holder class is first used.
         */
        private static SingleExecutor instance = new SingleExecutor();

        public static SingleExecutor getInstance() {
            return instance;
        }
    }
}
