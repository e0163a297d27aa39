package com.evratix.thinksnsplus.base;

/**
 * A screen component: injects its screen.
 */
public interface InjectComponent<T> {
    void inject(T t);
}
