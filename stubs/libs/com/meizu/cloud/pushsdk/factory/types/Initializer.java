// Stand-in for the Meizu push SDK (com.meizu.flyme.internet:push-internal), not served: the type
// registry start-up that TypeFactory calls. Push does not run here; this only records that it ran.
package com.meizu.cloud.pushsdk.factory.types;

public final class Initializer {

    private static volatile boolean initialized;

    private Initializer() {
    }

    /** Marks the type registry as set up; calling it again changes nothing. */
    public static void initialize() {
        initialized = true;
    }
}
