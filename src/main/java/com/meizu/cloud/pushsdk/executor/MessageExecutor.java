/*
 * Runs submitted tasks one at a time, in submission order, on a single maximum-priority thread.
 * The executor is shared as a holder-class singleton.
 */
package com.meizu.cloud.pushsdk.executor;

import com.didiglobal.booster.instrument.ShadowThreadPoolExecutor;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class MessageExecutor implements Executor {

    private final ThreadPoolExecutor executor;

    private MessageExecutor() {
        // With core and max size 1 and an unbounded LinkedBlockingQueue, a task submitted while
        // another runs waits in the queue instead of being rejected, so the queue has no length
        // limit.
        executor =
                new ShadowThreadPoolExecutor(
                        1,
                        1,
                        0L,
                        TimeUnit.MILLISECONDS,
                        new LinkedBlockingQueue(),
                        new ThreadFactoryBuilder().setPriority(Thread.MAX_PRIORITY).setNameFormat("message-pool-%d")
                                .build(),
                        "\u200bcom.meizu.cloud.pushsdk.d.m.b", true);
    }

    public static MessageExecutor getInstance() {
        return MessageExecutorHolder.getInstance();
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }

    public static class MessageExecutorHolder {
        /**
         * Built on first holder access, once per class loader.
         */
        private static MessageExecutor instance = new MessageExecutor();
        public static MessageExecutor getInstance() {
            return instance;
        }
    }
}
