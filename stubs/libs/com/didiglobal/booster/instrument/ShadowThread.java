// Stand-in for Booster's thread instrumentation runtime (com.didiglobal.booster:booster-android-instrument-thread),
// not served: names threads after the class that made them.
package com.didiglobal.booster.instrument;

public class ShadowThread {

    /** Marks a name that already carries its maker's prefix. */
    static final String MARK = "\u200b";

    private ShadowThread() {
    }

    /**
     * The thread name with the maker's prefix in front, e.g. "io-pool-0" made in class X gives
     * "X#io-pool-0". A name that already starts with the mark is kept as it is; a null name gives
     * the prefix alone.
     */
    public static String makeThreadName(String name, String prefix) {
        if (name == null) {
            return prefix;
        }
        if (name.startsWith(MARK) || prefix == null) {
            return name;
        }
        return prefix + "#" + name;
    }
}
