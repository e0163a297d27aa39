// Stand-in for AndroidEventBus (org.simple.eventbus), which is not served: the thread a subscriber runs on.
package org.simple.eventbus;

public enum ThreadMode {
    /** on the main (UI) thread */
    MAIN,
    /** on the thread that posted the event */
    POST
}
