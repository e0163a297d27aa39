// Stand-in for Booster's thread instrumentation runtime (com.didiglobal.booster:booster-android-instrument-thread),
// not served: thread factories that name their threads after the class that made them.
package com.didiglobal.booster.instrument;

import java.util.concurrent.ThreadFactory;

public class ShadowExecutors {

    private ShadowExecutors() {
    }

    /** The platform's default thread factory, with each thread's name prefixed by {@code prefix}. */
    public static ThreadFactory defaultThreadFactory(String prefix) {
        return new NamedThreadFactory(java.util.concurrent.Executors.defaultThreadFactory(), prefix);
    }

    static final class NamedThreadFactory implements ThreadFactory {
        private final ThreadFactory factory;
        private final String prefix;

        NamedThreadFactory(ThreadFactory factory, String prefix) {
            this.factory = factory;
            this.prefix = prefix;
        }

        @Override
        public Thread newThread(Runnable r) {
            Thread thread = factory.newThread(r);
            thread.setName(ShadowThread.makeThreadName(thread.getName(), prefix));
            return thread;
        }
    }
}
